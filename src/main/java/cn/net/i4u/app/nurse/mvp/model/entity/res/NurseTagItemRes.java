/*
 * One selectable tag with an id and a name. select starts false and, like name, can be changed in
 * place, while id has no setter.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class NurseTagItemRes {
    private boolean select;
    private String id;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
