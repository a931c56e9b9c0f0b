/*
 * Drives a two-pane record page: the left pane lists practice times and the right pane lists the
 * records for the selected time. A student path (getLeftWordData, selectedLeftData,
 * getRightWordData) and a teacher path (getLeftTeacherWordData, selectedLeftData_Teacher,
 * getRightTeacherWordData) share mLiftData, mRightData, mPracticeTime and textBookId. Loading the
 * left list selects its first entry and at once requests the right list for it; status 0 marks the
 * left list and status 1 the right list. Later taps go through the selectedLeftData methods, which
 * reuse the ids saved by a left loader, so one must have run first.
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
import cn.galsatia.mooocat.bean.RecordOneBean;
import cn.galsatia.mooocat.bean.api.ApiRecordRightBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecordOneModel extends BaseViewModel {
    public RecordOneBean mViewBean;
    /**
     * Left-pane items; each item's id and name are both the practice time string.
     */
    private List<TextCurriculumLeftItemBean> mLiftData;
    /**
     * Time of the selected left item; set to the first time on load and updated by
     * setLiftPosition.
     */
    private String mPracticeTime;
    private List<ApiRecordRightBean> mRightData;
    /**
     * Set through setTextbookColumn and copied onto every right-pane record when true.
     */
    public boolean isTextbookColumn;
    /**
     * Saved by the left loaders so a later tap can repeat the right-pane request with the same
     * textbook, region and student.
     */
    private String textBookId;
    private String regionId;
    private String studentId;
    private int leftPosition;

    public RecordOneModel(Application application) {
        super(application);
        mViewBean = new RecordOneBean();
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.record_title);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    public void setTitle(String title) {
        mViewBean.titleBean.setTitle(title);
    }

    public List<TextCurriculumLeftItemBean> getLiftData() {
        return mLiftData;
    }

    public List<ApiRecordRightBean> getRightData() {
        return mRightData;
    }

    public void getLeftWordData(String textBookId, String regionId, String studentId) {
        this.textBookId = textBookId;
        this.regionId = regionId;
        this.studentId = studentId;
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntityArray<String>> observable = RetrofitFactory.getInstance().getPracticeTime(textBookId, regionId, studentId);
        BaseObserverArray<String> textCurriculumRecordTimeObserver = new BaseObserverArray<String>() {
            @Override
            protected void onHandleSuccess(List<String> timeList) {
                // A null or empty list leaves the previous left data untouched and requests no
                // right list, yet status 0 is still posted.
                if (timeList != null && timeList.size() > 0) {
                    if (mLiftData == null) {
                        mLiftData = new ArrayList<>();
                    }
                    mLiftData.clear();
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == 0) {
                            mPracticeTime = timeList.get(i);
                        }
                        // Only index 0 starts selected, matching mPracticeTime set just above.
                        mLiftData.add(new TextCurriculumLeftItemBean(timeList.get(i), timeList.get(i), i == 0));
                    }
                    //获取右边的单词列表
                    getRightWordData(textBookId, regionId, mLiftData.get(0).id, studentId);
                }
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(textCurriculumRecordTimeObserver);
    }

    //右边数据
    private void getRightWordData(String textBookId, String regionId, String id, String studentId) {
        this.textBookId = textBookId;
        this.regionId = regionId;
        this.studentId = studentId;
        Observable<BaseEntityArray<ApiRecordRightBean>> observable = RetrofitFactory.getInstance().getPracticeHistory(textBookId, regionId, id, studentId);
        BaseObserverArray<ApiRecordRightBean> recordCurriculumObserver = new BaseObserverArray<ApiRecordRightBean>() {
            @Override
            protected void onHandleSuccess(List<ApiRecordRightBean> apiRecordRightBeans) {
                // The response list replaces mRightData, so a list obtained earlier from
                // getRightData is no longer the one updated.
                mRightData = apiRecordRightBeans;
                if (isTextbookColumn) {
                    for (ApiRecordRightBean bean : mRightData) {
                        bean.setTextbookColumn(isTextbookColumn);
                    }
                }
                // Records are grouped in rows of five: type 1 opens a row, 2 is inside it, 3
                // closes it or ends the list; for 7 records, index 0 is 1, indexes 1 to 3 are 2,
                // index 4 is 3, index 5 is 1 and index 6 is 3. A single record gets no type.
                if (mRightData.size() > 1) {
                    for (int i = 0; i < mRightData.size(); i++) {
                        if ((i + 1) == mRightData.size() || (i + 1) % 5 == 0) {
                            mRightData.get(i).setType(3);
                        } else {
                            if (i % 5 == 0) {
                                mRightData.get(i).setType(1);//数组开始
                            } else {
                                mRightData.get(i).setType(2);  //数组中间
                            }
                        }
                    }
                }
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(recordCurriculumObserver);
    }

    public void selectedLeftData(int position) {
        // The position must be within mLiftData; an empty or missing list makes the tap do
        // nothing.
        if (mLiftData == null || mLiftData.size() == 0) return;
        leftPosition = position;
        if (mRightData != null) {
            // The old list is emptied in place, so a view holding it shows no records until the
            // new response arrives.
            mRightData.clear();
        }
        setLiftPosition(position);
        TextCurriculumLeftItemBean bean = mLiftData.get(position);
        // Repeats the right-pane request with the ids saved by getLeftWordData and the tapped
        // time.
        getRightWordData(textBookId, regionId, bean.id, studentId);
    }
    public void selectedLeftData_Teacher(int position) {
        if (mLiftData == null || mLiftData.size() == 0) return;
        leftPosition = position;
        if (mRightData != null) {
            mRightData.clear();
        }
        setLiftPosition(position);
        TextCurriculumLeftItemBean bean = mLiftData.get(position);
        // The teacher request needs only the time and the textbook id saved by
        // getLeftTeacherWordData.
        getRightTeacherWordData(bean.id,textBookId);
    }

    /**
     * Marks exactly one item as selected and records its time in mPracticeTime; other items are
     * cleared.
     */
    private void setLiftPosition(int position) {
        if (mLiftData != null && mLiftData.size() > 0) {
            for (int i = 0; i < mLiftData.size(); i++) {
                TextCurriculumLeftItemBean bean = mLiftData.get(i);
                if (i == position) {
                    mPracticeTime = bean.name;
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
        }
    }

    public void setTextbookColumn(String textbookColumn) {
        // "1" turns the flag off and any other value turns it on; the argument must not be null.
        isTextbookColumn = !textbookColumn.equals("1");
    }

    public String getPracticeTime() {
        return mPracticeTime;
    }
    /**
     * Unlike getLeftWordData this posts no API_START; it keeps the same left-list rules, selecting
     * the first time and requesting its records.
     */
    public void getLeftTeacherWordData(String textbookId){
        this.textBookId=textbookId;
        Observable<BaseEntityArray<String>> observable = RetrofitFactory.getInstance().goPracticeBookTime(textbookId);
        BaseObserverArray<String> textCurriculumRecordTimeObserver = new BaseObserverArray<String>() {
            @Override
            protected void onHandleSuccess(List<String> timeList) {
                if (timeList != null && timeList.size() > 0) {
                    if (mLiftData == null) {
                        mLiftData = new ArrayList<>();
                    }
                    mLiftData.clear();
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == 0) {
                            mPracticeTime = timeList.get(i);
                        }
                        mLiftData.add(new TextCurriculumLeftItemBean(timeList.get(i), timeList.get(i), i == 0));
                    }
                    //获取右边的单词列表
                    getRightTeacherWordData(mLiftData.get(0).id,textbookId);
                }
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(textCurriculumRecordTimeObserver);
    }
    //右边数据
    private void getRightTeacherWordData(String practiceTime, String textbookId) {
        Observable<BaseEntityArray<ApiRecordRightBean>> observable = RetrofitFactory.getInstance().goAssessmentHistory(practiceTime,textbookId);
        BaseObserverArray<ApiRecordRightBean> recordCurriculumObserver = new BaseObserverArray<ApiRecordRightBean>() {
            @Override
            protected void onHandleSuccess(List<ApiRecordRightBean> apiRecordRightBeans) {
                mRightData = apiRecordRightBeans;
                for ( ApiRecordRightBean bean:mRightData){
                    // Each record keeps the time it was fetched for, since the teacher response is
                    // stamped here with it.
                    bean.setPracticeTime(practiceTime);
                }
                if (isTextbookColumn) {
                    for (ApiRecordRightBean bean : mRightData) {
                        bean.setTextbookColumn(isTextbookColumn);
                    }
                }
                // Same five-per-row grouping as getRightWordData, so a single record again gets no
                // type.
                if (mRightData.size() > 1) {
                    for (int i = 0; i < mRightData.size(); i++) {
                        if ((i + 1) == mRightData.size() || (i + 1) % 5 == 0) {
                            mRightData.get(i).setType(3);
                        } else {
                            if (i % 5 == 0) {
                                mRightData.get(i).setType(1);//数组开始
                            } else {
                                mRightData.get(i).setType(2);  //数组中间
                            }
                        }
                    }
                }
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(recordCurriculumObserver);
    }

}
