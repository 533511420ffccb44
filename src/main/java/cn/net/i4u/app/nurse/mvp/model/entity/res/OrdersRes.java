/*
 * One row of an order list holding eight read-only strings. The class adds no formatting or
 * parsing, so display code receives the values exactly as stored.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class OrdersRes {
    private String name;
    private String code;
    private String packageName;
    private String time;
    private String area;
    private String bed;
    private String status;
    private String id;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTime() {
        return time;
    }

    public String getArea() {
        return area;
    }

    public String getBed() {
        return bed;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
