/*
 * Pairs a token string with an ApiUserBean.UserBean, both stored and returned through accessors
 * without any check.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiPersonalSwitchBean {

    private String token;
    private ApiUserBean.UserBean user;

    public String getToken() {
        return token;
    }

    public ApiUserBean.UserBean getUser() {
        return user;
    }

    public void setUser(ApiUserBean.UserBean user) {
        this.user = user;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
