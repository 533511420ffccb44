/*
 * Holds five figures as strings (sickIn, sickOut, settled, tobeSettle, totalSettle) plus a list of
 * ReportRealTimePkgRes. Nothing here checks that settled plus tobeSettle equals totalSettle. Any
 * such sum must parse each string first, and a null or empty value makes Integer.parseInt or new
 * BigDecimal throw.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class ReportRealTimeRes {
    private String sickIn;
    private String sickOut;
    private String settled;
    private String tobeSettle;
    private String totalSettle;
    /**
     * The list element type is ReportRealTimePkgRes, which differs from the package types in
     * NursePkgRes and OrderDetailRes.
     */
    private List<ReportRealTimePkgRes> pkgs;

    public String getSickIn() {
        return sickIn;
    }

    public void setSickIn(String sickIn) {
        this.sickIn = sickIn;
    }

    public String getSickOut() {
        return sickOut;
    }

    public void setSickOut(String sickOut) {
        this.sickOut = sickOut;
    }

    public String getSettled() {
        return settled;
    }

    public void setSettled(String settled) {
        this.settled = settled;
    }

    public String getTobeSettle() {
        return tobeSettle;
    }

    public void setTobeSettle(String tobeSettle) {
        this.tobeSettle = tobeSettle;
    }

    public String getTotalSettle() {
        return totalSettle;
    }

    public void setTotalSettle(String totalSettle) {
        this.totalSettle = totalSettle;
    }

    public List<ReportRealTimePkgRes> getPkgs() {
        return pkgs;
    }

    public void setPkgs(List<ReportRealTimePkgRes> pkgs) {
        this.pkgs = pkgs;
    }
}
