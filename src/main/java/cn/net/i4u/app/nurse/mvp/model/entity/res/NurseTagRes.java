/*
 * A named tag group with an id and its NurseTagItemRes list. The list is returned directly and may
 * be null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class NurseTagRes {
    private List<NurseTagItemRes> items;
    private String id;
    private String name;

    public List<NurseTagItemRes> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
