/*
 * One package line with dates, unit price, days and total. Most fields have setters, so callers
 * can rewrite them in place, but endTime and total are read-only here.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class PkgsRes {
    private String id;
    private String status;
    /**
     * setStartTime and setDays do not recompute endTime or total, so those two keep whatever
     * values they already held.
     */
    private String endTime;
    /**
     * unitPrice, days and total are strings, and no method here relates them arithmetically.
     */
    private String unitPrice;
    private String name;
    private String startTime;
    private String days;
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTotal() {
        return total;
    }
}
