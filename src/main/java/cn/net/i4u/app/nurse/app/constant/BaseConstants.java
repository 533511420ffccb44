/*
 * Shared name strings for temp, image and shared-preference storage.
 */
package cn.net.i4u.app.nurse.app.constant;

/**
 * 普通常量信息
 */
public interface BaseConstants {
    String APP_TMP="temp";
    String APP_SHARE="app_share";
    String APP_SHARE_USER="app_user_share";
    String APP_IMAGE="image";
}
