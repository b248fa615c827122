package uni.UNI8EFADFE.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Colours a tag label's rounded background from the colour list of its tag style.
 */
public class Radius {
    private static final float CORNER_RADIUS_DP = 4;

    /**
     * One colour gives a solid background, two or more a left-to-right gradient. An empty list
     * leaves the label's background as it is.
     */
    public static void Rradius(String[] colors, TextView textView) {
        if (colors.length == 0) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(CORNER_RADIUS_DP * textView.getResources().getDisplayMetrics().density);
        if (colors.length == 1) {
            drawable.setColor(Color.parseColor(colors[0]));
        } else {
            int[] values = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                values[i] = Color.parseColor(colors[i]);
            }
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(values);
        }
        textView.setBackground(drawable);
    }
}
