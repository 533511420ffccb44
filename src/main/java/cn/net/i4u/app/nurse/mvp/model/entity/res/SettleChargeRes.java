/*
 * One charge entry made of read-only time, type and value strings; SettleRes keeps these in its
 * charge list.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class SettleChargeRes {
    private String time;
    private String type;
    private String value;

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
