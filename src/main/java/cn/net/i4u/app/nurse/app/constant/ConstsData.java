/*
 * Keys and values shared across the app: broadcast action names, the preference keys
 * NurseApplication uses for token, crash log, company info and app version, the language tags
 * getLang returns, plus search and filter keys.
 */
package cn.net.i4u.app.nurse.app.constant;

/**
 * 普通常量信息
 */
public interface ConstsData {
    String ACTION_AUTHORIZE_RECEIVER = "cn.i4u.net.app.action.AUTHORIZE_RECEIVER";
    String ACTION_LOCATION_RECEIVER = "cn.i4u.net.app.action.LOCATION_RECEIVER";

    String APP_WX_ID="YOUR_WX_APP_ID";
    String LANG_ZH="lang_zh";
    String LANG_EN="lang_en";
    String TOKEN="token";
    String CRASH_LOG="crash_log";
    String COMPANY_INFO="company_info";
    String SEARCH_NAME="search_name";
    String IS_FILTER="is_filter";
    String AREA="area";
    String PACKAGE="package";
    String PAGE_NUM="16";
    int VERIFY_TIME = 60000;
    String SP_APP_VERSION = "sp_app_version";
}
