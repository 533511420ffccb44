/*
 * Read-only plan summary made of thirteen strings. It overlaps much of OrderInfoRes but has
 * unitPrice where OrderInfoRes has leftMoney and total, and it has no setters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class PlanInfoRes {
    private String area;
    private String bed;
    private String city;
    private String cityId;
    private String address;
    private String contactName;
    private String contactTel;
    /**
     * days and unitPrice are strings, and no amount is derived from them here; a caller must parse
     * both before computing anything.
     */
    private String days;
    /**
     * flag is an uninterpreted string, and this class defines no values for it.
     */
    private String flag;
    private String packageId;
    private String packageName;
    private String startTime;
    private String unitPrice;

    public String getArea() {
        return area;
    }

    public String getBed() {
        return bed;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getDays() {
        return days;
    }

    public String getFlag() {
        return flag;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
