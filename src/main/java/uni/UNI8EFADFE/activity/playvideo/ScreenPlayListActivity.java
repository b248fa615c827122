/*
 * Screen that gives BaseActivity the activity_screen_play_list layout resource through
 * intiLayoutId; its presenter, view-setup and data-loading hooks have empty bodies, and setBinding
 * hands back null rather than a binding.
 */
package uni.UNI8EFADFE.activity.playvideo;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityScreenPlayListBinding;

public class ScreenPlayListActivity extends BaseActivity<ActivityScreenPlayListBinding> {


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_screen_play_list;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ActivityScreenPlayListBinding setBinding() {
        return null;
    }
}
