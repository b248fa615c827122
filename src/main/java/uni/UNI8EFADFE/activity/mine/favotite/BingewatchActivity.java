/*
 * Hosts a three-tab screen whose content area R.id.mRew_fragment is filled through setCreateView,
 * starting with HistoryFragment when the views are set up. Tapping a tab header logs its own
 * Eventreport event and shows only that tab's mRew_xia view. It then turns that tab's title black
 * and the other two grey, and passes HistoryFragment, ZanFragment or CollectFragment to
 * setCreateView. The back image and the hardware back key both log the same back event and finish
 * the activity.
 */
package uni.UNI8EFADFE.activity.mine.favotite;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.fragment.history.CollectFragment;
import uni.UNI8EFADFE.fragment.history.HistoryFragment;
import uni.UNI8EFADFE.fragment.fans.ZanFragment;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.utils.Eventreport;

public class BingewatchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBingleBack;
    private RelativeLayout navigationHome;
    private TextView mRewTxt1;
    private TextView mRewXiaone;
    private RelativeLayout navigationShop;
    private TextView mRewTxt2;
    private TextView mRewXiatwo;
    private RelativeLayout navigationJtx;
    private TextView mRewTxt3;
    private TextView mRewXiathree;
    private PullRecyclerView mBingleRecy;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bingewatch;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        //默认历史
        setCreateView(HistoryFragment.class,R.id.mRew_fragment);
        mBingleBack = findViewById(R.id.mBingle_back);
        mBingleBack.setOnClickListener(this);
        // Only the three tab containers and the back image get this activity as click listener.
        // The title and xia views are kept only so onClick can restyle them.
        navigationHome = findViewById(R.id.navigation_home);
        navigationHome.setOnClickListener(this);
        mRewTxt1 = findViewById(R.id.mRew_txt1);
        mRewXiaone = findViewById(R.id.mRew_xiaone);
        navigationShop = findViewById(R.id.navigation_shop);
        navigationShop.setOnClickListener(this);
        mRewTxt2 = findViewById(R.id.mRew_txt2);
        mRewXiatwo = findViewById(R.id.mRew_xiatwo);
        navigationJtx = findViewById(R.id.navigation_jtx);
        navigationJtx.setOnClickListener(this);
        mRewTxt3 = findViewById(R.id.mRew_txt3);
        mRewXiathree = findViewById(R.id.mRew_xiathree);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here and never reach the default handling. The back key logs
        // the back event and closes the screen before the key is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(this,Eventreport.usercenter_myshort_back);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed here matches no case and does
        // nothing.
        switch (v.getId()){
            case R.id.navigation_home:
                Eventreport.null_type(this,Eventreport.usercenter_myshort_history);
                // Each case sets all three xia views and all three titles, not just the new tab.
                // That keeps exactly one indicator visible and one title black, whichever tab was
                // active before.
                mRewXiaone.setVisibility(View.VISIBLE);
                mRewXiatwo.setVisibility(View.GONE);
                mRewXiathree.setVisibility(View.GONE);
                mRewTxt1.setTextColor(Color.parseColor("#000000"));
                mRewTxt2.setTextColor(Color.parseColor("#666666"));
                mRewTxt3.setTextColor(Color.parseColor("#666666"));
                // Same container id in every case, so the chosen fragment class always targets the
                // one content area.
                setCreateView(HistoryFragment.class,R.id.mRew_fragment);
                break;
            case R.id.navigation_shop:
                Eventreport.null_type(this,Eventreport.usercenter_myshort_like);
                mRewXiaone.setVisibility(View.GONE);
                mRewXiatwo.setVisibility(View.VISIBLE);
                mRewXiathree.setVisibility(View.GONE);
                mRewTxt2.setTextColor(Color.parseColor("#000000"));
                mRewTxt1.setTextColor(Color.parseColor("#666666"));
                mRewTxt3.setTextColor(Color.parseColor("#666666"));
                setCreateView(ZanFragment.class,R.id.mRew_fragment);
                break;
            case R.id.navigation_jtx:
                Eventreport.null_type(this,Eventreport.usercenter_myshort_collect);
                mRewXiaone.setVisibility(View.GONE);
                mRewXiatwo.setVisibility(View.GONE);
                mRewXiathree.setVisibility(View.VISIBLE);
                mRewTxt2.setTextColor(Color.parseColor("#666666"));
                mRewTxt1.setTextColor(Color.parseColor("#666666"));
                mRewTxt3.setTextColor(Color.parseColor("#000000"));
                setCreateView(CollectFragment.class,R.id.mRew_fragment);
                break;
            // Logs the same event as the hardware back key in onKeyDown, so both exits report
            // identically.
            case R.id.mBingle_back:
                Eventreport.null_type(this,Eventreport.usercenter_myshort_back);
                finish();
                break;
        }
    }
}
