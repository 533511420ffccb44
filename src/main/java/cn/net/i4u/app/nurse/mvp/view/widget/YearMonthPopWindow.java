/*
 * Pops up a centred year and month picker over a dimmed activity and, on confirm, hands the chosen
 * month to the listener as milliseconds. The constructor turns the three moments into Calendars
 * and fills the year range. It lets updateMonthRange narrow the months for the starting year and
 * hooks that narrowing to every year change. showPopWindow dims the activity window and the
 * dismiss listener undims it, so cancel, confirm and a touch outside all restore the activity.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;

import java.util.Calendar;

/**
 * Year and month picker bounded by a minimum and a maximum moment. Confirm reports the first day
 * of the chosen month at 00:00 in milliseconds.
 */
public class YearMonthPopWindow extends PopupWindow {

    private Activity activity;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    /**
     * Only the YEAR and MONTH of these bounds are read; the day and time of day are ignored.
     */
    private Calendar min = Calendar.getInstance();
    private Calendar max = Calendar.getInstance();
    private OnPopDateSetListener clickListener;

    public interface OnPopDateSetListener {
        void onPopSureClick(long millSeconds);
    }

    @SuppressLint("InflateParams")
    public YearMonthPopWindow(Activity activity, long currentMillSeconds, long minMillSeconds, long maxMillSeconds, OnPopDateSetListener listener) {
        super(activity);
        this.activity = activity;
        this.clickListener = listener;
        min.setTimeInMillis(minMillSeconds);
        max.setTimeInMillis(maxMillSeconds);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentMillSeconds);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(R.layout.layout_pop_year_month, null);
        yearPicker = mMenuView.findViewById(R.id.id_pop_year_picker);
        monthPicker = mMenuView.findViewById(R.id.id_pop_month_picker);

        // With wrapping off, the year wheel stops at the first and last year instead of cycling
        // round.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        yearPicker.setValue(current.get(Calendar.YEAR));
        // This must run before the month is set, so that the value lands in the month range of the
        // starting year; for example, min March 2021 with year 2021 shows months 3 to 12.
        updateMonthRange();
        // Months are shown 1-12; Calendar counts them 0-11.
        monthPicker.setValue(current.get(Calendar.MONTH) + 1);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange();
            }
        });

        mMenuView.findViewById(R.id.id_btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.id_btn_pop_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    Calendar c = Calendar.getInstance();
                    // clear() empties every field, time of day included, so the result is midnight
                    // on day 1 in the default time zone; for example, picks 2023 and 8 give 1
                    // August 2023 00:00.
                    c.clear();
                    c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                    clickListener.onPopSureClick(c.getTimeInMillis());
                }
                dismiss();
            }
        });

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0));
        // Together with setFocusable(true), a touch outside closes the window, which also runs the
        // dismiss listener below.
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    /**
     * In the first and last year only the months inside the bounds can be picked. NumberPicker
     * clamps the current value into the new range.
     */
    private void updateMonthRange() {
        // Example with min June 2020 and max February 2022: year 2020 gives months 6 to 12, 2021
        // gives 1 to 12 and 2022 gives 1 to 2; when both bounds fall in one year, both limits
        // apply.
        int year = yearPicker.getValue();
        monthPicker.setMinValue(year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
    }

    /**
     * Centred in the anchor's window; the activity behind is dimmed until dismiss.
     */
    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 0.7 on the activity's window makes it translucent behind the popup; restoreView
        // sets it back to 1.
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
