/*
 * Draws the overlay on top of each short-video item. It inflates rem_item, fills the title, plot,
 * like and collect state, tags and record number from JSON held in the video source's ext info,
 * and wires up the buttons. createView calls initView, which looks up the views and attaches the
 * listeners. The later callbacks onControllerBind, onBindData and onExtInfoChanged then write into
 * those views, so they rely on createView having run first. Like, collect, share and mRecommecdAll
 * forward to callbacks the owner registers with the setters, and a tap elsewhere on the root
 * pauses or resumes. Player callbacks show or hide the pause icon and the record number, and
 * mRecommecdhp passes the player and source to TUILandScapeActivity.
 */
package uni.UNI8EFADFE.txsdk;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.playvideo.TUILandScapeActivity;
import uni.UNI8EFADFE.adapter.TagAdapter;
import uni.UNI8EFADFE.utils.ClickUtils;
import uni.UNI8EFADFE.utils.SysUtils;

/**
 * 推荐布局控制层
 */
public class PicDisplayLayer extends TUIVodLayer {
    private int position;//index位置
    private Context context;
    private TagAdapter tagAdapter;
    private TUIShortVideoView tuiShortVideoView;
    private ImageView mRemPause,mRecoommendZan,mRecommecdhp,mRecoommendCollect, mRecoommendShare;
    private TextView mRecommendNameCounts,mRecommJj, mRecommJjTwo, mRecommecdBah,mRecoSq,mRecommecdAll,mRecoZk;
    private RelativeLayout mRecommendRela;
    private LinearLayout mRecoommendZc,mRecoommendDetails,mRecoAll,mRecoLin,mRecoSAll;
    private TextView mRecommendZanCounts, mRecommendCollectCounts;
    private FrameLayout mRecommedFramlayout;
    private RecyclerView mRemmTwoRecy;
    private ScrollView mRecoNest;
    /**
     * Player captured in onControllerBind and read by the mRecommecdhp click listener. The
     * root-view tap listener calls getPlayer() again instead of using this field.
     */
    ITUIVodPlayer player ;
    /**
     * The four listener fields below stay null until the matching setter is called. While one is
     * null, clicks on its button do nothing.
     */
    public LikeClick likeClick;
    public CollectClick collectClick;
    public ShareClick shareClick;
    public AllClick allClick;

    /**
     * The icon and count views are passed in so the implementer can update them in place after
     * handling the like. This layer does not change them on click.
     */
    public interface LikeClick {
        void LikeClick(ImageView img_good, TextView tv_good);
    }
    public interface CollectClick {
        void CollectClick(ImageView img_star, TextView tv_star);
    }

    public interface ShareClick {
        void ShareClick();
    }
    public interface AllClick{
        void AllClick();
    }
    public PicDisplayLayer(TUIShortVideoView tuiShortVideoView,int position,Context context){
        this.tuiShortVideoView=tuiShortVideoView;
        this.position=position;
        this.context=context;
    }
    @Override
    public String tag() {
        return "PicDisplayLayer";
    }
    @Override
    public void onControllerBind(TUIPlayerController controller) {
        super.onControllerBind(controller);
        player =getPlayer();
        // The ext info must be a JSON string that Gson can map to RemTuiSource. The same payload
        // is parsed again in onBindData and onExtInfoChanged.
        String videoSource = (String) controller.getModel().getExtInfo();
        Log.e("kjsahjsdgfhd",videoSource);
        RemTuiSource remTuiSource = new Gson().fromJson(videoSource, RemTuiSource.class);
        // When isHorizontal is 1, the mRecommecdhp button is hidden and render mode 0 is used. Any
        // other value shows the button and uses render mode 1. mRecommecdhp must already be
        // assigned by initView.
        if (remTuiSource.getIsHorizontal()==1){
            mRecommecdhp.setVisibility(View.GONE);
            player.setRenderMode(0);
        }else {
            mRecommecdhp.setVisibility(View.VISIBLE);
            player.setRenderMode(1);

        }
    }
    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rem_item, parent, false);
        initView(view);
        return view;
    }
    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public void onBindData(TUIVideoSource source) {
        super.onBindData(source);
        Log.e("rem-",source.getExtInfo().toString());
        RemTuiSource remTuiSource = new Gson().fromJson(source.getExtInfo().toString(), RemTuiSource.class);
        // Items whose ad type is 1 skip all text, icon, tag and record-number updates, so those
        // views keep whatever they held before.
        if (remTuiSource.getIsAdType()!=1){
            mRecommendNameCounts.setText(""+remTuiSource.getTitle());
            mRecommJj.setText(""+remTuiSource.getPlot(), TextView.BufferType.NORMAL);
            mRecommJjTwo.setText(""+remTuiSource.getPlot());
            //点赞
            if (("" + remTuiSource.isLiked()).contains("true")) {
                mRecoommendZan.setImageResource(R.mipmap.like);
            } else {
                mRecoommendZan.setImageResource(R.mipmap.unlike);
            }
            mRecommendZanCounts.setText(SysUtils.formatBigNum(""+remTuiSource.getLikeCount()));
            //收藏
            if (("" + remTuiSource.isCollected()).contains("true")) {
                mRecoommendCollect.setImageResource(R.mipmap.collect);
            } else {
                mRecoommendCollect.setImageResource(R.mipmap.uncollect);
            }
            mRecommendCollectCounts.setText(SysUtils.formatBigNum("" + remTuiSource.getCollectCount()));
            List<String> list = remTuiSource.getTags();
            // A fresh TagAdapter is built on every bind, replacing the one from the previous item.
            tagAdapter = new TagAdapter(list,context);
            mRemmTwoRecy.setAdapter(tagAdapter);
            Log.e("skjgfhdgsfh",""+remTuiSource.getRecordNum());

            String recordNum=""+remTuiSource.getRecordNum();
            // String concatenation turns a null record number into "null". In that case, or when
            // the string is empty, setText is skipped and the view keeps its earlier text.
            if (recordNum.length()>0&&!recordNum.contains("null")){
                mRecommecdBah.setText(""+remTuiSource.getRecordNum());
            }
        }
        // The listener is attached on every bind and captures this bind's source. It sets play
        // mode 0 before opening the landscape screen, while onExtInfoChanged sets play mode 1.
        mRecommecdhp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    tuiShortVideoView.setPlayMode(0);
                    //开启长视频播放
                    TUILandScapeActivity.startLandScapeActivity(player,source,context);
                }
            }
        });

    }
    @Override
    public void onPlayBegin() {
        super.onPlayBegin();
        // The null check guards against playback callbacks arriving before initView has assigned
        // the icon. The same check appears in onPlayPause and onPlayEnd.
        if (mRemPause!=null){
            mRemPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayPause() {
        super.onPlayPause();
        if (mRemPause!=null){
            mRemPause.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayEnd() {
        super.onPlayEnd();
        if (mRemPause!=null){
            mRemPause.setVisibility(View.VISIBLE);
        }
    }

    public void setLikeClick(LikeClick likeClick) {
        this.likeClick = likeClick;
    }
    public void setCollectClick(CollectClick collectClick) {
        this.collectClick = collectClick;
    }

    public void setShareClick(ShareClick shareClick) {
        this.shareClick = shareClick;
    }
    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }


    private void initView(View view) {
        mRemPause =view.findViewById(R.id.mRem_pause);//暂停图标
        mRecommendRela =view.findViewById(R.id.mRecommend_rela);
        mRecoommendZc = view.findViewById(R.id.mRecoommend_zc);
        mRecoommendZan = view.findViewById(R.id.mRecoommend_zan);
        mRecommendZanCounts = view.findViewById(R.id.mRecommend_zan_counts);
        mRecoommendCollect = view.findViewById(R.id.mRecoommend_collect);
        mRecommendCollectCounts = view.findViewById(R.id.mRecommend_collect_counts);
        mRecoommendShare = view.findViewById(R.id.mRecoommend_share);
        mRecommedFramlayout = view.findViewById(R.id.mRecommed_framlayout);
        mRecoommendDetails = view.findViewById(R.id.mRecoommend_details);
        mRecommendNameCounts = view.findViewById(R.id.mRecommend_name_counts);
        mRemmTwoRecy = view.findViewById(R.id.mRemm_two_recy);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//滑动方向为横向
        mRemmTwoRecy.setLayoutManager(mLayoutManager);
        mRecoSAll = view.findViewById(R.id.mReco_s_all);
        mRecommJj = view.findViewById(R.id.mRecomm_jj);mRecoZk = view.findViewById(R.id.mReco_zk);mRecoAll = view.findViewById(R.id.mReco_all);
        mRecoNest = view.findViewById(R.id.mReco_nest);mRecoLin = view.findViewById(R.id.mReco_lin);mRecommJjTwo = view.findViewById(R.id.mRecomm_jj_two);mRecoSq = view.findViewById(R.id.mReco_sq);
        mRecommecdAll = view.findViewById(R.id.mRecommecd_all);mRecommecdBah = view.findViewById(R.id.mRecommecd_bah);mRecommecdhp = view.findViewById(R.id.mRecommecd_hp);
        // When ClickUtils.isFastClick() reports true, the tap is dropped before allClick is
        // reached.
        mRecommecdAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    return;
                }
                if (allClick != null) {
                    allClick.AllClick();
                }
            }
        });
        // mRecoZk and mRecoSq swap which of mRecoAll and mRecoSAll is visible. After either tap,
        // exactly one of the two is shown.
        mRecoZk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecoAll.setVisibility(View.VISIBLE);
                mRecoSAll.setVisibility(View.GONE);
            }
        });
        mRecoSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecoAll.setVisibility(View.GONE);
                mRecoSAll.setVisibility(View.VISIBLE);
            }
        });
        // A tap on the overlay outside the child buttons toggles playback. The pause icon itself
        // is updated by the onPlayPause and onPlayBegin callbacks, not here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ITUIVodPlayer player = getPlayer();
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.resumePlay();
                    }
                }
            }
        });
        //点赞
        mRecoommendZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeClick != null) {
                    likeClick.LikeClick(mRecoommendZan, mRecommendZanCounts);
                }
            }
        });
        mRecoommendCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                if (collectClick != null) {
                    collectClick.CollectClick(mRecoommendCollect, mRecommendCollectCounts);
                }
            }
        });
        mRecoommendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (shareClick != null) {
                    shareClick.ShareClick();
                }
            }
        });
    }
    @Override
    public void onPlayProgress(long current, long duration, long playable) {
        super.onPlayProgress(current, duration, playable);
        // Integer division truncates, so a current of 3999 gives 3 and leaves the record number
        // visible, while 4000 gives 4 and hides it. Seeking back below 4000 shows it again.
        int d=(int) (current / 1000);
        if (d>3){
            mRecommecdBah.setVisibility(View.GONE);
        }else {
            mRecommecdBah.setVisibility(View.VISIBLE);
        }

    }
    
    @Override
    public void onExtInfoChanged(TUIVideoSource source) {
        super.onExtInfoChanged(source);
        Log.e("jasgfhjdghf","1");
        String extInfo = source.getExtInfo().toString();
        RemTuiSource remTuiSource = new Gson().fromJson(extInfo, RemTuiSource.class);
        // This block refreshes only the like and collect icons and counts from the updated ext
        // info. It is skipped if the views are not yet created, though the collect views are not
        // checked separately.
        if (mRecoommendZan!=null&& mRecommendZanCounts!=null){
                //点赞
                if (("" + remTuiSource.isLiked()).contains("true")) {
                    mRecoommendZan.setImageResource(R.mipmap.like);
                } else {
                    mRecoommendZan.setImageResource(R.mipmap.unlike);
                }
            mRecommendZanCounts.setText(SysUtils.formatBigNum( ""+remTuiSource.getLikeCount()));
                //收藏
                if (("" + remTuiSource.isCollected()).contains("true")) {
                    mRecoommendCollect.setImageResource(R.mipmap.collect);
                } else {
                    mRecoommendCollect.setImageResource(R.mipmap.uncollect);
                }
            mRecommendCollectCounts.setText(SysUtils.formatBigNum( ""+remTuiSource.getCollectCount()));
        }
        // After play mode 1 is set, the player is pointed back at this item's display view and
        // resumed. The layer's video view then renders again after another surface may have used
        // the player.
        tuiShortVideoView.setPlayMode(1);
        if(getPlayer() != null){

            getPlayer().setDisplayView(getVideoView().getDisplayView());
            getPlayer().resumePlay();
            Log.e("jasgfhjdghf","2");
        }
    }
}
