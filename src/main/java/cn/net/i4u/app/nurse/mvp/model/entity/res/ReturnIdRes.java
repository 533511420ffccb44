/*
 * Read-only id string held alongside a license string, with no setters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ReturnIdRes {
    private String id;
    private String license;

    public String getId() {
        return id;
    }

    public String getLicense() {
        return license;
    }
}
