/*
 * Observable model for the personal info screen, holding a title and user data. Each has a setter
 * that notifies its bound views.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.api.ApiUserBean;

/**
 * 个人信息
 */

public class PersonalAcBean extends BaseObservable {
    @Bindable
    public ViewBaseBean titleBean = new ViewBaseBean();
    @Bindable
    public ApiUserBean userBean;

    public String appVersionName;

    public void setUserBean(ApiUserBean userBean) {
        this.userBean = userBean;
        notifyPropertyChanged(BR.userBean);
    }

    public void setTitleBean(ViewBaseBean titleBean) {
        this.titleBean = titleBean;
        notifyPropertyChanged(BR.titleBean);
    }
}
