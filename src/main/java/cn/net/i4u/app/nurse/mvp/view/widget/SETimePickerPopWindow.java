/*
 * Shows a popup with four wheels for a start and an end time of day, with hours 00–23 and minutes
 * in 15-minute steps, prefilled from the given NurseProcessItemRes. Wheel positions are indices:
 * an hour wheel's index equals the hour, and minute indices 0–3 stand for 00, 15, 30 and 45. Each
 * wheel's selection listener moves the end wheels so that the end stays after the start, and a
 * 23:45 start wraps the end to 00:00. Confirming writes both times back into the same item as
 * "HH:mm" and passes that item to OnPopItemClickListener.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 安排护理操作开始结束时间自定义WheelView选择器
 */
public class SETimePickerPopWindow extends PopupWindow {

    private static final String TAG = SETimePickerPopWindow.class.getSimpleName();

    private Activity activity;

    private NurseProcessItemRes nurseProcessItemRes;

    private View mMenuView;
    private LinearLayout layoutCancel;
    private LinearLayout layoutSure;

    private WheelView startHour;
    private WheelView startMinute;
    private WheelView endHour;
    private WheelView endMinute;

    private OnPopItemClickListener clickListener;

    @SuppressLint("InflateParams")
    public SETimePickerPopWindow(Activity context, NurseProcessItemRes itemRes, int position, OnPopItemClickListener itemsOnClick) {
        super(context);

        this.activity = context;
        this.clickListener = itemsOnClick;

        this.nurseProcessItemRes = itemRes;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_se_time_picker, null);
        layoutCancel = mMenuView.findViewById(R.id.id_btn_pop_cancel);
        layoutSure = mMenuView.findViewById(R.id.id_btn_pop_sure);
        startHour = mMenuView.findViewById(R.id.id_wheelview_s_h);
        startMinute = mMenuView.findViewById(R.id.id_wheelview_s_m);
        endHour = mMenuView.findViewById(R.id.id_wheelview_e_h);
        endMinute = mMenuView.findViewById(R.id.id_wheelview_e_m);

        // 保证结束时间晚于开始时间
        startHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogTrace.i(TAG, "start hour----onItemSelected=", "index=" + index);
                // A correction happens only when the end hour is below the new start hour. With a
                // :45 start the end moves to the next hour; otherwise it moves to the same hour
                // with at least the next quarter. E.g. an end of 08:00 with the start moved to 10
                // at :30 gives 10:45; a :45 start at 10 moves the end hour to 11 and leaves the
                // end minute as it was.
                if (index < 23) {
                    if (endHour.getCurrentItem() < index) {
                        if (startMinute.getCurrentItem() == 3) {
                            endHour.setCurrentItem(index + 1);
                        } else {
                            endHour.setCurrentItem(index);
                            if (endMinute.getCurrentItem() <= startMinute.getCurrentItem()) {
                                endMinute.setCurrentItem(startMinute.getCurrentItem() + 1);
                            }
                        }
                    }

                } else {
                    // Hour 23 has no next hour, so a :45 start wraps the end to 00:00; otherwise
                    // the end hour is set to 23.
                    if (startMinute.getCurrentItem() == 3) {
                        endHour.setCurrentItem(0);
                        endMinute.setCurrentItem(0);
                    } else {
                        endHour.setCurrentItem(index);
                        endMinute.setCurrentItem(startMinute.getCurrentItem() + 1);
                    }
                }
                updateTimedata();
            }
        });

        startMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogTrace.i(TAG, "start minute----onItemSelected=", "index=" + index);

                // A :45 start has no later quarter in its hour, so the end hour moves to the next
                // hour wherever it was, or the end wraps to 00:00 after 23:45.
                if (index == 3) {
                    if (startHour.getCurrentItem() == 23) {

                        endHour.setCurrentItem(0);
                        endMinute.setCurrentItem(0);

                    } else {
                        endHour.setCurrentItem(startHour.getCurrentItem() + 1);
                    }
                } else {
                    // Only the end minute is checked here. If it is not after the new start minute
                    // it becomes the next quarter, e.g. a start of :30 with an end of :15 gives an
                    // end of :45. The end hour is not compared.
                    if (endMinute.getCurrentItem() <= index) {
                        endMinute.setCurrentItem(index + 1);
                    }
                }

                updateTimedata();
            }
        });

        endHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogTrace.i(TAG, "end hour----onItemSelected=", "index=" + index);

                LogTrace.i(TAG, "end hour----onItemSelected=", "startHour.getCurrentItem()=" + startHour.getCurrentItem());

                // A 23:45 start has its end wrapped to the next day, so whatever end hour is
                // picked is left as it is.
                if (startHour.getCurrentItem() == 23 && startMinute.getCurrentItem() == 3) {
                    //不做处理
                } else {
                    // If the picked end hour is not after the start hour, it snaps to the start
                    // hour when the end minute is already later, and otherwise to the next hour.
                    // E.g. a start of 10:30, an end minute of :15 and the end hour scrolled to 08
                    // give 11.
                    if (startHour.getCurrentItem() >= index) {
                        if (endMinute.getCurrentItem() > startMinute.getCurrentItem()) {
                            endHour.setCurrentItem(startHour.getCurrentItem());
                        } else {
                            endHour.setCurrentItem(startHour.getCurrentItem() + 1);
                        }
                    }
                }

                updateTimedata();
            }
        });

        endMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogTrace.i(TAG, "end minute----onItemSelected=", "index=" + index);

                // Applies only while the end hour is not after the start hour. An end minute at or
                // before the start minute is raised to the next quarter, e.g. a start of 14:15 and
                // an end of 14:00 become 14:30. A :45 start is skipped because no later quarter
                // exists.
                if (endHour.getCurrentItem() <= startHour.getCurrentItem()) {
                    if (startMinute.getCurrentItem() >= index && startMinute.getCurrentItem() < 3) {
                        endMinute.setCurrentItem(startMinute.getCurrentItem() + 1);
                    }
                }

                updateTimedata();
            }
        });

        layoutCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        layoutSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // setTimeData runs before dismiss and changes the caller's item in place, so
                    // the listener gets the same object the popup was built with.
                    clickListener.onPopItemClick(setTimeData());
                }
                dismiss();
            }
        });

        // The adapters must be in place before initTimeData moves the wheels to the item's stored
        // times.
        initStartWheelView();

        initEndWheelView();

        initTimeData();

        //add content view
        this.setContentView(mMenuView);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);

        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        // Each dismissal, by button or by outside touch, passes through here, so the activity's
        // dim is cleared.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    private void initStartWheelView() {
        startHour.setCyclic(false);
        startMinute.setCyclic(false);

        List<String> hourList = new ArrayList<>();
        // Zero-padded to two digits, so index i shows hour i, e.g. 7 becomes "07".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }

        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList);
        startHour.setAdapter(hourAdapter);

        List<String> minuteList = new ArrayList<>();
        minuteList.add("00");
        minuteList.add("15");
        minuteList.add("30");
        minuteList.add("45");

        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(minuteList);
        startMinute.setAdapter(minuteAdapter);
    }

    private void initEndWheelView() {
        endHour.setCyclic(false);
        endMinute.setCyclic(false);

        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }

        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList);
        endHour.setAdapter(hourAdapter);

        List<String> minuteList = new ArrayList<>();
        minuteList.add("00");
        minuteList.add("15");
        minuteList.add("30");
        minuteList.add("45");

        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(minuteList);
        endMinute.setAdapter(minuteAdapter);
    }

    /**
     * A missing begin or end time leaves that pair of wheels where it is; stored values are read
     * as "HH:mm".
     */
    private void initTimeData() {
        String mTartTime = nurseProcessItemRes.getBeginTime();
        String mEndTime = nurseProcessItemRes.getEndTime();

        if (!StringUtil.isEmpty(mTartTime)) {
            startHour.setCurrentItem(geHourIndex(mTartTime));
            startMinute.setCurrentItem(getMinuteIndex(mTartTime));
        }

        if (!StringUtil.isEmpty(mEndTime)) {
            endHour.setCurrentItem(geHourIndex(mEndTime));
            endMinute.setCurrentItem(getMinuteIndex(mEndTime));
        }
    }

    /**
     * Parses the first two characters as the hour, which is also the wheel index because the hour
     * list runs 00–23. Any failure, such as a string shorter than two characters or non-digits,
     * yields 0.
     */
    private int geHourIndex(String time) {
        try {
            String hour = time.substring(0, 2);
            return Integer.parseInt(hour);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Takes everything after the third character as the minutes and maps 00, 15 and 30 to indices
     * 0–2. Any other text, e.g. "20" from "08:20", maps to index 3 (:45). The string must be at
     * least three characters long.
     */
    private int getMinuteIndex(String time) {
        int minuteIndex = 0;
        String minute = time.substring(3, time.length());
        if (minute.equals("00")) {
            minuteIndex = 0;
        } else if (minute.equals("15")) {
            minuteIndex = 1;
        } else if (minute.equals("30")) {
            minuteIndex = 2;
        } else {
            minuteIndex = 3;
        }

        return minuteIndex;
    }


    private void updateTimedata() {
    }


    /**
     * Reads the displayed labels rather than the indices, so indices 9 and 2 produce "09:30". The
     * item passed to the constructor is updated and returned, not a copy.
     */
    private NurseProcessItemRes setTimeData() {
        String stringStartHour = (String) startHour.getAdapter().getItem(startHour.getCurrentItem());
        String stringStartMin = (String) startMinute.getAdapter().getItem(startMinute.getCurrentItem());
        String stringEndHour = (String) endHour.getAdapter().getItem(endHour.getCurrentItem());
        String stringEndMin = (String) endMinute.getAdapter().getItem(endMinute.getCurrentItem());

        nurseProcessItemRes.setBeginTime(stringStartHour + ":" + stringStartMin);
        nurseProcessItemRes.setEndTime(stringEndHour + ":" + stringEndMin);

        return nurseProcessItemRes;
    }


    /**
     * 显示添加护理时间窗口
     */
    public void showPopWindow(View parent) {
        // Sets the activity window's alpha to 0.7 with FLAG_DIM_BEHIND; the dismiss listener calls
        // restoreView to return the alpha to 1.
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Called only from the confirm button, with the item carrying the newly chosen begin and end
     * times.
     */
    public interface OnPopItemClickListener {
        void onPopItemClick(NurseProcessItemRes itemRes);
    }
}
