/*
 * Holds the text for a prompt dialog: a title, a message and up to two button labels.
 */
package cn.galsatia.mooocat.bean;

/**
 * 提示弹窗
 */

public class TipDialogBean {
    public String title;
    public String message;
    public String negativeButton;
    public String positiveButton;

    public TipDialogBean(String title, String message, String leftButton, String rightButton) {
        this.title = title;
        this.message = message;
        this.negativeButton = leftButton;
        this.positiveButton = rightButton;
    }

    /**
     * Leaves positiveButton null. The four-argument form instead maps leftButton to negativeButton
     * and rightButton to positiveButton.
     */
    public TipDialogBean(String title, String message, String negativeButton) {
        this.title = title;
        this.message = message;
        this.negativeButton = negativeButton;
    }
}
