/*
 * Holds a title ViewBaseBean created eagerly; replacing it notifies no view.
 */
package cn.galsatia.mooocat.bean;

import cn.galsatia.mooocat.base.ViewBaseBean;

public class TextBookAcBean {
    public ViewBaseBean titleBean = new ViewBaseBean();
}
