/*
 * Read-only record of six String fields with getters only; no setter or constructor assigns them,
 * so values arrive only through direct writes to the private fields, and money stays text rather
 * than a number.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class SettledRes {
    private String type;
    private String money;
    private String method;
    private String remark;
    private String time;
    private String user;

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getMethod() {
        return method;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getUser() {
        return user;
    }
}
