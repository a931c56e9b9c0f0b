/*
 * Pairs an int key with a score that is kept as a String.
 */
package cn.galsatia.mooocat.bean;

/**
 * 自动打分
 */

public class AutoScoreBean {
    public int key;
    public String score;
}
