// Stand-in for Tencent TUIPlayer (not on Maven Central): a layer on a non-video page.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/** A layer on a page whose source is a plain {@link TUIPlaySource}; no player is ever bound to it. */
public abstract class TUICustomLayer extends TUIBaseLayer {

    public void onBindData(TUIPlaySource source) {
    }

    /** The page became the current one. */
    public void onControllerBind() {
    }

    /** The page stopped being the current one. */
    public void onControllerUnBind() {
    }
}
