// Stand-in for the Aliyun player SDK (not on Maven Central): creates players.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new ClockAliPlayer();
    }
}
