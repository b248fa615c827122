/*
 * Shows the end-of-series screen: on load it reports a show event, asks Finishpresenter for
 * records and starts a six-second countdown. When records arrive, the first one fills the header
 * icon and name and becomes the auto-play target, and the rest fill a three-column grid. The
 * countdown ending with a target set, a header tap or a grid tap each opens PlayListActivity with
 * a series id and closes this screen. The back arrow, a grid tap and onDestroy cancel the timer so
 * it cannot open anything later.
 */
package uni.UNI8EFADFE.activity.video;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.adapter.FinishAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.DetailsRecommedbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Finishbean;
import uni.UNI8EFADFE.presenter.finish.Finishpresenter;
import uni.UNI8EFADFE.presenter.finish.IFinishpresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.view.Finishview;

public class FinishActivity extends BaseActivity implements Finishview, View.OnClickListener {

    private ImageView mFinishaBack;
    private RoundedImageView mFinishIcon;
    private TextView mFinishName;
    private TextView mFinishTitle, mFinishDate;
    private IFinishpresenter finishpresenter;
    private RecyclerView mFinishRecy;
    /**
     * All records from the last load, in server order; index 0 is the header record.
     */
    private ArrayList<Finishbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * The same records minus the first, backing the grid adapter, so grid position pos maps to
     * this list and not to arrayList.
     */
    private ArrayList<Finishbean.DataBean.RecordsBean> arrayList1 = new ArrayList<>();
    private FinishAdapter finishAdapter;
    /**
     * Series id of the header record; it stays empty until data arrives, and both the header tap
     * and the countdown end check for that.
     */
    private String serid = "";
    private String name = "";


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_finish2;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys are swallowed by returning true, so the default volume handling never runs
        // on this screen.
        if (keyCode == event.KEYCODE_VOLUME_UP || keyCode == event.KEYCODE_VOLUME_DOWN) {
            return true;
        }else {
            //监听返回，自动将按键交由系统处理
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(FinishActivity.this, Eventreport.short_id_episodeno_end_back);
                // The back key reports the back event and closes; the countdown is cancelled in
                // onDestroy.
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initView() {
        Eventreport.null_type(this, Eventreport.short_id_episodeno_end_show);
        mFinishaBack = findViewById(R.id.mFinisha_back);
        mFinishaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(FinishActivity.this, Eventreport.short_id_episodeno_end_back);
                if (timeCount != null) {
                    timeCount.cancel();
                }
                finish();

            }
        });
        mFinishDate = findViewById(R.id.mFinish_date);
        mFinishIcon = findViewById(R.id.mFinish_icon);
        mFinishIcon.setOnClickListener(this);
        mFinishName = findViewById(R.id.mFinish_name);
        mFinishTitle = findViewById(R.id.mFinish_title);
        mFinishRecy = findViewById(R.id.mFinish_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FinishActivity.this);
        // A placeholder linear layout until showFinishData replaces it with a grid.
        mFinishRecy.setLayoutManager(linearLayoutManager);
    }

    /**
     * Created in loadData and cancelled wherever the screen leaves early, so onFinish cannot start
     * a second activity.
     */
    private TimeCount timeCount;

    @Override
    protected void loadData() {
        // Results come back through showFinishData or showFinishDataError.
        finishpresenter = new Finishpresenter(this);
        finishpresenter.loadData();
        // The cast is needed because start() returns CountDownTimer; 6000 ms with 1000 ms ticks
        // gives about six label updates before onFinish.
        timeCount = (TimeCount) new TimeCount(6000, 1000).start();
    }

    @Override
    public void showFinishData(Finishbean finishbean) {
        arrayList.clear();
        arrayList1.clear();
        arrayList.addAll(finishbean.getData().getRecords());
        arrayList1.addAll(finishbean.getData().getRecords());
        // The guard keeps remove(0) from throwing on an empty result; with 4 records the header
        // shows record 0 and the grid shows the other 3.
        if (arrayList1.size() > 0) {
            arrayList1.remove(0);
        }
        finishAdapter = new FinishAdapter(arrayList1, this);
        // Replaces the linear manager set in initView with three columns.
        mFinishRecy.setLayoutManager(new GridLayoutManager(this, 3));
        mFinishRecy.setAdapter(finishAdapter);
        finishAdapter.setFinishClick(new FinishAdapter.FinishClick() {
            @Override
            public void FinishClick(int pos) {
                if (timeCount != null) {
                    // Stopped first so the auto-play cannot also fire while this navigation runs.
                    timeCount.cancel();
                }
                Log.e("sjfhdgbhfdjf1", arrayList.get(pos).getSeriesId() + "");
                Eventreport.null_type(FinishActivity.this, Eventreport.short_id_episodeno_end_short_list);
                Intent intent = new Intent(FinishActivity.this, PlayListActivity.class);
                intent.putExtra("id", arrayList1.get(pos).getSeriesId() + "");
                startActivity(intent);
                finish();
            }
        });

        if (arrayList.size() > 0) {
            // Setting these enables both the header tap and the countdown's auto-play.
            serid = arrayList.get(0).getSeriesId() + "";
            name = arrayList.get(0).getSeriesName() + "";
            // The memory cache is skipped while the disk cache keeps all variants, so the poster
            // is reloaded from disk or network rather than from memory.
            Glide.with(this).load(arrayList.get(0).getSeriesPicUrl()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(mFinishIcon);
            mFinishName.setText(arrayList.get(0).getSeriesName()+"");
        }

    }

    @Override
    public void showFinishDataError(Errorbean errorbean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mFinish_icon:
                // A tap before data arrives does nothing.
                if (serid.length() == 0) break;
                Eventreport.seriveId(FinishActivity.this, Eventreport.short_id_episodeno_end_short_click, serid, "", name);
                Intent intent = new Intent(FinishActivity.this, PlayListActivity.class);
                intent.putExtra("id", serid);
                startActivity(intent);
                finish();
                break;
        }
    }

    private class TimeCount extends CountDownTimer {
        //构造方法，参数1为要倒计时的总时长，参数2为倒计时间隔
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //倒计时过程中执行的操作
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 5999 ms left shows 5s.
            mFinishDate.setText("接下来为您播放("+ millisUntilFinished / 1000+"s)");
        }

        //倒计时结束时执行的操作
        @Override
        public void onFinish() {
            // With no loaded record, for example after a failed load, the screen closes without
            // opening a player.
            if (serid.length() > 0) {
                Eventreport.null_type(FinishActivity.this, Eventreport.short_id_episodeno_end_short_auto);
                Intent intent = new Intent(FinishActivity.this, PlayListActivity.class);
                intent.putExtra("id", serid);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void showRecommend(DetailsRecommedbean detailsRecommedbean) {

    }

    @Override
    public void showRecommendError(Errorbean s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a still-running countdown from calling onFinish and starting PlayListActivity
        // after this screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
