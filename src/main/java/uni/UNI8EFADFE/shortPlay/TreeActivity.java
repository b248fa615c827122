/*
 * Tree screen that shows a vertical list filled through TreeAdapter and, when Gson yields a
 * Treebean, adds a Treeview drawing to the mTree_view container. initView must run before
 * loadData, because loadData sets the adapter on mTreeTreeRecy, which initView assigns. loadData
 * fills the list with four fixed strings.
 */
package uni.UNI8EFADFE.shortPlay;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.TreeAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Treebean;

/**
 * 树状图页
 */
public class TreeActivity extends BaseActivity {


    private TreeAdapter treeAdapter;
    private ArrayList<String> arrayList = new ArrayList<>();

    private ImageView mReachClose;
    private RecyclerView mTreeChapterRecy;
    private RecyclerView mTreeTreeRecy;
    private LinearLayout mTreeView;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_tree;
    }

    @Override
    protected void initView() {
        mReachClose = findViewById(R.id.mReach_close);
        mTreeChapterRecy = findViewById(R.id.mTree_chapter_recy);
        mTreeTreeRecy = findViewById(R.id.mTree_tree_recy);
        // LinearLayoutManager's default orientation is vertical, so the tree rows stack from top
        // to bottom.
        LinearLayoutManager gridLayoutManager2 = new LinearLayoutManager(this);
        mTreeTreeRecy.setLayoutManager(gridLayoutManager2);
        mTreeView = findViewById(R.id.mTree_view);
        Treebean bean = new Gson().fromJson("", Treebean.class);

        // Only the first data entry is drawn, and its canvas_width and canvas_height become the
        // view's paint size. The tree's text is empty here, which parses to no bean: no tree.
        if (bean != null) {
            // bean.getData() must hold at least one entry, or get(0) throws
            // IndexOutOfBoundsException.
            Treeview treeviewPlan=new Treeview(this,bean.getData().get(0).getLines(),bean.getData().get(0).getNodes(),bean.getData().get(0).getCanvas_width(),bean.getData().get(0).getCanvas_height());
            mTreeView.addView(treeviewPlan);
        }
    }

    @Override
    protected void loadData() {

        // Clearing first keeps a repeated loadData call from appending a second set of four rows.
        arrayList.clear();
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        arrayList.add("4");
        // A new adapter is set on each call and replaces any earlier one. If initView has not
        // assigned mTreeTreeRecy, this throws NullPointerException.
        treeAdapter = new TreeAdapter(arrayList, this);
        mTreeTreeRecy.setAdapter(treeAdapter);

    }

    @Override
    protected void initPresenter() {
    }
}
