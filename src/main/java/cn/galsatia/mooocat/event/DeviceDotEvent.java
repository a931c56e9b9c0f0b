/*
 * Pairs one pen Dot with an onLine flag, and its toString prints both for logging.
 */
package cn.galsatia.mooocat.event;

import com.tqltech.tqlpencomm.bean.Dot;

public class DeviceDotEvent {

    private Dot dot;
    /**
     * True for dots that MyTqlListener forwards from onReceiveDot, false for those from
     * onReceiveOfflineStrokes.
     */
    private boolean onLine;

    public DeviceDotEvent(Dot dot, boolean onLine) {
        this.dot = dot;
        this.onLine = onLine;
    }

    public Dot getDot() {
        return dot;
    }

    public void setDot(Dot dot) {
        this.dot = dot;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    @Override
    public String toString() {
        return "DeviceDotEvent{" +
                "dot=" + dot +
                ", onLine=" + onLine +
                '}';
    }
}
