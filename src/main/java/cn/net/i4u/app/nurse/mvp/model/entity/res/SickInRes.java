/*
 * Links a sickId to an area and a bed, each given by both id and name, plus an orderId and a num,
 * all as strings.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class SickInRes {
    private String num;
    private String sickId;
    private String areaId;
    private String bedId;
    /**
     * areaName and bedName are stored alongside areaId and bedId, so showing a location needs no
     * extra lookup; nothing checks that the names match the ids.
     */
    private String areaName;
    private String orderId;
    private String bedName;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSickId() {
        return sickId;
    }

    public void setSickId(String sickId) {
        this.sickId = sickId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBedName() {
        return bedName;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
