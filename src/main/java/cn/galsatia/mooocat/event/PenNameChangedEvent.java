/*
 * Immutable event carrying whether a pen name change succeeded.
 */
package cn.galsatia.mooocat.event;

//修改笔名的结果
public class PenNameChangedEvent {

    private final boolean success;

    public PenNameChangedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
