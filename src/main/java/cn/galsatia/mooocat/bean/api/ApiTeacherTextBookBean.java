/*
 * Holds one teacher textbook record: page width, ids, name, URLs, status, type, creator, template,
 * column, commit counts and a back image URL. It carries the keys of
 * ApiRecordAllBean.TextboodListBean, but ids, status, page number, type id and column are ints
 * here. Its getters return their fields unchanged, so getTextbookUrl has no PDF fallback, and
 * getTextbookColumn returns 0 rather than "2" when the column is unset.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiTeacherTextBookBean {

    /**
     * id : 0
     * textbookName : 处方集
     * textbookUrl : http://xxxx/处方集.png
     * textbookStatus : 0
     * textbookPageNumber : 1
     * textbookTypeId : 1
     * textbookTypeName : 书法
     * createTime : 2018-10-17 14:29:45
     * createUserId : 25
     * userName : 教务
     */

    private int pageWidth = 0;
    private int pageHeigth;
    private int id;
    private String textbookName;
    private String textbookUrl;
    private int textbookStatus;
    /**
     * An int here, while TextboodListBean keeps the page number as a String, so copying it between
     * the two needs conversion.
     */
    private int textbookPageNumber;
    private int textbookTypeId;
    private String textbookTypeName;
    private String createTime;
    private int createUserId;
    private String userName;
    private int templateUserId;
    private String templateName;
    /**
     * Converting between this int and the String column in TextboodListBean needs parsing, for
     * example "2" to 2.
     */
    private int textbookColumn;
    private String trTextbookPageDOS;
    private int isCommit;
    private int commitNum;
    private String textbookBackUrl;

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    /**
     * Returns the stored URL even when it ends in .pdf. textbookBackUrl is read only through its
     * own getter.
     */
    public String getTextbookUrl() {
        return textbookUrl;
    }

    public void setTextbookUrl(String textbookUrl) {
        this.textbookUrl = textbookUrl;
    }

    public int getTextbookStatus() {
        return textbookStatus;
    }

    public void setTextbookStatus(int textbookStatus) {
        this.textbookStatus = textbookStatus;
    }

    public int getTextbookPageNumber() {
        return textbookPageNumber;
    }

    public void setTextbookPageNumber(int textbookPageNumber) {
        this.textbookPageNumber = textbookPageNumber;
    }

    public int getTextbookTypeId() {
        return textbookTypeId;
    }

    public void setTextbookTypeId(int textbookTypeId) {
        this.textbookTypeId = textbookTypeId;
    }

    public String getTextbookTypeName() {
        return textbookTypeName;
    }

    public void setTextbookTypeName(String textbookTypeName) {
        this.textbookTypeName = textbookTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTemplateUserId() {
        return templateUserId;
    }

    public void setTemplateUserId(int templateUserId) {
        this.templateUserId = templateUserId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTextbookColumn() {
        return textbookColumn;
    }

    public void setTextbookColumn(int textbookColumn) {
        this.textbookColumn = textbookColumn;
    }

    public String getTrTextbookPageDOS() {
        return trTextbookPageDOS;
    }

    public void setTrTextbookPageDOS(String trTextbookPageDOS) {
        this.trTextbookPageDOS = trTextbookPageDOS;
    }

    public int getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(int isCommit) {
        this.isCommit = isCommit;
    }

    public int getCommitNum() {
        return commitNum;
    }

    public void setCommitNum(int commitNum) {
        this.commitNum = commitNum;
    }

    public String getTextbookBackUrl() {
        return textbookBackUrl;
    }

    public void setTextbookBackUrl(String textbookBackUrl) {
        this.textbookBackUrl = textbookBackUrl;
    }
}
