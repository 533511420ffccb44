/*
 * Report result holding an int total, which defaults to 0, and a row list, which may be null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class ReportEscapeRes {
    private int total;
    private List<ReportEscapeItemRes> infos;

    public int getTotal() {
        return total;
    }

    public List<ReportEscapeItemRes> getInfos() {
        return infos;
    }
}
