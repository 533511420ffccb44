/*
 * Read-only plan detail that nests PlanInfoRes, OrderInfoRes, ActiveRes and CaredInfoRes objects
 * alongside the process steps and tag groups. Every getter returns its field directly, so nested
 * objects and lists may be null and are shared with the caller.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailRes {
    private String startTime;
    private PlanInfoRes planInfo;
    /**
     * workerId and worker are held separately, and nothing here checks that they match.
     */
    private String workerId;
    private String worker;
    private String timeSlot;
    private ActiveRes active;
    /**
     * process is declared as an ArrayList while groups is a List, so getProcess can be passed
     * without copying to code that requires an ArrayList.
     */
    private ArrayList<NurseProcessItemRes> process;
    private String id;
    private CaredInfoRes caredInfo;
    private String status;
    private String method;
    private OrderInfoRes orderInfo;
    private List<NurseTagRes> groups;

    public String getStartTime() {
        return startTime;
    }

    public PlanInfoRes getPlanInfo() {
        return planInfo;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorker() {
        return worker;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public ActiveRes getActive() {
        return active;
    }

    public ArrayList<NurseProcessItemRes> getProcess() {
        return process;
    }

    public String getId() {
        return id;
    }

    public CaredInfoRes getCaredInfo() {
        return caredInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getMethod() {
        return method;
    }

    public OrderInfoRes getOrderInfo() {
        return orderInfo;
    }

    public List<NurseTagRes> getGroups() {
        return groups;
    }
}
