/*
 * Pairs a list of AreaSickRes entries with total, which is held as a String, so callers must parse
 * it before any arithmetic; both stay null until set.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class AreaSicksRes {
    private List<AreaSickRes> sicks;
    private String total;

    public List<AreaSickRes> getSicks() {
        return sicks;
    }

    public void setSicks(List<AreaSickRes> sicks) {
        this.sicks = sicks;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
