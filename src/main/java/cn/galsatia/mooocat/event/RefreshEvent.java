/*
 * Wraps a single public int type, supplied at construction, for event subscribers.
 */
package cn.galsatia.mooocat.event;

public class RefreshEvent {

    public int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
