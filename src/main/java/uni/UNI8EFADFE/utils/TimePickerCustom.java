/*
 * Shows a bottom-sheet dialog with year, month and day wheels for choosing a start date and an end
 * date. Tapping the start or end box sets chenkType, which decides which date the wheel listeners
 * rewrite. Each listener stores the wheel's label, rebuilds that date's text through start() or
 * end(), then calls updateNumberOfDays to fit the day wheel to the month. On confirm both texts
 * are parsed as UTC dates and handed to the callback only when an end date is set and not before
 * the start; callers build it, then call show().
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import uni.UNI8EFADFE.R;

public class TimePickerCustom {
    private final BottomSheetDialog bottomDialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    /**
     * Labels 1982年 to 2081年; year wheel value v shows yearNum[v-1] and stands for year 1981+v, the
     * mapping updateNumberOfDays relies on.
     */
    private String[] yearNum;
    /**
     * Day labels 1日 to the last day of the month on the wheels; the day listener reads its label
     * here, so updateNumberOfDays replaces the array whenever the month changes.
     */
    private String[] newDays;
    private String[] monthNum;
    private TextView cancel;
    private TextView ok;


    private LinearLayout mPickStart;
    private TextView mPickStartData;
    private ImageView mPickStartImg;
    private LinearLayout mPickEnd;
    private TextView mPickEndData;
    private ImageView mPickEndImg;


    /**
     * Start date parts: the constructor stores bare digits such as 2024 or 05, the listeners store
     * wheel labels such as 2024年 or 05日, and start() strips the suffixes either way.
     */
    private String start_year = "";
    private String start_montn = "";
    private String start_day = "";

    private String end_year = "";
    private String end_montn = "";
    private String end_day = "";

    private TextView title;

    private String start_date = "";
    private String end_date = "";

    /**
     * 1 means the wheels edit the start date, 2 the end date; every check is contains("1"), so any
     * other value edits the end date.
     */
    private String chenkType = "1";//开始时间 还是 结束时间


    public interface TimePickerCallback {
        void setDate(String date, String date1);
    }

    /**
     * The height, in pixels, is set on the Material design_bottom_sheet container; if that view is
     * not found the dialog keeps its default height and background.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer layoutId, int height) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutId);//载入布局
        dialog.setCancelable(true);//可否取消
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.touming);
            //设置默认高度
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return dialog;
    }


    private void initView() {

    }

    /**
     * Builds and wires the dialog without showing it; text becomes the title. The end box keeps
     * its layout text until a wheel moves while it is selected.
     */
    public TimePickerCustom(Context context, String text, final TimePickerCallback callback) {
        int maxHeight = dpToPx(context, 356);
        //创建Dialog
        bottomDialog = getBottomDialog(context, R.layout.pick_layout, maxHeight);
        Calendar instance = Calendar.getInstance();
        ((TextView) bottomDialog.findViewById(R.id.title)).setText(text);

        cancel = bottomDialog.findViewById(R.id.cancel);
        ok = bottomDialog.findViewById(R.id.ok);

        mPickStart = bottomDialog.findViewById(R.id.mPick_start);
        mPickStartData = bottomDialog.findViewById(R.id.mPick_start_data);
        mPickStartImg = bottomDialog.findViewById(R.id.mPick_start_img);
        mPickEnd = bottomDialog.findViewById(R.id.mPick_end);
        mPickEndData = bottomDialog.findViewById(R.id.mPick_end_data);
        mPickEndImg = bottomDialog.findViewById(R.id.mPick_end_img);



        // Selects the start box: later wheel changes go to the start date, and the two boxes swap
        // their highlighted and plain styling.
        mPickStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chenkType = "1";
                mPickStart.setBackgroundResource(R.drawable.check_kuang_item);
                mPickStartData.setTextColor(Color.parseColor("#8E3AEF"));
                mPickStartImg.setImageResource(R.mipmap.pick_check);

                mPickEnd.setBackgroundResource(R.drawable.uncheck_kuang_item);
                mPickEndData.setTextColor(Color.parseColor("#cccccc"));
                mPickEndImg.setImageResource(R.mipmap.pick_uncheck);
            }
        });

        // Mirror of the start box: chenkType 2 sends later wheel changes to the end date.
        mPickEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chenkType = "2";
                mPickEnd.setBackgroundResource(R.drawable.check_kuang_item);
                mPickEndData.setTextColor(Color.parseColor("#8E3AEF"));
                mPickEndImg.setImageResource(R.mipmap.pick_check);

                mPickStart.setBackgroundResource(R.drawable.uncheck_kuang_item);
                mPickStartData.setTextColor(Color.parseColor("#cccccc"));
                mPickStartImg.setImageResource(R.mipmap.pick_uncheck);
            }
        });


        year = bottomDialog.findViewById(R.id.year);
        year.setSelectedTextColor(Color.parseColor("#000000"));

        int nowyear = instance.get(Calendar.YEAR);
        // 从1982年起共100年
        int yearLength = 100;
        yearNum = new String[yearLength];
        for (int i = 0; i < yearLength; i++) {
            yearNum[i] = 1982 + i + "年";
        }
        year.setMaxValue(yearNum.length);
        year.setDisplayedValues(yearNum);
        year.setValue(nowyear);

        month = bottomDialog.findViewById(R.id.month);
        int monthLength = 12;
        monthNum = new String[monthLength];
        for (int i = 0; i < monthLength; i++) {
            monthNum[i] = i + 1 + "月";
        }
        month.setMinValue(1);
        month.setMaxValue(monthNum.length);
        month.setDisplayedValues(monthNum);
        // Calendar.MONTH counts from 0, so this selects the value one below the current month
        // number; the loop further down calls setMonthValue with the month number itself.
        month.setValue(instance.get(Calendar.MONTH));

        day = bottomDialog.findViewById(R.id.day);
        day.setMinValue(1);
        // The day wheel starts with as many entries as the current month has days, e.g. 30 for
        // April.
        newDays = getNewDays(instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setMaxValue(instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setDisplayedValues(newDays);
        day.setValue(instance.get(Calendar.DATE));

        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(instance.get(Calendar.DATE));
        });

        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(instance.get(Calendar.DATE));
        });

        // Both dates start as today, with month and day padded to two digits, so the confirm
        // checks and updateNumberOfDays can use them before any wheel moves.
        int y = instance.get(Calendar.YEAR);
        start_year = "" + y;
        end_year = "" + y;

        int mm = instance.get(Calendar.MONTH) + 1;
        if (mm < 10) {
            start_montn = "0" + mm;
            end_montn = "0" + mm;
        } else {
            start_montn = "" + mm;
            end_montn = "" + mm;
        }
        int dd = instance.get(Calendar.DATE);
        if (dd < 10) {
            start_day = "0" + dd;
            end_day = "0" + dd;
        } else {
            start_day = "" + dd;
            end_day = "" + dd;
        }
        Log.e("hasjfhdsgfdh", y + "===" + mm + "====" + dd);
        // Only the month is padded in the shown text: 5 March 2024 shows as 2024-03-5, which the
        // yyyy-MM-dd parse on confirm still accepts.
        if (mm < 10) {
            mPickStartData.setText(y + "-0" + mm + "-" + dd);
        } else {
            mPickStartData.setText(y + "-" + mm + "-" + dd);
        }

        //年份==================================================
        for (int i = 0; i < yearNum.length; i++) {
            // Finds this year's label and selects wheel value i + 1; for 2024, i is 42 and the
            // value 43, since 1981 + 43 = 2024.
            if (yearNum[i].equals(y + "年")) {
                //选中当前日期对应的项
                setYearValue(i + 1);
            }
        }
        //月份================================================
        for (int i = 0; i < monthNum.length; i++) {
            if (monthNum[i].equals(mm + "月")) {
                Log.e("ajhsgfhdsgfhd", monthNum[i] + "====" + i + "=====" + mm + "月");
                //选中当前日期对应的项
                setMonthValue(i + 1);
            }
        }

        for (int i = 0; i < newDays.length; i++) {
            if (newDays[i].equals(dd)) {
                //选中当前日期对应的项
                setDayValue(i);
            }
        }

        View btn_cancel = bottomDialog.findViewById(R.id.cancel);
        View btn_sure = bottomDialog.findViewById(R.id.ok);

        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomDialog.dismiss();
                }
            });
        }
        // Confirms only with a start text longer than five characters and an end text that no
        // longer contains 选择; otherwise a toast asks for the missing date and the dialog stays
        // open.
        if (btn_sure != null) {
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String startDate = mPickStartData.getText().toString();
                    if (startDate.length() > 5 && startDate != null) {
                        String endDate = mPickEndData.getText().toString();
                        if (!endDate.contains("选择") && endDate.length() >= 5 && endDate != null) {

                            // Both texts become UTC-midnight seconds; a text that fails to parse
                            // counts as 0, so an unparseable end date reads as earlier than any
                            // start after the epoch.
                            long start = DateToSecondsConverter(startDate);
                            long end = DateToSecondsConverter(endDate);
                            // Equal dates pass; only an end strictly before the start keeps the
                            // dialog open with a toast.
                            if (end < start) {
                                SysUtils.Toast(context, "开始时间不能超过结束时间");
                                return;
                            }
                            bottomDialog.dismiss();
                            callback.setDate(startDate, endDate);


                        } else {
                            SysUtils.Toast(context, "请选择结束时间");
                        }
                    } else {
                        SysUtils.Toast(context, "请选择开始时间");
                    }
                }
            });
        }


        //年份==================================================
        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int value = picker.getValue();
                if (chenkType.contains("1")) {
                    start_year = "" + yearNum[value - 1];
                    mPickStartData.setText(start(start_year, start_montn, start_day));
                } else {
                    end_year = "" + yearNum[value - 1];
                    mPickEndData.setText(end(end_year, end_montn, end_day));
                }
                updateNumberOfDays();
            }
        });


        //月份================================================
        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int value = picker.getValue();
                if (chenkType.contains("1")) {
                    // Pads months 1 to 9 by prefixing 0 to the label: value 3 gives 03月, shown as
                    // 03; value 10 gives 10月 unchanged.
                    if (value <= 9) {
                        start_montn = "0" + monthNum[value - 1];
                        mPickStartData.setText(start(start_year, start_montn, start_day));
                    } else {
                        start_montn = monthNum[value - 1];
                        mPickStartData.setText(start(start_year, start_montn, start_day));
                    }
                    Log.e("aksjfhdghd", start_montn);

                } else {
                    if (value <= 9) {
                        end_montn = "0" + monthNum[value - 1];
                        mPickEndData.setText(end(end_year, end_montn, end_day));
                    } else {
                        end_montn = monthNum[value - 1];
                        mPickEndData.setText(end(end_year, end_montn, end_day));
                    }
                    Log.e("aksjfhdghd", end_montn);

                }


                updateNumberOfDays();
            }
        });


        //天================================================
        day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            // Rewrites the selected date's day from the current newDays labels, padding days 1 to
            // 9 the same way: value 5 gives 05日.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int value = picker.getValue();
                if (chenkType.contains("1")) {
                    if (value <= 9) {
                        start_day = "0" + newDays[value - 1];
                        mPickStartData.setText(start(start_year, start_montn, start_day));
                    } else {
                        // newDays holds the labels of the month on the wheels, as
                        // updateNumberOfDays sets them.
                        if (newDays.length >= value) {
                            start_day = newDays[value - 1];
                        }
                        mPickStartData.setText(start(start_year, start_montn, start_day));
                    }
                    Log.e("aksjfhdghd", start_montn);

                } else {
                    if (value <= 9) {
                        end_day = "0" + newDays[value - 1];
                        mPickEndData.setText(end(end_year, end_montn, end_day));
                    } else {
                        end_day = newDays[value - 1];
                        mPickEndData.setText(end(end_year, end_montn, end_day));
                    }
                }

                updateNumberOfDays();
            }


        });


    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 356 dp at density 3.0 gives
     * 1068.
     */
    private int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }


    public void show() {
        bottomDialog.show();
    }

    /**
     * index is the wheel value, so 1 means 1982; the days are recounted because the month length
     * can change with the year, as in February of a leap year.
     */
    public void setYearValue(int index) {
        year.setValue(index);
        updateNumberOfDays();
    }

    public void setMonthValue(int index) {
        month.setValue(index);
        updateNumberOfDays();
    }

    public void setDayValue(int index) {
        day.setValue(index);
    }

    private void updateNumberOfDays() {
        Calendar calendar = Calendar.getInstance();

        // Set calendar to be year selected
        // Picker value 1 stands for 1982
        calendar.set(Calendar.YEAR, 1981 + year.getValue());

        // Set calendar to be month selected
        // January is 0, so subtract 1
        calendar.set(Calendar.MONTH, month.getValue() - 1);

        // Go to the 1st, then roll back one day within the month
        // This will be the last day of the selected month
        calendar.set(Calendar.DATE, 1);
        // Rolling DATE back from the 1st wraps to the month's last day without changing the month:
        // February 2024 gives 29, February 2023 gives 28. Setting DATE to 1 before any field is
        // read keeps today's day, such as 31, from carrying a 30-day month into the next.
        calendar.roll(Calendar.DATE, -1);

        // Get the number of days in that month
        int maxDays = calendar.get(Calendar.DATE);

        // Update dayPicker
        day.setDisplayedValues(null);
        day.setMaxValue(maxDays);
        // The day listeners read the labels from newDays, so it follows the month.
        newDays = getNewDays(maxDays);
        // The labels were cleared before the maximum changed, so the wheel never holds a label
        // array shorter than its range; the new array has exactly maxDays entries.
        day.setDisplayedValues(newDays);
        // A day past the month's end (the 31st, then February) takes the month's last day in the
        // date being chosen, as the wheel does.
        if (chenkType.contains("1")) {
            // Only the date being edited is checked: start day 31日, then the month wheel moves to
            // April, gives maxDays 30, so start_day becomes 30日 and the start text is rewritten.
            // The suffix is removed first because start_day may hold 05 or 05日.
            if (Integer.parseInt(start_day.replace("日", "")) > maxDays) {
                start_day = maxDays + "日";
                mPickStartData.setText(start(start_year, start_montn, start_day));
            }
        } else if (Integer.parseInt(end_day.replace("日", "")) > maxDays) {
            end_day = maxDays + "日";
            mPickEndData.setText(end(end_year, end_montn, end_day));
        }
    }

    private String[] getNewDays(int dayNum) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= dayNum; i++) {
            list.add(i + "日");
        }
        String[] newDays = new String[list.size()];
        return list.toArray(newDays);
    }

    /**
     * Joins the parts with dashes and deletes every 年, 月 and 日, so 2024年, 03月, 05日 gives
     * 2024-03-05; bare digits pass through unchanged, and end() does the same for the end box.
     */
    private String start(String start_year, String start_montn, String start_day) {
        String s = "" + start_year + "-" + start_montn + "-" + start_day;
        String start = s.replaceAll("[年月日]", "");
        return start;
    }

    private String end(String start_year, String start_montn, String start_day) {
        String s = "" + start_year + "-" + start_montn + "-" + start_day;
        String end = s.replaceAll("[年月日]", "");
        return end;
    }

    //传入字符串类型的段时间返回时间戳-将时间转换为秒级时间戳
    public static long DateToSecondsConverter(String time) {
        // Parses a yyyy-MM-dd text in UTC and returns whole seconds since the Unix epoch; on a
        // ParseException it prints the trace and returns 0.
        long dateTime = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = simpleDateFormat.parse(time);
            // Milliseconds to seconds: 2024-03-05 gives 1709596800, a multiple of 86400 because
            // the time is UTC midnight.
            dateTime = date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }
}
