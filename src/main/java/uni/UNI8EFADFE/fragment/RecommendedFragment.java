/*
 * Shows a vertically paged feed of recommended series, playing one video at a time and placing
 * draw-feed ads in entries whose content type is 2. loadData creates the presenter and asks for
 * page 1 of 20 records. showRecommendData puts the records into arrayList and, on a refresh, calls
 * navigationPlayer, which hands the list to RecommendAdapter and scrolls to a start index. The
 * layout manager's page callbacks then drive playback: onPageSelected builds a fresh player inside
 * the selected item's container through startPlayer, and onPageRelease tears it down through
 * resetPlayer. arrayList, mPosition, mAdPosition, page and upDownType are shared by the page
 * callbacks, the player and ad listeners and the click handlers, so all of them must agree on
 * arrayList's indexes.
 */
package uni.UNI8EFADFE.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.android.iplayer.video.cache.VideoCache;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.SeachActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.interfaces.OnViewPagerListener;
import uni.UNI8EFADFE.activity.video.utils.Logger;
import uni.UNI8EFADFE.activity.video.utils.UIUtils;
import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.activity.video.widget.ViewPagerLayoutManager;
import uni.UNI8EFADFE.adapter.RecommBqAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Adplaybean;
import uni.UNI8EFADFE.bean.Collectbean;
import uni.UNI8EFADFE.bean.CurrentItembean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.FuRecordbean;
import uni.UNI8EFADFE.bean.HisUpdatabean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.bean.Zanbean;
import uni.UNI8EFADFE.fragment.adapter.BaseNoimalAdapter;
import uni.UNI8EFADFE.fragment.adapter.PagerVideoController;
import uni.UNI8EFADFE.presenter.video.IRecommendPresenter;
import uni.UNI8EFADFE.presenter.video.IVideoListpresenter;
import uni.UNI8EFADFE.presenter.video.RecommendPresenter;
import uni.UNI8EFADFE.presenter.video.VideoListpresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Recommendview;
import uni.UNI8EFADFE.view.VideoListview;

/**
 * Of the presenter callbacks implemented below, only showRecommendData and showRecommendDataError
 * have bodies; every like, collect, history, current-item and ad-play callback is empty, so those
 * responses change nothing on screen beyond what the click handlers already did.
 */
public class RecommendedFragment extends BaseFragment implements VideoListview, Recommendview {

    private RecyclerView mPlayList;
    private ImageView mChasSeach;
    private RelativeLayout mRecommendEmpty;
    private LinearLayout mConsuEmpty;
    private SmartRefreshLayout mRecomendSw;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private IRecommendPresenter recommendPresenter;
    /**
     * Records in feed order; mPosition and mAdPosition are indexes into it. A refresh clears and
     * refills it, a load-more appends to its end, and a dislike on an ad removes one entry.
     */
    private ArrayList<Recommendbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * 0 makes the next showRecommendData replace the list and restart playback, and 1 makes it
     * append; showRecommendDataError also reads it to decide whether to roll page back. Each
     * refresh and load-more sets it just before its request.
     */
    private int upDownType = 0;
    /**
     * One-based page number sent with every request for 20 records. Load-more raises it before
     * asking and a failed load-more lowers it again: at page 3 a load-more asks for 4, and on
     * error page returns to 3, so the next attempt asks for 4 again.
     */
    private int page = 1;
    private IWXAPI iwxapi;
    private IVideoListpresenter videoListpresenter;
    private RecommBqAdapter recommBqAdapter;
    /**
     * Replaced with a fresh list on every bind of a video entry, so together with recommBqAdapter
     * it only holds the tags of the item bound last.
     */
    private ArrayList<Recommendbean.DataBean.RecordsBean.LabelTagVOListBean> bq_list = new ArrayList<>();
    /**
     * Shows the current video's record number; startPlayer's position callback hides it once
     * playback passes 5000.
     */
    private TextView mVideoBah;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_recommended;
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * The refresh and load-more handlers installed here call recommendPresenter, which is created
     * in loadData, not in this method.
     */
    @Override
    protected void initView() {
        // The same iwxapi instance is later used by the share button to check that WeChat is
        // installed and by wechatShare to send the request.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        mPlayList = mRootView.findViewById(R.id.mPlay_list);
        mChasSeach = mRootView.findViewById(R.id.mChas_seach);
        mChasSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search click is reported before the search screen opens with the extra id
                // "1".
                Eventreport.null_type(getContext(), Eventreport.recommend_search);
                Intent intent = new Intent(getContext(), SeachActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);

            }
        });
        mRecommendEmpty = mRootView.findViewById(R.id.mRecommend_empty);
        mConsuEmpty = mRootView.findViewById(R.id.mConsu_empty);
        mRecomendSw = mRootView.findViewById(R.id.mRecomend_sw);
        header = mRootView.findViewById(R.id.header);
        footer = mRootView.findViewById(R.id.footer);
        mRecomendSw.setRefreshHeader(header);
        mRecomendSw.setRefreshFooter(footer);
        mRecomendSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A zero delay posts the work to the next pass of the main loop instead of running
                // it inside the refresh callback.
                mRecomendSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 with type 0 makes showRecommendData clear arrayList and start
                        // playing from index 0. finishRefresh is called as soon as the request is
                        // sent, not when data arrives, so the header closes whatever the outcome.
                        upDownType = 0;
                        page = 1;
                        recommendPresenter.loadDataRecommend(page, 20);
                        mRecomendSw.finishRefresh(true);
                    }
                }, 0);
            }
        });
        mRecomendSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRecomendSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 1 makes the response append to arrayList; page is raised first, and
                        // showRecommendDataError lowers it if this page fails. As with refresh,
                        // the footer is closed right after the request goes out.
                        upDownType = 1;
                        page++;
                        recommendPresenter.loadDataRecommend(page, 20);
                        mRecomendSw.finishLoadMore(true);
                    }
                }, 0);
            }
        });
        mVideoBah = mRootView.findViewById(R.id.mVideo_bah);
    }

    @Override
    protected void loadData() {
        // The first request goes out here. Its records arrive in showRecommendData, which works
        // through mAdapter and mLayoutManager, both set up further down in this method.
        recommendPresenter = new RecommendPresenter(this);
        recommendPresenter.loadDataRecommend(page, 20);
        videoListpresenter = new VideoListpresenter(this);
        mPlayList = mRootView.findViewById(R.id.mPlay_list);
        mPlayList.setHasFixedSize(true);
        mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // These page callbacks are where playback follows scrolling: a selection starts a player
        // and a release destroys it.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView, boolean isNext, int position) {
                // Runs before onPageSelected updates mPosition, so the up or down event is
                // reported for the series that was playing, not for the one at position.
                Log.e("recommend", "onPageRelease-->isNext:" + isNext + ",position:" + position + ",mPosition:" + mPosition);
                resetPlayer(itemView, position);
                if (isNext) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_up, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                } else {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_down, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                }
            }

            @Override
            public void onPageSelected(View potionView, int position, boolean isBottom) {
                // The value is turned into text, so a null field reads "null" and gives 0;
                // otherwise the text is parsed, e.g. 15 becomes "15" and then 15. Text that is not
                // an integer makes parseInt throw NumberFormatException. The same null test on
                // getRecordNumber blanks mVideoBah instead of showing "null".
                if ((arrayList.get(position).getRecordNumberShowTime() + "").contains("null")) {
                    showTime = 0;
                } else {
                    showTime = Integer.parseInt(arrayList.get(position).getRecordNumberShowTime() + "");
                }
                if ((arrayList.get(position).getRecordNumber() + "").contains("null")) {
                    mVideoBah.setText("");
                } else {
                    mVideoBah.setText(arrayList.get(position).getRecordNumber() + "");
                }
                // Content type 2 marks an ad entry: it starts no player and leaves mPosition on
                // the last video, saving its index in mAdPosition so a dislike can remove it. Any
                // other type starts playback and becomes mPosition.
                if (arrayList.get(position).getContentType() != 2) {
                    startPlayer(position);
                    mPosition = position;
                    Log.e("isbottom", isBottom + "=====" + position);
                } else {
                    mAdPosition = position;
                }
            }
        });
        mPlayList.setLayoutManager(mLayoutManager);
        mAdapter = new RecommendAdapter(null);
        mPlayList.setAdapter(mAdapter);

    }


    /**
     * Index in arrayList of the video now playing; event reports, share, auto-advance and ad
     * skipping all read the series at this index.
     */
    private int mPosition;
    /**
     * One player exists at a time; startPlayer replaces it with a new instance on each selection
     * and resetPlayer releases it.
     */
    private AliyunRenderView mVideoPlayer;
    private ViewPagerLayoutManager mLayoutManager;
    private RecommendAdapter mAdapter;
    private int showTime;
    /**
     * Index of the last ad entry selected; the dislike callback removes arrayList at this index
     * and then navigates back to the same index.
     */
    private int mAdPosition;
    /**
     * Kept in a field because startPlayer replaces the player's state listener with a wrapper that
     * still has to forward each state here.
     */
    private IPlayer.OnStateChangedListener mStateReporter;

    /**
     * Looks for item_video_pager in the given item view first, then in the view the layout manager
     * holds for position; returns null when neither has it, e.g. when itemView is null and the
     * position has no laid-out view.
     */
    private BaseViewPager getItemPager(View itemView, int position) {
        if (itemView != null) {
            View viewById = itemView.findViewById(R.id.item_video_pager);
            if (viewById != null) {
                return (BaseViewPager) viewById;
            }
        }
        View view = getItemView(position);
        if (view != null) {
            View viewById = view.findViewById(R.id.item_video_pager);
            if (viewById != null) {
                return (BaseViewPager) viewById;
            }
        }
        return null;
    }

    /**
     * Each call builds a new non-looping player with aspect-fill scaling, TextureView rendering
     * and local caching enabled through its PlayerConfig.
     */
    private void initVideoPlayer() {
        mVideoPlayer = new AliyunRenderView(getContext());
        mVideoPlayer.setLoop(false);
        mVideoPlayer.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        mVideoPlayer.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
        PlayerConfig playerConfig = mVideoPlayer.getPlayerConfig();
        playerConfig.mEnableLocalCache = true;
        mVideoPlayer.setPlayerConfig(playerConfig);
        mStateReporter = new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // The series is looked up by mPosition when the state arrives, so events name
                // whichever video mPosition points at then. States other than 3, 4 and 6 report
                // nothing.
                if (newState == 3) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_play, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                    //播放
                } else if (newState == 4) {
                    //暂停
                    Eventreport.seriveId(getContext(), Eventreport.recommend_stop, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                } else if (newState == 6) {
                    //完成
                    Eventreport.seriveId(getContext(), Eventreport.recommend_video_autoup, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                }
            }
        };
        mVideoPlayer.setOnStateChangedListener(mStateReporter);
    }

    /**
     * Returns null when there is no layout manager yet, when the position has no laid-out view, or
     * when the lookup throws; callers treat all three the same.
     */
    private View getItemView(int position) {

        if (mLayoutManager != null) {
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
     * Only acts on an item that is laid out and bound: its item_video_pager must be a
     * PagerVideoController holding both a container and data. If any piece is missing, nothing is
     * built and mVideoPlayer stays as it was.
     */
    private void startPlayer(int position) {
        // Cleared for every new video so the flag only describes the current one.
        halfDurationReached = false;

        View view = getItemView(position);
        if (view != null) {
            View viewById = view.findViewById(R.id.item_video_pager);
            if (viewById != null) {
                PagerVideoController pager = (PagerVideoController) viewById;
                ViewGroup container = pager.getPlayerContainer();
                Recommendbean.DataBean.RecordsBean data = pager.getVideoData();
                if (container != null && data != null) {
                    initVideoPlayer();
                    // The container is emptied first so the new player is its only child, filling
                    // it through the MATCH_PARENT, centered layout params.
                    container.removeAllViews();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                    container.addView(mVideoPlayer, params);
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(data.getVideoUrl());
                    mVideoPlayer.setDataSource(urlSource);
                    // Replaces the listener set in initVideoPlayer: each state goes first to the
                    // pager's own UI and then to mStateReporter for event reporting.
                    mVideoPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                        @Override
                        public void onStateChanged(int newState) {
                            pager.onStateChanged(newState);
                            mStateReporter.onStateChanged(newState);
                        }
                    });
                    // prepare is issued before start on the freshly set source, and mVideoBah is
                    // made visible at once so the record number shows from the start until the
                    // position callback hides it.
                    mVideoPlayer.prepare();
                    mVideoPlayer.start();
                    mVideoBah.setVisibility(View.VISIBLE);
                    mVideoPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                        @Override
                        public void onInfo(InfoBean infoBean) {
                            // Only current-position updates are handled; the extra value is the
                            // playback position. At 4800 mVideoBah stays visible, at 5200 it is
                            // hidden, and seeking back below 5000 shows it again.
                            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                                long position = infoBean.getExtraValue();
                                if (position <= 5000) {
                                    mVideoBah.setVisibility(View.VISIBLE);
                                } else {
                                    mVideoBah.setVisibility(View.GONE);
                                }
                                // The halfway point comes from halfAndRound on the duration: a
                                // duration of 61001 gives 30500.5, rounded to 30501, and the first
                                // position past that sets the flag, which stays set until
                                // startPlayer runs again.
                                if (position > halfAndRound(mVideoPlayer.getDuration()) && !halfDurationReached) {
                                    halfDurationReached = true;
                                }
                            }

                        }
                    });
                    mVideoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion() {
                            // Auto-advance wraps around: with 20 records and mPosition 19 playback
                            // goes back to index 0, otherwise it goes to mPosition + 1.
                            // navigationPlayer reloads the adapter and scrolls to that index.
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
     * 计算传入时长的一半并四舍五入
     *
     * @param amount 传入的时长
     * @return 时长的一半
     */
    public static long halfAndRound(long amount) {
        // Halving as a double keeps the .5 of odd amounts and Math.round then rounds it up: 7
        // gives 3.5 and then 4, 6 gives 3, and 0 gives 0.
        return Math.round(amount / 2.0);
    }

    /**
     * Set by startPlayer's position callback once playback passes half the duration, and cleared
     * at the start of each startPlayer.
     */
    boolean halfDurationReached = false;

    /**
     * 重置播放器
     */
    private synchronized void resetPlayer(View itemView, int position) {
        // After release, mVideoPlayer still refers to the released instance until the next
        // startPlayer replaces it.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        // When itemView is null, as navigationPlayer passes it, the pager is found through the
        // layout manager at position instead.
        BaseViewPager pager = getItemPager(itemView, position);
        if (pager != null) {
            pager.onRelease();
        }
    }

    /**
     * Becomes true on the first navigationPlayer call and is never set back; onResume tests it,
     * but both of its branches are empty.
     */
    private boolean isVisible = false;
    private TTFeedAd.VideoAdListener videoAdListener;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;

    /**
     * Null or empty data returns before anything changes, including the running player. Otherwise
     * the current player is released, the layout manager is reset, the adapter is emptied and
     * refilled, mPosition takes the new index, and the list scrolls there with zero offset. A
     * position at or past the end scrolls to 0 instead, e.g. position 20 with 20 items.
     */
    public void navigationPlayer(List<Recommendbean.DataBean.RecordsBean> data, int position) {
        isVisible = true;
        if (data == null || data.size() <= 0) {
            return;
        }
        resetPlayer(null, mPosition);
        if (mAdapter == null) {
            return;
        } else {
            if (mLayoutManager != null) {
                mLayoutManager.onReset();
            }
            if (mAdapter != null) {
                mAdapter.setNewData(null);
            }
            mAdapter.setNewData(data);
            mPosition = position;
            if (mLayoutManager != null) {
                mLayoutManager.scrollToPositionWithOffset(data.size() <= position ? 0 : position, 0);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
        } else {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player and its position; setUserVisibleHint resumes it with start when
        // the fragment is shown again.
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy the player is released and the adapter is emptied.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }

    }

    /**
     * A refresh replaces the list and plays from item 0, or shows the empty view when no records
     * came back. Load-more appends to arrayList and notifies the adapter. A null
     * records list makes addAll throw NullPointerException.
     */
    @Override
    public void showRecommendData(Recommendbean recommendbean) {
        if (upDownType == 0) {
            arrayList.clear();
            arrayList.addAll(recommendbean.getData().getRecords());
            if (arrayList.size() > 0) {
                navigationPlayer(arrayList, 0);
            } else {
                mRecommendEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            arrayList.addAll(recommendbean.getData().getRecords());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showRecommendDataError(Errorbean errorbean) {
        // Only a failed load-more rolls page back; a failed refresh leaves page at 1 and changes
        // nothing on screen.
        if (upDownType == 1) {
            page--;
        }
    }

    @Override
    public void showVideoList(ListVideoBean bean) {

    }

    @Override
    public void showVideoError(Errorbean errorbean) {

    }

    @Override
    public void showZan(Zanbean zanbean) {

    }

    @Override
    public void showZanError(Errorbean errorbean) {

    }

    @Override
    public void showUnZan(Zanbean zanbean) {

    }

    @Override
    public void showUnZanError(Errorbean errorbean) {

    }

    @Override
    public void showUpdata(HisUpdatabean updatabean) {

    }

    @Override
    public void showUpdataError(Errorbean errorbean) {

    }

    @Override
    public void showFurecord(FuRecordbean recordbean) {

    }

    @Override
    public void showFuRecordError(Errorbean errorbean) {

    }

    @Override
    public void showAdplayData(Adplaybean adplaybean) {

    }

    @Override
    public void showAdplayDataError(Errorbean errorbean) {

    }

    @Override
    public void showCurrentItem(CurrentItembean itembean) {

    }

    @Override
    public void showCurrentItemError(Errorbean errorbean) {

    }

    @Override
    public void showCollect(Collectbean collectbean) {

    }

    @Override
    public void showCollectError(Errorbean errorbean) {

    }

    @Override
    public void showUnCollect(Collectbean collectbean) {

    }

    @Override
    public void showUnCollectError(Errorbean errorbean) {

    }

    /**
     * Binds each record to the recommend_pager_player layout: ad entries get an ad container and
     * trigger an ad load, other entries get the video controller, counts, description, tags and a
     * preload. The share, like, collect, all-episodes and touch handlers are installed on every
     * bind.
     */
    class RecommendAdapter extends BaseNoimalAdapter<Recommendbean.DataBean.RecordsBean, RecommendAdapter.VideoViewHolder> {

        public RecommendAdapter(List<Recommendbean.DataBean.RecordsBean> data) {
            super(R.layout.recommend_pager_player, data);
        }

        @Override
        protected void initItemView(VideoViewHolder holder, int position, Recommendbean.DataBean.RecordsBean recordsBean) {
            // Every bind of an ad entry starts a new ad request, and mFeedContainer is a single
            // field, so a rendered ad lands in whichever ad item was bound last.
            if (recordsBean.getContentType() == 2) {
                loadFeedAd();
                mFeedContainer = holder.mRecommed_framlayout;
                holder.mRecommed_framlayout.setVisibility(View.VISIBLE);
                holder.mRecommend_rela.setVisibility(View.GONE);
                holder.mRecommend_details.setVisibility(View.GONE);
            } else {
                holder.mRecommend_details.setVisibility(View.VISIBLE);
                holder.mRecommend_rela.setVisibility(View.VISIBLE);
                holder.mRecommend_details.setVisibility(View.VISIBLE);
                holder.mRecommend_zc.setVisibility(View.VISIBLE);
                holder.mRecommed_framlayout.setVisibility(View.GONE);
                holder.mReco_all.setVisibility(View.GONE);
                holder.mReco_s_all.setVisibility(View.VISIBLE);
                // Gives the controller its record and index; startPlayer later reads the record
                // back through getVideoData to get the video URL.
                holder.mPagerVideoController.initMediaData(getItemData(position), position);
                // Flags are compared as text; a value containing "1" shows the filled icon, and
                // the same test at click time decides whether a click likes or unlikes.
                if ((recordsBean.getUserLikeFlag() + "").contains("1")) {
                    holder.mRecommend_zan.setImageResource(R.mipmap.heartfilled_true);
                } else {
                    holder.mRecommend_zan.setImageResource(R.mipmap.heartfilled_false);
                }

                // On bind the count always goes through formatBigNum, while the click handlers
                // only format counts above 1000.
                holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesLikeTotal() + ""));
                if ((recordsBean.getUserCollectFlag() + "").contains("1")) {
                    holder.mRecommend_collect.setImageResource(R.mipmap.starfilled_true);
                } else {
                    holder.mRecommend_collect.setImageResource(R.mipmap.starfilled_false);
                }

                holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesCollectTotal() + ""));


                holder.mRecommend_name_counts.setText(recordsBean.getSeriesName() + "");
                // Reads "watch the full series · N episodes in total", with N taken from
                // getTotalEpisodeNum.
                holder.mRecomm_counts.setText("观看完整短剧·共" + recordsBean.getTotalEpisodeNum() + "集");
                Glide.with(getContext()).load(recordsBean.getSeriesPicUrl()).into(holder.mRemm_two_img);
                holder.mRecomm_jj.setText(recordsBean.getSeriesDescription() + "", TextView.BufferType.NORMAL);
                holder.mRecomm_jj_two.setText(recordsBean.getSeriesDescription() + "");
                // Tags go into a fresh list for a new RecommBqAdapter on each bind; a null tag
                // list on the record makes addAll throw NullPointerException.
                bq_list = new ArrayList<>();
                bq_list.addAll(recordsBean.getLabelTagVOList());
                recommBqAdapter = new RecommBqAdapter(bq_list, getContext());
                holder.mRemm_two_recy.setAdapter(recommBqAdapter);

                // Expand and collapse swap the visibility of mReco_all and mReco_s_all; binding
                // always starts with mReco_s_all shown.
                holder.mReco_zk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.mReco_all.setVisibility(View.VISIBLE);
                        holder.mReco_s_all.setVisibility(View.GONE);

                    }
                });

                holder.mReco_sq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.mReco_all.setVisibility(View.GONE);
                        holder.mReco_s_all.setVisibility(View.VISIBLE);

                    }
                });
                // Asks VideoCache to preload this item's video URL, passing the adapter position
                // and 1024 * 1024 = 1,048,576 as the size argument.
                VideoCache.getInstance().startPreloadTask(recordsBean.getVideoUrl(), position, 1024 * 1024);
            }

            // Installed for ad entries too. The event names the series at mPosition rather than
            // the bound record. Logged-in users get a toast when WeChat is missing or share to a
            // chat (flag 0); others are sent to LoginActivity with request code 1.
            holder.mRecoommend_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_share, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                    if (SysUtils.token()) {
                        if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                            SysUtils.Toast(getContext(), "您还未安装微信客户端");
                        } else {
                            wechatShare(0);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }


                }
            });
            // Icon, flag and count change locally at once, then the like or unlike goes through
            // videoListpresenter; the result callbacks are empty and do not revert the change.
            // Counts above 1000 go through formatBigNum and others show raw: liking at 1000 gives
            // 1001, formatted, and unliking from 1001 gives 1000, shown as is.
            holder.mRecommend_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SysUtils.token()) {
                        if ((recordsBean.getUserLikeFlag() + "").contains("1")) {
                            holder.mRecommend_zan.setImageResource(R.mipmap.heartfilled_false);
                            videoListpresenter.unloadZan(recordsBean.getSeriesId() + "", 0, getContext());
                            recordsBean.setSeriesLikeTotal(recordsBean.getSeriesLikeTotal() - 1);
                            recordsBean.setUserLikeFlag("0");
                            if (recordsBean.getSeriesLikeTotal() > 1000) {
                                holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesLikeTotal() + ""));
                            } else {
                                holder.mRecommend_zan_counts.setText(recordsBean.getSeriesLikeTotal() + "");
                            }
                            Eventreport.seriveId(getContext(), Eventreport.recommend_like_cancel, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                        } else {
                            recordsBean.setUserLikeFlag("1");
                            Log.e("zanzanzan", recordsBean.getSeriesLikeTotal() + "======" + (recordsBean.getSeriesLikeTotal() + 1));
                            recordsBean.setSeriesLikeTotal(recordsBean.getSeriesLikeTotal() + 1);
                            holder.mRecommend_zan.setImageResource(R.mipmap.heartfilled_true);
                            videoListpresenter.loadZan(recordsBean.getSeriesId() + "", 1, getContext());
                            if (recordsBean.getSeriesLikeTotal() > 1000) {
                                holder.mRecommend_zan_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesLikeTotal() + ""));
                            } else {
                                holder.mRecommend_zan_counts.setText(recordsBean.getSeriesLikeTotal() + "");
                            }

                            Eventreport.seriveId(getContext(), Eventreport.recommend_like, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                        }

                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }


                }
            });
            // The same local-first toggle as the like button, for the collected flag and count,
            // sent through loadCollection or unloadCollection, with the same 1000 cut-off for
            // formatting.
            holder.mRecommend_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SysUtils.token()) {
                        if ((recordsBean.getUserCollectFlag() + "").contains("1")) {
                            holder.mRecommend_collect.setImageResource(R.mipmap.starfilled_false);
                            videoListpresenter.unloadCollection(recordsBean.getSeriesId() + "", 0, getContext());
                            recordsBean.setSeriesCollectTotal(recordsBean.getSeriesCollectTotal() - 1);
                            recordsBean.setUserCollectFlag("0");
                            if (recordsBean.getSeriesCollectTotal() > 1000) {
                                holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesCollectTotal() + ""));
                            } else {
                                holder.mRecommend_collect_counts.setText(recordsBean.getSeriesCollectTotal() + "");
                            }
                            Eventreport.seriveId(getContext(), Eventreport.recommend_collect_cancel, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                        } else {
                            holder.mRecommend_collect.setImageResource(R.mipmap.starfilled_true);
                            videoListpresenter.loadCollection(recordsBean.getSeriesId() + "", 1, getContext());
                            recordsBean.setSeriesCollectTotal(recordsBean.getSeriesCollectTotal() + 1);
                            recordsBean.setUserCollectFlag("1");
                            if (recordsBean.getSeriesCollectTotal() > 1000) {
                                holder.mRecommend_collect_counts.setText(SysUtils.formatBigNum(recordsBean.getSeriesCollectTotal() + ""));
                            } else {
                                holder.mRecommend_collect_counts.setText(recordsBean.getSeriesCollectTotal() + "");
                            }
                            Eventreport.seriveId(getContext(), Eventreport.recommend_like, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());

                        }
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }


                }
            });
            // The click is reported for the series at mPosition, while PlayListActivity receives
            // the bound record's series id; without a login LoginActivity opens instead.
            holder.mRecommend_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Eventreport.seriveId(getContext(), Eventreport.recommend_allshort_id, arrayList.get(mPosition).getSeriesId() + "", "", arrayList.get(mPosition).getSeriesName());
                    if (SysUtils.token()) {
                        Intent intent = new Intent(getContext(), PlayListActivity.class);
                        intent.putExtra("id", recordsBean.getSeriesId() + "");
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            });
            //滚动事件
            holder.mReco_nest.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("NewApi")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Returning false at the end leaves every event to the ScrollView itself, so
                    // this listener only watches for a tap while the description scrolls normally.
                    view.getParent().requestDisallowInterceptTouchEvent(true);//请求所有父View不拦截子View的事件。
                    // A tap is a down, no move beyond 10 px on either axis, and an up within 300
                    // ms; a tap collapses back to mReco_s_all. Down at (100, 200) then a move to
                    // (105, 208) keeps the tap, while a move to (100, 215) cancels it.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downTime = System.currentTimeMillis();
                        //记录按下时的坐标
                        downX = event.getX();
                        downY = event.getY();
                        isClick = true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE && isClick) {
                        float x = event.getX();
                        float y = event.getY();
                        if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) { //手指抖动的阈值设为10个像素点
                            isClick = false;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP && isClick && (System.currentTimeMillis() - downTime < 300)) {//超时后就不算了
                        holder.mReco_all.setVisibility(View.GONE);
                        holder.mReco_s_all.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
        }

        /**
         * These gesture fields belong to the adapter, not the holder, so every item's touch
         * listener shares one set; each ACTION_DOWN overwrites them for the new gesture.
         */
        boolean isClick = false;//点击事件标志
        long downTime = 0;//按钮按下时间

        float downX = 0;
        float downY = 0;

        /**
         * getAdapterPosition gives -1 for a holder no longer tied to a position, so only valid
         * positions are looked up before the base class handles the detach.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
            int position = holder.getAdapterPosition();
            Logger.d(TAG, "adapterPosition:" + position);
            if (position > -1) {
                getItemData(position);
            }
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Finds the item's views once per holder; each bind then sets their content, visibility
         * and listeners.
         */
        public class VideoViewHolder extends BaseViewHolder {
            private PagerVideoController mPagerVideoController;
            private FrameLayout mRecommed_framlayout;
            private RelativeLayout mRecommend_rela;
            private LinearLayout mRecommend_zc;
            private ImageView mRecommend_zan;
            private ImageView mRecommend_collect;
            private ImageView mRecoommend_share;
            private LinearLayout mRecommend_details;
            private TextView mRecommend_zan_counts;
            private TextView mRecommend_collect_counts;
            private TextView mRecommend_name_counts;
            private LinearLayout mRecommend_all;
            private ImageView mRemm_two_img;
            private TextView mRecomm_jj;
            private TextView mRecomm_counts;
            private TextView mRecomm_jj_two;
            private LinearLayout mReco_s_all;
            private LinearLayout mReco_all;
            private TextView mReco_zk;
            private TextView mReco_sq;
            private ScrollView mReco_nest;
            private RecyclerView mRemm_two_recy;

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
                mRecommend_zan_counts = itemView.findViewById(R.id.mRecommend_zan_counts);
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
                // Tags are laid out in rows that wrap onto new lines, and canScrollVertically
                // returning false stops this nested list from scrolling on its own inside the
                // page.
                mRemm_two_recy.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            }
        }
    }


    private FrameLayout mFeedContainer;
    /**
     * The last draw ad loaded; showFeedAd uses it, and an empty load result leaves whatever it
     * held before.
     */
    private TTFeedAd mTTFeedAd;
    private TTAdNative.DrawFeedAdListener mDrawFeedAdListener;

    /**
     * Requests one draw ad at the full screen width, with 0 passed as the accepted height. The
     * listeners are rebuilt on each call; the load result reaches mDrawFeedAdListener, which calls
     * showFeedAd.
     */
    private void loadFeedAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") // 广告的id，必填
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthInPx(getContext()), 0)
                .setAdCount(1) //请求1条广告
                .build();
        Log.e("ashfjeshfdgfyh", UIUtils.getScreenWidthInPx(getContext()) + "======" + UIUtils.getRealHeight(getActivity()));
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        initListeners();
        mTTAdNative.loadDrawFeedAd(adSlot, mDrawFeedAdListener);
    }

    /**
     * Does nothing until an ad is loaded. An express ad gets the render, video and dislike
     * listeners, is rendered, and has its show reported; its view reaches mFeedContainer only when
     * rendering succeeds. A non-express ad is skipped by moving playback to the video after
     * mPosition, wrapping to 0 after the last.
     */
    private void showFeedAd() {
        if (mTTFeedAd == null) {
            Log.i("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if (manager != null) {
            manager.hasDislike();
            if (manager.isExpress()) {
                Log.e("csj", "模版广告");
                mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                mTTFeedAd.setVideoAdListener(videoAdListener);
                mTTFeedAd.setDislikeCallback(getActivity(), dislikeInteractionCallback);
                mTTFeedAd.render();
                Eventreport.adid(getContext(), Eventreport.recommend_adid_show, "YOUR_AD_CODE_ID");
            } else {
                if (mPosition + 1 == arrayList.size()) {
                    navigationPlayer(mAdapter.getData(), 0);
                } else {
                    navigationPlayer(mAdapter.getData(), mPosition + 1);
                }
            }
        }
    }

    private void initListeners() {
        mDrawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load only logs, so the ad entry keeps its empty container.
                Log.d("csj", "draw load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // showFeedAd runs even when the list is empty; it then works on an ad kept from an
                // earlier load, or logs and returns if there is none.
                if (ads != null && ads.size() > 0) {
                    Log.d("csj", "draw load success");
                    mTTFeedAd = ads.get(0);
                } else {
                    Log.d("csj", "draw load success, but list is null");
                }
                showFeedAd();
            }
        };
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.d("csj", "draw express render fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onAdClick() {
                Log.d("csj", "draw express click");
                Eventreport.adid(getContext(), Eventreport.recommend_adid_click, "YOUR_AD_CODE_ID");
            }

            @Override
            public void onAdShow() {
                Log.d("csj", "draw express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean descreptionLeft) {
                Log.d("csj", "draw express render success");
                // removeFromParent detaches the ad view from any earlier container first, since
                // Android throws IllegalStateException when adding a view that still has a parent;
                // clearing the target leaves this ad as its only child.
                if (mTTFeedAd != null) {
                    View expressView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(expressView);
                    mFeedContainer.removeAllViews();//清空后再添加view
                    mFeedContainer.addView(expressView);
                }
            }
        };
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("csj", "draw click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("csj", "draw creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("csj", "draw show");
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

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                // Completion is the only video callback with an effect: it moves on to the video
                // after mPosition, wrapping to 0 after the last entry.
                if (mPosition + 1 == arrayList.size()) {
                    navigationPlayer(mAdapter.getData(), 0);
                } else {
                    navigationPlayer(mAdapter.getData(), mPosition + 1);
                }
            }
        };
        dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e("close=========", value);
                // Removes the ad entry at mAdPosition from arrayList before redrawing and navigating
                // to the item that now takes its index.
                arrayList.remove(mAdPosition);
                mAdapter.notifyDataSetChanged();
                navigationPlayer(mAdapter.getData(), mAdPosition);
                //用户选择不喜欢原因后，移除广告展示
            }

            @Override
            public void onCancel() {

            }
        };


    }


    /**
     * Only the share button calls this, always with 0, so shares go to a chat session; the link
     * carries the user id from SPUtils.
     */
    private void wechatShare(int flag) {
        String url = "https://www.app.example/register?" + "sid=" + SPUtils.getInstance().getUserId(); // 你要跳转到微信端的页面的url

        WXMediaMessage.IMediaObject msg = new WXWebpageObject(url);
        // 包装成WXMediaMessge类型的消息
        WXMediaMessage message = new WXMediaMessage(msg);
        message.title = "示例App";
        message.description = "点击观看更多精彩内容";
        // The logo bitmap is decoded on each share and set as the message thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        message.setThumbImage(thumb);

        // 构造发送给微信的请求对象 Req
        SendMessageToWX.Req req1 = new SendMessageToWX.Req();

        // 唯一标识，用户区分哪个请求的响应结果
        req1.transaction = String.valueOf(System.currentTimeMillis());

        // 要发送的消息
        req1.message = message;

        // 分享到微信好友或朋友圈 , flag : 0 : 分享到好友 其他 : 分享到朋友圈 ；
        req1.scene = (flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);

        iwxapi.sendReq(req1);
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Pauses the player when the fragment is hidden and calls start when it is shown again; before
     * the first startPlayer there is no player and both branches leave playback alone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("可见", isVisibleToUser + "");
        if (!isVisibleToUser) {
            if (mVideoPlayer != null) {
                mVideoPlayer.pause();
            }
        } else {
            if (mVideoPlayer != null) {
                mVideoPlayer.start();
            }
            getItemView(mPosition);
        }
    }
}
