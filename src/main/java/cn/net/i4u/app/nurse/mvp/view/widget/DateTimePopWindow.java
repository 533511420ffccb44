/*
 * Builds a popup with a date picker and a 24-hour time picker, both preset to currentMillSeconds,
 * with dates before minMillSeconds disabled. Cancel only dismisses the popup. Confirm passes
 * getSelectedMillSeconds to the listener, if one is set, and then dismisses it. showPopWindow dims
 * the activity window. The dismiss listener set in the constructor undoes the dimming, so every
 * way of closing restores the window, including an outside touch.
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
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import cn.net.i4u.app.nurse.R;

import java.util.Calendar;

/**
 * Date and time (to the minute) picker. Confirm reports the chosen moment in milliseconds, never
 * earlier than the minimum given.
 */
public class DateTimePopWindow extends PopupWindow {

    private Activity activity;
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Lower bound used twice: by the date picker for whole days, and by getSelectedMillSeconds for
     * the exact moment.
     */
    private long mMinMillSeconds;
    private OnPopDateSetListener clickListener;

    public interface OnPopDateSetListener {
        void onPopSureClick(long millSeconds);
    }

    @SuppressLint("InflateParams")
    public DateTimePopWindow(Activity activity, long currentMillSeconds, long minMillSeconds, OnPopDateSetListener listener) {
        super(activity);
        this.activity = activity;
        this.clickListener = listener;
        this.mMinMillSeconds = minMillSeconds;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root because the popup has no parent view yet.
        View mMenuView = inflater.inflate(R.layout.layout_pop_date_time, null);
        datePicker = mMenuView.findViewById(R.id.id_pop_date_picker);
        timePicker = mMenuView.findViewById(R.id.id_pop_time_picker);

        // Splits currentMillSeconds into fields using the default time zone, the same one
        // getSelectedMillSeconds uses when it rebuilds the value.
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentMillSeconds);
        datePicker.setMinDate(minMillSeconds);
        // No change listener is set, because the pickers are only read when confirm is pressed.
        // Calendar.MONTH and DatePicker both count months from 0, so the month passes through
        // unchanged.
        datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(current.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(current.get(Calendar.MINUTE));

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
                    clickListener.onPopSureClick(getSelectedMillSeconds());
                }
                dismiss();
            }
        });

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // Gives the popup a transparent background so that outside touches can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    /**
     * Seconds are zero. The date picker bounds only the day, so a time before the minimum on the
     * first allowed day is raised to the minimum.
     */
    private long getSelectedMillSeconds() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so milliseconds from the current time do not leak into
        // the result.
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        // Example: the minimum is 09:30 on the first allowed day and the picker shows 08:00 that
        // day, so the minimum itself is returned. Any time on a later day is returned as picked.
        return Math.max(c.getTimeInMillis(), mMinMillSeconds);
    }

    /**
     * Centred in the anchor's window; the activity behind is dimmed until dismiss.
     */
    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Lowers the activity window's alpha to 0.7 and adds the dim flag. restoreView sets alpha
        // back to 1 and clears the flag.
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Runs from the dismiss listener, so it follows cancel, confirm and outside touches alike.
     */
    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
