/*
 * Observable form state for a login screen with phone and code inputs, tip text, a type flag, a
 * countdown string and a click flag. Four fields have their own notifying setters; the rest are
 * written directly and then announced together through notifyPropertyChanged().
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;

public class WXLoginBean extends BaseObservable {
    /**
     * This field is not bindable, so replacing it notifies nothing.
     */
    public ViewBaseBean titleBean = new ViewBaseBean();
    @Bindable
    public String topTip;
    @Bindable
    public int type;
    @Bindable
    public String phoneTvContent;
    @Bindable
    public String phoneEvHintContent;
    @Bindable
    public String phoneEvContent;
    @Bindable
    public String codeTvContent;
    @Bindable
    public String codeEvContent;
    @Bindable
    public String codeEvHintContent;
    @Bindable
    public String benContent;
    @Bindable
    public String codeTime;
    @Bindable
    public boolean codeRefuseClick;

    public void setCodeEvContent(String codeEvContent) {
        this.codeEvContent = codeEvContent;
        notifyPropertyChanged(BR.codeEvContent);
    }

    public void setPhoneEvContent(String phoneEvContent) {
        this.phoneEvContent = phoneEvContent;
        notifyPropertyChanged(BR.phoneEvContent);
    }

    public void setCodeTime(String codeTime) {
        this.codeTime = codeTime;
        notifyPropertyChanged(BR.codeTime);
    }

    public void setCodeRefuseClick(boolean codeRefuseClick) {
        this.codeRefuseClick = codeRefuseClick;
        notifyPropertyChanged(BR.codeRefuseClick);
    }

    /**
     * Fires nine notifications, including phoneEvContent and codeEvContent, but not codeTime or
     * codeRefuseClick, which rely on their own setters. Call it after assigning fields directly,
     * since assignment alone updates no view.
     */
    public void notifyPropertyChanged() {
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.benContent);
        notifyPropertyChanged(BR.phoneTvContent);
        notifyPropertyChanged(BR.phoneEvContent);
        notifyPropertyChanged(BR.phoneEvHintContent);
        notifyPropertyChanged(BR.codeTvContent);
        notifyPropertyChanged(BR.codeEvContent);
        notifyPropertyChanged(BR.codeEvHintContent);
        notifyPropertyChanged(BR.topTip);
    }
}
