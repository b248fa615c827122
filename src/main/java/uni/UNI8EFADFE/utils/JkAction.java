/*
 * Wires a VideoPlayer to an IJK-based decoder. action installs a listener whose createMediaPlayer
 * builds the player through IjkPlayerFactory with the supplied context, so that context must
 * outlive the player. The listener supplies no render view and does nothing on mute or state
 * callbacks.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.IjkPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

public class JkAction {
    public static void  action(VideoPlayer videoController,
                               Context context){
        videoController.setOnPlayerActionListener(new OnPlayerEventListener() {
            @Override
            public AbstractMediaPlayer createMediaPlayer() {
                return IjkPlayerFactory.create()
                        .createPlayer(context);
            }
            @Override
            public IRenderView createRenderView() {
                return null;
            }

            @Override
            public void onMute(final boolean mute) {
            }

            @Override
            public void onPlayerState(PlayerState state, String url) {
            }
        });
    }
}
