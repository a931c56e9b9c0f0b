/*
 * Wraps a single public code string, supplied at construction, for event subscribers.
 */
package cn.galsatia.mooocat.event;

public class WXEvent {
    public String code;

    public WXEvent(String code) {
        this.code = code;
    }
}
