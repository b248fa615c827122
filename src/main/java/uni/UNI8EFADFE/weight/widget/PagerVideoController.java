/*
 * Drives one page's overlays from player callbacks. onStateChanged records the state, sets the
 * seek bar's maximum on prepared and toggles the cover, loading view and play icon. onInfo moves
 * the seek bar with the current position. Taps and seek-bar releases act on the player taken from
 * the first child of the player container, so they only reach a player once one has been added
 * there; onRelease empties the container again. Each of the two player callbacks goes to its
 * listener, when one is set, before the page updates itself.
 */
package uni.UNI8EFADFE.weight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.weight.utils.GlideModel;

/**
 * One episode page of the series player: the cover until playback starts, the player container,
 * the play icon while paused and a progress bar in seconds. Player info and state events go on to
 * the optional InfoClick and Change listeners.
 */
public class PagerVideoController extends BaseViewPager implements IPlayer.OnInfoListener, IPlayer.OnStateChangedListener {
    private ImageView mImageView;
    private View mLoading;
    private SeekBar mSeekBar;
    private ImageView video_start;
    private FrameLayout mPlayerContainer;
    /**
     * Last state from onStateChanged; a tap pauses in started and resumes in paused.
     */
    private int mState;
    private InfoClick infoClick;
    private Change change;

    public PagerVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_pager_layout1;
    }

    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover1);
        mLoading = findViewById(R.id.pager_loading1);
        mSeekBar = findViewById(R.id.video_bottom_progress1);
        video_start = findViewById(R.id.video_start1);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an empty container getChildAt(0) is null; the play icon still changes. In any
                // state other than started or paused a tap does nothing.
                AliyunRenderView player = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (mState == IPlayer.started) {
                    if (player != null) {
                        player.pause();
                    }
                    video_start.setVisibility(VISIBLE);
                } else if (mState == IPlayer.paused) {
                    if (player != null) {
                        player.start();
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
                AliyunRenderView player = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (player != null) {
                    // The bar counts whole seconds and the player takes milliseconds, so a
                    // progress of 75 seeks to 75000 ms in accurate mode.
                    player.seekTo(seekBar.getProgress() * 1000L, IPlayer.SeekMode.Accurate);
                }
            }
        });
    }

    /**
     * Binds the page to its episode; with an episode the cover shows again until playback starts.
     */
    public void initMediaData(ListVideoBean.DataBean.EpisodeDetailResponsesBean mediaInfo, int position, String cover) {
        // Written to the inherited position field even when mediaInfo is null.
        this.mPosition = position;
        // A null episode leaves the cover, loading view and play icon as they were.
        if (mediaInfo != null) {
            mImageView.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);
            video_start.setVisibility(GONE);
            GlideModel.getInstance().loadImage(mImageView, cover);
        }
    }

    public ViewGroup getPlayerContainer() {
        // Found on first use and then kept.
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.pager_player_container1);
        }
        return mPlayerContainer;
    }

    public void setInfoClick(InfoClick infoClick) {
        this.infoClick = infoClick;
    }

    public void setChange(Change change) {
        this.change = change;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if (infoClick != null) {
            infoClick.InfoClick(infoBean);
        }
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // The position arrives in milliseconds and the bar counts seconds, so 75400 ms shows
            // as 75 after integer division.
            mSeekBar.setProgress((int) (infoBean.getExtraValue() / 1000));
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Stored before the listener and the overlays run, so the tap handler always works from
        // the newest state.
        mState = state;
        if (change != null) {
            change.Change(state);
        }
        switch (state) {
            case IPlayer.prepared:
                AliyunRenderView player = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (player != null) {
                    // The maximum is set in seconds to match the progress units, e.g. a duration
                    // of 90500 ms gives 90.
                    mSeekBar.setMax((int) (player.getDuration() / 1000));
                }
                break;
            case IPlayer.paused:
                video_start.setVisibility(VISIBLE);
                break;
            case IPlayer.started:
                // Once playback has begun, the cover stays hidden until initMediaData shows it
                // again for an episode.
                mImageView.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                video_start.setVisibility(GONE);
                break;
        }
    }

    /**
     * The lifecycle hooks from BaseViewPager do nothing on this page.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void error() {
    }

    /**
     * Lets the player go: the container is emptied.
     */
    @Override
    public void onRelease() {
        ViewGroup playerContainer = getPlayerContainer();
        if (playerContainer != null) {
            // After this, taps and seek releases find no player and only change the play icon.
            playerContainer.removeAllViews();
        }
    }

    /**
     * Receives every info event, position updates included, before the seek bar moves.
     */
    public interface InfoClick {
        void InfoClick(InfoBean infoBean);
    }

    public interface Change {
        void Change(int state);
    }
}
