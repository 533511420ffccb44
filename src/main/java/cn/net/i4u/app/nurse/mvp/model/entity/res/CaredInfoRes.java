/*
 * Read-only record of eight strings: sex, name, idNum, phone, weight, height, id and status.
 * Weight and height are strings too, so any arithmetic needs parsing first. With no setters, the
 * fields are filled reflectively.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CaredInfoRes {
    private String sex;
    private String name;
    private String idNum;
    private String phone;
    private String weight;
    private String height;
    private String id;
    private String status;

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
