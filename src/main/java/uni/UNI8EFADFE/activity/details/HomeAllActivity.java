/*
 * Shows a paged list of series for a category passed in the launching Intent, with the title and a
 * type string taken from the same Intent. initView wires the views, the adapter and the click
 * handlers, and reads the extras. loadData then creates the presenter and asks the pull list to
 * refresh. The refresh and load-more callbacks set page and request 10 records per page; the
 * presenter answers through showDetailsData or showDetailsError. The page field is the state
 * shared between a request and its result handler, and it decides whether results replace or
 * extend the list.
 */
package uni.UNI8EFADFE.activity.details;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.adapter.AllAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Allbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.presenter.home.Allpresenter;
import uni.UNI8EFADFE.presenter.home.IAllpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Allview;

public class HomeAllActivity extends BaseActivity implements Allview, PullRecyclerView.OnRecyclerRefreshListener {

    private ImageView mAllBack;
    private TextView mAllTitle;
    private LinearLayout mHomeLookEmpty;
    private PullRecyclerView mHomeLookContentRecy;
    private AllAdapter allAdapter;
    private IAllpresenter allpresenter;
    /**
     * Category id read from the "id" extra and sent with every page request.
     */
    private String all_id = "";
    /**
     * Must be non-null once initView has run, because the click, back and key handlers call
     * contains on it; a value containing "1" selects the home_new event names, anything else the
     * hot_type_moderncity ones.
     */
    private String type = "";
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Allbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * One-based page number, written by onPullRefresh and onLoadMore and read by showDetailsData.
     */
    private int page = 1;

    @Override
    protected void initView() {
        mAllBack = findViewById(R.id.mAll_back);
        mAllTitle = findViewById(R.id.mAll_title);
        mHomeLookEmpty = findViewById(R.id.mHomeLook_empty);
        mHomeLookContentRecy = findViewById(R.id.mHomeLook_content_recy);
        mHomeLookContentRecy.setOnRecyclerRefreshListener(this);
        mHomeLookContentRecy.setLayoutManager(new XLinearLayoutManager(this));
        allAdapter = new AllAdapter(HomeAllActivity.this, arrayList);
        mHomeLookContentRecy.setAdapter(allAdapter);
        allAdapter.setAllClick(new AllAdapter.AllClick() {
            @Override
            public void AllClick(int i) {
                // The click event is reported before navigating, using the series at the clicked
                // position.
                if (type.contains("1")) {
                    Eventreport.seriveId(HomeAllActivity.this, Eventreport.home_new_more_shortid, arrayList.get(i).getSeriesId() + "", "",arrayList.get(i).getSeriesName());
                } else {
                    Eventreport.seriveId(HomeAllActivity.this,Eventreport.hot_type_moderncity_more_shortid,arrayList.get(i).getSeriesId() + "","",arrayList.get(i).getSeriesName());
                }
                // With a token the player opens for this series; without one a toast is shown and
                // the login screen opens; in both cases this screen closes.
                if (SysUtils.token()) {
                    Intent intent = new Intent(HomeAllActivity.this, PlayListActivity.class);
                    intent.putExtra("id", arrayList.get(i).getSeriesId() + "");
                    startActivity(intent);
                    finish();
                } else {
                    SysUtils.Toast(HomeAllActivity.this, "请登录");
                    Intent intent = new Intent(HomeAllActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                    finish();
                }
            }
        });
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String id = intent.getStringExtra("id");
        // Read after the listeners are attached, which works because none of them can fire before
        // initView returns.
        type = intent.getStringExtra("type");
        mAllTitle.setText(title);
        all_id = id;

        mAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.contains("1")) {
                    Eventreport.null_type(HomeAllActivity.this, Eventreport.home_new_more_back);
                }else {
                    Eventreport.null_type(HomeAllActivity.this,Eventreport.hot_type_moderncity_more_back);
                }
                finish();
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are swallowed; the back key reports the back event and closes the screen
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;

        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type.contains("1")){
                Eventreport.null_type(HomeAllActivity.this,Eventreport.home_new_more_back);
            }else {
                Eventreport.null_type(HomeAllActivity.this,Eventreport.hot_type_moderncity_more_back);
            }

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_home_all;
    }

    @Override
    protected void loadData() {
        allpresenter = new Allpresenter(this);
        // The presenter must exist before the refresh, since onPullRefresh and onLoadMore call it.
        mHomeLookContentRecy.autoRefresh();
    }

    @Override
    public void showDetailsData(Allbean record) {
        mHomeLookContentRecy.stopLoadMore();
        mHomeLookContentRecy.stopRefresh();
        // Page 1 replaces the list. With a total of 25 and pages of 10, the sizes go 10, 20, 25;
        // only at 25 does size equal total, so the done tip shows and load-more is switched off.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(record.getData().getRecords());
            if (arrayList.size() == record.getData().getTotal()) {
                mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                mHomeLookContentRecy.enableLoadMore(false);
            } else {
                mHomeLookContentRecy.enableLoadMore(true);
            }
            // The empty placeholder is decided only on the first page; later pages can only add
            // rows.
            if (arrayList.size() > 0) {
                mHomeLookEmpty.setVisibility(View.GONE);
                mHomeLookContentRecy.setVisibility(View.VISIBLE);
            } else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mHomeLookContentRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(record.getData().getRecords());
            if (arrayList.size() == record.getData().getTotal()) {
                mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                mHomeLookContentRecy.enableLoadMore(false);
            } else {
                mHomeLookContentRecy.enableLoadMore(true);
            }
        }
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailsError(Errorbean error) {
        mHomeLookContentRecy.stopLoadMore();
        mHomeLookContentRecy.stopRefresh();
        // After a failure load-more stays off until a later successful response turns it back on.
        mHomeLookContentRecy.enableLoadMore(false);
    }


    @Override
    public void onPullRefresh() {
        page = 1;
        allpresenter.loadData(page, 10, all_id, HomeAllActivity.this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the response sees page above 1 and appends.
        page++;
        allpresenter.loadData(page, 10, all_id, HomeAllActivity.this);
    }
}
