/*
 * Binds each home-feed row: an optional top banner image, a suggestion header, a three-column grid
 * of suggested series, and an optional footer with a muted, looping video, remark text and a
 * record number. On each bind, initItemView first releases and removes any player left in the
 * reused row, then builds a new one if the row has a footer, so a row holds at most one player.
 * Every player it creates is tracked in mVideoPlayers, which getVideoPlayers exposes so outside
 * code can pause or release them. Banner, video and details taps are forwarded to optional
 * callbacks as the row position.
 */
package uni.UNI8EFADFE.fragment.home;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.utils.Logger;
import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.adapter.HomeVideoAdapter;
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.utils.SquareFrameLayout;

public class HomeAllAdapter extends HomeBaseAdapter<HomeAllbean.DataBean.RecordsBean, HomeAllAdapter.VideoViewHolder> {

    /**
     * Holds the players created by binds; an entry is dropped when its row is rebound, so the list
     * follows the rows that currently have a footer video.
     */
    private List<AliyunRenderView> mVideoPlayers = new ArrayList<>();
    private DetailsClick detailsClick;
    private BannerClick bannerClick;
    private VideoClick videoClick;

    public void setDetailsClick(DetailsClick detailsClick) {
        this.detailsClick = detailsClick;
    }

    public void setBannerClick(BannerClick bannerClick) {
        this.bannerClick = bannerClick;
    }

    public void setVideoClick(VideoClick videoClick) {
        this.videoClick = videoClick;
    }

    private Context context;

    public HomeAllAdapter(List<HomeAllbean.DataBean.RecordsBean> data, String url, Context context) {
        super(R.layout.home_item, data, url);
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the adapter's own
     * tracking.
     */
    public List<AliyunRenderView> getVideoPlayers() {
        return mVideoPlayers;
    }

    /**
     * Fills the row in order: banner, header, series grid, player teardown, then the footer with
     * its new player, and finally the tags and click listeners. The teardown has to come before
     * the footer step, or the new player would be released along with the old one.
     */
    @Override
    protected void initItemView(final VideoViewHolder holder,
                                final int position,
                                HomeAllbean.DataBean.RecordsBean itemData,
                                String getPicurl) {
        HomeAllbean.DataBean.RecordsBean.TopInformationFlowBean topInformationFlow = itemData.getTopInformationFlow();
        if (topInformationFlow == null) {
            holder.mHomeBanner.setVisibility(View.GONE);
        } else {
            holder.mHomeBanner.setVisibility(View.VISIBLE);
            // Memory cache is skipped but disk caching is kept, so the banner is fetched again
            // from disk rather than memory on each bind.
            Glide.with(AppStatus.application).load(topInformationFlow.getPicUrl())
                    .apply(new RequestOptions().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mHomeBanner);
        }
        // Concatenating with "" turns a null title into the text "null", so the check below hides
        // the whole header when the title is missing.
        String suggestTitle = "" + itemData.getSuggestTitle();
        if (suggestTitle.contains("null")) {
            holder.mHome_knxk_lin.setVisibility(View.GONE);
            holder.mHomeTitle.setText("");
        } else {
            holder.mHome_knxk_lin.setVisibility(View.VISIBLE);
            holder.mHomeTitle.setText("" + itemData.getSuggestTitle());
            // The "更多好剧" header hides both the details link and its arrow icon; any other title
            // shows them.
            if (suggestTitle.contains("更多好剧") ) {
                holder.mHome_details_enter.setVisibility(View.GONE);
                holder.mHomeDetails.setVisibility(View.GONE);
            }else {
                holder.mHome_details_enter.setVisibility(View.VISIBLE);
                holder.mHomeDetails.setVisibility(View.VISIBLE);
            }
        }

        ArrayList<HomeAllbean.DataBean.RecordsBean.SuggestSeriesListBean> records = new ArrayList<>();
        // getSuggestSeriesList() must not return null here, because size() and addAll are called
        // on it directly.
        Log.e("size=======>>>>", itemData.getSuggestSeriesList().size() + "");
        records.addAll(itemData.getSuggestSeriesList());
        // A fresh grid adapter is built on every bind over a copy of the series list, so the inner
        // grid never shares its list with the bean.
        HomeVideoAdapter homeVideoAdapter = new HomeVideoAdapter(records, context);
        holder.mHomeVideoRecy.setAdapter(homeVideoAdapter);

        // A rebound row first releases the player an earlier bind put in it.
        for (int i = holder.mPagerVideoController.getChildCount() - 1; i >= 0; i--) {
            // Walking from the last child down keeps removeView from shifting the indexes that are
            // still to be visited.
            View child = holder.mPagerVideoController.getChildAt(i);
            if (child instanceof AliyunRenderView) {
                ((AliyunRenderView) child).release();
                holder.mPagerVideoController.removeView(child);
                mVideoPlayers.remove(child);
            }
        }

        HomeAllbean.DataBean.RecordsBean.FootInformationFlowBean footInformationFlow = itemData.getFootInformationFlow();
        if (footInformationFlow == null) {
            holder.mHome_squaLayoput.setVisibility(View.GONE);
            holder.mHome_content.setVisibility(View.GONE);
        } else {
            holder.mHome_squaLayoput.setVisibility(View.VISIBLE);
            holder.mHome_content.setVisibility(View.VISIBLE);
            String recordNumber = "" + footInformationFlow.getRecordNumber();
            // As with the title, a null record number arrives here as "null" and is shown as empty
            // text.
            if (recordNumber.contains("null") || recordNumber.length() <= 0) {
                holder.mVideoBah.setText("");
            } else {
                holder.mVideoBah.setText(recordNumber);
            }

            holder.mHome_content.setText("" + footInformationFlow.getRemark());

            // The cover image loads from the adapter-wide picture URL given to the constructor,
            // not from a URL in this row.
            holder.mPagerVideoController.initMediaData(getItemData(position), position, getPicurl);

            // A new player is created on every bind that has a footer, in place of the one
            // released above. It is kept in mVideoPlayers, so getVideoPlayers() can reach it for
            // pause or release.
            final AliyunRenderView aliyunRenderView = new AliyunRenderView(AppStatus.application);
            mVideoPlayers.add(aliyunRenderView);
            // The config is read from the player, changed and written back before the source is
            // set and prepared.
            PlayerConfig config = aliyunRenderView.getPlayerConfig();
            config.mNetworkTimeout = 2000;
            config.mNetworkRetryCount = 100;
            config.mEnableLocalCache = true;
            aliyunRenderView.setPlayerConfig(config);
            aliyunRenderView.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            aliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
            // Looping and muted, the video plays silently in the list and starts over when it
            // ends.
            aliyunRenderView.setLoop(true);
            aliyunRenderView.setMute(true);
            // The player is added straight to the pager view, which is where the teardown loop
            // above looks for it on the next bind.
            holder.mPagerVideoController.addView(aliyunRenderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            UrlSource source = new UrlSource();
            source.setUri(itemData.getFootInformationFlow().getVideoUrl());
            aliyunRenderView.setDataSource(source);
            aliyunRenderView.prepare();
            aliyunRenderView.start();

            // show the record number only during the first 30 seconds of playback
            aliyunRenderView.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {
                    // Only CurrentPosition events are handled. A reported position of 12000 shows
                    // the record number and 45000 hides it.
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        if (infoBean.getExtraValue() <= 30 * 1000) {
                            holder.mVideoBah.setVisibility(View.VISIBLE);
                        } else {
                            holder.mVideoBah.setVisibility(View.GONE);
                        }
                    }
                }
            });

        }

        // The same bind position is stored as a tag on the row and on its three tappable views.
        holder.itemView.setTag(position);
        holder.mHomeBanner.setTag(position);
        holder.mHome_squaLayoput.setTag(position);
        holder.mHomeDetails.setTag(position);


        // 进入Banner
        holder.mHomeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClick != null) {
                    bannerClick.BannerClick(position);
                }
            }
        });
        // 进入Video
        holder.mHome_squaLayoput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoClick != null) {
                    videoClick.VideoClick(position);
                }
            }
        });
        // 进入Details
        holder.mHomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsClick != null) {
                    detailsClick.DetailsClick(position);
                }
            }
        });

    }


    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        // A position of -1 means the holder no longer maps to an item, so the item lookup is
        // skipped in that case.
        int adapterPosition = holder.getAdapterPosition();
        Logger.d(TAG, "adapterPosition:" + adapterPosition);
        if (adapterPosition > -1) {
            HomeAllbean.DataBean.RecordsBean itemData = getItemData(adapterPosition);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Looks up every row view once at creation, so binds only read these fields.
     */
    public class VideoViewHolder extends BaseViewHolder {

        private RoundedImageView mHomeBanner;
        private TextView mHomeTitle;
        private TextView mHomeDetails;
        private RecyclerView mHomeVideoRecy;
        private FrameLayout mFrameVideo;
        private SquareFrameLayout mHome_squaLayoput;
        private TextView mHome_content;
        private PagerVideoControllerHome mPagerVideoController;
        private TextView mVideoBah;
        private LinearLayout mHome_knxk_lin;
        private ImageView mHome_details_enter;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mHomeBanner = itemView.findViewById(R.id.mHome_banner);
            mHomeTitle = itemView.findViewById(R.id.mHome_title);
            mHomeDetails = itemView.findViewById(R.id.mHome_details);
            mHomeVideoRecy = itemView.findViewById(R.id.mHome_video_recy);
            // Three columns with vertical scrolling turned off, so the grid does not scroll on its
            // own inside the outer list.
            mHomeVideoRecy.setLayoutManager(new NonScrollableGridLayoutManager(getContext(), 3));
            mFrameVideo = itemView.findViewById(R.id.mFrame_video);
            mHome_squaLayoput = itemView.findViewById(R.id.mHome_squaLayoput);
            mHome_content = itemView.findViewById(R.id.mHome_content);
            mPagerVideoController = itemView.findViewById(R.id.item_video_pager);
            mVideoBah = itemView.findViewById(R.id.mVideo_bah);
            mHome_knxk_lin = itemView.findViewById(R.id.mHome_knxk_lin);
            mHome_details_enter = itemView.findViewById(R.id.mHome_details_enter);
        }


    }

    /**
     * Grid layout manager whose vertical scrolling is always off.
     */
    private static class NonScrollableGridLayoutManager extends GridLayoutManager {
        NonScrollableGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }


    /**
     * Receives the position of the row whose details link was tapped.
     */
    public interface DetailsClick {
        void DetailsClick(int position);
    }

    /**
     * Receives the position of the row whose banner was tapped.
     */
    public interface BannerClick {
        void BannerClick(int position);
    }

    /**
     * Receives the position of the row whose video area was tapped.
     */
    public interface VideoClick {
        void VideoClick(int position);
    }
}
