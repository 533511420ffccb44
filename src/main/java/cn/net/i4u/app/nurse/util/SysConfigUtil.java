/*
 * Reads the saved language and font-style choices from preferences and applies them to the
 * context's resources. On the first read, defaults are chosen and saved. initLanguageAndStyle
 * calls both checks, so missing preferences are stored before the locale and fontScale are pushed
 * through updateConfiguration.
 */
package cn.net.i4u.app.nurse.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class SysConfigUtil {

  private static final float SCALE_LARGEL=1.2f;
  private static final String STYLE_NORMAL="normal";

  /**
   * 当前语言是否为中文，未设置时按系统语言初始化
   */
  public static boolean isLangZh(Context context) {
    // An empty default means no language has been chosen yet, which triggers the system-locale
    // fallback below.
    String language=PreferenceUtil.getString(context,"LANGUAGE_CHOOSE", "");
    if (StringUtil.isEmpty(language)) {
      Locale locale=Locale.getDefault();
      // A default locale such as zh_CN gives "zh"; every other language falls back to "en".
      if (locale.getLanguage().contains("zh")||locale.getLanguage().contains("ZH")) {
        language="zh";
      } else {
        language="en";
      }
      // Saving the derived value means later calls stop following the system locale.
      PreferenceUtil.putString(context, "LANGUAGE_CHOOSE", language);
    }
    return language.equals("zh");
  }

  public static void initLanguageAndStyle(Context context) {
    Locale locale= isLangZh(context)?Locale.SIMPLIFIED_CHINESE:Locale.ENGLISH;
    // Only the stored "normal" style keeps scale 1.0; any other stored value enlarges text by 1.2.
    float scale=isStyleNormal(context)?1.0f:SCALE_LARGEL;
    Resources resources=context.getResources();
    Configuration config=resources.getConfiguration();
    DisplayMetrics dm=resources.getDisplayMetrics();
    config.locale=locale;
    config.fontScale=scale;
    resources.updateConfiguration(config, dm);
  }

  public static boolean isStyleNormal(Context context) {
    String fontStyle=PreferenceUtil.getString(context,"STYLE_CHOOSE", "");
    if (StringUtil.isEmpty(fontStyle)) {
      // A first run defaults to the normal style and saves it.
      fontStyle=STYLE_NORMAL;
      PreferenceUtil.putString(context, "STYLE_CHOOSE", fontStyle);
    }
    return fontStyle.equals(STYLE_NORMAL);
  }
}
