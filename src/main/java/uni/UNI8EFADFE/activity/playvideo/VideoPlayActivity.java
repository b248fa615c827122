/*
 * Drives playback of one series as a vertically paged episode list, together with the like,
 * collect, share, speed, episode-picker and unlock-by-ad or recharge flows. The series detail
 * arrives in showDataDetails, which builds three episode lists in the same order: listBean's
 * episodes, arrayList and tuiVideoSources. The paging view then reports page changes, and each one
 * requests a play URL for that episode. A success reply marks the episode unlocked. A failure with
 * code 5000 pauses playback and opens a popup whose buttons lead to VipActivity, to a reward ad,
 * or back to episode index 0. State shared between callbacks is mPosition, which indexes all three
 * lists, and screenType, which chooses between the portrait and landscape control sets.
 */
package uni.UNI8EFADFE.activity.playvideo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.adapter.ScreenContentAdapter;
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
import uni.UNI8EFADFE.databinding.ActivityVideoPlayBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.BsPopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.CountsPopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.DescPopwindowUtils;
import uni.UNI8EFADFE.presenter.common.Collectionpresenter;
import uni.UNI8EFADFE.presenter.common.ICollectionpresenter;
import uni.UNI8EFADFE.presenter.common.ILikepresenter;
import uni.UNI8EFADFE.presenter.common.Likepresenter;
import uni.UNI8EFADFE.presenter.play.IPlaypresenter;
import uni.UNI8EFADFE.presenter.play.Playpresenter;
import uni.UNI8EFADFE.txsdk.PaymentBean;
import uni.UNI8EFADFE.txsdk.VideoTuiplayer;
import uni.UNI8EFADFE.utils.ClearScreenHelper;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Collectionview;
import uni.UNI8EFADFE.view.Likeview;
import uni.UNI8EFADFE.view.Playview;

import yellow5a5.clearscreenhelper.IClearEvent;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> implements Playview, Likeview, Collectionview {
    /**
     * Player for the current page. It is assigned only inside the progress callback of a
     * VideoTuiplayer layer, so it stays null until the first progress tick, and the speed buttons
     * do nothing until then.
     */
    private ITUIVodPlayer player;
    private IPlaypresenter playpresenter;
    /**
     * The -1 default marks a missing "seriesId" intent extra; loadData finishes the activity in
     * that case instead of loading.
     */
    private int seriesID = -1;
    /**
     * 1 selects the portrait control set and 2 the landscape set. onConfigurationChanged is the
     * only place that assigns it, and the progress, pause and clear-screen callbacks branch on it.
     */
    private int screenType = 1;
    /**
     * Index of the page being shown. It is used directly as an index into arrayList,
     * tuiVideoSources and listBean's episode list, which works because showDataDetails fills all
     * three from the same response in the same order.
     */
    private int mPosition = 0;
    private ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList = new ArrayList<>();
    /**
     * One source per episode, with its ext info holding a JSON string of locked, episodeNum and
     * type. showDataPlayurl rewrites a source's URL and ext info in place once the episode is
     * unlocked.
     */
    private ArrayList<TUIVideoSource> tuiVideoSources = new ArrayList<>();
    /**
     * Controller captured together with player in the progress callback; both seek bars call
     * seekTo on it only when it is non-null.
     */
    private TUIPlayerController playerController;
    private int bottomMarginDp = 72;
    private int bottomMarginPx;
    /**
     * Landscape-only timer started from the pause callback; when it finishes, both landscape bars
     * are hidden.
     */
    private TimeCount timeCount;
    /**
     * Hides the first-run guide overlay two seconds after it appears; tapping the overlay cancels
     * it early.
     */
    private TimeCount1 timeCount1;
    ScreenContentAdapter listCountsAdapter;
    private ActivityVideoPlayBinding binding;
    private TUIPlayerVodStrategy.Builder builder;
    /**
     * Minimum gap in milliseconds between two ad popups shown by showDataPlayurlError. Two
     * code-5000 errors 300 ms apart produce one popup, while errors 600 ms apart produce two.
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime = 0;
    /**
     * Starts as an empty window so that dismiss and isShowing calls made before any Adpop run
     * still have an object to act on. Adpop replaces it with the real popup each time it runs.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Content inflated by Adpop. showDataPlayurlError calls Adpop first, then reads a child of
     * this view as the parent for showAtLocation.
     */
    private View popview;
    ClearScreenHelper mClearScreenHelper;
    ArrayList<String> video_title = new ArrayList<>();
    ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> counts_title = new ArrayList<>();
    private ICollectionpresenter collectionpresenter;
    private ILikepresenter likepresenter;
    /**
     * Four-second countdown of the auto-ad popup. Each Adpop branch with autoActived replaces it,
     * and onStop, onDestroy and every popup button cancel it.
     */
    private CountDownTimer countDownTimer;
    private ListVideoBean listBean;
    /**
     * Set when a like or unlike request goes out and cleared by all four like callbacks, so a
     * second tap while a request is pending is ignored.
     */
    private boolean likePending = false;
    /**
     * Same guard as likePending, for the collect and uncollect requests and their four callbacks.
     */
    private boolean collectPending = false;
    private IWXAPI iwxapi;
    private Drawable normalThumb;
    private Drawable pressedThumb;
    private ValueAnimator heightAnimator;
    /**
     * Track heights in dp for the press animation; dpToPx converts them before they are animated.
     */
    private final int NORMAL_HEIGHT = 2;
    private final int PRESSED_HEIGHT = 15;
    private TTAdNative adNativeLoader;
    /**
     * Reward ad held between loading and showing. onRewardVideoAdLoad and onRewardVideoCached(ad)
     * set it, and onAdClose clears it so the next unlock loads a fresh ad.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private AdSlot adSlot;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    @Override
    protected void initPresenter() {
        // Each presenter gets this activity as its view, so its results come back through the
        // show* callbacks below.
        playpresenter = new Playpresenter(this);
        likepresenter = new Likepresenter(this);
        collectionpresenter = new Collectionpresenter(this);
    }

    @Override
    protected ActivityVideoPlayBinding setBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // Initial playback strategy with one preloaded neighbour, five retries and render mode 1.
        // showDataDetails replaces it once it knows whether the series is horizontal.
        builder = new TUIPlayerVodStrategy.Builder()
                .enableAutoBitrate(true)
                .setPreloadCount(1)
                .setPreLoadBufferSize(1)
                .setMaxBufferSize(10)
                .setRenderMode(1)
                .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                .setIsRetainPreVod(true)
                .setRetryCount(5);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and shows it blank
        // in the recent-apps list.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        binding.mVideoShortview.setVodStrategy(builder.build());
        binding.mVideoShortview.setPlayMode(2);
        // The share button later uses this handle both to check that WeChat is installed and to
        // send the share request.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // The ad SDK is started only when the stored agreement value contains "true". Both start
        // callbacks are empty, so a failed start produces no visible effect here.
        if (SPUtils.getInstance().getAgree().contains("true")) {
            TTAdSdk.init(this, AppStatus.buildConfig(this));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {

                }

                @Override
                public void fail(int code, String msg) {

                }
            });
        }
    }

    @Override
    protected void loadData() {
        // A missing extra yields -1. Calling finish() does not leave this method, so the listeners
        // below are still attached in that case.
        seriesID = getIntent().getIntExtra("seriesId", -1);
        if (seriesID == -1) {
            finish();
        } else {
            showLoading();
            playpresenter.loadData(seriesID);
        }
        // The short-video view calls back once per page for layer creation and once on every page
        // change. The page-change callback reads listBean, so showDataDetails must have run before
        // the first page is set.
        binding.mVideoShortview.setListener(new TUIShortVideoListener() {
            @Override
            public void onCreateVodLayer(TUIVodLayerManager tuiVodLayerManager, int position) {
                // Each VOD page gets its own VideoTuiplayer layer, and the three callbacks
                // registered on it forward progress, pause and completion events to this activity.
                VideoTuiplayer uiplayer = new VideoTuiplayer(VideoPlayActivity.this);
                tuiVodLayerManager.addLayer(uiplayer);
                uiplayer.setProclick(new VideoTuiplayer.Proclick() {
                    @Override
                    public void Proclick(long curtime, long maxtime, TUIPlayerController controller, ITUIVodPlayer iLivePlayer1) {
                        // Both times arrive in milliseconds and are shown in whole seconds. For
                        // example, curtime 65432 and maxtime 180000 give progress 65 of max 180
                        // and the label "01:05/03:00".
                        VideoPlayActivity.this.playerController = controller;
                        VideoPlayActivity.this.player = iLivePlayer1;
                        binding.videoBottomProgress1.setProgress((int) (curtime / 1000));
                        binding.videoBottomProgress2.setProgress((int) (curtime / 1000));
                        // The record-number label is visible only during the first three seconds
                        // of each episode. Landscape uses the mVideoBahTwo copy and portrait uses
                        // mVideoBah.
                        if (((int) (curtime / 1000)) > 3) {
                            binding.mVideoBah.setVisibility(View.GONE);
                            binding.mVideoBahTwo.setVisibility(View.GONE);
                        } else {
                            if (screenType == 2) {
                                binding.mVideoBahTwo.setVisibility(View.VISIBLE);
                                binding.mVideoBah.setVisibility(View.GONE);
                            } else {
                                binding.mVideoBahTwo.setVisibility(View.GONE);
                                binding.mVideoBah.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.videoBottomProgress1.setMax((int) (maxtime / 1000));
                        binding.videoBottomProgress2.setMax((int) (maxtime / 1000));
                        binding.mVideoDate.setText(convertToMinutesAndSeconds(curtime)
                                + "/" + convertToMinutesAndSeconds(maxtime));
                        binding.mPlaySeekbarZong.setText("/" + convertToMinutesAndSeconds(maxtime));
                        binding.mScreenSeekbarZong.setText("/" + convertToMinutesAndSeconds(maxtime));
                    }

                });
                uiplayer.setPauseClick(new VideoTuiplayer.PauseClick() {
                    @Override
                    public void PauseClick(int type) {
                        // Only landscape reacts. Type 1 starts the three-second hide timer for the
                        // landscape bars, and any other type cancels that timer and shows both
                        // bars again.
                        if (screenType == 2) {
                            if (type == 1) {
                                timeCount = (TimeCount) new TimeCount(3000, 1000).start();
                            } else {
                                if (timeCount != null) {
                                    timeCount.cancel();
                                }
                                binding.mScreenBarTwo.setVisibility(View.VISIBLE);
                                binding.mScreenBarOne.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                uiplayer.CompletaClick(new VideoTuiplayer.CompletaClick() {
                    @Override
                    public void CompletaClick() {
                        // After the last index finishes, the activity opens FinishActivity with
                        // the series id and closes itself. Any other index advances to the next
                        // page.
                        if (mPosition == tuiVideoSources.size() - 1) {
                            //最后一集播放完，跳转至落地页
                            Log.e("mjsagfhjdgshf", "2222222222");
                            Intent intent = new Intent(VideoPlayActivity.this, FinishActivity.class);
                            intent.putExtra("seriesId", seriesID);
                            VideoPlayActivity.this.startActivity(intent);
                            finish();
                        } else {
                            binding.mVideoShortview.startPlayIndex(mPosition + 1);
                        }
                    }
                });
            }

            @Override
            public void onCreateLiveLayer(TUILiveLayerManager tuiLiveLayerManager, int position) {

            }

            @Override
            public void onCreateCustomLayer(TUICustomLayerManager tuiCustomLayerManager, int position) {

            }

            @Override
            public void onPageChanged(int position, TUIPlaySource tuiPlaySource) {
                Log.e("lashdjesghhf", listBean.getData().getEpisodeDetailResponses().get(position).getUrl() + "======");
                binding.mVideoCounts.setText("第" + listBean.getData().getEpisodeDetailResponses().get(position).getEpisodeNum() + "集");
                binding.mScreenCounts.setText("第" + listBean.getData().getEpisodeDetailResponses().get(position).getEpisodeNum() + "集");
                mPosition = position;
                // The stored total is the 1-based episode number, so page 0 stores 1. The episode
                // grid is redrawn right after this so it can read the new value.
                SPUtils.getInstance().setTotal(position + 1);
                if (listCountsAdapter != null) {
                    listCountsAdapter.notifyDataSetChanged();
                }
                binding.videoBottomProgress1.setProgress(0);
                binding.videoBottomProgress2.setProgress(0);
                // Ext info is the JSON string written in showDataDetails and is parsed here only
                // for episodeNum. A source without ext info would make paymentBean1 null.
                String paymentBean = (String) tuiVideoSources.get(position).getExtInfo();
                PaymentBean paymentBean1 = new Gson().fromJson(paymentBean, PaymentBean.class);
                // Unlocked episodes request their URL directly. Locked ones do the same unless the
                // stored open value is 2; in that case a toast reports an insufficient balance and
                // playback jumps back to index 0.
                if (!listBean.getData().getEpisodeDetailResponses().get(position).isLocked()) {
                    playpresenter.loadDataPlayurl(seriesID, paymentBean1.getEpisodeNum(), 2, listBean.getData().getSeriesKey());
                } else {
                    if (SPUtils.getInstance().getOpen() == 2) {
                        Toast.makeText(VideoPlayActivity.this, "蚂蚁券不足", Toast.LENGTH_SHORT).show();
                        binding.mVideoShortview.startPlayIndex(0);
                    } else {
                        playpresenter.loadDataPlayurl(seriesID, paymentBean1.getEpisodeNum(), 2, listBean.getData().getSeriesKey());
                    }
                }
            }
        });
        // Opens the speed picker only when a player exists. Only the six listed rates are applied
        // to the player, but whatever value the picker returns is stored with setBs.
        binding.mVideoBs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    BsPopwindowUtils.showPopupWindow(VideoPlayActivity.this, new BsPopwindowUtils.OnIntCompleteListener() {
                        @Override
                        public void onIntComplete(float result) {
                            if (result == 0.75f) {
                                if (player != null) {
                                    player.setRate(0.75f);
                                }
                            } else if (result == 1.0f) {
                                if (player != null) {
                                    player.setRate(1.0f);
                                }
                            } else if (result == 1.25f) {
                                if (player != null) {
                                    player.setRate(1.25f);
                                }
                            } else if (result == 1.5f) {
                                if (player != null) {
                                    player.setRate(1.5f);
                                }
                            } else if (result == 2.0f) {
                                if (player != null) {
                                    player.setRate(2.0f);
                                }
                            } else if (result == 3.0f) {
                                if (player != null) {
                                    player.setRate(3.0f);
                                }
                            }
                            SPUtils.getInstance().setBs(result);
                        }
                    });
                }
            }
        });
        // Landscape copy of the speed button above, with the same six accepted rates and the same
        // stored value.
        binding.mVideoBsTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    BsPopwindowUtils.showPopupWindow(VideoPlayActivity.this, new BsPopwindowUtils.OnIntCompleteListener() {
                        @Override
                        public void onIntComplete(float result) {
                            if (result == 0.75f) {
                                if (player != null) {
                                    player.setRate(0.75f);
                                }
                            } else if (result == 1.0f) {
                                if (player != null) {
                                    player.setRate(1.0f);
                                }
                            } else if (result == 1.25f) {
                                if (player != null) {
                                    player.setRate(1.25f);
                                }
                            } else if (result == 1.5f) {
                                if (player != null) {
                                    player.setRate(1.5f);
                                }
                            } else if (result == 2.0f) {
                                if (player != null) {
                                    player.setRate(2.0f);
                                }
                            } else if (result == 3.0f) {
                                if (player != null) {
                                    player.setRate(3.0f);
                                }
                            }
                            SPUtils.getInstance().setBs(result);
                        }
                    });
                }
            }
        });
    }

    /**
     * Called from showDataDetails with the loaded series; it binds text, icons and every click
     * listener that needs the series data. The stored speed is reset to 1 each time.
     */
    private void init(ListVideoBean bean) {
        SPUtils.getInstance().setBs(1f);
        // Swiping through the helper hides the three portrait bars and the fullscreen button.
        // onClearEnd then shows the restore button in portrait only, and tapping that button
        // recovers the bars.
        mClearScreenHelper = new ClearScreenHelper(this, binding.main);
        mClearScreenHelper.bind(binding.mVideoBarOne, binding.mVideoBarTwo, binding.mVideoBarThree, binding.mVideoScreen);
        mClearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                if (screenType == 2) {
                    binding.mVideoTcqp.setVisibility(View.GONE);
                } else {
                    binding.mVideoTcqp.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRecovery() {
                binding.mVideoTcqp.setVisibility(View.GONE);
            }
        });
        binding.mVideoTcqp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClearScreenHelper.manualRecovery();
            }
        });
        // Title line made of the series title followed by the total episode count, for example a
        // 40-episode series shows "全40集" after the separator.
        binding.mVideoTitle.setText(bean.getData().getTitle() + " | " + "全" + bean.getData().getTotalEpisode() + "集");
        binding.mRecommJj.setText(bean.getData().getPlot() + "");
        binding.mRecommJjTwo.setText(bean.getData().getPlot() + "");
        // Expand shows the full plot views and hides the short one; collapse below reverses all
        // four visibilities.
        binding.mRecoZk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mRecoAll.setVisibility(View.VISIBLE);
                binding.mRecoSAll.setVisibility(View.GONE);
                binding.mRecoNest.setVisibility(View.VISIBLE);
                binding.mRecoLin.setVisibility(View.VISIBLE);
            }
        });
        binding.mRecoSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mRecoAll.setVisibility(View.GONE);
                binding.mRecoSAll.setVisibility(View.VISIBLE);
                binding.mRecoNest.setVisibility(View.GONE);
                binding.mRecoLin.setVisibility(View.GONE);
            }
        });


        // Initial like and collect icons and counts come from the series detail. Later taps read
        // the same flags from listBean, and only the success callbacks change them.
        if (bean.getData().isCollected()) {
            binding.mVideoShoucang.setImageResource(R.mipmap.collect);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
        } else {
            binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
        }
        binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(bean.getData().getCollectCount() + ""));
        binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(bean.getData().getCollectCount() + ""));
        if (bean.getData().isLiked()) {
            binding.mVideoZan.setImageResource(R.mipmap.like);
            binding.mVideoZanTwo.setImageResource(R.mipmap.like);
        } else {
            binding.mVideoZan.setImageResource(R.mipmap.unlike);
            binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
        }
        binding.mVideoZanCounts.setText(SysUtils.formatBigNum(bean.getData().getLikeCount() + ""));
        binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(bean.getData().getLikeCount() + ""));
        // The icon changes before the server answers. likePending blocks repeat taps until a
        // callback clears it, and each error callback restores the previous icon. The request
        // carries the current episode number from arrayList.
        binding.mVideoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likePending) {
                    return;
                }
                likePending = true;
                if (listBean.getData().isLiked()) {
                    //当前点赞，
                    binding.mVideoZan.setImageResource(R.mipmap.unlike);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    //未点赞，点击点赞
                    binding.mVideoZan.setImageResource(R.mipmap.like);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like);
                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });
        // Landscape twin of the like button. It shares likePending and updates both icons, so the
        // portrait and landscape states stay in step.
        binding.mVideoZanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likePending) {
                    return;
                }
                likePending = true;
                if (listBean.getData().isLiked()) {
                    //当前点赞，
                    binding.mVideoZan.setImageResource(R.mipmap.unlike);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    //未点赞，点击点赞
                    binding.mVideoZan.setImageResource(R.mipmap.like);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like);
                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });

        // Collect works the same way as like: the icon swaps first, collectPending blocks repeat
        // taps, and the callbacks either update listBean and the counts or revert the icon.
        binding.mVideoShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectPending) {
                    return;
                }
                collectPending = true;
                if (listBean.getData().isCollected()) {
                    //当前收藏了，点击取消收藏
                    binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    //未收藏，点击择收藏
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });
        // Landscape twin of the collect button, sharing collectPending and updating both icons.
        binding.mVideoShoucangTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectPending) {
                    return;
                }
                collectPending = true;
                if (listBean.getData().isCollected()) {
                    //当前收藏了，点击取消收藏
                    binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getEpisodeNum());
                } else {
                    //未收藏，点击择收藏
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });
        // The portrait bar counts whole seconds, so the preview label multiplies progress back to
        // milliseconds; for example, progress 125 shows "02:05". While the user drags, the bar
        // grows to 35 px and the description views are hidden.
        binding.videoBottomProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("jshfjhfghdf", seekBar.getProgress() + "=======" + progress);
                binding.mPlaySeekbarTxt.setText(convertToMinutesAndSeconds(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mRecoSAll.setVisibility(View.GONE);
                binding.mRecoAll.setVisibility(View.GONE);
                binding.mVideoBarTwo.setVisibility(View.GONE);
                binding.mRecoNest.setVisibility(View.GONE);
                binding.mRecoLin.setVisibility(View.GONE);
                binding.mPlaySeekbarLin.setVisibility(View.VISIBLE);
                if (seekBar != null) {
                    seekBar.setMaxHeight(35);
                    seekBar.setMinHeight(35);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setMaxHeight(8);
                    seekBar.setMinHeight(8);
                }
                // Releasing the thumb restores the 8 px bar and the collapsed description, then
                // seeks to the selected second and resumes playback. Nothing is seeked while
                // playerController is still null.
                binding.mPlaySeekbarLin.setVisibility(View.GONE);
                binding.mRecoSAll.setVisibility(View.VISIBLE);
                binding.mRecoAll.setVisibility(View.GONE);
                binding.mRecoNest.setVisibility(View.GONE);
                binding.mRecoLin.setVisibility(View.GONE);
                binding.mVideoBarTwo.setVisibility(View.VISIBLE);
                if (playerController != null) {
                    playerController.seekTo(seekBar.getProgress());
                    binding.mVideoShortview.resume();
                }
            }
        });
        // Landscape seek bar. It uses the same seconds-based progress and 35 px / 8 px sizing as
        // the portrait one, and hides the landscape bars while the user drags.
        binding.videoBottomProgress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.mScreenSeekbarTxt.setText(convertToMinutesAndSeconds(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mScreenBarTwo.setVisibility(View.GONE);
                binding.mScreenZC.setVisibility(View.GONE);
                binding.mScreenScreenLin.setVisibility(View.VISIBLE);
                if (seekBar != null) {
                    seekBar.setMaxHeight(35);
                    seekBar.setMinHeight(35);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mScreenBarTwo.setVisibility(View.VISIBLE);
                binding.mScreenZC.setVisibility(View.VISIBLE);
                binding.mScreenScreenLin.setVisibility(View.GONE);
                if (seekBar != null) {
                    seekBar.setMaxHeight(8);
                    seekBar.setMinHeight(8);
                }

                if (playerController != null) {
                    playerController.seekTo(seekBar.getProgress());
                    binding.mVideoShortview.resume();
                }
            }
        });
        // Only requests landscape; the swap of control sets and margins happens in
        // onConfigurationChanged.
        binding.mVideoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        // In landscape the close button returns to portrait, and in portrait it closes the
        // activity. The two landscape buttons below behave the same way.
        binding.mVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenType == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });
        binding.mScreenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenType == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });
        binding.mScreenCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenType == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });
        // The episode popup jumps the pager to the picked index, and its description link opens
        // the plot popup for the same series. The loading indicator is shown and hidden around the
        // call.
        binding.mVideoPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                CountsPopwindowUtils.showPopupWindow(VideoPlayActivity.this, new CountsPopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(int result) {
                        binding.mVideoShortview.startPlayIndex(result);
                    }
                }, new CountsPopwindowUtils.OnIntDescListener() {
                    @Override
                    public void onIntDesc() {
                        DescPopwindowUtils.showPopupWindow(VideoPlayActivity.this, bean);
                    }
                }, bean);
                hiddLoading();
            }
        });
        // Opens the side episode grid and shifts the video view right by a 30 dp left margin. The
        // close button below removes that margin and hides the grid.
        binding.mVideoXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreen(bean);
                setMarginRight(30);
                binding.mScreenXj.setVisibility(View.VISIBLE);
            }
        });
        binding.mScreenXjDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreMargin();
                binding.mScreenXj.setVisibility(View.GONE);
            }
        });
        // The guide overlay appears only while the stored flag is not 1, and the flag is set to 1
        // immediately, so it shows on the first open only. Loop count 0 makes the GIF library
        // repeat the animation until the overlay is hidden.
        if (SPUtils.getInstance().getZs() == 1) {
            binding.mVideoZs.setVisibility(View.GONE);
        } else {
            SPUtils.getInstance().setZs(1);
            binding.mVideoZs.setVisibility(View.VISIBLE);
            GifDrawable drawable = (GifDrawable) binding.mVideoGif.getDrawable();
            if (drawable != null)
                drawable.setLoopCount(0);
            timeCount1 = (TimeCount1) new TimeCount1(2000, 1000).start();
        }
        binding.mVideoZs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeCount1 != null) {
                    timeCount1.cancel();
                }
                binding.mVideoZs.setVisibility(View.GONE);
            }
        });
        // Guests are sent to LoginActivity with request code 1, and a result of 1 re-requests the
        // current episode's URL in onActivityResult. Signed-in users share to a chat only when
        // WeChat is installed.
        binding.mVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getGuest().contains("1")) {
                    Intent intent = new Intent(VideoPlayActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    // 判断设备是否安装了微信客户端
                    if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                        SysUtils.Toast(VideoPlayActivity.this, "您还未安装微信客户端");
                        return;
                    }
                    wechatShare(0); // 0表示分享给朋友
                }
            }
        });
    }

    /**
     * Rounds to the nearest dp by adding 0.5 before truncation; for example, 301 px at density 2
     * gives 150.5 + 0.5 = 151.
     */
    public int px2dp(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Converts dp to px with applyDimension and truncates, then applies the result as the video
     * view's left margin. For example, 30 dp at density 2.75 gives 82.5, stored as 82.
     */
    private void setMarginRight(int dp) {
        int pixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.mVideoShortview.getLayoutParams();
        params.leftMargin = pixels;
        binding.mVideoShortview.setLayoutParams(params);
    }

    /**
     * Clears only the left margin set by setMarginRight; the other margins are kept.
     */
    private void restoreMargin() {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.mVideoShortview.getLayoutParams();
        params.leftMargin = 0;
        binding.mVideoShortview.setLayoutParams(params);
    }


    /**
     * The shared link embeds the stored user id, and the logo bitmap becomes the thumbnail. The
     * millisecond timestamp serves as the transaction id that identifies this request in the
     * response. Flag 0 targets a chat session; any other value targets the timeline.
     */
    private void wechatShare(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://app.example/share/index.html#/sid=" + SPUtils.getInstance().getUserId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "蚂蚁看看App";
        msg.description = "点击观看更多精彩内容";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    /**
     * Swaps the layout between the two control sets. Landscape removes the bottom margin, hides
     * the portrait bars, detaches the clear-screen helper and goes fullscreen. Portrait reverses
     * each of these steps, including the fullscreen flag.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.mVideoShortview.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.bottomMargin = 0;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the bottom margin takes bottomMarginPx, which holds whatever value the
            // field currently has.
            params.bottomMargin = bottomMarginPx;
        }
        binding.mVideoShortview.setLayoutParams(params);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenType = 2;
            Log.e("lashdjesghhf", screenType + "");
            binding.mScreenBarOne.setVisibility(View.VISIBLE);
            binding.mScreenBarTwo.setVisibility(View.VISIBLE);
            binding.mScreenXj.setVisibility(View.GONE);
            binding.mVideoBarOne.setVisibility(View.GONE);
            binding.mVideoBarTwo.setVisibility(View.GONE);
            binding.mVideoBarThree.setVisibility(View.GONE);
            binding.mVideoBah.setVisibility(View.GONE);
            restoreMargin();
            binding.mVideoScreen.setVisibility(View.GONE);
            // Unbinding stops swipes from clearing views while in landscape. On return,
            // manualRecovery runs before bind so the portrait bars are visible again when they are
            // re-attached.
            if (mClearScreenHelper != null) {
                mClearScreenHelper.unbindAllCell();
            }
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            screenType = 1;
            Log.e("lashdjesghhf", screenType + "");
            binding.mScreenBarOne.setVisibility(View.GONE);
            binding.mScreenBarTwo.setVisibility(View.GONE);
            binding.mScreenXj.setVisibility(View.GONE);
            binding.mVideoBarOne.setVisibility(View.VISIBLE);
            binding.mVideoBarTwo.setVisibility(View.VISIBLE);
            binding.mVideoBarThree.setVisibility(View.VISIBLE);
            binding.mVideoBah.setVisibility(View.VISIBLE);
            binding.mVideoScreen.setVisibility(View.VISIBLE);
            restoreMargin();
            if (mClearScreenHelper != null) {
                mClearScreenHelper.manualRecovery();
                mClearScreenHelper.bind(binding.mVideoBarOne, binding.mVideoBarTwo, binding.mVideoBarThree, binding.mVideoScreen);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Static helper that replaces only the bottom margin; the view's layout params must be
     * MarginLayoutParams or the cast fails.
     */
    public static void setViewBottomMargin(View targetView, int newMarginPx) {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        params.bottomMargin = newMarginPx;
        targetView.setLayoutParams(params);
    }

    /**
     * Entry point of the series detail. It stores listBean, seeds the stored total with the
     * watched episode, wires the views, picks the render strategy, rebuilds the parallel episode
     * lists and hands them to the pager.
     */
    @Override
    public void showDataDetails(ListVideoBean listVideoBean) {
        listBean = listVideoBean;
        SPUtils.getInstance().setTotal(listVideoBean.getData().getWatchEpisode());
        init(listVideoBean);
        // The record number is shown only when its text is longer than five characters: 123456 is
        // displayed, while 12345 blanks both labels.
        if (("" + listVideoBean.getData().getRecordNum()).length() > 5) {
            binding.mVideoBah.setText("" + listVideoBean.getData().getRecordNum());
            binding.mVideoBahTwo.setText("" + listVideoBean.getData().getRecordNum());
        } else {
            binding.mVideoBah.setText("");
            binding.mVideoBahTwo.setText("");
        }
        // Horizontal series use render mode 0 and hide the landscape button; all others use render
        // mode 1 and show it. The other strategy settings match those in initView.
        if (listVideoBean.getData().getIsHorizontal() == 1) {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1)
                    .setMaxBufferSize(10)
                    .setRenderMode(0)
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                    .setIsRetainPreVod(true)
                    .setRetryCount(5);
            binding.mVideoShortview.setVodStrategy(builder.build());
            binding.mVideoScreen.setVisibility(View.GONE);
        } else {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1)
                    .setMaxBufferSize(10)
                    .setRenderMode(1)
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                    .setIsRetainPreVod(true)
                    .setRetryCount(5);
            binding.mVideoShortview.setVodStrategy(builder.build());
            binding.mVideoScreen.setVisibility(View.VISIBLE);
        }
        hiddLoading();
        // Both lists are cleared before refilling, so a repeated detail load replaces the old
        // episodes instead of appending to them.
        arrayList.clear();
        arrayList.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        tuiVideoSources.clear();
        for (int i = 0; i < listVideoBean.getData().getEpisodeDetailResponses().size(); i++) {
            ListVideoBean.DataBean.EpisodeDetailResponsesBean videoBean = listVideoBean.getData().getEpisodeDetailResponses().get(i);
            TUIVideoSource videoSourceBuilder = new TUIVideoSource();
            videoSourceBuilder.setAutoPlay(true);
            // Ext info carries the locked flag, the episode number and the horizontal flag.
            // onPageChanged and showDataPlayurl parse it back as PaymentBean. A JSONException is
            // rethrown unchecked.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("locked", videoBean.isLocked());
                jsonObject.put("episodeNum", videoBean.getEpisodeNum());
                jsonObject.put("type", listVideoBean.getData().getIsHorizontal());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            videoSourceBuilder.setExtInfoAndNotify(jsonObject.toString());
            videoSourceBuilder.videoURL = listVideoBean.getData().getEpisodeDetailResponses().get(i).getUrl();
            videoSourceBuilder.coverPictureUrl = listVideoBean.getData().getCover();
            tuiVideoSources.add(videoSourceBuilder);
        }
        // watchEpisode is 1-based with 0 meaning none watched. For example, 0 starts at index 0
        // and 3 starts at index 2.
        if (listVideoBean.getData().getWatchEpisode() == 0) {
            binding.mVideoShortview.setModels(tuiVideoSources, listVideoBean.getData().getWatchEpisode());
        } else {
            binding.mVideoShortview.setModels(tuiVideoSources, listVideoBean.getData().getWatchEpisode() - 1);
        }
    }

    /**
     * A failed detail load shows the server message and closes the activity, since nothing can be
     * played.
     */
    @Override
    public void showDataDetailsError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showDataDetailsCus(ListVideoBean listVideoBean) {

    }

    @Override
    public void showDataDetailsCusError(ErrorBean errorBean) {

    }

    /**
     * Success reply for a play URL. The episode is marked unlocked in listBean and in the source's
     * ext info, and the source gets the reply's URL; setExtInfoAndNotify pushes the change to the
     * player, then playback resumes. mPosition is read when the reply arrives, so the change
     * applies to the page shown at that moment.
     */
    @Override
    public void showDataPlayurl(PlayUrlbean urlbean) {
        listBean.getData().getEpisodeDetailResponses().get(mPosition).setLocked(false);
        tuiVideoSources.get(mPosition).videoURL = urlbean.getData().getUrl();
        String paymentBean = (String) tuiVideoSources.get(mPosition).getExtInfo();
        PaymentBean paymentBean1 = new Gson().fromJson(paymentBean, PaymentBean.class);
        paymentBean1.setLocked(false);
        tuiVideoSources.get(mPosition).setExtInfoAndNotify(new Gson().toJson(paymentBean1));
        binding.mVideoShortview.resume();
    }

    @Override
    public void showDataPlayurlError(PlayUrlErrorbean errorbean) {
        // Only code 5000 opens the unlock popup, throttled by MIN_CLICK_INTERVAL; any other code
        // is ignored. Playback pauses before the popup is built.
        if (errorbean.getCode() == 5000) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = currentTime;
                binding.mVideoShortview.pause();
                Adpop(errorbean);
                // Adpop must run first because it inflates popview and replaces popupWindow. The
                // parent passed to showAtLocation is a child of that fresh view.
                popupWindow.showAtLocation((View) popview.findViewById(R.id.mAd_cz), Gravity.CENTER, 0, 0);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used both by the login screen and by the recharge screen. A result
        // code of 1 from either one re-requests the URL for the current episode.
        if (resultCode == 1 && requestCode == 1) {
            playpresenter.loadDataPlayurl(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, listBean.getData().getSeriesKey());
        }
    }

    /**
     * On success the local flag and count are updated. Counts above 1000 go through formatBigNum,
     * and smaller ones are shown as plain integers; for example, 1000 becoming 1001 switches to
     * the formatted text.
     */
    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
        collectPending = false;
        listBean.getData().setCollected(true);
        listBean.getData().setCollectCount(listBean.getData().getCollectCount() + 1);
        if (listBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(listBean.getData().getCollectCount() + "");
            binding.mVideoShoucangCountsTwo.setText(listBean.getData().getCollectCount() + "");
        }

    }

    /**
     * Failed collect puts back the uncollected icon that the tap replaced; listBean was never
     * changed, so its state still matches.
     */
    @Override
    public void showDataCollectTrueError(ErrorBean errorBean) {
        collectPending = false;
        binding.mVideoShoucang.setImageResource(R.mipmap.uncollect);
        binding.mVideoShoucangTwo.setImageResource(R.mipmap.uncollect);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    /**
     * Mirror of showDataCollectTrue: the count drops by one and the same 1000 threshold picks the
     * display format.
     */
    @Override
    public void showDataCollectFalse(UnCollectionbean unCollectionbean) {
        collectPending = false;
        listBean.getData().setCollected(false);
        listBean.getData().setCollectCount(listBean.getData().getCollectCount() - 1);
        if (listBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(listBean.getData().getCollectCount() + "");
            binding.mVideoShoucangCountsTwo.setText(listBean.getData().getCollectCount() + "");
        }
    }

    /**
     * Failed uncollect puts back the collected icon.
     */
    @Override
    public void showDataCollectFalseError(ErrorBean errorBean) {
        collectPending = false;
        binding.mVideoShoucang.setImageResource(R.mipmap.collect);
        binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    /**
     * On success the like flag is set and the count rises by one, with the same 1000 display
     * threshold as the collect count.
     */
    @Override
    public void showDataLikeTrue(Likebean likebean) {
        likePending = false;
        listBean.getData().setLiked(true);
        listBean.getData().setLikeCount(listBean.getData().getLikeCount() + 1);
        if (listBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(listBean.getData().getLikeCount() + ""));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(listBean.getData().getLikeCount() + "");
            binding.mVideoZanCountsTwo.setText(listBean.getData().getLikeCount() + "");
        }

    }

    /**
     * Failed like puts back the unliked icon; listBean keeps its earlier state.
     */
    @Override
    public void showDataLikeTrueError(ErrorBean errorBean) {
        likePending = false;
        binding.mVideoZan.setImageResource(R.mipmap.unlike);
        binding.mVideoZanTwo.setImageResource(R.mipmap.unlike);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    /**
     * Mirror of showDataLikeTrue: the count drops by one and the same threshold applies.
     */
    @Override
    public void showDataLikeFalse(UnLikebean unLikebean) {
        likePending = false;
        listBean.getData().setLiked(false);
        listBean.getData().setLikeCount(listBean.getData().getLikeCount() - 1);
        if (listBean.getData().getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(listBean.getData().getLikeCount() + ""));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(listBean.getData().getLikeCount() + "");
            binding.mVideoZanCountsTwo.setText(listBean.getData().getLikeCount() + "");
        }

    }

    /**
     * Failed unlike puts back the liked icon.
     */
    @Override
    public void showDataLikeFalseError(ErrorBean errorBean) {
        likePending = false;
        binding.mVideoZan.setImageResource(R.mipmap.like);
        binding.mVideoZanTwo.setImageResource(R.mipmap.like);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    @Override
    public void showError(ErrorBean bean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_video_play;
    }

    /**
     * Truncates to whole seconds and formats as zero-padded minutes and seconds. For example,
     * 125999 ms becomes 125 s and then "02:05"; minutes are not wrapped into hours, so 3725000 ms
     * gives "62:05".
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        int totalSeconds = (int) (milliseconds / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Builds the unlock popup from two flags. Neither flag shows only recharge. The ad flag alone
     * shows only the ad button under the free-watch title. The purchase flag alone shows only
     * recharge. Both flags show both buttons. When autoActived is set and the ad flag is on, a
     * 4-second countdown starts the ad by itself.
     */
    private void Adpop(PlayUrlErrorbean errorbean) {
        popview = LayoutInflater.from(this).inflate(R.layout.ad_layout, null);
        TextView mAd_cz = popview.findViewById(R.id.mAd_cz);
        TextView mAd_down = popview.findViewById(R.id.mAd_down);
        ImageView mAd_close = popview.findViewById(R.id.mAd_close);
        TextView mAd_btnAd = popview.findViewById(R.id.mAd_btnAd);
        TextView mAd_title = popview.findViewById(R.id.mAd_title);
        boolean iaaActived = errorbean.getData().isIaaActived();
        boolean iapActived = errorbean.getData().isIapActived();
        boolean autoActived = errorbean.getData().isAutoActived();
        if (!iaaActived && !iapActived) {
            mAd_title.setText("蚂蚁券不足");
            mAd_cz.setVisibility(View.VISIBLE);
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
        } else if (iaaActived && !iapActived) {
            mAd_title.setText("恭喜获得免费看剧资格");
            if (autoActived) {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + errorbean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.VISIBLE);
                // The label shows whole seconds left, for example 2500 ms left shows "2". When the
                // countdown finishes, it loads a reward ad, which is shown as soon as it loads,
                // and dismisses the popup.
                countDownTimer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int remainingSeconds = (int) (millisUntilFinished / 1000);
                        mAd_down.setText(remainingSeconds + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        if (mTTRewardVideoAd == null) {
                            loadRewardVideoAd();
                        } else {
                            loadRewardVideoAd();
                        }
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }.start();
            } else {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + errorbean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.GONE);
            }
        } else if (!iaaActived && iapActived) {
            mAd_title.setText("蚂蚁券不足");
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
            mAd_cz.setVisibility(View.VISIBLE);
        } else if (iaaActived && iapActived) {
            mAd_title.setText("蚂蚁券不足");
            if (autoActived) {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + errorbean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.VISIBLE);
                // With both flags and auto mode on, the finished countdown calls
                // showRewardVideoAd. That shows a cached ad if one exists and otherwise loads one
                // first.
                countDownTimer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int remainingSeconds = (int) (millisUntilFinished / 1000);
                        mAd_down.setText(remainingSeconds + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后的操作
                        showRewardVideoAd();
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }.start();
            } else {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + errorbean.getData().getUnlockNum() + "集");
                mAd_down.setVisibility(View.GONE);
            }

        }
        // Full-screen popup that does not take focus. Outside-touch dismissal is off, so it closes
        // only through its own buttons or the countdown.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Each button cancels the countdown first so the auto ad cannot start after the user has
        // chosen. Recharge opens VipActivity with request code 1.
        mAd_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(VideoPlayActivity.this, VipActivity.class);
                intent.putExtra("seriesId", seriesID);
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });
        // Closing without unlocking sends playback back to episode index 0.
        mAd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.mVideoShortview.startPlayIndex(0);
                popupWindow.dismiss();
            }
        });
        // The ad button loads a reward ad whether or not one is cached, and closes the popup.
        mAd_btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (mTTRewardVideoAd == null) {
                    loadRewardVideoAd();
                    popupWindow.dismiss();
                } else {
                    loadRewardVideoAd();
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Creates a vertical reward slot, recreates both listeners and asks the SDK to load. The load
     * listener shows the ad immediately on success, so this call by itself leads to the ad
     * appearing.
     */
    private void loadRewardVideoAd() {
        //头条广告加载
        adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setOrientation(TTAdConstant.VERTICAL).build();
        initListeners();
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * With no cached ad, this loads one instead of showing, and the load callback calls back into
     * this method once the ad arrives.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.e("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            loadRewardVideoAd();
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    /**
     * Listeners for loading and for playback of the reward ad. They are recreated on every load so
     * they refer to the activity's current fields.
     */
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("csj", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("csj", "reward load success");
                // Storing the ad before showRewardVideoAd is what lets that method pass its null
                // check and show it.
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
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

            // Closing the ad clears the cached instance and re-requests the current episode's URL;
            // the success reply then unlocks and resumes playback.
            @Override
            public void onAdClose() {
                mTTRewardVideoAd = null;
                playpresenter.loadDataPlayurl(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, listBean.getData().getSeriesKey());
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
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("csj", "reward onRewardVerify=====" + rewardVerify);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.e("csj1", "reward + " + isRewardValid);
                // Only a valid reward reports the unlock and calls loadDataAd_add with the current
                // episode; an invalid reward is only logged.
                if (isRewardValid) {
                    Toast.makeText(VideoPlayActivity.this, "已解锁剧集，快去观看吧", Toast.LENGTH_SHORT).show();
                    playpresenter.loadDataAd_add(seriesID, arrayList.get(mPosition).getEpisodeNum(), 2, listBean.getData().getSeriesKey());
                }
            }

        };
    }

    @Override
    public void showDataAd(Adbean adbean) {

    }

    /**
     * Cancelling on stop prevents an auto-ad countdown from firing while the activity is not
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Releases the paging view and stops the controller, then cancels the countdown and closes any
     * open popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.mVideoShortview != null) {
            binding.mVideoShortview.release();
            if (playerController != null) {
                playerController.stop();
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Rebuilds the side episode grid with four columns on each open. The adapter gets a fresh copy
     * of the episode list.
     */
    private void showScreen(ListVideoBean listVideoBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.mCountsContent.setLayoutManager(gridLayoutManager);
        video_title.clear();
        counts_title.clear();
        counts_title.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        listCountsAdapter = new ScreenContentAdapter(counts_title, VideoPlayActivity.this);
        binding.mCountsContent.setAdapter(listCountsAdapter);
        listCountsAdapter.setCountsClick(new ScreenContentAdapter.CountsClick() {
            @Override
            public void CountsClick(int position) {
                // Picking an episode stores its 1-based number for the adapter's redraw and then
                // jumps the pager; onPageChanged later requests the URL.
                SPUtils.getInstance().setTotal(position + 1);
                listCountsAdapter.notifyDataSetChanged();
                binding.mVideoShortview.startPlayIndex(position);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.mVideoShortview != null) {
            binding.mVideoShortview.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (binding.mVideoShortview != null) {
            binding.mVideoShortview.resume();
        }
    }

    /**
     * Countdown with no per-tick work; when it finishes, the landscape bars are hidden.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.mScreenBarTwo.setVisibility(View.GONE);
            binding.mScreenBarOne.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Countdown that hides the first-run guide overlay when it finishes.
     */
    private class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.mVideoZs.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }


    /**
     * Installs the normal thumb and the press animation on the portrait seek bar. A SeekBar holds
     * one change listener, so setupSeekBar replaces the one set in init.
     */
    private void showseekbar() {
        initViews();
        setupSeekBar();
    }

    /**
     * Loads both thumb images and drops the bar's padding, so the thumb position math in
     * fixThumbPosition starts at the bar's left edge.
     */
    private void initViews() {
        normalThumb = getResources().getDrawable(R.mipmap.thumb);
        pressedThumb = getResources().getDrawable(R.mipmap.thumbtwo);
        binding.videoBottomProgress1.setThumb(normalThumb);
        binding.videoBottomProgress1.setPadding(0, 0, 0, 0);
    }

    private void setupSeekBar() {
        // Returning false lets the SeekBar still handle the touch for dragging, while this
        // listener only swaps the thumb and animates the height.
        binding.videoBottomProgress1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startHeightAnimation(true);
                        binding.videoBottomProgress1.setThumb(pressedThumb);
                        fixThumbPosition();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startHeightAnimation(false);
                        binding.videoBottomProgress1.setThumb(normalThumb);
                        fixThumbPosition();
                        break;
                }
                return false;
            }
        });

        binding.videoBottomProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fixThumbPosition();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Cancels any running animation, then animates between 2 dp and 15 dp over 200 ms, growing on
     * press and shrinking on release. For example, at density 3 it runs from 6 px to 45 px.
     */
    private void startHeightAnimation(boolean isPressed) {
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }

        int startHeight = isPressed ? dpToPx(NORMAL_HEIGHT) : dpToPx(PRESSED_HEIGHT);
        int endHeight = isPressed ? dpToPx(PRESSED_HEIGHT) : dpToPx(NORMAL_HEIGHT);

        heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        heightAnimator.setDuration(200);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                updateProgressBarHeight(animatedValue);
            }
        });
        heightAnimator.start();
    }

    /**
     * After the layers are resized, a new layout and a redraw are requested, and the thumb is
     * re-centred for the new height.
     */
    private void updateProgressBarHeight(int height) {
        updateProgressDrawableHeight(height);
        binding.videoBottomProgress1.requestLayout();
        binding.videoBottomProgress1.invalidate();
        fixThumbPosition();
    }

    /**
     * The progress drawable is cast to LayerDrawable, so a different drawable type throws here; a
     * null drawable is skipped. All three standard layers get the same height.
     */
    private void updateProgressDrawableHeight(int height) {
        LayerDrawable progressDrawable = (LayerDrawable) binding.videoBottomProgress1.getProgressDrawable();
        if (progressDrawable != null) {
            updateLayerDrawableHeight(progressDrawable, android.R.id.background, height);
            updateLayerDrawableHeight(progressDrawable, android.R.id.secondaryProgress, height);
            updateLayerDrawableHeight(progressDrawable, android.R.id.progress, height);
        }
    }

    /**
     * Only a ShapeDrawable layer, or a ShapeDrawable wrapped in a ScaleDrawable, is resized; any
     * other layer type is left as it is. The right edge is kept, while the top is set to 0 and the
     * bottom to the new height.
     */
    private void updateLayerDrawableHeight(LayerDrawable layerDrawable, int layerId, int height) {
        Drawable layer = layerDrawable.findDrawableByLayerId(layerId);
        if (layer != null) {
            if (layer instanceof ScaleDrawable) {
                Drawable scaleDrawable = ((ScaleDrawable) layer).getDrawable();
                if (scaleDrawable instanceof ShapeDrawable) {
                    Rect bounds = scaleDrawable.getBounds();
                    scaleDrawable.setBounds(0, 0, bounds.right, height);
                }
            } else if (layer instanceof ShapeDrawable) {
                Rect bounds = layer.getBounds();
                layer.setBounds(0, 0, bounds.right, height);
            }
        }
    }

    /**
     * 修复滑块位置到滑轨中心
     */
    private void fixThumbPosition() {
        // Posted so that it runs after layout, once width and height are known. Horizontal
        // position is progress over max times the track width. For example, width 1000, progress
        // 30 of 120 and a 40 px thumb give bounds 230 to 270, centred vertically.
        binding.videoBottomProgress1.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Drawable thumb = binding.videoBottomProgress1.getThumb();
                    if (thumb == null) return;

                    Rect bounds = thumb.getBounds();
                    int progress = binding.videoBottomProgress1.getProgress();
                    int max = binding.videoBottomProgress1.getMax();
                    int width = binding.videoBottomProgress1.getWidth() -
                            binding.videoBottomProgress1.getPaddingLeft() -
                            binding.videoBottomProgress1.getPaddingRight();

                    // Before layout the width is 0, so the thumb bounds are left unchanged.
                    if (width <= 0) return;

                    // A max of 0 pins the thumb to the left edge instead of dividing by zero.
                    float scale = max > 0 ? (float) progress / max : 0;
                    int thumbWidth = thumb.getIntrinsicWidth();
                    int thumbHalfWidth = thumbWidth / 2;

                    int thumbPos = (int) (scale * width);
                    thumbPos += binding.videoBottomProgress1.getPaddingLeft();

                    int thumbTop = (binding.videoBottomProgress1.getHeight() - thumb.getIntrinsicHeight()) / 2;
                    int thumbBottom = thumbTop + thumb.getIntrinsicHeight();
                    int left = thumbPos - thumbHalfWidth;
                    int right = thumbPos + thumbHalfWidth;

                    thumb.setBounds(left, thumbTop, right, thumbBottom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * dp 转 px
     */
    private int dpToPx(int dp) {
        // Truncates rather than rounds; for example, 15 dp at density 2.75 is 41.25 and becomes
        // 41.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Overload using applyDimension with the given context's metrics; the result is truncated in
     * the same way.
     */
    private int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

}
