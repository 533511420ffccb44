/*
 * Wraps one list of BedRes entries under beds, which stays null until set.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class BedsRes {
    private List<BedRes> beds;

    public List<BedRes> getBeds() {
        return beds;
    }

    public void setBeds(List<BedRes> beds) {
        this.beds = beds;
    }
}
