// Stand-in for the unserved library com.contrarywind (wheelview): only the members this app calls.
package com.contrarywind.listener;

/**
 * Told when the user settles the wheel on an item (not on setCurrentItem).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
