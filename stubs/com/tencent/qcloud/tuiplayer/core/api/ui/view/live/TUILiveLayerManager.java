// Stand-in for Tencent TUIPlayer (not on Maven Central): the live-page layer manager the listener names.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.live;

/** Would collect the layers of a live page. The app shows no live sources, so none is ever created. */
public class TUILiveLayerManager {
}
