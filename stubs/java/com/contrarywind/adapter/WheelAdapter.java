// Stand-in for the unserved library com.contrarywind (wheelview): only the members this app calls.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
