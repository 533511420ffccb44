// Stand-in for the unserved library com.jzxiang.pickerview: only the members this app calls.
package com.jzxiang.pickerview.data;

/**
 * What the dialog picks. ALL: year, month, day, hour and minute.
 */
public enum Type {
    ALL
}
