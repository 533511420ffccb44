/*
 * One process step described by strings, plus a select flag. The begin time, end time and flag
 * have setters, so callers can edit the time window and the selection in place. The other fields
 * stay as they were received.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class NurseProcessItemRes {
    private String beginTime;
    private String endTime;
    private String content;
    private String serviceType;
    private String remark;
    /**
     * tags is one string rather than a list, so any splitting is left to the caller.
     */
    private String tags;
    private String targetType;
    private boolean select;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTags() {
        return tags;
    }

    public String getTargetType() {
        return targetType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
