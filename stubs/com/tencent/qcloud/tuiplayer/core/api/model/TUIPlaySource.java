// Stand-in for Tencent TUIPlayer (not on Maven Central): one page of TUIShortVideoView.
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * A page model. A plain instance is a non-video page drawn by custom layers; {@link TUIVideoSource}
 * is a video page. The ext info is free data that the app reads back in its layers.
 */
public class TUIPlaySource {
    private Object extInfo;
    private Runnable extInfoObserver;

    public Object getExtInfo() {
        return extInfo;
    }

    /** Stores the ext info and, if this source is shown on a page, lets that page's layers redraw. */
    public void setExtInfoAndNotify(Object extInfo) {
        this.extInfo = extInfo;
        if (extInfoObserver != null) {
            extInfoObserver.run();
        }
    }

    /** SDK-internal: set by the short-video page this source is bound to, cleared when it leaves. */
    public void setExtInfoObserver(Runnable observer) {
        this.extInfoObserver = observer;
    }
}
