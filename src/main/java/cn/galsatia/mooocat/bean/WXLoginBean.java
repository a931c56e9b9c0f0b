package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.base.ViewBaseBean;

public class WXLoginBean extends BaseObservable {
    /**
     * titleBean is not bindable, and no id covers it.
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

    /**
     * These four setters notify ids 6, 18, 9 and 8. Ids 6 and 18 are also in the bulk refresh.
     */
    public void setCodeEvContent(String codeEvContent) {
        this.codeEvContent = codeEvContent;
        notifyPropertyChanged(6);
    }

    public void setPhoneEvContent(String phoneEvContent) {
        this.phoneEvContent = phoneEvContent;
        notifyPropertyChanged(18);
    }

    public void setCodeTime(String codeTime) {
        this.codeTime = codeTime;
        notifyPropertyChanged(9);
    }

    public void setCodeRefuseClick(boolean codeRefuseClick) {
        this.codeRefuseClick = codeRefuseClick;
        notifyPropertyChanged(8);
    }

    /**
     * Refreshes nine ids in one pass; call it after assigning fields directly. It skips 9 and 8,
     * so codeTime and codeRefuseClick need their setters.
     */
    public void notifyPropertyChanged() {
        notifyPropertyChanged(32);
        notifyPropertyChanged(3);
        notifyPropertyChanged(20);
        notifyPropertyChanged(18);
        notifyPropertyChanged(19);
        notifyPropertyChanged(10);
        notifyPropertyChanged(6);
        notifyPropertyChanged(7);
        notifyPropertyChanged(31);
    }
}
