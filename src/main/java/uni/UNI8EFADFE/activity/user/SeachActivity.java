/*
 * Drives a search screen that switches between three panels: history tags when the box is empty,
 * live suggestions while typing, and a result grid after a search is submitted. The presenters
 * fetch data and call back into the view methods at the end, which refill the shared lists and
 * notify their adapters. Suggestions and results both read query_array, so one loadQuery response
 * feeds both lists. Tapping a recommendation, suggestion or result opens the video player with its
 * seriesId, unless the stored user id is "0", in which case the login screen opens instead.
 * loadData uses both presenters, so initPresenter must have run before it.
 */
package uni.UNI8EFADFE.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.adapter.QueryAdapter;
import uni.UNI8EFADFE.adapter.RecommendAdapter;
import uni.UNI8EFADFE.adapter.SeachAdapter;
import uni.UNI8EFADFE.adapter.SeachHistoryAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Deletebean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HistorySeachbean;
import uni.UNI8EFADFE.bean.Querybean;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.bean.Seachbean;
import uni.UNI8EFADFE.databinding.ActivitySeachBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.IRecommendpresenter;
import uni.UNI8EFADFE.presenter.common.Recommendpresenter;
import uni.UNI8EFADFE.presenter.seach.ISeachpresenter;
import uni.UNI8EFADFE.presenter.seach.Seachpresenter;
import uni.UNI8EFADFE.utils.Utils;
import uni.UNI8EFADFE.view.Recommendview;
import uni.UNI8EFADFE.view.Seachview;

/**
 * Implements both view callbacks, so Seachpresenter and Recommendpresenter each report their
 * results straight back to this activity.
 */
public class SeachActivity extends BaseActivity<ActivitySeachBinding> implements Recommendview, Seachview {
    private IRecommendpresenter recommendpresenter;
    /**
     * Cached from getBinding() in initView; every listener and callback below reads views through
     * it, so it must be set before loadData runs.
     */
    private ActivitySeachBinding binding;
    private RecommendAdapter recommendAdapter;
    private ArrayList<Recommendbean.DataBean> recommend_array = new ArrayList<>();
    private ArrayList<HistorySeachbean.DataBean> arrayList = new ArrayList<>(); //历史记录标签数据集合
    private SeachHistoryAdapter seachHistoryAdapter;  //历史记录的适配器
    private ISeachpresenter seachpresenter;  //搜索的主持者
    private SeachAdapter seachAdapter;
    private QueryAdapter queryAdapter;
    /**
     * Shared by queryAdapter and seachAdapter, so the suggestion list and the result grid always
     * show the same items.
     */
    private ArrayList<Querybean.DataBean> query_array = new ArrayList<>();
    @Override
    protected void initPresenter() {
        seachpresenter = new Seachpresenter(this);
        recommendpresenter = new Recommendpresenter(this);
    }

    @Override
    protected ActivitySeachBinding setBinding() {
        return ActivitySeachBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
    }

    @Override
    protected void loadData() {
        // A missing extra becomes the empty string, so input.length() below cannot throw when the
        // extra is missing.
        String input = getIntent().getStringExtra("input") != null ? getIntent().getStringExtra("input") : "";
        // Set before the TextWatcher is attached further down, so this initial text does not
        // trigger onTextChanged; the panel choice below handles it instead.
        binding.mSeachEdit.setText(input);
        binding.mSeachClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //如果输入框中有内容
        if (binding.mSeachEdit.getText().length() > 0) {
            binding.mSeachClean.setVisibility(View.VISIBLE);
        } else {
            //如果输入框中没有内容
            binding.mSeachClean.setVisibility(View.GONE);
        }
        binding.mSeachClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //如果点击了小叉子的点击事件，把搜索输入框中的内容清空
                // Setting empty text fires the TextWatcher's empty branch, which reloads history
                // and shows the history panel.
                binding.mSeachEdit.setText("");
            }
        });
        // A non-empty input jumps straight to the result panel and fetches matches for it; an
        // empty one shows the history panel and loads the history tags.
        if (input.length() > 0) {  //如果传过来的数据大于零的话，
            binding.mSeachThreeLin.setVisibility(View.GONE);
            binding.mSeachOneLin.setVisibility(View.GONE);
            binding.mSeachTwoLin.setVisibility(View.VISIBLE);
            seachpresenter.loadQuery(input); //加载联想搜索的数据
        } else {
            seachpresenter.loadDatahistory();  //加载历史记录标签的数据
            binding.mSeachThreeLin.setVisibility(View.GONE);
            binding.mSeachOneLin.setVisibility(View.VISIBLE);
            binding.mSeachTwoLin.setVisibility(View.GONE);
        }
        binding.mSeachRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new RecommendAdapter(recommend_array, this);
        binding.mSeachRecommend.setAdapter(recommendAdapter);
        // showData later replaces recommend_array with the response and refreshes this
        // three-column grid.
        recommendpresenter.loadData(1, 30, 0);
        recommendAdapter.setRecommendClick(new RecommendAdapter.RecommendClick() {
            @Override
            public void RecommendClick(int position) {  //智能推荐的点击事件
                // A user id of "0" opens login without finishing, so going back returns here;
                // otherwise the player opens and this screen closes.
                if (SPUtils.getInstance().getUserId().equals("0")) {
                    Intent intent=new Intent(SeachActivity.this,LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(SeachActivity.this, VideoPlayActivity.class);
                    intent.putExtra("seriesId", recommend_array.get(position).getSeriesId());
                    startActivity(intent);
                    finish();
                }
            }
        });
        binding.mSeachRecy.setLayoutManager(new GridLayoutManager(this, 2));
        seachAdapter = new SeachAdapter(query_array, this);
        binding.mSeachRecy.setAdapter(seachAdapter);
        seachAdapter.setSeachClick(new SeachAdapter.SeachClick() {
            @Override
            public void SeachClick(int position) {
                // Records the box's current text as history, not the tapped item's title, before
                // navigating.
                seachpresenter.loadDataAddHistory(binding.mSeachEdit.getText().toString());
                if (SPUtils.getInstance().getUserId().equals("0")) {
                    Intent intent=new Intent(SeachActivity.this,LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SeachActivity.this, VideoPlayActivity.class);
                    intent.putExtra("seriesId", query_array.get(position).getSeriesId());
                    startActivity(intent);
                    finish();
                }
            }
        }); //搜索的点击事件
        // Tags flow in rows and wrap to the next row when full; with vertical scrolling disabled,
        // the list never scrolls by itself.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(this,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.mSeachHistory.setLayoutManager(flexboxLayoutManager);
        seachHistoryAdapter = new SeachHistoryAdapter(arrayList, this);
        binding.mSeachHistory.setAdapter(seachHistoryAdapter);
        seachHistoryAdapter.setHistoryClick(new SeachHistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                // Changing the text fires the TextWatcher, which switches to the suggestion panel
                // and calls loadQuery for the tag; the cursor then moves to the end, so after a
                // five-character key the selection is 5.
                binding.mSeachEdit.setText(arrayList.get(position).getSearchKey() + "");
                binding.mSeachEdit.requestFocus(); //获得光标
                int length = binding.mSeachEdit.getText().length();
                binding.mSeachEdit.setSelection(length); //光标的位置
            }
        });  //可以动态换行的适配器的点击事件
        /*监听第一个输入框输入事件*/
        binding.mSeachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke sends one loadQuery with the full current
                // text.
                if (s.length() > 0) {
                    binding.mSeachClean.setVisibility(View.VISIBLE);
                    binding.mSeachThreeLin.setVisibility(View.VISIBLE);
                    binding.mSeachOneLin.setVisibility(View.GONE);
                    binding.mSeachTwoLin.setVisibility(View.GONE);
                    seachpresenter.loadQuery(s.toString());
                } else {
                    seachpresenter.loadDatahistory();
                    binding.mSeachClean.setVisibility(View.GONE);
                    binding.mSeachOneLin.setVisibility(View.VISIBLE);
                    binding.mSeachTwoLin.setVisibility(View.GONE);
                    binding.mSeachThreeLin.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /*点击搜索事件*/
        binding.mSeachSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting only records the term and swaps panels; the result grid shows
                // whatever query_array holds from the latest loadQuery.
                Utils.hideInput(SeachActivity.this);
                if (binding.mSeachEdit.getText().toString().length() > 0) {
                    binding.mSeachThreeLin.setVisibility(View.GONE);
                    binding.mSeachOneLin.setVisibility(View.GONE);
                    binding.mSeachTwoLin.setVisibility(View.VISIBLE);
                    seachpresenter.loadDataAddHistory(binding.mSeachEdit.getText().toString());
                } else {
                    Toast.makeText(SeachActivity.this, "请输入您想要搜索的剧名", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /*输入框键盘搜索事件*/
        binding.mSeachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the keyboard's search action with non-empty text, which
                // consumes the event; any other case returns false and gets the system's default
                // handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.mSeachEdit.getText().toString().length() > 0) {
                        binding.mSeachThreeLin.setVisibility(View.GONE);
                        binding.mSeachOneLin.setVisibility(View.GONE);
                        binding.mSeachTwoLin.setVisibility(View.VISIBLE);
                        seachpresenter.loadDataAddHistory(binding.mSeachEdit.getText().toString());
                        flag = true;
                    } else {
                        Toast.makeText(SeachActivity.this, "请输入您想要搜索的剧名", Toast.LENGTH_SHORT).show();
                        flag = false;
                    }
                }
                return flag;
            }
        });
        binding.mSeachTxRecy.setLayoutManager(new LinearLayoutManager(this));
        queryAdapter = new QueryAdapter(query_array, this);
        binding.mSeachTxRecy.setAdapter(queryAdapter);
        queryAdapter.setQueryClick(new QueryAdapter.QueryClick() {
            @Override
            public void QueryClick(int position) {
                // Here the tapped suggestion's title is recorded as history, unlike the result
                // grid, which records the box's text.
                seachpresenter.loadDataAddHistory(query_array.get(position).getTitle() + "");
                if (SPUtils.getInstance().getUserId().equals("0")) {
                    Intent intent=new Intent(SeachActivity.this,LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(SeachActivity.this, VideoPlayActivity.class);
                    intent.putExtra("seriesId", query_array.get(position).getSeriesId());
                    startActivity(intent);
                    finish();
                }
            }
        });
        binding.mSeachDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success, showDataHiatoryDelete hides the history views; arrayList itself
                // keeps its items until the next loadDatahistory.
                seachpresenter.loadDatadelete();
            }
        }); //清除记录的点击事件
    }
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_seach;
    }
    @Override
    public void showData(Recommendbean recommendbean) {
    // Clearing first makes each response replace the recommendations rather than append to them.
    recommend_array.clear();
    recommend_array.addAll(recommendbean.getData());
    recommendAdapter.notifyDataSetChanged();
    }
    /**
     * Recommendation errors are ignored, so the grid keeps whatever items it already had.
     */
    @Override
    public void showDataError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSeach(Seachbean seachbean) {

    }

    @Override
    public void showDataSeachError(ErrorBean errorBean) {

    }

    @Override
    public void showDataQuery(Querybean querybean) {
        // An empty response hides both lists and shows their empty views but leaves query_array as
        // it was, so earlier items are only hidden, not removed.
        if (querybean.getData().size()<=0){
            binding.mSeachTxRecy.setVisibility(View.GONE);
            binding.mQueryEmpty.setVisibility(View.VISIBLE);
            binding.mSeachRecy.setVisibility(View.GONE);
            binding.mSeachSeachEmpty.setVisibility(View.VISIBLE);
        }else{
            binding.mSeachTxRecy.setVisibility(View.VISIBLE);
            binding.mQueryEmpty.setVisibility(View.GONE);
            binding.mSeachRecy.setVisibility(View.VISIBLE);
            binding.mSeachSeachEmpty.setVisibility(View.GONE);
            query_array.clear();
            query_array.addAll(querybean.getData());
            // Both adapters read query_array, so both must be notified after the refill.
            queryAdapter.notifyDataSetChanged();
            seachAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Query errors leave both lists and all panels as they were.
     */
    @Override
    public void showDataQueryError(ErrorBean errorBean) {

    }

    @Override
    public void showDataHiatory(HistorySeachbean seachbean) {
        // Clearing first makes each response replace the tags rather than append to them.
        arrayList.clear();
        arrayList.addAll(seachbean.getData()); //HistorySeachbean这个bean类中的数据得到arrayList集合中
        // mSeachHistoryEmpty is shown together with the tag list when there are entries, and both
        // are hidden when there are none.
        if (arrayList.size() > 0) { //如果有历史记录，显示历史记录的集合
            binding.mSeachHistoryEmpty.setVisibility(View.VISIBLE);
            binding.mSeachHistory.setVisibility(View.VISIBLE);
            seachHistoryAdapter.notifyDataSetChanged();
        } else {
            binding.mSeachHistoryEmpty.setVisibility(View.GONE);
            binding.mSeachHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataHistoryError(ErrorBean errorBean) {

    }

    @Override
    public void showDataHiatoryDelete(Deletebean deletebean) { //显示删除成功时的数据
        // Only the views are hidden here; arrayList still holds the old tags until showDataHiatory
        // refills it.
        binding.mSeachHistoryEmpty.setVisibility(View.GONE);
        binding.mSeachHistory.setVisibility(View.GONE);
    }

    @Override
    public void showDataHistoryDeleteError(ErrorBean errorBean) {

    }
}
