/*
 * Backs the usage-help screen. It loads the list of help topics, and on request the articles for
 * one topic, keeping each result in a field. After posting the matching status (0 for the list, 1
 * for articles), the view reads that result through its getter. The constructor sets the title and
 * the first tab's look, and setViewBean switches tabs.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseEntityArray;
import cn.galsatia.mooocat.api.BaseObserverArray;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.UsingAcBean;
import cn.galsatia.mooocat.bean.api.ApiArticleBean;
import cn.galsatia.mooocat.bean.api.ApiUsingBean;

import io.reactivex.Observable;

import java.util.List;

public class UsingModel extends BaseViewModel {

    public UsingAcBean mViewBean;
    /**
     * Both lists stay null until their request succeeds, so the getters return null before then.
     */
    private List<ApiUsingBean> mUsing;
    private List<ApiArticleBean> mHelpArticle;

    public UsingModel(Application application) {
        super(application);
        mViewBean = new UsingAcBean();
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.using_help);
        setViewBean(0);
    }

    /**
     * Index 0 picks one background pair and any other index picks the other; the orange background
     * is the same in both. The edited titleBean is then passed back through setTitleBean.
     */
    public void setViewBean(int index) {
        if (index == 0) {
            mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
            mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
        } else {
            mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
            mViewBean.titleBean.btnViewWhite = R.drawable.title_bottom_white_bg;
        }
        mViewBean.setTitleBean(mViewBean.titleBean);
    }

    public List<ApiUsingBean> getUsing() {
        return mUsing;
    }
    public List<ApiArticleBean> getHelpArticle() {
        return mHelpArticle;
    }

    public void getData() {
        // Only this request posts API_START; getUserHelpArticle starts without it.
        postStatusValue(BaseMutualData.API_START);

        Observable<BaseEntityArray<ApiUsingBean>> observable = RetrofitFactory.getInstance().userHelpList();
        BaseObserverArray<ApiUsingBean> baseObserver = new BaseObserverArray<ApiUsingBean>() {
            @Override
            protected void onHandleSuccess(List<ApiUsingBean> data) {
                mUsing = data;
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    public void getUserHelpArticle(String id) {
        Observable<BaseEntityArray<ApiArticleBean>> observable = RetrofitFactory.getInstance().userHelpArticle(id);
        BaseObserverArray<ApiArticleBean> baseObserver = new BaseObserverArray<ApiArticleBean>() {
            @Override
            protected void onHandleSuccess(List<ApiArticleBean> data) {
                // Each call replaces the previous list, so the getter always returns the latest
                // topic's articles.
                mHelpArticle = data;
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }
}
