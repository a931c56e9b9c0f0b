/*
 * Holds a protocol document's title and its HTML content, as shown by PrivacyPolicyActivity.
 */
package cn.galsatia.mooocat.bean;

/**
 * 用户协议、隐私政策
 */
public class ApiPrivacyPolicyBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
