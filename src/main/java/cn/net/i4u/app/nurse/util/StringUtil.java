/*
 * Null-tolerant emptiness tests for strings and lists, plus a digits-only test built on them.
 */
package cn.net.i4u.app.nurse.util;

import java.util.List;

public class StringUtil {

  /**
   * null or ""
   */
  public static boolean isEmpty(String str) {
    return str == null || str.length() == 0;
  }

  /**
   * null or no elements
   */
  public static boolean isEmpty(List<?> list) {
    return list == null || list.isEmpty();
  }

  /**
   * 非空且只含数字
   */
  public static boolean isDigits(String str) {
    // Only ASCII 0-9 count: "-1" or "1.5" gives false.
    return !isEmpty(str) && str.matches("[0-9]+");
  }
}
