/*
 * Holds one curriculum entry as private fields behind plain getters and setters, with no
 * validation and no derived values. Every int starts at 0 and every String at null until its
 * setter runs, so readers must cope with unset fields.
 */
package cn.galsatia.mooocat.bean.itembean;

public class TextCurriculumRightItemBean {

    private String unitNick;
    private String classTime;
    private String regionPic;
    private String textbookUrl;
    /**
     * Kept as an int rather than a boolean, so any value the source supplies passes through
     * unchanged.
     */
    private int isCommit;
    private String demoVideoUrl;
    private String expVideoUrl;
    /**
     * Two separate int fields declared on one line. id is numeric while textbookPageId below is a
     * String, so the two ids are not interchangeable.
     */
    private int id,type;
    /**
     * An unchecked int; getRightItemIcon returns 0 until setRightItemIcon is called.
     */
    private int rightItemIcon;
    private String textbookPageId;

    public int getRightItemIcon() {
        return rightItemIcon;
    }

    public void setRightItemIcon(int rightItemIcon) {
        this.rightItemIcon = rightItemIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTextbookPageId() {
        return textbookPageId;
    }

    public void setTextbookPageId(String textbookPageId) {
        this.textbookPageId = textbookPageId;
    }

    public String getUnitNick() {
        return unitNick;
    }

    public void setUnitNick(String unitNick) {
        this.unitNick = unitNick;
    }

    public String getDemoVideoUrl() {
        return demoVideoUrl;
    }

    public void setDemoVideoUrl(String demoVideoUrl) {
        this.demoVideoUrl = demoVideoUrl;
    }

    public String getExpVideoUrl() {
        return expVideoUrl;
    }

    public void setExpVideoUrl(String expVideoUrl) {
        this.expVideoUrl = expVideoUrl;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getRegionPic() {
        return regionPic;
    }

    public void setRegionPic(String regionPic) {
        this.regionPic = regionPic;
    }

    public int getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(int isCommit) {
        this.isCommit = isCommit;
    }

    public String getTextbookUrl() {
        return textbookUrl;
    }

    public void setTextbookUrl(String textbookUrl) {
        this.textbookUrl = textbookUrl;
    }
}
