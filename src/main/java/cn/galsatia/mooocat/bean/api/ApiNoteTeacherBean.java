/*
 * Groups three records carried together: a DataBean with textbook, teacher and region identifiers
 * and a handwriting path, a RegionBean for a page region, and a BackDataBean for the page itself.
 * Each nested class is a plain holder with getters and setters, and the outer class only stores
 * and returns the three references. Each of the three fields is null until its setter runs, and
 * nothing here ties DataBean.regionId to RegionBean.id or RegionBean.textbookPageId to
 * BackDataBean.id, so callers compare them where that matters.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiNoteTeacherBean {

    /**
     * data :  id : 775,
     "textbookId":163,
     "regionId":14,
     "createTime":1482671999000,
     "index":0,
     "chara":"orange"
     */

    private DataBean data;
    /**
     * region and data are plain references; getRegion and getData hand back exactly what the
     * setters stored, or null.
     */
    private RegionBean region;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    /**
     * Returns the page record, or null if setBack_data was never called.
     */
    public BackDataBean getBack_data() {
        return back_data;
    }

    public void setBack_data(BackDataBean back_data) {
        this.back_data = back_data;
    }

    /**
     * Declared below its accessors; Java lets methods use a field declared later in the class, so
     * this order changes nothing.
     */
    private BackDataBean back_data;

    /**
     * Has the same fields as ApiNoteModelBean.BackDataBean but is a separate class, so an instance
     * of one cannot be passed where the other is expected.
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
         * Text that shares its name with the region list of ApiAutoPageBean; it is null when unset
         * and needs parsing before any numeric comparison.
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
     * Unlike ApiNoteModelBean.RegionBean, this region record keeps classTime as an int and adds a
     * delete flag, so values copied between the two need a conversion for classTime.
     */
    public static class RegionBean {
        /**
         * id : 48
         * textbookPageId : 163
         * unitNick : 2
         * unitX0 : 72.32913208007813
         * unitY0 : 88.0
         * unitX1 : 95.544677734375
         * unitY1 : 173.0
         * regionInfo : 2
         * classTime : 40
         */

        private int id;
        private int textbookPageId;
        private String unitNick;
        /**
         * The sample corners above give a width of 95.544677734375 - 72.32913208007813 ≈ 23.22 and
         * a height of 173.0 - 88.0 = 85.0; the class does not check that either difference is
         * positive.
         */
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        private String demoVideoUrl;
        private String expVideoUrl;
        private String regionInfo;
        /**
         * An int, so the sample 40 is stored as a number and an unset value reads as 0.
         */
        private int classTime;
        private String regionPic;
        /**
         * maxIndex defaults to 0 and delete to false when their setters are not called.
         */
        private int maxIndex;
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

    /**
     * Record with textbook, teacher and region identifiers, a creation time, a handwriting path,
     * an index, a picture path and a chara string; the sample below lacks textbookName, teacherId,
     * teacherName, handwritingUrl and fontPic, and any of these the source leaves out stay null or
     * 0.
     */
    public static class DataBean{
        /**
         * id : 775,
         "textbookId":163,
         "regionId":14,
         "createTime":1482671999000,
         "index":0,
         "chara":"orange"
         */

        private int id;
        private int textbookId;
        private String textbookName;
        private int teacherId;
        private String teacherName;
        /**
         * Separate from RegionBean.id in the same object; this class keeps no link between the
         * two.
         */
        private int regionId;
        /**
         * Kept as a String even though the sample shows a plain number, so any ordering or
         * arithmetic on it needs Long.parseLong or similar, and string comparison of two such
         * values only matches numeric order when both have the same number of digits.
         */
        private String createTime;
        private String handwritingUrl;
        /**
         * An int defaulting to 0, so an entry whose index was never set looks the same as one at
         * index 0.
         */
        private int index;
        private String fontPic;
        /**
         * Holds any string; no check limits it to particular values such as the one in the sample.
         */
        private String chara;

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

        public String getTextbookName() {
            return textbookName;
        }

        public void setTextbookName(String textbookName) {
            this.textbookName = textbookName;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public String getFontPic() {
            return fontPic;
        }

        public void setFontPic(String fontPic) {
            this.fontPic = fontPic;
        }

        public String getChara() {
            return chara;
        }

        public void setChara(String chara) {
            this.chara = chara;
        }

    }
}
