/*
 * Fetches one channel's series ten at a time through Homepresenter.loadDataDetails and shows them
 * in a list inside a refresh layout with its own header and footer. The page counter is shared
 * state: the refresh and load-more listeners set it before each request, and the success and error
 * callbacks read it to decide between replacing or appending rows, or to step it back. A pull-down
 * always restarts at page 1, and a pull-up asks for the next page.
 */
package uni.UNI8EFADFE.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.adapter.DetailsAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.databinding.ActivityDetailsBinding;
import uni.UNI8EFADFE.presenter.home.Homepresenter;
import uni.UNI8EFADFE.presenter.home.IHomepresenter;
import uni.UNI8EFADFE.view.Homeview;

/**
 * A channel's whole series list (a ranking's 全部), 10 a page: extras "channel" (the channel id)
 * and "title". A row opens the series player. Only the details callbacks of Homeview are used.
 */
public class DetailsActivity extends BaseActivity<ActivityDetailsBinding> implements Homeview {
    private ActivityDetailsBinding binding;
    private IHomepresenter homepresenter;
    private DetailsAdapter detailsAdapter;
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList = new ArrayList<>();
    private int channelId;
    /**
     * Next page to ask for; pages count from 1, not 0.
     */
    private int page = 1;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected ActivityDetailsBinding setBinding() {
        return ActivityDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        homepresenter = new Homepresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // A missing extra gives channel 0, which is still requested.
        channelId = getIntent().getIntExtra("channel", 0);
        // The empty-string prefix shows a missing title as the text null.
        binding.mDetailsTitle.setText("" + getIntent().getStringExtra("title"));
        binding.mDetailsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mDetailsSw.setRefreshHeader(binding.header);
        binding.mDetailsSw.setRefreshFooter(binding.footer);
        binding.mDetailsRecy.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new DetailsAdapter(arrayList, this);
        binding.mDetailsRecy.setAdapter(detailsAdapter);
        detailsAdapter.setDetailsClick(new DetailsAdapter.DetailsClick() {
            @Override
            public void DetailsClick(int p) {
                Intent intent = new Intent(DetailsActivity.this, VideoPlayActivity.class);
                // p is used as an index into arrayList, so it has to follow the same row order as
                // the list on screen.
                intent.putExtra("seriesId", arrayList.get(p).getSeriesId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        binding.mDetailsSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showDataDetails clear the list before the new rows go in.
                page = 1;
                homepresenter.loadDataDetails(channelId, page, 10);
            }
        });
        binding.mDetailsSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call: with pages 1 and 2 shown, this asks for page 3.
                page++;
                homepresenter.loadDataDetails(channelId, page, 10);
            }
        });
        homepresenter.loadDataDetails(channelId, page, 10);
    }

    /**
     * Page 1 replaces the list, later pages add to it.
     */
    @Override
    public void showDataDetails(HomeDetailsbean bean) {
        // Both indicators are closed, because this callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.mDetailsSw.finishRefresh(true);
        binding.mDetailsSw.finishLoadMore(true);
        if (page == 1) {
            arrayList.clear();
        }
        // Only the first entry of data carries rows. Null or empty data, or a null series list,
        // adds nothing, so on a later page the earlier rows simply stay.
        if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).getSerieses() != null) {
            arrayList.addAll(bean.getData().get(0).getSerieses());
        }
        // With no rows at all, the empty view takes the place of the whole refresh layout.
        binding.mDetailsEmpty.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.mDetailsSw.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataDetailsError(ErrorBean bean) {
        binding.mDetailsSw.finishRefresh(false);
        binding.mDetailsSw.finishLoadMore(false);
        // Undoes the raise from the load-more listener so the next pull-up asks for the same page
        // again: a failed page 3 sets page back to 2, and the next pull asks for 3. A failed page
        // 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * The remaining Homeview callbacks stay empty because this screen only calls loadDataDetails.
     */
    @Override
    public void showDataNav(Navbean bean) {

    }

    @Override
    public void showDataNavError(ErrorBean bean) {

    }

    @Override
    public void showDataNavErrorwuw() {

    }

    @Override
    public void showDataChannel(Channelbean bean) {

    }

    @Override
    public void showDataChannelError(ErrorBean bean) {

    }

    @Override
    public void showDatacnxk(Channelbean bean) {

    }

    @Override
    public void showDatacnxkError(ErrorBean bean) {

    }

    @Override
    public void showDataDetailsErrorTwo(ErrorBean bean) {

    }

    @Override
    public void showDataDetailsTwo(HomeDetailsbean bean) {

    }

    @Override
    public void showDataDetailsErrorThree(ErrorBean bean) {

    }

    @Override
    public void showDataDetailsThree(HomeDetailsbean bean) {

    }
}
