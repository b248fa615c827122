/*
 * Shows the user's liked short series in a three-column grid with pull-to-refresh and load-more,
 * asking the presenter for pages of 21 items and receiving them in showDataLike. The page field is
 * shared state: refresh and onResume reset it to 1, load-more increments it, and both callbacks
 * read it to decide whether to replace or append the list and which indicator to close. Tapping an
 * item opens the video player with that item's seriesId.
 */
package uni.UNI8EFADFE.fragment.history;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.adapter.ShortAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.databinding.FragmentLikeBinding;
import uni.UNI8EFADFE.presenter.use.IMyRecordpresenter;
import uni.UNI8EFADFE.presenter.use.MyRecordpresenter;
import uni.UNI8EFADFE.view.MyRecordview;

public class likeFragment extends BaseFragment<FragmentLikeBinding> implements MyRecordview {
    private FragmentLikeBinding binding;
    /**
     * Backs the grid; showDataLike clears or appends to it in place, and the click handler indexes
     * into it by adapter position.
     */
    private ArrayList<Historybean.DataBean> arrayList = new ArrayList<>();
    //短剧列表适配器
    private ShortAdapter shortAdapter;
    /**
     * Page of the latest request; it must still hold that value when the response arrives, because
     * showDataLike and showDataError branch on whether it is 1.
     */
    private int page = 1;
    private IMyRecordpresenter myRecordpresenter;

    @Override
    protected FragmentLikeBinding setBinding() {
        return FragmentLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        myRecordpresenter = new MyRecordpresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    protected void loadData() {
        binding.mShortSw.setRefreshHeader(binding.header);
        binding.mShortSw.setRefreshFooter(binding.footer);
        //设置下拉刷新 上拉加载
        binding.mShortSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is posted with zero delay, so it runs after this listener callback
                // returns rather than inside it.
                binding.mShortSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 before the call makes showDataLike replace the list
                        // instead of appending.
                        page = 1;
                        myRecordpresenter.loadDataLike(page, 21);
                    }
                }, 0);
            }
        });
        binding.mShortSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.mShortSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request so the response sees the new page; after
                        // pages 1 and 2, the next load asks for page 3, and showDataError steps it
                        // back to 2 on failure.
                        page += 1;
                        myRecordpresenter.loadDataLike(page, 21);

                    }
                }, 0);
            }
        });
        //短剧列表设置每行显示3个item
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.mShortRecy.setLayoutManager(manager);
        shortAdapter = new ShortAdapter(arrayList, getContext());
        binding.mShortRecy.setAdapter(shortAdapter);
        // The first request needs the presenter and the adapter already in place, since its
        // response writes into arrayList and notifies shortAdapter.
        myRecordpresenter.loadDataLike(page, 21);
        //短剧列表点击相应
        shortAdapter.setShortClick(new ShortAdapter.ShortClick() {
            @Override
            public void ShortClick(int position) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                // The position is looked up in arrayList, so the list and the adapter must show
                // the same items in the same order.
                intent.putExtra("seriesId", arrayList.get(position).getSeriesId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the screen reloads from page 1, so the response drops any pages appended
        // earlier.
        page = 1;
        myRecordpresenter.loadDataLike(page, 21);
    }

    @Override
    public void showDataHistory(Historybean history) {

    }

    @Override
    public void showDataCollection(Historybean collection) {

    }

    @Override
    public void showDataLike(Historybean collection) {
        if (page == 1) {
            binding.mShortSw.finishRefresh(true);
        } else {
            binding.mShortSw.finishLoadMore(true);
        }
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(collection.getData());
        } else {
            arrayList.addAll(collection.getData());
        }
        // The check is on the combined list, so an empty later page keeps the grid visible as long
        // as earlier items exist.
        if (arrayList.size() <= 0) {
            binding.mLikeEmpty.setVisibility(View.VISIBLE);
            binding.mShortRecy.setVisibility(View.GONE);
        } else {
            binding.mLikeEmpty.setVisibility(View.GONE);
            binding.mShortRecy.setVisibility(View.VISIBLE);
        }
        Log.e("kjsahfdg", arrayList.size() + "");
        shortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        // Only the indicator is closed and a failed load-more page is stepped back; the list stays
        // as it was.
        if (page == 1) {
            binding.mShortSw.finishRefresh(true);
        } else {
            binding.mShortSw.finishLoadMore(true);
            page -= 1;
        }
    }
}
