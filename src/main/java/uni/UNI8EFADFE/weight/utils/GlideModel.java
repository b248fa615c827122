package uni.UNI8EFADFE.weight.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads video covers with Glide.
 */
public class GlideModel {
    private static volatile GlideModel instance;

    public static GlideModel getInstance() {
        if (instance == null) {
            synchronized (GlideModel.class) {
                if (instance == null) {
                    instance = new GlideModel();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the image at url into the view, with the view's own context.
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
