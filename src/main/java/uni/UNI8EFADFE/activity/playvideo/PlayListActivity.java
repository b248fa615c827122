/*
 * Plays the episodes of one series in a vertical, page-at-a-time list, and moves a single shared
 * AliyunRenderView into whichever page is selected. loadData asks Playpresenter for the series
 * details. showDataDetails fills arrayList and alllistVideoBean, hands the list to the adapter and
 * scrolls to the last watched episode. Selecting a page requests that episode's play URL: a
 * success reaches startPlayer, and an error with code 5000 opens the unlock popup built in Adpop
 * (reward ad or VIP screen). screenType records portrait (1) or landscape (2); the buttons, the
 * back key and onConfigurationChanged read it to swap between the two control sets. Like and
 * collect taps are guarded by pending flags that only the presenter callbacks clear, and the ad
 * SDK is started only when the stored state is 1.
 */
package uni.UNI8EFADFE.activity.playvideo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.android.iplayer.video.cache.VideoCache;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Adbean;
import uni.UNI8EFADFE.bean.Collectionbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Likebean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.PlayUrlErrorbean;
import uni.UNI8EFADFE.bean.PlayUrlbean;
import uni.UNI8EFADFE.bean.UnCollectionbean;
import uni.UNI8EFADFE.bean.UnLikebean;
import uni.UNI8EFADFE.databinding.ActivityPlayListBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.BsPopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.ScreenPopwindowUtils;
import uni.UNI8EFADFE.presenter.common.Collectionpresenter;
import uni.UNI8EFADFE.presenter.common.ICollectionpresenter;
import uni.UNI8EFADFE.presenter.common.ILikepresenter;
import uni.UNI8EFADFE.presenter.common.Likepresenter;
import uni.UNI8EFADFE.presenter.play.IPlaypresenter;
import uni.UNI8EFADFE.presenter.play.Playpresenter;
import uni.UNI8EFADFE.utils.OnSingleClickListener;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Collectionview;
import uni.UNI8EFADFE.view.Likeview;
import uni.UNI8EFADFE.view.Playview;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.weight.CustomBottomSheetDialogFragment;
import uni.UNI8EFADFE.weight.adapter.PagerPlayerAdapter;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.interfaces.OnViewPagerListener;
import uni.UNI8EFADFE.weight.widget.PagerVideoController;
import uni.UNI8EFADFE.activity.video.widget.ViewPagerLayoutManager;

/**
 * The Playview, Likeview and Collectionview methods below are the presenters' reply callbacks;
 * initPresenter builds each presenter with this activity as its view.
 */
public class PlayListActivity extends BaseActivity<ActivityPlayListBinding> implements Playview, Likeview, Collectionview {

    /**
     * Cached from getBinding() in initView; every view in the activity is reached through it.
     */
    private ActivityPlayListBinding binding;
    /**
     * The unlock popup. Adpop creates a new one on each call, and showDataPlayurlError shows it.
     */
    private PopupWindow popupWindow;
    private ILikepresenter likepresenter;
    /**
     * Playback rate given to the player when initVideoPlayer creates it; the rate popup updates it
     * together with the live player.
     */
    private float speed = 1.0f;
    /**
     * 1 means portrait and 2 means landscape. It is set by the fullscreen and close buttons, the
     * back key and play-URL errors, and read by onConfigurationChanged, the player-state callback
     * and the back handling.
     */
    private int screenType = 1;
    private ICollectionpresenter collectionpresenter;
    private GifDrawable like;
    private GifDrawable collect;
    /**
     * True from a like or unlike tap until the matching showDataLike* callback clears it, so
     * repeated taps send only one request at a time.
     */
    private boolean likePending = false;
    /**
     * Same guard as likePending, but for collect and uncollect; only the showDataCollect*
     * callbacks clear it.
     */
    private boolean collectPending = false;
    /**
     * Auto-hide timer for the landscape overlay controls. A new one is created each time playback
     * starts while in landscape.
     */
    private TimeCount timeCount;
    private CustomBottomSheetDialogFragment bottomSheetDialog;
    private IPlaypresenter playpresenter;
    private PagerPlayerAdapter mAdapter;
    /**
     * Clear-screen toggle state: 0 means the side controls are shown, 1 means they are hidden.
     */
    private int qpType = 0;
    /**
     * Series id from the launching intent, or -1 when the extra is missing; every presenter
     * request carries it.
     */
    private int seriesID = -1;
    /**
     * Index into arrayList of the episode being played. onPageSelected and navigationPlayer set
     * it, and the like, collect, play-URL and completion handlers all read it.
     */
    private int mPosition = 0;
    /**
     * Latest series reply from showDataDetails or showDataDetailsCus. Its liked and collected
     * flags and its counts are updated locally after each confirmed toggle.
     */
    private ListVideoBean alllistVideoBean;
    private View popview;
    private String serName = "";
    private String picurl = "";
    private int currentItemCounts = 0;
    /**
     * The isHorizontal value from the details reply, passed to startPlayer as the scale type; it
     * stays -1 until details arrive.
     */
    private int scnType = -1;
    /**
     * Which bottom sheet showDataDetailsCus opens: 1 after a tap on the synopsis, 2 after a tap on
     * the episode list.
     */
    private int type = -1;
    /**
     * Episodes of the series, in the same order as the pager pages. showDataDetails refills it
     * from the reply's episode list.
     */
    private ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList = new ArrayList<>();
    private ArrayList<String> videoID_array = new ArrayList<>();
    /**
     * The one player shared by all pages. startPlayer re-parents it into the selected page's
     * container instead of creating a player per page.
     */
    private AliyunRenderView mVideoPlayer;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * The 4-second auto-ad countdown in the unlock popup. Every popup button cancels it, and so
     * does onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * WeChat API handle used by the share button; it is registered in initView.
     */
    private IWXAPI iwxapi;

    @Override
    protected void initPresenter() {
        // Each presenter takes this activity as the view that receives its results.
        playpresenter = new Playpresenter(this);
        likepresenter = new Likepresenter(this);
        collectionpresenter = new Collectionpresenter(this);
    }

    @Override
    protected ActivityPlayListBinding setBinding() {
        return ActivityPlayListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_play_list;
    }


    @Override
    protected void initView() {
        // Creates the WeChat API handle and registers it, so the share button can send requests
        // later.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        pub();
        // Missing extra gives -1, which then goes to the presenter as is.
        seriesID = getIntent().getIntExtra("seriesId", -1);
        binding.mPlayList.setHasFixedSize(true);
        // Stores a rate of 2 in preferences while this screen is open; onDestroy sets it back to
        // 1.
        SPUtils.getInstance().setBs(2f);
        mLayoutManager = new ViewPagerLayoutManager(getBaseContext(), OrientationHelper.VERTICAL);
        // onPageRelease stops the page that scrolled away, and onPageSelected starts loading the
        // new page.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView, boolean isNext, int position) {
                // Stops the shared player and releases the old page's pager before the next page
                // plays.
                resetPlayer(itemView, position);
            }


            @Override
            public void onPageSelected(View itemView, int position, boolean isBottom) {
                // A locked episode under open mode 2 is not requested. A toast is shown and the
                // list resets to episode 0 instead; the reset is posted so it runs after this
                // layout-manager callback returns, not inside it. Every other case requests the
                // play URL with the episode number, the value 2 and the series key, and playback
                // starts in showDataPlayurl.
                mPosition = position;
                if (arrayList.get(mPosition).isLocked()) {
                    if (SPUtils.getInstance().getOpen() == 2) {
                        Toast.makeText(PlayListActivity.this, "金币不足", Toast.LENGTH_SHORT).show();
                        binding.mPlayList.post(new Runnable() {
                            @Override
                            public void run() {
                                navigationPlayer(mAdapter.getData(), 0, picurl);
                            }
                        });

                    } else {
                        // Depends on alllistVideoBean being set already, which holds because the
                        // adapter only gets pages after showDataDetails has assigned it.
                        playpresenter.loadDataPlayurl(seriesID, arrayList.get(position).getEpisodeNum(), 2, "" + alllistVideoBean.getData().getSeriesKey());
                    }
                } else {
                    playpresenter.loadDataPlayurl(seriesID, arrayList.get(position).getEpisodeNum(), 2, "" + alllistVideoBean.getData().getSeriesKey());
                }
                // Episode labels and both seek bars are reset at once, so the old episode's
                // progress does not stay on screen while the new URL loads.
                binding.counts.setText("第" + arrayList.get(mPosition).getEpisodeNum() + "集");
                binding.mPlayTitleTwo.setText(alllistVideoBean.getData().getTitle() + " 第" + arrayList.get(mPosition).getEpisodeNum() + "集");
                binding.videoBottomProgress1.setProgress(0);
                binding.videoBottomProgress2.setProgress(0);
            }
        });
        binding.mPlayList.setLayoutManager(mLayoutManager);
        // Starts empty; pages arrive only through navigationPlayer.
        mAdapter = new PagerPlayerAdapter(null, "");
        binding.mPlayList.setAdapter(mAdapter);

        //返回键
        binding.mPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the button only asks for portrait orientation; in portrait it
                // closes the activity.
                if (screenType == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });

        //全屏
        binding.mPlayScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screenType is set before the orientation request because onConfigurationChanged
                // chooses the landscape or portrait controls from this field, not from the new
                // configuration.
                screenType = 2;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (mVideoPlayer != null) {
                    mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                }

            }
        });

        //竖屏
        binding.mPlayCloseTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the state back to portrait before the request, for the same reason as the
                // fullscreen button.
                screenType = 1;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mVideoPlayer != null) {
                    mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                }

            }
        });

        //分享
        binding.mVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest value containing "1" opens the login screen instead of sharing.
                if (SPUtils.getInstance().getGuest().contains("1")) {
                    Intent intent = new Intent(PlayListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // 初始化一个 WXWebpageObject 对象，填写分享链接
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    // The shared page link carries the user id as a query parameter, so each share
                    // is tied to the user who sent it.
                    webpageObject.webpageUrl = "https://member.share-host.example/app/share/index.html#/?sid=" + SPUtils.getInstance().getUserId();


                    // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象，填写标题和描述
                    WXMediaMessage message = new WXMediaMessage(webpageObject);
                    message.title = "小剧场App";
                    message.description = "点击观看更多精彩内容";
                    // 分享缩略图
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    // The thumbnail is decoded from the app logo resource on each tap.
                    message.setThumbImage(bitmap);


                    // 构造一个 Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis()); // transaction 字段用于唯一标识一个请求
                    req.message = message;
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

                    // 调用 api 接口，发送数据到微信
                    iwxapi.sendReq(req);
                }

            }
        });

        //集数
        binding.counts.setOnClickListener(new View.OnClickListener() {
            // Tapping the episode label closes the player screen.
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void loadData() {
        // Shows the loading state before the details request; showDataDetails or
        // showDataDetailsError hides it again.
        showLoading();
        playpresenter.loadData(seriesID);
        //简介
        binding.mListContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // type must be set before loadDataCus, because showDataDetailsCus reads it to
                // choose which sheet to open.
                type = 1;
                showLoading();
                playpresenter.loadDataCus(seriesID);
            }
        });
        //选集
        binding.mVideoListPop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same request as the synopsis tap; only type differs, so the reply opens the
                // episode sheet.
                type = 2;
                showLoading();
                playpresenter.loadDataCus(seriesID);
            }
        });

        //点赞
        binding.mVideoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the server-confirmed flag, which flips only in
                // showDataLikeTrue or showDataLikeFalse. A tap before the reply is ignored.
                if (likePending) {
                    return;
                }
                // Set before the request so a second tap is ignored until a like callback arrives.
                likePending = true;
                if (alllistVideoBean.getData().isLiked()) {
                    // Unliking switches both icons right away. If the request fails,
                    // showDataLikeFalseError restores the liked look.
                    binding.mVideoZan.setImageResource(R.mipmap.unlike);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    try {
                        // A new GifDrawable is decoded on each tap, so the animation always starts
                        // from its first frame. A decode IOException is rethrown unchecked.
                        like = new GifDrawable(getResources(), R.drawable.like);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // A loop count of 1 plays the animation once and then stops.
                    like.setLoopCount(1);
                    like.setSpeed(1f); // 设置倍速播放，1.0f为正常速度，0.5f为减半速，2.0f为加倍速
                    binding.mVideoZan.setImageDrawable(like);
                    // Only the tapped button animates; the twin button gets the static liked icon.
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like);
                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });

        //收藏
        binding.mVideoShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same single-request guard as the like button, using collectPending.
                if (collectPending) {
                    return;
                }
                collectPending = true;
                // Uncollecting switches both icons right away; showDataCollectFalseError restores
                // the collected look on failure.
                if (alllistVideoBean.getData().isCollected()) {
                    binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    try {
                        // A fresh, one-loop GIF is built for the tapped button on each collect
                        // tap.
                        collect = new GifDrawable(getResources(), R.drawable.collection);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    collect.setLoopCount(1);
                    collect.setSpeed(1f); // 设置倍速播放，1.0f为正常速度，0.5f为减半速，2.0f为加倍速
                    binding.mVideoShoucang.setImageDrawable(collect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });

        // Twin of mVideoZan for the other layout. The logic is the same and shares likePending,
        // but here this button animates and mVideoZan gets the static icon.
        binding.mVideoZanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likePending) {
                    return;
                }
                likePending = true;
                if (alllistVideoBean.getData().isLiked()) {
                    binding.mVideoZan.setImageResource(R.mipmap.unlike);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    try {
                        like = new GifDrawable(getResources(), R.drawable.like);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    like.setLoopCount(1);
                    like.setSpeed(1f); // 设置倍速播放，1.0f为正常速度，0.5f为减半速，2.0f为加倍速
                    binding.mVideoZan.setImageResource(R.mipmap.like);
                    binding.mVideoZanTwo.setImageDrawable(like);
                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });

        // Twin of mVideoShoucang. It shares collectPending, so a tap on either button blocks both
        // until the reply arrives.
        binding.mVideoShoucangTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectPending) {
                    return;
                }
                collectPending = true;
                if (alllistVideoBean.getData().isCollected()) {
                    binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    try {
                        collect = new GifDrawable(getResources(), R.drawable.collection);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    collect.setLoopCount(1);
                    collect.setSpeed(1f); // 设置倍速播放，1.0f为正常速度，0.5f为减半速，2.0f为加倍速
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect);
                    binding.mVideoShoucangTwo.setImageDrawable(collect);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });
    }

    /**
     * Builds the sheet from the latest series reply and the requested type. A picked item id is
     * used as the episode index into the adapter's list, and the sheet closes only if episodes are
     * loaded.
     */
    private void showBottonDialog(int type) {
        bottomSheetDialog = new CustomBottomSheetDialogFragment(alllistVideoBean, PlayListActivity.this, type);
        bottomSheetDialog.show(getSupportFragmentManager(), "CustomBottomSheetDialog");
        bottomSheetDialog.setContentClick(new CustomBottomSheetDialogFragment.ContentClick() {
            @Override
            public void ContentClick(int id) {
                if (arrayList.size() > 0) {
                    navigationPlayer(mAdapter.getData(), id, picurl);
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }

    /**
     * Runs from initView. It warns when the network name contains the mobile-network marker,
     * starts the ad SDK when the stored state is 1, and wires the clear-screen, speed and
     * landscape episode buttons.
     */
    private void pub() {
        String networkStateName = SysUtils.getNetworkStateName(PlayListActivity.this);
        if (networkStateName.contains("移动")) {
            SysUtils.Toast(PlayListActivity.this, networkStateName);
        }
        if (SPUtils.getInstance().getState() == 1) {
            // On a successful SDK start, both the reward ad and the interstitial ad are preloaded,
            // so they are ready before an unlock or a pause needs them; a failed start is ignored.
            TTAdSdk.init(AppStatus.application, AppStatus.buildConfig(AppStatus.application));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    loadRewardVideoAd();
                    loadInterstitialFullAd();
                }

                @Override
                public void fail(int i, String s) {

                }
            });

        }

        //清屏
        binding.mPlayQp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles qpType between 0 and 1, hiding or showing the side controls and swapping
                // the button icon.
                if (qpType == 0) {
                    qpType = 1;
                    binding.mPlayQp.setImageResource(R.mipmap.qp);
                    binding.mPlayYl.setVisibility(View.GONE);
                    binding.mPlayJj.setVisibility(View.GONE);
                    binding.mPlayBackLin.setVisibility(View.GONE);
                } else {
                    qpType = 0;
                    binding.mPlayQp.setImageResource(R.mipmap.unqp);
                    binding.mPlayYl.setVisibility(View.VISIBLE);
                    binding.mPlayJj.setVisibility(View.VISIBLE);
                    binding.mPlayBackLin.setVisibility(View.VISIBLE);
                }
            }
        });

        //倍速
        binding.mPlayBs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsPopwindowUtils.showPopupWindow(PlayListActivity.this, new BsPopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(float rate) {
                        // The popup returns the rate 0.75, 1.0, 1.25, 1.5, 2.0 or 3.0, taken here
                        // as choice 1 to 6. The speed field feeds initVideoPlayer.
                        int num = Arrays.asList(0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f).indexOf(rate) + 1;
                        // num is 0 when the rate is not one of the six values, so no branch runs
                        // and the player is left unchanged. The rate is still written to
                        // preferences below.
                        if (num == 1) {
                            // Each branch changes speed only when a player exists. A rate picked
                            // before the first episode plays is therefore not kept for
                            // initVideoPlayer.
                            if (mVideoPlayer != null) {
                                speed = 0.75f;
                                mVideoPlayer.setSpeed(0.75f);
                            }
                        } else if (num == 2) {
                            if (mVideoPlayer != null) {
                                speed = 1.0f;
                                mVideoPlayer.setSpeed(1.0f);
                            }
                        } else if (num == 3) {
                            if (mVideoPlayer != null) {
                                speed = 1.25f;
                                mVideoPlayer.setSpeed(1.25f);
                            }
                        } else if (num == 4) {
                            if (mVideoPlayer != null) {
                                speed = 1.5f;
                                mVideoPlayer.setSpeed(1.5f);
                            }
                        } else if (num == 5) {
                            if (mVideoPlayer != null) {
                                speed = 2.0f;
                                mVideoPlayer.setSpeed(2.0f);
                            }
                        } else if (num == 6) {
                            if (mVideoPlayer != null) {
                                speed = 3.0f;
                                mVideoPlayer.setSpeed(3.0f);
                            }
                        }
                        SPUtils.getInstance().setBs(rate);
                    }
                });
            }
        });

        //集数
        binding.mVideoListPopTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenPopwindowUtils.showPopupWindow(PlayListActivity.this, new ScreenPopwindowUtils.OnCountsListener() {
                    @Override
                    public void onCountsComplete(int nums) {
                        // Picks from arrayList rather than the adapter's list; nums is used as the
                        // episode index.
                        navigationPlayer(arrayList, nums, picurl);
                    }
                }, alllistVideoBean);
            }
        });
    }


    @Override
    public void showDataDetails(ListVideoBean listVideoBean) {
        hiddLoading();
        // Concatenating with "" turns a null cover into the text "null" rather than null.
        String cover = listVideoBean.getData().getCover() + "";
        serName = listVideoBean.getData().getTitle() + "";
        binding.mVideoAllcounts.setText("全" + listVideoBean.getData().getTotalEpisode() + "集");
        picurl = cover + "";
        alllistVideoBean = listVideoBean;
        arrayList.clear();
        arrayList.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        // The first call loads the list at episode 0. The calls below then reposition to the
        // watched episode, which the server counts from 1: a watched episode of 5 gives index 4,
        // and a watched episode of 1 gives index 0.
        navigationPlayer(arrayList, 0, listVideoBean.getData().getCover());
        SPUtils.getInstance().setTotal(listVideoBean.getData().getWatchEpisode());
        if (listVideoBean.getData().getWatchEpisode() == 1) {
            navigationPlayer(mAdapter.getData(), 0, picurl);
        } else {
            navigationPlayer(mAdapter.getData(), listVideoBean.getData().getWatchEpisode() - 1, picurl);
        }


        if (listVideoBean.getData().isCollected()) {
            binding.mVideoShoucang.setImageResource(R.mipmap.collect);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
        } else {
            binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
        }
        // Counts go through formatBigNum here; the like and collect callbacks below only use it
        // above 1000.
        binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum("" + listVideoBean.getData().getCollectCount()));
        binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum("" + listVideoBean.getData().getCollectCount()));
        if (listVideoBean.getData().isLiked()) {
            binding.mVideoZan.setImageResource(R.mipmap.like);
            binding.mVideoZanTwo.setImageResource(R.mipmap.like);
        } else {
            binding.mVideoZan.setImageResource(R.mipmap.unlike);
            binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
        }
        binding.mVideoZanCounts.setText(SysUtils.formatBigNum(listVideoBean.getData().getLikeCount() + ""));
        binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(listVideoBean.getData().getLikeCount() + ""));
        binding.mListName.setText(listVideoBean.getData().getTitle() + "");
        String str = listVideoBean.getData().getPlot() + "";
        // The synopsis is limited to two lines and truncated, and tapping it opens the full text
        // through the synopsis sheet.
        binding.mListContent.setMaxLines(2);
        binding.mListContent.setText1(str, TextView.BufferType.NORMAL);
        binding.mListContent.truncateText1();
        binding.mVideoBah.setText(listVideoBean.getData().getRecordNum() + "");
        binding.mVideoBah1.setText(listVideoBean.getData().getRecordNum() + "");
        // Kept for startPlayer's scale mode. A series with isHorizontal 1 also hides the
        // fullscreen button.
        scnType = listVideoBean.getData().getIsHorizontal();
        if (listVideoBean.getData().getIsHorizontal() == 1) {
            binding.mPlayScreen.setVisibility(View.GONE);
        } else {
            binding.mPlayScreen.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showDataDetailsError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
        finish();
    }

    @Override
    public void showDataDetailsCus(ListVideoBean listVideoBean) {
        // Replaces the series bean, so the sheet and later like or collect taps use this newer
        // reply.
        alllistVideoBean = listVideoBean;
        hiddLoading();
        showBottonDialog(type);
    }

    @Override
    public void showDataDetailsCusError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
    }

    @Override
    public void showDataPlayurl(PlayUrlbean playUrlbean) {
        // Playpresenter passes on only the newest request's reply, the one made for mPosition.
        alllistVideoBean.getData().getEpisodeDetailResponses().get(mPosition).setLocked(false);
        // arrayList holds the same episode objects as this reply list, because addAll copies
        // references. Clearing the lock here is therefore seen by later isLocked checks in
        // onPageSelected, unless showDataDetailsCus has since replaced alllistVideoBean.
        startPlayer(mPosition, scnType, playUrlbean.getData().getUrl());
    }

    @Override
    public void showDataPlayurlError(PlayUrlErrorbean error) {
        if (screenType == 2) {
            screenType = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (mVideoPlayer != null) {
                mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            }
        }
        if (error.getCode() == 5000) {
            if (mVideoPlayer != null) {
                mVideoPlayer.pause();
                binding.videoBottomProgress1.setProgress(0);
                binding.videoBottomProgress2.setProgress(0);
            }
            if (error.getData().isIaaActived()) {
                loadRewardVideoAd();
            }
            // Errors less than 500 ms apart show only one popup. For example, errors at 1000 ms
            // and 1300 ms are 300 ms apart, so the second is dropped.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = currentTime;
                // Adpop must run first, because it creates both popview and popupWindow, which the
                // next line uses.
                Adpop(error);
                popupWindow.showAtLocation((View) popview.findViewById(R.id.mAd_cz), Gravity.CENTER, 0, 0);
            }
        }
    }

    private static final long MIN_CLICK_INTERVAL = 500; // 最小点击间隔，单位为毫秒
    // 记录上次点击时间
    private long lastClickTime = 0;

    @Override
    public void showDataAd(Adbean adbean) {
        adType = true;
    }

    @Override
    public void showError(ErrorBean errorBean) {
        adType = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the VIP screen opened from the popup. On result code 1 the current
        // episode's URL is requested again. isVisible is cleared so that the onResume that follows
        // does not restart the old paused stream; playback resumes through showDataPlayurl.
        if (resultCode == 1 && requestCode == 1) {
            isVisible = false;
            playpresenter.loadDataPlayurl(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, alllistVideoBean.getData().getSeriesKey());
        }
    }


    /**
     * Stops the shared player and releases the page's pager view. It runs for released pages and
     * before every list reload in navigationPlayer.
     */
    private synchronized void resetPlayer(View itemView, int position) {
        if (mVideoPlayer != null) {
            mVideoPlayer.getAliPlayer().stop();
        }
        BaseViewPager pager = getItemPager(itemView, position);
        if (pager != null) {
            pager.onRelease();
        }
    }

    /**
     * Tries the given item view first, then the view laid out at position. It returns null when
     * neither holds an item_video_pager.
     */
    private BaseViewPager getItemPager(View itemView, int position) {
        if (itemView != null) {
            View render = itemView.findViewById(R.id.item_video_pager);
            if (render != null) {
                return (BaseViewPager) render;
            }
        }

        itemView = getItemView(position);
        if (itemView != null) {
            View render = itemView.findViewById(R.id.item_video_pager);
            if (render != null) {
                return (BaseViewPager) render;
            }
        }
        return null;
    }


    @Nullable
    private View getItemView(int position) {
        if (mLayoutManager != null) {
            try {
                return mLayoutManager.findViewByPosition(position);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Loads dataList into the adapter and scrolls to position; it starts no playback itself. A
     * null or empty list does nothing, not even the reset. Clearing the adapter with null before
     * setting the list makes it rebind from scratch.
     */
    public void navigationPlayer(List<ListVideoBean.DataBean.EpisodeDetailResponsesBean> dataList, int position, String urlCover) {
        isVisible = true;
        if (null != dataList && dataList.size() > 0) {
            resetPlayer(null, mPosition);
            if (mAdapter == null) {
                return;
            }
            if (mLayoutManager != null) {
                mLayoutManager.onReset();
            }
            if (mAdapter != null) {
                mAdapter.setNewData(null, "");
            }
            mAdapter.setNewData(dataList, urlCover);
            // mPosition takes the requested index even when the scroll below falls back to 0.
            mPosition = position;
            if (mLayoutManager != null) {
                // An index past the end scrolls to 0. For example, with 10 episodes, position 10
                // scrolls to page 0.
                mLayoutManager.scrollToPositionWithOffset(dataList.size() <= position ? 0 : position, 0);
            }
        }
    }

    /**
     * Builds the shared player only once. Later calls do nothing, so the scale chosen from type (0
     * means fit, anything else means fill) only applies the first time; after that only the
     * fullscreen buttons change it.
     */
    private void initVideoPlayer(int type) {
        if (mVideoPlayer == null) {
            mVideoPlayer = new AliyunRenderView(this);
            if (type == 0) {
                mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            } else {
                mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            }
            mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
            mVideoPlayer.setLoop(false);
            mVideoPlayer.setSpeed(speed);
            PlayerConfig config = mVideoPlayer.getPlayerConfig();
            // The player gets a 2000 network timeout, up to 100 retries and local caching, plus
            // hardware decoding and the global buffer-to-cache setting.
            config.mNetworkTimeout = 2000;
            config.mNetworkRetryCount = 100;
            config.mEnableLocalCache = true;
            mVideoPlayer.setPlayerConfig(config);
            mVideoPlayer.enableHardwareDecoder(true);
            AliPlayerGlobalSettings.enableBufferToLocalCache(true);

        }
    }

    /**
     * Cleared at the start of every startPlayer call.
     */
    boolean halfDurationReached = false;

    /**
     * Plays url in the page at position. It does nothing if that page is not laid out, has no
     * player container, or url is null. Otherwise it moves the shared player into the page, wires
     * the page controller and both seek bars, and sets the state, info and completion callbacks.
     */
    private void startPlayer(int position, int type, String url) {
        halfDurationReached = false;
        View itemView = getItemView(position);
        if (null != itemView) {
            View render = itemView.findViewById(R.id.item_video_pager);
            if (null != render) {
                PagerVideoController videoController = (PagerVideoController) render;
                ViewGroup vp = videoController.getPlayerContainer();
                if (vp != null && null != url) {
                    initVideoPlayer(type);
                    // Emptying the container first leaves the player as its only child, which the
                    // seek listeners depend on when they read child 0.
                    vp.removeAllViews();
                    vp.addView(mVideoPlayer, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(url);
                    // The page's controller receives the player's info and state events, and
                    // forwards them to the Change and InfoClick callbacks set below.
                    mVideoPlayer.setOnInfoListener(videoController);
                    mVideoPlayer.setOnStateChangedListener(videoController);
                    mVideoPlayer.setDataSource(urlSource);
                    mVideoPlayer.prepare();
                    mVideoPlayer.start();
                    binding.videoBottomProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            AliyunRenderView video = (AliyunRenderView) vp.getChildAt(0);
                            if (video != null) {
                                // Seek bar progress is in seconds and the player seeks in
                                // milliseconds: a progress of 75 seeks to 75000 ms, using accurate
                                // mode.
                                video.seekTo(seekBar.getProgress() * 1000, IPlayer.SeekMode.Accurate);
                            }
                        }
                    });

                    binding.videoBottomProgress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            AliyunRenderView video = (AliyunRenderView) vp.getChildAt(0);
                            if (video != null) {
                                video.seekTo(seekBar.getProgress() * 1000, IPlayer.SeekMode.Accurate);
                            }
                        }
                    });
                    // Stores the current episode number as the progress record for this series.
                    SPUtils.getInstance().setTotal(arrayList.get(mPosition).getEpisodeNum());
                    videoController.setChange(new PagerVideoController.Change() {
                        @Override
                        public void Change(int playerState) {
                            Log.e("ksjhfjgfghfjgf", playerState + "");
                            // In state 2 both seek bar maximums are set to the duration in whole
                            // seconds; 125400 ms gives 125.
                            if (playerState == 2) {
                                if (mVideoPlayer != null) {
                                    long mDuration = mVideoPlayer.getDuration(); // 获取视频的总时长
                                    int max = (int) (mDuration / 1000); // 将时长转换为秒并转为int类型
                                    binding.videoBottomProgress1.setMax(max);
                                }
                                if (mVideoPlayer != null) {
                                    long mDuration = mVideoPlayer.getDuration(); // 获取视频的总时长
                                    int max = (int) (mDuration / 1000); // 将时长转换为秒并转为int类型
                                    binding.videoBottomProgress2.setMax(max);
                                }
                            }
                            // State 3 clears the stored cp flag and preloads an interstitial ad.
                            // In landscape it also starts the 3-second timer that hides the
                            // overlay; in portrait it cancels that timer.
                            if (playerState == 3) {
                                SPUtils.getInstance().setCp(0);
                                loadInterstitialFullAd();
                                if (screenType == 2) {
                                    timeCount = new TimeCount(3000, 1000);//构造CountDownTimer对象
                                    timeCount.start();
                                } else {
                                    if (timeCount != null) {
                                        timeCount.cancel();
                                    }
                                }
                            } else if (playerState == 4) {
                                if (SPUtils.getInstance().getCp() == 1) {
                                    showInterstitialFullAd();
                                }
                                if (screenType == 2) {
                                    binding.mPlayBackTwo.setVisibility(View.VISIBLE);
                                    binding.mVideoListPopTwo.setVisibility(View.VISIBLE);
                                    binding.mVideoTime1.setVisibility(View.VISIBLE);
                                    binding.videoBottomProgress2.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });

                    videoController.setInfoClick(new PagerVideoController.InfoClick() {
                        @Override
                        public void InfoClick(InfoBean currentValue) {
                            if (currentValue.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
                                // Once the player reports a switch to the software decoder,
                                // hardware decoding stays off for the shared player.
                                mVideoPlayer.enableHardwareDecoder(false);
                            }

                            if (currentValue.getCode() == InfoCode.CurrentPosition) {
                                long currentPosition = currentValue.getExtraValue();
                                // Position events arrive in milliseconds; the bars take seconds,
                                // and the label shows elapsed and total time as mm:ss.
                                binding.videoBottomProgress1.setProgress((int) (currentPosition / 1000));
                                binding.videoBottomProgress2.setProgress((int) (currentPosition / 1000));
                                if (mVideoPlayer != null) {
                                    long totalDuration = mVideoPlayer.getDuration();
                                    binding.mVideoTime1.setText(convertToMinutesAndSeconds(currentPosition) + "/" + convertToMinutesAndSeconds(totalDuration));
                                }
                            }


                            // 第一集开头5秒内显示备案号
                            if (currentValue.getCode() == InfoCode.CurrentPosition) {
                                // The record number shows only on episode index 0 and only up to
                                // 5000 ms. In landscape the landscape copy (mVideoBah1) is shown
                                // and the portrait copy is hidden; from 5001 ms on, both are
                                // hidden.
                                if (currentValue.getExtraValue() <= 5000) {
                                    if (mPosition == 0) {
                                        if (screenType == 2) {
                                            binding.mVideoBah1.setVisibility(View.VISIBLE);
                                            binding.mVideoBah.setVisibility(View.GONE);
                                        } else {
                                            binding.mVideoBah1.setVisibility(View.GONE);
                                            binding.mVideoBah.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        binding.mVideoBah1.setVisibility(View.GONE);
                                        binding.mVideoBah.setVisibility(View.GONE);
                                    }

                                } else {
                                    binding.mVideoBah.setVisibility(View.GONE);
                                    binding.mVideoBah1.setVisibility(View.GONE);
                                }

                            }
                        }
                    });

                    mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion() {
                            Log.e("djksahdjhdgf", "走了走了");
                            // Both orientations take the same path. After the last episode
                            // (mPosition 19 of 20) the finish screen opens with the series id and
                            // this activity closes; otherwise the next index is loaded.
                            if (screenType == 1) {
                                if (mPosition + 1 == arrayList.size()) {
                                    Intent intent = new Intent(PlayListActivity.this, FinishActivity.class);
                                    intent.putExtra("seriesId", seriesID);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    navigationPlayer(mAdapter.getData(), mPosition + 1, picurl);
                                }
                            } else {
                                if (mPosition + 1 == arrayList.size()) {
                                    Intent intent = new Intent(PlayListActivity.this, FinishActivity.class);
                                    intent.putExtra("seriesId", seriesID);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    navigationPlayer(mAdapter.getData(), mPosition + 1, picurl);
                                }
                            }


                        }
                    });

                }
            }
        }
    }

    /**
     * Set by navigationPlayer and cleared by onActivityResult; onResume restarts the player only
     * while it is true.
     */
    private boolean isVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            if (mVideoPlayer != null) {
                mVideoPlayer.start();
            }
            getItemView(mPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("zanting", "走了");
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();

        }

        if (mTTFullScreenVideoAd != null) {
            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                mTTFullScreenVideoAd.getMediationManager().destroy();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        SPUtils.getInstance().setBs(1f);
        VideoCache.getInstance().removeAllPreloadTask();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }

        if (mAdapter != null) {
            mAdapter.setNewData(null, "");
        }
        if (mTTFullScreenVideoAd != null) {
            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                mTTFullScreenVideoAd.getMediationManager().destroy();
            }
        }

    }

    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
        collectPending = false;
        alllistVideoBean.getData().setCollected(true);
        alllistVideoBean.getData().setCollectCount(alllistVideoBean.getData().getCollectCount() + 1);
        if (alllistVideoBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getCollectCount()));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getCollectCount()));
        } else {
            binding.mVideoShoucangCounts.setText("" + alllistVideoBean.getData().getCollectCount());
            binding.mVideoShoucangCountsTwo.setText("" + alllistVideoBean.getData().getCollectCount());
        }
    }

    @Override
    public void showDataCollectTrueError(ErrorBean errorBean) {
        collectPending = false;
        binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
        binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
    }

    @Override
    public void showDataCollectFalse(UnCollectionbean collectionbean) {
        collectPending = false;
        alllistVideoBean.getData().setCollected(false);
        alllistVideoBean.getData().setCollectCount(alllistVideoBean.getData().getCollectCount() - 1);
        if (alllistVideoBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getCollectCount()));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getCollectCount()));
        } else {
            binding.mVideoShoucangCounts.setText("" + alllistVideoBean.getData().getCollectCount());
            binding.mVideoShoucangCountsTwo.setText("" + alllistVideoBean.getData().getCollectCount());
        }
    }

    @Override
    public void showDataCollectFalseError(ErrorBean errorBean) {
        collectPending = false;
        binding.mVideoShoucang.setImageResource(R.drawable.collection);
        binding.mVideoShoucangTwo.setImageResource(R.drawable.collection);
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
    }

    @Override
    public void showDataLikeTrue(Likebean likebean) {
        likePending = false;
        alllistVideoBean.getData().setLiked(true);
        alllistVideoBean.getData().setLikeCount(alllistVideoBean.getData().getLikeCount() + 1);
        if (alllistVideoBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getLikeCount()));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getLikeCount()));
        } else {
            binding.mVideoZanCounts.setText("" + alllistVideoBean.getData().getLikeCount());
            binding.mVideoZanCountsTwo.setText("" + alllistVideoBean.getData().getLikeCount());
        }
    }

    @Override
    public void showDataLikeTrueError(ErrorBean errorBean) {
        likePending = false;
        binding.mVideoZan.setImageResource(R.mipmap.unlike);
        binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
    }

    @Override
    public void showDataLikeFalse(UnLikebean likebean) {
        likePending = false;
        alllistVideoBean.getData().setLiked(false);
        alllistVideoBean.getData().setLikeCount(alllistVideoBean.getData().getLikeCount() - 1);
        if (alllistVideoBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getLikeCount()));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum("" + alllistVideoBean.getData().getLikeCount()));
        } else {
            binding.mVideoZanCounts.setText("" + alllistVideoBean.getData().getLikeCount());
            binding.mVideoZanCountsTwo.setText("" + alllistVideoBean.getData().getLikeCount());
        }
    }

    @Override
    public void showDataLikeFalseError(ErrorBean errorBean) {
        likePending = false;
        binding.mVideoZan.setImageResource(R.drawable.like);
        binding.mVideoZanTwo.setImageResource(R.drawable.like);
        SysUtils.Toast(PlayListActivity.this, errorBean.getMsg());
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (screenType == 2) {
            binding.mPlayJj.setVisibility(View.GONE);
            binding.mPlayYl.setVisibility(View.GONE);
            binding.mVideoListPop.setVisibility(View.GONE);
            binding.mPlayBackLin.setVisibility(View.GONE);
            binding.videoBottomProgress1.setVisibility(View.GONE);
            binding.mPlayBackTwo.setVisibility(View.VISIBLE);
            binding.mVideoListPopTwo.setVisibility(View.VISIBLE);
            binding.mVideoTime1.setVisibility(View.VISIBLE);
            binding.videoBottomProgress2.setVisibility(View.VISIBLE);
            binding.videoBottomProgress1.setVisibility(View.GONE);
            binding.mVideoBah1.setVisibility(View.VISIBLE);
            binding.mVideoBah.setVisibility(View.GONE);
            if (mVideoPlayer != null) {
                if (mVideoPlayer.getAliPlayer().getPlayerStatus() == 3) {
                    timeCount = new TimeCount(3000, 1000);//构造CountDownTimer对象
                    timeCount.start();
                } else {
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                }
            }
        } else {
            binding.mVideoBah1.setVisibility(View.GONE);
            binding.mVideoBah.setVisibility(View.VISIBLE);
            binding.mPlayJj.setVisibility(View.VISIBLE);
            binding.mPlayYl.setVisibility(View.VISIBLE);
            binding.mVideoListPop.setVisibility(View.VISIBLE);
            binding.mPlayBackLin.setVisibility(View.VISIBLE);
            binding.videoBottomProgress1.setVisibility(View.VISIBLE);
            binding.mPlayBackTwo.setVisibility(View.GONE);
            binding.mVideoListPopTwo.setVisibility(View.GONE);
            binding.mVideoTime1.setVisibility(View.GONE);
            binding.videoBottomProgress2.setVisibility(View.GONE);
            binding.videoBottomProgress1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One-shot timer whose finish hides the landscape back button, episode button, time label and
     * seek bar; its ticks do nothing.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.mPlayBackTwo.setVisibility(View.GONE);
            binding.mVideoListPopTwo.setVisibility(View.GONE);
            binding.mVideoTime1.setVisibility(View.GONE);
            binding.videoBottomProgress2.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Formats milliseconds as mm:ss with minutes not capped at 60. For example, 125400 gives
     * "02:05" and 3725000 gives "62:05".
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        int seconds = (int) (milliseconds / 1000); // 将毫秒转换为秒
        int minutes = seconds / 60; // 获取分钟部分
        seconds = seconds % 60; // 获取秒部分

        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //捕捉返回事件按钮
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_UNKNOWN)) {
            if (screenType == 2) {
                screenType = 1;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mVideoPlayer != null) {
                    mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                }
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private TTAdNative adNativeLoader;
    private AdSlot adSlot;

    /**
     * Builds the reward slot, creates the listeners and starts loading. The loaded ad arrives in
     * mTTRewardVideoAd through the load or cached callback.
     */
    private void loadRewardVideoAd() {
        adSlot = new AdSlot.Builder()
                .setCodeId("103451402")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        initListeners();
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * Does nothing while no reward ad is loaded. Otherwise it attaches the interaction listeners,
     * shows the ad, and at once loads the next one with the slot built in loadRewardVideoAd.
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

    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdPlayAgainInteractionListener;

    /**
     * Creates the reward load listener, which keeps the latest loaded or cached ad, and the
     * interaction listener, which drives the unlock.
     */
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("csj", "reward load fail: errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("csj", "reward load success");
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("csj", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("csj", "reward cached success 2");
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
            }

            // Closing the ad requests the current episode's URL again, so an unlocked episode
            // starts playing from showDataPlayurl.
            @Override
            public void onAdClose() {
                playpresenter.loadDataPlayurl(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, alllistVideoBean.getData().getSeriesKey());
            }

            @Override
            public void onVideoComplete() {
                Log.e("csj", "VideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.e("csj", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Log.e("csj", "reward onRewardVerify=====" + rewardVerify);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                Log.e("csj1", "reward + " + b);
                // Only a confirmed reward reports the unlock to the server through loadDataAd_add;
                // the reply goes to showDataAd or showError.
                if (b) {
                    Toast.makeText(PlayListActivity.this, "已解锁剧集，快去观看吧", Toast.LENGTH_SHORT).show();
                    playpresenter.loadDataAd_add(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, alllistVideoBean.getData().getSeriesKey());
                }

            }
        };


    }

    /**
     * Builds the unlock popup from the reply flags. The four branches cover every combination of
     * the reward flag and the purchase flag. When the auto flag is set and the reward path is on,
     * a 4-second countdown shows the seconds left and then plays the reward ad by itself.
     */
    private void Adpop(PlayUrlErrorbean bean) {
        popview = LayoutInflater.from(this).inflate(R.layout.ad_layout, null);
        TextView mAd_cz = popview.findViewById(R.id.mAd_cz);
        TextView mAd_down = popview.findViewById(R.id.mAd_down);
        ImageView mAd_close = popview.findViewById(R.id.mAd_close);
        TextView mAd_btnAd = popview.findViewById(R.id.mAd_btnAd);
        TextView mAd_title = popview.findViewById(R.id.mAd_title);
        boolean isIaaActived = bean.getData().isIaaActived();
        boolean isIapActived = bean.getData().isIapActived();
        boolean isAutoActived = bean.getData().isAutoActived();
        // With neither option active, only the recharge button is shown.
        if (!isIaaActived && !isIapActived) {
            mAd_title.setText("金币不足");
            mAd_cz.setVisibility(View.VISIBLE);
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
        } else if (isIaaActived && !isIapActived) {
            mAd_title.setText("恭喜获得免费看剧资格");
            if (isAutoActived) {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + bean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(4000, 1000) {
                    //count down in seconds
                    @Override
                    public void onTick(long millisecondsUntilDone) {

                        // Whole seconds left, rounded down: 2600 ms left shows 2.
                        long secondsUntilDone = (int) (millisecondsUntilDone / 1000);
                        mAd_down.setText(secondsUntilDone + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        showRewardVideoAd();
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                };
                countDownTimer.start();
            } else {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + bean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.GONE);
            }
        } else if (!isIaaActived && isIapActived) {
            mAd_title.setText("金币不足");
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
            mAd_cz.setVisibility(View.VISIBLE);
        } else if (isIaaActived && isIapActived) {
            mAd_title.setText("金币不足");
            if (isAutoActived) {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + bean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(4000, 1000) {
                    //count down in seconds
                    @Override
                    public void onTick(long millisecondsUntilDone) {

                        long secondsUntilDone = (int) (millisecondsUntilDone / 1000);
                        mAd_down.setText(secondsUntilDone + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        showRewardVideoAd();
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                };
                countDownTimer.start();
            } else {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + bean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.GONE);
            }
        }
        // The popup covers the whole screen, takes no focus and ignores outside touches, so only
        // its own buttons can close it.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Each button cancels the countdown first, so the auto ad cannot fire after the user has
        // made a choice.
        mAd_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(PlayListActivity.this, VipActivity.class);
                intent.putExtra("seriesId", seriesID);
                // Request code 1 pairs with onActivityResult, which reloads the episode when the
                // VIP screen returns result 1.
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });

        mAd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Closing the popup returns the list to episode 0.
                navigationPlayer(mAdapter.getData(), 0, picurl);
                popupWindow.dismiss();
            }
        });

        mAd_btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                showRewardVideoAd();
                popupWindow.dismiss();
            }
        });
    }

    private boolean adType = false;


    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;

    /**
     * Builds a muted mediation slot at volume 0.7 and loads it. The result lands in
     * mTTFullScreenVideoAd, which showInterstitialFullAd uses when a pause finds the cp flag at 1.
     */
    private void loadInterstitialFullAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103451222") // 广告位ID
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initListeners1();
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
        Log.e("csj", "走了");
    }


    /**
     * Does nothing until an interstitial ad is loaded; the same loaded ad is shown again on each
     * later call.
     */
    private void showInterstitialFullAd() {
        if (mTTFullScreenVideoAd == null) {
            Log.d("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告互动监听回调
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        //直接展示广告
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
        Log.e("csj1", "走了");
    }

    /**
     * Only the two load callbacks keep the ad; the interaction listener only logs.
     */
    private void initListeners1() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("csj", "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("csj", "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("csj", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("csj", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }
        };
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("csj", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("csj", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("csj", "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d("csj", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("csj", "InterstitialFull onSkippedVideo");
            }
        };
    }
}
