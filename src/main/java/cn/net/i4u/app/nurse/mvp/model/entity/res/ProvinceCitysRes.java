/*
 * Read-only id and name pair of strings, with no setters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ProvinceCitysRes {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
