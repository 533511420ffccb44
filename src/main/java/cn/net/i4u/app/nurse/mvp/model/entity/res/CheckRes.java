/*
 * Carries two result sets, each a report id with its CheckItemRes list: reportId goes with orders,
 * and reportIdYtd goes with ordersYtd. Both lists use CheckItemRes, so code written for one set
 * works on the other. Nothing here keeps their lengths equal.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class CheckRes {
    private String reportId;
    private String reportIdYtd;
    private List<CheckItemRes> orders;
    private List<CheckItemRes> ordersYtd;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportIdYtd() {
        return reportIdYtd;
    }

    public void setReportIdYtd(String reportIdYtd) {
        this.reportIdYtd = reportIdYtd;
    }

    public List<CheckItemRes> getOrders() {
        return orders;
    }

    public void setOrders(List<CheckItemRes> orders) {
        this.orders = orders;
    }

    public List<CheckItemRes> getOrdersYtd() {
        return ordersYtd;
    }

    public void setOrdersYtd(List<CheckItemRes> ordersYtd) {
        this.ordersYtd = ordersYtd;
    }
}
