/*
 * Wraps a list of NursePkgInfoRes entries under pkgs, which stays null until setPkgs is called.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class NursePkgRes {
    private List<NursePkgInfoRes> pkgs;

    public List<NursePkgInfoRes> getPkgs() {
        return pkgs;
    }

    public void setPkgs(List<NursePkgInfoRes> pkgs) {
        this.pkgs = pkgs;
    }
}
