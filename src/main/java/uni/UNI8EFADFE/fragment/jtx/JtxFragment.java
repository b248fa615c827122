/*
 * Shows a paged list from Makepresenter.loadData with first argument 2, 10 items per page, in a
 * PullRecyclerView, reusing the same adapter and item type as the other list screen. Pull and
 * load-more callbacks from the list set the page and call the presenter; its answer in showData or
 * showDataError reads that page to replace or append the list and to step back a failed page.
 * Load-more stops once the list size equals recordCount. A button finishes the host activity.
 */
package uni.UNI8EFADFE.fragment.jtx;

import android.view.View;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.JtgAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Jtgbean;
import uni.UNI8EFADFE.databinding.FragmentJtxBinding;
import uni.UNI8EFADFE.presenter.make.IMakepresenter;
import uni.UNI8EFADFE.presenter.make.Makepresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.view.Makeview;

public class JtxFragment extends BaseFragment<FragmentJtxBinding> implements Makeview, PullRecyclerView.OnRecyclerRefreshListener {
    private IMakepresenter makepresenter;
    private FragmentJtxBinding binding;
    //当前页码
    private int page = 1;
    //精选列表适配器
    private JtgAdapter jtgAdapter;
    //精选列表全部数据
    private ArrayList<Jtgbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected FragmentJtxBinding setBinding() {
        return FragmentJtxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        makepresenter = new Makepresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        binding.mJtgRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        // This fragment receives onPullRefresh and onLoadMore from the list.
        binding.mJtgRecy.setOnRecyclerRefreshListener(this);
        jtgAdapter = new JtgAdapter(getContext(), arrayList);
        binding.mJtgRecy.setAdapter(jtgAdapter);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_jtx;
    }

    @Override
    protected void loadData() {
        // The first load starts through the list's refresh rather than a direct presenter call.
        binding.mJtgRecy.autoRefresh();
        binding.mMakeLjyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        //拿到精选短剧的数据
        makepresenter.loadData(2, page, 10);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so showData appends; showDataError steps it back on
        // failure.
        page += 1;
        //拿到精选短剧的数据
        makepresenter.loadData(2, page, 10);
    }
    @Override
    public void showData(Jtgbean jtgbean) {
        // Both indicators are stopped whichever request this response answers.
        binding.mJtgRecy.stopLoadMore();
        binding.mJtgRecy.stopRefresh();
        //判断是第几页
        if (page == 1) {
            //第一页 就把数据直接清空
            arrayList.clear();
            arrayList.addAll(jtgbean.getData());
            //判断所有的数据相等 停止加载更多
            if (arrayList.size() == jtgbean.getRecordCount()) {
                binding.mJtgRecy.enableLoadDoneTip(true, 104);
                binding.mJtgRecy.enableLoadMore(false);
            } else {
                binding.mJtgRecy.enableLoadMore(true);
            }
            // The empty view is toggled only after a first-page load, so later pages never hide
            // the list.
            if (arrayList.size() > 0) {

                binding.mJtgEmpty.setVisibility(View.GONE);
                binding.mJtgRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mJtgEmpty.setVisibility(View.VISIBLE);
                binding.mJtgRecy.setVisibility(View.GONE);
            }
        } else {
            // 第二页开始就往已有的后面追加
            arrayList.addAll(jtgbean.getData());
            //判断所有的数据相等 停止加载更多
            if (arrayList.size() == jtgbean.getRecordCount()) {
                binding.mJtgRecy.enableLoadDoneTip(true, 104);
                binding.mJtgRecy.enableLoadMore(false);
            } else {
                binding.mJtgRecy.enableLoadMore(true);
            }

        }
        jtgAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        // The indicators are stopped and a failed later page is stepped back, so the next load
        // asks for it again; the list stays unchanged.
        binding.mJtgRecy.stopLoadMore();
        binding.mJtgRecy.stopRefresh();
        if (page > 1) {
            page--;
        }
    }
}
