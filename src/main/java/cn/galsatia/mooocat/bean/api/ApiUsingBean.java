/*
 * Holds one help category with its id, logo link, name and remark, each with a plain getter and
 * setter. id is a primitive int, so it reads 0 when not filled, while the strings read null.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 使用帮助的分类
 */
public class ApiUsingBean {
    private int id;
    private String categoryLogo;
    private String categoryName;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
