// Stand-in for Tencent TUIPlayer (not on Maven Central): the surface a vod player draws on.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a player's picture goes. The stand-in player draws nothing, so the view stays empty. */
public class TUIVideoRenderView extends FrameLayout {

    public TUIVideoRenderView(Context context) {
        super(context);
    }

    public TUIVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
