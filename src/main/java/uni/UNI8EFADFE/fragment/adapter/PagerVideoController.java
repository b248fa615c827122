/*
 * One page of a swiping video list. It shows a cover image, a loading view and a play icon, and
 * hosts the player view that other code places as the first child of the player container.
 * initMediaData binds the page to its video and position. The player reports state changes to
 * onStateChanged, which stores the state code and shows or hides the overlays. A tap pauses or
 * resumes the hosted AliyunRenderView according to that stored state, and onRelease empties the
 * container.
 */
package uni.UNI8EFADFE.fragment.adapter;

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
import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.activity.video.AliyunRenderView;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.weight.utils.GlideModel;

public class PagerVideoController extends BaseViewPager implements IPlayer.OnInfoListener, IPlayer.OnStateChangedListener {


    private ImageView mImageView;
    private View mLoading;
    /**
     * Looked up lazily by getPlayerContainer and then cached.
     */
    private FrameLayout mPlayerContainer;
    private Shortbean.DataBean mMediaInfo;
    private SeekBar mSeekBar;
    private ImageView video_start;
    private int mState = 0;//播放器状态：3 播放中，4 已暂停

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
    protected int getLayoutId() {
        return R.layout.video_pager_layout;
    }

    @Override
    protected void initViews() {
        mImageView = findViewById(R.id.pager_cover);
        mLoading = findViewById(R.id.pager_loading);
        mSeekBar = findViewById(R.id.video_bottom_progress);
        // The progress bar is hidden for the life of this page; nothing here shows it again.
        mSeekBar.setVisibility(GONE);
        video_start = findViewById(R.id.video_start);
        Log.d("================pppppp", "initViews-->" + getPositionStr());
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //在播放视图就点击视频就暂停
                AliyunRenderView view = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                // mState decides the toggle: a tap in any state other than 3 or 4 does nothing.
                // The player, when attached, is child 0 of the container. With no child the cast
                // yields null, and only the icon changes.
                if (mState == 3) {
                    if (view != null) {
                        view.pause();
                    }
                    video_start.setVisibility(VISIBLE);
                } else if (mState == 4) {//在暂停状态就点击视频就继续播放
                    if (view != null) {
                        view.start();
                    }
                    video_start.setVisibility(GONE);
                }
            }
        });
    }




    /**
     * Resets the overlays for a new video: the cover is shown, and the loading view and play icon
     * are hidden. A null info still updates mPosition and mMediaInfo, but it leaves the previous
     * cover and overlays as they were.
     */
    public void initMediaData(Shortbean.DataBean info, int position) {
        mPosition = position;
        mMediaInfo = info;

        //添加你封面展示view
        if (info != null) {
            mImageView.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);
            video_start.setVisibility(GONE);
            GlideModel.getInstance().loadImage(mImageView, info.getCover());
        }
    }

    public ViewGroup getPlayerContainer() {
        // Cached after the first lookup, since the click handler, the state callback and onRelease
        // all call this.
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.pager_player_container);
        }
        return mPlayerContainer;
    }

    public Shortbean.DataBean getVideoData() {
        return mMediaInfo;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void stop() {
        Logger.d("================pppppp", "stop-->" + getPositionStr());
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void error() {
        Logger.d("================pppppp", "error-->" + getPositionStr());
    }

    @Override
    public void onRelease() {
        Logger.d("================pppppp", "onRelease-->" + getPositionStr());
        ViewGroup playerContainer = getPlayerContainer();
        // Removing the player view returns the page to its overlays only. A new player must be
        // added as child 0 before taps can control playback again.
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            long mCurrentPosition = infoBean.getExtraValue();

        }
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            long time = infoBean.getExtraValue();
        }
    }

    @Override
    public void onStateChanged(int i) {
        Log.e("asjhfdsgfhds", i + "");
        // Stored before the switch, so the click handler sees every state, including codes the
        // switch does not handle.
        mState = i;
        switch (i) {
            case 2:
                AliyunRenderView view = (AliyunRenderView) getPlayerContainer().getChildAt(0);
                if (view != null) {
                    long mDuration = view.getDuration();
                }
                break;
            case 3:
                //开始播放后隐藏封面、加载和播放按钮
                mImageView.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                video_start.setVisibility(GONE);
                break;
            // Only the play icon changes; the cover is not restored, so the paused frame stays
            // visible.
            case 4:
                video_start.setVisibility(VISIBLE);
                break;
        }
    }

}
