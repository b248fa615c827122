/*
 * Plays video through one AliPlayer that lives as long as the view. setSurfaceType puts a
 * TextureView behind any other children. Its listener gives the player a Surface once the texture
 * exists, reports size changes, and takes the surface back when the texture is destroyed. Until a
 * texture is available the player has no surface to draw on, so setSurfaceType must be called
 * before playback can show a picture. All other methods forward straight to the player.
 */
package uni.UNI8EFADFE.activity.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * A view that plays video with an Aliyun player: it holds the render surface and passes the
 * playback calls and listeners on to its player.
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * The kind of view the video is drawn on.
     */
    public enum SurfaceType {
        TEXTURE_VIEW
    }

    /**
     * Final and created in the constructor, so every call on this view reaches the same player
     * until release().
     */
    private final AliPlayer mAliPlayer;
    private View mSurface;

    public AliyunRenderView(Context context) {
        super(context);
        // Uses the application context, so the player does not hold on to the activity that owns
        // this view.
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    /**
     * The argument is not read. A TextureView is always built, and TEXTURE_VIEW is the only value.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        // Removes the previous surface view, so calling this again replaces the texture instead of
        // stacking a second one.
        if (mSurface != null) {
            removeView(mSurface);
        }
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Kept by the listener so onSurfaceTextureDestroyed can release the same Surface it
            // created.
            private Surface mPlayerSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mPlayerSurface = new Surface(surfaceTexture);
                // The player draws into this Surface from now on. A new texture, after the view is
                // re-attached, gets a new Surface here.
                mAliPlayer.setSurface(mPlayerSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                // Tells the player the output size changed, so it can redo its scaling for the new
                // size.
                mAliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // The player lets go of the surface before the surface is released, so it never
                // draws into a released Surface.
                mAliPlayer.setSurface(null);
                if (mPlayerSurface != null) {
                    mPlayerSurface.release();
                    mPlayerSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        mSurface = textureView;
        // Index 0 puts the video beneath any controls or covers added to this layout.
        addView(mSurface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        mAliPlayer.setScaleMode(scaleMode);
    }

    public void setLoop(boolean loop) {
        mAliPlayer.setLoop(loop);
    }

    public void setMute(boolean mute) {
        mAliPlayer.setMute(mute);
    }

    public void setSpeed(float speed) {
        mAliPlayer.setSpeed(speed);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mAliPlayer.setConfig(config);
    }

    public void enableHardwareDecoder(boolean enable) {
        mAliPlayer.enableHardwareDecoder(enable);
    }

    public void setDataSource(UrlSource source) {
        mAliPlayer.setDataSource(source);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void reload() {
        mAliPlayer.reload();
    }

    public void release() {
        mAliPlayer.release();
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    /**
     * The position uses the player's own time unit; seekMode picks how exactly the player lands on
     * it.
     */
    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }
}
