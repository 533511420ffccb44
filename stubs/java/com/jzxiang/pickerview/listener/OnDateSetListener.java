// Stand-in for the unserved library com.jzxiang.pickerview: only the members this app calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** Sure was pressed; millseconds is the picked moment (seconds zero). */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);

    /** Part of the listener's form; TimePickerDialog calls only the form above. */
    void onDateSet(long millseconds);
}
