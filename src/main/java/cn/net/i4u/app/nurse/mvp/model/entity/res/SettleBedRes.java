/*
 * Read-only name and time strings; SettleRes holds a list of these.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class SettleBedRes {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
