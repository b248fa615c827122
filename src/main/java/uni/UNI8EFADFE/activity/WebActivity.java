package uni.UNI8EFADFE.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityWebBinding;
import uni.UNI8EFADFE.model.RetrofitUrl;
import uni.UNI8EFADFE.utils.WebUtils;

/**
 * Shows one agreement page, chosen by the "name" extra, with that name as its title. The names
 * come from MainActivity, LoginActivity, FullPortConfig, SystemActivity and VipPopwindowTuils.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    private ActivityWebBinding binding;

    /**
     * No presenter. The page is a fixed URL.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityWebBinding setBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        // Prefixing "" turns a missing extra into "null", which matches no page.
        String name = "" + getIntent().getStringExtra("name");
        binding.mWebTitle.setText(name);
        String url = url(name);
        // 中国移动认证服务条款 has no URL in the app, so that page keeps only its title.
        if (url != null) {
            WebUtils.show(binding.mWebWebview, url);
        }
        binding.mWebClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Matched by substring, so a bracketed name such as 《服务协议》 still finds its page. The VIP
     * name also contains 服务协议, so it is tested first.
     */
    private String url(String name) {
        if (name.contains("VIP会员服务协议")) {
            return RetrofitUrl.VIP_URL;
        } else if (name.contains("服务协议")) {
            return RetrofitUrl.YONG_URL;
        } else if (name.contains("隐私政策")) {
            return RetrofitUrl.YIN_URL;
        } else if (name.contains("第三方信息共享清单")) {
            return RetrofitUrl.SF_URL;
        }
        return null;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_web;
    }
}
