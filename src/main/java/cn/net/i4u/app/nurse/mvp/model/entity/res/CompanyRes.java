/*
 * Read-only holder of five string fields, including a client id, role code and user name. No
 * setter or constructor fills them, so a new instance returns null throughout.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CompanyRes {
    private String clientId;
    private String bArea;
    private String roleCode;
    private String name;
    private String userName;

    public String getClientId() {
        return clientId;
    }

    public String getBArea() {
        return bArea;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }
}
