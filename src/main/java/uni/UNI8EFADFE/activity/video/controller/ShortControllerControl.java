package uni.UNI8EFADFE.activity.video.controller;

import android.content.Context;
import android.view.View;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.model.PlayerState;

/**
 * Controller laid over the short-video player: a tap pauses or plays, and it keeps the playing
 * position so the screen can carry it to the landscape player and back.
 */
public class ShortControllerControl extends BaseController {
    /**
     * Last reported position in whole seconds; -1 before any progress.
     */
    private int mSeek = -1;

    public ShortControllerControl(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.togglePlay();
                }
            }
        });
    }

    /**
     * The playing position in whole seconds, or -1 before the player has reported one.
     */
    public int getSeek() {
        return mSeek;
    }

    /**
     * Seeks the player to the position in whole seconds; a negative one is ignored.
     */
    public void setSeek(int seek) {
        if (seek >= 0 && mVideoPlayerControl != null) {
            mVideoPlayerControl.seekTo(seek * 1000L);
        }
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        super.onPlayerState(state, message);
        if (state == PlayerState.STATE_RESET) {
            mSeek = -1;
        }
    }

    @Override
    public void onProgress(long currentDurtion, long totalDurtion) {
        super.onProgress(currentDurtion, totalDurtion);
        mSeek = (int) (currentDurtion / 1000);
    }
}
