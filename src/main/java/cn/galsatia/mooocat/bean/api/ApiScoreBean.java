/*
 * Holds one scoring response built from score data for a single evaluated character, the actu_url
 * string, and template data that pairs a URL with a coordinate box. The nested types are plain
 * holders reached only through the outer getters. To read the box, a caller walks
 * getTemp_data().getTemp_coor(), and either step returns null if that part was never set. Unlike
 * ApiRecordRightBean, this response keeps ids and index as Strings and scores as doubles, so
 * fractional scores survive. display is the only field with an initializer.
 */
package cn.galsatia.mooocat.bean.api;

public class ApiScoreBean {

    /**
     * score_data : {"id":20306,"practiceId":"45952","regionId":"10005311","practiceTime":"2018-12-29 08:32:48","practiceTimeTmp":1545883968,"handwritingUrl":"","teacherTemplateId":"14250","score":78.75,"orderScore":80,"penScoreValue":80,"strengthScore":78.62,"structureScore":72.5,"strokeScore":70,"speedScore":81.25,"advantage":"","disadvantage":"","index":"1","regionPic":""}
     * actu_url :
     * temp_data : {"url":"","temp_coor":{"left":871.5,"top":239,"right":2518,"bottom":3208,"index":1}}
     * display :
     */

    private ScoreDataBean score_data;
    private String actu_url;
    private TempDataBean temp_data;

    /**
     * The initializer 0 equals the int default, so an instance whose display is never set reports
     * 0 either way.
     */
    private int display = 0;

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public ScoreDataBean getScore_data() {
        return score_data;
    }

    public void setScore_data(ScoreDataBean score_data) {
        this.score_data = score_data;
    }

    public String getActu_url() {
        return actu_url;
    }

    public void setActu_url(String actu_url) {
        this.actu_url = actu_url;
    }

    public TempDataBean getTemp_data() {
        return temp_data;
    }

    public void setTemp_data(TempDataBean temp_data) {
        this.temp_data = temp_data;
    }

    /**
     * Scores are doubles, so a sample value such as 78.75 keeps its fraction. The ids and index
     * are Strings even where the sample shows a number, and practiceTimeTmp is the only int.
     */
    public static class ScoreDataBean {
        /**
         * id : 20306
         * practiceId : 45952
         * regionId : 10005311
         * practiceTime : 2018-12-29 08:32:48
         * practiceTimeTmp : 1545883968
         * handwritingUrl :
         * teacherTemplateId : 14250
         * score : 78.75
         * orderScore : 80
         * penScoreValue : 80
         * strengthScore : 78.62
         * structureScore : 72.5
         * strokeScore : 70
         * speedScore : 81.25
         * advantage :
         * disadvantage :
         * index : 1
         * regionPic :
         */

        private String id;
        private String practiceId;
        private String regionId;
        private String practiceTime;
        private int practiceTimeTmp;
        private String handwritingUrl;
        private String teacherTemplateId;
        private double score;
        private double orderScore;
        private double penScoreValue;
        private double strengthScore;
        private double structureScore;
        private double strokeScore;
        private double speedScore;
        private String advantage;
        private String disadvantage;
        /**
         * Kept as a String, so comparing it with the int index in TempCoorBean needs parsing, for
         * example "1" to 1.
         */
        private String index;
        private String regionPic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPracticeId() {
            return practiceId;
        }

        public void setPracticeId(String practiceId) {
            this.practiceId = practiceId;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getPracticeTime() {
            return practiceTime;
        }

        public void setPracticeTime(String practiceTime) {
            this.practiceTime = practiceTime;
        }

        public int getPracticeTimeTmp() {
            return practiceTimeTmp;
        }

        public void setPracticeTimeTmp(int practiceTimeTmp) {
            this.practiceTimeTmp = practiceTimeTmp;
        }

        public String getHandwritingUrl() {
            return handwritingUrl;
        }

        public void setHandwritingUrl(String handwritingUrl) {
            this.handwritingUrl = handwritingUrl;
        }

        public String getTeacherTemplateId() {
            return teacherTemplateId;
        }

        public void setTeacherTemplateId(String teacherTemplateId) {
            this.teacherTemplateId = teacherTemplateId;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getOrderScore() {
            return orderScore;
        }

        public void setOrderScore(double orderScore) {
            this.orderScore = orderScore;
        }

        public double getPenScoreValue() {
            return penScoreValue;
        }

        public void setPenScoreValue(double penScoreValue) {
            this.penScoreValue = penScoreValue;
        }

        public double getStrengthScore() {
            return strengthScore;
        }

        public void setStrengthScore(double strengthScore) {
            this.strengthScore = strengthScore;
        }

        public double getStructureScore() {
            return structureScore;
        }

        public void setStructureScore(double structureScore) {
            this.structureScore = structureScore;
        }

        public double getStrokeScore() {
            return strokeScore;
        }

        public void setStrokeScore(double strokeScore) {
            this.strokeScore = strokeScore;
        }

        public double getSpeedScore() {
            return speedScore;
        }

        public void setSpeedScore(double speedScore) {
            this.speedScore = speedScore;
        }

        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getDisadvantage() {
            return disadvantage;
        }

        public void setDisadvantage(String disadvantage) {
            this.disadvantage = disadvantage;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getRegionPic() {
            return regionPic;
        }

        public void setRegionPic(String regionPic) {
            this.regionPic = regionPic;
        }
    }

    /**
     * Pairs a URL with one coordinate box. temp_coor stays null unless it is set, so anything
     * reading the box must check for null first.
     */
    public static class TempDataBean {
        /**
         * url :
         * temp_coor : {"left":871.5,"top":239,"right":2518,"bottom":3208,"index":1}
         */

        private String url;
        private TempCoorBean temp_coor;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public TempCoorBean getTemp_coor() {
            return temp_coor;
        }

        public void setTemp_coor(TempCoorBean temp_coor) {
            this.temp_coor = temp_coor;
        }

        /**
         * The four edges are stored as doubles exactly as set, with no check between them. In the
         * sample, right minus left is 2518 − 871.5 = 1646.5, and bottom minus top is 3208 − 239 =
         * 2969.
         */
        public static class TempCoorBean {
            /**
             * left : 871.5
             * top : 239
             * right : 2518
             * bottom : 3208
             * index : 1
             */

            private double left;
            private double top;
            private double right;
            private double bottom;
            /**
             * This index is an int, while ScoreDataBean holds its index as a String; the sample
             * shows 1 in both.
             */
            private int index;

            public double getLeft() {
                return left;
            }

            public void setLeft(double left) {
                this.left = left;
            }

            public double getTop() {
                return top;
            }

            public void setTop(double top) {
                this.top = top;
            }

            public double getRight() {
                return right;
            }

            public void setRight(double right) {
                this.right = right;
            }

            public double getBottom() {
                return bottom;
            }

            public void setBottom(double bottom) {
                this.bottom = bottom;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }
    }
}
