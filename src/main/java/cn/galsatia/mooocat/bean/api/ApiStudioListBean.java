/*
 * Holds one student of a teacher as four strings, each with a plain getter and setter. Age is text
 * too, so a caller needing a number must parse it, and an unset age is null.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 老师的学生
 */
public class ApiStudioListBean {
    private String id;
    private String userName;
    private String gender;
    private String age;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

}
