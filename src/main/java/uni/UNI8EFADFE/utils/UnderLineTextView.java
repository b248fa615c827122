/*
 * Both constructors add the underline and anti-alias flags to the paint, so text set from a layout
 * or from code is drawn underlined.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn with its text underlined, for agreement links.
 */
public class UnderLineTextView extends AppCompatTextView {

    public UnderLineTextView(Context context) {
        super(context);
        init();
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The OR keeps any paint flags that are already set.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
