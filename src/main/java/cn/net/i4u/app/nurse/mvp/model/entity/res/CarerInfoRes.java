/*
 * Profile data for one carer as read-only strings plus two lists, service types and certificate
 * images. No setters exist, so a fresh instance returns null from every getter.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class CarerInfoRes {
    private String name;
    private String gender;
    private String title;
    /**
     * age, height and weight are strings, so any arithmetic or comparison needs parsing by the
     * caller.
     */
    private String age;
    private String birthplace;
    private String married;
    private String height;
    private String weight;
    private String commentN;
    private String avatar;
    private List<ServiceTypesRes> serviceTypes;
    private List<MediaRes> certImgs;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getTitle() {
        return title;
    }

    public String getAge() {
        return age;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getMarried() {
        return married;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCommentN() {
        return commentN;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes are seen by later
     * readers. It may be null.
     */
    public List<ServiceTypesRes> getServiceTypes() {
        return serviceTypes;
    }

    public List<MediaRes> getCertImgs() {
        return certImgs;
    }
}
