// Stand-in for the unserved library com.zhl.tabindicatorview: only the members this app calls.
package com.zhl.tabindicatorview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zhl.tabindicatorview.bean.TabItem;

import java.util.List;

/**
 * A row of equal tabs, one checked at a time. Checking a tab, by click or by
 * setDefaultCheckedPos, tells the listener with the tab's TabItem.position.
 */
public class TabIndicatorView extends LinearLayout {
    private OnTabItemCheckListener listener;
    private int pendingPos = -1;

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initTabs(List<TabItem> items, OnTabItemCheckListener listener) {
        this.listener = listener;
        removeAllViews();
        for (TabItem item : items) {
            final TabItemView tab = new TabItemView(getContext(), item);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(indexOfChild(tab));
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (pendingPos >= 0) {
            check(pendingPos);
        }
    }

    /** Checks the tab at pos; before initTabs it is checked once the tabs exist. */
    public void setDefaultCheckedPos(int pos) {
        pendingPos = pos;
        if (getChildCount() > 0) {
            check(pos);
        }
    }

    private void check(int pos) {
        if (pos < 0 || pos >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((TabItemView) getChildAt(i)).setChecked(i == pos);
        }
        TabItemView tab = (TabItemView) getChildAt(pos);
        if (listener != null) {
            listener.onTabItemCheck(tab, tab.item.position);
        }
    }

    public interface OnTabItemCheckListener {
        void onTabItemCheck(TabItemView view, int position);
    }
}
