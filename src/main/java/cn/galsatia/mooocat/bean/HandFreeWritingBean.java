/*
 * Carries one region's practice submission: a page picture, the region id, and a list of per-cell
 * entries. Each entry holds a cell index, a handwriting URL and a score. The class has only
 * getters and setters, so the list stays null until set.
 */
package cn.galsatia.mooocat.bean;

import java.util.List;

/**
 * 一个区域的练习提交：页面图片、区域和每个格子的笔迹与分数
 */
public class HandFreeWritingBean {
    private String fontPic;
    /**
     * Identifies which region the cells below belong to.
     */
    private int regionId;
    private List<StudentHandwritingsBean> studentHandwritings;

    public String getFontPic() {
        return fontPic;
    }

    public void setFontPic(String fontPic) {
        this.fontPic = fontPic;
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
         * The cell's index within the region.
         */
        private int index;
        private String handwritingUrl;
        /**
         * The score is kept as text, not as a number.
         */
        private String score;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public void setHandwritingUrl(String handwritingUrl) {
            this.handwritingUrl = handwritingUrl;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
