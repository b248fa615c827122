package uni.UNI8EFADFE.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen. A screen with a ViewBinding returns it from setBinding(); the others show
 * intiLayoutId(). onCreate then runs initPresenter, initView and loadData in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected Context mContext;
    protected VB binding;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = setBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(intiLayoutId());
        }
        initPresenter();
        initView();
        loadData();
    }

    protected abstract int intiLayoutId();

    protected VB setBinding() {
        return null;
    }

    public VB getBinding() {
        return binding;
    }

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadData();

    /**
     * Shows a new fragment of the class in the container, in place of the one there.
     */
    protected void setCreateView(Class<? extends Fragment> fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, null).commitAllowingStateLoss();
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void hiddLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hiddLoading();
        super.onDestroy();
    }
}
