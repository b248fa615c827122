/*
 * Shows a paged pull-to-refresh list of Invitabean records, asking Lnvitapresnter for 20 records
 * per page. Refresh resets page to 1 and load-more increments it. showDataInvita then either
 * replaces or appends rows and turns load-more off once the list holds the reported total.
 * showDataInvitaError rolls the page back. The shared page field is the only link between a
 * request and its response, so each response is handled according to the page last asked for.
 */
package uni.UNI8EFADFE.activity.mine.promotion;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.InvitaAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Invitabean;
import uni.UNI8EFADFE.presenter.Invitapresnter;
import uni.UNI8EFADFE.presenter.Lnvitapresnter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.view.Invitaview;

public class InvitationActivity extends BaseActivity implements PullRecyclerView.OnRecyclerRefreshListener
        , View.OnClickListener, Invitaview {
    private ImageView mInviBack;
    private PullRecyclerView mInviRecy;
    /**
     * Looked up with the same id as mInviRecy, so both fields point at the same list view, and
     * later-page updates through this field act on that view.
     */
    private PullRecyclerView mChongRecy;
    private Invitapresnter invitapresnter;
    int page = 1;
    /**
     * Handed to InvitaAdapter once. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same object.
     */
    private List<Invitabean.DataBean.RecordsBean> list = new ArrayList<>();
    private InvitaAdapter invitaAdapter;
    private LinearLayout mChongEmpty;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView() {
        mInviBack = findViewById(R.id.mInvi_back);
        mInviBack.setOnClickListener(this);
        mInviRecy = findViewById(R.id.mChong_recy);
        mInviRecy.setOnRecyclerRefreshListener(this);
        mInviRecy.setLayoutManager(new XLinearLayoutManager(this));
        invitaAdapter = new InvitaAdapter(this, list);
        mInviRecy.setAdapter(invitaAdapter);
        mChongEmpty = findViewById(R.id.mChong_empty);

        mChongRecy = findViewById(R.id.mChong_recy);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void loadData() {
        invitapresnter = new Lnvitapresnter(this);
        mInviRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData1(page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. If the request fails, showDataInvitaError decrements it,
        // so the next load-more asks for the same page again.
        page++;
        showData1(page);
    }

    private void showData1(int page) {
        Log.e("page",""+page);
        invitapresnter.loadData(page, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mInvi_back:
                Eventreport.null_type(this, Eventreport.usercenter_share_user_back);
                finish();
                break;

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //音量键+：直接消费，不关闭页面
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //音量键-：直接消费，不关闭页面
                return true;
            case KeyEvent.KEYCODE_BACK:
                Eventreport.null_type(this, Eventreport.usercenter_share_user_back);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void showDataInvita(Invitabean invitabean) {
        mInviRecy.stopLoadMore();
        mInviRecy.stopRefresh();
        // The branch depends on the page field, not on the response, so a page-1 answer clears old
        // rows while any later page appends to them.
        if (page == 1) {
            list.clear();
            list.addAll(invitabean.getData().getRecords());
            // Load-more stops when the row count equals the total. For example, with a total of
            // 45, pages give 20, then 40, then 45 rows, and only the third turns load-more off.
            if (list.size() == invitabean.getData().getTotal()) {
                mInviRecy.enableLoadDoneTip(true, 104);
                mInviRecy.enableLoadMore(false);
            } else {
                mInviRecy.enableLoadMore(true);
            }
            // An empty first page swaps the list for the mChongEmpty view; later pages never
            // change this visibility.
            if (list.size() > 0) {
                mChongEmpty.setVisibility(View.GONE);
                mChongRecy.setVisibility(View.VISIBLE);
            } else {
                mChongEmpty.setVisibility(View.VISIBLE);
                mChongRecy.setVisibility(View.GONE);
            }
        } else {
            list.addAll(invitabean.getData().getRecords());
            if (list.size() == invitabean.getData().getTotal()) {
                mChongRecy.enableLoadDoneTip(true, 104);
                mChongRecy.enableLoadMore(false);
            } else {
                mChongRecy.enableLoadMore(true);
            }
        }
        invitaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataInvitaError(Errorbean data) {
        mInviRecy.stopLoadMore();
        mInviRecy.stopRefresh();
        // Page 1 is never decremented, so a failed refresh simply retries page 1.
        if (page > 1) {
            page--;
        }
    }
}
