/*
 * Shows a horizontal row of classification tabs above a paged list of series for the selected tab.
 * loadData sets the title from the "lookdetails" extra and asks the presenter for the
 * classifications. showHomeData fills the tab row, selects the first tab and requests its first
 * page. Tab clicks, pull-to-refresh and load-more all request pages for the current id, and
 * showLookDetails replaces or appends rows depending on page. Of the Classview callbacks, only
 * showHomeData, showLookDetails and showLookDetailsError do any work.
 */
package uni.UNI8EFADFE.activity.details;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.adapter.HomeDetailsAdapter;
import uni.UNI8EFADFE.adapter.LookAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Classbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.bean.HomeVideobean;
import uni.UNI8EFADFE.bean.LookDetailsbean;
import uni.UNI8EFADFE.presenter.home.Classpresenter;
import uni.UNI8EFADFE.presenter.home.IClasspresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Classview;

public class HomeLookDeatailsActivity extends BaseActivity implements Classview, PullRecyclerView.OnRecyclerRefreshListener {


    private RecyclerView mHomeLookTitleRecy;
    private LinearLayout mHomeLookEmpty;
    private PullRecyclerView mHomeLookContentRecy;
    private ImageView mHomeLookBack;
    private TextView mHomeLookTitle;
    private HomeDetailsAdapter homeDetailsAdapter;
    private IClasspresenter classpresenter;
    /**
     * Current classification id; it stays empty until showHomeData picks a tab, so a refresh
     * before that sends an empty id.
     */
    private String id = "";
    /**
     * Starts at 0 and is set to 1 whenever a tab is chosen or the list is refreshed;
     * showLookDetails uses it to choose between replacing and appending.
     */
    private int page;
    /**
     * Classifications that back the tab row's adapter.
     */
    private ArrayList<Classbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * Content rows shared with homeDetailsAdapter and changed in place.
     */
    private ArrayList<LookDetailsbean.DataBean.RecordsBean> rowsBeans = new ArrayList<>();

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
            Eventreport.null_type(HomeLookDeatailsActivity.this, Eventreport.home_want_type_more_back);

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_home_look_deatails;
    }

    @Override
    protected void initView() {

        mHomeLookBack = findViewById(R.id.mHomeLook_back);
        mHomeLookBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(HomeLookDeatailsActivity.this, Eventreport.home_want_type_more_back);
                // Logs the reported event name under a fixed tag.
                Log.e("uuuuuuuuuuu", Eventreport.home_want_type_more_back);

                finish();
            }
        });
        mHomeLookTitle = findViewById(R.id.mHomeLook_title);
        mHomeLookTitleRecy = findViewById(R.id.mHomeLook_title_recy);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the classification tabs out as a single scrolling row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mHomeLookTitleRecy.setLayoutManager(manager);
        mHomeLookContentRecy = findViewById(R.id.mHomeLook_content_recy);
        mHomeLookContentRecy.setOnRecyclerRefreshListener(this);
        homeDetailsAdapter = new HomeDetailsAdapter(HomeLookDeatailsActivity.this, rowsBeans);
        mHomeLookContentRecy.setAdapter(homeDetailsAdapter);
        homeDetailsAdapter.setHomeDetailsClick(new HomeDetailsAdapter.HomeDetailsClick() {
            @Override
            public void HomeDetailsClick(int i) {
                Eventreport.seriveId(HomeLookDeatailsActivity.this, Eventreport.home_want_more_type_shortid,rowsBeans.get(i).getSeriesId()+"","",rowsBeans.get(i).getSeriesName()+"");
                // Logged-in users go to the player for the clicked series; others go straight to
                // login without a toast, and this screen closes either way.
                if (SysUtils.token()) {
                    Intent intent = new Intent(HomeLookDeatailsActivity.this, PlayListActivity.class);
                    intent.putExtra("id", rowsBeans.get(i).getSeriesId() + "");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(HomeLookDeatailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        mHomeLookEmpty = findViewById(R.id.mHomeLook_empty);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        String lookdetails = intent.getStringExtra("lookdetails");
        mHomeLookTitle.setText(lookdetails);
        // Created here, after initView, so the refresh and load-more callbacks depend on loadData
        // having run first.
        classpresenter = new Classpresenter(HomeLookDeatailsActivity.this);
        classpresenter.loadData(HomeLookDeatailsActivity.this);

    }

    @Override
    public void showHomeData(Classbean record) {
        arrayList.clear();
        arrayList.addAll(record.getData().getRecords());
        // The first classification, if there is one, is selected and its content requested.
        if (!arrayList.isEmpty()) {
            id = "" + arrayList.get(0).getClassificationId();
            page = 1;
            classpresenter.loadDataLook(1, 10, id, false, HomeLookDeatailsActivity.this);
        }
        // A new tab adapter is built on every response, and the click listener captures this
        // instance to move the selection.
        LookAdapter lookAdapter = new LookAdapter(arrayList, HomeLookDeatailsActivity.this);
        mHomeLookTitleRecy.setAdapter(lookAdapter);
        lookAdapter.setLookClic(new LookAdapter.LookClick() {
            @Override
            public void LookClick(int i) {
                Eventreport.classid(HomeLookDeatailsActivity.this, Eventreport.home_want_more_type, "classificationId", "" + arrayList.get(i).getClassificationId());
                // Moves the highlighted tab before the new id is requested.
                lookAdapter.setDefSelect(i);
                id = "" + arrayList.get(i).getClassificationId();
                // Resetting to 1 makes the next response replace the rows of the previous tab
                // instead of appending to them.
                page = 1;
                classpresenter.loadDataLook(page, 10, id, false, HomeLookDeatailsActivity.this);
            }
        });
    }

    /**
     * The home, video, all-data and general error callbacks are left empty; this screen handles no
     * responses of those kinds.
     */
    @Override
    public void showHomeErrorData(Errorbean error) {

    }

    @Override
    public void showHomeAllData(HomeAllbean record) {

    }

    @Override
    public void showHomeVideo(HomeVideobean record) {

    }

    @Override
    public void showLookDetails(LookDetailsbean record) {
        mHomeLookContentRecy.stopLoadMore();
        mHomeLookContentRecy.stopRefresh();
        // The first page clears the rows left by any earlier tab. With a total of 12 and pages of
        // 10, page 1 leaves 10 rows and keeps load-more on; page 2 brings the count to 12, which
        // matches the total and ends loading.
        if (page == 1) {
            rowsBeans.clear();
            rowsBeans.addAll(record.getData().getRecords());
            if (rowsBeans.size() == record.getData().getTotal()) {
                mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                mHomeLookContentRecy.enableLoadMore(false);
            } else {
                mHomeLookContentRecy.enableLoadMore(true);
            }
            // An empty first page hides the list and shows the placeholder.
            if (rowsBeans.size() > 0) {
                mHomeLookEmpty.setVisibility(View.GONE);
                mHomeLookContentRecy.setVisibility(View.VISIBLE);
            } else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mHomeLookContentRecy.setVisibility(View.GONE);
            }
        } else {
            rowsBeans.addAll(record.getData().getRecords());
            if (rowsBeans.size() == record.getData().getTotal()) {
                mHomeLookContentRecy.enableLoadDoneTip(true, 104);
                mHomeLookContentRecy.enableLoadMore(false);
            } else {
                mHomeLookContentRecy.enableLoadMore(true);
            }
        }
        homeDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void homeError(Errorbean error) {

    }

    @Override
    public void showHomeError(Errorbean error) {

    }

    @Override
    public void showLookDetailsError(Errorbean error) {
        mHomeLookContentRecy.stopLoadMore();
        mHomeLookContentRecy.stopRefresh();
        // Load-more stays disabled until a later successful response re-enables it.
        mHomeLookContentRecy.enableLoadMore(false);
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // Refresh reloads page 1 of whichever tab is currently selected.
        classpresenter.loadDataLook(page, 10, id, false, HomeLookDeatailsActivity.this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so showLookDetails takes the append branch for the
        // response.
        page++;
        classpresenter.loadDataLook(page, 10, id, false, HomeLookDeatailsActivity.this);
    }
}
