package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

/**
 * A TextView for long descriptions: the full text is cut to the view's max lines and ends with a
 * "more" hint; tapping the view (its click listener) is where the full text is shown.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final String READ_MORE = "...更多";

    private CharSequence fullText = "";
    private BufferType bufferType = BufferType.NORMAL;

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the whole text, which truncateText1 later cuts.
     */
    public void setText1(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        setText(text, type);
    }

    /**
     * Cuts the text once the view is laid out: if it needs more lines than getMaxLines(), it is
     * shortened so the last shown line ends with the "more" hint. Text that fits is left whole.
     */
    public void truncateText1() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
            truncate();
            return;
        }
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                removeOnLayoutChangeListener(this);
                truncate();
            }
        });
    }

    private void truncate() {
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        if (layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
            return;
        }
        int lastLine = maxLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Drops characters from the end of the last shown line until the line plus the hint fits.
        while (end > lineStart
                && (fullText.charAt(end - 1) == '\n'
                || getPaint().measureText(fullText.subSequence(lineStart, end) + READ_MORE) > available)) {
            end--;
        }
        setText(fullText.subSequence(0, end) + READ_MORE, bufferType);
    }
}
