/*
 * Holds a parsed writing-practice record as a tree of read-only beans. The top level carries page
 * fields and a list of submissions; each submission lists regions, each region lists sub-regions,
 * and each sub-region carries its scores and a template. The older practice_data, page_data and
 * region_data fields sit beside that tree as a separate shape. Nothing here assigns a field, so
 * each keeps its Java default (null, 0 or 0.0) unless filled reflectively, for example by a JSON
 * parser matching field names. Getters return the stored references, not copies, so changing a
 * returned list changes the bean.
 */
package cn.galsatia.mooocat.bean.api;

import java.util.List;

/**
 * 一个字（区域）的练习记录：每次提交（times）的区域、格子、分数和模板；
 * 旧版自由练习读取 practice_data、page_data、region_data
 */
public class ApiNoteRecordBean {
    /**
     * These three repeat the fields of PageDataBean at the top level, and nothing links the two. A
     * reader must pick one source, and an absent source reads as null and 0.
     */
    private String pageUrl;
    private int pageWidth;
    private int pageHeigth;
    private int display;
    /**
     * One entry per submission. It stays null, not empty, when nothing fills it, so callers must
     * check before iterating.
     */
    private List<RegiontimesBean> times;
    /**
     * An outer list of inner lists of PracticeDataBean. Nothing here ties a position in either
     * list to PracticeDataBean.index.
     */
    private List<List<PracticeDataBean>> practice_data;
    private PageDataBean page_data;
    private RegionDataBean region_data;

    public String getPageUrl() {
        return pageUrl;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeigth() {
        return pageHeigth;
    }

    public int getDisplay() {
        return display;
    }

    public List<RegiontimesBean> getTimes() {
        return times;
    }

    public List<List<PracticeDataBean>> getPractice_data() {
        return practice_data;
    }

    public PageDataBean getPage_data() {
        return page_data;
    }

    public RegionDataBean getRegion_data() {
        return region_data;
    }
    /**
     * Wraps one submission's regions, so that times is a list of objects that each hold
     * regionArray.
     */
    public static class RegiontimesBean {
        private List<RegionBean> regionArray;

        public List<RegionBean> getRegionArray() {
            return regionArray;
        }
    }

    /**
     * One region of a submission, with its unit box, picture and video links and its sub-regions.
     */
    public static class RegionBean {
        private int id;
        /**
         * The four unit values are stored as received. Nothing orders X0 before X1 or Y0 before
         * Y1, and a missing value reads as 0.0.
         */
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        private String regionPic;
        private String expVideoUrl;
        private String demoVideoUrl;
        private List<SubRegionBean> subRegionArray;

        public int getId() {
            return id;
        }

        public double getUnitX0() {
            return unitX0;
        }

        public double getUnitY0() {
            return unitY0;
        }

        public double getUnitX1() {
            return unitX1;
        }

        public double getUnitY1() {
            return unitY1;
        }

        public String getRegionPic() {
            return regionPic;
        }

        public String getExpVideoUrl() {
            return expVideoUrl;
        }

        public String getDemoVideoUrl() {
            return demoVideoUrl;
        }

        public List<SubRegionBean> getSubRegionArray() {
            return subRegionArray;
        }
    }

    /**
     * One cell inside a region. left, top, right and bottom are kept as received, and scoreData or
     * teacherTemplate is null when the input leaves it out.
     */
    public static class SubRegionBean {
        private int index;
        private double left;
        private double top;
        private double right;
        private double bottom;
        private ScoreDataBean scoreData;
        private TeacherTemplateBean teacherTemplate;

        public int getIndex() {
            return index;
        }

        public double getLeft() {
            return left;
        }

        public double getTop() {
            return top;
        }

        public double getRight() {
            return right;
        }

        public double getBottom() {
            return bottom;
        }

        public ScoreDataBean getScoreData() {
            return scoreData;
        }

        public TeacherTemplateBean getTeacherTemplate() {
            return teacherTemplate;
        }
    }

    /**
     * Scores for one written cell. Each is a primitive double, so an absent score and a score of 0
     * look the same: 0.0.
     */
    public static class ScoreDataBean {
        private String handwritingUrl;
        private double score;
        private double orderScore;
        private double structureScore;
        private double speedScore;
        private double strengthScore;
        private double strokeScore;
        private double penScoreValue;
        private String advantage;
        private String disadvantage;

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public double getScore() {
            return score;
        }

        public double getOrderScore() {
            return orderScore;
        }

        public double getStructureScore() {
            return structureScore;
        }

        public double getSpeedScore() {
            return speedScore;
        }

        public double getStrengthScore() {
            return strengthScore;
        }

        public double getStrokeScore() {
            return strokeScore;
        }

        public double getPenScoreValue() {
            return penScoreValue;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getDisadvantage() {
            return disadvantage;
        }
    }

    /**
     * A template cell with its own handwriting link and box, kept apart from the sub-region's box
     * so the two can differ.
     */
    public static class TeacherTemplateBean {
        private String handwritingUrl;
        private double left;
        private double top;
        private double right;
        private double bottom;

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public double getLeft() {
            return left;
        }

        public double getTop() {
            return top;
        }

        public double getRight() {
            return right;
        }

        public double getBottom() {
            return bottom;
        }
    }

    /**
     * One entry of practice_data: a handwriting picture link and its index.
     */
    public static class PracticeDataBean {
        private int index;
        private String handwritingUrl;

        public int getIndex() {
            return index;
        }

        public String getHandwritingUrl() {
            return handwritingUrl;
        }
    }

    /**
     * Page picture link and size in the older shape, with the same names as the top-level fields.
     */
    public static class PageDataBean {
        private String pageUrl;
        private int pageWidth;
        private int pageHeigth;

        public String getPageUrl() {
            return pageUrl;
        }

        public int getPageWidth() {
            return pageWidth;
        }

        public int getPageHeigth() {
            return pageHeigth;
        }
    }

    /**
     * Region box in the older shape. It has RegionBean's four unit values plus regionInfo, but no
     * sub-regions or scores.
     */
    public static class RegionDataBean {
        private int id;
        private double unitX0;
        private double unitY0;
        private double unitX1;
        private double unitY1;
        private String regionInfo;

        public int getId() {
            return id;
        }

        public double getUnitX0() {
            return unitX0;
        }

        public double getUnitY0() {
            return unitY0;
        }

        public double getUnitX1() {
            return unitX1;
        }

        public double getUnitY1() {
            return unitY1;
        }

        public String getRegionInfo() {
            return regionInfo;
        }
    }
}
