/*
 * Shows a bottom sheet with the details of one video series: cover, title, episode count, plot and
 * tags, plus a three-column grid of recommended series loaded through a presenter. A second panel
 * holds a horizontal row of episode-range tabs (30 episodes each) above a six-column episode grid.
 * The two header tabs switch panels and record the choice in `type`, which the sheet's slide
 * callback reads to resize the list in the visible panel. Tapping a range tab scrolls the grid,
 * and scrolling the grid moves the tab highlight; both also store the tab index through SPUtils.
 * Episode taps go to the ContentClick callback, and show and hide events go to the
 * BottomSheetListener when one is set.
 */
package uni.UNI8EFADFE.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.playvideo.PlayListActivity;
import uni.UNI8EFADFE.adapter.ListCountsAdapter;
import uni.UNI8EFADFE.adapter.ListTitleAdapter;
import uni.UNI8EFADFE.adapter.RecommendAdapter;
import uni.UNI8EFADFE.adapter.TagAdapter;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.IRecommendpresenter;
import uni.UNI8EFADFE.presenter.common.Recommendpresenter;
import uni.UNI8EFADFE.utils.BottomSheetListener;
import uni.UNI8EFADFE.utils.CustomRecyclerView;
import uni.UNI8EFADFE.utils.StickyTopGridLayoutManager;
import uni.UNI8EFADFE.view.Recommendview;

/**
 * Implements Recommendview so that the presenter built in onCreateView can hand its results back
 * through showData and showDataError.
 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment implements Recommendview {
    private CustomRecyclerView mPop_recy;
    private RoundedImageView mPopImg;
    private RelativeLayout mPopPop;
    private TextView mPopName,mPopCounts;
    private LinearLayout mPopJj,mPopDescLin,mPopCountsLin;

    private LinearLayout mPopXj;
    private TextView mPopContent;
    private RecyclerView mVideoCountsList;
    private CustomRecyclerView mVideoCounts;
    private ListTitleAdapter listTitleAdapter;
    private ListCountsAdapter listCountsAdapter;
    private StickyTopGridLayoutManager gridLayoutManager;
    private RecyclerView mPopRecyBq;


    private TextView mPopTxtJj,mPopTxtXj;
    private List<String> tagVOListBeans=new ArrayList<>();
    /**
     * Chooses the starting panel: 1 shows the description and recommendations, and any other value
     * shows the episode list. The header clicks later set it to 1 or 2, and onSlide acts only on
     * those two values.
     */
    private int type;

    public void setContentClick(ContentClick contentClick){
        this.contentClick=contentClick;
    }

    /**
     * Only stores the callback; it takes effect solely through the field it sets.
     */
    public void LikeClick(LikeClick likeClick){
        this.likeClick=likeClick;
    }

    public void StarClick(StarClick starClick){
        this.starClick=starClick;
    }

    public void setFinishClick( FinishClick finishClick){
        this.finishClick=finishClick;
    }

    public void setShareClick(ShareClick shareClick){
        this.shareClick=shareClick;
    }


    /**
     * Receives the adapter position of the tapped entry in counts_title, not an episode number.
     */
    public interface ContentClick {
        void ContentClick(int position);
    }

    private ContentClick contentClick;

    public interface LikeClick {
        void LikeClick(int position);
    }

    private LikeClick likeClick;

    public interface StarClick {
        void StarClick(int position);
    }
    private StarClick starClick;

    public interface FinishClick {
        void FinishClick(String bacSt);
    }
    public FinishClick finishClick;

    public interface ShareClick {
        void ShareClick();
    }
    public ShareClick shareClick;



    /**
     * Range labels such as "1-30", one per tab. ListTitleAdapter holds this same list, so
     * showCounts refills it in place and then notifies.
     */
    private ArrayList<String> video_title=new ArrayList<>();
    /**
     * Episode entries copied from the bean; the ListCountsAdapter created in showCounts reads
     * them.
     */
    private ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> counts_title=new ArrayList<>();

    private ListVideoBean listVideoBean;
    private Context context;
    /**
     * The context is used for the adapters, the layout managers and startActivity, so it has to
     * outlive the sheet while it is shown.
     */
    public CustomBottomSheetDialogFragment(ListVideoBean listVideoBean,Context context,int type){
       this.listVideoBean=listVideoBean;
       this.context=context;
       this.type=type;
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
        // A copy re-created without a series has nothing to show. setShowsDialog(false) stops the
        // fragment from building a dialog for it, and dismissAllowingStateLoss removes it even
        // after state has been saved.
        if (listVideoBean == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onDismiss below, so a registered listener gets one show event for each
        // visible period and one hide event when the sheet closes.
        if (listener != null) {
            listener.onBottomSheetShow();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onBottomSheetHide();
        }
    }


    private View view;
    private IRecommendpresenter recommendpresenter;
    private RecommendAdapter recommendAdapter;
    private ArrayList<Recommendbean.DataBean> arrayList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Returning null matches the early dismissal in onCreate; everything after this line
        // dereferences listVideoBean.getData().
        if (listVideoBean == null) {
            return null;
        }
         view=inflater.inflate(R.layout.popup_layout, container, false);
         // The presenter keeps this fragment as its view, and its answer comes back through
         // showData or showDataError.
         recommendpresenter=new Recommendpresenter(this);
         mPop_recy=view.findViewById(R.id.mPop_recy);
        mPopDescLin=view.findViewById(R.id.mPop_desc_lin);
        mPopCountsLin=view.findViewById(R.id.mPop_counts_lin);
        StickyTopGridLayoutManager stickyTopGridLayoutManager=new StickyTopGridLayoutManager(context,3);
         mPop_recy.setLayoutManager(stickyTopGridLayoutManager);
         // The adapter is given the arrayList field itself, so showData refills that same list and
         // calls notifyDataSetChanged instead of making a new adapter.
         recommendAdapter=new RecommendAdapter(arrayList,context);
         mPop_recy.setAdapter(recommendAdapter);
         recommendAdapter.setRecommendClick(new RecommendAdapter.RecommendClick() {
             @Override
             public void RecommendClick(int position) {
                // Opens the play list for the chosen recommended series, then finishes the hosting
                // activity, which also takes this sheet away.
                Intent intent=new Intent(context, PlayListActivity.class);
                intent.putExtra("seriesId",arrayList.get(position).getSeriesId());
                context.startActivity(intent);
                getActivity().finish();
             }
         });

         // Requests recommendations for this series; every result goes into arrayList through
         // showData.
         recommendpresenter.loadData(1,30,listVideoBean.getData().getSeriesId());



         mPopImg=view.findViewById(R.id.mPop_img);
         mPopPop=view.findViewById(R.id.mPop_pop);
         // Together with the background cleared in onCreateDialog, this leaves only what
         // popup_layout itself draws visible behind the sheet content.
         mPopPop.setBackgroundColor(getResources().getColor(R.color.color_transparent));
         mPopName=view.findViewById(R.id.mPop_name);
         mPopCounts=view.findViewById(R.id.mPop_counts);

         Glide.with(this).load(listVideoBean.getData().getCover()).into(mPopImg);
         mPopName.setText(listVideoBean.getData().getTitle()+"");
         // Builds the total-episodes label, e.g. a total of 75 becomes "全 75 集".
         mPopCounts.setText("全 "+listVideoBean.getData().getTotalEpisode()+" 集");

         mPopJj=view.findViewById(R.id.mPop_jj);


         mPopXj=view.findViewById(R.id.mPop_xj);
         mPopContent=view.findViewById(R.id.mPop_content);
         mPopContent.setText(listVideoBean.getData().getPlot()+"");

         mVideoCountsList=view.findViewById(R.id.mVideo_counts_list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideoCountsList.setLayoutManager(linearLayoutManager);
        // The tab adapter is bound while video_title is still empty; showCounts fills it later in
        // this method.
        listTitleAdapter=new ListTitleAdapter(video_title,context);
        mVideoCountsList.setAdapter(listTitleAdapter);

         mVideoCounts=view.findViewById(R.id.mVideo_counts);
         // Kept in a field because the scroll listener in showCounts asks it for the first and
         // last visible positions.
         gridLayoutManager=new StickyTopGridLayoutManager(context,6);
         mVideoCounts.setLayoutManager(gridLayoutManager);

        mPopTxtJj=view.findViewById(R.id.mPop_txt_jj);
        mPopTxtXj=view.findViewById(R.id.mPop_txt_xj);

        // The starting panel follows `type`: the active header text is black and the other grey.
        // The visible list is then shrunk to the peek height, because the sheet opens at its peek
        // rather than fully expanded.
        if (type==1){
            mPopDescLin.setVisibility(View.VISIBLE);
            mPopCountsLin.setVisibility(View.GONE);

            mPopTxtXj.setTextColor(Color.parseColor("#999999"));
            mPopTxtJj.setTextColor(Color.parseColor("#000000"));
            setRecommendVideoListViewHeightToMin();
        }else {
            mPopDescLin.setVisibility(View.GONE);
            mPopCountsLin.setVisibility(View.VISIBLE);
            mPopTxtXj.setTextColor(Color.parseColor("#000000"));
            mPopTxtJj.setTextColor(Color.parseColor("#999999"));
            setVideoListViewHeightToMin();
        }

         // Switches to the description panel. The resize then depends on the last slideOffset,
         // giving full height only when the sheet is fully expanded.
         mPopJj.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 type=1;
                 mPopDescLin.setVisibility(View.VISIBLE);
                 mPopCountsLin.setVisibility(View.GONE);
                 mPopTxtXj.setTextColor(Color.parseColor("#999999"));
                 mPopTxtJj.setTextColor(Color.parseColor("#000000"));
                 autoSetRecommendVideoListViewHeight();

             }
         });

         // Switches to the episode panel, the mirror of the description click above, and resizes
         // mVideoCounts by the same rule.
         mPopXj.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 type=2;
                 mPopDescLin.setVisibility(View.GONE);
                 mPopCountsLin.setVisibility(View.VISIBLE);
                 mPopTxtXj.setTextColor(Color.parseColor("#000000"));
                 mPopTxtJj.setTextColor(Color.parseColor("#999999"));
                 autoSetVideoListViewHeight();

             }
         });

        mPopRecyBq=view.findViewById(R.id.mPop_recy_bq);
        // Tags flow left to right and wrap onto new rows; vertical scrolling is turned off for
        // this list.
        FlexboxLayoutManager layoutManager=new FlexboxLayoutManager(context,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPopRecyBq.setLayoutManager(layoutManager);
        TagAdapter tagAdapter=new TagAdapter(listVideoBean.getData().getTags(),context);
        mPopRecyBq.setAdapter(tagAdapter);

        // Must run after listTitleAdapter, mVideoCounts and gridLayoutManager exist, because
        // showCounts notifies the first, sets an adapter on the second and reads the third in its
        // scroll listener.
        showCounts(listVideoBean);


        return view;
    }

    /**
     * Each cache holds the first height measured for its list, so every later shrink starts from
     * that original height rather than from an already reduced one; 0 means not measured yet.
     */
    private int recommendVideoListHeightCache = 0;
    private int videoListHeightCache = 0;
    /**
     * Last offset reported by onSlide; it stays 0 until the sheet first moves, so the auto-resize
     * methods shrink until then.
     */
    private float slideOffset = 0f;

    /**
     * Splits the episode total into 30-episode tabs: qu counts full groups and yu the leftover.
     * For example, 75 gives qu=2 and yu=15, so the tabs are "1-30", "31-60" and "61-75", while 60
     * gives only the first two. A total under 30 (qu=0) or a qu of 11 or more matches no branch,
     * which leaves video_title empty.
     */
    private void showCounts(ListVideoBean listVideoBean) {
        video_title.clear();
        int total=listVideoBean.getData().getTotalEpisode();
        int qu=total/30;
        int yu=total%30;
        if (qu==1){
            video_title.add("1-30");
            if (yu>0){
                video_title.add("31-"+total);
            }
        }else if (qu==2){
            video_title.add("1-30");
            video_title.add("31-60");
            if (yu>0){
                video_title.add("61-"+total);
            }
        }else if (qu==3){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            if (yu>0){
                video_title.add("91-"+total);
            }
        }else if (qu==4){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            if (yu>0){
                video_title.add("121-"+total);
            }
        }else if (qu==5){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            if (yu>0){
                video_title.add("151-"+total);
            }
        }else if (qu==6){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            if (yu>0){
                video_title.add("181-"+total);
            }
        }else if (qu==7){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            if (yu>0){
                video_title.add("211-"+total);
            }
        }else if (qu==8){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            if (yu>0){
                video_title.add("241-"+total);
            }
        }else if (qu==9){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            video_title.add("241-270");
            if (yu>0){
                video_title.add("271-"+total);
            }
        }else if (qu==10){
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            video_title.add("241-270");
            video_title.add("271-300");
            if (yu>0){
                video_title.add("301-"+total);
            }
        }
        // Required because video_title was changed in place and the adapter shares that list.
        listTitleAdapter.notifyDataSetChanged();
        listTitleAdapter.setVideoTitleClick(new ListTitleAdapter.VideoTitleClick() {
            @Override
            public void VideoTitleClick(int position) {

                // Stores and highlights the tapped tab, then scrolls the grid to adapter position
                // 30*index+1, e.g. tab 2 goes to 61. An index above 10 matches no branch and does
                // not scroll.
                SPUtils.getInstance().setCounts_title(position);
                listTitleAdapter.setDefSelect(position);
                if (position==0){
                    mVideoCounts.smoothScrollToPosition(1);
                }else if (position==1){
                    mVideoCounts.smoothScrollToPosition(31);
                }else if (position==2){
                    mVideoCounts.smoothScrollToPosition(61);
                }else if (position==3){
                    mVideoCounts.smoothScrollToPosition(91);
                }else if (position==4){
                    mVideoCounts.smoothScrollToPosition(121);
                }else if (position==5){
                    mVideoCounts.smoothScrollToPosition(151);
                }else if (position==6){
                    mVideoCounts.smoothScrollToPosition(181);
                }else if (position==7){
                    mVideoCounts.smoothScrollToPosition(211);
                }else if (position==8){
                    mVideoCounts.smoothScrollToPosition(241);
                }else if (position==9){
                    mVideoCounts.smoothScrollToPosition(271);
                }else if (position==10){
                    mVideoCounts.smoothScrollToPosition(301);
                }
            }
        });

        // The episode adapter is rebuilt on every call, so the CountsClick and scroll listeners
        // below are attached again each time showCounts runs.
        counts_title.clear();
        counts_title.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        listCountsAdapter=new ListCountsAdapter(counts_title,context);
        mVideoCounts.setAdapter(listCountsAdapter);
        listCountsAdapter.setCountsClick(new ListCountsAdapter.CountsClick() {
            @Override
            public void CountsClick(int position) {
                // Taps are dropped until setContentClick has supplied a callback.
                if (contentClick!=null){
                    contentClick.ContentClick(position);
                }
            }
        });
        // Keeps the tab highlight in step with manual scrolling of the episode grid.
        mVideoCounts.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
               // Maps the first fully visible episode to its tab: 1–29 gives 0, 30–59 gives 1, up
               // to 300–329 giving 10. Position 0 is left to isTop below. From 330 on, the
               // selection stays as it was unless the bottom is reached. When no item is fully
               // visible the call returns -1, which matches no range.
               int counts_position=gridLayoutManager.findFirstCompletelyVisibleItemPosition();//获取第一个完全可见的位置
                if (counts_position>=1&&counts_position<30){
                    SPUtils.getInstance().setCounts_title(0);
                    listTitleAdapter.setDefSelect(0);
                }else if (counts_position>=30&&counts_position<60){
                    SPUtils.getInstance().setCounts_title(1);
                    listTitleAdapter.setDefSelect(1);
                }else if (counts_position>=60&&counts_position<90){
                    SPUtils.getInstance().setCounts_title(2);
                    listTitleAdapter.setDefSelect(2);
                }else if (counts_position>=90&&counts_position<120){
                    SPUtils.getInstance().setCounts_title(3);
                    listTitleAdapter.setDefSelect(3);
                }else if (counts_position>=120&&counts_position<150){
                    SPUtils.getInstance().setCounts_title(4);
                    listTitleAdapter.setDefSelect(4);
                }else if (counts_position>=150&&counts_position<180){
                    SPUtils.getInstance().setCounts_title(5);
                    listTitleAdapter.setDefSelect(5);
                }else if (counts_position>=180&&counts_position<210){
                    SPUtils.getInstance().setCounts_title(6);
                    listTitleAdapter.setDefSelect(6);
                }else if (counts_position>=210&&counts_position<240){
                    SPUtils.getInstance().setCounts_title(7);
                    listTitleAdapter.setDefSelect(7);
                }else if (counts_position>=240&&counts_position<270){
                    SPUtils.getInstance().setCounts_title(8);
                    listTitleAdapter.setDefSelect(8);
                }else if (counts_position>=270&&counts_position<300){
                    SPUtils.getInstance().setCounts_title(9);
                    listTitleAdapter.setDefSelect(9);
                }else if (counts_position>=300&&counts_position<330){
                    SPUtils.getInstance().setCounts_title(10);
                    listTitleAdapter.setDefSelect(10);
                }

                gridLayoutManager.findFirstVisibleItemPosition();
                // Used only by the bottom check: the last visible position must be the final
                // adapter item.
                int lateVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();

                //判断是否滚到顶部
                boolean isTop = gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                //判断是否滚到底部
                boolean isBottom = (lateVisibleItemPosition == listCountsAdapter.getItemCount()-1) && !recyclerView.canScrollVertically(1);
                //滚到顶部或底部时同步选中的标题
                if (isTop){
                    // The top and bottom checks run after the range mapping and override it. At
                    // the very top, tab 0 is selected; at the bottom, the last tab is selected,
                    // e.g. index 2 for a 75-episode series. When every item fits on screen and
                    // both checks are true, the bottom check runs second and wins.
                    SPUtils.getInstance().setCounts_title(0);
                    listTitleAdapter.setDefSelect(0);
                    listTitleAdapter.notifyDataSetChanged();
                }
                if (isBottom){
                    SPUtils.getInstance().setCounts_title(video_title.size()-1);
                    listTitleAdapter.setDefSelect(video_title.size()-1);
                    listTitleAdapter.notifyDataSetChanged();
                }


            }
        });

    }

    private BottomSheetListener listener;
    /**
     * Peek is 70% of the screen height, truncated to whole pixels; e.g. 2000 px gives 1400.
     */
    private int getPeekHeight() {
        int peekHeight =(int) (getResources().getDisplayMetrics().heightPixels*0.7f);
        return peekHeight;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Material sheet container (design_bottom_sheet) already exists inside the dialog at
        // this point, so its behavior can be fetched and configured.
        Dialog dialog=getDialog();
        View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);
        behavior.setPeekHeight(getPeekHeight());
        // The Material behavior reports slideOffset as 1 when fully expanded and between 0 and 1
        // between the peek and expanded states. The value is stored and the list in the active
        // panel is resized on every slide step.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                CustomBottomSheetDialogFragment.this.slideOffset = slideOffset;
                switch (type) {
                    case 1: { // 「简介」页面
                        autoSetRecommendVideoListViewHeight();
                        break;
                    }
                    case 2: { // 「选集」页面
                        autoSetVideoListViewHeight();
                        break;
                    }
                }
            }
        });
    }

    /**
     * 恢复 mVideoCounts 的高度（全屏）
     */
    private void setVideoListViewHeightToMax() {
        // MATCH_PARENT lets the episode grid fill its parent once the sheet is fully expanded.
        ViewGroup.LayoutParams params = mVideoCounts.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mVideoCounts.setLayoutParams(params);
    }

    /**
     * 调整 mPop_recy 的高度（`slideOffset` 变化时自动调用）
     */
    private void autoSetRecommendVideoListViewHeight() {
        // Only a full expansion (offset 1) restores full height; any partial offset, including the
        // starting 0, keeps the list shrunk.
        if (slideOffset >= 1) {
            setRecommendVideoListViewHeightToMax();
        } else {
            setRecommendVideoListViewHeightToMin();
        }
    }

    /**
     * 调整 mVideoCounts 的高度（`slideOffset` 变化时自动调用）
     */
    private void autoSetVideoListViewHeight() {
        if (slideOffset >= 1) {
            setVideoListViewHeightToMax();
        } else {
            setVideoListViewHeightToMin();
        }
    }

    /**
     * 按 peek 高度缩小 mPop_recy 的高度（使带有滚动列表）
     */
    private void setRecommendVideoListViewHeightToMin() {

        // Posted so that it runs after layout, when view.getHeight() and mPop_recy.getHeight()
        // return measured values instead of 0.
        mPop_recy.post(new Runnable() {
            @Override
            public void run() {
                final int peekHeight = getPeekHeight();
                final int parentHeight = view.getHeight();

                // The first run caches the measured height; later runs reuse the cache even after
                // the list has been set to MATCH_PARENT and back.
                final int cachedValue = recommendVideoListHeightCache;
                final int currentValue = mPop_recy.getHeight();
                final int originalHeight = cachedValue > 0 ? cachedValue : currentValue;

                recommendVideoListHeightCache = originalHeight;

                // delta is the part of the sheet content that lies below the peek line, and the
                // list shrinks by that much. For example, a parent of 1800 with a peek of 1400
                // gives 400, so a 1200 px list becomes 800.
                final int delta = parentHeight - peekHeight;
                ViewGroup.LayoutParams params = mPop_recy.getLayoutParams();
                params.height = originalHeight - delta;
                params.height = Math.max(params.height, ViewGroup.LayoutParams.MATCH_PARENT);
                mPop_recy.setLayoutParams(params);
            }
        });
    }


    /**
     * 恢复 mPop_recy 的高度（展满全屏）
     */
    private void setRecommendVideoListViewHeightToMax() {
        ViewGroup.LayoutParams params = mPop_recy.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mPop_recy.setLayoutParams(params);
    }




    /**
     * 按 peek 高度缩小 mVideoCounts 的高度（使带有滚动列表）
     */
    private void setVideoListViewHeightToMin() {

        // Same posted, cached shrink as for the recommendation grid, but applied to the episode
        // grid with its own cache field.
        mVideoCounts.post(new Runnable() {
            @Override
            public void run() {
                final int peekHeight = getPeekHeight();
                final int parentHeight = view.getHeight();

                final int cachedValue = videoListHeightCache;
                final int currentValue = mVideoCounts.getHeight();
                final int originalHeight = cachedValue > 0 ? cachedValue : currentValue;

                videoListHeightCache = originalHeight;


                final int delta = parentHeight - peekHeight;
                ViewGroup.LayoutParams params = mVideoCounts.getLayoutParams();
                params.height = originalHeight - delta;
                params.height = Math.max(params.height, ViewGroup.LayoutParams.MATCH_PARENT);
                mVideoCounts.setLayoutParams(params);
            }
        });
    }




    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The container only exists once the dialog is shown, so its default background is cleared
        // here, leaving what popup_layout draws.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet =d.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    bottomSheet.setBackground(null);
                }
            }
        });
        return dialog;
    }




    @Override
    public void showData(Recommendbean recommendbean) {
        // Replaces any earlier results in the list the adapter shares.
        arrayList.clear();
        arrayList.addAll(recommendbean.getData());
        recommendAdapter.notifyDataSetChanged();

        // Resizes the recommendation grid for its new content using the current slideOffset,
        // whichever panel is active.
        autoSetRecommendVideoListViewHeight();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {

    }


}
