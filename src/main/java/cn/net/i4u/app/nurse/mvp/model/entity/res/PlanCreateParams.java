/*
 * Mutable bag of twenty strings for a plan request, each with a plain getter and setter. No method
 * validates, combines or defaults any field, so whatever a caller sets is read back unchanged and
 * unset fields stay null.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class PlanCreateParams {
    /**
     * id and planId are distinct fields; setting one does not touch the other.
     */
    private String id;
    /**
     * type and method are plain strings, and this class defines no allowed values for them.
     */
    private String type;
    private String method;
    /**
     * timeSlot is free text here, with no format or range enforced.
     */
    private String timeSlot;
    private String address;
    /**
     * bedId, areaId, address and cityId are independent of each other, and nothing here keeps them
     * consistent.
     */
    private String bedId;
    private String areaId;
    private String pkgId;
    /**
     * price and days are strings, so a number must be converted before it is set and parsed again
     * when read.
     */
    private String price;
    private String startTime;
    private String days;
    private String contactTel;
    private String contact;
    /**
     * workerId and handWorkerId are separate strings; neither setter reads or changes the other.
     */
    private String workerId;
    private String handWorkerId;
    private String tags;
    /**
     * process, like tags, is a single string, so any list must be joined or encoded into one value
     * before setProcess is called.
     */
    private String process;
    private String planId;
    private String cityId;
    private String activeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getHandWorkerId() {
        return handWorkerId;
    }

    public void setHandWorkerId(String handWorkerId) {
        this.handWorkerId = handWorkerId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }
}
