/*
 * Wraps an ArrayList of NurseProcessItemRes under process; the getter returns the stored list
 * itself, so changes made through it alter this object.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class NurseProcessRes {
    private ArrayList<NurseProcessItemRes> process;

    public ArrayList<NurseProcessItemRes> getProcess() {
        return process;
    }

    public void setProcess(ArrayList<NurseProcessItemRes> process) {
        this.process = process;
    }
}
