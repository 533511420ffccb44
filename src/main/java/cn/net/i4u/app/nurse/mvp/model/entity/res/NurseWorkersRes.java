/*
 * Wraps an ArrayList of NurseWorkerRes under workers, the same element type that ActiveWorkersRes
 * keeps in its persons field.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class NurseWorkersRes {
    private ArrayList<NurseWorkerRes> workers;

    public ArrayList<NurseWorkerRes> getWorkers() {
        return workers;
    }

    public void setWorkers(ArrayList<NurseWorkerRes> workers) {
        this.workers = workers;
    }
}
