/*
 * Callback pair, with one method for the left and one for the right dialog button.
 */
package cn.galsatia.mooocat.interfaces;

public interface DialogListener {
    void leftBtn();
    void rightBtn();
}
