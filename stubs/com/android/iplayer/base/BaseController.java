// Stand-in for the iPlayer library (not on Maven Central): base of the controllers laid over a VideoPlayer.
package com.android.iplayer.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.model.PlayerState;

import java.util.ArrayList;
import java.util.List;

/**
 * Sits over the video. The player attaches itself with {@link #attachedPlayer} and reports its
 * states and progress here; subclasses override the reports (calling super) and the widgets added
 * with {@link #addControllerWidget} get them as well.
 */
public abstract class BaseController extends FrameLayout {
    protected IVideoPlayerControl mVideoPlayerControl;
    private final List<IControllerView> widgets = new ArrayList<>();

    public BaseController(Context context) {
        this(context, null);
    }

    public BaseController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachedPlayer(IVideoPlayerControl playerControl) {
        this.mVideoPlayerControl = playerControl;
    }

    public void addControllerWidget(IControllerView widget) {
        if (widget == null || widgets.contains(widget)) {
            return;
        }
        widgets.add(widget);
        View view = widget.getView();
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPlayerState(PlayerState state, String message) {
        for (IControllerView widget : new ArrayList<>(widgets)) {
            widget.onPlayerState(state, message);
        }
    }

    /** Times in milliseconds. */
    public void onProgress(long currentDurtion, long totalDurtion) {
        for (IControllerView widget : new ArrayList<>(widgets)) {
            widget.onProgress(currentDurtion, totalDurtion);
        }
    }
}
