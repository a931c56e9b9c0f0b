/*
 * Observable model for a screen's title bar. Its setters notify data binding per property, and
 * getRightOrange swaps the connecting label for the connected one while the pen status is 1.
 */
package cn.galsatia.mooocat.base;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;

/**
 * description: ViewBaseBean
 */
public class ViewBaseBean extends BaseObservable {
    public int leftImg = R.mipmap.myreturn;
    public int rightImg;

    public String leftTv = "";
    @Bindable
    public String title="";
    @Bindable
    public String titleTip = "";
    public String rightPurple = "";
    @Bindable
    public String rightGreen = "";
    @Bindable
    public String rightOrange = "";
    public int btnViewOrange = R.drawable.title_top_orange_bg;
    @Bindable
    public int btnViewWhite = R.drawable.title_bottom_white_bg;

    public void setRightGreen(String rightGreen) {
        this.rightGreen = rightGreen;
        notifyPropertyChanged(BR.rightGreen);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setBtnViewWhite(int btnViewWhite) {
        this.btnViewWhite = btnViewWhite;
        notifyPropertyChanged(BR.btnViewWhite);
    }

    public void setRightOrange(String rightOrange) {
        this.rightOrange = rightOrange;
        notifyPropertyChanged(BR.rightOrange);
    }

    public void setTitleTip(String titleTip) {
        this.titleTip = titleTip;
        notifyPropertyChanged(BR.titleTip);
    }

    /**
     * Notifies without changing the text, so bound views call getRightOrange again, for example
     * after the pen status changes.
     */
    public void setRightOrange() {
        notifyPropertyChanged(BR.rightOrange);
    }

    public String getRightOrange() {
        // Example: with rightOrange equal to the connecting_pen string and status 1, the
        // pen_connected string is returned. Any other text or status returns the field as it is.
        if (!TextUtils.isEmpty(rightOrange) && MyApplication.mBLEStatus == 1 && rightOrange.equals(MyApplication.INSTANCE.getString(R.string.connecting_pen)))
            return MyApplication.INSTANCE.getString(R.string.pen_connected);
        return rightOrange;
    }
}
