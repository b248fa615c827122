/*
 * Screen with two scrolling grids, one for reached and one for unreached items, plus a title and
 * an empty-state layout. initView wires the close icon to finish() and gives each RecyclerView its
 * own two-column grid layout.
 */
package uni.UNI8EFADFE.shortPlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;

/**
 * 已达成与未达成列表页
 */
public class ReachActivity extends BaseActivity {

    private ImageView mReachClose;
    private TextView mReachReachTitle;
    private LinearLayout mReachEmpty;
    private RecyclerView mReachReachRecy;
    private RecyclerView mReachUnreachRecy;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_reach;
    }

    @Override
    protected void initView() {
        // The close icon ends the activity, the same way as on the final result screen.
        mReachClose = findViewById(R.id.mReach_close);
        mReachClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mReachReachTitle = findViewById(R.id.mReach_reach_title);
        mReachEmpty = findViewById(R.id.mReach_empty);
        mReachReachRecy = findViewById(R.id.mReach_reach_recy);
        // A LayoutManager can serve only one RecyclerView, so each grid gets a separate instance.
        // The 2 is the span count, so items fill rows of two: five items give three rows, and the
        // last row is half empty.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        mReachReachRecy.setLayoutManager(gridLayoutManager1);
        mReachUnreachRecy = findViewById(R.id.mReach_unreach_recy);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        mReachUnreachRecy.setLayoutManager(gridLayoutManager2);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {
    }
}
