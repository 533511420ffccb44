/*
 * Reads this app's own version code and version name from the PackageManager. It also compares two
 * dotted version strings segment by segment. The sign of compareVersion's result tells which
 * version is newer.
 */
package cn.net.i4u.app.nurse.util.update;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkVersionCodeUtils {

  /**
   * 获取自身versionCode
   */
  public static int getVersionCode(Context mContext) {
    // 0 is returned if the package lookup fails.
    int versionCode = 0;
    try {
      //获取软件版本号，对应AndroidManifest.xml下android:versionCode
      versionCode = mContext.getPackageManager().
              getPackageInfo(mContext.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  /**
   * 获取自身VerName
   */
  public static String getVerName(Context context) {
    // An empty string is returned if the package lookup fails.
    String verName = "";
    try {
      verName = context.getPackageManager().
              getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return verName;
  }
  /**
   * 比较版本号
   *
   * @return 0:相等, 正数:大于, 负数:小于
   */
  public static int compareVersion(String prevVersion, String nextVersion) {
    // A null on either side is treated as equal and gives 0.
    if (prevVersion != null && nextVersion != null) {
      int diff = 0;
      // If either string is empty, diff stays 0.
      if (prevVersion.length() > 0 && nextVersion.length() > 0) {
        // Every "v" or "V" is removed, not just a prefix, so "V1.2" becomes "1.2".
        prevVersion = prevVersion.replace("v", "").replace("V", "");
        nextVersion = nextVersion.replace("v", "").replace("V", "");
        String[] prevStrArray = prevVersion.split("\\.");
        String[] nextStrArray = nextVersion.split("\\.");
        int len = Math.min(prevStrArray.length, nextStrArray.length);
        if (len > 0) {
          // Each segment compares length first, then lexicographically, so digit-only segments
          // without leading zeros compare by value. For "10" vs "9", the length difference gives
          // 1. The loop stops at the first differing segment and leaves that difference in diff.
          for (int i = 0; i < len && ( diff = prevStrArray[i].length() - nextStrArray[i].length()) == 0 && ( diff = prevStrArray[i].compareTo(nextStrArray[i])) == 0; ++i) {
            ;
          }
          // When all shared segments match, the version with more segments is larger. For "1.2.1"
          // vs "1.2" this gives 3-2=1. Only the sign of the result is meaningful.
          diff = diff != 0 ? diff : prevStrArray.length - nextStrArray.length;
        }
      }
      return diff;
    } else {
      return 0;
    }
  }
}
