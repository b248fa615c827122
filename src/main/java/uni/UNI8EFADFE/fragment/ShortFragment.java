/*
 * Shows a vertically paged feed of short-drama items, each page a full-screen video with like,
 * collect, share and plot overlays, plus draw-feed ad pages when ads are enabled. Shortpresenter
 * delivers feed pages to showData, which fills arrayList and hands it to the adapter through
 * navigationPlayer. ViewPagerLayoutManager reports page changes: onPageSelected asks Playpresenter
 * for a play URL, showDataPlayurl passes it to startPlayer, and startPlayer moves the one shared
 * AliyunRenderView into the selected page. mPosition, page and upDownType are shared by these
 * callbacks, and loadData must run before any page or playback callback because it creates
 * mLayoutManager and mAdapter.
 */
package uni.UNI8EFADFE.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.cicada.player.utils.Logger;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.PlayListActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.adapter.RecommBqAdapter;
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.Adbean;
import uni.UNI8EFADFE.bean.Collectionbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Likebean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.PlayUrlErrorbean;
import uni.UNI8EFADFE.bean.PlayUrlbean;
import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.bean.UnCollectionbean;
import uni.UNI8EFADFE.bean.UnLikebean;
import uni.UNI8EFADFE.databinding.FragmentShortBinding;
import uni.UNI8EFADFE.fragment.adapter.BaseNoimalAdapter;
import uni.UNI8EFADFE.fragment.adapter.PagerVideoController;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.IShortpresenter;
import uni.UNI8EFADFE.presenter.Shortpresenter;
import uni.UNI8EFADFE.presenter.common.Collectionpresenter;
import uni.UNI8EFADFE.presenter.common.ICollectionpresenter;
import uni.UNI8EFADFE.presenter.common.ILikepresenter;
import uni.UNI8EFADFE.presenter.common.Likepresenter;
import uni.UNI8EFADFE.presenter.play.IPlaypresenter;
import uni.UNI8EFADFE.presenter.play.Playpresenter;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.UIUtils;
import uni.UNI8EFADFE.view.Collectionview;
import uni.UNI8EFADFE.view.Likeview;
import uni.UNI8EFADFE.view.Playview;
import uni.UNI8EFADFE.view.Shortview;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.interfaces.OnViewPagerListener;
import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.activity.video.widget.ViewPagerLayoutManager;

/**
 * Implements the four presenter view interfaces, so each presenter built in initPresenter with
 * this fragment reports its results back through the show* callbacks below.
 */
public class ShortFragment extends BaseFragment<FragmentShortBinding> implements Shortview, Likeview, Collectionview, Playview {
    //点赞
    private ILikepresenter likepresenter;
    /**
     * Fetches the playback URL for a series episode; its reply arrives in showDataPlayurl.
     */
    private IPlaypresenter playpresenter;
    private ICollectionpresenter collectionpresenter;
    /**
     * Loads feed pages of 10 items; its replies arrive in showData, showDataError or
     * showDataErrorwuw.
     */
    private IShortpresenter recommendPresenter;
    /**
     * Feed items in display order, indexed by the same positions the layout manager reports, so
     * onPageSelected and both completion handlers read it through mPosition.
     */
    private ArrayList<Shortbean.DataBean> arrayList = new ArrayList<>();
    /**
     * The single player for the whole feed, created lazily by initVideoPlayer and re-attached to
     * whichever page is playing.
     */
    private AliyunRenderView mVideoPlayer;
    private FragmentShortBinding binding;
    /**
     * 0 makes the next showData replace the list (first load or pull-to-refresh); 1 makes it
     * append (paging after a forward swipe).
     */
    private int upDownType = 0;
    /**
     * One-based page index sent with a page size of 10; raised on each forward page selection,
     * lowered again on a failed load but never below 1.
     */
    private int page = 1;
    /**
     * Adapter position of the selected page, used to place the player, to pick the next item on
     * completion and to reset the current page.
     */
    private int mPosition;
    private RecommendAdapter mAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Stays -1 until the ad SDK start callback succeeds and sets it to 1; initItemView renders ad
     * items only when it is 1.
     */
    private int adType = -1;//广告参数
    /**
     * Reset to false at each startPlayer and set once the reported position passes half of the
     * duration.
     */
    boolean halfDurationReached;//是否过半长
    /**
     * Set to true by each navigationPlayer call.
     */
    private boolean isVisible = false;
    private IWXAPI iwxapi;//微信分享
    /**
     * Tag strings for the item being bound; replaced with a new list on every bind.
     */
    private ArrayList<String> bq_list = new ArrayList<>();
    private RecommBqAdapter recommBqAdapter;//标签

    /**
     * Inflates the view binding with the fragment's layout inflater.
     */
    @Override
    protected FragmentShortBinding setBinding() {
        return FragmentShortBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_short;
    }

    /**
     * Each presenter receives this fragment as its view, so its results come back on the matching
     * callbacks.
     */
    @Override
    protected void initPresenter() {
        //点赞
        likepresenter = new Likepresenter(this);
        playpresenter = new Playpresenter(this);
        collectionpresenter = new Collectionpresenter(this);
        //短剧推荐
        recommendPresenter = new Shortpresenter(this);
    }

    @Override
    protected void initView() {
        // Cached so the callbacks and adapter can reach the views without calling getBinding
        // again.
        binding = getBinding();
        //微信注册
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID", false);
        // 将该app注册到微信
        iwxapi.registerApp("WX_APP_ID");
        // Opens the search screen with an empty "input" extra.
        binding.mChasSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SeachActivity.class);
                intent.putExtra("input", "");
                startActivity(intent);
            }
        });

        // The ad SDK is set up only when the stored agreement contains "true" and the state is 1.
        // adType turns to 1 only inside the success callback, so ad items stay unrendered until
        // the SDK has started.
        if (SPUtils.getInstance().getAgree().contains("true") && SPUtils.getInstance().getState() == 1) {
            TTAdSdk.init(getContext(), AppStatus.buildConfig(getContext()));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    adType = 1;
                }

                // A failed start leaves adType at -1, and ad items then keep whatever visibility
                // their holder already had.
                @Override
                public void fail(int code, String msg) {

                }
            });
        }

        binding.mRecomendSw.setSize(SwipeRefreshLayout.LARGE);
        // The resource colors set on the next call replace this list, because both calls set the
        // same color scheme.
        binding.mRecomendSw.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        binding.mRecomendSw.setColorSchemeResources(R.color.red,
                R.color.teal_200, R.color.black);
        // The spinner is not scaled, starts 100 px and ends 200 px from the top.
        binding.mRecomendSw.setProgressViewOffset(false, 100, 200);
        //设置进度View下拉的结束点，是否縮放。
        binding.mRecomendSw.setProgressViewEndTarget(false, 200);
        //设置手指在屏幕上下拉多少距离开始触发下拉刷新。
        binding.mRecomendSw.setSlingshotDistance(300);
        // Pull-to-refresh goes back to page 1 in replace mode, so showData clears the list and
        // restarts at item 0.
        binding.mRecomendSw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //更新数据
                upDownType = 0;
                page = 1;
                recommendPresenter.loadData(page, 10);
            }
        });
    }

    /**
     * Requests the first feed page, then builds the paging layout manager and an adapter with no
     * data; the adapter is filled only when showData calls navigationPlayer.
     */
    @Override
    protected void loadData() {
        //短剧推荐
        recommendPresenter = new Shortpresenter(this);
        recommendPresenter.loadData(page, 10);
        binding.mPlayList.setHasFixedSize(true);
        mLayoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView, boolean isNext, int mPos) {
                Log.e("recommend", "onPageRelease-->isNext:" + isNext + ",position:" + mPos + ",mPosition:" + mPosition);
                resetPlayer(itemView, mPos);
            }

            @Override
            public void onPageSelected(View itemView, int position, boolean isNext) {
                mPosition = position;
                if (isNext) {
                    //下一个
                    upDownType = 1;
                    page++;
                    recommendPresenter.loadData(page, 10);
                }
                Log.e("playutl", position + "====" + arrayList.get(position).getSeriesId() + "=====" + arrayList.get(position).getTitle());
                //播放当前位置
                if (arrayList.get(position).getSeriesId() != 0) {
                    // The reply goes to showDataPlayurl, which plays the URL at mPosition.
                    playpresenter.loadDataPlayurl(arrayList.get(position).getSeriesId(), arrayList.get(position).getEpisode(), 2, "");
                }
            }
        });
        binding.mPlayList.setLayoutManager(mLayoutManager);
        // Starts empty; navigationPlayer supplies the list once the first page arrives.
        mAdapter = new RecommendAdapter(null);
        binding.mPlayList.setAdapter(mAdapter);
    }


    /**
     * 获取指定条目中的分页视图
     */
    private BaseViewPager getItemPager(View itemView, int position) {
        if (itemView != null) {
            View item_view = itemView.findViewById(R.id.item_video_pager);
            if (item_view != null) {
                return (BaseViewPager) item_view;
            }
        }

        View view = getItemView(position);
        if (view != null) {
            View item_view = view.findViewById(R.id.item_video_pager);
            if (item_view != null) {
                return (BaseViewPager) item_view;
            }
        }
        return null;
    }

    /**
     * Builds the player only once, so these settings apply only at first creation and later calls
     * do nothing. Aspect-fill scaling crops the video to fill its page, and looping is off so the
     * completion listener can advance the feed.
     */
    private void initVideoPlayer() {
        if (null == mVideoPlayer) {
            mVideoPlayer = new AliyunRenderView(getContext());
            mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
            mVideoPlayer.setLoop(false);
            PlayerConfig config = mVideoPlayer.getPlayerConfig();

            // 2000 ms network timeout with up to 100 retries.
            config.mNetworkTimeout = 2000;
            config.mNetworkRetryCount = 100;

            // Local caching is enabled here on the player and below through the global
            // buffer-to-cache setting.
            config.mEnableLocalCache = true;
            mVideoPlayer.setPlayerConfig(config);

            mVideoPlayer.enableHardwareDecoder(true);
            AliPlayerGlobalSettings.enableBufferToLocalCache(true);
        }
    }


    /**
     * 利用LayoutManager获得指定位置的View
     */
    private View getItemView(int position) {
        if (null != mLayoutManager) {
            try {
                return mLayoutManager.findViewByPosition(position);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Plays only when the page at position is laid out and its PagerVideoController returns both a
     * player container and video data; otherwise it returns quietly with nothing playing. The
     * player is cleared into the container, given the URL source and state listener, then prepared
     * and started in that order.
     */
    private void startPlayer(String url, int position) {
        halfDurationReached = false;
        View itemView = getItemView(position);
        if (null != itemView) {
            View view = itemView.findViewById(R.id.item_video_pager);
            if (view != null) {
                PagerVideoController container = (PagerVideoController) view;
                // The container's old children are removed before the shared player is added, so
                // each page holds at most this one player view.
                ViewGroup playerContainer = container.getPlayerContainer();
                // startPlayer requires this to be non-null; initItemView hands the item to the
                // controller through initMediaData.
                Shortbean.DataBean resultsBean = container.getVideoData();
                if (null != playerContainer && resultsBean != null) {
                    initVideoPlayer();
                    playerContainer.removeAllViews();
                    playerContainer.addView(mVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.
                            MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

                    //视频播放链接
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(url);
                    mVideoPlayer.setDataSource(urlSource);
                    mVideoPlayer.setOnStateChangedListener(container);
                    mVideoPlayer.prepare();
                    mVideoPlayer.start();
                    // mVideoBah is shown from the start and hidden by the info listener once
                    // playback passes 5 s.
                    binding.mVideoBah.setVisibility(View.VISIBLE);
                    mVideoPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                        @Override
                        public void onInfo(InfoBean infoBean) {
                            // For CurrentPosition events the extra value is the playback position
                            // in ms. Up to 5000 keeps mVideoBah visible. For a 60000 ms video the
                            // half mark is 30000, so position 30001 sets halfDurationReached.
                            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                                long extraValue = infoBean.getExtraValue();
                                if (extraValue <= 5000) {
                                    binding.mVideoBah.setVisibility(View.VISIBLE);
                                } else {
                                    binding.mVideoBah.setVisibility(View.GONE);
                                }
                                if (extraValue > halfAndRound(mVideoPlayer.getDuration())) {
                                    //超过一半
                                    if (!halfDurationReached) {
                                        halfDurationReached = true;
                                    }
                                }
                            }
                        }
                    });
                    // Advances the feed with wrap-around. With 5 items and mPosition 4 it goes
                    // back to 0; otherwise it goes to mPosition + 1. navigationPlayer then reloads
                    // the adapter data and scrolls to the new position.
                    mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion() {
                            //完成
                            if (mPosition + 1 == arrayList.size()) {
                                navigationPlayer(mAdapter.getData(), 0);
                            } else {
                                navigationPlayer(mAdapter.getData(), mPosition + 1);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Dividing by 2.0 keeps the fraction before rounding, so 7 gives 3.5 and rounds to 4; an
     * integer division would give 3. A duration of 0 gives 0.
     */
    public static long halfAndRound(long data) {
        return Math.round(data / 2.0);
    }


    /**
     * Stops the shared player and releases the pager of the item being left. The item view is
     * looked up by position when itemView is null. Synchronized because it is reached from
     * page-release callbacks and from navigationPlayer.
     */
    private synchronized void resetPlayer(View itemView, int position) {
        if (null != mVideoPlayer) {
            mVideoPlayer.getAliPlayer().stop();
        }

        BaseViewPager item_pager = getItemPager(itemView, position);
        if (null != item_pager) {
            item_pager.onRelease();
        }
    }

    /**
     * Does nothing but set isVisible when list is null or empty. Otherwise it stops the current
     * page, resets the layout manager, swaps in the list and scrolls to position.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void navigationPlayer(List<Shortbean.DataBean> list, int position) {
        isVisible = true;
        if (null != list && list.size() > 0) {
            // Passes a null view so resetPlayer finds the playing page by mPosition.
            resetPlayer(null, mPosition);
            if (null == mAdapter) {
                return;
            }

            if (null != mLayoutManager) {
                mLayoutManager.onReset();
            }
            if (null != mAdapter) {
                mAdapter.setNewData(null);
            }
            mAdapter.setNewData(list);
            mPosition = position;
            if (null != mLayoutManager) {
                // Only the scroll target is clamped. For example, with a list of 3 and position 3
                // the feed scrolls to item 0.
                if (list.size() <= position) {
                    position = 0;
                }
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
        }

    }

    /**
     * Pauses the shared player. Playback is started again only through setUserVisibleHint(true),
     * because onResume does not restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != mVideoPlayer) {
            mVideoPlayer.pause();
        }
    }

    /**
     * Releases the player, empties the adapter and destroys the last loaded draw ad, each only if
     * it exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mVideoPlayer) {
            mVideoPlayer.release();
        }

        if (null != mAdapter) {
            mAdapter.setNewData(null);
        }
        if (null != mTTFeedAd) {
            mTTFeedAd.destroy();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDataPlayurl(PlayUrlbean playUrlbean) {
        // The URL is played at mPosition as it stands when the response arrives; Playpresenter
        // passes on only the newest request's reply, the one made for that page.
        String url = playUrlbean.getData().getUrl();
        startPlayer(url, mPosition);
    }

    /**
     * The play-URL error and detail callbacks are left empty, so a failed URL request leaves the
     * page without playback.
     */
    @Override
    public void showDataPlayurlError(PlayUrlErrorbean playUrlErrorbean) {

    }

    @Override
    public void showDataDetails(ListVideoBean listVideoBean) {

    }

    @Override
    public void showDataDetailsError(uni.UNI8EFADFE.bean.ErrorBean errorBean) {

    }

    @Override
    public void showDataDetailsCus(ListVideoBean listVideoBean) {

    }

    @Override
    public void showDataDetailsCusError(ErrorBean errorBean) {

    }


    //点赞/取消点赞----------------------------------
    @Override
    public void showDataLikeTrueError(ErrorBean errorBean) {

    }

    /**
     * Like and collect replies are left empty because the click handlers already changed the icon
     * and count before sending the request.
     */
    @Override
    public void showDataLikeTrue(Likebean likebean) {
    }

    @Override
    public void showDataLikeFalseError(ErrorBean errorBean) {

    }

    @Override
    public void showDataLikeFalse(UnLikebean likebean) {
    }

    //收藏/取消收藏--------------------------
    @Override
    public void showDataCollectFalseError(ErrorBean errorBean) {

    }

    @Override
    public void showDataCollectFalse(UnCollectionbean collectionbean) {
    }

    @Override
    public void showDataCollectTrueError(ErrorBean errorBean) {

    }

    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {

    }

    /**
     * Ad replies from the presenters are ignored; ad items come with the feed data marked by
     * getIsAdType.
     */
    @Override
    public void showDataAd(Adbean adbean) {
    }


    //短剧推荐
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showData(Shortbean shortbean) {
        // In replace mode the list is cleared, refilled and handed to navigationPlayer at item 0;
        // an empty page leaves the adapter as it was. In append mode the items are added and the
        // adapter is notified.
        if (upDownType == 0) {
            arrayList.clear();
            arrayList.addAll(shortbean.getData());
            if (arrayList.size() > 0) {
                navigationPlayer(arrayList, 0);
            }
        } else {
            arrayList.addAll(shortbean.getData());
            mAdapter.notifyDataSetChanged();
        }
        binding.mRecomendSw.setRefreshing(false);
        //是否有广告
        if (SPUtils.getInstance().getState() == 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getIsAdType() == 1) {
                    arrayList.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void showError(ErrorBean errorBean) {

    }

    // Shortview's error callbacks: a failed feed page leaves the list as it is and steps page back.
    @Override
    public void showDataError(ErrorBean errorBean) {
        binding.mRecomendSw.setRefreshing(false);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Same handling as showDataError: stops the refresh spinner and steps page back while it is
     * above 1.
     */
    @Override
    public void showDataErrorwuw() {
        binding.mRecomendSw.setRefreshing(false);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Binds each feed item to one recommend_pager_player page. As an inner class it can use the
     * fragment's presenters, player and ad fields directly.
     */
    class RecommendAdapter extends BaseNoimalAdapter<Shortbean.DataBean, RecommendAdapter.VideoViewHolder> {
        public RecommendAdapter(List<Shortbean.DataBean> data) {
            super(R.layout.recommend_pager_player, data);
        }

        /**
         * Ad items bind only when state is 1 and the ad SDK has started. In that case, every bind starts a new draw-ad load
         * and points the fragment-wide mFeedContainer at this holder. With any other state, the
         * holder's visibility is left as it was.
         */
        @Override
        protected void initItemView(VideoViewHolder holder, int position, Shortbean.DataBean data) {
            if (data.getIsAdType() == 1) {
                if (SPUtils.getInstance().getState() == 1 && adType == 1) {
                    loadFeedAd();
                    mFeedContainer = holder.mRecommed_framlayout;
                    holder.mRecommed_framlayout.setVisibility(View.VISIBLE);
                    holder.mRecommend_rela.setVisibility(View.GONE);
                    holder.mRecommend_details.setVisibility(View.GONE);
                }
            } else {
                holder.mRecommend_details.setVisibility(View.VISIBLE);
                holder.mRecommend_rela.setVisibility(View.VISIBLE);
                holder.mRecommend_details.setVisibility(View.VISIBLE);
                holder.mRecommend_zc.setVisibility(View.VISIBLE);
                holder.mRecommed_framlayout.setVisibility(View.GONE);
                holder.mReco_all.setVisibility(View.GONE);
                holder.mReco_s_all.setVisibility(View.VISIBLE);
                // 初始化获取到播放信息
                holder.mPagerVideoController.initMediaData(getItemData(position), position);
                if (data.isLiked() == true) {
                    holder.mRecommend_zan.setImageResource(R.mipmap.like);
                } else {
                    holder.mRecommend_zan.setImageResource(R.mipmap.unlike);
                }
                // Counts are formatted with SysUtils.formatBigNum at bind time, whatever their
                // size.
                holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum("" + data.getLikeCount()));
                if (data.isCollected() == true) {
                    holder.mRecommend_collect.setImageResource(R.mipmap.collect);
                } else {
                    holder.mRecommend_collect.setImageResource(R.mipmap.uncollect);
                }
                holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum("" + data.getCollectCount()));

                holder.mRecommend_name_counts.setText("" + data.getTitle());
                // Shows "watch the full drama · N episodes" using the item's total episode count.
                holder.mRecomm_counts.setText("观看完整短剧·共" + data.getTotalEpisode() + "集");
                Glide.with(ShortFragment.this.getContext()).load(data.getCover()).into(holder.mRemm_two_img);
                holder.mRecomm_jj.setText("" + data.getPlot(), TextView.BufferType.NORMAL);
                holder.mRecomm_jj_two.setText("" + data.getPlot());
                // Each bind gets its own tag list, so an earlier item's adapter keeps its tags.
                bq_list = new ArrayList<>();
                for (int ss = 0; ss < data.getTags().size(); ss++) {
                    bq_list.add("" + data.getTags().get(ss));
                }
                recommBqAdapter = new RecommBqAdapter(bq_list, ShortFragment.this.getContext());
                holder.mRemm_two_recy.setAdapter(recommBqAdapter);
                // Expand and collapse swap which of the two plot views is visible.
                holder.mReco_zk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.mReco_all.setVisibility(View.VISIBLE);
                        holder.mReco_s_all.setVisibility(View.GONE);
                    }
                });
                holder.mReco_sq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.mReco_all.setVisibility(View.GONE);
                        holder.mReco_s_all.setVisibility(View.VISIBLE);
                    }
                });
            }

            //分享
            holder.mRecoommend_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUtils.getInstance().getUserId().equals("0")) {
                        Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        wechatShare(0);
                    }

                }
            });
            //点赞
            holder.mRecommend_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUtils.getInstance().getUserId().equals("0")) {
                        Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (SysUtils.token() == true) {
                            if (data.isLiked() == true) {
                                holder.mRecommend_zan.setImageResource(R.mipmap.unlike);
                                likepresenter.loadDataFalse(data.getSeriesId(), data.getEpisode());
                                data.setLikeCount(data.getLikeCount() - 1);
                                data.setLiked(false);
                                if (data.getLikeCount() > 1000) {
                                    holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum("" + data.getLikeCount()));
                                } else {
                                    holder.mRecommend_zan_counts.setText("" + data.getLikeCount());
                                }
                            } else {
                                data.setLiked(true);
                                data.setLikeCount(data.getLikeCount() + 1);
                                holder.mRecommend_zan.setImageResource(R.mipmap.like);
                                likepresenter.loadDataTrue(data.getSeriesId(), data.getEpisode());
                                if (data.getLikeCount() > 1000) {
                                    holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum("" + data.getLikeCount()));
                                } else {
                                    holder.mRecommend_zan_counts.setText("" + data.getLikeCount());
                                }
                            }
                        } else {
                            Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            });
            //收藏
            holder.mRecommend_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUtils.getInstance().getUserId().equals("0")) {
                        Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (SysUtils.token() == true) {
                            if (data.isCollected() == true) {
                                holder.mRecommend_collect.setImageResource(R.mipmap.uncollect);
                                collectionpresenter.loadDataFalse(data.getSeriesId(), data.getEpisode());
                                data.setCollectCount(data.getCollectCount() - 1);
                                data.setCollected(false);
                                if (data.getCollectCount() > 1000) {
                                    holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum("" + data.getCollectCount()));
                                } else {
                                    holder.mRecommend_collect_counts.setText("" + data.getCollectCount());
                                }
                            } else {
                                holder.mRecommend_collect.setImageResource(R.mipmap.collect);
                                collectionpresenter.loadDataTrue(data.getSeriesId(), data.getEpisode());
                                data.setCollectCount(data.getCollectCount() + 1);
                                data.setCollected(true);
                                if (data.getCollectCount() > 1000) {
                                    holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum("" + data.getCollectCount()));
                                } else {
                                    holder.mRecommend_collect_counts.setText("" + data.getCollectCount());
                                }
                            }
                        } else {
                            Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            });

            //查看全剧
            holder.mRecommend_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUtils.getInstance().getUserId().equals("0")) {
                        Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (SysUtils.token() == true) {
                            Intent intent = new Intent(ShortFragment.this.getContext(), PlayListActivity.class);
                            intent.putExtra("seriesId", data.getSeriesId());
                            ShortFragment.this.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(ShortFragment.this.getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            });
            // Stops the parent list from taking gestures that start on the plot. A touch counts as
            // a tap when it moves no more than 10 px on either axis and ends within 300 ms, and a
            // tap collapses the plot. Returning false lets the ScrollView still scroll.
            holder.mReco_nest.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // 记录按下的时间、位置等信息
                        downTime = System.currentTimeMillis();
                        downX = event.getX();
                        downY = event.getY();
                        isClick = true;
                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE && isClick) {
                        // 检查滑动的距离是否超过阈值
                        float x = event.getX();
                        float y = event.getY();
                        if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) {
                            // 滑动距离超过阈值，取消点击事件
                            isClick = false;
                        }
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP && isClick) {
                        // 检查是否满足点击事件的条件
                        if (System.currentTimeMillis() - downTime < 300) {
                            // 触发点击事件
                            holder.mReco_all.setVisibility(View.GONE);
                            holder.mReco_s_all.setVisibility(View.VISIBLE);
                        }
                    }
                    return false;
                }
            });
        }


        /**
         * Tap-tracking state for the touch listener; it is kept on the adapter, so it is shared by
         * all holders.
         */
        boolean isClick = false;
        long downTime = 0;
        float downX = 0;
        float downY = 0;

        /**
         * Looks up the page's child views once per holder so that each bind only sets their data
         * and listeners.
         */
        public class VideoViewHolder extends BaseViewHolder {
            private PagerVideoController mPagerVideoController;
            private FrameLayout mRecommed_framlayout;
            private RelativeLayout mRecommend_rela;
            private LinearLayout mRecommend_zc;
            private ImageView mRecommend_collect;
            private ImageView mRecommend_zan;
            private ImageView mRecoommend_share;
            private TextView mRecommend_zan_counts;//点赞数量
            private TextView mRecommend_collect_counts;//收藏数量
            private TextView mRecommend_name_counts;//播放名字
            private LinearLayout mRecommend_details;
            private LinearLayout mRecommend_all;//播放全部
            private ImageView mRemm_two_img;
            private TextView mRecomm_jj, mRecomm_counts, mRecomm_jj_two;//简介,集数
            private LinearLayout mReco_s_all;
            private LinearLayout mReco_all;
            private TextView mReco_zk;
            private TextView mReco_sq;
            private RecyclerView mRemm_two_recy;
            private ScrollView mReco_nest;


            public VideoViewHolder(View itemView) {
                super(itemView);
                mPagerVideoController = itemView.findViewById(R.id.item_video_pager);
                mRecommed_framlayout = itemView.findViewById(R.id.mRecommed_framlayout);
                mRecommend_rela = itemView.findViewById(R.id.mRecommend_rela);
                mRecommend_zc = itemView.findViewById(R.id.mRecoommend_zc);
                mRecommend_collect = itemView.findViewById(R.id.mRecoommend_collect);
                mRecommend_zan = itemView.findViewById(R.id.mRecoommend_zan);
                mRecoommend_share = itemView.findViewById(R.id.mRecoommend_share);
                mRecommend_details = itemView.findViewById(R.id.mRecoommend_details);
                mRecommend_zan_counts = itemView.findViewById(R.id.mRecommend_zan_counts);//找到点赞数量
                mRecommend_collect_counts = itemView.findViewById(R.id.mRecommend_collect_counts);
                mRecommend_name_counts = itemView.findViewById(R.id.mRecommend_name_counts);
                mRecommend_all = itemView.findViewById(R.id.mRecommecd_all);
                mRemm_two_img = itemView.findViewById(R.id.mRemm_two_img);
                mRecomm_jj = itemView.findViewById(R.id.mRecomm_jj);
                mRecomm_counts = itemView.findViewById(R.id.mRecomm_counts);
                mRecomm_jj_two = itemView.findViewById(R.id.mRecomm_jj_two);
                mReco_s_all = itemView.findViewById(R.id.mReco_s_all);
                mReco_all = itemView.findViewById(R.id.mReco_all);
                mReco_zk = itemView.findViewById(R.id.mReco_zk);
                mReco_sq = itemView.findViewById(R.id.mReco_sq);
                mReco_nest = itemView.findViewById(R.id.mReco_nest);
                mRemm_two_recy = itemView.findViewById(R.id.mRemm_two_recy);
                //标签横向排列、自动换行，且不可纵向滚动
                mRemm_two_recy.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
        }

        /**
         * getAdapterPosition returns -1 when the holder has no adapter position, so the item
         * lookup runs only for a real position.
         */
        @Override
        public void onViewDetachedFromWindow(VideoViewHolder holder) {
            int pos = holder.getAdapterPosition();
            Logger.d(TAG, "adapterPosition:" + pos);
            if (pos > -1) {
                getItemData(pos);
            }
            super.onViewDetachedFromWindow(holder);
        }
    }


    //穿山甲
    private TTFeedAd mTTFeedAd;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;//信息流
    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;//反馈的回调
    private TTAdNative.DrawFeedAdListener mDrawFeedAdListener;
    /**
     * Frame of the most recently bound ad item; a successful render places the ad view there.
     */
    private FrameLayout mFeedContainer;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTFeedAd.VideoAdListener videoAdListener;


    /**
     * Requests one draw ad as wide as the screen. initListeners runs first so that
     * mDrawFeedAdListener exists when the request is made.
     */
    private void loadFeedAd() {
        //Draw广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103451403")
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthInPx(getContext()), 0)
                .setAdCount(1)
                .build();
        Log.e("ashfjeshfdgfyh", UIUtils.getScreenWidthInPx(getContext()) + "======" + UIUtils.getRealHeight(getActivity()));
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());

        initListeners();
        mTTAdNative.loadDrawFeedAd(adSlot, mDrawFeedAdListener);
    }


    /**
     * Logs and returns if no ad has been loaded yet. Only express (template) ads are rendered; the
     * view is added to the page in onRenderSuccess.
     */
    private void showFeedAd() {
        if (mTTFeedAd == null) {
            Log.e("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) mediationManager.hasDislike();
        mTTFeedAd.setVideoAdListener(videoAdListener);
        if (mediationManager != null && mediationManager.isExpress()) {
            //模板逻辑
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render();
        }

    }


    /**
     * Builds fresh listener objects on every call, replacing the previous ones in the fields.
     */
    private void initListeners() {
        //draw
        mDrawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("csj", "draw load fail, errCode: " + i + ", errMsg: " + s);
                loadFeedAd();
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.e("csj", "draw load success");
                    mTTFeedAd = list.get(0);
                } else {
                    Log.e("csj", "draw load success, but list is null");
                }
                showFeedAd();
            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("csj", "draw express render fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onAdClick() {
                Log.e("csj", "draw express click");
            }

            @Override
            public void onAdShow() {
                Log.e("csj", "draw express show");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                Log.e("csj", "draw express render success");
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }

            }
        };


        videoAdListener = new TTFeedAd.VideoAdListener() {

            @Override
            public void onVideoLoad(TTFeedAd ad) {

            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {

            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {

            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {

            }

            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            // When an ad video ends, the feed moves to the next item the same way as when a player
            // video ends, wrapping from the last item to 0.
            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                //完成
                Log.e("csj1", "完成");
                if (mPosition + 1 == arrayList.size()) {
                    navigationPlayer(mAdapter.getData(), 0);
                } else {
                    navigationPlayer(mAdapter.getData(), mPosition + 1);
                }
            }
        };


        // Click and show callbacks for native ads, each left empty.
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                //广告被点击的回调
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                //广告创意被点击的回调
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                //广告展示的回调
            }
        };
    }


    //微信分享
    private void wechatShare(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://share.example/share/index.html#/?sid=" + SPUtils.getInstance().getUserId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "精彩短剧App";
        msg.description = "点击观看更多精彩内容";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Pauses the shared player when the fragment becomes hidden and starts it again when shown;
     * when no player has been created yet, nothing happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("可见", isVisibleToUser + "");
        if (!isVisibleToUser) {
            if (null != mVideoPlayer) {
                mVideoPlayer.pause();
            }
        } else {
            if (null != mVideoPlayer) {
                mVideoPlayer.start();
            }
            getItemView(mPosition);

        }
    }
}
