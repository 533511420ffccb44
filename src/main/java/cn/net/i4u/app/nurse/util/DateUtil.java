package cn.net.i4u.app.nurse.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the formats the server uses: yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm (no seconds),
 * yyyy-MM-dd and yyyy-MM.
 */
public class DateUtil {

  private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
  private static final String YMD_HM = "yyyy-MM-dd HH:mm";
  private static final String YMD = "yyyy-MM-dd";
  private static final String YM = "yyyy-MM";

  private static String format(String pattern, Date date) {
    return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
  }

  /**
   * yyyy-MM-dd
   */
  public static String formatDate(Date date) {
    return format(YMD, date);
  }

  /**
   * yyyy-MM
   */
  public static String formatyyMM(Date date) {
    return format(YM, date);
  }

  /**
   * yyyy-MM-dd HH:mm:ss
   */
  public static String getCurrentTime() {
    return format(YMD_HMS, new Date());
  }

  /**
   * yyyy-MM-dd
   */
  public static String getCurrentTimeYMD() {
    return format(YMD, new Date());
  }

  /**
   * yyyy-MM
   */
  public static String getCurrentTimeYM() {
    return format(YM, new Date());
  }

  /**
   * Parses yyyy-MM-dd HH:mm:ss; null when the text does not match.
   */
  public static Date formatStrDateTime(String str) {
    try {
      return new SimpleDateFormat(YMD_HMS, Locale.getDefault()).parse(str);
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * yyyy-MM-dd HH:mm, without seconds
   */
  public static String formateMillisToAllNoss(long millis) {
    return format(YMD_HM, new Date(millis));
  }

  /**
   * HH:mm:ss
   */
  public static String formateMillisToHHSSMM(long millis) {
    return format("HH:mm:ss", new Date(millis));
  }
}
