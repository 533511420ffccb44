/*
 * One settled package with a name, unit price, total, days and start and end times, all read-only
 * strings. No method relates total to unitPrice or days.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class SettlePkgRes {
    private String name;
    private String unitPrice;
    private String total;
    private String days;
    private String startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTotal() {
        return total;
    }

    public String getDays() {
        return days;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
