// Stand-in for the unserved library com.flyco.tablayout: only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** The user chose another tab. */
    void onTabSelect(int position);

    /** The user clicked the tab already chosen. */
    void onTabReselect(int position);
}
