/*
 * Package detail made of name and price strings plus a list of NursePkgGroupRes groups. All of
 * them are read-only and may be null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class NursePkgInfoRes {
    private List<NursePkgGroupRes> groups;
    private String name;
    private String price;

    public List<NursePkgGroupRes> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
