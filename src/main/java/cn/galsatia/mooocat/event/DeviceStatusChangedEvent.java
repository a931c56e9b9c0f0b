/*
 * Immutable event carrying the pen connection status code, set once in the constructor.
 */
package cn.galsatia.mooocat.event;

//笔的连接状态：0 断开，1 连接成功，2 连接失败
public class DeviceStatusChangedEvent {

    private final int status;

    public DeviceStatusChangedEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
