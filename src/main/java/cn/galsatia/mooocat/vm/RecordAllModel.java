/*
 * Loads the textbook list for the practice record page in one of three ways: the current user's
 * history, a given student's history, or the practice textbook list. Each loader posts API_START,
 * subscribes through RxSchedulers.compose(), stores the resulting list in textList and posts
 * status 0, so the view reads getTextList() after that status. Only getData and getStudentData
 * also fill mViewBean with the full response; getPractiseTextBook receives a bare array and tags
 * every item with column "3". Errors reach the view only as a toast with the server message.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseEntity;
import cn.galsatia.mooocat.api.BaseEntityArray;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.BaseObserverArray;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.RecordAllBean;
import cn.galsatia.mooocat.bean.api.ApiRecordAllBean;

import io.reactivex.Observable;

import java.util.List;

public class RecordAllModel extends BaseViewModel {
    public RecordAllBean mViewBean;
    /**
     * Replaced whole by each successful load; the latest response to arrive wins when loads
     * overlap.
     */
    private List<ApiRecordAllBean.TextboodListBean> textList;
    public String textbookColumn;

    public RecordAllModel(Application application) {
        super(application);
        mViewBean = new RecordAllBean();
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.record_title);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    public void setTitle(String title) {
        mViewBean.titleBean.setTitle(title);
    }

    public List<ApiRecordAllBean.TextboodListBean> getTextList() {
        return textList;
    }

    public void getData() {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiRecordAllBean>> observable = RetrofitFactory.getInstance().getPracticeHistory();
        BaseObserver<ApiRecordAllBean> recordAllObserver = new BaseObserver<ApiRecordAllBean>() {
            @Override
            protected void onHandleSuccess(ApiRecordAllBean bean) {
                mViewBean.setApiRecordAllBean(bean);
                // The list is taken from the same response just set on the view bean, so both
                // reflect one reply.
                textList = bean.getTextboodList();
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(recordAllObserver);
    }

    public void getStudentData(String studentId) {
        postStatusValue(BaseMutualData.API_START);
        // Same as getData except the history is requested for the given student id.
        Observable<BaseEntity<ApiRecordAllBean>> observable = RetrofitFactory.getInstance().getPracticeRecordStudent(studentId);
        BaseObserver<ApiRecordAllBean> recordAllObserver = new BaseObserver<ApiRecordAllBean>() {
            @Override
            protected void onHandleSuccess(ApiRecordAllBean bean) {
                mViewBean.setApiRecordAllBean(bean);
                textList = bean.getTextboodList();
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(recordAllObserver);
    }

    public void getPractiseTextBook() {
        postStatusValue(BaseMutualData.API_START);
        // This endpoint returns a plain array wrapped in BaseEntityArray, so it uses
        // BaseObserverArray instead of BaseObserver.
        Observable<BaseEntityArray<ApiRecordAllBean.TextboodListBean>> observable = RetrofitFactory.getInstance().goPracticeTextBook();
        BaseObserverArray<ApiRecordAllBean.TextboodListBean> recordAllObserver = new BaseObserverArray<ApiRecordAllBean.TextboodListBean>() {
            @Override
            protected void onHandleSuccess(List<ApiRecordAllBean.TextboodListBean> beanList) {
                // Every item is tagged "3" because this response carries no column of its own; an
                // empty array leaves textList empty and still posts status 0.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setTextbookColumn("3");
                }
                // mViewBean is not updated on this path, so it keeps whatever the last getData or
                // getStudentData stored.
                textList = beanList;
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(recordAllObserver);
    }

    public void setTextbookColumn(String textbookColumn) {
        // Only stored here; nothing in this class reads it.
        this.textbookColumn = textbookColumn;
    }
}
