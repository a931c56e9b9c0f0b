/*
 * Observable model for the all-practice data screen. The API result starts as an empty
 * ApiRecordAllBean instead of null, and setApiRecordAllBean notifies views bound to it.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.api.ApiRecordAllBean;

/**
 * 全部练习数据
 */

public class RecordAllBean extends BaseObservable {
    /**
     * This field is not bindable and is never notified; it is read through getTitleBean.
     */
    public ViewBaseBean titleBean = new ViewBaseBean();
    @Bindable
    public ApiRecordAllBean apiRecordAllBean = new ApiRecordAllBean();

    public ViewBaseBean getTitleBean() {
        return titleBean;
    }

    public ApiRecordAllBean getApiRecordAllBean() {
        return apiRecordAllBean;
    }

    public void setApiRecordAllBean(ApiRecordAllBean apiRecordAllBean) {
        this.apiRecordAllBean = apiRecordAllBean;
        notifyPropertyChanged(BR.apiRecordAllBean);
    }
}
