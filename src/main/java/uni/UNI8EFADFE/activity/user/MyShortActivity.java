/*
 * Shows the user's short-drama lists under three tabs: history, likes and collections. initView
 * caches the binding, sets a dark status-bar font and wires the close button. loadData then opens
 * tab 0 and wires the three tab buttons, each of which calls select. select is the only place that
 * changes the fragment or the tab styling, so the fragment, indicators and label colours always
 * change together.
 */
package uni.UNI8EFADFE.activity.user;

import android.graphics.Color;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityMyShortBinding;
import uni.UNI8EFADFE.fragment.history.CollectFragment;
import uni.UNI8EFADFE.fragment.history.HistoryFragment;
import uni.UNI8EFADFE.fragment.history.likeFragment;

/**
 * 我的追剧: history, likes and collections, one fragment at a time in mShort_fly. Each fragment
 * loads its own pages and opens the player.
 */
public class MyShortActivity extends BaseActivity<ActivityMyShortBinding> {

    /**
     * Cached in initView; loadData and select read it, so it must be set before they run.
     */
    private ActivityMyShortBinding binding;

    /**
     * No presenter. The fragments have their own.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityMyShortBinding setBinding() {
        // Supplies the inflated layout to BaseActivity, which hands it back through getBinding().
        return ActivityMyShortBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // Dark status-bar icons, so they stay readable on the light header.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Close only finishes this activity; the tabs keep no state that needs saving.
        binding.mShortClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens on history. Each tab swaps the fragment and shows only its own indicator; the selected
     * label gets #050506 and the others #8E949F.
     */
    @Override
    protected void loadData() {
        //默认历史
        select(0);
        binding.mShortHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        binding.mShortLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        binding.mShortCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(2);
            }
        });
    }

    /**
     * tab 0 is history and 1 is likes; any other value, 2 included, shows collections. Example:
     * select(1) puts likeFragment in mShort_fly, shows only mShortLikeImg, and colours the like
     * label #050506 and the other two #8E949F.
     */
    private void select(int tab) {
        if (tab == 0) {
            setCreateView(HistoryFragment.class, R.id.mShort_fly);
        } else if (tab == 1) {
            setCreateView(likeFragment.class, R.id.mShort_fly);
        } else {
            setCreateView(CollectFragment.class, R.id.mShort_fly);
        }
        // Exactly one indicator is VISIBLE for tabs 0 to 2. The others are GONE, not INVISIBLE, so
        // they take no space.
        binding.mShortHistoryImg.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.mShortLikeImg.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.mShortCollectImg.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        binding.mShortHistoryTxt.setTextColor(Color.parseColor(tab == 0 ? "#050506" : "#8E949F"));
        binding.mShortLikeTxt.setTextColor(Color.parseColor(tab == 1 ? "#050506" : "#8E949F"));
        binding.mShortCollectTxt.setTextColor(Color.parseColor(tab == 2 ? "#050506" : "#8E949F"));
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_my_short;
    }
}
