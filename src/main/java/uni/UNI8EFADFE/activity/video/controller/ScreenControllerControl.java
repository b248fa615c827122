/*
 * Runs one full-screen short-video page: it shows a cover and a loading view, lets a tap pause or
 * resume playback, and keeps a seek bar and time label in step with the player. The player is an
 * AliyunRenderView expected as the first child of the container returned by getPlayerContainer.
 * Every action looks it up there and does nothing if the container is empty. Player callbacks
 * arrive through onStateChanged and onInfo. They record the state that taps rely on, set the seek
 * range and progress in whole seconds, and pass each event on to the optional Change and InfoClick
 * listeners.
 */
package uni.UNI8EFADFE.activity.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.cicada.player.utils.Logger;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.utils.GlideModel;
import uni.UNI8EFADFE.bean.ListVideoBean;

public class ScreenControllerControl extends BaseViewPager implements IPlayer.OnInfoListener, IPlayer.OnStateChangedListener {
    /**
     * Last raw state received in onStateChanged. It starts at 0, so taps do nothing until the
     * player reports a state.
     */
    private int mState = 0;
    private FrameLayout mPlayerContainer;

    private ImageView mImageView;

    private View mLoading;

    private ListVideoBean.DataBean.VideosBean mMediaInfo;

    private SeekBar mSeekBar;
    private ImageView video_start;
    private TextView video_time;
    /**
     * Optional; when set, it receives every info event before this view handles it.
     */
    public InfoClick infoClick;
    /**
     * Optional; when set, it receives every state change right after mState is updated.
     */
    public Change change;


    public ScreenControllerControl(Context context) {
        super(context);
    }

    public ScreenControllerControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenControllerControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.controller_short_video_screen;
    }


    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover1);
        mLoading = findViewById(R.id.pager_loading1);
        mSeekBar = findViewById(R.id.video_bottom_progress1);
        mSeekBar.setVisibility(VISIBLE);
        video_start = findViewById(R.id.video_start1);
        video_time = findViewById(R.id.mVideo_time1);


        Log.d("================pppppp", "initViews-->" + getPositionStr());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is looked up on each tap rather than cached. After onRelease clears
                // the container this returns null and the player call is skipped.
                AliyunRenderView aliyunRenderView = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                // Only raw states 3 and 4 are acted on; any other state ignores the tap. The play
                // icon is set here at once, and the later state callback may set it again.
                if (mState == 3) {
                    if (aliyunRenderView != null) {
                        aliyunRenderView.pause();
                    }
                    video_start.setVisibility(VISIBLE);
                } else if (mState == 4) {
                    if (aliyunRenderView != null) {
                        aliyunRenderView.start();
                    }
                    video_start.setVisibility(GONE);
                }
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AliyunRenderView aliyunRenderView = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (aliyunRenderView != null) {
                    // Progress is kept in seconds, so it is scaled to milliseconds. For example,
                    // progress 75 seeks to 75000 in accurate mode.
                    aliyunRenderView.seekTo(seekBar.getProgress() * 1000, IPlayer.SeekMode.Accurate);
                }
            }
        });

    }


    /**
     * 初始化界面和数据
     */
    public void initMediaData(ListVideoBean.DataBean.VideosBean mediaInfo, int position, String cover) {
        // Position and data are stored even when mediaInfo is null, so getVideoData can return
        // null.
        mPosition = position;
        mMediaInfo = mediaInfo;


        // With no media info, the cover image and loading view keep their current visibility and
        // no image is loaded.
        if (mediaInfo != null) {
            GlideModel.getInstance().
                    loadImage(mImageView,
                            cover);

            Log.e("kajsfhjdgfjfdg", cover);

            mImageView.setVisibility(VISIBLE);

            mLoading.setVisibility(GONE);
        }

    }


    public ViewGroup getPlayerContainer() {
        // Looked up once and cached; later calls reuse the same container.
        if (null == mPlayerContainer) {
            mPlayerContainer = findViewById(R.id.pager_player_container1);
        }
        return mPlayerContainer;
    }

    public ListVideoBean.DataBean.VideosBean getVideoData() {
        return mMediaInfo;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void pause() {
        Logger.d("================", "pause-->" + getPositionStr());
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
        Logger.d("================", "stop-->" + getPositionStr());
    }

    @Override
    public void error() {
        Logger.d("================", "error-->" + getPositionStr());
    }

    /**
     * 真正释放
     */
    @Override
    public void onRelease() {
        Logger.d("================", "onRelease-->" + getPositionStr());
        // Removing the player view makes every later lookup of child 0 return null. The click,
        // seek and info handlers then skip their player calls.
        ViewGroup viewGroup = getPlayerContainer();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    public void setInfoClick(InfoClick infoClick) {
        this.infoClick = infoClick;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // The listener is called for every info code, not only position updates.
        if (infoClick != null)
            infoClick.InfoClick(infoBean);
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            //更新进度
            long position = infoBean.getExtraValue();
            // Progress is in whole seconds to match the max set on prepare. For example, 12345 ms
            // becomes 12.
            mSeekBar.setProgress((int) (position / 1000));

            AliyunRenderView aliyunRenderView = (AliyunRenderView) getPlayerContainer().getChildAt(0);

            if (aliyunRenderView != null) {
                long duration = aliyunRenderView.getDuration();
                // The label reads as position/duration, for example "00:12/01:05". It is only
                // written while a player view exists, because the duration comes from that view.
                video_time.setText(convertToMinutesAndSeconds(position) + "/" + convertToMinutesAndSeconds(duration));
            }

        }
    }

    @Override
    public void onStateChanged(int i) {
        Log.e("asjhfdsgfhds2", i + "");
        // Stored before the listener runs, so the listener and later taps see the new state.
        mState = i;
        if (change != null)
            change.Change(i);
        switch (i) {
            case IPlayer.prepared:
                AliyunRenderView aliyunRenderView = (AliyunRenderView) getPlayerContainer().getChildAt(0);

                if (aliyunRenderView != null) {
                    long duration = aliyunRenderView.getDuration();
                    // The bar range is the duration in whole seconds, for example 65400 ms gives a
                    // max of 65. Progress from onInfo uses the same unit.
                    mSeekBar.setMax((int) (duration / 1000));
                }
                break;

            case IPlayer.paused:
                video_start.setVisibility(VISIBLE);
                break;

            // Cover, loading view and play icon are hidden once playback starts. This is the last
            // case, so no break is needed.
            case IPlayer.started:
                mImageView.setVisibility(GONE);

                mLoading.setVisibility(GONE);

                video_start.setVisibility(GONE);
        }
    }

    public void setChange(Change change) {
        this.change = change;
    }

    public int getSeek() {
        // Returns the current position in seconds, or -1 before initViews has found the bar.
        if (mSeekBar != null)
            return mSeekBar.getProgress();
        else return -1;
    }

    public interface Change {
        public void Change(int i);
    }

    public interface InfoClick {
        public void InfoClick(InfoBean infoBean);
    }

    /**
     * 毫秒转分秒
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        // 将毫秒转换为秒
        int totalSeconds = (int) (milliseconds / 1000);

        // 计算分钟和剩余的秒数
        int minutes = totalSeconds / 60;
        // Minutes are not capped at 59, and hours are not split out. For example, 125000 ms gives
        // 125 s, then 2 minutes and 5 seconds, which formats as "02:05".
        int seconds = totalSeconds % 60;

        // 格式化为分秒字符串
        return String.format("%02d:%02d", minutes, seconds);
    }


}
