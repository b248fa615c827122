/*
 * Shows a vertically swiped feed of short videos: pages of 10 rows are requested through a
 * presenter, turned by dataConversion into player sources whose extInfo JSON carries title, counts
 * and like/collect flags, and handed to the short-video view. A new page is requested when the
 * last item is reached. Each video layer gets like, collect, share and open-series buttons that
 * read and rewrite the current source's extInfo, so that JSON is the state shared between the list
 * and the buttons. Actions that need an account open the login screen with request code 1, and a
 * successful return reloads the current item's state. page, loading and pageOfIndex must stay in
 * step across onPageChanged, showData and showDataError.
 */
package uni.UNI8EFADFE.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.Collectionbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Likebean;
import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.bean.UnCollectionbean;
import uni.UNI8EFADFE.bean.UnLikebean;
import uni.UNI8EFADFE.databinding.FragmentRemBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.IShortpresenter;
import uni.UNI8EFADFE.presenter.Shortpresenter;
import uni.UNI8EFADFE.presenter.common.Collectionpresenter;
import uni.UNI8EFADFE.presenter.common.ICollectionpresenter;
import uni.UNI8EFADFE.presenter.common.ILikepresenter;
import uni.UNI8EFADFE.presenter.common.Likepresenter;
import uni.UNI8EFADFE.txsdk.CostumplayLayer;
import uni.UNI8EFADFE.txsdk.PicDisplayLayer;
import uni.UNI8EFADFE.txsdk.RemTuiSource;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Collectionview;
import uni.UNI8EFADFE.view.Likeview;
import uni.UNI8EFADFE.view.Shortview;

public class RemFragment extends BaseFragment<FragmentRemBinding> implements Shortview, Likeview, Collectionview {

    /**
     * Fetches feed pages; its results arrive in showData, showDataError and showDataErrorwuw
     * below.
     */
    private IShortpresenter shortpresenter;
    /**
     * Holds only the rows of the latest response, because showData clears it before each page, so
     * it is never the whole feed.
     */
    private ArrayList<Shortbean.DataBean> arrayList = new ArrayList<>();
    /**
     * Last page requested, starting at 1; onPageChanged raises it before each next-page request
     * and showDataError lowers it again.
     */
    private int page = 1;
    /**
     * True while a next-page request is outstanding, so repeated page changes at the end do not
     * request the same page twice.
     */
    private boolean loading;
    /**
     * Page number for each model position, in the order the models were given to the view; e.g.
     * after two pages of 10 items, positions 0-9 hold 1 and 10-19 hold 2.
     */
    private final List<Integer> pageOfIndex = new ArrayList<>();
    private ILikepresenter likepresenter;
    private ICollectionpresenter collectionpresenter;
    /**
     * WeChat handle created in loadData; it is null until then.
     */
    private IWXAPI iwxapi;

    private final TUIShortVideoListener listener = new TUIShortVideoListener() {
        @Override
        public void onCreateVodLayer(TUIVodLayerManager manager, int playerState) {
            // The layer receives the index that is current when it is built, but the click
            // handlers below call getCurrentModel() at click time, so they act on whatever video
            // is showing.
            if (null != binding.mRemShortview) {
                TUIShortVideoDataManager dataManager = binding.mRemShortview.getDataManager();
                int currentIndex = dataManager.getCurrentIndex();
                PicDisplayLayer picDisplayLayer = new PicDisplayLayer(binding.mRemShortview, currentIndex, RemFragment.this.getContext());
                manager.addLayer(picDisplayLayer);
                picDisplayLayer.setLikeClick(new PicDisplayLayer.LikeClick() {
                    @Override
                    public void LikeClick(ImageView imageView, TextView textView) {
                        TUIPlaySource model1 = dataManager.getCurrentModel(); //获取当前的播放的视频信息
                        String extInfo = (String) model1.getExtInfo(); //获取视频对应的配置信息
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class); //封装成数据bean
                        // Like toggles at once: icon, count and flag change here before the
                        // request's result is known.
                        if (SysUtils.token()) {
                            if (remTuiSource.isLiked()) {
                                imageView.setImageResource(R.mipmap.unlike);
                                likepresenter.loadDataFalse(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                remTuiSource.setLikeCount(remTuiSource.getLikeCount() - 1);
                                remTuiSource.setLiked(false);
                                // Counts above 1000 go through formatBigNum and others print as
                                // they are: 1000 shows "1000", while 1001 after a like is
                                // formatted.
                                if (remTuiSource.getLikeCount() > 1000) {
                                    textView.setText(SysUtils.formatBigNum(remTuiSource.getLikeCount() + ""));
                                } else {
                                    textView.setText(remTuiSource.getLikeCount() + "");
                                }
                            } else {
                                remTuiSource.setLiked(true);
                                remTuiSource.setLikeCount(remTuiSource.getLikeCount() + 1);
                                imageView.setImageResource(R.mipmap.like);
                                likepresenter.loadDataTrue(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                if (remTuiSource.getLikeCount() > 1000) {
                                    textView.setText(SysUtils.formatBigNum(remTuiSource.getLikeCount() + ""));
                                } else {
                                    textView.setText(remTuiSource.getLikeCount() + "");
                                }
                            }
                            // Writing the changed JSON back is what lets the next tap see the new
                            // flag; without it each tap would parse the old state and toggle the
                            // same way again.
                            model1.setExtInfoAndNotify(new Gson().toJson(remTuiSource)); //字段发生变化 通知
                        } else {
                            // Request code 1 brings the login result back to onActivityResult,
                            // which reloads this item's state.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                picDisplayLayer.setCollectClick(new PicDisplayLayer.CollectClick() {
                    @Override
                    public void CollectClick(ImageView imageView, TextView textView) {
                        TUIPlaySource model1 = dataManager.getCurrentModel();
                        String extInfo = (String) model1.getExtInfo();
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);
                        // Unlike the like button, login here is judged by a stored user id other
                        // than "0".
                        if (!SPUtils.getInstance().getUserId().equals("0")) {
                            if (remTuiSource.isCollected()) {
                                imageView.setImageResource(R.mipmap.uncollect);
                                collectionpresenter.loadDataFalse(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                remTuiSource.setCollectCount(remTuiSource.getCollectCount() - 1);
                                remTuiSource.setCollected(false);
                                if (remTuiSource.getCollectCount() > 1000) {
                                    textView.setText(SysUtils.formatBigNum(remTuiSource.getCollectCount() + ""));
                                } else {
                                    textView.setText(remTuiSource.getCollectCount() + "");
                                }
                            } else {
                                imageView.setImageResource(R.mipmap.collect);
                                collectionpresenter.loadDataTrue(remTuiSource.getSeriesId(), remTuiSource.getEpisode());
                                remTuiSource.setCollectCount(remTuiSource.getCollectCount() + 1);
                                remTuiSource.setCollected(true);
                                if (remTuiSource.getCollectCount() > 1000) {
                                    textView.setText(SysUtils.formatBigNum(remTuiSource.getCollectCount() + ""));
                                } else {
                                    textView.setText(remTuiSource.getCollectCount() + "");
                                }
                            }
                            model1.setExtInfoAndNotify(new Gson().toJson(remTuiSource));
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                picDisplayLayer.setShareClick(new PicDisplayLayer.ShareClick() {
                    @Override
                    public void ShareClick() {
                        // Share is gated on the stored guest flag, not on the token or the user
                        // id.
                        if (SPUtils.getInstance().getGuest().contains("1")) { //游客没有登录
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        } else { //已经登录不是游客
                            // When WeChat is missing the user is told and nothing is sent; type 0
                            // sends to a chat, see wechatShare.
                            if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
                                SysUtils.Toast(getContext(), "您还未安装微信客户端");
                                return;
                            }
                            wechatShare(0);
                        }
                    }
                });
                picDisplayLayer.setAllClick(new PicDisplayLayer.AllClick() {
                    @Override
                    public void AllClick() {
                        // Opens the full series for the current video; the extInfo is parsed only
                        // to read its seriesId.
                        TUIPlaySource model1 = dataManager.getCurrentModel();
                        String extInfo = (String) model1.getExtInfo();
                        Log.e("kjshgsfdhfhd", extInfo.toString());
                        RemTuiSource remTuiSource = new Gson().fromJson(extInfo.toString(), RemTuiSource.class);
                        if (SysUtils.token()) {
                            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                            intent.putExtra("seriesId", remTuiSource.getSeriesId());
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        }

        @Override
        public void onCreateLiveLayer(TUILiveLayerManager manager, int playerState) {
        }

        @Override
        public void onCreateCustomLayer(TUICustomLayerManager manager, int playerState) {
            // A custom layer is added for every item the view builds, given both the context and
            // the host activity.
            CostumplayLayer costumplayLayer = new CostumplayLayer(getContext(), getActivity());
            manager.addLayer(costumplayLayer);
        }

        @Override
        public void onPageChanged(int index, TUIPlaySource playSource) {
            // 滑动到最后一条时，请求下一页数据
            if (!loading && index >= binding.mRemShortview.getCurrentDataCount() - 1) {
                // Reached when the index is the last loaded one; e.g. with 10 models, index 9 asks
                // for page 2. loading stays true until showData or showDataError clears it.
                loading = true;
                page++;
                Log.e("remfragment------", page + "页");
                shortpresenter.loadData(page, 10);
            }
        }

        @Override
        public void onVodPlayerReady(ITUIVodPlayer vodPlayer, TUIVideoSource source) {
            super.onVodPlayerReady(vodPlayer, source);
        }
    };
    /**
     * Output buffer of dataConversion; the returned list is this field itself, so each conversion
     * overwrites what the previous one returned.
     */
    private List<TUIPlaySource> list = new ArrayList<>();

    @Override
    protected FragmentRemBinding setBinding() {
        return FragmentRemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_rem;
    }

    @Override
    protected void initPresenter() {
        // The fragment is the view for all three presenters, so their results come back to the
        // interface methods below.
        shortpresenter = new Shortpresenter(this); //初始化简短的presenter
        likepresenter = new Likepresenter(this); //初始化喜欢
        collectionpresenter = new Collectionpresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //绑定页面生命周期
        binding.mRemShortview.setActivityLifecycle(getLifecycle());
        binding.mRemShortview.setListener(listener);
        binding.mRemShortview.setPlayMode(1);
        // One item is preloaded, adjacent items are pre-played, the previous player is kept and a
        // failed load is retried up to 5 times.
        TUIPlayerVodStrategy strategyBuilder = new TUIPlayerVodStrategy.Builder().enableAutoBitrate(true)
                .setPreloadCount(1)
                .setRenderMode(0)
                .setPreLoadBufferSize(1f)
                .setMaxBufferSize(10f)
                .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent)
                .setIsRetainPreVod(true)
                .setRetryCount(5)
                .build();
        binding.mRemShortview.setVodStrategy(strategyBuilder);
    }

    @Override
    protected void loadData() {
        // Requests the first page; page is still 1 unless paging has already moved it.
        shortpresenter.loadData(page, 10);
        // Creates and registers the WeChat handle that the share button later uses.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID", false);
        iwxapi.registerApp("WECHAT_APP_ID");
        binding.mChasSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RemFragment.this.getContext(), SeachActivity.class);
                // The search screen opens with an empty query.
                intent.putExtra("input", "");
                startActivity(intent);
            }
        });
    }

    //描述：视频数据转换
    private List<TUIPlaySource> dataConversion(ArrayList<Shortbean.DataBean> list) {
        // The caller's list may also shrink here, because ad rows are removed from it when ads are
        // off.
        this.list.clear(); //清空集合
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getIsAdType() == 1) { //广告条目：开启广告时保留，否则移除
                if (SPUtils.getInstance().getAd().contains("true")) {
                    TUIPlaySource tp = new TUIPlaySource(); //初始化 广告实例化赋值
                    this.list.add(tp);
                } else {
                    // Stepping index back after the removal keeps the next row from being skipped;
                    // e.g. [video, ad, video] with ads off becomes [video, video] and both videos
                    // are converted.
                    list.remove(index);
                    index--;
                }
            } else {
                TUIVideoSource source = new TUIVideoSource();
                source.videoURL = list.get(index).getUrl();
                source.isAutoPlay = true;
                // The layer buttons parse this JSON with Gson into RemTuiSource and write it back,
                // so these keys are the state they read.
                JSONObject jsonObject = new JSONObject();
                try {
                    Shortbean.DataBean dataBean = list.get(index);
                    jsonObject.put("title", dataBean.getTitle()); //标题
                    jsonObject.put("cover", dataBean.getCover());  //封面
                    jsonObject.put("totalEpisode", dataBean.getTotalEpisode()); //总章数
                    jsonObject.put("collectCount", dataBean.getCollectCount()); //收藏总数
                    jsonObject.put("likeCount", dataBean.getLikeCount()); //喜欢总数
                    jsonObject.put("collected", dataBean.isCollected()); //是否收藏
                    jsonObject.put("liked", dataBean.isLiked()); //是否喜欢
                    jsonObject.put("plot", dataBean.getPlot()); //简介
                    jsonObject.put("seriesId", dataBean.getSeriesId()); //视频ID
                    jsonObject.put("episode", dataBean.getEpisode()); //当前章节
                    // recordNum and isHorizontal are stored as strings; the other counts are
                    // stored as numbers.
                    jsonObject.put("recordNum", dataBean.getRecordNum() + ""); //看到了当前第几个章节
                    jsonObject.put("isHorizontal", dataBean.getIsHorizontal() + ""); //是横屏还是竖屏
                    JSONArray array = new JSONArray();
                    // Tags are copied only when the list's string form lacks "null", which skips a
                    // null tag list; otherwise tags is an empty array.
                    if (!(dataBean.getTags() + "").contains("null")) {
                        for (int tagIndex = 0; tagIndex < dataBean.getTags().size(); tagIndex++) {
                            array.put(dataBean.getTags().get(tagIndex)); //标签赋值
                        }
                    }
                    jsonObject.put("tags", array);//视频标签
                } catch (JSONException e) {
                    // A JSON error aborts the whole conversion instead of dropping one row.
                    throw new RuntimeException(e);
                }
                source.setExtInfoAndNotify(jsonObject.toString());
                this.list.add(source);
            }
        }
        return this.list;
    }

    //根据条件分享类型
    private void wechatShare(int type) {
        // The shared page link carries the stored user id; the thumbnail is the app logo.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://" + "www.share-host.example/kankanduanju/share/index.html#/sid=" + SPUtils.getInstance().getUserId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "蚂蚁看看App"; //分享的标题
        msg.description = "点击观看更多精彩内容"; //描述
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        //设置封面
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 sends to a chat session; any other value sends to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    //描述：以下为shortview接口实现
    @Override
    public void showData(Shortbean shortbean) {
        // Clearing first keeps only this response in arrayList; earlier pages already sit in the
        // view's models.
        arrayList.clear();
        loading = false;
        // Page 1 replaces all models and resets pageOfIndex; later pages append, adding one
        // pageOfIndex entry per converted source so positions stay aligned with the view.
        if (page == 1) { //第一页处理
            arrayList.addAll(shortbean.getData());
            List<TUIPlaySource> list = dataConversion(arrayList);
            pageOfIndex.clear();
            for (int i = 0; i < list.size(); i++) {
                pageOfIndex.add(page);
            }
            binding.mRemShortview.setModels(list);
            // The first page is paused right after being set; setUserVisibleHint resumes it when
            // the fragment becomes visible.
            binding.mRemShortview.pause();
        } else {
            arrayList.addAll(shortbean.getData());
            List<TUIPlaySource> list = dataConversion(arrayList);
            for (int i = 0; i < list.size(); i++) {
                pageOfIndex.add(page);
            }
            binding.mRemShortview.appendModels(list); // 追加下一页数据
        }
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        // Undoing the increment from onPageChanged lets the next swipe to the end ask for the same
        // page again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        loading = false;
    }

    @Override
    public void showDataErrorwuw() {
        // Retries the same page without changing page or loading.
        shortpresenter.loadData(page, 10);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback follows the fragment's visibility; the null checks skip calls made while
        // binding is not yet set.
        if (isVisibleToUser) {
            //如果 binding  和 mRemShortview不等于空的话
            if (binding != null && binding.mRemShortview != null) {
                binding.mRemShortview.resume(); //重新启动
            }
        } else {
            if (binding != null && binding.mRemShortview != null) {
                binding.mRemShortview.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // resultCode 1 is the value treated here as a finished login.
            if (resultCode == 1) { //登录回调
                /*重新返回页面*/
                TUIPlaySource model1 = binding.mRemShortview.getDataManager().getCurrentModel();
                // The unchanged extInfo is sent again first so the layers redraw, then
                // refreshCurrent replaces it with the server's state.
                if (model1 != null) {
                    String extInfo = (String) model1.getExtInfo();
                    model1.setExtInfoAndNotify(extInfo); //当前数据动态刷新
                    // The account may have changed, so its like and collect state is read again.
                    refreshCurrent(model1, binding.mRemShortview.getDataManager().getCurrentIndex());
                }
            }
        }
    }

    /**
     * Asks again for the page the video at index came from (pages of 10) and puts that video's
     * row, with the logged-in account's like and collect state, into its extInfo.
     */
    private void refreshCurrent(TUIPlaySource model1, int index) {
        // The seriesId and episode of this parse identify the row to look for in the response.
        RemTuiSource current = new Gson().fromJson((String) model1.getExtInfo(), RemTuiSource.class);
        // A separate presenter with its own view keeps this response out of the fragment's
        // showData, so the feed, page, loading and pageOfIndex are untouched. The page comes from
        // pageOfIndex, or index/10+1 when the index has no entry, e.g. index 23 gives page 3.
        // Errors are ignored.
        new Shortpresenter(new Shortview() {
            @Override
            public void showData(Shortbean bean) {
                for (Shortbean.DataBean dataBean : bean.getData()) {
                    if (dataBean.getSeriesId() == current.getSeriesId() && dataBean.getEpisode() == current.getEpisode()) {
                        ArrayList<Shortbean.DataBean> item = new ArrayList<>();
                        item.add(dataBean);
                        // Only the first row matching both seriesId and episode is used; with no
                        // match the extInfo stays as it was. The dataConversion call also leaves
                        // the list field holding just this one entry.
                        model1.setExtInfoAndNotify(dataConversion(item).get(0).getExtInfo());
                        return;
                    }
                }
            }

            @Override
            public void showDataError(ErrorBean bean) {
            }

            @Override
            public void showDataErrorwuw() {
            }
        }).loadData(index < pageOfIndex.size() ? pageOfIndex.get(index) : index / 10 + 1, 10);
    }

    //描述：与bean有关的接口方法
    @Override
    public void showDataCollectFalse(UnCollectionbean unCollectionbean) {
    }

    /**
     * Collect results and errors are not handled: the button already changed icon, count and
     * extInfo before sending, and nothing here confirms or reverts that.
     */
    @Override
    public void showDataCollectFalseError(ErrorBean errorBean) {
    }

    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
    }

    @Override
    public void showDataCollectTrueError(ErrorBean errorBean) {
    }

    /**
     * Like results and errors are not handled either; the like button's earlier changes stand
     * whatever the server answers.
     */
    @Override
    public void showDataLikeFalse(UnLikebean unLikebean) {
    }

    @Override
    public void showDataLikeFalseError(ErrorBean errorBean) {
    }

    @Override
    public void showDataLikeTrue(Likebean likebean) {
    }

    @Override
    public void showDataLikeTrueError(ErrorBean errorBean) {
    }
}
