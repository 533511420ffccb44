/*
 * Wraps one list of NurseWorkerRes entries, stored in the field persons although its accessors are
 * named getWorkers and setWorkers.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;

public class ActiveWorkersRes {
    private ArrayList<NurseWorkerRes> persons;

    public ArrayList<NurseWorkerRes> getWorkers() {
        return persons;
    }

    public void setWorkers(ArrayList<NurseWorkerRes> persons) {
        this.persons = persons;
    }
}
