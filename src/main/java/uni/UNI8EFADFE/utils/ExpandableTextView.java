/*
 * A text view that shows text of more than three lines as a short preview ending in a tappable
 * "展开" label, and shows the full text once that label is tapped. setText(String) stores the text
 * and always starts collapsed. updateText uses isTextShort to choose between the full text and the
 * preview built by getTrimmedText.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    private String originalText;
    private boolean isExpanded = false;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call with a String argument lands here rather than in TextView's CharSequence setter,
     * and resets the view to collapsed.
     */
    public void setText(String text) {
        this.originalText = text;
        updateText(false);
    }

    private void updateText(boolean isExpanded) {
        if (originalText == null) return;

        if (!isExpanded && !isTextShort()) {
            String trimmedText = getTrimmedText();
            SpannableString spannableString = new SpannableString(trimmedText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    updateText(true);
                }
            };
            // 将 "展开" 设置为可点击的
            spannableString.setSpan(clickableSpan, spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A SpannableString resolves to TextView's setText(CharSequence), not the String
            // overload above.
            setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
            this.isExpanded = false;
        } else {
            // 调用 TextView 的 setText，避免再次进入 setText(String)
            setText((CharSequence) originalText);
            this.isExpanded = true;
        }
    }

    private boolean isTextShort() {
        // Splitting drops trailing empty strings, so trailing newlines do not push text past three
        // lines.
        String[] lines = originalText.split("\\r\\n|\\r|\\n");
        return lines.length <= 3;
    }

    private String getTrimmedText() {
        String[] lines = originalText.split("\\r\\n|\\r|\\n");
        StringBuilder sb = new StringBuilder();
        int lineCount = 0;
        for (int i = 0; i < lines.length; i++) {
            // The first two lines get a newline each, then the third is appended bare and the loop
            // stops. For example, "a\nb\nc\nd" gives "a\nb\nc".
            if (lineCount >= 2) {
                sb.append(lines[i]);
                break;
            }
            sb.append(lines[i]).append("\n");
            lineCount++;
        }
        String trimmedText = sb.toString().trim();
        // 最多保留前20个字符
        if (trimmedText.length() > 0) {
            // The preview can cut mid-line. A 30-character result keeps its first 20 characters
            // before "... 展开" is appended.
            trimmedText = trimmedText.substring(0, Math.min(trimmedText.length(), 20));
        }
        return trimmedText + "... 展开";
    }
}
