/*
 * Inflates its layout through view binding and sets dark status-bar text; presenter setup and data
 * loading are empty, so the screen does nothing beyond showing the layout.
 */
package uni.UNI8EFADFE.activity.user;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityVerifyPhoneBinding;

public class VerifyPhoneActivity extends BaseActivity<ActivityVerifyPhoneBinding> {

    private ActivityVerifyPhoneBinding binding;

    @Override
    protected ActivityVerifyPhoneBinding setBinding() {
        return ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // Switches the status-bar text and icons to dark, as the other screens in this package do.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initPresenter() {

    }


    @Override
    protected int intiLayoutId() {
        return  R.layout.activity_verify_phone;
    }

    @Override
    protected void loadData() {

    }
}
