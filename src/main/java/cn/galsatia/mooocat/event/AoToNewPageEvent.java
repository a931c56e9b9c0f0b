/*
 * Carries no data; MyTqlListener posts it when a pen-down lands on a new page while the writing
 * screen is open.
 */
package cn.galsatia.mooocat.event;

public class AoToNewPageEvent {



    public AoToNewPageEvent() {
    }
}
