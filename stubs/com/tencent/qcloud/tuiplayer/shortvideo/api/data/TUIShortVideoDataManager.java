// Stand-in for Tencent TUIPlayer (not on Maven Central): read access to TUIShortVideoView's pages.
package com.tencent.qcloud.tuiplayer.shortvideo.api.data;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public interface TUIShortVideoDataManager {
    /** The source of the page shown now, or null before any page is shown. */
    TUIPlaySource getCurrentModel();

    /** The index of the page shown now, or -1 before any page is shown. */
    int getCurrentIndex();
}
