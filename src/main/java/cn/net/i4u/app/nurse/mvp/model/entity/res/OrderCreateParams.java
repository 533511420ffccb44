/*
 * Mutable bag of eleven strings for an order creation request, each with a plain getter and
 * setter. Nothing checks the values, so a field can stay null or blank.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class OrderCreateParams {
    private String type;
    private String address;
    /**
     * cityId, caredId, sickId and pkgId are also strings, stored as given without validation.
     */
    private String cityId;
    private String caredId;
    private String sickId;
    private String startTime;
    /**
     * days is a string, so a caller holding a number must convert it before setting it. No range
     * check is made here.
     */
    private String days;
    private String contactTel;
    private String contact;
    private String pkgId;
    /**
     * tags is a single string, so several tags must be joined into one value before setTags is
     * called.
     */
    private String tags;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCaredId() {
        return caredId;
    }

    public void setCaredId(String caredId) {
        this.caredId = caredId;
    }

    public String getSickId() {
        return sickId;
    }

    public void setSickId(String sickId) {
        this.sickId = sickId;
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

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
