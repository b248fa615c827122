/*
 * Builds a bottom-sheet date picker with year, month and day wheels that fills in either a start
 * or an end date label, then hands both labels to a caller callback on confirm. The constructor
 * fills each wheel's range and labels and attaches change listeners; the year and month ones
 * recompute the day count, and all three rewrite the label selected by the type field.
 * updateNumberOfDays and getNewDays share the newDays array that the listeners index, so the day
 * count is refreshed before a label is built from it. The dialog is only built here; show displays
 * it.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Calendar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.AppUtils;

public class TimePickerCustomUtils {

    private final BottomSheetDialog bottomDialog;
    /**
     * The year wheel holds an index where 0 means 1900, while month and day hold their calendar
     * numbers starting at 1.
     */
    private final NumberPicker year, month, day;
    /**
     * Day labels for the current year and month, rebuilt by getNewDays; its length equals the day
     * wheel's maximum.
     */
    private String[] newDays;
    /**
     * 1 means wheel changes write the start label, 2 means they write the end label; the two label
     * taps switch it.
     */
    private int type = 1;

    public TimePickerCustomUtils(Context context, final TimePickerCallback timePickerCallback) {
        // Sheet height is 350 dp converted to pixels, for example 1050 px at density 3.0.
        bottomDialog = getBottomDialog(context, R.layout.view_time_picker, dpToPx(context, 350));
        final Calendar instance = Calendar.getInstance();
        year = bottomDialog.findViewById(R.id.year);
        final int actualYear = instance.get(Calendar.YEAR);
        // One entry per year from 1900 through 100 years after the current one inclusive, so for
        // current year Y there are Y - 1900 + 101 labels.
        final String[] years = new String[(actualYear + 100) - 1900 + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf((1900 + i) + "年");
        }
        // Clearing the displayed values first keeps the wheel from checking the new range against
        // an older, shorter label array.
        year.setDisplayedValues(null);
        year.setMinValue(0);
        year.setMaxValue(years.length - 1);
        year.setDisplayedValues(years);
        // Starts on the current year by converting it to its index, Y - 1900.
        year.setValue(actualYear - 1900);
        month = bottomDialog.findViewById(R.id.month);
        final String[] monthNum = new String[12];
        for (int i = 0; i < monthNum.length; i++) {
            // Pads months 1 to 9 with a leading zero, so index 0 reads 01月 and index 11 reads 12月.
            if (i < 9)
                monthNum[i] = "0" + (i + 1) + "月";
            else
                monthNum[i] = (i + 1) + "月";
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(monthNum);
        // Calendar.MONTH is zero-based, so adding 1 matches this wheel's 1 to 12 range.
        month.setValue(instance.get(Calendar.MONTH) + 1);

        day = bottomDialog.findViewById(R.id.day);
        day.setMinValue(1);
        // The day wheel's maximum must be set from the year and month now on the wheels before
        // today's day is applied.
        updateNumberOfDays();
        day.setValue(instance.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(instance.get(Calendar.DAY_OF_MONTH));
        });
        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(instance.get(Calendar.DAY_OF_MONTH));
        });
        TextView cancelButton = bottomDialog.findViewById(R.id.cancel_button);
        TextView confirmButton = bottomDialog.findViewById(R.id.confirm_button);
        TextView mPicker_start = bottomDialog.findViewById(R.id.mPicker_start);
        TextView mPicker_end = bottomDialog.findViewById(R.id.mPicker_end);

        // Start is the active label at first, matching the initial type of 1.
        mPicker_start.setTextColor(Color.parseColor("#000000"));

        mPicker_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Black marks the label that wheel changes will now write; grey marks the other
                // one.
                type = 1;
                mPicker_start.setTextColor(Color.parseColor("#000000"));
                mPicker_end.setTextColor(Color.parseColor("#999999"));
            }
        });

        mPicker_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                mPicker_start.setTextColor(Color.parseColor("#999999"));
                mPicker_end.setTextColor(Color.parseColor("#000000"));
            }
        });



        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> bottomDialog.dismiss());
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                // Both labels are read as displayed text; they count as chosen only once they
                // contain 年, which the wheel listeners write.
                String s1 = mPicker_start.getText().toString();
                String s2 = mPicker_end.getText().toString();


                if (s1.contains("年") && s2.contains("年")) {

                    /**
                     * 传递回去的时候进行一个判断。 时间类型转换
                     */

                    long time1 = AppUtils.convertDateToTimestamp(s1);
                    long time2 = AppUtils.convertDateToTimestamp(s2);

                    // The end must be strictly later, so an equal start and end also shows the
                    // error and keeps the sheet open.
                    if (time2 > time1) {
                        // Labels are returned as the displayed strings, not the timestamps
                        // computed above.
                        timePickerCallback.setDate(s1, s2);
                        bottomDialog.dismiss();
                    } else {
                        Toast.makeText(context, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show();
                }

            });
        }

        /**
         * 时间选择器的回调
         */

        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Refreshes day count and labels first, because changing the year can change
                // February's length and the label indexes newDays by the day value.
                updateNumberOfDays();
                if (type == 1) {
                    // Label is year, month and day text joined, e.g. month 3 and day 5 append
                    // 03月05日 after the year label.
                    mPicker_start.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                } else {
                    mPicker_end.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                }
            }
        });

        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Month changes need the same refresh as the year, since months differ in length
                // from 28 to 31 days.
                updateNumberOfDays();
                if (type == 1) {
                    mPicker_start.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                } else {
                    mPicker_end.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                }
            }
        });

        day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Day changes leave the month length as it is, so no recount is needed before
                // writing the label.
                if (type == 1) {
                    mPicker_start.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                } else {
                    mPicker_end.setText(years[year.getValue()] + "" + monthNum[month.getValue() - 1] + "" + newDays[day.getValue() - 1]);
                }

            }
        });

    }

    private BottomSheetDialog getBottomDialog(Context context, Integer layoutId, int height) {
        // The transparent style and, below, the transparent container and window background leave
        // only the layout's own shapes visible.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.TransparentBottomSheetDialog);
        dialog.setContentView(layoutId);
        dialog.setCancelable(true);
        // The Material sheet container is looked up by its library id so its height can be fixed;
        // if it is absent the sheet keeps its default size.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);

            // Directly set the layout parameters
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior.from(bottomSheet);
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    // Helper method to convert dp to pixels
    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 350 dp at density 1.5
        // gives 525.5, stored as 525.
        return (int) (dp * density + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    /**
     * Takes a year index (calendar year minus 1900), not the year itself, then refits the day
     * range to the new year.
     */
    public void setYearValue(int yearValue) {
        year.setValue(yearValue);
        updateNumberOfDays();
    }

    /**
     * Takes a month from 1 to 12 and refits the day range, which may lower the current day.
     */
    public void setMonthValue(int monthValue) {
        month.setValue(monthValue);
        updateNumberOfDays();
    }

    public void setDayValue(int dayValue) {
        day.setValue(dayValue);
    }

    private void updateNumberOfDays() {
        Calendar cal = Calendar.getInstance();
        // Setting the day to 1 before the year and month keeps a day such as the 31st from rolling
        // the calendar into the next month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year.getValue() + 1900);
        cal.set(Calendar.MONTH, month.getValue() - 1);
        // Yields 28 to 31, e.g. 29 for February 2000 and 28 for February 1900.
        int maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setDisplayedValues(null);
        day.setMaxValue(maxDays);
        day.setDisplayedValues(getNewDays(maxDays));
        // Clamps the selected day when the new month is shorter, e.g. day 31 drops to 30 on moving
        // to April.
        if (day.getValue() > maxDays)
            day.setValue(maxDays);
    }

    private String[] getNewDays(int maxDays) {
        // Also stored in the newDays field, which the label-building listeners index by day value
        // minus 1.
        newDays = new String[maxDays];
        for (int i = 0; i < newDays.length; i++) {
            if (i < 9)
                newDays[i] = "0" + (i + 1) + "日";
            else
                newDays[i] = (i + 1) + "日";
        }
        return newDays;
    }

    public interface TimePickerCallback {
        /**
         * Receives the start and end labels exactly as displayed, only after confirm finds the end
         * later than the start.
         */
        void setDate(String stratime, String endtime);
    }

}
