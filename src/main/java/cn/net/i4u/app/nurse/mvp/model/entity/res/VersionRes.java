/*
 * Read-only pair of version and url Strings, exposed only through getters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class VersionRes {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
