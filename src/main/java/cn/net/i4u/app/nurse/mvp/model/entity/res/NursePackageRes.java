/*
 * Wraps the package list as a concrete ArrayList, which the getter returns directly without
 * copying.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class NursePackageRes {
    private ArrayList<NursePackagePkgsRes> pkgs;

    public ArrayList<NursePackagePkgsRes> getPkgs() {
        return pkgs;
    }
}
