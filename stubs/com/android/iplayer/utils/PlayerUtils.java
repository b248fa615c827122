// Stand-in for the iPlayer library (not on Maven Central): view helpers.
package com.android.iplayer.utils;

import android.view.View;
import android.view.ViewGroup;

public class PlayerUtils {
    private static final PlayerUtils INSTANCE = new PlayerUtils();

    public static PlayerUtils getInstance() {
        return INSTANCE;
    }

    /** Detaches the view from its parent, if it has one, so it can be added elsewhere. */
    public void removeViewFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
