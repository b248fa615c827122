/*
 * Shows what to watch next after a video ends, using recommendations fetched through the presenter
 * for the series id the launching intent carries. When data arrives, the first recommendation
 * becomes the featured cover and title, its series id is stored, and it is removed from the list
 * that backs the three-column grid. A six-second countdown then starts. Tapping the cover, tapping
 * a grid item or letting the countdown run out opens VideoPlayActivity with a series id and closes
 * this screen, and the taps cancel the countdown first.
 */
package uni.UNI8EFADFE.activity.playvideo;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.RecommendAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.databinding.ActivityFinishBinding;
import uni.UNI8EFADFE.presenter.common.IRecommendpresenter;
import uni.UNI8EFADFE.presenter.common.Recommendpresenter;
import uni.UNI8EFADFE.view.Recommendview;

public class FinishActivity extends BaseActivity<ActivityFinishBinding> implements Recommendview {
    /**
     * The adapter is built on this same list object, so changes made here reach the grid once
     * notifyDataSetChanged is called.
     */
    private ArrayList<Recommendbean.DataBean> arrayList = new ArrayList<>();
    private IRecommendpresenter recommendpresenter;
    private RecommendAdapter recommendAdapter;
    private ActivityFinishBinding binding;
    private TimeCount timeCount;
    /**
     * Stays 0 until data arrives, so a tap on the cover before then does nothing.
     */
    private int serviesId = 0;

    @Override
    protected void initPresenter() {
        //创建推荐分类的presenter;
        recommendpresenter = new Recommendpresenter(this);

    }

    @Override
    protected ActivityFinishBinding setBinding() {
        return ActivityFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initView() {
        binding = getBinding();
    }

    @Override
    protected void loadData() {
        Log.e("mjsagfhjdgshf", "11111");
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, and that value is still sent with the request.
        int rrrr = intent.getIntExtra("seriesId", 0);
        binding.mFinishRecy.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new RecommendAdapter(arrayList, this);
        binding.mFinishRecy.setAdapter(recommendAdapter);

        //请求推荐列表
        recommendpresenter.loadData(1, 31, rrrr);


        binding.mFinishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //应该点击后跳转下一个页面  并且应该关闭当前页面
                if (serviesId == 0) {
                    return;
                }
                if (timeCount != null) {
                    timeCount.cancel();
                }
                Intent intent = new Intent(FinishActivity.this, VideoPlayActivity.class);
                intent.putExtra("seriesId", serviesId);
                startActivity(intent);
                finish();
            }
        });
    }

    //得到推荐数据
    @Override
    public void showData(Recommendbean recommendbean) {
        // Clearing first means a repeated response replaces the grid contents instead of appending
        // to them.
        arrayList.clear();
        arrayList.addAll(recommendbean.getData());

        if (arrayList.size() > 0) {
            Glide.with(FinishActivity.this).load(arrayList.get(0).getCover()).into(binding.mFinishImg);
            binding.mFinishTitle.setText("" + arrayList.get(0).getTitle());
            serviesId = arrayList.get(0).getSeriesId();

            // After the featured item is removed, grid position 0 holds the second recommendation,
            // so the grid click handler indexes this trimmed list and gets the item the user sees.
            arrayList.remove(0);
        }

        recommendAdapter.notifyDataSetChanged();


        //等数据加载完毕 再开始数字倒计时;
        timeCount = (TimeCount) new TimeCount(6000, 1000).start();


        // The handler reads arrayList at click time, so it uses whatever the latest response left
        // in the list.
        recommendAdapter.setRecommendClick(new RecommendAdapter.RecommendClick() {
            @Override
            public void RecommendClick(int positon) {
                //点击的时候应该停止倒计时
                if (timeCount != null) {
                    timeCount.cancel();
                }

                //点击后应该跳转下一个页面  并且应该关闭当前页面
                Intent intent = new Intent(FinishActivity.this, VideoPlayActivity.class);
                intent.putExtra("seriesId", arrayList.get(positon).getSeriesId());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void showDataError(ErrorBean errorBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from starting playback after the screen has been
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // If no data arrived, serviesId is still 0, so the screen closes without opening
            // playback.
            if (serviesId != 0) {
                Intent intent = new Intent(FinishActivity.this, VideoPlayActivity.class);
                intent.putExtra("seriesId", serviesId);
                startActivity(intent);
                finish();
            } else {
                finish();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division rounds down, so 2500 ms remaining shows as 2s.
            binding.mFinishDjs.setText("接下来为您播放(" + millisUntilFinished / 1000 + "s)");
        }
    }



}
