/*
 * Read-only response record of five strings. It has no setters or constructor, so its fields can
 * only be filled reflectively, as a JSON mapper does.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class ActiveRes {
    private String activeId;
    private String activeName;
    private String flag;
    private String param;
    private String type;

    public String getActiveId() {
        return activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public String getFlag() {
        return flag;
    }

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }
}
