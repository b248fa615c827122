/*
 * Shows a bottom sheet with a video series' details built from a ListVideoBean: cover, name,
 * episode count, like and collect totals, tags, a description tab, an episode-picker tab and a
 * grid of recommended series. onCreateView builds the content and creates a Finishpresenter that
 * loads recommendations, which come back through showRecommend, one of the Finishview methods this
 * class implements. The episode picker cuts the series into blocks of 36, fills video_list with
 * the block that holds the type episode, and lets a horizontal list of range labels switch blocks.
 * Taps are passed out through optional callback interfaces, and listener hears when the sheet
 * starts and is dismissed.
 */
package uni.UNI8EFADFE.activity.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.FinishAdapter;
import uni.UNI8EFADFE.adapter.TagAdapter;
import uni.UNI8EFADFE.adapter.VideoCountsListAdapter;
import uni.UNI8EFADFE.adapter.VideoCountsTitleAdapter;
import uni.UNI8EFADFE.bean.DetailsRecommedbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Finishbean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.presenter.finish.Finishpresenter;
import uni.UNI8EFADFE.presenter.finish.IFinishpresenter;
import uni.UNI8EFADFE.utils.BottomSheetListener;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Finishview;

/* 底部详情弹窗 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment implements Finishview {

    /**
     * Optional; told in onStart that the sheet is shown and in onDismiss that it is hidden, so a
     * null listener simply skips both calls.
     */
    private BottomSheetListener listener;
    private LinearLayout dragHandle;

    private View view;

    private RecyclerView mPopRecy;
    private TagAdapter tagAdapter;
    private VideoCountsTitleAdapter videoCountsTitleAdapter;
    private VideoCountsListAdapter videoCountsListAdapter;
    /**
     * Holds the series' label tags; cleared and refilled in onCreateView so a rebuilt view does
     * not repeat tags.
     */
    private ArrayList<ListVideoBean.DataBean.LabelTagVOListBean> tagVOListBeans = new ArrayList<>();
    /**
     * Range labels for the episode picker such as "1-36" or "37-80"; rebuilt by content() and also
     * matched by text when a label is tapped.
     */
    private ArrayList<String> video_title = new ArrayList<>();
    /**
     * Episodes of the selected 36-episode block, the list handed to VideoCountsListAdapter; it is
     * refilled in place and then notifyDataSetChanged is called, and a tapped grid position is an
     * index into this list, not into the whole series.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> video_list = new ArrayList<>();
    /**
     * Recommended series from the last showRecommend call; a tapped recommendation's position is
     * looked up here to get its series id.
     */
    private ArrayList<DetailsRecommedbean.DataBean> arrayList = new ArrayList<>();
    private ArrayList<Finishbean.DataBean.RecordsBean> arrayList1 = new ArrayList<>();
    private DetailsRecommendAdapter detailsRecommendAdapter;
    private String serid = "";
    private String name = "";
    private IFinishpresenter finishpresenter;
    private TitleClick titleClick;
    public FinishClick finishClick;
    public ShareClick shareClick;
    private Context context;

    /**
     * Source of every shown value; null only when the no-argument constructor was used, which
     * makes onCreate close the sheet and onCreateView return no view.
     */
    private ListVideoBean listVideoBean;

    /**
     * Compared against 36-wide ranges in content() to choose which block of episodes opens first,
     * so 1 to 36 picks the first block and 37 to 72 the second.
     */
    private int type;

    private RelativeLayout mPopBack, mPopPop;
    private RecyclerView mPop_recy;
    private RoundedImageView mPopImg;
    private TextView mPopName, mPopCounts;
    private LinearLayout mPopLinLike;
    private RecyclerView mPopRecyBq;
    private ImageView mPopImgLike, mPopImgStar, mPopShare;
    private TextView mPopTxtLike, mPopTxtStar, mPopTxtXj, mPopTxtJj, mPopContent;
    private LinearLayout mPopLinStar, mPopJj, mPopXj;
    private RecyclerView mVideoCountsList, mVideoCounts;
    private View mPopZst1, mPopZst2;

    /**
     * context is used for the layout managers and adapters; type selects the starting episode
     * block as described on the field.
     */
    public CustomBottomSheetDialogFragment(ListVideoBean listVideoBean, Context context, int type) {

        this.listVideoBean = listVideoBean;
        this.context = context;
        this.type = type;
    }

    /**
     * The form the framework uses when it re-creates a sheet that was showing (rotation, restored
     * process). Such a copy has no series, so it closes at once.
     */
    public CustomBottomSheetDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a series nothing can be drawn, so the dialog is turned off and the fragment
        // dismissed; the state-loss variant lets this run even after state was saved.
        if (listVideoBean == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    public void setTitleClick(TitleClick titleClick) {
        this.titleClick = titleClick;
    }

    public void setBottomSheetListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the fragment becomes visible again, so the listener may be told
        // more than once per sheet.
        if (listener != null) {
            listener.onBottomSheetShow();
        }

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base call closes the sheet first; the listener is then told it is hidden.
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onBottomSheetHide();
        }

    }

    private ContentClick contentClick;

    /**
     * Receives the video id of a tapped episode in the picker grid.
     */
    public interface ContentClick {
        void ContentClick(int videoId);
    }

    public void setContentClick(ContentClick contentClick) {
        this.contentClick = contentClick;
    }

    private LikeClick likeClick;

    /**
     * Receives the like flag as it was before the tap, since the tap handler reads it from
     * listVideoBean without changing it.
     */
    public interface LikeClick {
        void LikeClick(int likeFlag);
    }

    /**
     * Setter for the like callback; null is allowed and makes like taps only swap the icon.
     */
    public void LikeClick(LikeClick likeClick) {
        this.likeClick = likeClick;
    }


    private StarClick starClick;

    /**
     * Receives the collect flag as it was before the tap, read from listVideoBean and not changed
     * here.
     */
    public interface StarClick {
        void StarClick(int collectFlag);
    }

    /**
     * Setter for the collect callback; null is allowed and makes collect taps only swap the icon.
     */
    public void StarClick(StarClick starClick) {
        this.starClick = starClick;
    }


    /**
     * Receives the series id of a tapped recommendation, as a string.
     */
    public interface FinishClick {
        void FinishClick(String seriesId);
    }

    public void setFinishClick(FinishClick finishClick) {
        this.finishClick = finishClick;
    }


    public interface ShareClick {
        void ShareClick();
    }

    public void setShareClick(ShareClick shareClick) {
        this.shareClick = shareClick;
    }


    /**
     * Callback type receiving a position; the titleClick field is set through setTitleClick.
     */
    public interface TitleClick {
        void TitleClick(int position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pairs with onCreate: when there is no series, no view is built, so none of the fields
        // below are touched.
        if (listVideoBean == null) {
            return null;
        }
        view = inflater.inflate(R.layout.popup_layout, container, false);

        // The presenter reports back through the Finishview methods of this class, so the grid it
        // fills must be found first.
        finishpresenter = new Finishpresenter(this);

        mPop_recy = view.findViewById(R.id.mPop_recy);
        // Results arrive in showRecommend, which sets an adapter on mPop_recy, so mPop_recy is
        // looked up before this call.
        finishpresenter.loadRecommed();

        // Recommendations are laid out three per row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
        mPop_recy.setLayoutManager(layoutManager1);

        mPopImg = view.findViewById(R.id.mPop_img);
        mPopPop = view.findViewById(R.id.mPop_pop);
        // A transparent header background lets the sheet background set further down show through.
        mPopPop.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        mPopName = view.findViewById(R.id.mPop_name);
        mPopCounts = view.findViewById(R.id.mPop_counts);

        Glide.with(this).load(listVideoBean.getData().getSeriesPicUrl()).into(mPopImg);
        mPopName.setText(listVideoBean.getData().getSeriesName() + "");
        // Counts every episode of the series, for example 80 videos gives 共80集, not only those of
        // the shown block.
        mPopCounts.setText("共"+listVideoBean.getData().getVideos().size()+"集");

        mPopLinLike = view.findViewById(R.id.mPop_lin_like);
        mPopImgLike = view.findViewById(R.id.mPop_img_like);
        mPopTxtLike = view.findViewById(R.id.mPop_txt_like);

        mPopLinStar = view.findViewById(R.id.mPop_lin_star);
        mPopImgStar = view.findViewById(R.id.mPop_img_star);
        mPopTxtStar = view.findViewById(R.id.mPop_txt_star);

        mPopShare = view.findViewById(R.id.mPop_share);

        mPopJj = view.findViewById(R.id.mPop_jj);
        mPopZst1 = view.findViewById(R.id.mPop_zst1);//简介下划线
        mPopXj = view.findViewById(R.id.mPop_xj);
        mPopZst2 = view.findViewById(R.id.mPop_zst2);//选集下划线

        mPopContent = view.findViewById(R.id.mPop_content);

        mVideoCountsList = view.findViewById(R.id.mVideo_counts_list);
        mVideoCounts = view.findViewById(R.id.mVideo_counts);
        // Episode buttons in the picker are laid out six per row, so a full block of 36 fills six
        // rows.
        GridLayoutManager mVideoCounts_ = new GridLayoutManager(context, 6);
        mVideoCounts.setLayoutManager(mVideoCounts_);

        // The range labels scroll sideways in a single row.
        LinearLayoutManager mVideoCountsList_ = new LinearLayoutManager(context);
        mVideoCountsList_.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideoCountsList.setLayoutManager(mVideoCountsList_);

        // A flag of 1 shows the filled star; any other value shows the outline star, and the like
        // flag below works the same way.
        if (listVideoBean.getData().getUserCollectFlag() == 1) {
            mPopImgStar.setImageResource(R.mipmap.starfill);
        } else {
            mPopImgStar.setImageResource(R.mipmap.star);
        }
        // Totals go through SysUtils.formatBigNum as strings, so the number is joined with an
        // empty string first.
        mPopTxtStar.setText(SysUtils.formatBigNum(listVideoBean.getData().getSeriesCollectTotal() + ""));
        if (listVideoBean.getData().getUserLikeFlag() == 1) {
            mPopImgLike.setImageResource(R.mipmap.heartfill);
        } else {
            mPopImgLike.setImageResource(R.mipmap.heart);
        }
        mPopTxtLike.setText(SysUtils.formatBigNum(listVideoBean.getData().getSeriesLikeTotal() + ""));
        mPopContent.setText(listVideoBean.getData().getSeriesDescription() + "");

        mPopTxtJj = view.findViewById(R.id.mPop_txt_jj);
        mPopTxtXj = view.findViewById(R.id.mPop_txt_xj);

        // Description tab: shows the text, hides both picker lists, moves the underline to this
        // tab and swaps the two tab text colors.
        mPopJj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopContent.setVisibility(View.VISIBLE);
                mVideoCountsList.setVisibility(View.GONE);
                mVideoCounts.setVisibility(View.GONE);

                mPopZst1.setVisibility(View.VISIBLE);
                mPopZst2.setVisibility(View.GONE);

                mPopTxtXj.setTextColor(Color.parseColor("#999999"));
                mPopTxtJj.setTextColor(Color.parseColor("#000000"));

            }
        });

        // Episode tab: shows the picker lists instead of the description and rebuilds them through
        // content() on every tap, so the block returns to the one holding type each time.
        mPopXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopContent.setVisibility(View.GONE);
                mVideoCountsList.setVisibility(View.VISIBLE);
                mVideoCounts.setVisibility(View.VISIBLE);

                mPopZst1.setVisibility(View.GONE);
                mPopZst2.setVisibility(View.VISIBLE);

                mPopTxtXj.setTextColor(Color.parseColor("#000000"));
                mPopTxtJj.setTextColor(Color.parseColor("#999999"));

                // Recreates both picker adapters and the label list each time, so labels never
                // pile up across repeated taps.
                content(listVideoBean);

            }
        });

        // The icon is set to the opposite of the stored flag to give instant feedback; the flag
        // itself is read but not written here, so the caller gets the pre-tap value, for example 1
        // when the user un-likes.
        mPopLinLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listVideoBean.getData().getUserLikeFlag() == 1) {
                    mPopImgLike.setImageResource(R.mipmap.heart);
                } else {
                    mPopImgLike.setImageResource(R.mipmap.heartfill);
                }

                // A null callback leaves only the icon change.
                if (likeClick != null) {
                    likeClick.LikeClick(listVideoBean.getData().getUserLikeFlag());
                }

            }
        });

        // Same pattern as like: the icon flips from the stored collect flag and the callback gets
        // the value from before the tap.
        mPopLinStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listVideoBean.getData().getUserCollectFlag() == 1) {
                    mPopImgStar.setImageResource(R.mipmap.star);
                } else {
                    mPopImgStar.setImageResource(R.mipmap.starfill);
                }

                if (starClick != null) {
                    starClick.StarClick(listVideoBean.getData().getUserCollectFlag());
                }

            }
        });

        // Share has no state here; the tap is only forwarded when a callback is set.
        mPopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shareClick != null) {
                    shareClick.ShareClick();
                }

            }
        });

        // The rounded sheet background lives on the content view; onCreateDialog clears the
        // container background so only this one shows.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.up_item);
        view.setBackground(drawable);

        mPopRecyBq = view.findViewById(R.id.mPop_recy_bq);
        // Tags wrap onto new rows and vertical scrolling is turned off, so the tag list grows to
        // its full height inside the sheet instead of scrolling on its own.
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPopRecyBq.setLayoutManager(flexboxManager);

        // Cleared first because onCreateView can run again for the same fragment and would
        // otherwise show tags twice.
        tagVOListBeans.clear();
        tagVOListBeans.addAll(listVideoBean.getData().getLabelTagVOList());
        // TagAdapter shows texts: each tag is shown by its name.
        ArrayList<String> tagNames = new ArrayList<>();
        for (ListVideoBean.DataBean.LabelTagVOListBean tag : tagVOListBeans) {
            tagNames.add(tag.getLabelName());
        }
        // The adapter gets a new list of names, so later changes to tagVOListBeans do not reach
        // it.
        tagAdapter = new TagAdapter(tagNames, context);
        mPopRecyBq.setAdapter(tagAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog bottomSheetDialog = getDialog();
        // design_bottom_sheet is the Material library's container inside the BottomSheetDialog;
        // getDialog is not null here because a view exists only when a series was given.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
        // Peek height is in pixels, so on screens shorter than 1500 pixels the sheet opens close
        // to fully expanded.
        behavior.setPeekHeight(1500); // 修改高度的数值

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The container only exists once the dialog is shown, so its background is cleared in the
        // show listener instead of here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                BottomSheetDialog dialog = (BottomSheetDialog) d;
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // Removing the container's default background leaves the drawable set on the
                    // content view in onCreateView as the visible one.
                    bottomSheet.setBackground(null);
                }
            }
        });
        return dialog;
    }

    /**
     * Index of the 36-episode block shown first, from 0 for episodes 1 to 36 up to 6 for 217 to
     * 252; kept as a field and passed to VideoCountsTitleAdapter.
     */
    private int rangeIndex;

    /**
     * Builds the episode picker from countsbean: chooses the starting block from type, fills
     * video_list with its episodes, builds the range labels and wires the label taps that switch
     * blocks.
     */
    private void content(ListVideoBean countsbean) {
        video_title.clear();

        // The grid adapter gets video_list before it is filled, and notifyDataSetChanged is called
        // once the fill is done.
        videoCountsListAdapter = new VideoCountsListAdapter(video_list, context);
        mVideoCounts.setAdapter(videoCountsListAdapter);
        videoCountsListAdapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int ids) {

                //跳转集数
                if (contentClick != null) {
                    // ids is a position in the current block, so it is mapped back through
                    // video_list to the episode's video id.
                    contentClick.ContentClick(video_list.get(ids).getVideoId());
                }

            }
        });

        //根据选集进行二次区分展示
        if (type >= 1 && type <= 36){
            // Maps type to its block by 36-wide ranges, for example type 40 gives rangeIndex 1; a
            // type outside 1 to 252 leaves rangeIndex at its previous value, which starts at 0.
            rangeIndex = 0;
        }else if (37 <= type && type <= 72){
            rangeIndex = 1;
        }else if (73 <= type && type <= 108){
            rangeIndex = 2;
        }else if (109 <= type && type <= 144){
            rangeIndex = 3;
        }else if (145 <= type && type <= 180){
            rangeIndex = 4;
        }else if (181 <= type && type <= 216){
            rangeIndex = 5;
        }else if (217 <= type && type <= 252){
            rangeIndex = 6;
        }

        // With an empty video list nothing is filled or labelled, and both adapters show empty
        // lists.
        if (countsbean.getData().getVideos().size() > 0) {
            // Cleared so a repeated call does not add the block again to the previous one.
            video_list.clear();

            //仅计算当前选集范围数据
            if (rangeIndex == 0){
                // Each branch keeps indices 36*rangeIndex up to but not including
                // 36*(rangeIndex+1); the loop bound cuts a short last block, so with 80 videos and
                // rangeIndex 2 only indices 72 to 79 are added.
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 0) && i < 36) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 1){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 36) && i < 72) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 2){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 72) && i < 108) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 3){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 108) && i < 144) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 4){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 144) && i < 180) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 5){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 180) && i < 216) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex == 6){
                for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                    if (!(i < 216) && i < 252) {
                        video_list.add(countsbean.getData().getVideos().get(i));
                    }
                }
            }else if (rangeIndex > 6){
                // Here the start is derived from the number of whole blocks, size divided by 36,
                // and every video from 36 times that number to the end is taken; for 80 videos
                // type36 is 2 and indices 72 to 79 are added.
                int type36 = countsbean.getData().getVideos().size()/36;
                if (type36 == 1){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 36) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 2){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 72) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 3){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 108) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 4){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 144) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 5){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 180) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 6){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 216) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

                if (type36 == 7){
                    for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                        if (!(j < 252) && j < countsbean.getData().getVideos().size() + 1) {
                            video_list.add(countsbean.getData().getVideos().get(j));
                        }
                    }
                }

            }

            // Tells the grid that video_list now holds the chosen block.
            videoCountsListAdapter.notifyDataSetChanged();

            //生成选集范围数据
            int videoSize = countsbean.getData().getVideos().size();
            // videoGroup counts whole blocks of 36 and remainingEpisodes the leftover; for 80
            // videos these are 2 and 8, giving labels 1-36, 37-72 and 73-80.
            int videoGroup = videoSize/36;
            int remainingEpisodes = videoSize % 36;

            // Only 1 to 7 whole blocks are labelled, so a series with fewer than 36 videos gets no
            // labels, and a tail label appears only when the count is not a multiple of 36, for
            // example 72 videos gives just 1-36 and 37-72.
            if (videoGroup == 1){
                video_title.add("1-36");
                if (remainingEpisodes > 0) {
                    video_title.add("37-" + videoSize);
                }
            }else if (videoGroup == 2){
                video_title.add("1-36");
                video_title.add("37-72");
                if (remainingEpisodes > 0) {
                    video_title.add("73-" + videoSize);
                }
            }else if (videoGroup == 3){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                if (remainingEpisodes > 0) {
                    video_title.add("109-" + videoSize);
                }
            }else if (videoGroup == 4){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                if (remainingEpisodes > 0) {
                    video_title.add("145-" + videoSize);
                }
            }else if (videoGroup == 5){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                if (remainingEpisodes > 0) {
                    video_title.add("181-" + videoSize);
                }
            }else if (videoGroup == 6){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                video_title.add("181-216");
                if (remainingEpisodes > 0) {
                    video_title.add("217-" + videoSize);
                }
            }else if (videoGroup == 7){
                video_title.add("1-36");
                video_title.add("37-72");
                video_title.add("73-108");
                video_title.add("109-144");
                video_title.add("145-180");
                video_title.add("181-216");
                video_title.add("217-252");
                if (remainingEpisodes > 0) {
                    video_title.add("253-" + videoSize);
                }
            }

        }

        // Logs the chosen block index at error level.
        Log.e("askgfhdsgfhd1", rangeIndex+"");

        // The title adapter gets rangeIndex so it can mark the starting block as selected.
        videoCountsTitleAdapter = new VideoCountsTitleAdapter(video_title, rangeIndex,context);
        mVideoCountsList.setAdapter(videoCountsTitleAdapter);

        videoCountsTitleAdapter.setVideoCountsClick(new VideoCountsTitleAdapter.VideoCountsClick() {
            @Override
            public void VideoCountsClick(int position) {

                // Moves the selection mark to the tapped label before the grid is refilled.
                videoCountsTitleAdapter.setDefSelect(position);
                // Cleared so the new block replaces the old one.
                video_list.clear();

                // Labels are matched by text in order, fixed full ranges first; a label that
                // matches none of them but contains the total count, such as 73-80 for 80 videos,
                // falls to the last branch.
                if (video_title.get(position).contains("1-36")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 0) && i < 36) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("37-72")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 36) && i < 72) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("73-108")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 72) && i < 108) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("109-144")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 108) && i < 144) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("145-180")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 144) && i < 180) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("181-216")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 180) && i < 216) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains("217-252")) {
                    for (int i = 0; i < countsbean.getData().getVideos().size(); i++) {
                        if (!(i < 216) && i < 252) {
                            video_list.add(countsbean.getData().getVideos().get(i));
                        }
                    }
                } else if (video_title.get(position).contains(""+countsbean.getData().getVideos().size())){
                    // Same rule as the start-up fill: everything from 36 times the number of whole
                    // blocks to the end, so 73-80 of 80 videos adds indices 72 to 79.
                    int type36 = countsbean.getData().getVideos().size()/36;
                    if (type36 == 1){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 36) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 2){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 72) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 3){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 108) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 4){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 144) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 5){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 180) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 6){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 216) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }

                    if (type36 == 7){
                        for (int j = 0; j < countsbean.getData().getVideos().size(); j++) {
                            if (!(j < 252) && j < countsbean.getData().getVideos().size() + 1) {
                                video_list.add(countsbean.getData().getVideos().get(j));
                            }
                        }
                    }
                }

                // Refreshes the grid once with the new block.
                videoCountsListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Presenter callback for the recommendations requested in onCreateView; it replaces the list
     * and sets a new adapter on each call.
     */
    @Override
    public void showRecommend(DetailsRecommedbean recommedbean) {

        // Cleared first so a repeated result replaces, not extends, the list.
        arrayList.clear();
        arrayList.addAll(recommedbean.getData());

        // The adapter is built over arrayList, the same list tap positions are looked up in.
        detailsRecommendAdapter = new DetailsRecommendAdapter(arrayList, context);
        mPop_recy.setAdapter(detailsRecommendAdapter);

        // The click type comes from FinishAdapter while the adapter is a DetailsRecommendAdapter.
        detailsRecommendAdapter.setFinishClick(new FinishAdapter.FinishClick() {
            @Override
            public void FinishClick(int ids) {
                //新结推荐
                Eventreport.null_type(context, Eventreport.short_id_episodeno_end_short_list);
                //跳转已结短剧详情
                if (finishClick != null) {
                    // A tap reports an event through Eventreport, then hands the recommendation's
                    // series id, turned into a string, to the finish callback if one is set.
                    finishClick.FinishClick("" + arrayList.get(ids).getSeriesId());
                }

            }
        });

    }

    /**
     * A failed recommendation load leaves the grid as it was.
     */
    @Override
    public void showRecommendError(Errorbean errorbean) {

    }

    /**
     * Finish data is not used by this sheet; this and the error callback below do nothing.
     */
    @Override
    public void showFinishData(Finishbean finishbean) {

    }

    @Override
    public void showFinishDataError(Errorbean errorbean) {

    }
}
