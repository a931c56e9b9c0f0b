/*
 * Observable model for the usage instructions screen, holding only a title. setTitleBean notifies
 * views bound to BR.titleBean, while direct field writes do not.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;

/**
 * 使用说明
 */
public class UsingAcBean extends BaseObservable {
    @Bindable
    public ViewBaseBean titleBean = new ViewBaseBean();


    public void setTitleBean(ViewBaseBean titleBean) {
        this.titleBean = titleBean;
        notifyPropertyChanged(BR.titleBean);
    }


}
