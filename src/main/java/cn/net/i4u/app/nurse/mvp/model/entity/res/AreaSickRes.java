/*
 * Read-only record of five strings: name, code, id, area and bed. With no setters, the fields are
 * filled reflectively.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class AreaSickRes {
    private String name;
    private String code;
    private String id;
    private String area;
    private String bed;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getArea() {
        return area;
    }

    public String getBed() {
        return bed;
    }
}
