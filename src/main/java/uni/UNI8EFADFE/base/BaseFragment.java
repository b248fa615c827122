package uni.UNI8EFADFE.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the tab and list fragments. A fragment with a ViewBinding returns it from setBinding();
 * the others inflate initLayoutId() into mRootView. initPresenter, initView and loadData then run
 * in that order once the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected Context mContext;
    protected View mRootView;
    protected VB binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = setBinding();
        mRootView = binding != null ? binding.getRoot() : inflater.inflate(initLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initView();
        loadData();
    }

    protected abstract int initLayoutId();

    protected VB setBinding() {
        return null;
    }

    public VB getBinding() {
        return binding;
    }

    protected void initPresenter() {
    }

    protected abstract void initView();

    protected abstract void loadData();
}
