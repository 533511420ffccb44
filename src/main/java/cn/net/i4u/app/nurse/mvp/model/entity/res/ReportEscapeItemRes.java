/*
 * One report row of six read-only strings, including days and value. Counting or sorting by those
 * two needs parsing first.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ReportEscapeItemRes {
    private String areaName;
    private String code;
    private String name;
    private String time;
    private String days;
    private String value;

    public String getAreaName() {
        return areaName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getDays() {
        return days;
    }

    public String getValue() {
        return value;
    }
}
