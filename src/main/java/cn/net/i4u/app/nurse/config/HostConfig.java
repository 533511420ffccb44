/*
 * Holds the site base address, the crash-report mail address and WX_APPID as interface constants
 * shared across the app.
 */
package cn.net.i4u.app.nurse.config;

public interface HostConfig {
    String HOST_SITE        = "https://www.carehost.example/";
    String CRASH_SEND_EMAIL = "crash-report@carehost.example";

    String WX_APPID = "YOUR_WX_APPID";
}
