/*
 * Sets up the title bar for the text details screen with a back icon, the textbook title, the
 * pen-connection label and two backgrounds, all in the constructor.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.TextDetailsAcBean;

public class TextDetailsModel extends BaseViewModel {

    /**
     * Public so the view can bind the title fields directly.
     */
    public TextDetailsAcBean mViewBean;

    public TextDetailsModel(Application app) {
        super(app);
        mViewBean = new TextDetailsAcBean();

        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.text_book);
        mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

}
