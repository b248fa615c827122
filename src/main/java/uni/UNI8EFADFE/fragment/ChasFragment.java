/*
 * Shows a signed-in user's watch history, likes and collections as a paged three-column grid, with
 * three tabs and totals shown in the tab labels. When the fragment resumes or is shown again, it
 * checks SysUtils.token(); if true, it builds a Collectpresenter, requests the last record and the
 * totals, and triggers a list refresh. The fields page and CheckType track which page and tab the
 * next request targets, and list results arrive in showDataCollect. The fragment fills arrayList
 * in place, and the HistoryAdapter reads that same list. A load failure rolls page back so the
 * same page is requested again.
 */
package uni.UNI8EFADFE.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.android.iplayer.widget.VideoPlayer;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.adapter.HistoryAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.AllCountsbean;
import uni.UNI8EFADFE.bean.CollectRecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.presenter.record.Collectpresenter;
import uni.UNI8EFADFE.presenter.record.ICollectpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XGridLayoutManager;
import uni.UNI8EFADFE.utils.SquareFrameLayout;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Collectview;

public class ChasFragment extends BaseFragment implements View.OnClickListener,Collectview, PullRecyclerView.OnRecyclerRefreshListener {
    private ImageView mChasSeach;
    private TextView mChasTitle;
    private TextView mChasBoCounts;
    private TextureView mSurfaceView;
    private TextView mChasContent;
    private SquareFrameLayout aaa;
    private VideoPlayer mCharVideo;
    private CardView mChasCard;
    private LinearLayout mChasLinOne;
    private TextView mChasHistory;
    private TextView mChasOne;
    private LinearLayout mChasLinTwo;
    private TextView mChasZan;
    private TextView mChasTwo;
    private LinearLayout mChasLinThree;
    private TextView mChasShoucang;
    private TextView mChasThree;
    private PullRecyclerView mChasRecy;
    private LinearLayout mHomeLookEmpty;
    private HistoryAdapter historyAdapter;
    /**
     * Owned by this fragment and handed to HistoryAdapter once in initView. It is cleared and
     * refilled in place rather than replaced, so the adapter keeps seeing the current rows after
     * notifyDataSetChanged.
     */
    private ArrayList<CollectRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private RelativeLayout mCharHisLin;
    private RelativeLayout mCharIsEmpty;
    private LinearLayout mMayiEmpty;
    /**
     * Assigned only in onResume and onHiddenChanged, and only when SysUtils.token() is true. Every
     * tab click, refresh and load-more call goes through it.
     */
    private ICollectpresenter collectpresenter;
    /**
     * One-based page number sent with a fixed page size of 10. Refreshes and tab switches reset it
     * to 1, onLoadMore increments it, and a failed load decrements it again.
     */
    private int page = 1;
    private TextureView mChasSur;
    /**
     * Selected tab: 1 loads history, 2 loads likes and 3 loads collections. onPullRefresh and
     * onLoadMore use it to pick which presenter method to call.
     */
    private int CheckType = 1;
    private NestedScrollView mCharNest;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_chas;
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mChasTitle = mRootView.findViewById(R.id.mChas_title);
        mChasBoCounts = mRootView.findViewById(R.id.mChas_bo_counts);
        mChasContent = mRootView.findViewById(R.id.mChas_content);
        aaa = mRootView.findViewById(R.id.aaa);
        mChasCard = mRootView.findViewById(R.id.mChas_card);
        mChasHistory = mRootView.findViewById(R.id.mChas_history);
        mChasOne = mRootView.findViewById(R.id.mChas_one);
        mChasZan = mRootView.findViewById(R.id.mChas_zan);
        mChasTwo = mRootView.findViewById(R.id.mChas_two);
        mChasShoucang = mRootView.findViewById(R.id.mChas_shoucang);
        mChasThree = mRootView.findViewById(R.id.mChas_three);
        //列表
        mChasRecy = mRootView.findViewById(R.id.mChas_recy);
        // Three items per grid row.
        mChasRecy.setLayoutManager(new XGridLayoutManager(getContext(), 3));
        mChasLinOne = mRootView.findViewById(R.id.mChas_lin_one);
        mChasLinOne.setOnClickListener(this::onClick);

        mChasLinTwo = mRootView.findViewById(R.id.mChas_lin_two);
        mChasLinTwo.setOnClickListener(this::onClick);

        mChasLinThree = mRootView.findViewById(R.id.mChas_lin_three);
        mChasLinThree.setOnClickListener(this);

        // Starting tab style matches the default CheckType of 1: the history label is highlighted
        // and only the first indicator has the tab_item background.
        mChasHistory.setTextColor(Color.parseColor("#1989FA"));
        mChasZan.setTextColor(Color.parseColor("#8F8F91"));
        mChasShoucang.setTextColor(Color.parseColor("#8F8F91"));
        mChasOne.setBackgroundResource(R.drawable.tab_item);
        mChasTwo.setBackgroundColor(Color.parseColor("#00000000"));
        mChasThree.setBackgroundColor(Color.parseColor("#00000000"));

        mChasRecy.setOnRecyclerRefreshListener(this);
        historyAdapter = new HistoryAdapter(getContext(),arrayList);
        mChasRecy.setAdapter(historyAdapter);
        //搜索
        mChasSeach = mRootView.findViewById(R.id.mChas_seach);
        mChasSeach.setOnClickListener(this::onClick);
        mHomeLookEmpty = mRootView.findViewById(R.id.mHomeLook_empty);
        mCharHisLin = mRootView.findViewById(R.id.mChar_his_lin);
        mCharIsEmpty = mRootView.findViewById(R.id.mChar_isEmpty);
        mMayiEmpty = mRootView.findViewById(R.id.mMayi_empty);

        mCharNest = mRootView.findViewById(R.id.mChar_nest);
    }

    @Override
    protected void initPresenter() {
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mCharVideo != null){
            mCharVideo.onRelease();
        }
        // Without a token, the list area is hidden and the empty layout is shown instead, and no
        // presenter is created.
        if (SysUtils.token()){
            mCharIsEmpty.setVisibility(View.GONE);
            mCharNest.setVisibility(View.VISIBLE);
            // A new presenter is built on every resume, so callbacks are wired to this fragment
            // instance again.
            this.collectpresenter = new Collectpresenter(this);
            collectpresenter.loadLastrecord(getContext());
            collectpresenter.loadDataAll(getContext()); //累计次数
            // Asks the list to refresh. onPullRefresh, registered as the refresh listener in
            // initView, then reloads page 1 of the selected tab.
            mChasRecy.autoRefresh();
        }else {
            mCharIsEmpty.setVisibility(View.VISIBLE);
            mCharNest.setVisibility(View.GONE);
        }
    }



    @Override
    public void onClick(View view) {
        // Each tab case sets CheckType, restyles the three labels and indicators so that only the
        // chosen one is highlighted, and requests page 1 of that tab.
        switch (view.getId()) {
            case R.id.mChas_seach:
                startActivity(new Intent(getContext(),SeachActivity.class));

                break;
            case R.id.mChas_lin_one://历史

                CheckType = 1;

                mChasHistory.setTextColor(Color.parseColor("#1989FA"));
                mChasZan.setTextColor(Color.parseColor("#8F8F91"));
                mChasShoucang.setTextColor(Color.parseColor("#8F8F91"));
                mChasOne.setBackgroundResource(R.drawable.tab_item);
                mChasTwo.setBackgroundColor(Color.parseColor("#00000000"));
                mChasThree.setBackgroundColor(Color.parseColor("#00000000"));

                // Resetting to 1 here means a later onLoadMore continues from page 2 of the newly
                // chosen tab rather than from the old tab's position.
                page = 1;
                collectpresenter.loadDataHistory(1,10,getContext());
                break;
            case R.id.mChas_lin_two://点赞
                CheckType = 2;
                mChasHistory.setTextColor(Color.parseColor("#8F8F91"));
                mChasZan.setTextColor(Color.parseColor("#1989FA"));
                mChasShoucang.setTextColor(Color.parseColor("#8F8F91"));


                mChasTwo.setBackgroundResource(R.drawable.tab_item);
                mChasOne.setBackgroundColor(Color.parseColor("#00000000"));
                mChasThree.setBackgroundColor(Color.parseColor("#00000000"));
                page = 1;
                collectpresenter.loadDataZan(1,10,getContext());
                break;
            case R.id.mChas_lin_three://收藏
                CheckType = 3;
                mChasHistory.setTextColor(Color.parseColor("#8F8F91"));
                mChasZan.setTextColor(Color.parseColor("#8F8F91"));
                mChasShoucang.setTextColor(Color.parseColor("#1989FA"));

                mChasThree.setBackgroundResource(R.drawable.tab_item);
                mChasTwo.setBackgroundColor(Color.parseColor("#00000000"));
                mChasOne.setBackgroundColor(Color.parseColor("#00000000"));
                page = 1;
                collectpresenter.loadDataCollect(1,10,getContext());
                break;
        }
    }

    @Override
    public void showAllCounts(AllCountsbean countsbean) {

        // Each label is a string resource followed by the count, so a watch total of 12 is shown
        // as the history label text with 12 appended.
        mChasHistory.setText(getContext().getResources().getString(R.string.two_ls)+countsbean.getData().getWatchTotal());
        mChasZan.setText(getContext().getResources().getString(R.string.two_dz)+countsbean.getData().getLikeTotal());
        mChasShoucang.setText(getContext().getResources().getString(R.string.two_sc)+countsbean.getData().getCollectTotal());

    }

    @Override
    public void showAllErrror(Errorbean errorbean) {

    }

    @Override
    public void showDataHis(CollectRecordbean recordbean) {
    }

    @Override
    public void showDataHisError(Errorbean errorbean) {

    }

    @Override
    public void showDataCollect(CollectRecordbean recordbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // On page 1 the list is replaced; on later pages the new records are appended. Paging
        // stops once the list size equals the server total. For example, with a total of 25, pages
        // leave 10, then 20 and then 25 items, and only the third response shows the done tip and
        // disables load-more.
        if (page==1){
            arrayList.clear();
            arrayList.addAll(recordbean.getData().getRecords());
            if (arrayList.size()==recordbean.getData().getTotal()){
                mChasRecy.enableLoadDoneTip(true,104);
                mChasRecy.enableLoadMore(false);
            }else {
                mChasRecy.enableLoadMore(true);
            }
            // The empty placeholder is decided only on the first page. Appended pages never switch
            // the grid back to the empty view.
            if (arrayList.size()>0){
                mHomeLookEmpty.setVisibility(View.GONE);
                mChasRecy.setVisibility(View.VISIBLE);
            }else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mChasRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(recordbean.getData().getRecords());
            if (arrayList.size()==recordbean.getData().getTotal()){
                mChasRecy.enableLoadDoneTip(true,104);
                mChasRecy.enableLoadMore(false);
            }else {
                mChasRecy.enableLoadMore(true);
            }
        }
        historyAdapter.notifyDataSetChanged();
        // A new listener is set on every response. It reads arrayList at click time, so the
        // position always maps to the current rows. The series id is passed to PlayListActivity as
        // a String extra named "id".
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int po) {
                  Intent intent = new Intent(getContext(),PlayListActivity.class);
                  intent.putExtra("id",arrayList.get(po).getSeriesId()+"");
                  startActivity(intent);
            }
        });
    }

    @Override
    public void showDataCollectErrer(Errorbean errorbean) {
        // Stops both indicators so the list does not stay stuck in a loading state after the error
        // toast.
        Toast.makeText(mContext, errorbean.getMessage(), Toast.LENGTH_SHORT).show();
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // Undoes the increment made by onLoadMore. For example, if page 3 fails, page drops back
        // to 2, and the next load-more requests page 3 again. Page 1 is never decremented.
        if (page>1){
            page--;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPullRefresh() {
        // Always reloads the first page of the selected tab. showDataCollect then clears and
        // replaces the list because page is 1.
        page =1;
        if (CheckType==1){
            collectpresenter.loadDataHistory(1,10,getContext());
        }else if (CheckType==2){
            collectpresenter.loadDataZan(1,10,getContext());
        }else if (CheckType==3){
            collectpresenter.loadDataCollect(1,10,getContext());
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. showDataCollectErrer rolls it back if the load fails.
        page++;
        if (CheckType==1){
            collectpresenter.loadDataHistory(page,10,getContext());
        }else if (CheckType==2){
            collectpresenter.loadDataZan(page,10,getContext());
        }else if (CheckType==3){
            collectpresenter.loadDataCollect(page,10,getContext());
        }
    }

    /**
     * Show/hide transactions do not call onResume, so when the fragment becomes visible again this
     * repeats the onResume steps: the token check, the presenter rebuild, the totals request and
     * the list refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            Log.e("==========",hidden+"");
        }else {
            Log.e("==========",hidden+"");
            if (mCharVideo != null){
                mCharVideo.onRelease();
            }
            if (SysUtils.token()){
                mCharIsEmpty.setVisibility(View.GONE);
                mCharNest.setVisibility(View.VISIBLE);
                this.collectpresenter = new Collectpresenter(this);
                collectpresenter.loadLastrecord(getContext());
                collectpresenter.loadDataAll(getContext()); //累计次数
                mChasRecy.autoRefresh();
            }else {
                mCharIsEmpty.setVisibility(View.VISIBLE);
                mCharNest.setVisibility(View.GONE);
            }
        }

    }
}
