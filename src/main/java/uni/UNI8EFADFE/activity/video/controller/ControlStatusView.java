/*
 * Draws two centred children, a spinner and a white message, and drives both from player state
 * alone. Each state change sets both views, so a stale spinner or error never outlives the state
 * that showed it.
 */
package uni.UNI8EFADFE.activity.video.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.model.PlayerState;

/**
 * Controller widget for the player's status: a spinner while the video loads and the message when
 * it fails.
 */
public class ControlStatusView extends FrameLayout implements IControllerView {
    private final ProgressBar mLoading;
    private final TextView mMessage;

    public ControlStatusView(Context context) {
        super(context);
        // Starts hidden; only a prepare or buffer state shows it.
        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessage = new TextView(context);
        // Opaque white ARGB, to stand out over the dark video.
        mMessage.setTextColor(0xFFFFFFFF);
        mMessage.setVisibility(GONE);
        // Added after the spinner, so it is drawn on top if both are ever visible.
        addView(mMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        // Shown only for STATE_PREPARE and STATE_BUFFER. For example, STATE_PLAYING hides it.
        mLoading.setVisibility(state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_BUFFER ? VISIBLE : GONE);
        if (state == PlayerState.STATE_ERROR) {
            // The message is set only on error, so the text shown is always the message of the
            // latest error.
            mMessage.setText(message);
            mMessage.setVisibility(VISIBLE);
        } else {
            mMessage.setVisibility(GONE);
        }
    }

    /**
     * Progress changes neither view.
     */
    @Override
    public void onProgress(long currentDurtion, long totalDurtion) {
    }
}
