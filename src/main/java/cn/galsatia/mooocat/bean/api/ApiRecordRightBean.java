/*
 * Holds one evaluation result for a written character: an overall score and six part scores,
 * strength and weakness text, ids that link it to a practice, region, teacher, template, textbook
 * and page, practice times, image and trace URLs, and page size. It is a plain holder with setters
 * and getters, and getFontPic is the only getter that derives its value. Every score is an int,
 * unlike the double scores in ApiScoreBean.ScoreDataBean, so a fractional score such as 78.75 has
 * to be narrowed by the caller before any setter here accepts it.
 */
package cn.galsatia.mooocat.bean.api;

import android.text.TextUtils;

//  * index 评测字id
//   * score 分数
//   * orderScore 顺序分
//   * penScoreValue 笔分
//   * strengthScore 力度分
//   * structureScore 结构分
//   * strokeScore 笔画分
//   * speedScore 笔速分
//   * advantage 优势
//   * disadvantage 劣势
//   * regionId 评测区域id
//   * practiceTime 练习时间yyyy-MM-dd HH:mm:ss
//   * practiceTimeTmp 练习时间戳，time()函数，精确到秒
//   * handwritingUrl 轨迹url
//   * teacherTemplateId 模板id

public class ApiRecordRightBean {
    private int score;           //分数
    private int orderScore;      //顺序分
    private int penScoreValue;   //笔分
    private int strengthScore;   //力度分
    private int structureScore;  //结构分
    private int strokeScore;     //笔画分
    private int speedScore;      //笔速分
    private String advantage;    //优势
    private String disadvantage; //劣势
    private int index;           //评测字id
    private int id;
    /**
     * The ids here are ints, while ApiScoreBean.ScoreDataBean carries id, practiceId, regionId and
     * index as Strings. Copying values between the two types needs parsing, for example "1" to 1.
     */
    private int practiceId;
    private int regionId;        //评测区域id
    private int teacherId;       //老师id
    private String resultUrl;    //评测结果图
    private String practiceTime;     //练习时间
    private int practiceTimeTmp;     //练习时间戳，time()函数，精确到秒
    private String handwritingUrl;   //轨迹url
    private String teacherTemplateId;//模板id
    private String regionPic;//字图片
    private int type;            //1是老师 0 是学生 练习的评测
    private int textbookId;
    private int textbookPageId;
    private boolean isTextbookColumn;//  判断是否是字卡

    private String fontPic;
    private int pageWidth;
    private int pageHeigth;

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public int getPageHeigth() {
        return pageHeigth;
    }

    public void setPageHeigth(int pageHeigth) {
        this.pageHeigth = pageHeigth;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getTextbookPageId() {
        return textbookPageId;
    }

    public void setTextbookPageId(int textbookPageId) {
        this.textbookPageId = textbookPageId;
    }

    public int getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(int textbookId) {
        this.textbookId = textbookId;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    /**
     * While fontPic is empty, getFontPic returns this value, so changing resultUrl can change what
     * getFontPic returns.
     */
    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The boolean property is read through isTextbookColumn and written through setTextbookColumn.
     * The textbook types in this package keep textbookColumn as a String or an int instead.
     */
    public boolean isTextbookColumn() {
        return isTextbookColumn;
    }

    public void setTextbookColumn(boolean textbookColumn) {
        isTextbookColumn = textbookColumn;
    }

    // Falls back to the result image when no font picture is set
    public String getFontPic() {
        // Both checks use android.text.TextUtils.isEmpty, so null and "" count as missing. If
        // fontPic is null and resultUrl is "r.png", the result is "r.png". A non-empty fontPic
        // always wins. If both are missing, the stored fontPic is returned, which is null or "".
        if (TextUtils.isEmpty(fontPic) && !TextUtils.isEmpty(resultUrl)) {
            return resultUrl;
        }
        return fontPic;
    }

    /**
     * Setting null or "" switches the fallback back on, so the next read returns resultUrl if that
     * is set.
     */
    public void setFontPic(String fontPic) {
        this.fontPic = fontPic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(String practiceTime) {
        this.practiceTime = practiceTime;
    }

    public int getPracticeTimeTmp() {
        return practiceTimeTmp;
    }

    public void setPracticeTimeTmp(int practiceTimeTmp) {
        this.practiceTimeTmp = practiceTimeTmp;
    }

    public String getHandwritingUrl() {
        return handwritingUrl;
    }

    public void setHandwritingUrl(String handwritingUrl) {
        this.handwritingUrl = handwritingUrl;
    }

    public String getTeacherTemplateId() {
        return teacherTemplateId;
    }

    public void setTeacherTemplateId(String teacherTemplateId) {
        this.teacherTemplateId = teacherTemplateId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(int orderScore) {
        this.orderScore = orderScore;
    }

    public int getPenScoreValue() {
        return penScoreValue;
    }

    public void setPenScoreValue(int penScoreValue) {
        this.penScoreValue = penScoreValue;
    }

    public int getStrengthScore() {
        return strengthScore;
    }

    public void setStrengthScore(int strengthScore) {
        this.strengthScore = strengthScore;
    }

    public int getStructureScore() {
        return structureScore;
    }

    public void setStructureScore(int structureScore) {
        this.structureScore = structureScore;
    }

    public int getStrokeScore() {
        return strokeScore;
    }

    public void setStrokeScore(int strokeScore) {
        this.strokeScore = strokeScore;
    }

    public int getSpeedScore() {
        return speedScore;
    }

    public void setSpeedScore(int speedScore) {
        this.speedScore = speedScore;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = disadvantage;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRegionPic() {
        return regionPic;
    }

    public void setRegionPic(String regionPic) {
        this.regionPic = regionPic;
    }


}
