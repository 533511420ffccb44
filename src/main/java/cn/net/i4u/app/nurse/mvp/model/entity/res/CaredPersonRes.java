/*
 * Mutable record of seven string fields, each with a getter and a setter: id, name, sex, cardId,
 * phone, weight and height. Unlike CaredInfoRes, it can be built and edited in code. It has no
 * status and calls its card field cardId where CaredInfoRes has idNum. The setters do no checking,
 * so any value, null included, is stored as given, and weight and height stay strings.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CaredPersonRes {
    private String id;
    private String name;
    private String sex;
    private String cardId;
    private String phone;
    private String weight;
    private String height;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
