/*
 * Groups three image ints with three strings for the main screen, all set together by the single
 * constructor. The fields stay public, so they can be changed afterwards without any notification.
 */
package cn.galsatia.mooocat.bean;

/**
 * 主界面
 */

public class MainView {
    public int oneImg;
    public int towImg;
    public int threeImg;

    public String oneStr;
    public String towStr;
    public String threeStr;

    public MainView(int oneImg, int towImg, int threeImg, String oneStr, String towStr, String threeStr) {
        this.oneImg = oneImg;
        this.towImg = towImg;
        this.threeImg = threeImg;
        this.oneStr = oneStr;
        this.towStr = towStr;
        this.threeStr = threeStr;
    }
}
