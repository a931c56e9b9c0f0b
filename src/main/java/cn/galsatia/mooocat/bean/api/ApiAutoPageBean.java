/*
 * Holds one textbook page and the regions marked on it as plain fields with getters and setters,
 * and does nothing beyond storing and returning values. Page-level numbers and names sit on the
 * outer class, and each region is a nested TrTextbookRegionDOSBean held in a list. Data enters
 * only through the setters and leaves through the getters unchanged, so any range, null or
 * consistency check belongs to the code that fills or reads the object.
 */
package cn.galsatia.mooocat.bean.api;

import java.util.List;

/**
 * <p>Description: 接口>>>在读书详情</p>
 *
 */
public class ApiAutoPageBean {

    /**
     * id : 111
     * textbookId : 22
     * pageNumer : 1
     * pageWidth : 828
     * pageHeigth : 1202
     * section : 1
     * owner : 1
     * book : 1
     * page : 1
     * textbookName : 语文集
     * textbookType : 2
     */

    private int id;
    /**
     * Every int field on this class starts at 0 and every String field at null until its setter
     * runs, so a reader cannot tell an explicit 0 from a value that was never set.
     */
    private int textbookId;
    private int pageNumer;
    private int pageWidth;
    private int pageHeigth;
    private String pageUrl;
    private int section;
    private int owner;
    private int book;
    private int page;
    private String textbookName;
    private int textbookType;
    /**
     * id : 24
     * textbookPageId : 111
     * unitNick : 1
     * unitX0 : 1
     * unitY0 : 1
     * unitX1 : 90
     * unitY1 : 180
     * demoVideoUrl : /resources/app/image/textbookRegion/demo_video/8_8989_9999-1473993411452.pdf.mp4
     * expVideoUrl : /resources/app/image/textbookRegion/exp_video/8_8989_9999-1473993424382.mp4
     * regionInfo : 123
     * classTime : 50
     */

    private List<TrTextbookRegionDOSBean> trTextbookRegionDOS;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(int textbookId) {
        this.textbookId = textbookId;
    }

    public int getPageNumer() {
        return pageNumer;
    }

    public void setPageNumer(int pageNumer) {
        this.pageNumer = pageNumer;
    }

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

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getBook() {
        return book;
    }

    public void setBook(int book) {
        this.book = book;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public int getTextbookType() {
        return textbookType;
    }

    public void setTextbookType(int textbookType) {
        this.textbookType = textbookType;
    }

    /**
     * Returns the stored list itself rather than a copy, and null if the setter was never called,
     * so callers that loop over it need a null check first; adding or removing through the
     * returned list changes this bean.
     */
    public List<TrTextbookRegionDOSBean> getTrTextbookRegionDOS() {
        return trTextbookRegionDOS;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * appear through the getter; passing null clears the regions.
     */
    public void setTrTextbookRegionDOS(List<TrTextbookRegionDOSBean> trTextbookRegionDOS) {
        this.trTextbookRegionDOS = trTextbookRegionDOS;
    }

    /**
     * One rectangular region of the page; the outer list decides how many regions there are and in
     * what order they are read.
     */
    public static class TrTextbookRegionDOSBean {
        /**
         * Defaults to false, so a region built without a call to setDelete reads as not deleted.
         */
        private boolean delete;

        /**
         * 0:循环所有0 1:循环所有1  2:循环所有2  3:一直循环最后一张  4:自由练习
         */
        private int maxIndex;

        /**
         * Because this is an int, a region whose maxIndex was never set reads as 0, the first mode
         * in the comment above; in ApiFreePractiseBean the same field is a String.
         */
        public int getMaxIndex() {
            return maxIndex;
        }

        public void setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
        }


        private int id;
        private int textbookPageId;
        private String unitNick;
        /**
         * The corners are kept as two separate points and no ordering is enforced, so a width
         * computed as unitX1 - unitX0 is positive only when the source sends the larger value
         * second, as in the sample 90 - 1 = 89.
         */
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        private String demoVideoUrl;
        private String expVideoUrl;
        private String regionInfo;
        /**
         * Held as an int here, while the nested region classes of ApiFreePractiseBean and
         * ApiNoteModelBean hold classTime as a String, so moving a value between them needs a
         * parse or a conversion.
         */
        private int classTime;
        private String regionPic;

        public int getId() {
            return id;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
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
    }
}
