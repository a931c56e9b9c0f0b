/*
 * Pairs a page record (back_data) with a single region record (region) in one object, both as
 * nested static classes with plain accessors. Unlike ApiAutoPageBean, the page record keeps
 * trTextbookRegionDOS as a String rather than a list of regions, so the region arrives separately
 * through the region field. Nothing links the two: region.textbookPageId and back_data.id are
 * independent fields that callers must compare themselves if they need them to match.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiNoteModelBean {


    /**
     * Both fields stay null until their setters run, so getBack_data and getRegion can return null
     * and callers must check before reading nested values.
     */
    private BackDataBean back_data;
    private RegionBean region;

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public BackDataBean getBack_data() {
        return back_data;
    }

    public void setBack_data(BackDataBean back_data) {
        this.back_data = back_data;
    }

    /**
     * Page data whose fields mirror the outer fields of ApiAutoPageBean, but without textbookName
     * or textbookType.
     */
    public static class BackDataBean {
        /**
         * id : 139
         * textbookId : 22
         * pageNumer : 1
         * pageWidth : 673
         * pageHeigth : 952
         * section : 20
         * owner : 5
         * book : 20
         * page : 4
         * trTextbookRegionDOS : 是否是智能笔记本 0 是
         */

        private int id;
        private int textbookId;
        private int pageNumer;
        private int pageWidth;
        private int pageHeigth;
        private String pageUrl;
        private int section;
        private int owner;
        private int book;
        private int page;
        /**
         * Text, not a list, although it shares its name with the region list in ApiAutoPageBean;
         * it is null when unset and must be parsed before any numeric comparison.
         */
        private String trTextbookRegionDOS;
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

        public String getTrTextbookRegionDOS() {
            return trTextbookRegionDOS;
        }

        public void setTrTextbookRegionDOS(String trTextbookRegionDOS) {
            this.trTextbookRegionDOS = trTextbookRegionDOS;
        }
   }
    /**
     * One region with its two corner points, media paths and settings; it has no delete flag,
     * unlike the RegionBean in ApiNoteTeacherBean.
     */
    public static class RegionBean {
        /**
         * id : 48
         * textbookPageId : 163
         * unitNick : 2
         * unitX0 : 72.32913208007813
         * unitY0 : 88
         * unitX1 : 95.544677734375
         * unitY1 : 173
         * regionInfo : 2
         * classTime : 40
         * maxIndex :
         */

        private int id;
        private int textbookPageId;
        private String unitNick;
        /**
         * Corner coordinates are doubles, as the fractional sample values above show; the sample
         * width is 95.544677734375 - 72.32913208007813 ≈ 23.22 and the height is 173 - 88 = 85,
         * and nothing checks that these differences are positive.
         */
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        /**
         * demoVideoUrl and expVideoUrl are absent from the sample above and stay null if the
         * source never sets them.
         */
        private String demoVideoUrl;
        private String expVideoUrl;
        private String regionInfo;
        /**
         * classTime is a String here but maxIndex is an int, so an unset classTime reads as null
         * and an unset maxIndex as 0.
         */
        private String classTime;
        private int maxIndex;
        private String regionPic;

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

        /**
         * Returns 0 when setMaxIndex was never called, which cannot be told apart from an explicit
         * 0.
         */
        public int getMaxIndex() {
            return maxIndex;
        }

        public void setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
        }
    }
}
