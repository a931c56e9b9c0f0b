/*
 * Holds a title ViewBaseBean created with the object, so it is not null at first; the class is not
 * observable.
 */
package cn.galsatia.mooocat.bean;

import cn.galsatia.mooocat.base.ViewBaseBean;

public class RecordOneBean {
    public ViewBaseBean titleBean = new ViewBaseBean();
}
