/*
 * Wraps the user profile in UserBean next to the change flag. The outer pair has getters and
 * setters, so the wrapper can be edited after parsing.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 用户信息，change 为是否可以切换身份
 */
public class ApiUserBean {
    /**
     * A primitive boolean, so it reads false when not filled.
     */
    private boolean change;
    private UserBean user;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Profile fields, all strings. Only openId, gender and birthday have setters, so those three
     * are the ones other code can change in place. id, userName, userType, phoneNumber, age and
     * headPic stay as parsed.
     */
    public static class UserBean {
        private String id;
        private String userName;
        private String userType;
        private String phoneNumber;
        private String openId;
        private String gender;
        private String age;
        private String birthday;
        private String headPic;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
