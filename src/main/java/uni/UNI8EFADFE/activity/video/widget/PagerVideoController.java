/*
 * A single page of a video pager that holds a player container, a cover image, a loading view, a
 * progress bar and a play icon, and updates them from player events. As the player's state
 * listener it records the latest state, sizes the seek bar in seconds once the player is prepared,
 * and hides the cover and play icon once playback starts. As the info listener it moves the seek
 * bar to the current position. Tapping the page pauses or resumes the AliyunRenderView that is the
 * container's first child, and dragging the seek bar seeks it. initViews must run before
 * initMediaData and before any player callback, since those use the views it assigns.
 */
package uni.UNI8EFADFE.activity.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.cicada.player.utils.Logger;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.utils.GlideModel;
import uni.UNI8EFADFE.bean.ListVideoBean;

public class PagerVideoController extends BaseViewPager implements IPlayer.OnInfoListener, IPlayer.OnStateChangedListener {
    private ImageView mImageView;
    private View mLoading;
    private SeekBar mSeekBar;
    private FrameLayout mPlayerContainer;
    //保存传进来的数据，方便在页面滑动的时候查看当前item的数据
    private ListVideoBean.DataBean.VideosBean mMediaInfo;
    private ImageView video_start;//播放or暂停

    @Override
    protected int getLayoutId() {
        return R.layout.video_pager_layout1;
    }

    public PagerVideoController(Context context) {
        super(context);
    }

    public PagerVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void prepare() {


    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        Logger.d("================", "pause-->" + getPositionStr());

    }
    /**
     * Latest state reported by onStateChanged. Taps only act when it equals started or paused.
     */
    private int mState=0;
    @Override
    public void stop() {
        Logger.d("================", "stop-->" + getPositionStr());

    }

    @Override
    public void error() {
        Logger.d("================", "error-->" + getPositionStr());


    }

    @Override
    public void onRelease() {
        Logger.d("================", "onRelease-->" + getPositionStr());
        // Emptying the container detaches the render view from this page, so later seeks find no
        // child and return early.
        ViewGroup playerContainer = getPlayerContainer();
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }

    }

    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover1);
        mLoading = findViewById(R.id.pager_loading1);
        mSeekBar = findViewById(R.id.video_bottom_progress1);
        // The bar is made visible in code, whatever the layout sets.
        mSeekBar.setVisibility(VISIBLE);
        video_start = findViewById(R.id.video_start1);
        Log.d("================pppppp", "initViews-->" + getPositionStr());
        //点击暂停or播放
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Assumes the first child is an AliyunRenderView; it is null when the container
                 // is empty.
                 AliyunRenderView surfaceview = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (mState == IPlayer.started) {//播放状态
                    if (surfaceview != null) {
                        surfaceview.pause();
                    }
                    video_start.setVisibility(VISIBLE);

                } else if (mState == IPlayer.paused) {//暂停状态
                    if (surfaceview != null) {
                        surfaceview.start();
                    }
                    video_start.setVisibility(GONE);
                }

            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //在进度条停住的时候被调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AliyunRenderView child = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (child == null) {
                    return;
                }
                // Bar units are seconds (see the prepared case), so a progress of 42 seeks to
                // 42000 ms, using accurate seek mode.
                long progress = seekBar.getProgress() * 1000;
                child.seekTo(progress, IPlayer.SeekMode.Accurate);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            //在进度条变动前被调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 由于重写了展示视图的控制器，就可以在这里将Bean类也传进来，方便查看当前视频id
     *
     * @param mediaInfo mediaInfo
     * @param position  position
     * @param cover     cover
     */
    public void initMediaData(ListVideoBean.DataBean.VideosBean mediaInfo, int position, String cover) {
        // Keeps the item so getVideoData can report what this page shows. For a non-null item the
        // cover is shown and the loading view hidden until playback starts.
        this.mPosition = position;
        this.mMediaInfo = mediaInfo;
        if (mediaInfo != null) {
            mImageView.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);
            GlideModel.getInstance().loadImage(mImageView, cover);
        }
    }

    public ViewGroup getPlayerContainer() {
        // Looked up once on first use, then cached.
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.pager_player_container1);
        }
        return mPlayerContainer;
    }
    public ListVideoBean.DataBean.VideosBean getVideoData(){
        return mMediaInfo;
    }

    public InfoClick infoClick;

    public void setInfoClick(InfoClick infoClick) {
        this.infoClick = infoClick;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Every info event is forwarded before the progress update. CurrentPosition values are
        // milliseconds, so 65400 sets the bar to 65.
        if (infoClick != null) {
            infoClick.InfoClick(infoBean);
        }
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            long extraValue = infoBean.getExtraValue();
            mSeekBar.setProgress((int) (extraValue / 1000));

        }
    }

    @Override
    public void onStateChanged(int i) {
        Log.e("asjhfdsgfhds1",""+i);
        // Recorded before anything else so the next tap acts on the newest state.
        mState=i;
        if (change != null) {
            change.Change(i);
        }
        switch (i) {
            case IPlayer.prepared:
                // Sets the bar maximum to the duration in seconds, for example 125000 ms gives
                // 125. The maximum stays unchanged if no render view is attached yet.
                AliyunRenderView child = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (child != null) {
                    long duration = child.getDuration();
                    mSeekBar.setMax((int) (duration / 1000));
                }
                break;
            case IPlayer.paused:
                video_start.setVisibility(VISIBLE);
                break;
            // Playback has begun, so the cover, loading view and play icon are all hidden.
            case IPlayer.started:
                mImageView.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                video_start.setVisibility(GONE);
                break;
        }
    }

    public interface InfoClick {
        public void InfoClick(InfoBean infoBean);
    }

    public interface Change {
        public void Change(int i);
    }

    public Change change;

    public void setChange(Change change) {
        this.change = change;
    }
}
