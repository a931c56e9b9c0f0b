/*
 * Holds one help article: its id, title, and content as HTML.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 使用帮助的文章，content 为 HTML
 */
public class ApiArticleBean {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
