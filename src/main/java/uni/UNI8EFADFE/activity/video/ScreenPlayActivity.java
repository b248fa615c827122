/*
 * Plays a series' episodes in a vertically paged RecyclerView, with one AliyunRenderView that is
 * moved into whichever page is selected. loadData asks the presenter for the last-watched episode
 * and then for the episode list. showVideoList fills arrayList and the adapter, then scrolls to
 * the resume page. Each page selection checks the episode's watch and payment flags and then plays
 * it, asks for a payment record, or asks for unlock data; unlock data opens a popup offering the
 * VIP page or a reward ad. mPosition (current page) and lastPosition (fallback page after a
 * refused unlock) are shared by all these callbacks. Like and collect buttons switch their icon
 * before the request and switch it back on error, and a side dialog lists episodes in blocks of
 * 36.
 */
package uni.UNI8EFADFE.activity.video;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.android.iplayer.utils.PlayerUtils;
import com.android.iplayer.video.cache.VideoCache;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.video.adapter.ScreenPagerPlayerAdapter;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.controller.ScreenControllerControl;
import uni.UNI8EFADFE.activity.video.interfaces.OnViewPagerListener;
import uni.UNI8EFADFE.activity.video.utils.Logger;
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
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.PlayerManager;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.CsjView;
import uni.UNI8EFADFE.view.VideoListview;

public class ScreenPlayActivity extends BaseActivity implements VideoListview, CsjView, View.OnClickListener{

    private static final String TAG = "MainActivity";
    private ScreenPagerPlayerAdapter mAdapter;

    private RecyclerView mPlayList;
    private ViewPagerLayoutManager mLayoutManager;
    private AliyunRenderView mVideoPlayer;
    /**
     * 1-based episode number to resume from, set by showCurrentItem. 0, which is also set when
     * that request fails, means start at the first page; any other value n opens page index n-1.
     */
    private int currentItemCounts=0;
    private ImageView mPlayBack;
    private TextView counts;
    /**
     * False until the first onResume has run, so the first resume does not call start on the
     * player and later resumes do.
     */
    private boolean isVisible=false;
    /**
     * Episode numbers unlocked by reward ads in this activity. onAdClose appends the current one
     * and sends the whole list through loadDataAdplay. Nothing here removes entries, so the list
     * grows with each rewarded unlock.
     */
    private ArrayList<String> ad=new ArrayList<>();
    public String mMediaId = "YOUR_MEDIA_ID";
    private PlayerManager playerManager;
    private int checkPosition = 0;
    /**
     * Series id from the "id" intent extra, read in loadData. Every presenter request and event
     * report below carries it.
     */
    private String seriesId="";
    private SeekBar controllerSeekBar;
    /**
     * Last list response. Its data holds the like and collect flags and totals that the handlers
     * below edit in place. Its videos list gets the same payment-flag updates as arrayList so that
     * the two stay in step by index.
     */
    private ListVideoBean videoListArrayBean=new ListVideoBean();
    /**
     * Episodes in pager order. Indexes here match adapter pages and mPosition, and most callbacks
     * read arrayList.get(mPosition), so they expect the list to be loaded.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> arrayList=new ArrayList<>();
    private VideoListpresenter videoListpresenter;
    private ImageView mVideoZan,mVideoShoucang,mVideoShare;
    private TextView mVideoZanCounts,mVideoShoucangCounts,mVideoShareCounts;
    private LinearLayout mVideoListPop;
    /**
     * Index of the 36-episode block the side dialog opens on: 0 is episodes 1-36, 1 is 37-72, and
     * so on up to 6.
     */
    private int titleGroup;
    /**
     * Episode number of the selected page, set in onPageSelected and passed to showBottomDialog to
     * choose the opening block.
     */
    private int typeTitleposition=0;
    private TextView mVideoListTitle;
    private ICsjpresenter csjpresenter;
    private TextView mScreenBah;
    /**
     * screenOrientationType comes from the list response and is handed to startPlayer. mPosition
     * is the index of the page currently selected or navigated to.
     */
    private int screenOrientationType=1,mPosition;
    private String picUrl="";
    /**
     * Page the pager returns to when the user refuses or cannot complete an unlock. showUpdata
     * sets it to mPosition after a history update succeeds.
     */
    private int lastPosition=0;
    private RelativeLayout mVideoScreen;
    /**
     * Labels for the block row in the side dialog, such as "1-36". They are cleared and rebuilt
     * each time the dialog opens.
     */
    private ArrayList<String> video_title=new ArrayList<>();
    private RecyclerView mVideo_counts,mVideo_counts_list;
    private ImageView mVideo_list_img;
    private TextView mVideo_list_title,mVideoTime;
    /**
     * Episodes of the block currently shown in the dialog grid; it backs VideoCountsListAdapter
     * and is refilled on every block change.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> video_list=new ArrayList<>();
    private VideoListAdapter videoListAdapter;
    private VideoCountsListAdapter videoCountsListAdapter;
    private VideoCountsTitleAdapter videoCountsTitleAdapter;
    private View popview1;
    /**
     * Start1 replaces this instance each time it builds the unlock popup; showDataUnlock shows
     * whichever instance Start1 created last.
     */
    private PopupWindow popupWindow1=new PopupWindow();
    private TextView mMyqbz_vip,mMyqbz_csj,mMyqbz_close;
    private IWXAPI iwxapi;
    /**
     * Set to 1 when VipActivity returns result 1, and reset to 0 by showCurrentItem and
     * startPlayer. While it is 1, completion does not auto-advance, and showFuRecordError returns
     * to lastPosition instead of requesting unlock data.
     */
    private int acticityType=0;
    boolean halfDurationReached = false;
    private ScreenControllerControl controller;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    private ViewPager2 viewPager2;
    /**
     * Ad id from the latest unlock response. It is sent with the ad upload and ad-play requests.
     */
    private String adId="";
    private ArrayList<String> videoID_array=new ArrayList<>();
    /**
     * Holds the validity passed to onRewardArrived. onAdClose reads it to choose between unlocking
     * the episode and going back, then sets it to false.
     */
    private boolean adType=false;
    /**
     * 激励视频回调监听
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    /**
     * Ad stored by the load listener. showRewardVideoAd returns without showing anything while it
     * is null.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener,mRewardVideoAdPlayAgainInteractionListener;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_screen_video_list;
    }

    @Override
    protected void initView() {

        // The toast shows only when the network state name contains the given substring; otherwise
        // nothing is shown.
        String networkStateName = SysUtils.getNetworkStateName(ScreenPlayActivity.this);
        if (networkStateName.contains("移动")){
            SysUtils.Toast(ScreenPlayActivity.this,networkStateName);

        }
        // Starts loading a reward ad early so that one may be ready when an unlock popup offers
        // it. initListeners runs inside this call, so the listener fields are set from here on.
        loadRewardVideoAd();
        playerManager = PlayerManager.getInstance(ScreenPlayActivity.this);
        // Both presenters take this activity as their view. Their results come back through the
        // VideoListview and CsjView callbacks below.
        csjpresenter=new Csjpresenter(this);
        videoListpresenter=new VideoListpresenter(this);

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        mVideoListPop=findViewById(R.id.mVideo_list_pop);
        mVideoListPop.setOnClickListener(this);
        mVideoListTitle=findViewById(R.id.mVideo_list_title);
        mVideoZan=findViewById(R.id.mVideo_zan);
        mVideoZan.setOnClickListener(this);
        mVideoZanCounts=findViewById(R.id.mVideo_zan_counts);
        mVideoShoucang=findViewById(R.id.mVideo_shoucang);
        mVideoShoucang.setOnClickListener(this);
        mVideoShoucangCounts=findViewById(R.id.mVideo_shoucang_counts);
        mVideoShare=findViewById(R.id.mVideo_share);
        mVideoShare.setOnClickListener(this);
        mVideoShareCounts=findViewById(R.id.mVideo_share_counts);
        RecyclerView rv = findViewById(R.id.mPlay_list);
        rv.setHasFixedSize(true);

        // One page per episode. The listener below stops the shared player for the page being left
        // and decides what to do with the page being shown.
        mLayoutManager = new ViewPagerLayoutManager(getBaseContext(), OrientationHelper.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(false);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView, boolean isNext, int p) {
                Logger.d(TAG,"onPageRelease-->isNext:"+isNext+",position:"+p+",mPosition:"+mPosition);
                // Stops and detaches the shared player from the released page so that startPlayer
                // can attach it to the next page.
                resetPlayer(itemView,p);
            }

            @Override
            public void onPageSelected(View itemView, int newPosition, boolean isBottom) {
                Logger.d(TAG,"onPageSelected-->position:"+newPosition+",isBottom:"+isBottom+",mPosition:"+mPosition);
                // mPosition is updated first because the callbacks this method triggers
                // (showFurecord, showDataUnlock, showFuRecordError) index arrayList with it.
                mPosition = newPosition;

                SPUtils.getInstance().setposition(""+arrayList.get(newPosition).getVideoId());
                typeTitleposition=arrayList.get(newPosition).getVideoEpisodeNum();
                Log.e("ppppppppppppp", newPosition +"====="+     arrayList.get(newPosition).getVideoId()+"======" + arrayList.get(newPosition).getVideoWatchFlag()+"==="+ arrayList.get(newPosition).getUserPaymentFlag());
                counts.setText("第"+(newPosition+1)+"集");
                // Watch flag 0 plays at once. With watch flag 1, payment flag 0 requests a payment
                // record, and payment flag 1 plays. Any other payment value shows a toast and
                // returns to lastPosition when getyoungopen contains "1"; otherwise it asks
                // csjpresenter for unlock data with type "7". Example: page 4 with watch 1 and
                // payment 0 calls loadDataRecord; success marks index 4 paid and plays it.
                if (arrayList.get(newPosition).getVideoWatchFlag()==1){
                    if (arrayList.get(newPosition).getUserPaymentFlag()==0){
                        videoListpresenter.loadDataRecord(seriesId,""+arrayList.get(newPosition).getVideoId());
                    }else if (arrayList.get(newPosition).getUserPaymentFlag()==1){
                        startPlayer(newPosition,screenOrientationType);
                    }else {
                        if (SPUtils.getInstance().getyoungopen().contains("1")){
                            SysUtils.Toast(ScreenPlayActivity.this,"蚂蚁券不足");
                            // Rebuilds the pager on the adapter's data and scrolls back to
                            // lastPosition, so the locked page does not stay on screen.
                            navigationPlayer(mAdapter.getData(), lastPosition,picUrl);

                        }else {
                            csjpresenter.loadData(seriesId,""+arrayList.get(newPosition).getVideoId(),"7");
                        }

                    }
                }else {
                    startPlayer(newPosition,screenOrientationType);

                }





            }

        });
        rv.setLayoutManager(mLayoutManager);
        // The adapter starts with no data and an empty picUrl. navigationPlayer supplies both once
        // showVideoList has the list.
        rv.setAdapter(mAdapter=new ScreenPagerPlayerAdapter(null,picUrl));
        mPlayList=findViewById(R.id.mPlay_list);
        counts=findViewById(R.id.counts);
        mPlayBack=findViewById(R.id.mPlay_back);
        mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back report indexes arrayList at mPosition, so it is skipped while the list
                // is empty; back() runs in either case.
                if (!arrayList.isEmpty()){
                    Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_back, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
                }
                back();
            }
        });

        // Label showing the record number. The info listener in startPlayer shows it while the
        // playback position is at most 5000 and hides it after that.
        mScreenBah=findViewById(R.id.mScreen_bah);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed by returning true, so they never reach the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        }
        // Reads arrayList at mPosition and the series name, so it only reports once the episode
        // list has loaded.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!arrayList.isEmpty()){
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_back, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
            }

            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides mScreenBah 2000 ms after the call. The no-argument Handler posts to the looper of the
     * calling thread, so this must be called from the main thread.
     */
    private void delayedStart() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 执行延迟之后的操作
                mScreenBah.setVisibility(View.GONE);
            }
        }, 2000);
        // 2000 表示延迟的时间，单位为毫秒
    }
    @Override
    protected void loadData() {
        // First step of the load chain: showCurrentItem or showCurrentItemError follows, and each
        // of them requests the episode list.
        seriesId=getIntent().getStringExtra("id");
        videoListpresenter.loadDataCurrentItemType(seriesId);

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The icon is switched before the server answers. showZan and showUnZan update the flag
        // and total; showZanError and showUnZanError switch the icon back.
        if (id == R.id.mVideo_zan){
            // Indexes arrayList at mPosition, so this click expects the episode list to have
            // loaded.
            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_like, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
            // Flag 1 means the series is already liked, so the click unlikes it and sends 0. Any
            // other value likes it and sends 1. The collect branch below follows the same pattern.
            if (videoListArrayBean.getData().getUserLikeFlag()==1){
                mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                videoListpresenter.unloadZan(seriesId,0,ScreenPlayActivity.this);

            }else{
                mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                videoListpresenter.loadZan(seriesId,1,ScreenPlayActivity.this);
            }

        } else if (id == R.id.mVideo_shoucang){
            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_collect, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
            if (videoListArrayBean.getData().getUserCollectFlag()==1){
                mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                videoListpresenter.unloadCollection(seriesId,0,ScreenPlayActivity.this);
            }else{
                mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                videoListpresenter.loadCollection(seriesId,1,ScreenPlayActivity.this);
            }

        } else if (id == R.id.mVideo_list_pop){
            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_interval, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
            // Passes the current page's episode number so that the dialog opens on the block
            // containing it.
            showBottomDialog(videoListArrayBean,typeTitleposition);
        }
    }

    /**
     * The episode list is requested here, and also from showCurrentItemError after it resets the
     * resume point.
     */
    @Override
    public void showCurrentItem(CurrentItembean itembean) {
        acticityType=0;
        // For example, 5 here makes showVideoList scroll to index 4, the fifth episode.
        currentItemCounts=itembean.getData().getLastWatchEpisodeNum();
        videoListpresenter.loadData(seriesId,this);

    }

    @Override
    public void showCurrentItemError(Errorbean errorbean) {
        // Without a resume point, showVideoList starts at index 0.
        currentItemCounts=0;
        videoListpresenter.loadData(seriesId,this);
    }

    @Override
    public void showVideoList(ListVideoBean videoListArrayBean) {
        // Kept for the later navigationPlayer calls, which pass it to the adapter.
        picUrl=videoListArrayBean.getData().getSeriesPicUrl();
        String js=""+videoListArrayBean.getData().getRecordNumber();
        // getRecordNumber is concatenated into a string, so a null value becomes the text "null".
        // That case and an empty value both clear the label.
        if (!js.contains("null")&&js.length()>0){
            mScreenBah.setText(js);

        }else {
            mScreenBah.setText("");

        }



        // Stored for every later startPlayer call, including those from presenter callbacks.
        screenOrientationType=videoListArrayBean.getData().getScreenOrientationType();
        this.videoListArrayBean=videoListArrayBean;
        hiddLoading();
        // arrayList is cleared and refilled in the order of getVideos(), so its indexes match the
        // response's videos list. The payment updates below rely on that match.
        this.arrayList.clear();
        this.arrayList.addAll(videoListArrayBean.getData().getVideos());
        // The first call hands arrayList to the adapter at index 0. The second call uses the
        // adapter's data to move to the resume page.
        navigationPlayer(arrayList, 0,videoListArrayBean.getData().getSeriesPicUrl());

        // currentItemCounts 0 stays at index 0; 12 moves to index 11. navigationPlayer scrolls to
        // 0 when the index is at or past the list size.
        if (currentItemCounts==0){
            navigationPlayer(mAdapter.getData(), 0,picUrl);


        }else {

            navigationPlayer(mAdapter.getData(), currentItemCounts-1,picUrl);
        }

        // Series name followed by the episode count taken from the videos list size.
        mVideoListTitle.setText(videoListArrayBean.getData().getSeriesName()+"  "+videoListArrayBean.getData().getVideos().size()+"集");

        if (videoListArrayBean.getData().getUserCollectFlag()==1){
            mVideoShoucang.setImageResource(R.mipmap.starfilled_true);

        }else {
            mVideoShoucang.setImageResource(R.mipmap.starfilled_false);

        }
        // The initial totals always go through formatBigNum; the like and collect callbacks below
        // format only totals above 1000.
        mVideoZanCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesLikeTotal()));
        if (videoListArrayBean.getData().getUserLikeFlag()==1){
            mVideoZan.setImageResource(R.mipmap.heartfilled_true);

        }else {
            mVideoZan.setImageResource(R.mipmap.heartfilled_false);

        }
        mVideoShoucangCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesCollectTotal()));
          // Reports the series shown with the resume episode number, which is 0 when there was
          // none.
          Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_show, seriesId,""+currentItemCounts,""+this.videoListArrayBean.getData().getSeriesName());


    }

    @Override
    public void showVideoError(Errorbean errorbean) {
        hiddLoading();
        SysUtils.Toast(ScreenPlayActivity.this,errorbean.getMessage());

    }

    @Override
    public void showDataUnlock(Unlockbean unlockbean) {
        // Requests another ad so that a fresh one is ready when the popup's ad button calls
        // showRewardVideoAd.
        loadRewardVideoAd();
        adId=""+unlockbean.getData().getAdId();
        // seriesState true builds and shows the unlock popup with the remaining free-ad count.
        // False reports a recharge event and opens VipActivity with request code 1, passing the
        // series, episode and video id.
        if (unlockbean.getData().isSeriesState()){
            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_show, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

            Start1(seriesId,""+arrayList.get(mPosition).getVideoId(),unlockbean.getData().getSurplusNum());
            // popview1 is the view Start1 just inflated, so its close button works as an anchor.
            // The popup is centered in that window.
            popupWindow1.showAtLocation((View) popview1.findViewById(R.id.mMyqbz_close), Gravity.CENTER, 0, 0);

        }else if (!unlockbean.getData().isSeriesState()){
            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_recharge, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

            Intent intent=new Intent(ScreenPlayActivity.this,VipActivity.class);
            intent.putExtra("name", ""+videoListArrayBean.getData().getSeriesName());
            intent.putExtra("num",""+arrayList.get(mPosition).getVideoEpisodeNum());
            intent.putExtra("type", "1");
            intent.putExtra("position","123456");
            intent.putExtra("videoId",""+arrayList.get(mPosition).getVideoId());
            intent.putExtra("serid",seriesId);
            // The result arrives in onActivityResult, which acts only on request code 1 with
            // result code 1.
            startActivityForResult(intent,1);
        }

    }

    @Override
    public void showDataUnlockError(Errorbean errorbean) {

    }

    @Override
    public void showDataUpload(Uploadbean uploadbean) {
    }

    @Override
    public void showDataUploadError(Errorbean errorbean) {

    }

    @Override
    public void showFurecord(FuRecordbean recordbean) {
        // Marks the episode paid in both lists, so a later visit to this page plays at once
        // without another record request. The episode then plays.
        arrayList.get(mPosition).setUserPaymentFlag(1);
        ((ListVideoBean.DataBean.VideosBean) videoListArrayBean.getData().getVideos().get(mPosition)).setUserPaymentFlag(1);
        startPlayer(mPosition,screenOrientationType);
    }

    @Override
    public void showFuRecordError(Errorbean errorbean) {

        // Same fallback as onPageSelected when getyoungopen contains "1". Otherwise, a recent VIP
        // return (acticityType 1) goes back to lastPosition, and any other case asks for unlock
        // data.
        if (SPUtils.getInstance().getyoungopen().contains("1")){
            SysUtils.Toast(ScreenPlayActivity.this,"蚂蚁券不足");
            navigationPlayer(mAdapter.getData(), lastPosition,picUrl);

        }else {
            if (acticityType==1){
                navigationPlayer(mAdapter.getData(), lastPosition,picUrl);

            }else {
                csjpresenter.loadData(seriesId,""+arrayList.get(mPosition).getVideoId(),"7");
            }

        }


    }

    @Override
    public void showAdplayData(Adplaybean adplaybean) {
        // Each episode whose number appears in the response is marked paid in both lists, and its
        // history flag is cleared. The nested loops compare episode numbers, so the work grows
        // with response size times list size.
        for (int i = 0; i <adplaybean.getData().size() ; i++) {
            for (int j = 0; j < arrayList.size(); j++) {
                if (adplaybean.getData().get(i).getVideoEpisodeNum()==arrayList.get(j).getVideoEpisodeNum()){
                    arrayList.get(j).setUserPaymentFlag(1);
                    ((ListVideoBean.DataBean.VideosBean) videoListArrayBean.getData().getVideos().get(j)).setUserPaymentFlag(1);
                    arrayList.get(j).setHis(false);
                }
            }

        }
    }

    @Override
    public void showAdplayDataError(Errorbean errorbean) {
        Toast.makeText(mContext, "解锁失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCollect(Collectbean collectbean) {
        // Applied only after the server confirms; the icon was already switched in onClick.
        videoListArrayBean.getData().setUserCollectFlag(1);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal()+1);
        // Totals above 1000 go through formatBigNum, and others are shown as plain numbers. For
        // example, 1000 shows as "1000", while 1001 is formatted.
        if (videoListArrayBean.getData().getSeriesCollectTotal()>1000){
            mVideoShoucangCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesCollectTotal()));

        }else {

            mVideoShoucangCounts.setText(""+videoListArrayBean.getData().getSeriesCollectTotal());
        }

    }

    @Override
    public void showCollectError(Errorbean errorbean) {
        // Restores the icon that onClick switched before the request failed.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        SysUtils.Toast(ScreenPlayActivity.this,errorbean.getMessage());

    }

    @Override
    public void showUnCollect(Collectbean collectbean) {
        // Clears the flag and lowers the total by one; the display rule is the same as in
        // showCollect.
        videoListArrayBean.getData().setUserCollectFlag(0);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal()-1);
        if (videoListArrayBean.getData().getSeriesCollectTotal()>1000){
            mVideoShoucangCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesCollectTotal()));

        }else {

            mVideoShoucangCounts.setText(""+videoListArrayBean.getData().getSeriesCollectTotal());
        }

    }

    @Override
    public void showUnCollectError(Errorbean errorbean) {
        // Restores the filled icon, because the uncollect request failed and the series stays
        // collected.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_true);

        SysUtils.Toast(ScreenPlayActivity.this,errorbean.getMessage());
    }

    @Override
    public void showZan(Zanbean zanbean) {
        // Like total is raised by one and shown with the same 1000 threshold as the collect total.
        videoListArrayBean.getData().setUserLikeFlag(1);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal()+1);
        if (videoListArrayBean.getData().getSeriesLikeTotal()>1000){
            mVideoZanCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesLikeTotal()));

        }else {
            mVideoZanCounts.setText(""+videoListArrayBean.getData().getSeriesLikeTotal());
        }
        Log.e("sajfhgjgbhdvf",""+(videoListArrayBean.getData().getSeriesLikeTotal()+1)+"===="+"2====="+""+videoListArrayBean.getData().getSeriesLikeTotal());

    }

    @Override
    public void showZanError(Errorbean errorbean) {
        // Restores the unfilled icon that was switched in onClick.
        mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        SysUtils.Toast(ScreenPlayActivity.this,errorbean.getMessage());

    }

    @Override
    public void showUnZan(Zanbean zanbean) {
        videoListArrayBean.getData().setUserLikeFlag(0);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal()-1);
        if (videoListArrayBean.getData().getSeriesLikeTotal()>1000){
            mVideoZanCounts.setText(SysUtils.formatBigNum(""+videoListArrayBean.getData().getSeriesLikeTotal()));

        }else {

            mVideoZanCounts.setText(""+videoListArrayBean.getData().getSeriesLikeTotal());
        }

    }

    @Override
    public void showUnZanError(Errorbean errorbean) {
        mVideoZan.setImageResource(R.mipmap.heartfilled_true);

        SysUtils.Toast(ScreenPlayActivity.this,errorbean.getMessage());
    }
    @Override
    public void showUpdata(HisUpdatabean updatabean) {
        // A successful history update makes the current page the fallback for a later refused
        // unlock.
        lastPosition=mPosition;
    }

    @Override
    public void showUpdataError(Errorbean errorbean) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds a right-side dialog with a 6-column episode grid and a horizontal row of block
     * labels. position is an episode number used to pick the block shown first. The dialog's views
     * are stored in fields, so each opening rebinds them.
     */
    private void showBottomDialog(ListVideoBean countsbean,int position) {
        final Dialog dialog = new Dialog(ScreenPlayActivity.this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.list_pop_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.RIGHT);//可以设置显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); //添加动画
        // Width is 360 dp converted to pixels; height comes from the inflated root's layout
        // params.
        window.setLayout(AppUtils.dp2px(this,360), view.getLayoutParams().height);//宽度和高度
        dialog.show();
        // video_title is a field reused across openings, so it is cleared before new labels are
        // added.
        video_title.clear();
        //设置弹出框加载的布局
        mVideo_list_img=  view.findViewById(R.id.mVideo_list_img);
        mVideo_list_title=view.findViewById(R.id.mVideo_list_title);
        mVideo_list_title.setText(countsbean.getData().getSeriesName()+"  "+countsbean.getData().getVideos().size()+"集");
        mVideo_counts_list=view.findViewById(R.id.mVideo_counts_list);
        mVideo_counts=view.findViewById(R.id.mVideo_counts);

        GridLayoutManager gridlayoutmanager1 = new GridLayoutManager(ScreenPlayActivity.this, 6);
        mVideo_counts.setLayoutManager(gridlayoutmanager1);



        LinearLayoutManager linearLayoutManager1 =new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideo_counts_list.setLayoutManager(linearLayoutManager1);
        videoCountsListAdapter =new VideoCountsListAdapter(video_list,ScreenPlayActivity.this);
        mVideo_counts.setAdapter(videoCountsListAdapter);
        // The grid indexes only its block, so the tap is matched to arrayList by video id. Tapping
        // the third cell of block 37-72 finds index 38, moves the pager there, and closes the
        // dialog.
        videoCountsListAdapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int position) {
                for (int i = 0; i < arrayList.size(); i++) {

                    if (video_list.get(position).getVideoId()==arrayList.get(i).getVideoId()){
                        navigationPlayer(mAdapter.getData(), i,picUrl);
                        Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno, seriesId,""+arrayList.get(i).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                        Log.e("rrrrrrrrrrrrrrrrrr1",i+"===="+position);
                        dialog.dismiss();
                    }
                }
            }
        });

        // Maps the episode number to a block: 1-36 gives 0, 37-72 gives 1, up to 217-252 gives 6;
        // episode 40 gives 1. Values outside 1-252 leave titleGroup at its value from the previous
        // call.
        if (position>=1&&position<=36) {
            titleGroup =0;
        } else if (37<=position&&position<=72) {
            titleGroup =1;
        }else if (73<=position&&position<=108) {
            titleGroup =2;
        }else if (109<=position&&position<=144) {
            titleGroup =3;
        }else if (145<=position&&position<=180) {
            titleGroup =4;
        }else if (181<=position&&position<=216) {
            titleGroup =5;
        }else if (217<=position&&position<=252) {
            titleGroup =6;
        }



        // Block k takes list indexes 36k up to 36k+35, so block 1 holds indexes 36 to 71; a short
        // list yields a shorter block.
        if (countsbean.getData().getVideos().size()>0){

            video_list.clear();
            if (titleGroup ==0){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=0&&i<36){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }else if (titleGroup ==1){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=36&&i<72){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }
            else if (titleGroup ==2){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=72&&i<108){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }
            else if (titleGroup ==3){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=108&&i<144){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }
            else if (titleGroup ==4){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=144&&i<180){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }
            else if (titleGroup ==5){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=180&&i<216){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }
            else if (titleGroup ==6){
                for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                    if (i>=216&&i<252){
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }

                }
            }else if (titleGroup >6){
                if (countsbean.getData().getVideos().size()/36==1){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=36&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }
                if (countsbean.getData().getVideos().size()/36==2){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=72&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }

                if (countsbean.getData().getVideos().size()/36==3){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=108&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }
                if (countsbean.getData().getVideos().size()/36==4){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=144&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }
                if (countsbean.getData().getVideos().size()/36==5){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=180&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }    if (countsbean.getData().getVideos().size()/36==6){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=216&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }    if (countsbean.getData().getVideos().size()/36==7){

                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=252&&i<countsbean.getData().getVideos().size()+1){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }

            }

            videoCountsListAdapter.notifyDataSetChanged();

            // One label per full block of 36, plus a final label from the next number up to the
            // list size when size % 36 > 0. For example, 80 episodes give 1-36, 37-72 and 73-80.
            // Lists under 36 or of 288 and more get no labels.
            if (countsbean.getData().getVideos().size()/36==1){
                video_title.add("1-36");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("37"+"-"+countsbean.getData().getVideos().size());
                }

            }else  if (countsbean.getData().getVideos().size()/36==2){
                video_title.add("1-36");
                video_title.add("37-72");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("73"+"-"+countsbean.getData().getVideos().size());
                }

            }
            else   if (countsbean.getData().getVideos().size()/36==3){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("109"+"-"+countsbean.getData().getVideos().size());
                }

            }else   if (countsbean.getData().getVideos().size()/36==4){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("145"+"-"+countsbean.getData().getVideos().size());
                }

            }    else   if (countsbean.getData().getVideos().size()/36==5){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("181"+"-"+countsbean.getData().getVideos().size());
                }

            }
            else   if (countsbean.getData().getVideos().size()/36==6){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                video_title.add("181-216");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("217"+"-"+countsbean.getData().getVideos().size());
                }

            }

            else if   (countsbean.getData().getVideos().size()/36==7){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                video_title.add("181-216");
                video_title.add("217-252");
                if (countsbean.getData().getVideos().size()%36>0){
                    video_title.add("253"+"-"+countsbean.getData().getVideos().size());
                }

            }
        }
        // titleGroup is passed so that the row can mark the block the grid opened on.
        videoCountsTitleAdapter =new VideoCountsTitleAdapter(video_title, titleGroup,ScreenPlayActivity.this);
        mVideo_counts_list.setAdapter(videoCountsTitleAdapter);
        videoCountsTitleAdapter.setVideoCountsClick(new VideoCountsTitleAdapter.VideoCountsClick() {
            @Override
            public void VideoCountsClick(int position) {
                // Selects the block by comparing label text with the fixed ranges in order. A
                // label matching none of them but containing the list size is the final partial
                // block, which starts at 36 * (size / 36). With 80 episodes, label 73-80 maps to
                // indexes 72 to 79.
                videoCountsTitleAdapter.setDefSelect(position);
                video_list.clear();
                if (video_title.get(position).contains("1-36")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=0&&i<36){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }else if (video_title.get(position).contains("37-72")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=36&&i<72){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }  else if (video_title.get(position).contains("73-108")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=72&&i<108){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }  else if (video_title.get(position).contains("109-144")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=108&&i<144){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }  else if (video_title.get(position).contains("145-180")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=144&&i<180){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }  else if (video_title.get(position).contains("181-216")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=180&&i<216){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                } else if (video_title.get(position).contains("217-252")){
                    for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                        if (i>=216&&i<252){
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }

                    }
                }  else if (video_title.get(position).contains(""+countsbean.getData().getVideos().size())){

                    if (countsbean.getData().getVideos().size()/36==1){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=36&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }
                    if (countsbean.getData().getVideos().size()/36==2){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=72&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }

                    if (countsbean.getData().getVideos().size()/36==3){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=108&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }
                    if (countsbean.getData().getVideos().size()/36==4){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=144&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }
                    if (countsbean.getData().getVideos().size()/36==5){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=180&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }    if (countsbean.getData().getVideos().size()/36==6){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=216&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }    if (countsbean.getData().getVideos().size()/36==7){

                        for (int i = 0; i <countsbean.getData().getVideos().size() ; i++) {
                            if (i>=252&&i<countsbean.getData().getVideos().size()+1){
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }

                        }
                    }

                }


                videoCountsListAdapter.notifyDataSetChanged();
            }
        });
         // The header image closes the dialog without changing the page.
         mVideo_list_img.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
             }
         });

    }
    /**
     * Builds the unlock popup for videoId in series id; num is the count of free ad unlocks left.
     * The three buttons open VipActivity, play a reward ad, or return to lastPosition, and each
     * one dismisses the popup.
     */
    private void Start1(String id,String videoId,int num){
        popview1 = LayoutInflater.from(ScreenPlayActivity.this).inflate(R.layout.myqbz_layout,null);
        mMyqbz_vip=popview1.findViewById(R.id.mMyqbz_vip);
        mMyqbz_csj=popview1.findViewById(R.id.mMyqbz_csj);
        // With num 0 or less, the ad button keeps the text from its layout.
        if (num>0){
            mMyqbz_csj.setText("看广告免费看"+num+"集");

        }

        mMyqbz_close=popview1.findViewById(R.id.mMyqbz_close);
        // Full-screen and focusable, and outside touches do not dismiss it, so the user leaves it
        // through its buttons.
        popupWindow1 = new PopupWindow(popview1, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,false);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setFocusable(true);
        mMyqbz_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_recharge, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
                Intent intent=new Intent(ScreenPlayActivity.this, VipActivity.class);
                intent.putExtra("position","123456");
                intent.putExtra("videoId",""+videoId);
                intent.putExtra("serid",id);
                startActivityForResult(intent, 1);
                popupWindow1.dismiss();
            }
        });
        mMyqbz_csj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_ad, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                // The ad is shown, and the upload is reported with flag 0 at once. Whether the
                // episode unlocks is decided later in onAdClose from adType. If no ad has loaded,
                // showRewardVideoAd returns early and only the report goes out.
                if (num>0){
                    showRewardVideoAd();
                    csjpresenter.loadDataupload(adId,seriesId,""+arrayList.get(mPosition).getVideoId(),0);



                }else {
                    // No free unlocks left: a toast is shown and the pager returns to
                    // lastPosition.
                    SysUtils.Toast(ScreenPlayActivity.this,"今天看广告次数已达上限");
                    navigationPlayer(mAdapter.getData(), lastPosition,picUrl);

                }
                popupWindow1.dismiss();
            }
        });
        mMyqbz_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_back, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                // Closing without a choice returns the pager to lastPosition, off the locked
                // episode.
                navigationPlayer(mAdapter.getData(), lastPosition,picUrl);
                popupWindow1.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 is handled; any other return leaves the pager where it
        // is.
        if (requestCode==1&&resultCode==1){
            acticityType=1;
            // data must be non-null and carry a "position" extra at this point; only values
            // containing "1122" lead to any action.
            String fff=data.getStringExtra("position");
             Log.e("jjjjjjjjjjj",fff+"======="+lastPosition);
            if (fff.contains("1122")){
                // Without a resume point, the pager restarts at index 0. Otherwise the payment
                // record for the current page is requested again, and showFurecord plays it if it
                // is now paid.
                if (currentItemCounts==0){
                    navigationPlayer(mAdapter.getData(), 0,picUrl);
                }else {
                    if (acticityType==1){
                        videoListpresenter.loadDataRecord(seriesId,""+arrayList.get(mPosition).getVideoId());
                    }


                }

            }

        }
    }

    /**
     * Returns the laid-out view for an adapter position. It returns null when the layout manager
     * is missing, the position is off screen, or the lookup throws.
     */
    private View getItemView(int position) {
        if (mLayoutManager==null){
            return null;
        }
        try{
            return mLayoutManager.findViewByPosition(position);
        }catch(Throwable e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks for item_video_pager first in the given item view, then in the view found by position;
     * returns null when neither has one. The cast expects that view to be a BaseViewPager.
     */
    private BaseViewPager getItemPager(View itemView,int position){
        BaseViewPager pager=null;
        if (itemView!=null){
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view!=null){
                pager = (BaseViewPager) view;
                return pager;
            }
        }
        itemView = getItemView(position);
        if (itemView!=null){
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view!=null){
                pager = (BaseViewPager) view;
            }
        }
        return pager;
    }

    private void initVideoPlayer(int screenOrientationType) {
        // The shared player is created only on first use; later calls keep the same instance and
        // configuration.
        if (mVideoPlayer==null){
            mVideoPlayer = new AliyunRenderView(ScreenPlayActivity.this);
            mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
            mVideoPlayer.setLoop(false);
            PlayerConfig playerConfig = mVideoPlayer.getPlayerConfig();
            // Network timeout 2000 with up to 100 retries, and local caching turned on both in
            // this player's config and globally.
            playerConfig.mNetworkTimeout = 2000;
            playerConfig.mNetworkRetryCount = 100;
            playerConfig.mEnableLocalCache = true;
            mVideoPlayer.setPlayerConfig(playerConfig);
            AliPlayerGlobalSettings.enableBufferToLocalCache(true);



        }
    }
    /**
     * Half of num, rounded to the nearest whole number with halves going up: 5 gives 3 (2.5 rounds
     * up), and 4 gives 2.
     */
    public static long halfAndRound(long num) {
        return Math.round(num / 2.0);
    }

    /**
     * Does nothing unless the page at position is laid out and its controller has both a container
     * and video data. In that case it moves the shared player into the container, plays the
     * episode URL, and wires the controller's listeners to reports and auto-advance.
     */
    private void startPlayer(int position,int screenOrientationType){
        View itemView = getItemView(position);
        if (itemView!=null){
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view!=null){
                // The cast expects item_video_pager to be a ScreenControllerControl on these
                // pages.
                ScreenControllerControl pager = (ScreenControllerControl) view;
                ViewGroup container = pager.getPlayerContainer();
                ListVideoBean.DataBean.VideosBean data = pager.getVideoData();
                if (container!=null&&data!=null){
                    initVideoPlayer(screenOrientationType);
                    // addView throws if the player still has a parent, so the player must already
                    // be detached from any earlier page, which resetPlayer does.
                    container.removeAllViews();
                    container.addView(mVideoPlayer,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                    UrlSource urlSource =new UrlSource();

                        urlSource.setUri(data.getVideoPlayUrl());
                        // The controller receives the player's info and state callbacks and passes
                        // them back through setInfoClick and setChange below.
                        mVideoPlayer.setOnInfoListener(pager);

                        mVideoPlayer.setOnStateChangedListener(pager);
                    mVideoPlayer.setDataSource(urlSource);
                    mVideoPlayer.prepare();

                    mVideoPlayer.start();
                    // Cleared for each episode start so that the half-way report can fire again.
                    halfDurationReached = false;
                    acticityType=0;
                    pager.setChange(new ScreenControllerControl.Change() {
                        @Override
                        public void Change(int type) {
                            Log.e("ksjhfjgfghfjgf",""+type);
                            // Type 3 is reported as STARTED and type 4 as PAUSED, both to
                            // playerManager and as play and stop events. Other types are only
                            // logged.
                            if (type==3){
                                playerManager.onPlayerStatusChanged(ScreenPlayActivity.this, "STARTED", seriesId);
                                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_play, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                            }
                            if (type==4){
                                playerManager.onPlayerStatusChanged(ScreenPlayActivity.this, "PAUSED", seriesId);
                                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_stop, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                            }
                        }
                    });

                    pager.setInfoClick(new ScreenControllerControl.InfoClick() {
                        @Override
                        public void InfoClick(InfoBean iInfoBean) {

                            if (iInfoBean.getCode()== InfoCode.CurrentPosition){
                                long poss=iInfoBean.getExtraValue();
                                // The record label shows while the reported position is at most
                                // 5000 and hides after that, so seeking back brings it back.
                                if (poss<=5000){
                                    mScreenBah.setVisibility(View.VISIBLE);
                                }else {
                                    mScreenBah.setVisibility(View.GONE);
                                }

                                // The half-way event is sent once the position passes half the
                                // duration, rounded. halfDurationReached is cleared in startPlayer,
                                // so it fires at most once per episode start.
                                if (poss>halfAndRound(mVideoPlayer.getDuration())&&!halfDurationReached){
                                    // For example, a duration of 90001 gives a threshold of 45001
                                    // (45000.5 rounds up), so the report fires on the first
                                    // position update above that.
                                    halfDurationReached = true;
                                    Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_time_5,seriesId, ""+arrayList.get(mPosition).getVideoEpisodeNum(), videoListArrayBean.getData().getSeriesName());

                                }

                            }
                        }
                    });

                    mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion() {
                            playerManager.onPlayerStatusChanged(ScreenPlayActivity.this, "PAUSED", seriesId);
                            Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_time_end, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());
                            // The last page opens FinishActivity and finishes this activity.
                            // Otherwise the pager moves one page down unless acticityType is 1;
                            // finishing index 9 of 10 opens FinishActivity.
                            if (mPosition+1==arrayList.size()){
                                Intent intent =new Intent(ScreenPlayActivity.this,FinishActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                if (acticityType==0){
                                    Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_video_autoup,""+seriesId, ""+arrayList.get(mPosition).getVideoEpisodeNum(),videoListArrayBean.getData().getSeriesName());

                                    // Rebuilds the pager on the same data and scrolls to the next
                                    // index.
                                    navigationPlayer(mAdapter.getData(), mPosition+1,picUrl);
                                }

                            }

                        }
                    });
                    acticityType=0;

                    // Episodes flagged isHis send a history update, and showUpdata then stores
                    // this page as lastPosition. Episodes unlocked through ads have isHis cleared,
                    // so they send none.
                    if (arrayList.get(position).isHis()){
                        videoListpresenter.loadDataHistory(seriesId,""+arrayList.get(position).getVideoId(),ScreenPlayActivity.this);

                    }

                }
            }
        }
    }



    /**
     * Synchronized because it is called both from the pager's release callback and from
     * navigationPlayer. The shared player is stopped and detached before the page is released, so
     * the next startPlayer can attach it to another container.
     */
    private synchronized void resetPlayer(View itemView,int position){
        Logger.d(TAG,"resetPlayer-->position:"+position);
        // Stopping before detaching leaves the player idle while it has no container; startPlayer
        // sets a new source before playing again.
        if (mVideoPlayer!=null){
            mVideoPlayer.getAliPlayer().stop();
            PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer);
        }
        BaseViewPager pager = getItemPager(itemView,position);
        // The pager is null when neither the given view nor the page at position has one; then
        // only the player is reset.
        if (pager!=null){
            pager.onRelease();
        }
    }

    private void loadMoreData() {
        if (mAdapter!=null){

            mAdapter.addData(arrayList);
        }
    }

    /**
     * Rebuilds the pager on ListBeans and scrolls to position. A null or empty list returns before
     * anything changes. A position at or past the end scrolls to 0, while mPosition still takes
     * the given value.
     */
    public void navigationPlayer(List<ListVideoBean.DataBean.VideosBean> ListBeans, int position, String urlall){
        Logger.d(TAG,"onVisible-->");

        if (ListBeans==null||ListBeans.size()<=0){
            return;
        }
        Logger.d(TAG,"navigationPlayer-->data:"+ListBeans.size()+",position:"+position);

        // No item view is passed, so resetPlayer finds the old page through mPosition, which still
        // holds the previous page here.
        resetPlayer(null,mPosition);

        if (mAdapter==null){
            return;
        }
        if (mLayoutManager!=null){
            mLayoutManager.onReset();
        }

        if (mAdapter!=null){
            // The adapter is emptied before the new list is set, and picUrl is passed both times.
            mAdapter.setNewData(null,urlall);
        }
        mAdapter.setNewData(ListBeans,urlall);
        mPosition=position;

        if (mLayoutManager!=null){
            // For example, 10 episodes with position 10 scroll to 0, and position 3 scrolls to
            // index 3 with no offset.
            mLayoutManager.scrollToPositionWithOffset(ListBeans.size()<=position?0:position,0);

        }

    }



    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG,"onResume,isVisible:"+isVisible);
        // Skips the first resume, when nothing has started yet. Later resumes restart the player
        // that onPause paused.
        if (isVisible){
            if (mVideoPlayer!=null){
                mVideoPlayer.start();
            }
            View itemView = getItemView(mPosition);
        }
        // From here on every resume counts as a return to this activity.
        isVisible=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG,"onPause");
        // Pauses the shared player whenever the activity leaves the foreground; onResume starts it
        // again.
        if (mVideoPlayer!=null){
            mVideoPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG,"onDestroy");

        // Drops pending VideoCache preload tasks, releases the shared player and empties the
        // adapter.
        VideoCache.getInstance().removeAllPreloadTask();
        if (mVideoPlayer!=null){
            mVideoPlayer.release();
        }
        if (mAdapter!=null){
            mAdapter.setNewData(null,"");
        }
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS with a bit mask, leaving the window's other flags
     * unchanged.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    //激励视频
    private void loadRewardVideoAd() {

        // Vertical reward-video slot for the fixed code id. It is kept in adSlot so that
        // showRewardVideoAd can reuse it for the next load.
        adSlot = new AdSlot.Builder()
                .setCodeId("102862474")   // 广告位id
                .setOrientation(TTAdConstant.VERTICAL)   // 设置视频方向。
                .build();
        // Must run before the load below, because mRewardVideoListener is passed to it and would
        // otherwise be unset on the first call.
        initListeners();
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);

        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);//请求广告
        //TTAdNative 是加载广告的对象
    }
    /**
     * 展示对应的激励视频广告
     */
    private void showRewardVideoAd() {
        // With no loaded ad, only a log is written, so no ad is shown and onAdClose never runs for
        // this click.
        if (mTTRewardVideoAd==null){
            Log.e("csj","请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.setRewardPlayAgainInteractionListener(mRewardVideoAdPlayAgainInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(ScreenPlayActivity.this);//展示广告
        // Requests the next ad right after showing this one; a successful load replaces
        // mTTRewardVideoAd for the next show.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);//请求广告
    }
    /**
     * 初始化穿山甲激励视频监听
     */
    private void initListeners() {
        // Both onRewardVideoAdLoad and the one-argument onRewardVideoCached store the ad, so
        // whichever callback comes last sets mTTRewardVideoAd.
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("csj", "reward load fail: " + "errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("csj","reward load success");
                // Stored even before caching completes, so showRewardVideoAd may use an ad that
                // has not finished caching.
                mTTRewardVideoAd = ad;//缓存广告对象
            }
            @Override
            public void onRewardVideoCached() {
                Log.e("csj","reward cached success");
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("csj","reward cached success 2");
                mTTRewardVideoAd=ad;
            }
        };
        mRewardVideoAdInteractionListener=new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("csj","reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("csj","reward click");
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_ad_click, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

            }

            @Override
            public void onAdClose() {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_adid_confirm, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                // A valid reward marks the current episode paid in both lists, clears its history
                // flag, plays it, reports upload flag 1 and sends every ad-unlocked episode
                // number. Without one, the pager returns to lastPosition.
                if (adType){

                    arrayList.get(mPosition).setUserPaymentFlag(1);
                    ((ListVideoBean.DataBean.VideosBean) videoListArrayBean.getData().getVideos().get(mPosition)).setUserPaymentFlag(1);
                    arrayList.get(mPosition).setHis(false);
                    startPlayer(mPosition,screenOrientationType);
                    csjpresenter.loadDataupload(adId,seriesId,""+arrayList.get(mPosition).getVideoId(),1);
                    // ad keeps earlier entries, so each request sends every episode unlocked by
                    // ads in this activity; after two unlocks it holds two numbers.
                    ad.add(""+arrayList.get(mPosition).getVideoEpisodeNum());
                    videoListpresenter.loadDataAdplay(adId,seriesId,ad);
                    adType=false;
                }else {
                    navigationPlayer(mAdapter.getData(), lastPosition,picUrl);
                    adType=false;
                }




            }

            @Override
            public void onVideoComplete() {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_adid_complete, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

                Log.e("csj","VideoComplete");

            }

            @Override
            public void onVideoError() {
                Log.e("csj","reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {
                Log.e("csj","reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                  // Only this callback sets adType to true; onAdClose reads it afterwards.
                  adType=isRewardValid;
                Log.e("csj","reward onRewardArrived====="+isRewardValid);
            }
            @Override
            public void onSkippedVideo() {
                Eventreport.seriveId(ScreenPlayActivity.this,Eventreport.short_id_episodeno_popup_adid_close, seriesId,""+arrayList.get(mPosition).getVideoEpisodeNum(),""+videoListArrayBean.getData().getSeriesName());

            }

        };
    }

    /**
     * Sends result 1001 with a "seek" extra, taken from controller or -1 when controller is null,
     * then finishes.
     */
    public void back(){
        Intent intent = new Intent(this, PlayListActivity.class);
        if(controller != null) {
            intent.putExtra("seek", controller.getSeek());
        } else {
            intent.putExtra("seek", -1);
        }
        setResult(1001, intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        // back() sets the result and finishes the activity before the player's start call runs.
        back();
        if (mVideoPlayer!=null)
            mVideoPlayer.start();
    }
}
