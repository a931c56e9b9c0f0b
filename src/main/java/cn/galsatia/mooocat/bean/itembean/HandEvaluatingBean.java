/*
 * Holds one handwriting evaluation record: textbook and page ids, a result URL and a list of
 * per-region entries, each a plain string holder nested below. Every field can be changed through
 * getters and setters that do no checks. Every value is kept as a String, including
 * numeric-looking ones such as score and index.
 */
package cn.galsatia.mooocat.bean.itembean;

import java.util.List;

public class HandEvaluatingBean {

    /**
     * textbookId :
     * textbookPageId :
     * resultUrl :
     * trTeacherAssessmentRegionDOS : [{"score":"","regionId":"","handwritingUrl":"","index":"","fontPic":""}]
     */

    private String textbookId;
    private String textbookPageId;
    private String resultUrl;
    /**
     * Null until set. The getter returns this same list, not a copy, so changes a caller makes to
     * it also show up here.
     */
    private List<TrTeacherAssessmentRegionDOSBean> trTeacherAssessmentRegionDOS;

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public String getTextbookPageId() {
        return textbookPageId;
    }

    public void setTextbookPageId(String textbookPageId) {
        this.textbookPageId = textbookPageId;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public List<TrTeacherAssessmentRegionDOSBean> getTrTeacherAssessmentRegionDOS() {
        return trTeacherAssessmentRegionDOS;
    }

    public void setTrTeacherAssessmentRegionDOS(List<TrTeacherAssessmentRegionDOSBean> trTeacherAssessmentRegionDOS) {
        this.trTeacherAssessmentRegionDOS = trTeacherAssessmentRegionDOS;
    }

    @Override
    public String toString() {
        // The list is printed with its own toString, which shows each region entry in Object's
        // default form because the nested class defines no toString.
        return "HandEvaluatingBean{" +
                "textbookId='" + textbookId + '\'' +
                ", textbookPageId='" + textbookPageId + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                ", trTeacherAssessmentRegionDOS=" + trTeacherAssessmentRegionDOS +
                '}';
    }

    /**
     * One evaluated region. All five fields start null and accept any string, so turning score or
     * index into numbers is left to the caller.
     */
    public static class TrTeacherAssessmentRegionDOSBean {
        /**
         * score :
         * regionId :
         * handwritingUrl :
         * index :
         * fontPic :
         */

        private String score;
        private String regionId;
        private String handwritingUrl;
        private String index;
        private String fontPic;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public void setHandwritingUrl(String handwritingUrl) {
            this.handwritingUrl = handwritingUrl;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getFontPic() {
            return fontPic;
        }

        public void setFontPic(String fontPic) {
            this.fontPic = fontPic;
        }
    }
}
