// Stand-in for the unserved library com.zhl.tabindicatorview: only the members this app calls.
package com.zhl.tabindicatorview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.zhl.tabindicatorview.bean.TabItem;

/**
 * One tab of a TabIndicatorView; filled when checked.
 */
public class TabItemView extends TextView {
    private static final int CHECKED_COLOR = 0xFF2B8AE6;

    final TabItem item;

    TabItemView(Context context, TabItem item) {
        super(context);
        this.item = item;
        setText(item.title);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setChecked(false);
    }

    void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(checked ? Color.WHITE : CHECKED_COLOR);
        setBackgroundColor(checked ? CHECKED_COLOR : Color.TRANSPARENT);
    }
}
