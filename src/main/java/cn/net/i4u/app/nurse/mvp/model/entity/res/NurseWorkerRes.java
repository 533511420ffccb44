/*
 * One worker with id, name, title and phone strings. id and name have setters, but title and phone
 * have only getters, so they stay null unless filled from outside these methods.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class NurseWorkerRes {
    private String id;
    private String name;
    private String title;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getPhone() {
        return phone;
    }
}
