/*
 * Runs the search screen, which has a history panel with recent keywords and recommendations and a
 * result panel with a paginated list. loadData asks the presenter for history and recommendations,
 * and the answers arrive in showDataQuery and showDataSeachRemm. Typing, the search button or
 * tapping a history keyword leads to a search only while SysUtils.token() is true; otherwise a
 * toast appears and LoginActivity is started for result with request code 1. onPullRefresh and
 * onLoadMore request result pages of 20 with the current text, and showDataSeach receives them,
 * using the shared page field to replace or append. Choosing a result opens PlayListActivity with
 * its series id and closes this screen.
 */
package uni.UNI8EFADFE.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.adapter.SeachAdapter;
import uni.UNI8EFADFE.adapter.SeachDataAdapter;
import uni.UNI8EFADFE.adapter.SearchRecommAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Querybean;
import uni.UNI8EFADFE.bean.Seachbean;
import uni.UNI8EFADFE.presenter.seach.ISeachpresenter;
import uni.UNI8EFADFE.presenter.seach.Seachpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Seachview;

public class SeachActivity extends BaseActivity implements View.OnClickListener, Seachview, PullRecyclerView.OnRecyclerRefreshListener {

    private ImageView mSeachBack;
    private EditText mSeachEdit;
    private TextView mSeachBtn;
    private RecyclerView mSeachRecy;
    private NestedScrollView mSeachHistory;
    private PullRecyclerView mSeachDataRecy;
    private RelativeLayout mSeachData;
    private ISeachpresenter seachpresenter;
    private SearchRecommAdapter searchRecommAdapter;
    private SeachAdapter seachAdapter;
    private SeachDataAdapter seachDataAdapter;
    private ArrayList<Querybean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private String id = "";
    private ArrayList<Seachbean.DataBean.RecordsBean> recommed_array = new ArrayList<>();
    private ArrayList<Seachbean.DataBean.RecordsBean> seachArray = new ArrayList<>();

    private LinearLayout mSeachEmpty;

    private TextView mSeachHis;
    private RecyclerView mSeachTjRecy;
    /**
     * Starts at 0; onPullRefresh sets it to 1 before the first page is requested, and
     * showDataSeach reads it to pick replace or append.
     */
    private int page;


    @Override
    protected BasePresenter initPresenter() {

        return null;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_seach;
    }

    @Override
    protected void initView() {
        seachpresenter = new Seachpresenter(this);
        mSeachBack = findViewById(R.id.mSeach_back);
        mSeachBack.setOnClickListener(this);
        mSeachEdit = findViewById(R.id.mSeach_edit);
        // Every text change decides which panel shows: non-empty text shows results and searches,
        // and empty text brings back the history panel.
        mSeachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s.length() > 0) {
                    // The watcher is attached before the adapter is created further down initView,
                    // hence the null check. Clearing here keeps rows from the previous keyword off
                    // screen while the new search loads.
                    if (seachDataAdapter != null) {
                        seachArray.clear();
                        seachDataAdapter.notifyDataSetChanged();
                    }


                    if (SysUtils.token()) {
                        // Both a refresh of the result list and the keyword request are started
                        // for each change of non-empty text.
                        mSeachDataRecy.autoRefresh();
                        seachpresenter.loadDataKeyword(s.toString());
                        mSeachHistory.setVisibility(View.GONE);
                        mSeachData.setVisibility(View.VISIBLE);
                    } else {
                        SysUtils.Toast(SeachActivity.this, "请登录");
                        Intent intent = new Intent(SeachActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else {

                    mSeachHistory.setVisibility(View.VISIBLE);

                    mSeachData.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSeachBtn = findViewById(R.id.mSeach_btn);
        mSeachBtn.setOnClickListener(this);
        mSeachRecy = findViewById(R.id.mSeach_recy);
        // Flexbox rows wrap, so history keywords flow across lines like tags.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                // 禁止列表自身纵向滚动
                return false;
            }
        };
        mSeachRecy.setLayoutManager(flexboxLayoutManager);
        mSeachHistory = findViewById(R.id.mSeach_history);
        mSeachData = findViewById(R.id.mSeach_data);
        mSeachEmpty = findViewById(R.id.mSeach_empty);
        mSeachDataRecy = findViewById(R.id.mSeach_data_recy);
        mSeachDataRecy.setOnRecyclerRefreshListener(this);
        mSeachDataRecy.setLayoutManager(new XLinearLayoutManager(this));
        seachDataAdapter = new SeachDataAdapter(this, seachArray);
        mSeachDataRecy.setAdapter(seachDataAdapter);
        // Click positions index seachArray, the same list the adapter was built with.
        seachDataAdapter.setAllClick(new SeachDataAdapter.AllClick() {
            @Override
            public void AllClick(int i) {
                if (SysUtils.token()) {
                    Intent intent = new Intent(SeachActivity.this, PlayListActivity.class);
                    // The series id is turned into a string extra, and finish() removes the search
                    // screen so going back skips it.
                    intent.putExtra("id", seachArray.get(i).getSeriesId() + "");
                    startActivity(intent);
                    finish();
                } else {
                    SysUtils.Toast(SeachActivity.this, "请登录");
                    Intent intent = new Intent(SeachActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        mSeachHis = findViewById(R.id.mSeach_his);
        mSeachTjRecy = findViewById(R.id.mSeach_tj_recy);
        // Recommendations are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mSeachTjRecy.setLayoutManager(manager);
        id = "" + getIntent().getStringExtra("id");
        searchRecommAdapter = new SearchRecommAdapter(recommed_array, this, id);

        mSeachTjRecy.setAdapter(searchRecommAdapter);
    }

    @Override
    protected void loadData() {

        seachpresenter.loadDataQuery();
        // Recommendations are fetched once, as page 1 with size 999 and an empty keyword.
        seachpresenter.loadDataRecommended(1, 999, "", this);
        id = "" + getIntent().getStringExtra("id");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSeach_back:
                finish();
                break;
            case R.id.mSeach_btn:
                // The button path does not switch panels itself; showDataSeach does that when
                // results arrive.
                if (mSeachEdit.getText().toString().length() > 0) {
                    if (SysUtils.token()) {
                        seachpresenter.loadDataKeyword(mSeachEdit.getText().toString());
                        mSeachDataRecy.autoRefresh();
                    } else {
                        SysUtils.Toast(this, "请登录");
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    SysUtils.Toast(this, "请输入搜索内容");

                }
                break;
        }
    }

    @Override
    public void showDataSeach(Seachbean seachbean) {

        Log.e("pagegggg", page + "");
        // Switching panels here covers whichever path started the search, including the button.
        mSeachData.setVisibility(View.VISIBLE);
        mSeachHistory.setVisibility(View.GONE);
        mSeachDataRecy.stopLoadMore();
        mSeachDataRecy.stopRefresh();
        // A null record list counts as empty, so page 1 can still show the empty view.
        if (page == 1) {

            seachArray.clear();

            if (seachbean.getData().getRecords() != null) {
                seachArray.addAll(seachbean.getData().getRecords());

            }


            // Load-more ends only when the count equals the total exactly. For example, a total of
            // 25 is reached after pages of 20 and 5, which shows the done tip and disables
            // load-more; until then it stays enabled.
            if (seachArray.size() == seachbean.getData().getTotal()) {
                mSeachDataRecy.enableLoadDoneTip(true, 104);
                mSeachDataRecy.enableLoadMore(false);
            } else {
                mSeachDataRecy.enableLoadMore(true);
            }
            // The empty view is toggled only on the first page.
            if (seachArray.size() > 0) {

                mSeachEmpty.setVisibility(View.GONE);
                mSeachDataRecy.setVisibility(View.VISIBLE);

            } else {
                mSeachEmpty.setVisibility(View.VISIBLE);
                mSeachDataRecy.setVisibility(View.GONE);


            }

        } else {


            // Later pages append to the rows already shown.
            if (seachbean.getData().getRecords() != null) {
                seachArray.addAll(seachbean.getData().getRecords());
            }


            if (seachArray.size() == seachbean.getData().getTotal()) {
                mSeachDataRecy.enableLoadDoneTip(true, 104);
                mSeachDataRecy.enableLoadMore(false);
            } else {
                mSeachDataRecy.enableLoadMore(true);
            }

        }
        seachDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(Errorbean errorbean) {

        mSeachDataRecy.stopLoadMore();
        mSeachDataRecy.stopRefresh();
        // After an error, load-more stays off until a successful page enables it again.
        mSeachDataRecy.enableLoadMore(false);

    }

    @Override
    public void showDataSeachRemm(Seachbean seachbean) {

        // Recommendations are replaced as a whole, with no paging.
        recommed_array.clear();

        if (seachbean.getData().getRecords() != null) {
            recommed_array.addAll(seachbean.getData().getRecords());
        }

        searchRecommAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataErrorRemm(Errorbean errorbean) {

    }

    @Override
    public void showDataQuery(Querybean querybean) {
        arrayList.clear();

        arrayList.addAll(querybean.getData().getRecords());

        if (arrayList.size() > 0) {
            // A new SeachAdapter is built each time the history arrives, and only when it has
            // entries; with none, the heading and the list are hidden.
            seachAdapter = new SeachAdapter(arrayList, this);
            mSeachRecy.setAdapter(seachAdapter);
            seachAdapter.setSeachClick(new SeachAdapter.SeachClick() {
                @Override
                public void SeachClick(int i) {

                    // Setting the text fires the TextWatcher, so tapping a history keyword starts
                    // a search for it.
                    mSeachEdit.setText(arrayList.get(i).getKeyword() + "");

                }


            });
        } else {
            mSeachHis.setVisibility(View.GONE);
            mSeachRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataQueryError(Errorbean errorbean) {


    }

    @Override
    public void onPullRefresh() {
        // The request passes 1 directly, which matches the reset page.
        page = 1;

        seachpresenter.loadData(1, 20, mSeachEdit.getText().toString(), this);
    }

    @Override
    public void onLoadMore() {

        // For example, after page 1 this requests page 2 with the same text.
        page++;

        seachpresenter.loadData(page, 20, mSeachEdit.getText().toString(), this);
    }
}
