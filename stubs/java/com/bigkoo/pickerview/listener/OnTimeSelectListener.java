// Stand-in for the unserved library com.bigkoo.pickerview: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The picked date; v is the picker view. */
    void onTimeSelect(Date date, View v);
}
