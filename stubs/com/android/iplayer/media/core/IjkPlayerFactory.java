// Stand-in for the iPlayer library's Ijk decoder module (not on Maven Central): creates decoders.
package com.android.iplayer.media.core;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public class IjkPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new IjkMediaPlayer(context);
    }
}
