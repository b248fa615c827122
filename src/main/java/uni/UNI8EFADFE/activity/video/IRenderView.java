/*
 * A contract for a rendering view that exposes its Android View and accepts callbacks for Surface
 * creation, resize and destruction.
 */
package uni.UNI8EFADFE.activity.video;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    interface IRenderCallback{
        void onSurfaceCreate(Surface surface);

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();
    }

    View getView();

    void addRenderCallback(IRenderCallback mIRequestRenderCallback);


}
