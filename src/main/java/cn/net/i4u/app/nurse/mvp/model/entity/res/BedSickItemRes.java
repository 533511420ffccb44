/*
 * Read-only record of seventeen string fields describing one item. It holds a user name, sex and
 * age, an area and bed by name and id, a package by name and type, and an order by id with several
 * status fields. Every value, including age and createTime, is a string, so callers must parse
 * numbers or times themselves. There are no setters or constructor, so the fields can only be
 * filled reflectively.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class BedSickItemRes {
    private String sickId;
    private String userName;
    private String areaName;
    private String bedName;
    private String areaId;
    private String id;
    private String pkgName;
    private String sex;
    private String age;
    private String code;
    private String createTime;
    private String orderStatus;
    private String pendingChange;
    private String checkStatus;
    private String status;
    private String orderId;
    private String pkgType;

    public String getSickId() {
        return sickId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBedName() {
        return bedName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPendingChange() {
        return pendingChange;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPkgType() {
        return pkgType;
    }
}
