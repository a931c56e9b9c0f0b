/*
 * Tells from a Bluetooth scan record whether the advertised device name marks a TQL pen.
 */
package cn.galsatia.mooocat.surfaceview.util;

import java.nio.charset.StandardCharsets;

/**
 * 字符串工具
 */
public class StringUtil {
    private static final String PEN_NAME_PREFIX = "TQL";

    /**
     * 广播数据里的设备名（类型 0x08 或 0x09）以 TQL 开头的是点阵智能笔
     */
    public static boolean isToneSmartPen(byte[] scanRecord) {
        if (scanRecord == null) return false;
        // Walks length-prefixed advertising structures; each length byte counts the type byte plus
        // the data, so the next structure starts length + 1 further on, and a zero or negative
        // length stops the walk.
        for (int i = 0; i + 1 < scanRecord.length && scanRecord[i] > 0; i += scanRecord[i] + 1) {
            int length = scanRecord[i] - 1;
            int type = scanRecord[i + 1];
            if ((type == 0x08 || type == 0x09) && i + 2 + length <= scanRecord.length) {
                // The first name structure decides the answer, even when its text lacks the
                // prefix.
                return new String(scanRecord, i + 2, length, StandardCharsets.UTF_8).startsWith(PEN_NAME_PREFIX);
            }
        }
        return false;
    }
}
