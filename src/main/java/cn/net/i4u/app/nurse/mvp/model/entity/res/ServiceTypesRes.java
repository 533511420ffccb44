/*
 * Holds one read-only service type name; CarerInfoRes keeps a list of these.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ServiceTypesRes {
    private String name;

    public String getName() {
        return name;
    }
}
