/*
 * Receives a single Dot together with an online flag, the same pair that DeviceDotEvent holds.
 */
package cn.galsatia.mooocat.pen;

import com.tqltech.tqlpencomm.bean.Dot;

public interface onSendDotListener {
    void onReceiveDot(Dot dot, boolean isOnLine);
}
