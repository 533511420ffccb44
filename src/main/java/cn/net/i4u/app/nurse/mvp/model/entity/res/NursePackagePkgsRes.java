/*
 * One package entry with id, name, flag, param and price strings. Every field except price can be
 * replaced through a setter.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class NursePackagePkgsRes {
    private String id;
    private String name;
    private String flag;
    private String param;
    /**
     * price stays a string, so it can be shown directly, but any sum needs parsing.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getPrice() {
        return price;
    }
}
