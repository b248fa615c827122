/*
 * Draws a TUIPlayer overlay for one video: a tap toggles pause and resume, two seek bars seek when
 * released, and a text label shows the bah string given to the constructor. Each video's ext info
 * is parsed into a PaymentBean, and its type picks the controls: type 1 gets one progress bar, and
 * any other type gets a time label and a second bar. For types other than 1, the start of playback
 * launches a three-second TimeCount that hides those controls and fires YcClick. Pause or end for
 * type 2 cancels that countdown, shows the controls again and fires XsClick, while progress
 * callbacks update both bars, the time label and FinishCallback.
 */
package uni.UNI8EFADFE.txsdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

import java.util.Objects;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.model.SPUtils;

public class PlayTuiplayer extends TUIVodLayer implements TUIVodObserver {
    private ITUIVodPlayer player;
    private ImageView mPlayPause;
    PaymentBean paymentBean;
    private SeekBar videoBottomProgress;
    private SeekBar videoBottomProgress1;
    private ImageView mPlayBs;
    private TextView mVideoTime1;
    private TextView mVideoBah;
    private Context context;
    private String bah;
    private View popview;
    private PopupWindow popupWindow = new PopupWindow();
    private TextView mSpeed_one;
    private TextView mSpeed_two;
    private TextView mSpeed_three;
    private TextView mSpeed_four;
    private TextView mSpeed_five;
    private TextView mSpeed_six;
    private ImageView mSpeed_close;
    private int position = 0;
    /**
     * Holds the countdown most recently started by onPlayBegin, so that onPlayPause and onPlayEnd
     * can cancel it before it hides the controls.
     */
    private TimeCount timeCount;
    private RelativeLayout mSpeed_wai;
    /**
     * Called from onPlayProgress whenever the reported position equals the duration; while it is
     * null, nothing is notified.
     */
    private FinishCallback finishCallback;

    public void setCallback(FinishCallback callback) {
        this.finishCallback = callback;
    }

    public interface YcClick {
        void YcClick();
    }

    public interface XsClick {
        void XsClick();
    }

    /**
     * Both listeners are public and also have setters; each call site skips a listener that is
     * null.
     */
    public XsClick xsClick;
    public YcClick ycClick;

    /**
     * Only stores the values; the view is built later in createView, and bah is first shown in
     * onBindData.
     */
    public PlayTuiplayer(Context context, String bah) {
        this.context = context;
        this.bah = bah;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_player, parent, false);
        initView(view);
        return view;
    }

    @Override
    public void onBindData(TUIVideoSource source) {
        super.onBindData(source);
        // The label text is set again on every bind, while onPlayProgress decides whether the
        // label is visible.
        mVideoBah.setText(bah+"");
    }

    @Override
    public void onControllerUnBind(TUIPlayerController controller) {
        super.onControllerUnBind(controller);
    }

    @Override
    public void onControllerBind(TUIPlayerController controller) {
        super.onControllerBind(controller);
        // Caches the bound player and reapplies the rate stored in SPUtils getBs() on every bind,
        // so a recycled layer plays at the saved speed.
        player = getPlayer();
        player.setRate(SPUtils.getInstance().getBs());
    }

    @Override
    public void onViewRecycled(TUIBaseVideoView videoView) {
        super.onViewRecycled(videoView);
    }

    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public void onExtInfoChanged(TUIVideoSource source) {
        super.onExtInfoChanged(source);
        // The ext info is cast to String and parsed with Gson, so it must be a JSON string;
        // paymentBean is replaced for every source.
        String extInfo = (String) source.getExtInfo();
        paymentBean = new Gson().fromJson(extInfo, PaymentBean.class);
        // Type 1 shows only the first bar; every other value, including 2, shows the time label
        // and the second bar.
        if (paymentBean.getType() == 1) {
            videoBottomProgress.setVisibility(View.VISIBLE);
            mVideoTime1.setVisibility(View.GONE);
            videoBottomProgress1.setVisibility(View.GONE);
        } else {
            videoBottomProgress.setVisibility(View.GONE);
            mVideoTime1.setVisibility(View.VISIBLE);
            videoBottomProgress1.setVisibility(View.VISIBLE);
        }

    }

    private void initView(View view) {
        mPlayPause = view.findViewById(R.id.mPlay_pause);
        videoBottomProgress = view.findViewById(R.id.video_bottom_progress);
        // A tap anywhere on the root view toggles playback; when getPlayer() returns null, the tap
        // does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ITUIVodPlayer player = getPlayer();
                if (Objects.nonNull(player)) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.resumePlay();
                    }
                }
            }
        });
        videoBottomProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, not during the drag; the progress is in whole
                // seconds, the unit that onPlayProgress uses to fill the bar.
                TUIPlayerController controller = getPlayerController();
                controller.seekTo(seekBar.getProgress());
            }
        });
        mVideoBah = view.findViewById(R.id.mVideo_bah);

        mPlayBs = view.findViewById(R.id.mPlay_bs);
        mPlayBs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mVideoTime1 = view.findViewById(R.id.mVideo_time1);
        videoBottomProgress1 = view.findViewById(R.id.video_bottom_progress1);
        // Same release-to-seek behavior as the first bar, for the bar shown when the type is not
        // 1.
        videoBottomProgress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override

            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TUIPlayerController controller = getPlayerController();
                controller.seekTo(seekBar.getProgress());
            }
        });

    }


    @Override
    public void onPlayBegin() {
        super.onPlayBegin();
        if (Objects.nonNull(mPlayPause)) {
            // Any type other than 1 starts a countdown of 3000 ms with 1000 ms ticks; onTick does
            // nothing, so only onFinish matters.
            if (paymentBean.getType() != 1) {
                timeCount = new TimeCount(3000, 1000);
                timeCount.start();
            }

            // The pause icon is hidden whenever playback begins, whatever the type.
            mPlayPause.setVisibility(View.GONE);
        }

    }

    /**
     * When the countdown runs out with no cancel, it hides the time label, the second bar and
     * mPlayBs, then notifies ycClick.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            videoBottomProgress1.setVisibility(View.GONE);
            mVideoTime1.setVisibility(View.GONE);
            mPlayBs.setVisibility(View.GONE);
            if (ycClick != null) {
                ycClick.YcClick();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    public void onPlayPause() {
        super.onPlayPause();
        if (Objects.nonNull(mPlayPause)) {
            // Only type 2 restores the controls and cancels the countdown; any other type only
            // shows the pause icon below.
            if (Objects.nonNull(paymentBean) && paymentBean.getType() == 2) {
                if (Objects.nonNull(timeCount)) {
                    timeCount.cancel();
                }
                videoBottomProgress1.setVisibility(View.VISIBLE);
                mVideoTime1.setVisibility(View.VISIBLE);
                mPlayBs.setVisibility(View.VISIBLE);
                if (xsClick != null) {
                    xsClick.XsClick();


                }

            }
            // The pause icon appears on every pause, whatever the type.
            mPlayPause.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPlayEnd() {
        super.onPlayEnd();
        if (Objects.nonNull(mPlayPause)) {
            // Same as the pause path: type 2 cancels the countdown, restores the controls and
            // notifies xsClick.
            if (Objects.nonNull(paymentBean) && paymentBean.getType() == 2) {
                if (Objects.nonNull(timeCount)) {
                    timeCount.cancel();
                }
                videoBottomProgress1.setVisibility(View.VISIBLE);
                mVideoTime1.setVisibility(View.VISIBLE);
                mPlayBs.setVisibility(View.VISIBLE);
                if (xsClick != null) {
                    xsClick.XsClick();
                }

            }
            mPlayPause.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayProgress(long current, long total, long buffered) {
        // Milliseconds are truncated to whole seconds for the bars, e.g. 12999 ms gives progress
        // 12.
        videoBottomProgress.setProgress((int) (current / 1000));
        videoBottomProgress1.setProgress((int) (current / 1000));
        // The label stays visible while the truncated second is 3 or less: at 3999 ms it is still
        // shown, and from 4000 ms it is hidden.
        if ((int) (current / 1000) > 3) {
            mVideoBah.setVisibility(View.GONE);

        } else {
            mVideoBah.setVisibility(View.VISIBLE);

        }
        // The maximum is refreshed on every callback from the current duration, also in whole
        // seconds.
        videoBottomProgress.setMax((int) (total / 1000));
        videoBottomProgress1.setMax((int) (total / 1000));
        // Exact equality is needed, so a final report with current below total never fires; every
        // report where they are equal fires again.
        if (current == total) {
            if (finishCallback != null) {
                finishCallback.onFinishCallback();
            }

        }
        // Shown as elapsed/total, e.g. 65000 and 125000 ms give "01:05/02:05".
        mVideoTime1.setText(convertToMinutesAndSeconds(current) + "/" + convertToMinutesAndSeconds(total));
    }

    /**
     * Truncates to whole seconds, then splits into minutes and seconds with no hour part, e.g.
     * 3725000 ms gives 3725 s, which is "62:05".
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        int totalSeconds = (int) (milliseconds / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public void setXsClick(XsClick xsClick) {
        this.xsClick = xsClick;
    }

    public void setYcClick(YcClick ycClick) {
        this.ycClick = ycClick;
    }

    /**
     * Fixed identifier returned to the layer framework for this layer type.
     */
    @Override
    public String tag() {
        return "PlayTuiplayer";
    }


}
