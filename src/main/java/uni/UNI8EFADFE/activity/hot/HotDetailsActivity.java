/*
 * Shows a titled list screen whose paging requests are sent through a presenter for an id passed
 * in by the launching intent. loadData creates the presenter, reads the title and id extras and
 * then calls autoRefresh on the list. A pull refresh always asks for page 1 and each load-more
 * asks for the next page, always 10 items per request. The page counter and id are fields shared
 * by these two callbacks.
 */
package uni.UNI8EFADFE.activity.hot;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.HotDetailsAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.HotDetailsbean;
import uni.UNI8EFADFE.presenter.hot.HotDeatilspresenter;
import uni.UNI8EFADFE.presenter.hot.IHotDeatilspresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.view.HotDetailsview;

//热榜详情
public class HotDetailsActivity extends BaseActivity implements View.OnClickListener, HotDetailsview, PullRecyclerView.OnRecyclerRefreshListener {
    private ImageView mHotBack;
    private TextView mHotTitle;
    private CircleImageView mHotIcon;
    private PullRecyclerView mHotRecy;
    private String id = "";
    private IHotDeatilspresenter hotDeatilspresenter;
    /**
     * Page of the last request: set to 1 by onPullRefresh and raised by one before each load-more,
     * so refresh then two load-mores asks for pages 1, 2 and 3.
     */
    int page;
    private HotDetailsAdapter hotDetailsAdapter;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_hot_details;
    }

    @Override
    protected void initView() {
        mHotBack = findViewById(R.id.mHot_back);
        mHotBack.setOnClickListener(this);
        mHotTitle = findViewById(R.id.mHot_title);
        mHotRecy = findViewById(R.id.mHot_recy);
        mHotRecy.setOnRecyclerRefreshListener(this);
        mHotRecy.setLayoutManager(new XLinearLayoutManager(this));

    }


    @Override
    protected void loadData() {
        // The presenter must exist before autoRefresh below, because the refresh callbacks call it
        // directly.
        hotDeatilspresenter = new HotDeatilspresenter(this);
        Intent inte = getIntent();
        String title = inte.getStringExtra("title");
        // id is null if the intent has no "id" extra, and that null is what the requests would
        // then send.
        id = inte.getStringExtra("id");
        // Appending "" makes a missing title show as the text "null" instead of passing null to
        // setText.
        mHotTitle.setText(title + "");

        // Runs after id is read, so any request the refresh starts carries the id from the intent.
        mHotRecy.autoRefresh();

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mHot_back:
                finish();
                break;
        }
    }

    @Override
    public void showDataDetails(HotDetailsbean indexbean) {
    }


    @Override
    public void showDataDetailsErrror(Errorbean indexbean) {

    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // Sends the literal 1 rather than page, with the size fixed at 10.
        hotDeatilspresenter.loadData(1, 10, id, this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call, so after a refresh (page 1) the first load-more requests
        // page 2.
        page += 1;
        hotDeatilspresenter.loadData(page, 10, id, this);
    }

}
