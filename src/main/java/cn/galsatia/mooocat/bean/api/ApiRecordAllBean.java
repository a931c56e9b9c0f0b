/*
 * Holds a student's record summary: four integer counters plus a list of textbook entries, each a
 * TextboodListBean. Both classes are plain holders, filled through setters and read through
 * getters, and they share no state beyond their own fields. Only two getters compute anything.
 * getTextbookUrl swaps in textbookBackUrl when the stored URL is empty or ends in .pdf, and
 * getTextbookColumn supplies "2" when no column was set. Every other getter returns exactly what
 * was stored, which is null for an unset String, 0 for an unset int and null for the unset list.
 */
package cn.galsatia.mooocat.bean.api;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.List;

/**
 * 获取学生的记录接口
 */
public class ApiRecordAllBean {

    /**
     * score : 0
     * continuousRecord : 0
     * wordNum : 0
     * totalRecord : 0
     * textboodList : [{"createUserId":0,"textbookPageNumber":"","templateUserId":0,"textbookUrl":"","id":0,"textbookStatus":"","userName":"","createTime":"","textbookName":"","textbookTypeId":"","textbookTypeName":""}]
     */

    private int score;
    private int continuousRecord;
    private int wordNum;
    private int totalRecord;
    /**
     * The getter hands back this list as is, so it is null until setTextboodList is called, and
     * callers that iterate it have to check for that first.
     */
    private List<TextboodListBean> textboodList;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getContinuousRecord() {
        return continuousRecord;
    }

    public void setContinuousRecord(int continuousRecord) {
        this.continuousRecord = continuousRecord;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<TextboodListBean> getTextboodList() {
        return textboodList;
    }

    public void setTextboodList(List<TextboodListBean> textboodList) {
        this.textboodList = textboodList;
    }

    /**
     * One textbook entry. Its ids, status, page number and type id are Strings, although the
     * sample above shows them as numeric zeros. ApiTeacherTextBookBean holds the same keys as
     * ints, so moving values between the two types needs parsing or formatting.
     */
    public static class TextboodListBean {
        /**
         * createUserId : 0
         * textbookPageNumber :
         * templateUserId : 0
         * textbookUrl :
         * id : 0
         * textbookStatus :
         * userName :
         * createTime :
         * textbookName :
         * textbookTypeId :
         * textbookTypeName :
         */

        private int pageWidth;
        private int pageHeigth;
        private String createUserId;
        private String textbookPageNumber;
        private String templateUserId;
        private String textbookUrl;
        private int id;
        private String textbookStatus;
        private String userName;
        private String createTime;
        private String textbookName;
        private String textbookTypeId;
        private String textbookTypeName;
        private String textbookColumn;
        private String trTextbookPageDOS;
        private int isCommit;
        private int commitNum;
        private String templateName;
        private String textbookBackUrl;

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

        // PDF textbooks fall back to the back image url
        public String getTextbookUrl() {
            // TextUtils.isEmpty treats both null and "" as empty, so either one returns
            // textbookBackUrl, which can itself be null if it was never set.
            if (TextUtils.isEmpty(textbookUrl)) {
                return textbookBackUrl;
            }
            // The match is case-sensitive and looks only at the end of the string. "a/b.pdf"
            // returns textbookBackUrl, while "a/b.PDF" or "a/b.pdf?x=1" returns textbookUrl
            // unchanged.
            if (textbookUrl.endsWith(".pdf"))
                return textbookBackUrl;
            return textbookUrl;
        }

        /**
         * Stores the raw value, because the substitution happens only on read. For a .pdf URL,
         * getTextbookUrl and getTextbookBackUrl therefore return the same string.
         */
        public void setTextbookUrl(String textbookUrl) {
            this.textbookUrl = textbookUrl;
        }

        public String getTextbookStatus() {
            return textbookStatus;
        }

        public void setTextbookStatus(String textbookStatus) {
            this.textbookStatus = textbookStatus;
        }

        public String getTextbookPageNumber() {
            return textbookPageNumber;
        }

        public void setTextbookPageNumber(String textbookPageNumber) {
            this.textbookPageNumber = textbookPageNumber;
        }

        public String getTextbookTypeId() {
            return textbookTypeId;
        }

        public void setTextbookTypeId(String textbookTypeId) {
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

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTemplateUserId() {
            return templateUserId;
        }

        public void setTemplateUserId(String templateUserId) {
            this.templateUserId = templateUserId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getTextbookColumn() {
            // Both null and "" yield "2". Any other value is returned unchanged, even a
            // non-numeric one, so "3" stays "3" and "x" stays "x".
            if (TextUtils.isEmpty(textbookColumn)) {
                return "2";
            }
            return textbookColumn;
        }

        /**
         * Passing null or "" does not clear the column, because the getter then reports "2".
         */
        public void setTextbookColumn(String textbookColumn) {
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
}
