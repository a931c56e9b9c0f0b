/*
 * Observable model for the main screen, holding a title and a MainView. The two setters notify
 * bound views through their BR ids, while assigning the public fields directly sends no
 * notification.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;

/**
 * 主界面
 */

public class MainAcBean extends BaseObservable {
    @Bindable
    public ViewBaseBean titleBean = new ViewBaseBean();
    @Bindable
    public MainView mainView;


    public void setTitleBean(ViewBaseBean titleBean) {
        this.titleBean = titleBean;
        notifyPropertyChanged(BR.titleBean);
    }

    public void setMainView(MainView mMainView) {
        this.mainView = mMainView;
        notifyPropertyChanged(BR.mainView);
    }


}
