/*
 * Read-only name and id pair; EscortRes holds a list of these.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class PackageRes {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
