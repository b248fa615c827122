package uni.UNI8EFADFE.weight.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loader of the hot-page banner: the banner hands it each image path (a cover url) and the
 * ImageView of that page.
 */
public class GlideImageLoaderone {

    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
