/*
 * Wraps a dialog of five number pickers for year, month, day, hour and minute. The constructor
 * fixes their ranges and keeps the day range matched to the chosen month. setCurrentDate loads a
 * time string; the submit button formats the pickers back into the same pattern and passes them,
 * with a zero-based month, to the DateListener. The clear button passes an empty string instead,
 * and cancel only dismisses.
 */
package cn.galsatia.mooocat.widget.MyTime;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cn.galsatia.mooocat.R;

/**
 * 时间选择弹窗：年月日（isShowType 为 2 时只选日期）和时分
 */
public class TimeSelectorDialog {
    private final Dialog dialog;
    private final NumberPicker year, month, day, hour, minute;
    private final TextView title;
    private final Button empty;
    private DateListener dateListener;
    private int isShowType;

    public TimeSelectorDialog(Context context) {
        dialog = new Dialog(context, R.style.EasyDialog);
        dialog.setContentView(R.layout.time_select_layout);
        title = dialog.findViewById(R.id.textview_time_title);
        // Years are limited to 1900 to 2100; the month picker runs from 1 to 12, one-based unlike
        // Calendar.
        year = picker(R.id.year, 1900, 2100);
        month = picker(R.id.month, 1, 12);
        day = picker(R.id.day, 1, 31);
        hour = picker(R.id.hour, 0, 23);
        minute = picker(R.id.minute, 0, 59);
        // Runs on year or month changes: February 2024 gives 29 days and February 2023 gives 28,
        // and NumberPicker pulls a selected 31 down to the new maximum.
        NumberPicker.OnValueChangeListener fitDays = (p, o, n) -> day.setMaxValue(daysOfMonth());
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        empty = dialog.findViewById(R.id.btn_time_select_empty);
        empty.setOnClickListener(v -> {
            if (dateListener != null) dateListener.onReturnDate("");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_time_select_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_time_select_submit).setOnClickListener(v -> {
            String time = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(),
                    day.getValue(), hour.getValue(), minute.getValue());
            // Month goes out minus one to match Calendar; hour and minute are sent even when type
            // 2 hides them.
            if (dateListener != null) dateListener.onReturnDate(time, year.getValue(), month.getValue() - 1,
                    day.getValue(), hour.getValue(), minute.getValue(), isShowType);
            dialog.dismiss();
        });
    }

    private NumberPicker picker(int id, int min, int max) {
        NumberPicker picker = dialog.findViewById(id);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private int daysOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 keeps the date inside the target month, since the day kept from now could exceed
        // that month's length and roll over.
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void setTimeTitle(String text) {
        title.setText(text);
    }

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * 2 只选年月日
     */
    public void setIsShowtype(int isShowType) {
        this.isShowType = isShowType;
        int visibility = isShowType == 2 ? View.GONE : View.VISIBLE;
        hour.setVisibility(visibility);
        minute.setVisibility(visibility);
    }

    /**
     * @param date yyyy-MM-dd HH:mm
     */
    public void setCurrentDate(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PowerDateUtils.FORMAT, Locale.CHINA).parse(date));
        } catch (ParseException ignored) {
        }
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day range is fitted before the day is set, so a date such as the 31st is not clipped
        // by the previous month's maximum.
        day.setMaxValue(daysOfMonth());
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
    }

    public void setEmptyIsShow(boolean show) {
        empty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
