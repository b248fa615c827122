/*
 * Shows a series' episodes as a vertical feed that moves one page at a time, and plays the
 * selected episode in one shared VideoPlayer that is moved into that page's container. Loading
 * runs as a chain: the last-watched episode is fetched, then the episode list, and showVideoList
 * fills arrayList, starts preloading and scrolls to that episode. Each page selection checks the
 * episode's watch and payment flags to decide between playing at once, recording a paid unlock, or
 * asking for an unlock offer, which leads to a reward-ad popup or the purchase screen. The reward
 * ad's close callback unlocks and plays the episode, while a refused or failed unlock navigates
 * back to lastPosition. mPosition, arrayList and videoListArrayBean are shared by all of these
 * callbacks, and payment-flag changes are written to both lists.
 */
package uni.UNI8EFADFE.activity.video;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.IjkPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;
import com.android.iplayer.video.cache.VideoCache;
import com.android.iplayer.widget.VideoPlayer;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.video.adapter.PagerPlayerAdapter;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.controller.ControlStatusView;
import uni.UNI8EFADFE.activity.video.controller.ShortControllerControl;
import uni.UNI8EFADFE.activity.video.interfaces.OnViewPagerListener;
import uni.UNI8EFADFE.activity.video.utils.Logger;
import uni.UNI8EFADFE.activity.video.widget.PagerVideoController;
import uni.UNI8EFADFE.activity.video.widget.ViewPagerLayoutManager;
import uni.UNI8EFADFE.adapter.VideoCountsListAdapter;
import uni.UNI8EFADFE.adapter.VideoCountsTitleAdapter;
import uni.UNI8EFADFE.adapter.VideoListAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Adplaybean;
import uni.UNI8EFADFE.bean.Collectbean;
import uni.UNI8EFADFE.bean.CurrentItembean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.FuRecordbean;
import uni.UNI8EFADFE.bean.HisUpdatabean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.Unlockbean;
import uni.UNI8EFADFE.bean.Uploadbean;
import uni.UNI8EFADFE.bean.Zanbean;
import uni.UNI8EFADFE.presenter.video.Csjpresenter;
import uni.UNI8EFADFE.presenter.video.ICsjpresenter;
import uni.UNI8EFADFE.presenter.video.VideoListpresenter;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.CsjView;
import uni.UNI8EFADFE.view.VideoListview;

/**
 * Implements VideoListview and CsjView so the two presenters report results through the show*
 * callbacks below, and acts as the click listener for the like, collect, share and episode-list
 * views.
 */
public class PlayListActivity extends BaseActivity implements VideoListview, CsjView, View.OnClickListener {
    private static final String TAG = "MainActivity----------";
    /**
     * Remaining ad unlocks, copied from the unlock offer in Start1 and read by TimeCount.onFinish
     * to choose between showing an ad and the daily-limit toast.
     */
    private int count;
    private TextView mMyqbz_time, mMyqbz_gx;
    private ViewPager2 viewPager2;
    private LinearLayout mVideoListPop;
    private TextView mVideoListTitle, mRead_sure, mXieyi_txt;
    private ImageView mVideoZan, mRead_close;
    private TextView mVideoZanCounts;
    private ImageView mVideoShoucang;
    private TextView mVideoShoucangCounts;
    private ImageView mVideoShare;
    private TextView mVideoShareCounts;
    private SeekBar controllerSeekBar;
    private RecyclerView mPlayList, mVideo_counts, mVideo_counts_list;
    private ViewPagerLayoutManager mLayoutManager;
    private PagerPlayerAdapter mAdapter;
    private RelativeLayout mVideoScreen;
    private VideoPlayer mVideoPlayer;
    private ShortControllerControl controller;
    private TextView counts;
    private ImageView mPlayBack;
    /**
     * Last watched episode number (1-based) from showCurrentItem, or 0 after showCurrentItemError;
     * showVideoList scrolls to currentItemCounts - 1, so 5 opens index 4.
     */
    private int currentItemCounts = 0;
    /**
     * Set by navigationPlayer; until it is true, onResume does not touch the player.
     */
    private boolean isVisible = false;
    /**
     * Adapter index of the selected page; every unlock, ad and completion callback reads and
     * updates the episode at this index.
     */
    private int mPosition = 0;
    private int checkPosition = 0;
    private String seriesId = "";
    private VideoListpresenter videoListpresenter;
    private VideoListAdapter videoListAdapter;
    /**
     * Last list response; its videos share payment-flag updates with arrayList, and its like and
     * collect flags and totals are changed in place by the success callbacks.
     */
    private ListVideoBean videoListArrayBean = new ListVideoBean();
    /**
     * Working list of episodes whose indices match the pager pages after navigationPlayer installs
     * it.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> arrayList = new ArrayList<>();
    /**
     * Episode number of the selected page, used by showBottomDialog to open the picker on the
     * right block of 36; starts at 1.
     */
    private int typeTitleposition = 1;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_video_list2;
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Zero-based block of 36 episodes the picker opens on, e.g. episode 40 gives 1.
     */
    private int titleGroup;
    private TextView mVideo_list_title;
    private ImageView mVideo_list_img;
    private VideoCountsTitleAdapter videoCountsTitleAdapter;
    private VideoCountsListAdapter videoCountsListAdapter;
    /**
     * From the list response: at initVideoPlayer 1 selects zoom model 1 and any other value zoom
     * model 0, and 0 also shows the full-screen button.
     */
    private int screenOrientationType = 1;
    private String picUrl = "";
    /**
     * Rounded to an int and sent to the purchase screen as the "myq" extra.
     */
    private double singleEpisodePrice = 0.00;
    private TimeCount timeCount;
    private TextView mVideoBah;
    /**
     * Page the feed returns to when an unlock is refused, fails or runs out of ads; only
     * showUpdata moves it.
     */
    private int lastPosition = 0;
    /**
     * Episode numbers unlocked by rewarded ads in this activity; the whole list is sent to
     * loadDataAdplay each time one is added.
     */
    private ArrayList<String> ad = new ArrayList<>();
    private ArrayList<String> ad_paly = new ArrayList<>();
    private ArrayList<String> video_title = new ArrayList<>();
    /**
     * Episodes of the picker's current block; shared with VideoCountsListAdapter, so clearing,
     * refilling and notifyDataSetChanged redraw the grid.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> video_list = new ArrayList<>();
    /**
     * Starts as an empty popup so onDestroy can dismiss it even when Start1 never ran; Start1
     * replaces it.
     */
    private PopupWindow popupWindow1 = new PopupWindow();
    private TextView mMyqbz_close, mMyqbz_vip, mMyqbz_csj, mMyqbz_bz;
    private View popview1;
    /**
     * 1 after the purchase screen returns success, which makes showFuRecordError navigate back
     * instead of asking for an ad again; showCurrentItem and startPlayer reset it to 0.
     */
    private int acticityType = 0;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    private ICsjpresenter csjpresenter;
    private IWXAPI iwxapi;
    /**
     * Ad id from the latest unlock offer, passed with every ad upload call.
     */
    private String adId = "";
    private ArrayList<String> videoID_array = new ArrayList<>();
    /**
     * Whether the last reward ad granted its reward; written by onRewardArrived and read and
     * cleared in onAdClose.
     */
    private boolean adType = false;
    private CustomSmoothScroller smoothScroller;


    @Override
    protected void initView() {
        // The network name is shown as a toast only when it contains 移动.
        String networkName = SysUtils.getNetworkStateName(this);
        if (networkName.contains("移动")) {

            SysUtils.Toast(PlayListActivity.this, networkName);
        }
        // The stored flag is set to "1" by the first successful ad load, so after one consented
        // load the ad loads straight away; otherwise the consent dialog runs first and its confirm
        // button starts the load.
        if (SPUtils.getInstance().getcsj().contains("1")) {
            loadRewardVideoAd();
        } else {
            showBottomDialogqx();
        }
        SPUtils.getInstance().settitlePosition();

        smoothScroller = new CustomSmoothScroller(this);
        csjpresenter = new Csjpresenter(this);
        videoListpresenter = new VideoListpresenter(this);

        // The same WeChat API object serves the install check in onClick and the request in
        // wechatShare.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        mVideoListPop = findViewById(R.id.mVideo_list_pop);
        mVideoListPop.setOnClickListener(this::onClick);
        mVideoListTitle = findViewById(R.id.mVideo_list_title);

        mVideoZan = findViewById(R.id.mVideo_zan);
        mVideoZan.setOnClickListener(this::onClick);

        mVideoZanCounts = findViewById(R.id.mVideo_zan_counts);

        mVideoShoucang = findViewById(R.id.mVideo_shoucang);
        mVideoShoucang.setOnClickListener(this::onClick);

        mVideoShoucangCounts = findViewById(R.id.mVideo_shoucang_counts);

        mVideoShare = findViewById(R.id.mVideo_share);
        mVideoShare.setOnClickListener(this::onClick);
        mVideoShareCounts = findViewById(R.id.mVideo_share_counts);
        controllerSeekBar = findViewById(R.id.controller_seek_bar);
        mVideoScreen = findViewById(R.id.mVideo_screen);
        mVideoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current playback position, or -1 when no player has been created yet,
                // plus the series id; the landscape screen answers with result 1001, which
                // onActivityResult turns into a resume and seek.
                Intent screen = new Intent(PlayListActivity.this, ScreenPlayActivity.class);
                if (controller!=null){
                    screen.putExtra("seek", controller.getSeek());
                }else {
                    screen.putExtra("seek",-1);
                }
                screen.putExtra("id", seriesId);
                startActivityForResult(screen, 1000);
            }
        });
        mPlayList = findViewById(R.id.mPlay_list);
        mPlayList.setHasFixedSize(true);
        // The layout manager shows one page at a time, and its listener releases the outgoing page
        // and gates playback of the incoming one.
        mLayoutManager = new ViewPagerLayoutManager(getBaseContext(), RecyclerView.VERTICAL);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(View itemView, boolean isNext, int position) {
                Logger.d(TAG, "onPageRelease-->isNext:" + isNext + ",position:" + position + ",mPosition:" + mPosition);
                // Detaches the shared player from the page leaving the screen before another page
                // gets it.
                resetPlayer(itemView, position);
            }

            @Override
            public void onPageSelected(View itemView, int position, boolean isBottom) {
                Logger.d(TAG, "onPageSelected-->position:" + position + ",isBottom:" + isBottom + ",mPosition:" + mPosition);
                // Decides how the newly selected episode starts: watch flag 1 marks a gated
                // episode; payment flag 0 asks the server to record a paid unlock (showFurecord
                // plays, showFuRecordError handles refusal), 1 plays directly, and any other value
                // either returns to lastPosition in the "young" mode or requests an unlock offer
                // (answered by showDataUnlock). Any other watch flag plays at once.
                mPosition = position;
                mVideoBah.setVisibility(View.VISIBLE);
                // Stores the selected video id in preferences.
                SPUtils.getInstance().setposition(arrayList.get(position).getVideoId() + "");
                // Remembered so the episode picker opens on the block holding this episode.
                typeTitleposition = arrayList.get(position).getVideoEpisodeNum();
                Log.e("ppppppppppppp", "" + position + "=====" + arrayList.get(position).getVideoId() + "======" + arrayList.get(position).getVideoWatchFlag() + "===" + arrayList.get(position).getUserPaymentFlag());
                counts.setText("第" + arrayList.get(position).getVideoEpisodeNum() + "集");

                if (arrayList.get(position).getVideoWatchFlag() == 1) {
                    if (arrayList.get(position).getUserPaymentFlag() == 0) {
                        videoListpresenter.loadDataRecord(seriesId, arrayList.get(position).getVideoId() + "");
                    } else if (arrayList.get(position).getUserPaymentFlag() == 1) {
                        startPlayer(position, screenOrientationType);
                    } else {
                        if (SPUtils.getInstance().getyoungopen().contains("1")) {
                            SysUtils.Toast(PlayListActivity.this, "蚂蚁券不足");
                            navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
                        } else {
                            csjpresenter.loadData(seriesId, arrayList.get(position).getVideoId() + "","7");
                        }
                    }
                } else {
                    startPlayer(position, screenOrientationType);
                }


            }
        });
        // The adapter starts empty; navigationPlayer installs the episode list and cover URL
        // later.
        mPlayList.setLayoutManager(mLayoutManager);
        mAdapter = new PagerPlayerAdapter(null, "");
        mPlayList.setAdapter(mAdapter);
        counts = findViewById(R.id.counts);
        mPlayBack = findViewById(R.id.mPlay_back);
        mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayListActivity.this.finish();
            }
        });

        // Record-number label, shown again on every page selection and hidden by delayedStart
        // after showTime seconds.
        mVideoBah = findViewById(R.id.mVideo_bah);

    }

    private void delayedStart(int num) {
        // Hides the record-number label after num seconds on the thread that created the Handler,
        // e.g. showTime 3 posts a 3000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoBah.setVisibility(View.GONE);
            }
        }, 1000 * num);
    }

    @Override
    protected void loadData() {

        // The series id comes from the "id" extra; the loading indicator shown here is hidden by
        // showVideoList or showVideoError.
        seriesId = getIntent().getStringExtra("id");
        showLoading();
        // Starts the load chain: current item, then list. Both the success and error callbacks
        // request the list.
        videoListpresenter.loadDataCurrentItemType(seriesId);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mVideo_share:
                // Sharing goes ahead unless the client is reported missing; argument 0 sends to a
                // chat session.
                if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                    SysUtils.Toast(PlayListActivity.this, "您还未安装微信客户端");
                } else {
                    wechatShare(0);
                }
                break;
            case R.id.mVideo_shoucang:
                // The star icon is switched before the request is sent; the error callbacks switch
                // it back, and only the success callbacks change the stored flag and total.
                if (videoListArrayBean.getData().getUserCollectFlag() == 1) {
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                    videoListpresenter.unloadCollection(seriesId, 0, this);
                } else {
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                    videoListpresenter.loadCollection(seriesId, 1, this);
                }


                break;
            case R.id.mVideo_list_pop:
                // The episode picker opens only once episodes have loaded.
                if (arrayList.size() > 0) {
                    showBottomDialog(videoListArrayBean, typeTitleposition);
                }
                break;
            case R.id.mVideo_zan:
                // Same optimistic pattern as collecting: icon first, flag and total only after the
                // server confirms.
                if (videoListArrayBean.getData().getUserLikeFlag() == 1) {
                    mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                    videoListpresenter.unloadZan(seriesId, 0, this);
                } else {
                    mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                    videoListpresenter.loadZan(seriesId, 1, this);
                }
                break;
        }
    }

    private void wechatShare(int flag) {
        // Builds a web-page share message carrying the user id in the link, with the app logo as
        // thumbnail.
        WXWebpageObject webpage = new WXWebpageObject();
        //设置要分享的Url
        webpage.webpageUrl = "https://www.app.example/register?sid=" + SPUtils.getInstance().getUserId();
        //设置通过Url创建出来的微信消息
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "蚂蚁看看App";//分享的标题
        msg.description = "点击观看更多精彩内容";//分享的描述
        //设置消息的缩略图
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
        //创建SendMessageToWx.Req对象，用来向微信发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction作用是用来标记请求的唯一性
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 sends to a chat session, any other value to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //向微信发送请求
        iwxapi.sendReq(req);
    }

    @Override
    public void showCurrentItem(CurrentItembean currentItem) {
        // Records where the user stopped watching, then requests the episode list; the error
        // variant below starts from episode 0 instead.
        acticityType = 0;
        currentItemCounts = currentItem.getData().getLastWatchEpisodeNum();

        videoListpresenter.loadData(seriesId, this);
    }

    @Override
    public void showCurrentItemError(Errorbean errorbean) {
        currentItemCounts = 0;
        // A failed last-episode lookup still loads the list, starting at the first episode.
        videoListpresenter.loadData(seriesId, this);

    }

    @Override
    public void showVideoError(Errorbean errorbean) {
        hiddLoading();
        SysUtils.Toast(this, errorbean.getMessage());
    }

    private int showTime;

    @Override
    public void showVideoList(ListVideoBean countsbean) {
        // The value is stringified so a null reads as "null" and gives 0, as does an empty string;
        // otherwise it is parsed as whole seconds for delayedStart.
        String num = countsbean.getData().getRecordNumberShowTime()+"";

       if (!num.contains("null")){
           if (num.length()>0){
               showTime = Integer.parseInt(num);
           }else {
               showTime = 0;
           }
       }else {
           showTime = 0;
       }


        hiddLoading();
        // The label text is only replaced when the server sends a non-null, non-empty record
        // number; startPlayer later uses its length to decide whether to hide it.
        String total = countsbean.getData().getRecordNumber() + "";
        if (!total.contains("null")) {
            if (total.length() > 0) {
                mVideoBah.setText(countsbean.getData().getRecordNumber() + "");
            }
        }
        picUrl = countsbean.getData().getSeriesPicUrl();
        singleEpisodePrice = countsbean.getData().getSingleEpisodePrice();
        screenOrientationType = countsbean.getData().getScreenOrientationType();
        videoListArrayBean = countsbean;

        hiddLoading();
        // The working list is replaced wholesale by the new response's videos.
        arrayList.clear();
        arrayList.addAll(countsbean.getData().getVideos());
        if (arrayList.size() > 0) {
            // Each episode URL starts preloading so startPlayer can play from the cache's preload
            // URL.
            for (int a = 0; a < arrayList.size(); a++) {
                VideoCache.getInstance().startPreloadTask(arrayList.get(a).getVideoPlayUrl());

            }
        }


        // The first call installs arrayList into the adapter; the second reads it back from the
        // adapter and scrolls to the last-watched page, e.g. currentItemCounts 5 lands on index 4,
        // and an index beyond the list lands on 0.
        navigationPlayer(arrayList, 0, countsbean.getData().getSeriesPicUrl());


        if (currentItemCounts == 0) {
            navigationPlayer(mAdapter.getData(), 0, picUrl);
        } else {
            navigationPlayer(mAdapter.getData(), currentItemCounts - 1, picUrl);
        }

        mVideoListTitle.setText(countsbean.getData().getSeriesName() + "  " + countsbean.getData().getVideos().size() + "集");
        // Orientation type 0 shows the full-screen button.
        if (countsbean.getData().getScreenOrientationType() == 0) {
            mVideoScreen.setVisibility(View.VISIBLE);
        } else {
            mVideoScreen.setVisibility(View.GONE);
        }
        if (countsbean.getData().getUserCollectFlag() == 1) {
            mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
        } else {
            mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        }
        // Totals go through formatBigNum here, while the like and collect callbacks format only
        // above 1000.
        mVideoZanCounts.setText(SysUtils.formatBigNum(countsbean.getData().getSeriesLikeTotal() + ""));
        if (countsbean.getData().getUserLikeFlag() == 1) {
            mVideoZan.setImageResource(R.mipmap.heartfilled_true);

        } else {

            mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        }
        mVideoShoucangCounts.setText(SysUtils.formatBigNum(countsbean.getData().getSeriesCollectTotal() + ""));
    }

    @Override
    public void showFurecord(FuRecordbean furecord) {
        // Payment is recorded in both lists so selecting this page again plays it directly.
        arrayList.get(mPosition).setUserPaymentFlag(1);
        videoListArrayBean.getData().getVideos().get(mPosition).setUserPaymentFlag(1);

        startPlayer(mPosition, screenOrientationType);


    }


    @Override
    public void showFuRecordError(Errorbean errorbean) {
        // In the "young" mode a refused unlock only toasts and returns; otherwise returning from a
        // successful purchase goes back to lastPosition, and any other refusal asks for an unlock
        // offer with type "7".
        if (SPUtils.getInstance().getyoungopen().contains("1")) {

            SysUtils.Toast(this, "蚂蚁券不足");
            navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
        } else {
            Log.e("ppppppppppppp", "死循环");
            if (acticityType == 1) {
                navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
            } else {
                csjpresenter.loadData(seriesId, arrayList.get(mPosition).getVideoId() + "","7");

            }
        }
    }

    @Override
    public void showAdplayData(Adplaybean adplaybean) {
        // Matches unlocked episodes by episode number, marks each match paid in both lists and
        // clears its history flag, so startPlayer sends no history request for it.
        for (int i = 0; i < adplaybean.getData().size(); i++) {
            for (int z = 0; z < arrayList.size(); z++) {
                if (adplaybean.getData().get(i).getVideoEpisodeNum()==arrayList.get(z).getVideoEpisodeNum()){
                    arrayList.get(z).setUserPaymentFlag(1);
                    videoListArrayBean.getData().getVideos().get(z).setUserPaymentFlag(1);
                    arrayList.get(z).setHis(false);
                }
            }
        }

    }

    @Override
    public void showAdplayDataError(Errorbean errorbean) {
        Toast.makeText(mContext,"解锁失败",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showZan(Zanbean zan) {
        // Updates the local flag and total after the server confirms; totals above 1000 are
        // formatted, e.g. 999 + 1 shows "1000" raw and 1000 + 1 goes through formatBigNum.
        videoListArrayBean.getData().setUserLikeFlag(1);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal() + 1);
        if (videoListArrayBean.getData().getSeriesLikeTotal() > 1000) {
            mVideoZanCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesLikeTotal() + ""));


        } else {

            mVideoZanCounts.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");
        }
        Log.e("sajfhgjgbhdvf", videoListArrayBean.getData().getSeriesLikeTotal() + 1 + "====2=====" + videoListArrayBean.getData().getSeriesLikeTotal());

    }

    @Override
    public void showZanError(Errorbean errorbean) {

        // The stored like flag was never changed, so only the optimistic icon is restored.
        mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        SysUtils.Toast(this, errorbean.getMessage());

    }

    @Override
    public void showUnZan(Zanbean zan) {
        // Mirrors showZan with a decrement, using the same 1000 threshold for formatting.
        videoListArrayBean.getData().setUserLikeFlag(0);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal() - 1);
        if (videoListArrayBean.getData().getSeriesLikeTotal() > 1000) {
            mVideoZanCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesLikeTotal() + ""));


        } else {

            mVideoZanCounts.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");
        }


    }

    @Override
    public void showUnZanError(Errorbean errorbean) {

        // Restores the filled heart that onClick cleared before the request.
        mVideoZan.setImageResource(R.mipmap.heartfilled_true);
        SysUtils.Toast(this, errorbean.getMessage());

    }

    @Override
    public void showCollect(Collectbean collent) {

        // Same pattern as likes: flag and total change only here, formatted above 1000.
        videoListArrayBean.getData().setUserCollectFlag(1);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal() + 1);
        if (videoListArrayBean.getData().getSeriesCollectTotal() > 1000) {
            mVideoShoucangCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesCollectTotal() + ""));


        } else {

            mVideoShoucangCounts.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");
        }


    }

    @Override
    public void showCollectError(Errorbean errorbean) {

        // Restores the empty star set optimistically in onClick.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        SysUtils.Toast(this, errorbean.getMessage());

    }

    @Override
    public void showUnCollect(Collectbean collent) {

        // Decrements the collect total and formats it above 1000.
        videoListArrayBean.getData().setUserCollectFlag(0);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal() - 1);
        if (videoListArrayBean.getData().getSeriesCollectTotal() > 1000) {
            mVideoShoucangCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesCollectTotal() + ""));


        } else {

            mVideoShoucangCounts.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");
        }
    }

    @Override
    public void showUnCollectError(Errorbean errorbean) {
        // Restores the filled star that onClick cleared.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
        SysUtils.Toast(this, errorbean.getMessage());

    }

    @Override
    public void showUpdata(HisUpdatabean updata) {

        // Once the server acknowledges the update, the current page becomes the page that refused
        // unlocks fall back to.
        lastPosition = mPosition;


    }

    @Override
    public void showUpdataError(Errorbean errorbean) {

    }

    @Override
    public void showDataUnlock(Unlockbean unlock) {
        // Starts loading a fresh reward ad so one is ready if the user chooses it.
        loadRewardVideoAd();
        adId = unlock.getData().getAdId() + "";
        // When the offer's series state is true the ad/purchase popup is built and shown;
        // otherwise the purchase screen opens directly, with the price rounded, e.g. 2.5 becomes 3
        // and 2.4 becomes 2.
        if (unlock.getData().isSeriesState()) {
            Start1(seriesId, arrayList.get(mPosition).getVideoId() + "", unlock.getData().getSurplusNum(), unlock.getData().getCount(),unlock.getData().getRechargeState());

            // Start1 must run first because it inflates popview1 and creates the popupWindow1
            // shown here.
            popupWindow1.showAtLocation((View) popview1.findViewById(R.id.mMyqbz_close), Gravity.CENTER, 0, 0);


        } else {
            if (!unlock.getData().isSeriesState()) {


                long round = Math.round(singleEpisodePrice);
                int sing = (int) round;
                Log.e("sjkhfdfg",round+"======"+sing);
                Intent intent = new Intent(PlayListActivity.this, VipActivity.class);
                intent.putExtra("position", "123456");
                intent.putExtra("videoId", arrayList.get(mPosition).getVideoId() + "");
                intent.putExtra("myq", sing + "");
                intent.putExtra("serid", seriesId);
                // Request code 1 is answered in onActivityResult, where result code 1 means the
                // purchase succeeded.
                startActivityForResult(intent, 1);


            }
        }

    }

    @Override
    public void showDataUnlockError(Errorbean errorbean) {

    }

    @Override
    public void showDataUpload(Uploadbean uplaod) {

    }

    @Override
    public void showDataUploadError(Errorbean errorbean) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showBottomDialog(ListVideoBean countsbean, int titlpeposition) {
        // Bottom sheet 484 dp high holding the block tabs and a six-column episode grid;
        // video_title is rebuilt on every open.
        Dialog dialog = new Dialog(PlayListActivity.this,R.style.DialogTheme);
        View view = View.inflate(this, R.layout.list_pop_layout, null);
        //设置内容
        dialog.setContentView(view);
        //获取窗口并设置样式
        Window dialogWindow = dialog.getWindow();
        //设置对话框的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置对话框的动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置对话框的大小
        dialogWindow.setLayout(view.getLayoutParams().width, AppUtils.dp2px(this, 484.0F));
        //显示对话框
        dialog.show();

        video_title.clear();

        mVideo_list_img = view.findViewById(R.id.mVideo_list_img);
        mVideo_list_title = view.findViewById(R.id.mVideo_list_title);
        mVideo_list_title.setText(countsbean.getData().getSeriesName() + "  " + countsbean.getData().getVideos().size() + "集");

        mVideo_counts_list = view.findViewById(R.id.mVideo_counts_list);
        mVideo_counts = view.findViewById(R.id.mVideo_counts);
        final GridLayoutManager manager = new GridLayoutManager(this, 6);
        mVideo_counts.setLayoutManager(manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideo_counts_list.setLayoutManager(linearLayoutManager);
        videoCountsListAdapter = new VideoCountsListAdapter(video_list, this);
        mVideo_counts.setAdapter(videoCountsListAdapter);

        videoCountsListAdapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int position) {

                // Grid taps are resolved by video id against arrayList, so the feed jumps to the
                // matching page and the dialog closes; no match leaves the dialog open.
                for (int a = 0; a < arrayList.size(); a++) {

                    if (video_list.get(position).getVideoId() == arrayList.get(a).getVideoId()) {

                        navigationPlayer(mAdapter.getData(), a, picUrl);
                        dialog.dismiss();
                        break;
                    }
                }

            }
        });
        // 每组36集，按当前集数定位所在分组
        if (titlpeposition >= 1 && titlpeposition <= 36) {
            titleGroup = 0;
        } else if (37 <= titlpeposition && titlpeposition <= 72) {
            titleGroup = 1;
        } else if (73 <= titlpeposition && titlpeposition <= 108) {
            titleGroup = 2;
        } else if (109 <= titlpeposition && titlpeposition <= 144) {
            titleGroup = 3;
        } else if (145 <= titlpeposition && titlpeposition <= 180) {
            titleGroup = 4;
        } else if (181 <= titlpeposition && titlpeposition <= 216) {
            titleGroup = 5;
        } else if (217 <= titlpeposition && titlpeposition <= 252) {
            titleGroup = 6;
        } else if (titlpeposition > 252) {
            titleGroup = 7;
        }


        // Fills video_list with the block at titleGroup: blocks 0 to 6 cover indices 36 * g up to
        // 36 * g + 35, e.g. block 1 holds indices 36 to 71, episodes 37 to 72.
        if (countsbean.getData().getVideos().size() > 0) {
            video_list.clear();

            if (titleGroup == 0) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 0 && b < 36) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }
                }

            } else if (titleGroup == 1) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 36 && b < 72) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }
                }

            } else if (titleGroup == 2) {

                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 72 && b < 108) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }

                }
            } else if (titleGroup == 3) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 108 && b < 144) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }

                }
            } else if (titleGroup == 4) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 144 && b < 180) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }

                }
            } else if (titleGroup == 5) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 180 && b < 216) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }

                }
            }else if (titleGroup == 6) {
                for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                    if (b >= 216 && b < 252) {
                        video_list.add(countsbean.getData().getVideos().get(b));
                    }

                }
            } else if (titleGroup > 6) {
                // Beyond episode 252 the start index comes from the list size instead, e.g. 270
                // episodes give 270 / 36 = 7 and indices from 252 onward.
                int cong = countsbean.getData().getVideos().size() / 36;
                if (cong == 1) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 36 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
                if (cong == 2) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 72 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
                if (cong == 3) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 108 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
                if (cong == 4) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 144 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
                if (cong == 5) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 180 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
                if (cong == 6) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 216 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }if (cong == 7) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 252 && b < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }
            }
            videoCountsListAdapter.notifyDataSetChanged();
        }


        // Tabs are one label per full block of 36 plus one for the remainder, e.g. 80 episodes
        // give cong 2 and lvxu 8, so "1-36", "37-72" and "73-80"; exactly 72 gives only the two
        // full tabs.
        int xbefang = countsbean.getData().getVideos().size();
        int cong = xbefang / 36;
        int lvxu = (xbefang % 36);


        if (cong == 1) {
            video_title.add("1-36");
            if (lvxu > 0) {
                video_title.add("37-" + xbefang);
            }

        } else if (cong == 2) {


            video_title.add("1-36");
            video_title.add("37-72");

            if (lvxu > 0) {
                video_title.add("73-" + xbefang);
            }


        } else if (cong == 3) {
            video_title.add("1-36");
            video_title.add("37-72");
            video_title.add("73-108");
            if (lvxu > 0) {
                video_title.add("109-" + xbefang);
            }
        } else if (cong == 4) {
            video_title.add("1-36");
            video_title.add("37-72");
            video_title.add("73-108");
            video_title.add("109-144");
            if (lvxu > 0) {
                video_title.add("145-" + xbefang);
            }
        } else if (cong == 5) {
            video_title.add("1-36");
            video_title.add("37-72");
            video_title.add("73-108");
            video_title.add("109-144");

            video_title.add("145-180");
            if (lvxu > 0) {
                video_title.add("181-" + xbefang);
            }
        }else if (cong == 6) {
            video_title.add("1-36");
            video_title.add("37-72");
            video_title.add("73-108");
            video_title.add("109-144");
            video_title.add("145-180");
            video_title.add("181-216");
            if (lvxu > 0) {
                video_title.add("217-" + xbefang);
            }
        }else if (cong == 7) {
            video_title.add("1-36");
            video_title.add("37-72");
            video_title.add("73-108");
            video_title.add("109-144");
            video_title.add("145-180");
            video_title.add("181-216");
            video_title.add("217-252");
            if (lvxu > 0) {
                video_title.add("253-" + xbefang);
            }
        }

        Log.e("askgfhdsgfhd1",titleGroup+"");
        // titleGroup is passed as the preselected tab so it matches the block already in the grid.
        videoCountsTitleAdapter = new VideoCountsTitleAdapter(video_title,titleGroup, PlayListActivity.this);
        mVideo_counts_list.setAdapter(videoCountsTitleAdapter);
        videoCountsTitleAdapter.setVideoCountsClick(new VideoCountsTitleAdapter.VideoCountsClick() {


            @Override
            public void VideoCountsClick(int position) {
                // Rebuilds the grid from the tapped tab's label text; the fixed labels are checked
                // first, and the last, partial tab is recognised because it contains the list
                // size, e.g. "73-80" contains "80".
                videoCountsTitleAdapter.setDefSelect(position);
                video_list.clear();

                if (video_title.get(position).contains("1-36")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 0 && b < 36) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }


                } else if (video_title.get(position).contains("37-72")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 36 && b < 72) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }

                } else if (video_title.get(position).contains("73-108")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 72 && b < 108) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                } else if (video_title.get(position).contains("109-144")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 108 && b < 144) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                } else if (video_title.get(position).contains("145-180")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 144 && b < 180) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }else if (video_title.get(position).contains("181-216")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 180 && b < 216) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                }else if (video_title.get(position).contains("217-252")) {
                    for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                        if (b >= 216 && b < 252) {
                            video_list.add(countsbean.getData().getVideos().get(b));
                        }

                    }
                } else if (video_title.get(position).contains(countsbean.getData().getVideos().size() + "")) {

                    int cong = countsbean.getData().getVideos().size() / 36;

                    if (cong == 1) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 36 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }
                    if (cong == 2) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 72 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }
                    if (cong == 3) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 108 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }
                    if (cong == 4) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 144 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }
                    if (cong == 5) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 180 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }

                    if (cong == 6) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 216 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }

                    if (cong == 7) {
                        for (int b = 0; b < countsbean.getData().getVideos().size(); b++) {
                            if (b >= 252 && b < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(b));
                            }

                        }
                    }
                }


                videoCountsListAdapter.notifyDataSetChanged();


            }


        });

        // The close image only dismisses the dialog.
        mVideo_list_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    private void Start1(String sid, String voideid, int surplusNum, int totle, int rechargeState) {
        // surplusNum is kept in count for TimeCount and also captured by the ad button listener.
        count = surplusNum;
        View contentView = LayoutInflater.from(PlayListActivity.this).inflate(R.layout.myqbz_layout, null);
        popview1 = contentView;
        mMyqbz_vip = contentView.findViewById(R.id.mMyqbz_vip);
        mMyqbz_csj = contentView.findViewById(R.id.mMyqbz_csj);
        mMyqbz_bz = contentView.findViewById(R.id.mMyqbz_bz);
        mMyqbz_gx = contentView.findViewById(R.id.mMyqbz_gx);
        // The ad button text is only rewritten when ads remain, showing how many episodes one ad
        // unlocks.
        if (count > 0) {
            mMyqbz_csj.setText("看广告免费看" + totle + "集");
        }
        mMyqbz_close = contentView.findViewById(R.id.mMyqbz_close);
        mMyqbz_time = contentView.findViewById(R.id.mMyqbz_time);


        // Recharge state 1 offers purchase and hides the countdown; any other state hides purchase
        // and starts a 4 s countdown that ticks every second and then plays an ad by itself.
        if (rechargeState == 1) {
            mMyqbz_bz.setVisibility(View.VISIBLE);
            mMyqbz_vip.setVisibility(View.VISIBLE);
            mMyqbz_gx.setVisibility(View.GONE);
            mMyqbz_time.setVisibility(View.GONE);
        } else {
            mMyqbz_bz.setVisibility(View.GONE);
            mMyqbz_vip.setVisibility(View.GONE);
            mMyqbz_gx.setVisibility(View.VISIBLE);
            mMyqbz_time.setVisibility(View.VISIBLE);
            timeCount = ( TimeCount)new TimeCount(4000, 1000).start();
        }
        // Full-screen popup that ignores outside touches; it is shown by showDataUnlock.
        popupWindow1 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);

        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setFocusable(true);

        mMyqbz_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same purchase hand-off as showDataUnlock, with the price rounded to whole units.
                int sing = (int) Math.round(singleEpisodePrice);
                Intent intent = new Intent(PlayListActivity.this, VipActivity.class);
                intent.putExtra("position", "123456");
                intent.putExtra("myq", sing + "");
                intent.putExtra("videoId", voideid + "");
                intent.putExtra("serid", sid);
                startActivityForResult(intent, 1);
                popupWindow1.dismiss();
            }
        });


        mMyqbz_csj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The countdown is cancelled first so its onFinish cannot trigger a second ad.
                if (timeCount!=null){
                    timeCount.cancel();
                }

                // With ads remaining the ad is shown and an upload with state 0 is sent at once;
                // onAdClose later sends state 1 once the reward arrives.
                if (surplusNum > 0) {
                    showRewardVideoAd();
                    csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 0);


                } else {

                    SysUtils.Toast(PlayListActivity.this, "今天看广告次数已达上限");
                    navigationPlayer(mAdapter.getData(), lastPosition, picUrl);

                }


                popupWindow1.dismiss();

            }
        });


        mMyqbz_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing stops the countdown and returns the feed to lastPosition.
                if (timeCount!=null){
                    timeCount.cancel();
                }
                navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
                popupWindow1.dismiss();

            }
        });

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The purchase screen returned success: acticityType 1 makes a later refused record fall
        // back to lastPosition; a "position" extra containing "1122" restarts at index 0 when no
        // last-watched episode is known, otherwise re-records payment for the current page.
        if (requestCode == 1 && resultCode == 1) {
            acticityType = 1;
            String position = data.getStringExtra("position");

            Log.e("jjjjjjjjjjj", position + "=======" + lastPosition);

            if (position.contains("1122")) {

                if (currentItemCounts == 0) {
                    navigationPlayer(mAdapter.getData(), 0, picUrl);
                } else {


                    if (acticityType == 1) {
                        videoListpresenter.loadDataRecord(seriesId, arrayList.get(mPosition).getVideoId() + "");
                    }
                }
            }

        }else if (requestCode == 1000 && resultCode == 1001) {
            // The full-screen player returns its position; the shared player resumes and the
            // controller seeks there, -1 when the extra is missing.
            int seek = data.getIntExtra("seek", -1);

            if (mVideoPlayer != null) {
                mVideoPlayer.onResume();

            }
            if (controller!=null){
                controller.setSeek(seek);
            }

        }

    }

    private View getItemView(int resId) {
        // Returns the laid-out page view at the adapter position, or null when the layout manager
        // has none or throws.
        try {
            return mLayoutManager != null ? mLayoutManager.findViewByPosition(resId) : null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private BaseViewPager getItemPager(View itemView, int position) {
        // Looks in the given item view first, then falls back to finding the page by position.
        if (itemView != null) {
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view != null) {
                return (BaseViewPager) view;
            }
        }
        itemView = getItemView(position);
        if (itemView != null) {
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view != null) {
                return (BaseViewPager) view;
            }
        }
        return null;
    }

    private void initVideoPlayer(int type) {
        // The player and controller are created once; the zoom model comes from the first call's
        // type and is not changed by later calls.
        if (mVideoPlayer == null) {
            mVideoPlayer = new VideoPlayer(this.getBaseContext());
            controller = new ShortControllerControl(getBaseContext());
            mVideoPlayer.setController(controller);
            controller.addControllerWidget(new ControlStatusView(getBaseContext()));

            // Progress spacing is set again to 300 ms below, and the later value is the one left
            // in place.
            mVideoPlayer.setProgressCallBackSpaceTime(1000);
            if (type == 1) {
                mVideoPlayer.setZoomModel(1);

            } else {
                mVideoPlayer.setZoomModel(0);

            }
            mVideoPlayer.setOnPlayerActionListener(new OnPlayerEventListener() {
                @Override
                public AbstractMediaPlayer createMediaPlayer() {
                    // Each media player the VideoPlayer asks for is built by the Ijk player
                    // factory.
                    return IjkPlayerFactory.create().createPlayer(getBaseContext());
                }

                @Override
                public void onPlayerState(PlayerState state, String message) {
                    Logger.d(TAG, "onPlayerState-->state:" + state + ",message:" + message + ",mPosition:" + mPosition);
                    // States are forwarded to the pager of the current mPosition page, looked up
                    // each time, so they always reach the selected page if it is laid out.
                    BaseViewPager viewPager = getItemPager(null, mPosition);
                    if (viewPager != null) {
                        switch (state) {
                            case STATE_PREPARE:
                            case STATE_BUFFER:
                                viewPager.prepare();
                                break;
                            case STATE_START:
                            case STATE_PLAY:
                            case STATE_ON_PLAY:
                                viewPager.resume();
                                break;
                            case STATE_ON_PAUSE:
                            case STATE_PAUSE:
                                viewPager.pause();
                                break;
                            // Reset and stop fall through to the destroy case, so all three stop
                            // the page's pager.
                            case STATE_RESET:
                            case STATE_STOP:
                                Log.e("sjdhsfdfghg","3");
                                // fall through
                            case STATE_DESTROY:
                                Log.e("sjdhsfdfghg","1");
                                viewPager.stop();
                                break;
                            case STATE_COMPLETION:
                                Log.e("sjdhsfdfghg","2");

                                // After the last episode the finish screen opens; otherwise the
                                // feed moves to the next index.
                                if ((mPosition + 1) == arrayList.size()) {

                                    Intent intent = new Intent(PlayListActivity.this,FinishActivity.class);
                                    startActivity(intent);
                                } else {
                                    navigationPlayer(mAdapter.getData(), mPosition + 1, picUrl);
                                }
                                break;
                            case STATE_ERROR:
                                viewPager.error();
                                break;
                        }
                    }
                }
            });
            // Looping is off so STATE_COMPLETION fires and the feed can advance.
            mVideoPlayer.setLoop(false);
            mVideoPlayer.setProgressCallBackSpaceTime(300);
        }
    }

    private void startPlayer(int position, int screenOrientationType) {
        Log.e("sjhfdsfdsghd","播放");


        // Nothing happens when the page is not laid out yet.
        View itemView = getItemView(position);
        if (null == itemView) return;
        View view = itemView.findViewById(R.id.item_video_pager);
        if (view != null) {
            PagerVideoController viewHolder = (PagerVideoController) view;
            ViewGroup parent = viewHolder.getPlayerContainer();
            ListVideoBean.DataBean.VideosBean videoModel = viewHolder.getVideoData();
            // The URL is queued for preloading again before the cache is asked for its preload
            // URL.
            VideoCache.getInstance().startPreloadTask(videoModel.getVideoPlayUrl());
            if (parent != null && videoModel != null) {
                initVideoPlayer(screenOrientationType);
                // The shared player is detached from its previous page before being added here,
                // because an Android view can have only one parent.
                PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer);
                parent.addView(mVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                mVideoPlayer.setDataSource(VideoCache.getInstance().getPlayPreloadUrl(videoModel.getVideoPlayUrl()));
                mVideoPlayer.setMobileNetwork(true);
                mVideoPlayer.addStatesFromChildren();
                mVideoPlayer.prepareAsync();
                // The record label is hidden after showTime seconds only when its text has at
                // least 5 characters; shorter text stays visible.
                if (mVideoBah.getText().toString().length()>=5){
                    Log.e("aksjfdhfgtd", showTime+"");
                    delayedStart(showTime);
                }

                // Clearing acticityType means a later refused record asks for an ad again instead
                // of falling back.
                acticityType = 0;
                // The history update is sent only for episodes whose history flag is still set; ad
                // unlocks clear it.
                if (arrayList.get(position).isHis()) {
                    videoListpresenter.loadDataHistory(seriesId, arrayList.get(position).getVideoId() + "", this);

                }
            }
        }
    }

    private synchronized void resetPlayer(View itemView, int position) {
        // Resets and detaches the shared player, then releases the page's pager found from the
        // item view or the position.
        Logger.d(TAG, "resetPlayer-->position:" + position);
        if (mVideoPlayer != null) {
            mVideoPlayer.onReset();
            PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer);
        }
        BaseViewPager viewPager = getItemPager(itemView, position);
        if (viewPager != null)
            viewPager.onRelease();
    }

    private void loadMoreData() {
        if (mAdapter != null) {
            // Appends arrayList to the adapter's existing data.
            mAdapter.addData(arrayList);
        }
    }

    public void navigationPlayer(List<ListVideoBean.DataBean.VideosBean> data, int index, String url) {
        Logger.d(TAG, "onVisible-->");
        // Marked visible even when data is empty, which lets onResume resume the player.
        isVisible = true;
        if (data == null || data.size() <= 0) {
            return;
        }
        Logger.d(TAG, "navigationPlayer-->data:" + data.size() + ",position:" + index);
        // The player is reset on the old mPosition before the data is replaced.
        resetPlayer(null, mPosition);
        if (mAdapter == null) {
            return;
        }
        if (mLayoutManager != null) {
            // The layout manager is reset and the adapter emptied before the new data and cover
            // URL are set.
            mLayoutManager.onReset();
        }
        if (mAdapter!=null){
            mAdapter.setNewData(null,"");
        }
        mAdapter.setNewData(data, url);
        mPosition = index;
        // An index outside the data scrolls to page 0, while mPosition keeps the requested index.
        if (mLayoutManager != null)
            mLayoutManager.scrollToPositionWithOffset(data.size() > index ? index : 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume,isVisible:" + isVisible);
        // Before the first navigation there is nothing to resume.
        if (!isVisible) {
            return;
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.onResume();
        }
        View itemView = getItemView(mPosition);
        if (itemView == null) {
            return;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, "onPause");
        if (mVideoPlayer != null) {

            // Pauses playback while the activity is not in front.
            mVideoPlayer.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "onDestroy");
        // Stops all preloading started by showVideoList and startPlayer before the player is
        // destroyed.
        VideoCache.getInstance().removeAllPreloadTask();
        if (mVideoPlayer != null) {
            mVideoPlayer.onDestroy();
        }
        if (mAdapter != null) {
            mAdapter.setNewData(null,"");
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        // Dismisses the unlock popup, or the empty one created with the field.
        popupWindow1.dismiss();
    }


    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            // Start1 creates it with 4000 ms in total and 1000 ms per tick.
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * When the countdown ends, the same choice as the ad button is made automatically: show an
         * ad while count is above 0, otherwise toast and return to lastPosition, then close the
         * popup.
         */
        @Override
        public void onFinish() {//计时完毕时触发

            if (count > 0) {
                showRewardVideoAd();
                csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 0);
            } else {

                SysUtils.Toast(PlayListActivity.this, "今天看广告次数已达上限");
                navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
            }
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }

            timeCount.cancel();

        }

        /**
         * Remaining seconds use integer division, so 3999 ms left shows 3.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            mMyqbz_time.setText(millisUntilFinished / 1000 + "s后自动看广告解锁");
        }
    }

    /**
     * 激励视频
     */
    private void loadRewardVideoAd() {

        // Ad slot with the unit id and orientation 1, kept in adSlot so showRewardVideoAd can
        // reload with it.
        String adUnitId = "YOUR_AD_CODE_ID";  //广告位Id
        int orientation = 1;    //广告的方向


        adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setOrientation(orientation)
                .build();

        // Listeners are created before loading because the load call passes mRewardVideoListener,
        // which would otherwise still be null on the first load.
        initListeners();

        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);

    }

    /**
     * 播放激励视频
     */
    private void showRewardVideoAd() {

        // Returns without showing when no ad has loaded or been cached yet.
        if (mTTRewardVideoAd == null) {
            Log.e("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // Interaction listeners are attached before showing so onRewardArrived and onAdClose reach
        // this activity.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.setRewardPlayAgainInteractionListener(mRewardVideoAdPlayAgainInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);

        // 展示后重新加载下一条广告
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    //- RewardAd loading management -
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    /**
     * Set by both the load and the cached callbacks, so the latest one received is the ad shown.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdPlayAgainInteractionListener;

    /**
     * Initialize related listeners.
     */
    private void initListeners() {

        /**
         * AD loading result callback
         */
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {

            /**
             *  AD loading failed
             */
            @Override
            public void onError(int code, String message) {
                // A failed load only logs, leaving mTTRewardVideoAd as it was, null or the
                // previous ad.
                Log.e("csj", "reward load fail: errCode: " + code + ", errMsg: " + message);

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                Log.e("csj", "reward load success");
                mTTRewardVideoAd = ttRewardVideoAd;
                // Remembers a successful load so initView skips the consent dialog next time.
                SPUtils.getInstance().setcsj("1");

            }

            @Override
            public void onRewardVideoCached() {
                Log.e("csj", "reward cached success");

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                Log.e("csj", "reward cached success 2");
                mTTRewardVideoAd = ttRewardVideoAd;

            }

        };
        /**
         * Ad interaction listener
         */
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.e("csj", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("csj", "reward click");

            }

            /**
             * Called when the ad is closed; unlocks the episode if the reward arrived.
             * */
            @Override
            public void onAdClose() {
                Log.e("csj", "close");
                // On a granted reward the episode is marked paid in both lists and its history
                // flag cleared, played, uploaded with state 1, and its episode number added to ad
                // before the whole list is sent; without a reward the feed returns to
                // lastPosition. adType is cleared in both branches so the next ad starts
                // ungranted.
                if (adType) {

                    arrayList.get(mPosition).setUserPaymentFlag(1);
                    videoListArrayBean.getData().getVideos().get(mPosition).setUserPaymentFlag(1);
                    arrayList.get(mPosition).setHis(false);

                    startPlayer(mPosition, screenOrientationType);
                    csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 1);
                    ad.add(arrayList.get(mPosition).getVideoEpisodeNum()+"");
                    videoListpresenter.loadDataAdplay(adId, seriesId, ad);
                    adType = false;
                } else {
                    navigationPlayer(mAdapter.getData(), lastPosition, picUrl);
                    adType = false;
                }

            }


            /* The playback of the video of the ad is complete
             *   */
            @Override
            public void onVideoComplete() {
                Log.e("csj", "VideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.e("csj", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {
                Log.e("csj", "reward onRewardVerify=====" + rewardVerify);

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Records whether the reward was granted so onAdClose can decide between unlocking
                // and falling back.
                adType = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
            }

        };

    }

    private void showBottomDialogqx() {
        // Centred 280 by 240 dp consent dialog asking for the ad SDK's app-list permission;
        // confirming loads the reward ad, and refusing only toasts and closes, leaving the stored
        // flag unset so the dialog appears again next time.
        Dialog dialog = new Dialog(PlayListActivity.this,R.style.DialogTheme);
        View view = View.inflate(this, R.layout.icon_read_layout, null);
        //设置内容
        dialog.setContentView(view);
        //获取窗口并设置样式
        Window dialogWindow = dialog.getWindow();
        //设置对话框的位置
        dialogWindow.setGravity(Gravity.CENTER);
        //设置对话框的动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置对话框的大小
        dialogWindow.setLayout(AppUtils.dp2px(this, 280.0F), AppUtils.dp2px(this, 240.0F));
        //显示对话框
        dialog.show();
        mRead_close = dialog.findViewById(R.id.mRead_close);
        mRead_sure = dialog.findViewById(R.id.mRead_sure);
        mXieyi_txt = dialog.findViewById(R.id.mXieyi_txt);
        mXieyi_txt.setText("收费剧集可以看广告解锁，为初始化广告SDK，广告SDK内部需要用户提供获取应用列表权限，为保证您的功能可正常使用，请同意获取");

        mRead_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.Toast(PlayListActivity.this, "拒绝后可能回引起广告解锁功能不可用");
                dialog.dismiss();

            }
        });

        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideoAd();
                dialog.dismiss();
            }
        });


    }
}
