/*
 * Mutable row of three strings, each with a getter and a setter. No relation between todayNum and
 * total is enforced here.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ReportRealTimePkgRes {
    private String name;
    private String todayNum;
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
