/*
 * Plays one series' episodes in a paged TUIShortVideoView and decides, page by page, whether an
 * episode may play. loadData reads the "id" extra and asks for the last watched episode. Then
 * showVideoList builds one TUIVideoSource per episode, each carrying JSON ext info with the watch
 * and payment flags, and starts at that episode. onPageChanged reads the flags back. It plays the
 * page, records a paid view, or requests unlock data that opens a popup offering a recharge screen
 * or a reward ad. Result callbacks update the same episode in arrayList, videoListArrayBean and
 * tuiVideoSources together. lastPosition is the page to return to whenever an unlock fails or is
 * cancelled.
 */
package uni.UNI8EFADFE.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.video.FinishActivity;
import uni.UNI8EFADFE.activity.video.widget.CustomBottomSheetDialogFragment;
import uni.UNI8EFADFE.adapter.VideoCountsListAdapter;
import uni.UNI8EFADFE.adapter.VideoCountsTitleAdapter;
import uni.UNI8EFADFE.adapter.VideoListAdapter;
import uni.UNI8EFADFE.base.AppStatus;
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
import uni.UNI8EFADFE.presenter.Datepresenter;
import uni.UNI8EFADFE.presenter.IDatepresenter;
import uni.UNI8EFADFE.presenter.video.Csjpresenter;
import uni.UNI8EFADFE.presenter.video.ICsjpresenter;
import uni.UNI8EFADFE.presenter.video.VideoListpresenter;
import uni.UNI8EFADFE.txsdk.FinishCallback;
import uni.UNI8EFADFE.txsdk.PaymentBean;
import uni.UNI8EFADFE.txsdk.PlayCustomplayer;
import uni.UNI8EFADFE.txsdk.PlayTuiplayer;
import uni.UNI8EFADFE.txsdk.TimerUtil;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.BottomSheetListener;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.ReadMoreTextView;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.CsjView;
import uni.UNI8EFADFE.view.Timeview;
import uni.UNI8EFADFE.view.VideoListview;

/**
 * Acts as the callback target of four presenter view interfaces, so almost every network result
 * arrives in one of the show* methods below and mutates this activity's shared fields directly.
 */
public class PlayListActivity extends BaseActivity implements VideoListview, CsjView, View.OnClickListener, Timeview {
    private static final String TAG = "MainActivity----------";
    private TUIPlayerVodStrategy.Builder builder;
    private TUIShortVideoView tuiShortVideoView;
    private IDatepresenter datepresenter;
    private LinearLayout mPlay_jj;
    private ICsjpresenter csjpresenter;
    /**
     * Starts as an empty popup; Start1 replaces it with a new full-screen popup each time the
     * unlock dialog is built, and later dismiss calls act on whichever instance is current.
     */
    private PopupWindow popupWindow1 = new PopupWindow();
    private View popview1;
    private TextView mMyqbz_vip, mMyqbz_csj, mMyqbz_bz, mMyqbz_gx, mMyqbz_close, mMyqbz_time;
    /**
     * Index of the current page in tuiVideoSources and arrayList, set by onPageChanged; the popup,
     * ad and result callbacks all use it to find the episode being unlocked.
     */
    private int mPosition = 0;
    /**
     * Episode numbers unlocked by reward ads in this activity; it only grows, and the whole list
     * is sent to loadDataAdplay after every valid reward.
     */
    private ArrayList<String> ad = new ArrayList<>();
    private ArrayList<String> ad_paly = new ArrayList<>();
    private TextView mVideoListCus1;
    private TextView mVideoListTitle;
    private TextView mVideoZanCounts, mVideoZanCounts1;
    private TextView mVideoShoucangCounts, mVideoShoucangCounts1;
    private ImageView mVideoZan, mVideoZan1;
    private ImageView mVideoShare;
    private ImageView mVideoShoucang, mVideoShoucang1;
    private ImageView mPlay_qp;
    private VideoListpresenter videoListpresenter;
    /**
     * Remaining ad unlocks (surplusNum) passed to Start1; the ad button and the countdown's
     * onFinish both treat a value of 0 as the daily limit being reached.
     */
    private int count;
    private TextView mPlay_counts;
    private TextView mPlay_name;
    private ImageView mPlayBack;
    private TimeCount timeCount;
    private CustomBottomSheetDialogFragment bottomSheetDialog;
    private IWXAPI iwxapi;
    private LinearLayout mPlay_lin;
    private RelativeLayout mVideoScreen;
    private LinearLayout mVideoListPop;
    private ReadMoreTextView mListContent;
    private ImageView mVideo_list_img;
    private TextView mVideo_list_title;
    private RecyclerView mVideo_counts_list, mVideo_counts;
    private VideoCountsListAdapter videoCountsListAdapter;
    private VideoCountsTitleAdapter videoCountsTitleAdapter;
    /**
     * videoId is copied from the current page's ext info in onPageChanged; titleGroup is the index
     * of the 36-episode group first selected in the episode dialog.
     */
    private int videoId, titleGroup;
    private LinearLayout mPlay_yl;
    /**
     * Episode number (1-based) the user last watched, or 0 when unknown or the request failed;
     * showVideoList starts playback at index currentItemCounts - 1.
     */
    private int currentItemCounts = 0;
    private int showTime;
    private TimerUtil timerUtil;
    private VideoListAdapter videoListAdapter;
    private int checkPosition = 0;
    private String seriesId = "";
    /**
     * Latest series response; its videos list is index-aligned with arrayList and tuiVideoSources,
     * and the like/collect flags and totals in it are only changed by the success callbacks.
     */
    private ListVideoBean videoListArrayBean = new ListVideoBean();
    /**
     * One play source per episode in server order; each source's ext info is a JSON string that is
     * parsed into PaymentBean whenever flags are read or changed.
     */
    private ArrayList<TUIVideoSource> tuiVideoSources = new ArrayList<>();
    private ArrayList<ListVideoBean.DataBean.VideosBean> arrayList = new ArrayList<>();
    private LinearLayout mVideoListPop1;
    /**
     * 0 while the side controls are shown, 1 after mPlay_qp hides them; each tap flips the value
     * and the icon.
     */
    private int qpType = 0;
    /**
     * Episode number of the current page, starting at 1; showBottomDialog and the bottom sheet use
     * it to preselect the episode group.
     */
    private int typeTitleposition = 1;
    /**
     * 1 for portrait and 2 for landscape; onConfigurationChanged keeps it in sync, and the back
     * button rotates to portrait instead of finishing while it is 2.
     */
    private int screenType = 1;
    /**
     * Set to 1 after a successful return from VipActivity and reset to 0 when an episode plays
     * normally; showFuRecordError reads it to choose between returning to lastPosition and
     * requesting ad unlock data.
     */
    private int acticityType = 0;
    /**
     * Ad id from the unlock response, sent with every loadDataupload and loadDataAdplay call for
     * the ad that follows.
     */
    private String adId = "";
    private int screenOrientationType = 1;
    private String picUrl = "";
    private double singleEpisodePrice = 0;
    /**
     * Index of the last page confirmed by showUpdata; every failed, refused or cancelled unlock
     * jumps back to it, and it is 0 until the first confirmation arrives.
     */
    private int lastPosition = 0;
    /**
     * video_title holds group labels such as "1-36" for the dialog tabs; video_list holds the
     * episodes of the selected group shown in the grid.
     */
    private ArrayList<String> video_title = new ArrayList<>();
    private ArrayList<ListVideoBean.DataBean.VideosBean> video_list = new ArrayList<>();
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTAdNative adNativeLoader;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdPlayAgainInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;
    private AdSlot adSlot;

    /**
     * Holds isRewardValid from onRewardArrived until onAdClose reads it; both branches of
     * onAdClose reset it to false so the next ad starts unrewarded.
     */
    private boolean adType = false;



    @Override
    protected int intiLayoutId() {
        return R.layout.activity_video_list2;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        // The fullscreen flags are only set below API 16; on newer versions this method sets no
        // window flags.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        SPUtils.getInstance().setbs(1.0f);
        tuiShortVideoView = findViewById(R.id.mPlay_recy);
        tuiShortVideoView.setActivityLifecycle(getLifecycle());
        tuiShortVideoView.setPlayMode(2);
        // LinearSmoothScroller reads this value as milliseconds per pixel. With a density of 3.0
        // it returns about 8.3 ms per pixel, much slower than the library default, which divides
        // by densityDpi instead.
        tuiShortVideoView.setPageScroller(new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 25f / displayMetrics.density;
            }
        });

        String networkStateName = SysUtils.getNetworkStateName(this);
        // Shows the network-state name as a toast only when it contains the substring checked
        // here.
        if (networkStateName.contains("移动")) {
            SysUtils.Toast(this, networkStateName);
        }

        // The ad SDK is only started when the stored getty value contains "1". A successful start
        // preloads a reward ad. A failed start leaves mTTRewardVideoAd null, so the popup's ad
        // path later falls back to lastPosition.
        if (SPUtils.getInstance().getty().contains("1")) {
            TTAdSdk.init(AppStatus.application, AppStatus.buildConfig(AppStatus.application));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    loadRewardVideoAd();
                }

                @Override
                public void fail(int i, String s) {
                }
            });
        }


        csjpresenter = new Csjpresenter(this);
        videoListpresenter = new VideoListpresenter(this);
        datepresenter = new Datepresenter(this);
        // The registered API object is reused by the share handlers, which first check that the
        // WeChat app is installed before wechatShare sends a request.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        mPlay_qp = findViewById(R.id.mPlay_qp);
        mPlay_yl = findViewById(R.id.mPlay_yl);
        mPlay_jj = findViewById(R.id.mPlay_jj);
        // Toggles the side controls: the first tap hides mPlay_yl and mPlay_jj and switches the
        // icon, the next tap shows them again.
        mPlay_qp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(PlayListActivity.this, Eventreport.short_id_clear_click);
                if (qpType == 0) {
                    qpType = 1;
                    mPlay_qp.setImageResource(R.mipmap.exit_f);
                    mPlay_yl.setVisibility(View.GONE);
                    mPlay_jj.setVisibility(View.GONE);
                } else {
                    qpType = 0;
                    mPlay_qp.setImageResource(R.mipmap.exit_t);
                    mPlay_yl.setVisibility(View.VISIBLE);
                    mPlay_jj.setVisibility(View.VISIBLE);
                }
            }
        });
        mVideoListPop1 = findViewById(R.id.mVideo_list_pop1);
        mPlay_lin = findViewById(R.id.mPlay_lin);
        mVideoZan1 = findViewById(R.id.mVideo_zan1);
        mVideoZan1.setOnClickListener(this);
        mVideoZanCounts1 = findViewById(R.id.mVideo_zan_counts1);
        mVideoShoucang1 = findViewById(R.id.mVideo_shoucang1);
        mVideoShoucang1.setOnClickListener(this);
        mVideoShoucangCounts1 = findViewById(R.id.mVideo_shoucang_counts1);
        mVideoListCus1 = findViewById(R.id.mVideo_list_cus1);
        mVideoListPop = findViewById(R.id.mVideo_list_pop);
        mVideoListPop.setOnClickListener(this);
        mVideoListTitle = findViewById(R.id.mVideo_list_title);
        mVideoZan = findViewById(R.id.mVideo_zan);
        mVideoZan.setOnClickListener(this);
        mVideoZanCounts = findViewById(R.id.mVideo_zan_counts);
        mVideoShoucang = findViewById(R.id.mVideo_shoucang);
        mVideoShoucang.setOnClickListener(this);
        mVideoShoucangCounts = findViewById(R.id.mVideo_shoucang_counts);
        mVideoShare = findViewById(R.id.mVideo_share);
        mVideoShare.setOnClickListener(this);
        mPlayBack = findViewById(R.id.mPlay_back);
        mVideoScreen = findViewById(R.id.mVideo_screen);
        mPlay_counts = findViewById(R.id.counts);
        mPlay_name = findViewById(R.id.mList_name);
        // In landscape, back only requests portrait; onConfigurationChanged then restores the
        // portrait controls and resets screenType, so a second press finishes the activity.
        mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenType == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });

        tuiShortVideoView.setListener(new TUIShortVideoListener() {
            @Override
            public void onCreateVodLayer(TUIVodLayerManager manager, int position) {
                // Creates a new player layer for each page, passing the series record number as
                // text; its callbacks drive auto-advance and the landscape overlay.
                PlayTuiplayer tuiplayer = new PlayTuiplayer(PlayListActivity.this, videoListArrayBean.getData().getRecordNumber() + "");
                manager.addLayer(tuiplayer);
                tuiplayer.setCallback(new FinishCallback() {
                    @Override
                    public void onFinishCallback() {
                        // After the last episode ends, FinishActivity opens and this one closes;
                        // otherwise the next index plays. For example, with 20 episodes, position
                        // 19 gives 19 + 1 == 20 and finishes.
                        if (mPosition + 1 == arrayList.size()) {
                            Intent intent = new Intent(PlayListActivity.this, FinishActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            tuiShortVideoView.startPlayIndex(mPosition + 1);
                        }
                    }
                });
                // The layer's hide and show callbacks toggle the landscape episode button row and
                // mPlay_lin together.
                tuiplayer.setYcClick(new PlayTuiplayer.YcClick() {
                    @Override
                    public void YcClick() {
                        mVideoListPop1.setVisibility(View.GONE);
                        mPlay_lin.setVisibility(View.GONE);
                    }
                });
                tuiplayer.setXsClick(new PlayTuiplayer.XsClick() {
                    @Override
                    public void XsClick() {
                        mVideoListPop1.setVisibility(View.VISIBLE);
                        mPlay_lin.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onCreateLiveLayer(TUILiveLayerManager manager, int position) {
            }

            @Override
            public void onCreateCustomLayer(TUICustomLayerManager manager, int position) {
                // Each page gets a cover layer built from picUrl, which showVideoList assigns
                // before setModels so the layers see the current series' image.
                manager.addLayer(new PlayCustomplayer(PlayListActivity.this, picUrl));
            }

            // Decides access for the newly shown page from its ext info. When videoWatchFlag is 1,
            // userPaymentFlag 0 pauses and records a paid view, and 1 plays and may save history.
            // Any other payment value either bounces back to lastPosition or requests unlock data.
            // Pages with another watch flag play freely.
            @Override
            public void onPageChanged(int position, TUIPlaySource source) {
                mPlay_counts.setText("第" + (position + 1) + "集");
                mPosition = position;
                // The ext info was stored as a JSON string, so the cast and Gson parse rely on
                // every writer in this class using the same key names as PaymentBean.
                String extInfo = (String) tuiVideoSources.get(position).getExtInfo();
                Log.e("kajshfdgshfsh", extInfo);

                PaymentBean paymentBean = new Gson().fromJson(extInfo, PaymentBean.class);
                videoId = paymentBean.getVideoId();
                SPUtils.getInstance().setposition(paymentBean.getVideoId() + "");
                typeTitleposition = arrayList.get(mPosition).getVideoEpisodeNum();
                if (paymentBean.getVideoWatchFlag() == 1) {
                    if (paymentBean.getUserPaymentFlag() == 0) {

                        // Playback stays paused until loadDataRecord answers: showFurecord marks
                        // the episode paid and resumes, while showFuRecordError continues to the
                        // unlock flow.
                        tuiShortVideoView.pause();
                        videoListpresenter.loadDataRecord(seriesId, paymentBean.getVideoId() + "");
                    } else if (paymentBean.getUserPaymentFlag() == 1) {
                        tuiShortVideoView.startPlayIndex(position);
                        acticityType = 0;
                        // History is only saved for episodes still flagged isHis. Reward and
                        // adplay unlocks clear that flag, so those pages skip the history request.
                        if (arrayList.get(mPosition).isHis()) {
                            videoListpresenter.loadDataHistory(seriesId, arrayList.get(mPosition).getVideoId() + "", PlayListActivity.this);
                        }
                    } else {
                        // When the stored getyoungopen value contains "1", no unlock is attempted:
                        // a toast is shown and the view returns to lastPosition.
                        if (SPUtils.getInstance().getyoungopen().contains("1")) {
                            SysUtils.Toast(PlayListActivity.this, "蚂蚁券不足");
                            tuiShortVideoView.startPlayIndex(lastPosition);
                        } else {
                            // Requests unlock data for this episode; the answer arrives in
                            // showDataUnlock or showDataUnlockError.
                            csjpresenter.loadData(seriesId, paymentBean.getVideoId() + "", "7");

                        }
                    }


                } else {
                    tuiShortVideoView.startPlayIndex(mPosition);
                    acticityType = 0;
                    if (arrayList.get(mPosition).isHis()) {
                        videoListpresenter.loadDataHistory(seriesId, arrayList.get(mPosition).getVideoId() + "", PlayListActivity.this);
                    }
                }
                // Rewrites the current model's ext info from videoListArrayBean with "type" 2 in
                // landscape and 1 in portrait. The flags already changed by unlock callbacks
                // therefore reach the layer together with the orientation.
                if (screenType == 2) {
                    TUIPlaySource currentModel = tuiShortVideoView.getDataManager().getCurrentModel();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("videoWatchFlag", videoListArrayBean.getData().getVideos().get(mPosition).getVideoWatchFlag());
                        jsonObject.put("userPaymentFlag", videoListArrayBean.getData().getVideos().get(mPosition).getUserPaymentFlag());
                        jsonObject.put("videoId", videoListArrayBean.getData().getVideos().get(mPosition).getVideoId());
                        jsonObject.put("type", 2);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    currentModel.setExtInfoAndNotify(jsonObject.toString());
                } else {
                    TUIPlaySource currentModel = tuiShortVideoView.getDataManager().getCurrentModel();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("videoWatchFlag", videoListArrayBean.getData().getVideos().get(mPosition).getVideoWatchFlag());
                        jsonObject.put("userPaymentFlag", videoListArrayBean.getData().getVideos().get(mPosition).getUserPaymentFlag());
                        jsonObject.put("videoId", videoListArrayBean.getData().getVideos().get(mPosition).getVideoId());
                        jsonObject.put("type", 1);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    currentModel.setExtInfoAndNotify(jsonObject.toString());
                }


            }
        });
        // Only sets state and requests landscape; the overlay swap itself happens in
        // onConfigurationChanged.
        mVideoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenType = 2;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        // The landscape episode button opens the dialog in mode 2, a 360dp-wide side panel.
        mVideoListCus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog(videoListArrayBean, typeTitleposition, 2);
            }
        });

        // The timer starts with the activity, follows onPause and onResume, and its elapsed
        // seconds are reported in onDestroy; the tick and stop callbacks do nothing here.
        timerUtil = new TimerUtil(new TimerUtil.TimerListener() {
            @Override
            public void onTimerTick(int seconds) {
            }

            @Override
            public void onTimerStopped() {
            }
        });
        timerUtil.start();

    }

    @Override
    protected void loadData() {
        // seriesId keys every later request, from the current-episode lookup to the watch-time
        // report in onDestroy.
        seriesId = getIntent().getStringExtra("id");
        Log.e("sjfhdgbhfdjf", seriesId);
        showLoading();
        // Starts a two-step chain: this request answers in showCurrentItem or
        // showCurrentItemError, and both then load the video list.
        videoListpresenter.loadDataCurrentItemType(seriesId);
    }

    @Override
    public void showCurrentItem(CurrentItembean currentItembean) {
        // Stores the last watched episode so showVideoList can start there, then loads the list.
        acticityType = 0;
        currentItemCounts = currentItembean.getData().getLastWatchEpisodeNum();
        videoListpresenter.loadData(seriesId, this);
    }

    @Override
    public void showCurrentItemError(Errorbean errorbean) {
        // A failed lookup still loads the list, starting from the first episode.
        currentItemCounts = 0;
        videoListpresenter.loadData(seriesId, this);
    }

    @Override
    public void showVideoList(ListVideoBean videoListArrayBean) {
        // The two player strategies differ only in render mode. The fullscreen button is shown
        // only when getScreenOrientationType is 0.
        if (videoListArrayBean.getData().getScreenOrientationType() == 0) {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1)
                    .setMaxBufferSize(10)
                    .setRenderMode(1)
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                    .setIsRetainPreVod(true)
                    .setRetryCount(5);
            tuiShortVideoView.setVodStrategy(builder.build());
            mVideoScreen.setVisibility(View.VISIBLE);
        } else {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1)
                    .setMaxBufferSize(10)
                    .setRenderMode(0)
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                    .setIsRetainPreVod(true)
                    .setRetryCount(5);
            tuiShortVideoView.setVodStrategy(builder.build());
            mVideoScreen.setVisibility(View.GONE);
        }

        mPlay_name.setText(videoListArrayBean.getData().getSeriesName() + "");
        String recordNumberShowTime = videoListArrayBean.getData().getRecordNumberShowTime() + "";
        // The value is turned into text by concatenation, so a null becomes "null" and maps to 0.
        // For example, "15" parses to 15, while non-numeric text would make parseInt throw.
        if (recordNumberShowTime.contains("null") || !(recordNumberShowTime.length() > 0)) {
            showTime = 0;
        } else {
            showTime = Integer.parseInt(recordNumberShowTime);
        }
        hiddLoading();
        picUrl = videoListArrayBean.getData().getSeriesPicUrl();
        singleEpisodePrice = videoListArrayBean.getData().getSingleEpisodePrice();
        screenOrientationType = videoListArrayBean.getData().getScreenOrientationType();
        // Assigned before setModels so layer and page callbacks raised by the new models read this
        // response rather than the previous one.
        this.videoListArrayBean = videoListArrayBean;
        hiddLoading();


        // arrayList is rebuilt in the same order as the sources below, keeping index i of both
        // lists on the same episode.
        arrayList.clear();
        arrayList.addAll(videoListArrayBean.getData().getVideos());


        // 添加播放源到视频数据源管理器
        tuiVideoSources.clear();

        for (int i = 0; i < videoListArrayBean.getData().getVideos().size(); i++) {
            ListVideoBean.DataBean.VideosBean videosBean = videoListArrayBean.getData().getVideos().get(i);
            TUIVideoSource videoSource = new TUIVideoSource();
            // Autoplay is off only when the payment flag is non-zero and the watch flag is not 1.
            // For example, watch 1 with any payment autoplays, watch 0 with payment 0 autoplays,
            // and watch 0 with payment 2 does not.
            if (videosBean.getUserPaymentFlag() != 0 && videosBean.getVideoWatchFlag() != 1) {
                videoSource.setAutoPlay(false);
            } else {
                videoSource.setAutoPlay(true);
            }
            // Every source starts with "type" 1; onPageChanged and onConfigurationChanged
            // overwrite the current one with the real orientation.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoWatchFlag", videosBean.getVideoWatchFlag());
                jsonObject.put("userPaymentFlag", videosBean.getUserPaymentFlag());
                jsonObject.put("videoId", videosBean.getVideoId());
                jsonObject.put("type", 1);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            videoSource.setExtInfoAndNotify(jsonObject.toString());
            videoSource.videoURL = videoListArrayBean.getData().getVideos().get(i).getVideoPlayUrl();
            videoSource.coverPictureUrl = videoListArrayBean.getData().getVideos().get(i).getVideoPicUrl();
            tuiVideoSources.add(videoSource);
        }

        // currentItemCounts is 1-based, so episode 5 starts at index 4, and 0 starts at the first
        // episode.
        if (currentItemCounts == 0) {
            tuiShortVideoView.setModels(tuiVideoSources, 0);
        } else {
            tuiShortVideoView.setModels(tuiVideoSources, currentItemCounts - 1);
        }


        // The title appends the total number of episodes in the list to the series name.
        mVideoListTitle.setText(videoListArrayBean.getData().getSeriesName() + "  " + videoListArrayBean.getData().getVideos().size() + "集");
        if (videoListArrayBean.getData().getUserCollectFlag() == 1) {
            mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
            mVideoShoucang1.setImageResource(R.mipmap.starfilled_true);
        } else {
            mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
            mVideoShoucang1.setImageResource(R.mipmap.starfilled_false);
        }
        mVideoZanCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesLikeTotal() + ""));
        mVideoZanCounts1.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesLikeTotal() + ""));

        if (videoListArrayBean.getData().getUserLikeFlag() == 1) {
            mVideoZan.setImageResource(R.mipmap.heartfilled_true);
            mVideoZan1.setImageResource(R.mipmap.heartfilled_true);
        } else {
            mVideoZan.setImageResource(R.mipmap.heartfilled_false);
            mVideoZan1.setImageResource(R.mipmap.heartfilled_false);
        }
        mVideoShoucangCounts.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesCollectTotal() + ""));
        mVideoShoucangCounts1.setText(SysUtils.formatBigNum(videoListArrayBean.getData().getSeriesCollectTotal() + ""));
        // Reports the show event with the episode the playback starts from, 0 when no last-watched
        // episode was known.
        Eventreport.seriveId(this, Eventreport.short_id_show, seriesId, currentItemCounts + "", videoListArrayBean.getData().getSeriesName() + "");
        String describe = videoListArrayBean.getData().getSeriesDescription() + "";

        // The description view is bound here, after the data arrives. Each list load attaches a
        // new click listener that opens a fresh bottom sheet.
        mListContent = findViewById(R.id.mList_content);
        mListContent.setMaxLines(3);
        mListContent.setText1(describe, TextView.BufferType.NORMAL);
        mListContent.truncateText1();
        mListContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built on each tap with the current response and episode number. Its show and
                // hide callbacks pause and resume the player so the video does not run behind the
                // sheet.
                bottomSheetDialog = new CustomBottomSheetDialogFragment(PlayListActivity.this.videoListArrayBean, PlayListActivity.this, typeTitleposition);
                bottomSheetDialog.show(getSupportFragmentManager(), "CustomBottomSheetDialog");
                bottomSheetDialog.setBottomSheetListener(new BottomSheetListener() {
                    @Override
                    public void onBottomSheetShow() {
                        if (tuiShortVideoView != null) {
                            tuiShortVideoView.pause();
                        }
                    }

                    @Override
                    public void onBottomSheetHide() {
                        if (tuiShortVideoView != null) {
                            tuiShortVideoView.resume();
                        }
                    }
                });
                bottomSheetDialog.setFinishClick(new CustomBottomSheetDialogFragment.FinishClick() {
                    @Override
                    public void FinishClick(String id) {
                        // Opens another instance of this activity for the chosen series on top of
                        // this one; this instance is not finished.
                        Intent intent = new Intent(PlayListActivity.this, PlayListActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                });
                bottomSheetDialog.LikeClick(new CustomBottomSheetDialogFragment.LikeClick() {
                    @Override
                    public void LikeClick(int type) {
                        // The type argument is ignored; like or unlike follows userLikeFlag. The
                        // icons change at once, and the error callbacks change them back if the
                        // request fails.
                        if (PlayListActivity.this.videoListArrayBean.getData().getUserLikeFlag() == 1) {
                            mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                            mVideoZan1.setImageResource(R.mipmap.heartfilled_false);
                            videoListpresenter.unloadZan(seriesId, 0,PlayListActivity.this);
                        } else {
                            mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                            mVideoZan1.setImageResource(R.mipmap.heartfilled_true);
                            videoListpresenter.loadZan(seriesId, 1,PlayListActivity.this);

                        }

                    }
                });
                bottomSheetDialog.StarClick(new CustomBottomSheetDialogFragment.StarClick() {
                    @Override
                    public void StarClick(int type) {
                        // Unlike the on-screen buttons, this decides by the sheet's type argument
                        // rather than userCollectFlag: 1 sends an uncollect request, any other
                        // value a collect request.
                        if (type == 1) {
                            mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                            mVideoShoucang1.setImageResource(R.mipmap.starfilled_false);
                            videoListpresenter.unloadCollection(seriesId, 0,PlayListActivity.this);

                        } else {
                            mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                            mVideoShoucang1.setImageResource(R.mipmap.starfilled_true);
                            videoListpresenter.loadCollection(seriesId, 1,PlayListActivity.this);
                        }
                    }
                });
                bottomSheetDialog.setShareClick(new CustomBottomSheetDialogFragment.ShareClick() {
                    @Override
                    public void ShareClick() {
                        // Reports the share event before the install check, so it is sent even
                        // when the toast ends the share.
                        Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_share, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", PlayListActivity.this.videoListArrayBean.getData().getSeriesName() + "");
                        if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                            SysUtils.Toast(PlayListActivity.this, "您还未安装微信客户端");
                            return;
                        }
                        wechatShare(0);
                    }
                });
                bottomSheetDialog.setContentClick(new CustomBottomSheetDialogFragment.ContentClick() {
                    @Override
                    public void ContentClick(int videoId) {
                        // Searches arrayList for the first episode with the given video id, plays
                        // it and closes the sheet; when nothing matches, neither happens.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (videoId == arrayList.get(i).getVideoId()) {
                                tuiShortVideoView.startPlayIndex(i);
                                bottomSheetDialog.dismiss();
                                break;
                            }
                        }
                    }
                });

            }
        });

    }

    @Override
    public void showFurecord(FuRecordbean furecordbean) {
        acticityType = 0;
        // Success of loadDataRecord unlocks the current page: playback resumes and the paid flag
        // is written to both the ext info and the response bean.
        tuiShortVideoView.resume();
        // Round-trips through PaymentBean so only userPaymentFlag changes and the other keys,
        // including "type", keep their values.
        String extInfo = (String) tuiVideoSources.get(mPosition).getExtInfo();
        PaymentBean bean = new Gson().fromJson(extInfo, PaymentBean.class);
        bean.setUserPaymentFlag(1);
        tuiVideoSources.get(mPosition).setExtInfoAndNotify(new Gson().toJson(bean));
        videoListArrayBean.getData().getVideos().get(mPosition).setUserPaymentFlag(1);

    }

    @Override
    public void showFuRecordError(Errorbean csjbean) {
        Log.e("kjshadgsf", acticityType + "");
        // With the getyoungopen value containing "1", the user is sent back. After a VipActivity
        // return (acticityType 1) they are sent back too. Otherwise unlock data is requested for
        // the current episode.
        if (SPUtils.getInstance().getyoungopen().contains("1")) {
            SysUtils.Toast(PlayListActivity.this, "蚂蚁券不足");
            tuiShortVideoView.startPlayIndex(lastPosition);
        } else {
            if (acticityType == 1) {
                tuiShortVideoView.startPlayIndex(lastPosition);
            } else {
                csjpresenter.loadData(seriesId, arrayList.get(mPosition).getVideoId() + "", "7");

            }
        }
    }

    @Override
    public void showDataUnlock(Unlockbean unlockbean) {
        // Starts loading a fresh reward ad first, so one may be ready by the time the popup's ad
        // button or countdown fires.
        loadRewardVideoAd();
        adId = unlockbean.getData().getAdId() + "";
        // A true isSeriesState opens the in-place popup with ad and recharge options; false opens
        // VipActivity, whose result comes back to onActivityResult with request code 1.
        if (unlockbean.getData().isSeriesState() == true) {
            // Start1 must run before showAtLocation, since it inflates popview1 and replaces
            // popupWindow1.
            Start1(seriesId, videoId + "", unlockbean.getData().getSurplusNum(), unlockbean.getData().getCount(), unlockbean.getData().getRechargeState());
            popupWindow1.showAtLocation((View) popview1.findViewById(R.id.mMyqbz_close), Gravity.CENTER, 0, 0);

        } else if (unlockbean.getData().isSeriesState() == false) {
            Intent intent = new Intent(PlayListActivity.this, VipActivity.class);
            intent.putExtra("name", videoListArrayBean.getData().getSeriesName() + "");
            intent.putExtra("num", arrayList.get(mPosition).getVideoEpisodeNum() + "");
            intent.putExtra("type", "1");
            intent.putExtra("position", "123456");
            intent.putExtra("videoId", arrayList.get(mPosition).getVideoId() + "");
            intent.putExtra("serid", seriesId);
            startActivityForResult(intent, 1);
        }

    }

    @Override
    public void showDataUnlockError(Errorbean errorbean) {
        // A failed unlock request shows the server message and returns to the last confirmed page.
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
        tuiShortVideoView.startPlayIndex(lastPosition);
    }

    @Override
    public void showDataUpload(Uploadbean uploadbean) {
    }

    @Override
    public void showDataUploadError(Errorbean errorbean) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 is handled. acticityType is set to 1 first, so an
        // error on the following record call returns to lastPosition instead of asking for an ad
        // unlock.
        if (requestCode == 1 && resultCode == 1) {
            acticityType = 1;
            String position = data.getStringExtra("position");
            Log.e("jjjjjjjjjjj", position + "=======" + lastPosition);

            // When the returned "position" extra contains "1122", a user with no last-watched
            // episode restarts at index 0; otherwise the current episode is recorded again.
            if (position.contains("1122")) {
                if (currentItemCounts == 0) {
                    tuiShortVideoView.startPlayIndex(0);

                } else {

                    if (acticityType == 1) {
                        videoListpresenter.loadDataRecord(seriesId, arrayList.get(mPosition).getVideoId() + "");
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The portrait and landscape copies of the like and collect buttons behave alike and
        // update both icons. The flag they test only changes in the success callbacks, so a tap
        // made while a request is pending sends the same request again.
        switch (view.getId()) {
            case R.id.mVideo_list_pop:
                // The episode dialog only opens once the play sources exist, that is after
                // showVideoList has run.
                if (tuiVideoSources.size() > 0) {
                    showBottomDialog(videoListArrayBean, typeTitleposition, 1);
                }
                break;
            case R.id.mVideo_zan:
                if (videoListArrayBean.getData().getUserLikeFlag() == 1) {
                    mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                    mVideoZan1.setImageResource(R.mipmap.heartfilled_false);
                    videoListpresenter.unloadZan(seriesId, 0,PlayListActivity.this);
                } else {
                    mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                    mVideoZan1.setImageResource(R.mipmap.heartfilled_true);
                    videoListpresenter.loadZan(seriesId, 1,PlayListActivity.this);

                }

                break;
            case R.id.mVideo_zan1:
                if (videoListArrayBean.getData().getUserLikeFlag() == 1) {
                    mVideoZan1.setImageResource(R.mipmap.heartfilled_false);
                    mVideoZan.setImageResource(R.mipmap.heartfilled_false);
                    videoListpresenter.unloadZan(seriesId, 0,PlayListActivity.this);
                } else {
                    mVideoZan1.setImageResource(R.mipmap.heartfilled_true);
                    mVideoZan.setImageResource(R.mipmap.heartfilled_true);
                    videoListpresenter.loadZan(seriesId, 1,PlayListActivity.this);
                }
                break;
            case R.id.mVideo_shoucang:
                if (videoListArrayBean.getData().getUserCollectFlag() == 1) {
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                    mVideoShoucang1.setImageResource(R.mipmap.starfilled_false);
                    videoListpresenter.unloadCollection(seriesId, 0,PlayListActivity.this);

                } else {
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                    mVideoShoucang1.setImageResource(R.mipmap.starfilled_true);
                    videoListpresenter.loadCollection(seriesId, 1,PlayListActivity.this);


                }
                break;
            case R.id.mVideo_shoucang1:
                if (videoListArrayBean.getData().getUserCollectFlag() == 1) {
                    mVideoShoucang1.setImageResource(R.mipmap.starfilled_false);
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
                    videoListpresenter.unloadCollection(seriesId, 0,PlayListActivity.this);

                } else {
                    mVideoShoucang1.setImageResource(R.mipmap.starfilled_true);
                    mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
                    videoListpresenter.loadCollection(seriesId, 1,PlayListActivity.this);


                }
                break;
            case R.id.mVideo_share:
                // The return leaves onClick entirely when the WeChat app is missing, so nothing is
                // shared after the toast.
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_share, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");
                if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                    SysUtils.Toast(PlayListActivity.this, "您还未安装微信客户端");
                    return;
                }
                wechatShare(0);
                break;
            default:
                break;
        }
    }

    /**
     * Shares a web page link carrying the stored user id as its sid parameter: flag 0 sends to a
     * chat session, any other value to the timeline.
     */
    private void wechatShare(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.app-host.example/register?sid=" + SPUtils.getInstance().getUserId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例影视App";
        msg.description = "点击观看更多精彩内容";
        // The thumbnail is decoded from the app's logo resource on each share.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    @Override
    public void showAdplayData(Adplaybean adplaybean) {


        // For each unlocked item, every episode in arrayList with the same episode number is
        // marked paid in arrayList, the response bean and the source's ext info; its history flag
        // is cleared. Items whose number matches no episode change nothing.
        for (int i = 0; i < adplaybean.getData().size(); i++) {

            for (int j = 0; j < arrayList.size(); j++) {

                if (adplaybean.getData().get(i).getVideoEpisodeNum() == arrayList.get(j).getVideoEpisodeNum()) {
                    arrayList.get(j).setUserPaymentFlag(1);
                    videoListArrayBean.getData().getVideos().get(j).setUserPaymentFlag(1);
                    arrayList.get(j).setHis(false);
                    String extInfo = (String) tuiVideoSources.get(j).getExtInfo();
                    PaymentBean bean = new Gson().fromJson(extInfo, PaymentBean.class);
                    bean.setUserPaymentFlag(1);
                    tuiVideoSources.get(j).setExtInfoAndNotify(new Gson().toJson(bean));
                }
            }
        }


    }

    @Override
    public void showAdplayDataError(Errorbean errorbean) {
        Toast.makeText(mContext, "解锁失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Success of a collect request: sets the flag and adds one to the total. Totals above 1000 go
     * through formatBigNum; 1000 itself is shown as plain digits, 1001 formatted.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showCollect(Collectbean collectbean) {
        videoListArrayBean.getData().setUserCollectFlag(1);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal() + 1);
        if (videoListArrayBean.getData().getSeriesCollectTotal() > 1000) {
            mVideoShoucangCounts.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesCollectTotal()));
            mVideoShoucangCounts1.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesCollectTotal()));
        } else {
            mVideoShoucangCounts.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");
            mVideoShoucangCounts1.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");
        }
    }

    @Override
    public void showCollectError(Errorbean errorbean) {
        // A failed collect only reverts the star icons; the flag and total were not changed, since
        // showCollect never ran.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_false);
        mVideoShoucang1.setImageResource(R.mipmap.starfilled_false);
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUnCollect(Collectbean collectbean) {
        videoListArrayBean.getData().setUserCollectFlag(0);
        videoListArrayBean.getData().setSeriesCollectTotal(videoListArrayBean.getData().getSeriesCollectTotal() - 1);
        if (videoListArrayBean.getData().getSeriesCollectTotal() > 1000) {
            mVideoShoucangCounts.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesCollectTotal()));
            mVideoShoucangCounts1.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesCollectTotal()));
        } else {
            mVideoShoucangCounts.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");
            mVideoShoucangCounts1.setText(videoListArrayBean.getData().getSeriesCollectTotal() + "");

        }

    }

    @Override
    public void showUnCollectError(Errorbean errorbean) {
        // A failed uncollect puts the filled star icons back.
        mVideoShoucang.setImageResource(R.mipmap.starfilled_true);
        mVideoShoucang1.setImageResource(R.mipmap.starfilled_true);
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showZan(Zanbean zanbean) {
        videoListArrayBean.getData().setUserLikeFlag(1);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal() + 1);
        if (videoListArrayBean.getData().getSeriesLikeTotal() > 1000) {
            mVideoZanCounts.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesLikeTotal()));
            mVideoZanCounts1.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesLikeTotal()));
        } else {
            mVideoZanCounts.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");
            mVideoZanCounts1.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");

        }

    }

    @Override
    public void showZanError(Errorbean errorbean) {
        // A failed like puts the empty heart icons back.
        mVideoZan.setImageResource(R.mipmap.heartfilled_false);
        mVideoZan1.setImageResource(R.mipmap.heartfilled_false);
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUnZan(Zanbean zanbean) {
        videoListArrayBean.getData().setUserLikeFlag(0);
        videoListArrayBean.getData().setSeriesLikeTotal(videoListArrayBean.getData().getSeriesLikeTotal() - 1);

        if (videoListArrayBean.getData().getSeriesLikeTotal() > 1000) {
            mVideoZanCounts.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesLikeTotal()));
            mVideoZanCounts1.setText(SysUtils.formatBigNum("" + videoListArrayBean.getData().getSeriesLikeTotal()));
        } else {
            mVideoZanCounts.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");
            mVideoZanCounts1.setText(videoListArrayBean.getData().getSeriesLikeTotal() + "");

        }
    }

    @Override
    public void showUnZanError(Errorbean errorbean) {
        // A failed unlike puts the filled heart icons back.
        mVideoZan.setImageResource(R.mipmap.heartfilled_true);
        mVideoZan1.setImageResource(R.mipmap.heartfilled_true);
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
    }

    @Override
    public void showUpdata(HisUpdatabean updatabean) {
        // The only place lastPosition changes, so the fallback target of every failed unlock is
        // the last page confirmed by this callback.
        lastPosition = mPosition;
    }

    @Override
    public void showUpdataError(Errorbean errorbean) {
    }

    @Override
    public void showVideoError(Errorbean errorbean) {
        // A failed list load hides the spinner and shows the message; no models are set and
        // nothing retries.
        hiddLoading();
        SysUtils.Toast(PlayListActivity.this, errorbean.getMessage());
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Builds a new episode-picker dialog on every call. Mode 1 is a bottom sheet 484dp tall; any
     * other mode uses a fixed 360dp width. The grid lists up to 36 episodes of one group, and the
     * tabs switch groups.
     */
    private void showBottomDialog(ListVideoBean countsbean, int typeTitleposition, int type) {

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.list_pop_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        if (type == 1) {
            window.setLayout(view.getLayoutParams().width, AppUtils.dp2px(this, 484));
        } else {
            window.setLayout(AppUtils.dp2px(this, 360), view.getLayoutParams().height);
        }
        dialog.show();


        // The tab labels are rebuilt from scratch below, but only when the series has episodes, so
        // an empty series shows no tabs.
        video_title.clear();
        mVideo_list_img = view.findViewById(R.id.mVideo_list_img);
        mVideo_list_title = view.findViewById(R.id.mVideo_list_title);
        mVideo_list_title.setText(countsbean.getData().getSeriesName() + "  " + countsbean.getData().getVideos().size() + "集");
        mVideo_counts_list = view.findViewById(R.id.mVideo_counts_list);

        mVideo_counts = view.findViewById(R.id.mVideo_counts);
        // Six columns show a full group of 36 episodes as six rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        mVideo_counts.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideo_counts_list.setLayoutManager(linearLayoutManager1);


        videoCountsListAdapter = new VideoCountsListAdapter(video_list, this);
        mVideo_counts.setAdapter(videoCountsListAdapter);
        videoCountsListAdapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int position) {
                // Finds the play source whose URL is contained in the tapped episode's play URL,
                // plays it and closes the dialog. Without a match the loop only logs and the
                // dialog stays open.
                for (int i = 0; i < tuiVideoSources.size(); i++) {
                    if (video_list.get(position).getVideoPlayUrl().contains(tuiVideoSources.get(i).getVideoURL())) {
                        tuiShortVideoView.startPlayIndex(i, false);
                        dialog.dismiss();
                        break;
                    } else {
                        Log.e("sakjdfhjewgfhre", "没走");
                    }
                }
            }
        });

        // 每36集为一组，按当前集数确定默认选中的分组
        if (typeTitleposition >= 1 && typeTitleposition <= 36) {
            // For example, episode 40 falls in the range 37 to 72 and selects group 1. Episode
            // numbers above 252, or below 1, match no branch and keep the previous titleGroup.
            titleGroup = 0;
        } else if (37 <= typeTitleposition && typeTitleposition <= 72) {
            titleGroup = 1;
        } else if (73 <= typeTitleposition && typeTitleposition <= 108) {
            titleGroup = 2;
        } else if (109 <= typeTitleposition && typeTitleposition <= 144) {
            titleGroup = 3;
        } else if (145 <= typeTitleposition && typeTitleposition <= 180) {
            titleGroup = 4;
        } else if (181 <= typeTitleposition && typeTitleposition <= 216) {
            titleGroup = 5;
        } else if (217 <= typeTitleposition && typeTitleposition <= 252) {
            titleGroup = 6;
        }


        // The selected group fills the grid with list indices from titleGroup × 36 up to the next
        // 36; group 2, for instance, takes indices 72 through 107.
        if (countsbean.getData().getVideos().size() > 0) {
            video_list.clear();
            if (titleGroup == 0) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 0 && i < 36) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 1) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 36 && i < 72) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 2) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 72 && i < 108) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 3) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 108 && i < 144) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 4) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 144 && i < 180) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 5) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 180 && i < 216) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup == 6) {
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (i >= 216 && i < 252) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            } else if (titleGroup > 6) {
                int a = countsbean.getData().getVideos().size() / 36;
                if (a == 1) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 36 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 2) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 72 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 3) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 108 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 4) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 144 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 5) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 180 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 6) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 216 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }
                if (a == 7) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 252 && i < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                }


            }


            videoCountsListAdapter.notifyDataSetChanged();


            // Full groups get fixed labels, and leftover episodes get a final label ending at the
            // total. For example, 80 episodes give "1-36", "37-72", "73-80", while 36 give only
            // "1-36". Fewer than 36 episodes, or eight or more full groups, produce no labels.
            int totalItems = countsbean.getData().getVideos().size();
            int completeGroups = totalItems / 36;
            int remainingItems = totalItems % 36;

            if (completeGroups == 1) {
                video_title.add("1-36");
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 2) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 3) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                video_title.add(72 + 1 + "-" + 108);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 4) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                video_title.add(72 + 1 + "-" + 108);
                video_title.add(108 + 1 + "-" + 144);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 5) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                video_title.add(72 + 1 + "-" + 108);
                video_title.add(108 + 1 + "-" + 144);
                video_title.add(144 + 1 + "-" + 180);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 6) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                video_title.add(72 + 1 + "-" + 108);
                video_title.add(108 + 1 + "-" + 144);
                video_title.add(144 + 1 + "-" + 180);
                video_title.add(180 + 1 + "-" + 216);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            } else if (completeGroups == 7) {
                video_title.add("1-36");
                video_title.add(36 + 1 + "-" + 72);
                video_title.add(72 + 1 + "-" + 108);
                video_title.add(108 + 1 + "-" + 144);
                video_title.add(144 + 1 + "-" + 180);
                video_title.add(180 + 1 + "-" + 216);
                video_title.add(216 + 1 + "-" + 252);
                if (remainingItems > 0) {
                    video_title.add((completeGroups * 36 + 1) + "-" + totalItems);
                }
            }


        }
        Log.e("askgfhdsgfhd1", titleGroup + "");
        // The title adapter receives titleGroup to mark the preselected tab.
        videoCountsTitleAdapter = new VideoCountsTitleAdapter(video_title, titleGroup, this);
        mVideo_counts_list.setAdapter(videoCountsTitleAdapter);
        videoCountsTitleAdapter.setVideoCountsClick(new VideoCountsTitleAdapter.VideoCountsClick() {
            @Override
            public void VideoCountsClick(int position) {
                // Labels are matched by substring, the last partial group by containing the total.
                // With 80 episodes, "73-80" matches none of the fixed labels, contains "80", and
                // 80 / 36 = 2 selects indices 72 through 79.
                videoCountsTitleAdapter.setDefSelect(position);
                video_list.clear();
                if (video_title.get(position).contains("1-36")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 0 && i < 36) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("37-72")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 36 && i < 72) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("73-108")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 72 && i < 108) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("109-144")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 108 && i < 144) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("145-180")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 144 && i < 180) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("181-216")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 180 && i < 216) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("217-252")) {

                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (i >= 216 && i < 252) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains(countsbean.getData().getVideos().size() + "")) {
                    int a = countsbean.getData().getVideos().size() / 36;
                    if (a == 1) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 36 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 2) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 72 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 3) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 108 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 4) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 144 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 5) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 180 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 6) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 216 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                    if (a == 7) {
                        for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                            if (i >= 252 && i < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(i));
                            }
                        }
                    }
                }

                videoCountsListAdapter.notifyDataSetChanged();
            }
        });

        mVideo_list_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


    }


    /**
     * Builds the unlock popup. count is the number of remaining ad unlocks, and count1 the number
     * of episodes one ad unlocks, shown only while count is above 0. A rechargeState of 1 shows
     * the recharge options; any other value hides them and starts a four-second countdown that
     * unlocks by ad on its own.
     */
    private void Start1(String seriesId, String id, int count, int count1, int rechargeState) {
        this.count = count;
        popview1 = LayoutInflater.from(this).inflate(R.layout.myqbz_layout, null);
        mMyqbz_vip = popview1.findViewById(R.id.mMyqbz_vip);
        mMyqbz_csj = popview1.findViewById(R.id.mMyqbz_csj);
        mMyqbz_bz = popview1.findViewById(R.id.mMyqbz_bz);
        mMyqbz_gx = popview1.findViewById(R.id.mMyqbz_gx);
        if (count > 0) {
            mMyqbz_csj.setText("看广告免费看" + count1 + "集");
        }
        mMyqbz_close = popview1.findViewById(R.id.mMyqbz_close);
        mMyqbz_time = popview1.findViewById(R.id.mMyqbz_time);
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
            // A new countdown replaces the field each time; the popup's dismiss listener, the
            // buttons and onDestroy cancel whichever instance is current.
            timeCount = new TimeCount(4000, 1000);
            timeCount.start();
        }


        // A new full-screen popup each time; outside touches do not dismiss it, so it only closes
        // through its buttons or the countdown.
        popupWindow1 = new PopupWindow(popview1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
        // 在这里设置交互事件
        mMyqbz_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_recharge, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");
                // Math.round rounds half up before the price is passed as the "myq" extra, so 2.5
                // becomes 3 and 2.4 becomes 2.
                int roundedValue = (int) Math.round(singleEpisodePrice);

                Intent intent = new Intent(PlayListActivity.this, VipActivity.class);
                intent.putExtra("name", videoListArrayBean.getData().getSeriesName() + "");
                intent.putExtra("num", arrayList.get(mPosition).getVideoEpisodeNum() + "");
                intent.putExtra("type", "2");
                intent.putExtra("position", "123456");
                intent.putExtra("myq", roundedValue + "");
                intent.putExtra("videoId", id + "");
                intent.putExtra("serid", seriesId);
                // Uses the same request code 1 as the unlock path in showDataUnlock, so both
                // results are handled by onActivityResult.
                startActivityForResult(intent, 1);


                popupWindow1.dismiss();
            }
        });

        mMyqbz_csj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_ad, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");
                if (timeCount != null) {
                    timeCount.cancel();
                }
                // Three cases: ads remain but none has loaded, which returns to lastPosition; ads
                // remain and one is loaded, which shows it; no ads remain, which shows a toast and
                // returns.
                if (count > 0 && mTTRewardVideoAd == null) {
                    tuiShortVideoView.startPlayIndex(lastPosition);
                } else if (count > 0) {
                    Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_adid_show, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");
                    showRewardVideoAd();
                    // The upload is sent with 0 when the ad is shown; onAdClose sends it again
                    // with 1 only when the reward was valid.
                    csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 0);
                } else {
                    SysUtils.Toast(PlayListActivity.this, "今天看广告次数已达上限");
                    tuiShortVideoView.startPlayIndex(lastPosition);
                }

                popupWindow1.dismiss();
            }
        });

        mMyqbz_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without choosing returns to the last confirmed page after stopping the
                // countdown.
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_back, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");
                if (timeCount != null) {
                    timeCount.cancel();
                }
                tuiShortVideoView.startPlayIndex(lastPosition);

                popupWindow1.dismiss();
            }
        });

    }

    /**
     * Inner (non-static) timer so its callbacks can reach the popup views and playback state of
     * the activity.
     */
    private class TimeCount extends CountDownTimer {
        /*
         * @param millisInFuture
         *      The number of millis in the future from the call
         *      to {@link #start()} until the countdown is done and {@link #onFinish()}
         *      is called.
         * @param countDownInterval
         *      The interval along the way to receive
         *      {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so a remaining time of 3999 ms shows 3.
            mMyqbz_time.setText(millisUntilFinished / 1000 + "s后自动看广告解锁");
        }

        @Override
        public void onFinish() {
            // Same three cases as the ad button, except that when no ads remain only the toast is
            // shown and the page is not moved back.
            if (count > 0 && mTTRewardVideoAd == null) {
                tuiShortVideoView.startPlayIndex(lastPosition);
            } else if (count > 0) {
                showRewardVideoAd();
                csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 0);

            } else {
                SysUtils.Toast(PlayListActivity.this, "今天看广告次数已达上限");
            }
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }

            timeCount.cancel();
        }
    }

    /**
     * Each call builds the slot, creates fresh listeners and starts an asynchronous load; the
     * loaded ad arrives in mTTRewardVideoAd through the load listener.
     */
    private void loadRewardVideoAd() {
        //创建广告请求参数AdSlot
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setOrientation(1) //竖屏
                .build();
        //请求广告
        initListeners();
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);

    }

    /**
     * Without a loaded ad it only logs and returns. Otherwise it shows the ad and at once starts
     * loading the next one with the same slot, so mTTRewardVideoAd points at the shown ad until
     * that load replaces it.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.e("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.setRewardPlayAgainInteractionListener(mRewardVideoAdPlayAgainInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);

    }

    /**
     * Every call replaces all three listener fields, so an ad shown later uses the newest
     * instances.
     */
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.e("csj", "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("csj", "reward load success");
                // The loaded ad is kept for showRewardVideoAd, and "1" is stored through setcsj.
                mTTRewardVideoAd = ad;
                SPUtils.getInstance().setcsj("1");

            }

            @Override
            public void onRewardVideoCached() {
                Log.e("csj", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("csj", "reward cached success 2");
                // The cached-ad callback also stores the ad, so a later cached copy replaces the
                // one from onRewardVideoAdLoad.
                mTTRewardVideoAd = ad;
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("csj", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("csj", "reward click");
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_ad_click, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");

            }

            @Override
            public void onAdClose() {
                //广告关闭后，奖励有效则解锁当前集，否则回到上一集
                Log.e("csj", "close" + adType);
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_adid_confirm, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");

                // A valid reward unlocks the current page in all three copies of its flag and
                // clears its history flag. The upload is sent again with 1, and the episode number
                // is added to ad before the whole list goes to loadDataAdplay. Playback then
                // resumes on the same page.
                if (adType) {


                    arrayList.get(mPosition).setUserPaymentFlag(1);
                    videoListArrayBean.getData().getVideos().get(mPosition).setUserPaymentFlag(1);
                    String extInfo = (String) tuiVideoSources.get(mPosition).getExtInfo();
                    PaymentBean bean = new Gson().fromJson(extInfo, PaymentBean.class);
                    bean.setUserPaymentFlag(1);
                    tuiVideoSources.get(mPosition).setExtInfoAndNotify(new Gson().toJson(bean));

                    arrayList.get(mPosition).setHis(false);
                    csjpresenter.loadDataupload(adId, seriesId, arrayList.get(mPosition).getVideoId() + "", 1);
                    // The list keeps earlier unlocks; unlocking episode 5 and then episode 6 sends
                    // [5, 6] on the second call.
                    ad.add(arrayList.get(mPosition).getVideoEpisodeNum() + "");
                    videoListpresenter.loadDataAdplay(adId, seriesId, ad);
                    tuiShortVideoView.resume();
                    adType = false;


                } else {
                    tuiShortVideoView.startPlayIndex(lastPosition);
                    adType = false;

                }
            }

            @Override
            public void onVideoComplete() {
                Log.e("csj", "VideoComplete");
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_adid_complete, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");

            }

            @Override
            public void onVideoError() {
                Log.e("csj", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("csj", "reward onRewardVerify=====" + rewardVerify);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                //记录奖励是否有效，关闭广告时使用
                adType = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
                Eventreport.seriveId(PlayListActivity.this, Eventreport.short_id_episodeno_popup_adid_close, seriesId, arrayList.get(mPosition).getVideoEpisodeNum() + "", videoListArrayBean.getData().getSeriesName() + "");

            }
        };
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key, or an unknown key code, finishes the activity, and the event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerUtil != null) {
            // The watch timer is paused whenever the activity leaves the foreground; onResume
            // starts it again.
            timerUtil.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (timerUtil != null) {
            timerUtil.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerUtil != null) {
            // The elapsed seconds are read before release and sent with seriesId through
            // datepresenter as the activity is destroyed.
            int currentSeconds = timerUtil.getCurrentSeconds();
            datepresenter.loadData(seriesId, currentSeconds + "");
            timerUtil.release();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        // Releasing the player view stops playback and its layers along with the activity.
        tuiShortVideoView.release();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("sjhfdgfhdgdh", newConfig.orientation + "");
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape hides the portrait
        // controls and shows the landscape episode row. It also rewrites the current model's ext
        // info with "type" 2; any other orientation restores the portrait views and "type" 1.
        if (newConfig.orientation == 2) {
            screenType = 2;
            mPlay_jj.setVisibility(View.GONE);
            mVideoListPop.setVisibility(View.GONE);
            mPlay_yl.setVisibility(View.GONE);
            mVideoScreen.setVisibility(View.GONE);
            mVideoListPop1.setVisibility(View.VISIBLE);
            TUIPlaySource currentModel = tuiShortVideoView.getDataManager().getCurrentModel();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoWatchFlag", videoListArrayBean.getData().getVideos().get(mPosition).getVideoWatchFlag());
                jsonObject.put("userPaymentFlag", videoListArrayBean.getData().getVideos().get(mPosition).getUserPaymentFlag());
                jsonObject.put("videoId", videoListArrayBean.getData().getVideos().get(mPosition).getVideoId());
                jsonObject.put("type", 2);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            currentModel.setExtInfoAndNotify(jsonObject.toString());
        } else {
            screenType = 1;
            mPlay_jj.setVisibility(View.VISIBLE);
            mVideoListPop.setVisibility(View.VISIBLE);
            mPlay_yl.setVisibility(View.VISIBLE);
            mVideoScreen.setVisibility(View.VISIBLE);
            mVideoListPop1.setVisibility(View.GONE);
            TUIPlaySource currentModel = tuiShortVideoView.getDataManager().getCurrentModel();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoWatchFlag", videoListArrayBean.getData().getVideos().get(mPosition).getVideoWatchFlag());
                jsonObject.put("userPaymentFlag", videoListArrayBean.getData().getVideos().get(mPosition).getUserPaymentFlag());
                jsonObject.put("videoId", videoListArrayBean.getData().getVideos().get(mPosition).getVideoId());
                jsonObject.put("type", 1);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            currentModel.setExtInfoAndNotify(jsonObject.toString());
        }


    }
}
