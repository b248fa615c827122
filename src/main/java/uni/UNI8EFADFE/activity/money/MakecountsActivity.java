/*
 * Hosts two tabs, JtgFragment and JtxFragment, that share the mInvate_fly container. loadData puts
 * JtgFragment there first. Each tab click then passes its fragment class to setCreateView, shows
 * that tab's indicator image and hides the other, and darkens its own label while greying the
 * other. No presenter is used, so initPresenter is empty.
 */
package uni.UNI8EFADFE.activity.money;

import android.graphics.Color;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityMakecountsBinding;
import uni.UNI8EFADFE.fragment.jtx.JtgFragment;
import uni.UNI8EFADFE.fragment.jtx.JtxFragment;

/**
 * 邀请
 */
public class MakecountsActivity extends BaseActivity<ActivityMakecountsBinding> {

    private ActivityMakecountsBinding binding;
    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityMakecountsBinding setBinding() {
        return ActivityMakecountsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Wired right after binding is assigned. loadData also uses binding for the tab listeners,
        // so it relies on initView having run.
        binding.mInvateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        //一次性展示fly显示 JtgFragment jtg
        setCreateView(JtgFragment.class,R.id.mInvate_fly);

        binding.mInvateJtg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCreateView(JtgFragment.class,R.id.mInvate_fly);
                binding.mInvateJtgImg.setVisibility(View.VISIBLE);
                binding.mInvateJtxImg.setVisibility(View.GONE);
                // #050506 marks the selected label and #8E949F the other. The Jtx listener uses
                // the same pair reversed, so a colour change has to be made in both handlers.
                binding.mInvateJtgTxt.setTextColor(Color.parseColor("#050506"));
                binding.mInvateJtxTxt.setTextColor(Color.parseColor("#8E949F"));
            }
        });

        binding.mInvateJtx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCreateView(JtxFragment.class,R.id.mInvate_fly);
                binding.mInvateJtgImg.setVisibility(View.GONE);
                binding.mInvateJtxImg.setVisibility(View.VISIBLE);
                binding.mInvateJtxTxt.setTextColor(Color.parseColor("#050506"));
                binding.mInvateJtgTxt.setTextColor(Color.parseColor("#8E949F"));
            }
        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_makecounts;
    }


}
