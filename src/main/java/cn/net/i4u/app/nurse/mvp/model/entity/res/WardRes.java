/*
 * Wraps areas, a list of AreaRes entries; the getter returns the stored list, not a copy.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class WardRes {
    private List<AreaRes> areas;

    public List<AreaRes> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaRes> areas) {
        this.areas = areas;
    }
}
