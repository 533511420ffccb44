/*
 * Read-only holder of six string fields describing one board entry. No setter or constructor
 * argument exists, so every getter returns null unless the fields are filled from outside these
 * methods.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CarerBoardOutsideRes {
    private String name;
    private String caredPerson;
    /**
     * startTime is an unparsed string, so any date handling falls to the caller.
     */
    private String startTime;
    private String orderId;
    private String avatar;
    private String userId;

    public String getName() {
        return name;
    }

    public String getCaredPerson() {
        return caredPerson;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }
}
