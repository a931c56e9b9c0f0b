/*
 * Holds one character cell of an evaluation template: its text, four coordinates, a region picture
 * and region info, two video URLs, ids, a study time and a delete flag. It is a plain holder in
 * which every getter returns exactly what its setter stored, so unset fields read as 0, 0.0, false
 * or null.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiTeaEvaluatingBean {
    private int maxIndex;
    private String regionPic;
    private String unitNick;       // 字
    /**
     * The four coordinates are stored as doubles exactly as given, and nothing here checks X0
     * against X1 or Y0 against Y1.
     */
    private double unitX0;          //坐标
    private double unitY0; //坐标
    private double unitX1;  //坐标
    private double unitY1; //坐标
    private String demoVideoUrl; //示范视频
    private String expVideoUrl;
    private String regionInfo; //位置
    private int id;//字id
    private int textbookPageId;//老师模板id
    private int classTime; // 学习时长
    /**
     * Exposed as isDelete and setDelete, and false until set.
     */
    private boolean delete;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextbookPageId() {
        return textbookPageId;
    }

    public void setTextbookPageId(int textbookPageId) {
        this.textbookPageId = textbookPageId;
    }

    public String getUnitNick() {
        return unitNick;
    }

    public void setUnitNick(String unitNick) {
        this.unitNick = unitNick;
    }

    public double getUnitX0() {
        return unitX0;
    }

    public void setUnitX0(double unitX0) {
        this.unitX0 = unitX0;
    }

    public double getUnitY0() {
        return unitY0;
    }

    public void setUnitY0(double unitY0) {
        this.unitY0 = unitY0;
    }

    public double getUnitX1() {
        return unitX1;
    }

    public void setUnitX1(double unitX1) {
        this.unitX1 = unitX1;
    }

    public double getUnitY1() {
        return unitY1;
    }

    public void setUnitY1(double unitY1) {
        this.unitY1 = unitY1;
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

    public String getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(String regionInfo) {
        this.regionInfo = regionInfo;
    }

    public int getClassTime() {
        return classTime;
    }

    public void setClassTime(int classTime) {
        this.classTime = classTime;
    }

    public String getRegionPic() {
        return regionPic;
    }

    public void setRegionPic(String regionPic) {
        this.regionPic = regionPic;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
