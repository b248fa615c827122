// Stand-in for Tencent TUIPlayer (not on Maven Central): one page of TUIShortVideoView with its layers.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A page: the render view at the bottom and the layers' views stacked over it in the order they
 * were added. The methods other than {@link #getDisplayView()} are driven by TUIShortVideoView.
 */
public class TUIBaseVideoView extends FrameLayout {
    private final TUIVideoRenderView displayView;
    private final List<TUIBaseLayer> layers = new ArrayList<>();
    private TUIVodPlayer boundPlayer;

    public TUIBaseVideoView(Context context) {
        this(context, null);
    }

    public TUIBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayView = new TUIVideoRenderView(context);
        addView(displayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TUIVideoRenderView getDisplayView() {
        return displayView;
    }

    /** Creates the layer's view on this page. */
    public void addLayer(TUIBaseLayer layer) {
        layer.videoView = this;
        View view = layer.createView(this);
        layer.layerView = view;
        if (view != null) {
            if (view.getParent() == null) {
                addView(view);
            }
        }
        layers.add(layer);
    }

    public void bindData(TUIPlaySource source) {
        for (TUIBaseLayer layer : new ArrayList<>(layers)) {
            if (layer instanceof TUIVodLayer && source instanceof TUIVideoSource) {
                ((TUIVodLayer) layer).onBindData((TUIVideoSource) source);
            } else if (layer instanceof TUICustomLayer) {
                ((TUICustomLayer) layer).onBindData(source);
            }
        }
    }

    /** A video page gets its controller and player; a custom page passes null for both. */
    public void bindController(TUIPlayerController controller, TUIVodPlayer player) {
        boundPlayer = player;
        for (TUIBaseLayer layer : new ArrayList<>(layers)) {
            if (layer instanceof TUIVodLayer && controller != null) {
                TUIVodLayer vodLayer = (TUIVodLayer) layer;
                vodLayer.controller = controller;
                player.addPlayerObserver(vodLayer);
                vodLayer.onControllerBind(controller);
            } else if (layer instanceof TUICustomLayer) {
                ((TUICustomLayer) layer).onControllerBind();
            }
        }
    }

    public void unbindController() {
        for (TUIBaseLayer layer : new ArrayList<>(layers)) {
            if (layer instanceof TUIVodLayer) {
                TUIVodLayer vodLayer = (TUIVodLayer) layer;
                TUIPlayerController controller = vodLayer.controller;
                if (controller == null) {
                    continue;
                }
                if (boundPlayer != null) {
                    boundPlayer.removePlayerObserver(vodLayer);
                }
                vodLayer.onControllerUnBind(controller);
                vodLayer.controller = null;
            } else if (layer instanceof TUICustomLayer) {
                ((TUICustomLayer) layer).onControllerUnBind();
            }
        }
        boundPlayer = null;
    }

    public void notifyExtInfoChanged(TUIPlaySource source) {
        if (!(source instanceof TUIVideoSource)) {
            return;
        }
        for (TUIBaseLayer layer : new ArrayList<>(layers)) {
            if (layer instanceof TUIVodLayer) {
                ((TUIVodLayer) layer).onExtInfoChanged((TUIVideoSource) source);
            }
        }
    }

    /** Called before the page is reused for another source. */
    public void recycle() {
        for (TUIBaseLayer layer : new ArrayList<>(layers)) {
            if (layer instanceof TUIVodLayer) {
                ((TUIVodLayer) layer).onViewRecycled(this);
            }
        }
    }
}
