/*
 * Formats the current time with the pattern TimeSelectorDialog also parses; each call makes its
 * own formatter, since SimpleDateFormat is not thread-safe.
 */
package cn.galsatia.mooocat.widget.MyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class PowerDateUtils {
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm
     */
    public static String getNowGisDateString() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }
}
