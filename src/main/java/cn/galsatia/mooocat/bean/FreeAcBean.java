/*
 * Observable model for the free practice screen, holding a bindable title plus record and
 * free-practice API results. Only setTitleBean sends a notification; assigning apiRecordBean or
 * apiNoteBean updates no bound view.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;

public class FreeAcBean extends BaseObservable {
    @Bindable
    public ViewBaseBean titleBean = new ViewBaseBean();
    public ApiNoteRecordBean apiRecordBean;
    public ApiFreePractiseBean apiNoteBean;


    public void setTitleBean(ViewBaseBean titleBean) {
        this.titleBean = titleBean;
        notifyPropertyChanged(BR.titleBean);
    }
}
