package cn.net.i4u.app.nurse.util;

import android.view.View;

public class ViewFindUtils {

  /**
   * findViewById under view, typed by the caller
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T find(View view, int id) {
    return (T) view.findViewById(id);
  }
}
