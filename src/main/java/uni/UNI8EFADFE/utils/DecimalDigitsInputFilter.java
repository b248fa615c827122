package uni.UNI8EFADFE.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to at most digitsBeforeZero integer digits and digitsAfterZero decimals.
 * An edit that would break the pattern is refused and the text stays as it was.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit, e.g. "12.3" + "4" gives "12.34" (accepted) and
        // "12.34" + "5" gives "12.345" (refused).
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (pattern.matcher(result).matches()) {
            return null;
        }
        return "";
    }

    /**
     * Wraps the filter in the array EditText.setFilters takes.
     */
    public static InputFilter[] getFilters(InputFilter filter) {
        return new InputFilter[]{filter};
    }
}
