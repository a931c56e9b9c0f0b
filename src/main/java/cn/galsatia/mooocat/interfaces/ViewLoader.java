/*
 * Splits view loading into a before hook, a layout resource id and an after hook.
 */
package cn.galsatia.mooocat.interfaces;

public interface ViewLoader {

    void onBeforeLoadView();

    int getLayoutResId();

    void onAfterLoadView();

}
