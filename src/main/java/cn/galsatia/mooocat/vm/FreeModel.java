/*
 * Backs a free-writing practice screen. It builds the title bar state in mViewBean and runs server
 * calls keyed by a smart-pen dot's IDs or by record IDs. Each call writes its result into shared
 * fields and then posts a status code for the view: 0 for page info, 1 for saved handwriting, 2
 * for practice details, 3 for a manual score and 11 for an auto score. Only getData and
 * getPracticeDetails post API_START first. Any error message is shown as a toast instead.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseEntity;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.AutoScoreBean;
import cn.galsatia.mooocat.bean.FreeAcBean;
import cn.galsatia.mooocat.bean.FreeWritingBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.bean.api.ApiScoreBean;

import com.tqltech.tqlpencomm.bean.Dot;

import io.reactivex.Observable;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Queue;

public class FreeModel extends BaseViewModel {
    /**
     * Shared view state that the success callbacks fill in: the title bar, apiNoteBean from
     * getData and apiRecordBean from getPracticeDetails.
     */
    public FreeAcBean mViewBean;
    /**
     * Set only by getPracticeDetails as the record count minus one, so the title shows it plus
     * one; with 3 records it is 2 and the title shows 3.
     */
    public int mSubmissionTimes;
    /**
     * First-in, first-out queue that each successful autoSaveScore appends one entry to, in the
     * order the responses succeed.
     */
    public Queue<AutoScoreBean> mAutoScoreList = new ArrayDeque<>();
    /**
     * Last result of saveScore, read through getScoreBean; it stays null until a manual score
     * succeeds.
     */
    public ApiScoreBean mScoreBean;

    /**
     * The defaults match free mode: submit, connect-pen and clean-up buttons with orange
     * backgrounds.
     */
    public FreeModel(Application application) {
        super(application);
        mViewBean = new FreeAcBean();
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.titleTip = getResString(R.string.free_title_tip);
        mViewBean.titleBean.title = getResString(R.string.free);
        mViewBean.titleBean.rightGreen = getResString(R.string.submit);
        mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
        mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    /**
     * Type 1 switches to record mode: it blanks the orange button and puts the record count on the
     * green one. Type 2 restores the free-mode labels. Any other value changes nothing but still
     * passes the bean to the setter.
     */
    public void setTitle(int type) {
        switch (type) {
            case 1:
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                // The tip is filled with fixed placeholder text and page 1 until getData supplies
                // the real textbook name and page.
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                mViewBean.titleBean.title = getResString(R.string.record_title);
                mViewBean.titleBean.rightOrange = "";
                // The count reads mSubmissionTimes + 1, so it shows 1 until getPracticeDetails has
                // set the field.
                mViewBean.titleBean.rightGreen = String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1);
                break;
            case 2:
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
                mViewBean.titleBean.title = getResString(R.string.free);
                mViewBean.titleBean.rightGreen = getResString(R.string.submit);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                break;
        }
        // titleBean was changed in place, and handing it back through setTitleBean routes the
        // update through mViewBean's setter rather than only through field writes.
        mViewBean.setTitleBean(mViewBean.titleBean);
    }

    public void getData(Dot dot) {
        postStatusValue(BaseMutualData.API_START);
        // The four dot IDs (section, owner, book, page) form the query that identifies the printed
        // page.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("section", dot.SectionID);
        map.put("owner", dot.OwnerID);
        map.put("book", dot.BookID);
        map.put("page", dot.PageID);
        Observable<BaseEntity<ApiFreePractiseBean>> observable = RetrofitFactory.getInstance().getPageKey(map);
        BaseObserver<ApiFreePractiseBean> observer = new BaseObserver<ApiFreePractiseBean>() {
            @Override
            protected void onHandleSuccess(ApiFreePractiseBean bean) {
                mViewBean.apiNoteBean = bean;
                // Replaces the placeholder tip with the textbook name and page from the response,
                // using the setter rather than a field write.
                mViewBean.titleBean.setTitleTip(String.format(getResString(R.string.free_title_tip), bean.getTextbookName(), bean.getPage()));
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }

    public void saveHandwriting(FreeWritingBean bean) {
        // The response body is ignored; only success matters, and it posts status 1.
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().getPracticeSave(bean);
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }

    public void getPracticeDetails(String regionId, String studentId, String practiceTime) {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiNoteRecordBean>> observable = RetrofitFactory.getInstance().getPracticeDetails(regionId, studentId, practiceTime);
        BaseObserver<ApiNoteRecordBean> observer = new BaseObserver<ApiNoteRecordBean>() {
            @Override
            protected void onHandleSuccess(ApiNoteRecordBean bean) {
                mViewBean.apiRecordBean = bean;
                // An empty practice_data list gives -1 here, so addRightGreen then shows a count
                // of 0.
                mSubmissionTimes = mViewBean.apiRecordBean.getPractice_data().size() - 1;
                addRightGreen();
                postStatusValue(2);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }

    public void addRightGreen() {
        mViewBean.titleBean.setRightGreen(String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1));
    }

    public void saveScore(String url, String regionId, int key) {
        // The int key is sent as text, so 5 becomes "5", together with a fixed argument of 2.
        Observable<BaseEntity<ApiScoreBean>> observable = RetrofitFactory.getInstance().saveScore(url, regionId, key + "", 2);
        BaseObserver<ApiScoreBean> observer = new BaseObserver<ApiScoreBean>() {
            @Override
            protected void onHandleSuccess(ApiScoreBean bean) {
                mScoreBean = bean;
                postStatusValue(3);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }

    public ApiScoreBean getScoreBean() {
        return mScoreBean;
    }

    /**
     * Sends the same request as saveScore, but the result is queued with its key instead of
     * overwriting mScoreBean, and it posts status 11 rather than 3.
     */
    public void autoSaveScore(String url, String regionId, int key) {
        Observable<BaseEntity<ApiScoreBean>> observable = RetrofitFactory.getInstance().saveScore(url, regionId, key + "", 2);
        BaseObserver<ApiScoreBean> observer = new BaseObserver<ApiScoreBean>() {
            @Override
            protected void onHandleSuccess(ApiScoreBean bean) {
                AutoScoreBean scoreBean = new AutoScoreBean();
                // The callback captures this call's key, so each queued score stays paired with
                // its own request even when several calls are in flight.
                scoreBean.key = key;
                // The numeric score is turned into a string by concatenation, so 87 is stored as
                // "87".
                scoreBean.score = bean.getScore_data().getScore() + "";
                mAutoScoreList.add(scoreBean);
                postStatusValue(11);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(observer);
    }
}
