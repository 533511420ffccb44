// Stand-in for the unserved library com.zhl.tabindicatorview: only the members this app calls.
package com.zhl.tabindicatorview.bean;

/**
 * One tab: its text and the position the check listener reports for it.
 */
public class TabItem {
    public String title;
    public int position;
}
