/*
 * Wraps one list of BedSickItemRes entries under beds; the list stays null until setBeds runs.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class BedSicksRes {
    private List<BedSickItemRes> beds;

    public List<BedSickItemRes> getBeds() {
        return beds;
    }

    public void setBeds(List<BedSickItemRes> beds) {
        this.beds = beds;
    }
}
