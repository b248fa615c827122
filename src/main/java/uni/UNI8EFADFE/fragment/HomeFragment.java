/*
 * Builds the home screen, which has four tab labels, a banner over a blurred backdrop, a channel
 * strip with a 3-column grid, and a paged 2-column staggered list. Each tab maps to three fixed id
 * strings. Those go to IHomepresenter, which calls back through the Homeview methods. Each
 * callback then starts a second request with the first channel id in its answer: nav leads to
 * detailsTwo (banner), channels to details (grid), and cnxk to detailsThree (list). The page field
 * is shared by refresh, load-more, tab taps and error callbacks. Scrolling fades the top bar, and
 * title() restyles the labels from blackType and clickType. A second presenter fills the
 * ViewFlipper with hot search words.
 */
package uni.UNI8EFADFE.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.adapter.CnxkAdapter;
import uni.UNI8EFADFE.adapter.KnxkAdapter;
import uni.UNI8EFADFE.adapter.KnxkAllAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.bean.SeachHotbean;
import uni.UNI8EFADFE.databinding.FragmentHomeBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.ISeachHotpresenter;
import uni.UNI8EFADFE.presenter.common.SeachHotpresenter;
import uni.UNI8EFADFE.presenter.home.Homepresenter;
import uni.UNI8EFADFE.presenter.home.IHomepresenter;
import uni.UNI8EFADFE.utils.MyScrollview;
import uni.UNI8EFADFE.utils.OnSingleClickListener;
import uni.UNI8EFADFE.view.Homeview;
import uni.UNI8EFADFE.view.SeachHotview;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements Homeview,SeachHotview {


    /**
     * Cached from getBinding() in initView; every other method reads views through it, so none of
     * them may run before initView.
     */
    private FragmentHomeBinding binding;
    private ISeachHotpresenter seachHotpresenter;
    private IHomepresenter homepresenter;
    /**
     * Page number for grid requests after a channel chip is tapped; each tap resets it to 1 and
     * nothing here advances it.
     */
    private int cnxkPage = 1;
    /**
     * Stays -1 until a channel response with at least one entry arrives; then it holds the first
     * or the tapped channel's id.
     */
    private int channelId = -1;
    /**
     * Backs the horizontal channel strip; knxk() clears and refills it in place on every channel
     * response.
     */
    private ArrayList<Channelbean.DataBean> knxk_array = new ArrayList<>();
    private KnxkAdapter knxkAdapter;
    /**
     * Backs the 3-column grid; showDataDetails clears it and refills it with the first entry's
     * serieses.
     */
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> all_array = new ArrayList<>();
    private KnxkAllAdapter knxkAllAdapter;
    /**
     * Passed once to CnxkAdapter in initView; showDataDetailsThree only mutates this list in place
     * and then notifies that adapter, so it must never be reassigned.
     */
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> cnxk_array = new ArrayList<>();
    private CnxkAdapter cnxkAdapter;
    /**
     * Page for the staggered list: 1 means the next detailsThree result replaces the list, above 1
     * means it is appended. Load-more adds 1, refresh and tab taps reset it to 1, and the error
     * callbacks step it back.
     */
    private int page = 1;
    /**
     * Header style chosen by the scroll listener: 1 gives white labels with home_top_back, 2 gives
     * black labels with home_top_back_black.
     */
    private int blackType = 1;
    /**
     * Selected tab, 1 to 4, for mHomeShort, mHomeDm, mHomeSd and mHomeZr in that order; it picks
     * the id triple in loadTab and load-more, and the highlighted label in title().
     */
    private int clickType = 1;
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> cnxk_one = new ArrayList<>();
    /**
     * Cover URLs, index-aligned with the first entry's serieses from the latest detailsTwo
     * response; the banner and loadBlurImage both index into it.
     */
    private List<String> banner1 = new ArrayList<>();
    /**
     * Titles filled in the same loop and order as banner1.
     */
    private List<String> banner_title = new ArrayList<>();

    @Override
    protected FragmentHomeBinding setBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // Hot search words are requested as soon as the presenter exists, with the arguments 1 and
        // 999; the answer arrives in showDataSeach.
        seachHotpresenter = new SeachHotpresenter(this);
        seachHotpresenter.loadData(1,999);
        // Must be set before loadData or any tab or refresh handler runs, since all of them call
        // it without a null check.
        homepresenter = new Homepresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //setup animation for ViewFlipper
        binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in_anim)); // set in animation
        binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out_anim)); // set out animation
        binding.viewFlipper.startFlipping(); // start view flipping

        // The 3-column grid gets its adapter later, in showDataDetails, after the first channel's
        // details arrive.
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        binding.mHomeKnxkRecy.setLayoutManager(manager);

        binding.mHomeNest.setOnScrollChangedListener(new MyScrollview.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {
                // 处理滚动时的渐变效果
                handleScrollGradient(y);

                // The scroll value goes through dip2px and then px2dp, which returns about the
                // same number. At density 3, y=60 gives 180 px and then 60 dp, so the threshold
                // below compares y itself with 50.
                int iconYGreen = dip2px(getContext(), y);
                int dp = HomeFragment.px2dp(getContext(), iconYGreen);
                Log.e("scrolll",dp+"============"+iconYGreen);

                // 根据滚动距离改变控件颜色
                if (dp > 50){
                    binding.mHomeSeachImg.setImageResource(R.mipmap.home_fdj);
                    binding.mHomeSeachLin.setBackgroundResource(R.drawable.home_lin_backtwo);
                    setTextColors(true);
                    // 切换TextView内容后调用此方法更新文字颜色
                    toggleTextColors();
                    // blackType is set before title() so the tab labels are restyled to match the
                    // search bar that was just switched.
                    blackType = 2;
                    title();
                }else if (dp < 50){
                    binding.mHomeSeachImg.setImageResource(R.mipmap.fdj);
                    binding.mHomeSeachLin.setBackgroundResource(R.drawable.home_lin_back);
                    setTextColors(false);
                    // 切换TextView内容后调用此方法更新文字颜色
                    toggleTextColors();
                    blackType = 1;
                    title();
                }
            }
        });

        // The staggered list is sized by its parent rather than its items, and its adapter is
        // created once here over cnxk_array.
        binding.mHomeCnxk.setHasFixedSize(true);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        binding.mHomeCnxk.setLayoutManager(manager1);

        cnxkAdapter = new CnxkAdapter(getContext(),cnxk_array);
        binding.mHomeCnxk.setAdapter(cnxkAdapter);

        // Header and footer come from the layout; this screen drives them only through the refresh
        // and load-more listeners below.
        binding.mHomeSw.setRefreshHeader(binding.header);
        binding.mHomeSw.setRefreshFooter(binding.footer);

        binding.mHomeSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with zero delay runs the reload on a later pass of the main loop. page
                // is reset to 1 first so the detailsThree answer replaces the list. finishRefresh
                // is called right after the requests are issued, not when their answers arrive.
                binding.mHomeSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新的逻辑
                        page = 1;
                        loadTab();
                        binding.mHomeSw.finishRefresh(true);
                    }
                },0);
            }
        });
        binding.mHomeSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.mHomeSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises before the request. The chain is loadDatacnxk, then
                        // showDatacnxk, then loadDataDetailsThree(page), then
                        // showDataDetailsThree, which appends because page is above 1. If that
                        // fails, an error callback returns page from 2 to 1, for example.
                        page += 1;
                        // Only the list's cnxk id for the current tab is requested here; nav and
                        // channel data are not reloaded on load-more.
                        if (clickType == 1) {
                            homepresenter.loadDatacnxk("f7554c9b3939422b");
                        }else if (clickType == 2){
                            homepresenter.loadDatacnxk("99b49c7506fe408e");
                        }else if (clickType == 3){
                            homepresenter.loadDatacnxk("f9a8079e269d4552");
                        }else if (clickType == 4){
                            homepresenter.loadDatacnxk("0963a3382efb4b11");
                        }
                        // The footer is closed as soon as the request is sent, before any answer
                        // arrives.
                        binding.mHomeSw.finishLoadMore(true);
                    }
                },0);
            }
        });

        binding.mHomeShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any running fling is stopped first. The tab switch is then posted so the scroll
                // to top and the reloads run after the current click has been handled.
                binding.mHomeNest.stopNestedScroll();
                binding.mHomeNest.post(new Runnable() {
                    @Override
                    public void run() {
                        // clickType is set before title() so the new tab is highlighted, and page
                        // is reset before loadDatacnxk so the new tab's list replaces the old one.
                        clickType = 1;
                        title();
                        page = 1;
                        // Scrolling back to the top makes the scroll listener return blackType to
                        // 1 once the value falls below 50.
                        binding.mHomeNest.smoothScrollTo(0,0);
                        // The same triple that loadTab uses for tab 1; the three lists must stay
                        // in step.
                        homepresenter.loadDataHomeNav("56df73f370924983");
                        homepresenter.loadDataChnnalId("8662e1c2b49e498d");
                        homepresenter.loadDatacnxk("f7554c9b3939422b");
                    }
                });
            }
        });

        binding.mHomeDm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mHomeNest.stopNestedScroll();
                binding.mHomeNest.post(new Runnable() {
                    @Override
                    public void run() {
                        // Tab 2: same sequence as tab 1 with its own id triple, which must match
                        // loadTab's clickType 2 branch.
                        clickType = 2;
                        title();
                        page = 1;
                        binding.mHomeNest.smoothScrollTo(0,0);
                        homepresenter.loadDataHomeNav("189b37424cb84aa4");
                        homepresenter.loadDataChnnalId("c9dfee453b334cdd");
                        homepresenter.loadDatacnxk("99b49c7506fe408e");
                    }
                });
            }
        });

        binding.mHomeSd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mHomeNest.stopNestedScroll();
                binding.mHomeNest.post(new Runnable() {
                    @Override
                    public void run() {
                        // Tab 3: same sequence with the triple used in loadTab's clickType 3
                        // branch.
                        clickType = 3;
                        title();
                        page = 1;
                        binding.mHomeNest.smoothScrollTo(0,0);
                        homepresenter.loadDataHomeNav("7e1ceda600aa4b28");
                        homepresenter.loadDataChnnalId("3307d0fed20a4f99");
                        homepresenter.loadDatacnxk("f9a8079e269d4552");
                    }
                });
            }
        });

        // Tab 4 is wired through OnSingleClickListener; the body runs the same sequence with the
        // clickType 4 triple.
        binding.mHomeZr.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClick(View v) {
                binding.mHomeNest.stopNestedScroll();
                binding.mHomeNest.post(new Runnable() {
                    @Override
                    public void run() {
                        clickType = 4;
                        title();
                        page = 1;
                        binding.mHomeNest.smoothScrollTo(0,0);
                        homepresenter.loadDataHomeNav("f14f6cb426b54ffe");
                        homepresenter.loadDataChnnalId("f705cd753ca54359");
                        homepresenter.loadDatacnxk("0963a3382efb4b11");
                    }
                });
            }
        });
    }

    /**
     * Restyles the four tab labels from blackType and clickType. The selected label gets bold 20sp
     * and the rest plain 14sp. Text is white for blackType 1 and black for 2, and only the
     * selected tab's underline view is visible, drawn with the matching background. Values outside
     * these ranges change nothing.
     */
    private void title(){
        if (blackType == 1){
            if (clickType==1){
                binding.mHomeShort.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeSd.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.VISIBLE);
                binding.mHomeViewShort.setBackgroundResource(R.drawable.home_top_back);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 2){
                binding.mHomeDm.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeSd.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.VISIBLE);
                binding.mHomeViewDm.setBackgroundResource(R.drawable.home_top_back);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 3){
                binding.mHomeSd.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.VISIBLE);
                binding.mHomeViewSd.setBackgroundResource(R.drawable.home_top_back);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 4){
                binding.mHomeSd.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#ffffff"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.VISIBLE);
                binding.mHomeViewZr.setBackgroundResource(R.drawable.home_top_back);
            }
        }
        // A separate if rather than else; blackType holds one value at a time, so at most one
        // block runs.
        if (blackType == 2){
            if (clickType==1){
                binding.mHomeShort.setTextColor(Color.parseColor("#000000"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#000000"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeSd.setTextColor(Color.parseColor("#000000"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#000000"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.VISIBLE);
                binding.mHomeViewShort.setBackgroundResource(R.drawable.home_top_back_black);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 2){
                binding.mHomeDm.setTextColor(Color.parseColor("#000000"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#000000"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeSd.setTextColor(Color.parseColor("#000000"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#000000"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.VISIBLE);
                binding.mHomeViewDm.setBackgroundResource(R.drawable.home_top_back_black);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 3){
                binding.mHomeSd.setTextColor(Color.parseColor("#000000"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#000000"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#000000"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#000000"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.VISIBLE);
                binding.mHomeViewSd.setBackgroundResource(R.drawable.home_top_back_black);
                binding.mHomeViewZr.setVisibility(View.GONE);
            }else if (clickType == 4){
                binding.mHomeSd.setTextColor(Color.parseColor("#000000"));
                binding.mHomeSd.setTypeface(Typeface.DEFAULT);
                binding.mHomeSd.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeDm.setTextColor(Color.parseColor("#000000"));
                binding.mHomeDm.setTypeface(Typeface.DEFAULT);
                binding.mHomeDm.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeShort.setTextColor(Color.parseColor("#000000"));
                binding.mHomeShort.setTypeface(Typeface.DEFAULT);
                binding.mHomeShort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14.0f);
                binding.mHomeZr.setTextColor(Color.parseColor("#000000"));
                binding.mHomeZr.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mHomeZr.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f);
                binding.mHomeViewShort.setVisibility(View.GONE);
                binding.mHomeViewDm.setVisibility(View.GONE);
                binding.mHomeViewSd.setVisibility(View.GONE);
                binding.mHomeViewZr.setVisibility(View.VISIBLE);
                binding.mHomeViewZr.setBackgroundResource(R.drawable.home_top_back_black);
            }
        }
    }

    /**
     * Maps the scroll value to the top bar's white alpha over a 120dp range. At density 3 the
     * range is 360 px, y=180 gives 180/360*255 = 127.5, which becomes alpha 127. Values of 360 or
     * more give opaque white, and negatives are clamped to 0, which is transparent.
     */
    private void handleScrollGradient(int y) {
        int maxDistance = dip2px(requireContext(), 120);
        int currentDistance = Math.min(Math.max(y, 0), maxDistance); // 限制在渐变范围内
        float alpha = (float) currentDistance / maxDistance * 255; // 根据滚动距离计算透明度
        int gradientColor = Color.argb((int) alpha, 255, 255, 255);
        binding.mHomeBar.setBackgroundColor(gradientColor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 确保在布局完成后获取滚动高度
        binding.mHomeNest.post(new Runnable() {
            @Override
            public void run() {
                int initialScrollY = binding.mHomeNest.getScrollY();
                handleScrollGradient(initialScrollY);
            }
        });
        // When the stored flag string contains "1", the whole fragment view is drawn through a
        // hardware layer whose paint has saturation 0, so everything shows in grayscale.
        if (SPUtils.getInstance().getGary().contains("1")){//黑白灰
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }else {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getView().setLayerType(View.LAYER_TYPE_NONE, paint);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        //获取当前手机的像素密度
        float scale = context.getResources().getDisplayMetrics().density;
        // Truncating after adding 0.5 rounds positive values half up, so 120dp at density 2.75
        // gives 330.5 and then 330 px. A negative value such as -1.2 gives -0.7, which truncates
        // toward zero to 0.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }
    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 180 px at density 3 gives 60.5 and then 60 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    //主要是网络请求
    @Override
    protected void loadData() {
        // First load uses tab 1's triple, which matches the initial clickType of 1.
        homepresenter.loadDataHomeNav("56df73f370924983");
        homepresenter.loadDataChnnalId("8662e1c2b49e498d");
        homepresenter.loadDatacnxk("f7554c9b3939422b");
    }

    /**
     * Requests banner data for the first nav item's channel with the shared page and size 10. An
     * empty nav list sends nothing, so the banner keeps its previous content.
     */
    private void nav(Navbean navbean) {
        if (navbean.getData().size() > 0){
            homepresenter.loadDataDetailsTwo(navbean.getData().get(0).getChannelId(),page,10);
        }
    }

    /**
     * Rebuilds the channel strip on each response: the list is refilled in place, but a new layout
     * manager and adapter are installed each time. channelId takes the first channel's id so it
     * matches the details that showDataChannel requests for that channel.
     */
    private void knxk(Channelbean channelbean) {
        knxk_array.clear();
        knxk_array.addAll(channelbean.getData());
        if (knxk_array.size() > 0){
            channelId = knxk_array.get(0).getChannelId();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.mHomeKnxkTitle.setLayoutManager(manager);
        knxkAdapter = new KnxkAdapter(knxk_array,getContext());
        binding.mHomeKnxkTitle.setAdapter(knxkAdapter);
        knxkAdapter.setLookClic(new KnxkAdapter.LookClick() {
            @Override
            public void LookClick(int p) {
                // A tap resets to page 1, marks chip p as selected and loads that channel's grid.
                // p indexes knxk_array as it is at tap time.
                cnxkPage = 1;
                knxkAdapter.setDefSelect(p);
                channelId = knxk_array.get(p).getChannelId();
                homepresenter.loadDataDetails(channelId,cnxkPage,10);
            }
        });
    }

    @Override
    public void showDataNav(Navbean navbean) {
        // The answer feeds nav(), which starts the banner request.
        nav(navbean);
    }

    @Override
    public void showDataNavError(ErrorBean errorBean) {
    }

    @Override
    public void showDataNavErrorwuw() {
        // Reloads the triple of the currently selected tab and the hot-search words.
        loadTab();
        seachHotpresenter.loadData(1,999);
    }

    /** Requests the nav, the channels and the guess-you-like list of the selected tab. */
    private void loadTab() {
        // Each tab's triple here must stay identical to the one in its click listener and in
        // loadData, or refresh and retry would load a different tab's data.
        if (clickType == 1){
            homepresenter.loadDataHomeNav("56df73f370924983");
            homepresenter.loadDataChnnalId("8662e1c2b49e498d");
            homepresenter.loadDatacnxk("f7554c9b3939422b");
        }else if (clickType == 2){
            homepresenter.loadDataHomeNav("189b37424cb84aa4");
            homepresenter.loadDataChnnalId("c9dfee453b334cdd");
            homepresenter.loadDatacnxk("99b49c7506fe408e");
        }else if (clickType == 3){
            homepresenter.loadDataHomeNav("7e1ceda600aa4b28");
            homepresenter.loadDataChnnalId("3307d0fed20a4f99");
            homepresenter.loadDatacnxk("f9a8079e269d4552");
        }else if (clickType == 4){
            homepresenter.loadDataHomeNav("f14f6cb426b54ffe");
            homepresenter.loadDataChnnalId("f705cd753ca54359");
            homepresenter.loadDatacnxk("0963a3382efb4b11");
        }
    }

    @Override
    public void showDataChannel(Channelbean channelbean) {
        // knxk() rebuilds the strip first. An empty answer then hides the grid and requests no
        // details, so the grid's old items stay in its adapter.
        knxk(channelbean);
        if (channelbean.getData().size() > 0){
            binding.mHomeKnxkRecy.setVisibility(View.VISIBLE);
            // Always page 1 here, independent of cnxkPage and page, so a new channel list starts
            // its grid from the first page.
            homepresenter.loadDataDetails(channelbean.getData().get(0).getChannelId(),1,10);
        }else {
            binding.mHomeKnxkRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataChannelError(ErrorBean errorBean) {

    }

    @Override
    public void showDatacnxk(Channelbean channelbean) {
        // Only the first returned channel feeds the staggered list; the shared page decides
        // whether its answer replaces or extends the list.
        if (channelbean.getData().size() > 0){
            binding.mHomeCnxk.setVisibility(View.VISIBLE);
            binding.mHomeCnxkTitle.setVisibility(View.VISIBLE);
            homepresenter.loadDataDetailsThree(channelbean.getData().get(0).getChannelId(),page,10);
        }else {
            // With no channel, the list and its title are hidden, but cnxk_array keeps its items.
            binding.mHomeCnxk.setVisibility(View.GONE);
            binding.mHomeCnxkTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDatacnxkError(ErrorBean errorBean) {
        // A failed load-more steps page back, so the next load-more asks for the same page again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showDataDetails(HomeDetailsbean detailsbean) {
        all_array.clear();
        // An empty getData() leaves the list empty. Only the first entry's serieses are shown,
        // and they replace the previous list.
        if (detailsbean.getData().size() > 0){
            all_array.addAll(detailsbean.getData().get(0).getSerieses());
        }
        // A new adapter is attached on each response rather than notifying the old one; the click
        // handler below reads all_array at tap time.
        knxkAllAdapter = new KnxkAllAdapter(all_array,getContext());
        binding.mHomeKnxkRecy.setAdapter(knxkAllAdapter);
        knxkAllAdapter.setKnxkClick(new KnxkAllAdapter.KnxkClick() {
            @Override
            public void KnxkClick(int p) {
                // A stored user id of "0" sends the tap to login; any other id opens the player
                // with the tapped series' id.
                if (SPUtils.getInstance().getUserId().equals("0")){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                    intent.putExtra("seriesId",all_array.get(p).getSeriesId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showDataDetailsError(ErrorBean errorBean) {
    }

    @Override
    public void showDataDetailsTwo(HomeDetailsbean homeDetailsbean) {
        banner1.clear();
        banner_title.clear();
        // 背景模糊图的加载参数
        RequestOptions options = new RequestOptions()
                .transform(new BlurTransformation(200))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        // The loop condition checks that getData() is non-empty on every pass, so an empty answer
        // skips the loop and leaves both banner lists empty.
        for (int i = 0; homeDetailsbean.getData().size() > 0 && i < homeDetailsbean.getData().get(0).getSerieses().size(); i++) {
            banner1.add(homeDetailsbean.getData().get(0).getSerieses().get(i).getCover());
            banner_title.add(homeDetailsbean.getData().get(0).getSerieses().get(i).getTitle());
            // 预加载图片
            Glide.with(getContext())
                    .load(homeDetailsbean.getData().get(0).getSerieses().get(i).getCover())
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload();
        }
        // With no covers the banner is not reset, so it keeps showing the previous set while
        // banner1 is already empty.
        if (banner1.size() > 0){
            binding.mHomeBanner.onPageSelected(1);
            binding.mHomeBanner.setPageTransformer(Transformer.Default);
            binding.mHomeBanner.setData(R.layout.banner_layout, banner1,null);
            binding.mHomeBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView mBanner = view.findViewById(R.id.mBanner_img);
                    TextView mBannerTitle = view.findViewById(R.id.mBanner_title);
                    TextView mBannerDesc = view.findViewById(R.id.mBanner_desc);
                    // Returns before binding if the banner asks for a position past banner1, for
                    // example after banner1 was cleared by a newer response.
                    if (position >= banner1.size()) return;
                    Glide.with(getContext()).load(banner1.get(position)).into(mBanner);
                    // Title and introduction come from the captured response rather than
                    // banner_title, indexed by the same position as the cover.
                    mBannerTitle.setText(homeDetailsbean.getData().get(0).getSerieses().get(position).getTitle());
                    mBannerDesc.setText(homeDetailsbean.getData().get(0).getSerieses().get(position).getIntroduce());
                }
            });
            // 添加ViewPager的滚动监听器
            binding.mHomeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // 这里可以处理滚动中的逻辑
                    if (positionOffset < 0.1){
                        loadBlurImage(position, options);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // 这里可以处理页面选中后的逻辑
                    loadBlurImage(position, options);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            binding.mHomeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // On tabs 2 and 3 the player opens only when the stored string does not
                    // contain "0"; on tabs 1 and 4 it always opens.
                    if (clickType == 2 || clickType == 3){
                        if (!SPUtils.getInstance().getJqqd().contains("0")){
                            //看视频
                            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                            intent.putExtra("seriesId",homeDetailsbean.getData().get(0).getSerieses().get(position).getSeriesId());
                            startActivity(intent);
                        }
                    }else {
                        //看视频
                        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                        intent.putExtra("seriesId",homeDetailsbean.getData().get(0).getSerieses().get(position).getSeriesId());
                        startActivity(intent);
                    }
                }
            });
        }
        // The search bar's click is set here, so it does nothing until the first banner response
        // arrives, and it is set again on each one. It opens search with the word currently shown
        // in the flipper; a non-TextView child opens nothing.
        binding.mHomeSeachLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int displayedChild = binding.viewFlipper.getDisplayedChild();
                View child = binding.viewFlipper.getChildAt(displayedChild);
                
                if (child instanceof TextView) {
                    String text = ((TextView) child).getText().toString();
                    Intent intent = new Intent(getContext(), SeachActivity.class);
                    intent.putExtra("input", ""+text);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the blurred cover for a banner position into the backdrop image; positions past
     * banner1 are ignored. onLoadCleared does nothing, so the last backdrop stays in place.
     */
    private void loadBlurImage(int position, RequestOptions options) {
        if (position >= banner1.size()) return;
        Glide.with(getContext())
                .load(banner1.get(position))
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(300)) // 使用淡入淡出过渡动画
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.mHomeMbl.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void showDataDetailsErrorTwo(ErrorBean errorBean) {

    }

    @Override
    public void showDataDetailsThree(HomeDetailsbean detailsbean) {
        // On page 1 a non-empty answer replaces the list. Later pages append the first entry's
        // serieses. An empty answer changes nothing on any page, so a refresh with no data keeps
        // the old items.
        if (page == 1){
            if (detailsbean.getData().size() > 0){
                cnxk_array.clear();
                cnxk_array.addAll(detailsbean.getData().get(0).getSerieses());
            }
        }else {
            if (detailsbean.getData().size() > 0){
                cnxk_array.addAll(detailsbean.getData().get(0).getSerieses());
            }
        }
        // The whole list is rebound because items may have been replaced, not only appended.
        cnxkAdapter.notifyDataSetChanged();
    }


    @Override
    public void showDataDetailsErrorThree(ErrorBean errorBean) {
        // Mirrors showDatacnxkError for a failed list request. Page 3 becomes 2 and is asked for
        // again on the next load-more; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }


    //搜索
    @Override
    public void showDataSeach(SeachHotbean hotbean) {
        // Replaces any children already in the flipper, so a repeated response does not add the
        // words again.
        binding.viewFlipper.removeAllViews();
        // One 16sp white TextView is added per hot word. Each view's click opens search with its
        // own text, while the flipper cycles them with the animations set in initView.
        for (int i = 0; i < hotbean.getData().size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(""+hotbean.getData().get(i).getSearchKey());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SeachActivity.class);
                    intent.putExtra("input", ""+textView.getText().toString());
                    startActivity(intent);
                }
            });
            binding.viewFlipper.addView(textView);
        }
        // Makes all new words white whatever blackType is; the next scroll callback runs the
        // set-and-toggle pair again and brings them in line with the header style.
        setTextColors(true);
    }

    @Override
    public void showDataSeachError(ErrorBean hotbean) {

    }

    /**
     * Paints every TextView child of the flipper white for true and black for false; other child
     * types are skipped.
     */
    private void setTextColors(boolean bl) {
        // 获取ViewFlipper中子View的数量
        int childCount = binding.viewFlipper.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = binding.viewFlipper.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (bl){
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    textView.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    /**
     * Flips each TextView child: white becomes black, and any other color becomes white. Because
     * the scroll listener calls it right after setTextColors, the words end up the opposite of the
     * flag passed there.
     */
    private void toggleTextColors() {
        // 获取ViewFlipper中子View的数量
        int childCount = binding.viewFlipper.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = binding.viewFlipper.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getCurrentTextColor() == Color.parseColor("#ffffff")) {
                    textView.setTextColor(Color.parseColor("#000000"));
                } else {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
