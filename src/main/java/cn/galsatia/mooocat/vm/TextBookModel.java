/*
 * Holds the title-bar state for a textbook screen and runs four list requests through
 * RetrofitFactory, each composed with RxSchedulers.compose(). Every success stores its list in a
 * field and posts a status code: 0 for textbooks, 1 for the teacher textbook list, 2 for students
 * and 3 for textbook pages. The view uses that code to tell which getter has fresh data. Every
 * failure shows the error message as a toast and leaves the field as it was. Each getter returns
 * null until its request has succeeded once.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseObserverArray;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.TextBookAcBean;
import cn.galsatia.mooocat.bean.api.ApiBookDataBean;
import cn.galsatia.mooocat.bean.api.ApiStudioListBean;
import cn.galsatia.mooocat.bean.api.ApiTeacherListBean;
import cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean;

import java.util.List;

public class TextBookModel extends BaseViewModel {

    /**
     * This bean is public so the view can bind its title fields directly.
     */
    public TextBookAcBean mViewBean;
    private List<ApiBookDataBean> mData;
    private List<ApiStudioListBean> mStudioData;
    private List<ApiTeacherTextBookBean> mTeacherData;
    private List<ApiTeacherListBean> teacherLisBean;

    public TextBookModel(Application app) {
        super(app);
        mViewBean = new TextBookAcBean();

        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.text_book);
        mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_free_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    /**
     * Maps a screen type from 0 to 5 to a title string, and any other value leaves the title
     * unchanged. Only case 5 changes the white background and clears the right-hand text, and the
     * other cases do not set these back.
     */
    public void setTitle(int type) {
        switch (type) {
            case 0:
                mViewBean.titleBean.setTitle(getResString(R.string.text_book));
                break;
            case 1:
                mViewBean.titleBean.setTitle(getResString(R.string.ordinary_text_book));
                break;
            case 2:
                mViewBean.titleBean.setTitle(getResString(R.string.free));
                break;
            case 3:
                mViewBean.titleBean.setTitle(getResString(R.string.ordinary_examine));
                break;
            case 4:
                mViewBean.titleBean.setTitle(getResString(R.string.teacher_ordinary_text_book));
                break;
            case 5:
                mViewBean.titleBean.setTitle(getResString(R.string.student_records));
                mViewBean.titleBean.setBtnViewWhite(R.drawable.title_bottom_white_bg);
                mViewBean.titleBean.setRightOrange("");
                break;
        }
    }

    public void setViewTitle(String title) {
        mViewBean.titleBean.setTitle(title);
    }

    public List<ApiBookDataBean> getData() {
        return mData;
    }

    public List<ApiTeacherTextBookBean> getTeacherData() {
        return mTeacherData;
    }

    public List<ApiStudioListBean> getStudioData() {
        return mStudioData;
    }

    /**
     * The type is sent as a string, so 2 becomes "2". On success the list goes to mData and status
     * 0 is posted.
     */
    public void getWordData(int type) {
        RetrofitFactory.getInstance().getTextBook(
                String.valueOf(type)
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<ApiBookDataBean>() {
            @Override
            protected void onHandleSuccess(List<ApiBookDataBean> list) {
                mData = list;
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }

    /**
     * On success the list replaces mTeacherData and status 1 is posted.
     */
    public void getTeacherWordData() {
        RetrofitFactory.getInstance().getTextBookList(
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<ApiTeacherTextBookBean>() {
            @Override
            protected void onHandleSuccess(List<ApiTeacherTextBookBean> list) {
                mTeacherData = list;
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }

    /**
     * On success the student list replaces mStudioData and status 2 is posted.
     */
    public void getTeacherStudioData() {
        RetrofitFactory.getInstance().getStudentList(
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<ApiStudioListBean>() {
            @Override
            protected void onHandleSuccess(List<ApiStudioListBean> list) {
                mStudioData = list;
                postStatusValue(2);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }

    /**
     * Returns null until getTextBookPage has succeeded once.
     */
    public List<ApiTeacherListBean> getTeacherLisBean() {
        return teacherLisBean;
    }

    /**
     * Requests the pages of the textbook with this id. On success teacherLisBean is replaced and
     * status 3 is posted.
     */
    public void getTextBookPage(String id) {
        RetrofitFactory.getInstance().getTextBookPage(
                id
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<ApiTeacherListBean>() {
            @Override
            protected void onHandleSuccess(List<ApiTeacherListBean> list) {
                teacherLisBean = list;
                postStatusValue(3);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }


}
