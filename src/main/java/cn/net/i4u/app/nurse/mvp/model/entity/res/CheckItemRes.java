/*
 * One check item with a time window, content, a status string and a nested CheckPointRes list.
 * Only the check flag is writable, and callers can toggle it in place.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class CheckItemRes {
    /**
     * A primitive boolean, so it is false in a new instance until setCheck runs.
     */
    private boolean check;
    private String status;
    private List<CheckPointRes> checks;
    private String id;
    private String nurseContentId;
    private String beginTime;
    private String endTime;
    private String content;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStatus() {
        return status;
    }

    public List<CheckPointRes> getChecks() {
        return checks;
    }

    public String getId() {
        return id;
    }

    public String getNurseContentId() {
        return nurseContentId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }
}
