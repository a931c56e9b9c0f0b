/*
 * Holds one textbook page and its regions for free practice as plain fields with accessors, and
 * stores and returns values without checks. Its outer fields match ApiAutoPageBean, but its nested
 * TrTextbookRegionDOSBean keeps classTime and maxIndex as Strings, so the two nested types are
 * separate classes and a region object of one cannot be assigned to the other. Callers fill it
 * through the setters and read it through the getters, and any parsing of the String fields
 * happens outside this class.
 */
package cn.galsatia.mooocat.bean.api;

import java.util.List;

/**
 * <p>Description: 接口>>>自由练习</p>
 *
 */
public class ApiFreePractiseBean {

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
     * The int fields default to 0 and pageUrl and textbookName to null when no setter has run.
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
     * id : 25
     * textbookPageId : 111
     * unitNick :
     * unitX0 : 0.0
     * unitY0 : 0.0
     * unitX1 : 0.0
     * unitY1 : 0.0
     * demoVideoUrl :
     * expVideoUrl :
     * regionInfo :
     * classTime :
     * regionPic :
     * delete : false
     * maxIndex : 0,1,2  无
     0 跟随题目循环所有0图附带那道题,
     1,跟随题目循环所有1图附带那道题,
     2,跟随题目循环所有2图附带那道题,
     3,只循环播放最后一张图,
     4,不循环多个图都播放完了再听下一个输入(有自由练习片段则过)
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
     * Hands back the stored list reference, not a copy, or null if it was never set; edits made
     * through it change this bean's regions.
     */
    public List<TrTextbookRegionDOSBean> getTrTextbookRegionDOS() {
        return trTextbookRegionDOS;
    }

    /**
     * Keeps the caller's list as it is, so the caller and this bean share one list afterwards.
     */
    public void setTrTextbookRegionDOS(List<TrTextbookRegionDOSBean> trTextbookRegionDOS) {
        this.trTextbookRegionDOS = trTextbookRegionDOS;
    }

    /**
     * Same fields as the region class in ApiAutoPageBean, except that classTime and maxIndex are
     * Strings, which lets them carry text that is not a single number.
     */
    public static class TrTextbookRegionDOSBean {
        private int id;
        private int textbookPageId;
        private String unitNick;
        /**
         * The corner coordinates are doubles with no order enforced between the two points, so
         * unitX1 - unitX0 can be negative or zero.
         */
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        private String demoVideoUrl;
        private String expVideoUrl;
        private String regionInfo;
        /**
         * Stored as text; Integer.parseInt throws NumberFormatException for null, empty or
         * non-numeric text, so a caller converting it must handle that case.
         */
        private String classTime;
        private String regionPic;
        /**
         * Unlike the int maxIndex in ApiAutoPageBean, an unset value here is null rather than 0,
         * so comparisons must allow for null before the mode is read.
         */
        private String maxIndex;
        /**
         * Defaults to false until setDelete runs.
         */
        private boolean delete;

        public String getMaxIndex() {
            return maxIndex;
        }

        public void setMaxIndex(String maxIndex) {
            this.maxIndex = maxIndex;
        }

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

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
