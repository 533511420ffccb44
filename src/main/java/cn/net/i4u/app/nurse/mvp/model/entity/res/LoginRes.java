/*
 * Holds only a token string, which can be read but not set here.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class LoginRes {
    private String token;

    public String getToken() {
        return token;
    }
}
