/*
 * Builds the whole sheet in code: a FrameLayout bar with cancel at the start and confirm at the
 * end, above a NumberPicker 200 dp tall, both inside a white vertical LinearLayout placed in a
 * BottomSheetDialog. Callers construct it, call setPicker and the text setters, set the listener,
 * then call show. The picker's value is the index into the list passed to setPicker.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

/**
 * A one-column option picker in a bottom sheet: a cancel / confirm bar above a wheel of the
 * options. Confirm reports the chosen index as the first option (the other two are always 0).
 */
public class OptionsPickerView<T> {
    private final BottomSheetDialog dialog;
    private final TextView cancelView;
    private final TextView submitView;
    private final NumberPicker picker;
    /**
     * Declared with the pickerviewlibrary picker's listener type and null until
     * setOnOptionsSelectListener is called; while it is null, confirm only closes the sheet.
     */
    private com.airsaid.pickerviewlibrary.OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener;

    public OptionsPickerView(Context context) {
        // Sizes are given in dp and converted to pixels by the screen density; for example,
        // density 3 gives a padding of 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        cancelView = new TextView(context);
        cancelView.setPadding(padding, padding, padding, padding);
        submitView = new TextView(context);
        submitView.setPadding(padding, padding, padding, padding);

        FrameLayout bar = new FrameLayout(context);
        bar.addView(cancelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bar.addView(submitView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        picker = new NumberPicker(context);
        // With wrapping off, the wheel stops at the first and last options instead of cycling from
        // the last option back to index 0.
        picker.setWrapSelectorWheel(false);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * density)));

        dialog = new BottomSheetDialog(context);
        dialog.setContentView(content);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without calling the listener.
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionsSelectListener != null) {
                    // getValue is the option's position in the list, because setPicker sets the
                    // range 0 to size-1; choosing the third option reports 2.
                    onOptionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The options, shown by their text; the first one is selected.
     */
    public void setPicker(List<T> options) {
        // Each option's text comes from String.valueOf, so its toString decides what is shown, and
        // a null option shows as "null".
        String[] values = new String[options.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(options.get(i));
        }
        // Displayed values are cleared first: NumberPicker checks them against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range runs from 0 to size-1, giving one index per displayed value; three options
        // give 0..2.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Each call resets the selection to the first option.
        picker.setValue(0);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    /** Size in sp. */
    public void setCancelTextSize(float size) {
        // COMPLEX_UNIT_SP makes the size follow the user's font scale, as it does for the confirm
        // text.
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSubmitText(String text) {
        submitView.setText(text);
    }

    public void setSubmitTextColor(int color) {
        submitView.setTextColor(color);
    }

    /** Size in sp. */
    public void setSubmitTextSize(float size) {
        submitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Only the last listener set is called.
     */
    public void setOnOptionsSelectListener(com.airsaid.pickerviewlibrary.OptionsPickerView.OnOptionsSelectListener listener) {
        this.onOptionsSelectListener = listener;
    }

    public void show() {
        dialog.show();
    }
}
