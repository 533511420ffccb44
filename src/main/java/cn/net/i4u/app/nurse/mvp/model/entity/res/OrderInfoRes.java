/*
 * Read-only order summary with seventeen string fields covering money, status, package, place,
 * contact and timing. No setters exist, so every getter returns null until the fields are filled
 * from outside these methods.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class OrderInfoRes {
    /**
     * leftMoney and total are strings, so any arithmetic on them needs a null check and parsing
     * first.
     */
    private String leftMoney;
    private String status;
    private String packageName;
    private String flag;
    private String area;
    private String bed;
    private String days;
    private String contactName;
    private String contactTel;
    /**
     * time and startTime are separate strings, and this class fixes no format for either.
     */
    private String time;
    private String startTime;
    private String source;
    private String total;
    /**
     * city and cityId are separate fields, and nothing here keeps them consistent.
     */
    private String city;
    private String address;
    private String cityId;
    private String packageId;

    public String getLeftMoney() {
        return leftMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFlag() {
        return flag;
    }

    public String getArea() {
        return area;
    }

    public String getBed() {
        return bed;
    }

    public String getDays() {
        return days;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSource() {
        return source;
    }

    public String getTotal() {
        return total;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getCityId() {
        return cityId;
    }

    public String getPackageId() {
        return packageId;
    }
}
