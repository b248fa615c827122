/*
 * Drives a tasks and sign-in screen. When SysUtils.token() is true it asks the presenter for
 * sign-in records, sign state and mission groups; otherwise it replaces the content with an empty
 * placeholder. The presenter answers through the Taskview callbacks, which fill three
 * RecyclerViews (a horizontal sign-in strip, time-limited tasks and daily tasks) and restyle the
 * sign button. Tapping the button either sends guests to login or asks the presenter to sign, and
 * a successful sign triggers another load. A single CountDownTimer, reused across refreshes, shows
 * the time left for a time-limited group and is cancelled before it is replaced and when the view
 * is destroyed.
 */
package uni.UNI8EFADFE.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.adapter.DayTaskAdapter;
import uni.UNI8EFADFE.adapter.TimeTaskAdapter;
import uni.UNI8EFADFE.adapter.WelfareAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.SignTypebean;
import uni.UNI8EFADFE.bean.Signbean;
import uni.UNI8EFADFE.bean.Signinbean;
import uni.UNI8EFADFE.bean.Tasktimebean;
import uni.UNI8EFADFE.presenter.mine.task.ITaskpresenter;
import uni.UNI8EFADFE.presenter.mine.task.Taskpresenter;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Taskview;

public class WelfareFragment extends BaseFragment implements View.OnClickListener, Taskview {

    private TextView mWelSign;
    private ITaskpresenter taskpresenter;
    private RecyclerView mWelRecy;
    private TextView mWelSignTxt;
    private WelfareAdapter welfareAdapter;
    /**
     * Backing list for the sign-in strip; it is cleared and refilled on each sign-in callback, so
     * it only holds the latest records.
     */
    private ArrayList<Signbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private TextView mWelJilu;
    private RecyclerView mWelTimeTaskRecy;
    private RecyclerView mWelDayTaskRecy;
    private TextView mWelHh;
    private TextView mWelMm;
    private TextView mWelSs;
    private LinearLayout mConsuEmpty;
    private RelativeLayout mWelEmpty;
    private NestedScrollView mWelScroll;
    private TextView mWalDay;
    private TextView mWalNews;
    /**
     * At most one timer is kept here; SignTaskTime cancels the previous one before starting
     * another, so refreshes never leave several timers writing to the same clock views.
     */
    private CountDownTimer countDownTimer;
    /**
     * These two lists feed the daily and time-limited adapters and are cleared before each refill.
     */
    private ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> taskDay_array = new ArrayList<>();
    private ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> taskTime_array = new ArrayList<>();
    private TimeTaskAdapter timeTaskAdapter;
    private LinearLayout mTaskTimeLin;
    private LinearLayout mTaskDayLin;
    private DayTaskAdapter dayTaskAdapter;

    @Override
    protected void initView() {
        // The presenter is built here rather than through initPresenter, which is empty.
        taskpresenter = new Taskpresenter(this);
        mWelJilu = mRootView.findViewById(R.id.mWel_jilu);
        mWelJilu.setOnClickListener(this);
        mWelRecy = mRootView.findViewById(R.id.mWel_recy);
        // A horizontal layout makes the sign-in records scroll sideways as a strip; the two task
        // lists below keep the default vertical layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWelRecy.setLayoutManager(linearLayoutManager);

        mWelHh = mRootView.findViewById(R.id.mWel_hh);
        mWelMm = mRootView.findViewById(R.id.mWel_mm);
        mWelSs = mRootView.findViewById(R.id.mWel_ss);

        mWelTimeTaskRecy = mRootView.findViewById(R.id.mWel_time_task_recy);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        mWelTimeTaskRecy.setLayoutManager(linearLayoutManager2);

        mWelEmpty = mRootView.findViewById(R.id.mWel_empty);
        mConsuEmpty = mRootView.findViewById(R.id.mConsu_empty);
        mWelScroll = mRootView.findViewById(R.id.mWel_scroll);

        //签到
        mWelSignTxt = mRootView.findViewById(R.id.mWel_sign_txt);
        mWelSign = mRootView.findViewById(R.id.mWel_sign);
        mWelSign.setOnClickListener((View.OnClickListener) WelfareFragment.this);

        mWelDayTaskRecy = mRootView.findViewById(R.id.mWel_day_task_recy);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getContext());
        mWelDayTaskRecy.setLayoutManager(linearLayoutManager4);

        mTaskTimeLin = mRootView.findViewById(R.id.mTask_time_lin);
        mTaskDayLin = mRootView.findViewById(R.id.mTask_day_lin);

        mWalNews = mRootView.findViewById(R.id.mWal_news);
        mWalDay = mRootView.findViewById(R.id.mWal_day);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads run on every resume, so returning from login or another screen refreshes all three
        // sections; without a token nothing is requested and only the placeholder shows.
        if (SysUtils.token()) {
            taskpresenter.loadData(getContext());
            taskpresenter.loadDataSignIn(getContext());
            taskpresenter.loadDataMissionTime();
            mWelScroll.setVisibility(View.VISIBLE);
            mWelEmpty.setVisibility(View.GONE);
        } else {
            mWelScroll.setVisibility(View.GONE);
            mWelEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits a duration into hour, minute and second strings, with hours not wrapped at 24, so
     * 90,061,000 ms gives {"25", "1", "1"}. The values are unpadded because loadTime adds the
     * leading zero.
     */
    public static String[] formatMillisecondsToHHmmss(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        return new String[]{String.valueOf(hours), String.valueOf(minutes), String.valueOf(seconds)};
    }

    /**
     * Shows times[0] as hours, times[1] as minutes and times[2] as seconds, padding single digits,
     * so {"25", "1", "1"} displays as 25 01 01; hours of three or more digits are shown unchanged.
     */
    private void loadTime(long millisUntilFinished) {
        String[] times = formatMillisecondsToHHmmss(millisUntilFinished);
        String s = times[0];
        String m = times[1];
        String h = times[2];
        if (s.length() < 2) {
            mWelHh.setText("0" + s);
        } else {
            mWelHh.setText("" + s);
        }
        if (m.length() < 2) {
            mWelMm.setText("0" + m);
        } else {
            mWelMm.setText("" + m);
        }
        if (h.length() < 2) {
            mWelSs.setText("0" + h);
        } else {
            mWelSs.setText("" + h);
        }
    }

    //时间差
    public long main(String later, String earlier) {
        // Returns later minus earlier in milliseconds after parsing both strings as yyyy-MM-dd
        // HH:mm:ss. If either string fails to parse, the exception is printed and 0 is returned.
        // For example, later 12:00:05 and earlier 12:00:00 on the same day give 5000, and a later
        // value that is already past gives a negative result.
        long diff = 0;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 解析传入的日期时间字符串
            Date laterDate = inputFormat.parse(later);
            Date earlierDate = inputFormat.parse(earlier);

            // 计算时间差值（毫秒数）
            diff = laterDate.getTime() - earlierDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Each call builds a new adapter over the refreshed list instead of notifying the old one; the
     * item click handler does nothing.
     */
    private void sign_in(Signbean signbean) {
        arrayList.clear();
        arrayList.addAll(signbean.getData().getRecords());
        welfareAdapter = new WelfareAdapter(arrayList, getContext());
        mWelRecy.setAdapter(welfareAdapter);
        welfareAdapter.setWelfareClick(new WelfareAdapter.WelfareClick() {
            @Override
            public void WelfareClick(int position) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mWel_sign:
                // Guests, whose visitor flag contains "1", get a login prompt and LoginActivity
                // with request code 1 instead of a sign request.
                if (ShareCache.getInstance().getisVisitor().contains("1")) {
                    SysUtils.Toast(getContext(), "请登录");
                    //访客登录
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    // If the button text already contains the fixed marker string, a toast is
                    // shown and no request is sent; otherwise the presenter is asked to sign.
                    if (mWelSign.getText().toString().contains("2131820786")) {
                        SysUtils.Toast(getContext(), "2131820784");
                    } else {
                        taskpresenter.loadDataSign(getContext());
                    }
                }
                break;
        }
    }

    @Override
    public void showDataSign(Signbean signbean) {
        sign_in(signbean);
        mWelSignTxt.setText("连续签到7天还能领取更多好礼");
    }

    @Override
    public void showDataSignType(SignTypebean signTypebean) {
        // The server's sign flag chooses between the signed style with grey text and the sign-now
        // style with white text.
        if (signTypebean.getData().isUserSignFlag()) {
            mWelSign.setText(R.string.four_qdcg);
            mWelSign.setBackgroundResource(R.drawable.sign_item);
            mWelSign.setTextColor(Color.parseColor("#999999"));
        } else {
            mWelSign.setText(R.string.four_ljqd);
            mWelSign.setBackgroundResource(R.drawable.qiandao_item);
            mWelSign.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Load failures for records and sign state are ignored, so the views keep whatever they last
     * showed.
     */
    @Override
    public void showDataSignError(Errorbean errorbean) {

    }

    @Override
    public void showDataSignTypeError(Errorbean errorbean) {

    }

    @Override
    public void SignData(Signinbean signinbean) {
        // After a successful sign the signed background is applied straight away, with white text
        // rather than the grey used by showDataSignType.
        mWelSign.setText("签到成功");
        mWelSign.setBackgroundResource(R.drawable.sign_item);
        mWelSign.setTextColor(Color.parseColor("#ffffff"));
        // Asks the presenter to load again so the views reflect the new sign.
        taskpresenter.loadData(getContext());
    }

    @Override
    public void SignError(Errorbean errorbean) {
        // A failed sign request only shows the server message as a toast, and the button keeps its
        // previous look.
        SysUtils.Toast(getContext(), errorbean.getMessage());
    }

    @Override
    public void SignTaskTime(Tasktimebean tasktimebean) {
        //限时与每日
        if (tasktimebean.getData().size() == 2) {
            if (tasktimebean.getData().get(0).getTitle().contains("新人任务")) {
                mTaskTimeLin.setVisibility(View.VISIBLE);
                mWalNews.setText(tasktimebean.getData().get(0).getTitle());

                // The current time is formatted to whole seconds so that both sides of the
                // difference share the same format and precision.
                long currentTime = System.currentTimeMillis(); // 获取当前时间的毫秒数

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                final String currentTimeString = sdf.format(new Date(currentTime));

                // 将目标时间戳（秒）转换为毫秒
                long targetTimeMillis = tasktimebean.getData().get(0).getCountdown() * 1000L;
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                final String formattedDateTime = sdf2.format(new Date(targetTimeMillis));

                // The duration is the target minus now, taken from the two formatted strings; a
                // parse failure in main gives 0.
                long millisecond = main(formattedDateTime, currentTimeString);

                Log.e("asjkfhjerr", "" + formattedDateTime);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Ticks every second, and each tick repaints the hour, minute and second views
                // through loadTime; onFinish is empty, so the last tick's value stays on screen.
                countDownTimer = new CountDownTimer(millisecond, 1000) {
                    @Override
                    public void onTick(long l) {
                        System.out.println("当前时间：" + currentTimeString);
                        loadTime(l);
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
                taskTime_array.clear();
                taskTime_array.addAll(tasktimebean.getData().get(0).getUserMissionVOS());
                timeTaskAdapter = new TimeTaskAdapter(taskTime_array, getContext());
                mWelTimeTaskRecy.setAdapter(timeTaskAdapter);


                taskDay_array.clear();
                // In this branch the daily tasks come from group 1, after the time-limited group
                // at index 0.
                mWalDay.setText(tasktimebean.getData().get(1).getTitle());
                if (tasktimebean.getData().size() > 0) {
                    taskDay_array.addAll(tasktimebean.getData().get(1).getUserMissionVOS());
                    dayTaskAdapter = new DayTaskAdapter(taskDay_array, getContext());
                    mWelDayTaskRecy.setAdapter(dayTaskAdapter);
                } else {
                    mTaskDayLin.setVisibility(View.GONE);
                }
            } else {
                // Without the marker, the time-limited section is hidden, group 0 is shown as
                // daily tasks and group 1 is not shown.
                mTaskTimeLin.setVisibility(View.GONE);
                taskDay_array.clear();
                mWalDay.setText(tasktimebean.getData().get(0).getTitle());
                if (tasktimebean.getData().size() > 0) {
                    taskDay_array.addAll(tasktimebean.getData().get(0).getUserMissionVOS());
                    dayTaskAdapter = new DayTaskAdapter(taskDay_array, getContext());
                    mWelDayTaskRecy.setAdapter(dayTaskAdapter);
                } else {
                    mTaskDayLin.setVisibility(View.GONE);
                }
            }
        } else {
            // Responses with other than two groups never show the time-limited section.
            mTaskTimeLin.setVisibility(View.GONE);
            taskDay_array.clear();
            // An empty response leaves the title and the daily adapter untouched; only the backing
            // list is cleared.
            if (tasktimebean.getData().size() > 0) {
                mWalDay.setText(tasktimebean.getData().get(0).getTitle());
                if (tasktimebean.getData().size() > 0) {
                    taskDay_array.addAll(tasktimebean.getData().get(0).getUserMissionVOS());
                    dayTaskAdapter = new DayTaskAdapter(taskDay_array, getContext());
                    mWelDayTaskRecy.setAdapter(dayTaskAdapter);
                } else {
                    mTaskDayLin.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void SignTaskTimeError(Errorbean errorbean) {

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick from writing to text views of a destroyed view hierarchy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both branches run the same reload with a freshly created presenter, so the screen
        // refreshes whenever it is shown or hidden.
        if (hidden == true) {
            Log.e("==========", "" + hidden);
            if (SysUtils.token()) {
                taskpresenter = new Taskpresenter(this);
                taskpresenter.loadData(getContext());
                taskpresenter.loadDataSignIn(getContext());
                taskpresenter.loadDataMissionTime();
                mWelScroll.setVisibility(View.VISIBLE);
                mWelEmpty.setVisibility(View.GONE);
            } else {
                mWelScroll.setVisibility(View.GONE);
                mWelEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            Log.e("==========", "" + hidden);
            if (SysUtils.token()) {
                taskpresenter = new Taskpresenter(this);
                taskpresenter.loadData(getContext());
                taskpresenter.loadDataSignIn(getContext());
                taskpresenter.loadDataMissionTime();
                mWelScroll.setVisibility(View.VISIBLE);
                mWelEmpty.setVisibility(View.GONE);
            } else {
                mWelScroll.setVisibility(View.GONE);
                mWelEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
