/*
 * Holds a single content string, read-only through its getter.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class NursePkgContentRes {
    private String content;

    public String getContent() {
        return content;
    }
}
