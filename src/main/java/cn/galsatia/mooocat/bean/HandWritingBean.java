/*
 * Holds the handwriting record for one textbook region: a font picture string, an int textbook id,
 * an int region id and a list of student entries. Every field is private and reached only through
 * plain getters and setters that do no checks.
 */
package cn.galsatia.mooocat.bean;

import java.util.List;

public class HandWritingBean {

    private String fontPic;
    /**
     * 字帖ID
     **/
    private int textbookId;

    /**
     * 释义ID/控件ID
     **/
    private int regionId;

    /**
     * The setter stores the caller's list itself and the getter hands back that same reference, so
     * edits made through either side are shared. It stays null until set.
     */
    private List<StudentHandwritingsBean> studentHandwritings;




    public int getTextbookId() {
        return textbookId;
    }

    public String getFontPic() {
        return fontPic;
    }

    public void setFontPic(String fontPic) {
        this.fontPic = fontPic;
    }

    public void setTextbookId(int textbookId) {
        this.textbookId = textbookId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public List<StudentHandwritingsBean> getStudentHandwritings() {
        return studentHandwritings;
    }

    public void setStudentHandwritings(List<StudentHandwritingsBean> studentHandwritings) {
        this.studentHandwritings = studentHandwritings;
    }

    public static class StudentHandwritingsBean {

        /**
         * 条目
         */
        private int index;

        /**
         * 图片地址
         */
        private String handwritingUrl;

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public void setHandwritingUrl(String handwritingUrl) {
            this.handwritingUrl = handwritingUrl;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
