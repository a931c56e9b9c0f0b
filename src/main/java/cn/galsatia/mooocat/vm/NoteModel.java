/*
 * A view model for the pen-handwriting note screen. It fills the title bar inside mViewBean for
 * the current screen type and sends Retrofit requests, each composed with RxSchedulers and
 * subscribed with a BaseObserver. Each success stores its response in a mViewBean field and posts
 * a numeric status through postStatusValue for the screen to react to; most failures become
 * toasts. Shared state links the calls: mSubmissionTimes from record responses feeds the
 * record-count button text, mAcType from setTitleView or initializationModelAcType picks the
 * autoNewPage branch, and every score goes into a queue, a map and, when one is set, a RoomModel.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.api.BaseEntity;
import cn.galsatia.mooocat.api.BaseEntityArray;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.BaseObserverArray;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.AutoScoreBean;
import cn.galsatia.mooocat.bean.FreeWritingBean;
import cn.galsatia.mooocat.bean.HandWritingBean;
import cn.galsatia.mooocat.bean.NoteAcBean;
import cn.galsatia.mooocat.bean.api.ApiAssessmentDetailsTmp;
import cn.galsatia.mooocat.bean.api.ApiAutoPageBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.bean.api.ApiNoteTeacherBean;
import cn.galsatia.mooocat.bean.api.ApiScoreBean;
import cn.galsatia.mooocat.bean.api.ApiTeaEvaluatingBean;
import cn.galsatia.mooocat.bean.itembean.HandEvaluatingBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;

import com.tqltech.tqlpencomm.bean.Dot;

import io.reactivex.Observable;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class NoteModel extends BaseViewModel {

    /**
     * Holds the title bar fields and one field per response type; the request callbacks overwrite
     * these fields in place and never clear them.
     */
    public NoteAcBean mViewBean;
    /**
     * Null until setRoomModel is called; while null, addAutoScoreBean still records scores in its
     * queue and map but writes nothing to a room.
     */
    private RoomModel mRoomModel;
    /**
     * Read only by autoNewPage; it stays at the int default 0 until setTitleView or
     * initializationModelAcType runs.
     */
    private int mAcType;

    //提交记录条数减一
    public int mSubmissionTimes;

    /**
     * Creating mViewBean here means every later method can write to mViewBean.titleBean without a
     * null check.
     */
    public NoteModel(Application application) {
        super(application);

        // The return icon and the two button backgrounds are set here so every type has them.
        // The free-practice, assessment and record types set them again.
        mViewBean = new NoteAcBean();
        //初始化按钮的点击样式
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    /**
     * Records the screen type without touching any title text, for callers that only need
     * autoNewPage to choose the right lookup.
     */
    public void initializationModelAcType(int type) {
        mAcType = type;
    }

    /**
     * Each case writes only the title fields it names, so fields left out keep whatever an earlier
     * call or the constructor put there; after the switch the same titleBean is passed back
     * through setTitleBean.
     */
    public void setTitleView(int type) {
        mAcType = type;
        switch (type) {
            case NoteDetailsActivity.TYPE_STUDENT_TEXTBOOKS:
            // Textbook handwriting shows the same buttons as textbook practice.
            case NoteDetailsActivity.TYPE_STUDENT_TEXTBOOKS_FREE:
                mViewBean.titleBean.title = getResString(R.string.record);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                mViewBean.titleBean.rightGreen = getResString(R.string.submit_work);
                mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
                break;

            case NoteDetailsActivity.TYPE_STUDENT_TEXTBOOKS_RECORD:
                mViewBean.titleBean.title = getResString(R.string.record_title);
                mViewBean.titleBean.rightOrange = "";
                // The count uses mSubmissionTimes as it is at this moment, which is 0 before the
                // record response arrives; getPracticeDetails and assessmentDetails later call
                // addRightGreen to write the real count.
                mViewBean.titleBean.rightGreen = String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1);
                mViewBean.titleBean.rightPurple = "";
                break;

            case NoteDetailsActivity.TYPE_TEACHER_TEXTBOOKS:
                mViewBean.titleBean.title = getResString(R.string.recording_template);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                mViewBean.titleBean.rightGreen = getResString(R.string.set_template);
                mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
                break;

            case NoteDetailsActivity.TYPE_TEACHER_TEXTBOOKS_RECORD:
                mViewBean.titleBean.title = getResString(R.string.template_word);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                // rightPurple is not set here, so it keeps the value from the previous type. The
                // free-practice and assessment records do the same.
                mViewBean.titleBean.rightGreen = getResString(R.string.record_again);
                break;

            case NoteDetailsActivity.TYPE_STUDENT_FREE_RECORD:
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                // The tip starts with a fixed textbook-name literal and page 1; getData or
                // setTitleTip writes titleTip again once real book data is known.
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                mViewBean.titleBean.title = getResString(R.string.record_title);
                mViewBean.titleBean.rightOrange = "";
                mViewBean.titleBean.rightGreen = String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1);
                break;

            case NoteDetailsActivity.TYPE_STUDENT_FREE://自由练习
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
                mViewBean.titleBean.title = getResString(R.string.free);
                mViewBean.titleBean.rightGreen = getResString(R.string.submit);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                break;

            case NoteDetailsActivity.TYPE_TEACHER_EXAMINATION:
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.rightPurple = getResString(R.string.clean_up);
                mViewBean.titleBean.title = getResString(R.string.ordinary_examine);
                mViewBean.titleBean.rightGreen = getResString(R.string.submit);
                mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                break;

            case NoteDetailsActivity.TYPE_TEACHER_EXAMINATION_RECORD:
                mViewBean.titleBean.leftImg = R.mipmap.myreturn;
                mViewBean.titleBean.titleTip = String.format(getResString(R.string.free_title_tip), "教材名称", 1);
                mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
                mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
                mViewBean.titleBean.title = getResString(R.string.ordinary_examine_records);
                mViewBean.titleBean.rightOrange = "";
                mViewBean.titleBean.rightGreen = String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1);
                break;

        }
        // Runs after every case, including a type that matches none of them, in which case only
        // mAcType changes.
        mViewBean.setTitleBean(mViewBean.titleBean);
    }

    /**
     * Rewrites only the green button text from the current mSubmissionTimes, e.g. 4 becomes 5 in
     * the label; the record callbacks call it right after recomputing the count.
     */
    public void addRightGreen() {
        mViewBean.titleBean.setRightGreen(String.format(getResString(R.string.total_record_number), mSubmissionTimes + 1));
    }

    /**
     * Posts no API_START first; success posts 1, the same status that saveFreeHandwriting and
     * saveEvaluatingWriting post, so the status alone does not say which save finished.
     */
    public void saveHandwriting(final HandWritingBean mHandWritingBean) {
        Observable<BaseEntity<String>> dataListObservable = RetrofitFactory.getInstance().saveHandwriting(mHandWritingBean);
        BaseObserver mObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Written only by a successful saveScore; autoSaveScore does not touch it, so it stays null
     * until the first saveScore success.
     */
    public ApiScoreBean mScoreBean;

    public ApiScoreBean getScoreBean() {
        return mScoreBean;
    }

    /**
     * The int key is sent as text; on success the response is kept in mScoreBean, its score is
     * recorded through addAutoScoreBean under regionId plus key, and status 2 is posted.
     */
    public void saveScore(final String url, final String regionId, final int key, final int type) {

        Observable<BaseEntity<ApiScoreBean>> dataListObservable = RetrofitFactory.getInstance().saveScore(url, regionId, key + "", type);
        final BaseObserver mObserver = new BaseObserver<ApiScoreBean>() {
            @Override
            protected void onHandleSuccess(ApiScoreBean bean) {
                mScoreBean = bean;

                String score = String.valueOf(mScoreBean.getScore_data().getScore());
                String scoreKey = "" + key;
                addAutoScoreBean(regionId, scoreKey, score);

                postStatusValue(2);

            }

            @Override
            protected void onHandleError(String msg) {
                Log.i("NoteModel", "onHandleError: " + msg);
                // The exact server message compared here is only logged; every other error message
                // is shown as a toast.
                if(!"没有匹配到模板，无法评分".equals(msg))
                    showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }


    /**
     * A key of -1 returns at once, so no request is sent and no status is posted.
     */
    public void autoSaveScore(final String url, final String regionId, final int key, final int type) {
        if (key == -1) {
            return;
        }

        Observable<BaseEntity<ApiScoreBean>> dataListObservable = RetrofitFactory.getInstance().saveScore(url, regionId, key + "", type);
        final BaseObserver mObserver = new BaseObserver<ApiScoreBean>() {
            @Override
            protected void onHandleSuccess(ApiScoreBean bean) {
                // Unlike saveScore, the response is not kept in mScoreBean; only its score reaches
                // addAutoScoreBean, and the screen gets status 11 instead of 2.
                String score = String.valueOf(bean.getScore_data().getScore());
                LogUtils.e("autoSaveScore0 //ApiScoreBean score=" + score);
                String scoreKey = "" + key;
                addAutoScoreBean(regionId, scoreKey, score);
                postStatusValue(11);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Gets one entry per recorded score with no limit, so repeated scores for the same region and
     * key all stay in the queue.
     */
    public Queue<AutoScoreBean> mAutoScoreList = new ArrayDeque<>();
    /**
     * Keyed by the concatenated regionId and key string; a later score for the same key replaces
     * the earlier one, unlike the queue.
     */
    public ConcurrentHashMap<String, String> autoScoreMap = new ConcurrentHashMap<>();

    /**
     * Joins regionId and key into one numeric key and stores the score three ways: in the room
     * model when present, in the queue and in the map.
     */
    public void addAutoScoreBean(String regionId, String key, String score) {
        LogUtils.i("添加 评价分数" + regionId + "  / " + key + " / " + score);
        AutoScoreBean mBean = new AutoScoreBean();
        // Plain string concatenation with no separator: regionId "12" and key "3" give "123".
        String tempKey = regionId + key;

        // Parsed through Double, so "123" becomes 123; a string that is not numeric throws
        // NumberFormatException before anything is stored, and a value past the int range is
        // clamped to the int limit by intValue.
        int roomIntKey = Double.valueOf(tempKey).intValue();
        mBean.key = roomIntKey;
        mBean.score = score;
        if (mRoomModel != null) {
            // The room receives the score truncated to an int, e.g. "87.5" becomes 87, while the
            // queue and map keep the original string.
            mRoomModel.addScore(mBean.key, Double.valueOf(mBean.score).intValue());
        }
        mAutoScoreList.add(mBean);
        autoScoreMap.put(tempKey, score);
    }


    /**
     * Returns the live map itself, so callers see later scores and any changes they make go into
     * this model's map.
     */
    public ConcurrentHashMap<String, String> getAutoScoreMap() {
        return autoScoreMap;
    }

    public void setRoomModel(RoomModel mRoomModel) {
        this.mRoomModel = mRoomModel;
    }


    /**
     * Sends the dot's section, owner, book and page to the teacher page-key lookup; on success it
     * stores apiFreeBean, points the pen listener at the book page from the response and posts 3.
     */
    public void getNoteData(Dot dot) {
        postStatusValue(BaseMutualData.API_START);
        HashMap<String, Integer> datamap = new HashMap<>();
        datamap.put("section", dot.SectionID);
        datamap.put("owner", dot.OwnerID);
        datamap.put("book", dot.BookID);
        datamap.put("page", dot.PageID);

        Observable<BaseEntity<ApiFreePractiseBean>> dataListObservable = RetrofitFactory.getInstance().getTeaPageKey(datamap);
        BaseObserver mObserver = new BaseObserver<ApiFreePractiseBean>() {
            @Override
            protected void onHandleSuccess(ApiFreePractiseBean bean) {
                mViewBean.apiFreeBean = bean;
                MyApplication.INSTANCE.getTqlListener().setBookPage(bean.getSection(), bean.getOwner(), bean.getBook(), bean.getPage());

                postStatusValue(3);
            }

            @Override
            protected void onHandleError(String msg) {
                // Failure here differs from the other requests: the message goes to
                // Constant.setShowToastMsg and status 9 is posted, so the screen can react to the
                // failure.
                Constant.setShowToastMsg(msg);
                postStatusValue(9);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }


    /**
     * Region id and index are sent as text; success posts 4, and the error branch turns one
     * specific server message into status 6 and toasts all others.
     */
    public void checkTempLate(String id, int regionid, int index) {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> dataListObservable = RetrofitFactory.getInstance().getCheckTempLate(id, regionid + "", index + "");
        BaseObserver mObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                //如果校验成功说明当前区域_没有_模板
                postStatusValue(4);
            }

            @Override
            protected void onHandleError(String msg) {
                // Compared with equals on the exact text, so any other wording from the server
                // falls through to a toast instead of status 6.
                if (msg.equals("当前区域存在模版数据")) {
                    postStatusValue(6);
                } else {
                    showViewToastMsg(msg);
                }
            }
        };

        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Every form value is sent as a string, with the int region id and index converted by
     * concatenation; success posts 5.
     */
    public void addTempLate(int regionid, String textbookId, String handwritingUrl, int index, String fontPic) {
        postStatusValue(BaseMutualData.API_START);
        HashMap<String, String> map = new HashMap<>();
        map.put("regionId", regionid + "");
        map.put("textbookId", textbookId);
        map.put("handwritingUrl", handwritingUrl);
        map.put("index", index + "");
        map.put("fontPic", fontPic);
        Observable<BaseEntity<String>> dataListObservable = RetrofitFactory.getInstance().addTempLate(map);
        BaseObserver mObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                postStatusValue(5);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }


    /**
     * On success the record bean is stored, mSubmissionTimes is recomputed from its times list and
     * the green button updated before status 7 is posted, so the screen reads the new count.
     */
    public void getPracticeDetails(String regionId, String studentId, String practiceTime) {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiNoteRecordBean>> dataListObservable = RetrofitFactory.getInstance().getPracticeDetails(regionId, studentId, practiceTime);
        BaseObserver mObserver = new BaseObserver<ApiNoteRecordBean>() {
            @Override
            protected void onHandleSuccess(ApiNoteRecordBean bean) {
                mViewBean.apiRecordBean = bean;
                //提交次数
                mSubmissionTimes = mViewBean.apiRecordBean.getTimes().size() - 1;
                addRightGreen();
                postStatusValue(7);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);

            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }


    /**
     * Stores the teacher history response and posts 8; failures are only toasted.
     */
    public void getTeaPracticeHistory(String regionId) {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiNoteTeacherBean>> dataListObservable = RetrofitFactory.getInstance().getTeaPracticeHistory(regionId);
        BaseObserver mObserver = new BaseObserver<ApiNoteTeacherBean>() {
            @Override
            protected void onHandleSuccess(ApiNoteTeacherBean bean) {
                mViewBean.apiNoteTeacherBean = bean;
                postStatusValue(8);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Sends the same four dot fields as getNoteData but to the non-teacher page-key lookup; on
     * success it also sets the title tip from the returned textbook name and page, points the pen
     * listener at that page and posts 13.
     */
    public void getData(Dot dot) {
        postStatusValue(BaseMutualData.API_START);
        HashMap<String, Integer> datamap = new HashMap<>();
        datamap.put("section", dot.SectionID);
        datamap.put("owner", dot.OwnerID);
        datamap.put("book", dot.BookID);
        datamap.put("page", dot.PageID);

        Observable<BaseEntity<ApiFreePractiseBean>> dataListObservable = RetrofitFactory.getInstance().getPageKey(datamap);
        BaseObserver mObserver = new BaseObserver<ApiFreePractiseBean>() {
            @Override
            protected void onHandleSuccess(ApiFreePractiseBean bean) {

                mViewBean.apiFreeBean = bean;
                LogUtils.i("得到的数据 bookName = " + bean.getTextbookName());
                LogUtils.i("得到的数据 page = " + bean.getPage());
                // This replaces the fixed tip that setTitleView writes for the free, assessment
                // and record types.
                mViewBean.titleBean.setTitleTip(String.format(getResString(R.string.free_title_tip), bean.getTextbookName(), bean.getPage()));
                MyApplication.INSTANCE.getTqlListener().setBookPage(bean.getSection(), bean.getOwner(), bean.getBook(), bean.getPage());

                postStatusValue(13);
            }

            @Override
            protected void onHandleError(String msg) {
                LogUtils.e("msg -> " + msg);
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Writes the tip only when both name and page are non-empty; otherwise the current tip stays.
     */
    public void setTitleTip(String name, String page) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(page)) {
            mViewBean.titleBean.setTitleTip(String.format(getResString(R.string.free_title_tip), name, page));
        }
    }

    //保存自由练习作品
    public void saveFreeHandwriting(final FreeWritingBean mFreeWritingBean) {
        // Posts no API_START first, and success posts 1 like the other two save requests.
        Observable<BaseEntity<String>> dataListObservable = RetrofitFactory.getInstance().getPracticeSave(mFreeWritingBean);
        BaseObserver mObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Uses BaseObserverArray because this response is a list; the list is stored as it comes and
     * status 14 is posted, with no API_START first.
     */
    public void goAssessmentRegion(String textbookId, String page_number) {
        Observable<BaseEntityArray<ApiTeaEvaluatingBean>> dataListObservable = RetrofitFactory.getInstance().goAssessmentRegion(textbookId, page_number);
        BaseObserverArray mObserver = new BaseObserverArray<ApiTeaEvaluatingBean>() {
            @Override
            protected void onHandleSuccess(List<ApiTeaEvaluatingBean> bean) {
                mViewBean.apiTeaEvaluatingBean = bean;
                postStatusValue(14);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Success posts 1, the same status as the other save requests.
     */
    public void saveEvaluatingWriting(final HandEvaluatingBean mHandEvaluatingBean) {
        Observable<BaseEntity<String>> dataListObservable = RetrofitFactory.getInstance().saveAssessment(mHandEvaluatingBean);
        BaseObserver mObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String bean) {
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Set by getWordData before its request goes out, so it holds the last region asked for even
     * if that request fails; autoNewPage clears it to an empty string.
     */
    public String currentRegionId;

    /**
     * Requests the region's page setup by id; on success it points the pen listener at the
     * returned book page, stores apiAutoPageBean and posts 15, the same status the autoNewPage
     * lookup posts.
     */
    public void getWordData(String regionId) {
        currentRegionId = regionId;
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiAutoPageBean>> dataListObservable = RetrofitFactory.getInstance().getRegion(regionId);
        BaseObserver mObserver = new BaseObserver<ApiAutoPageBean>() {
            @Override
            protected void onHandleSuccess(ApiAutoPageBean bean) {
                MyApplication.INSTANCE.getTqlListener().setBookPage(bean.getSection(), bean.getOwner(), bean.getBook(), bean.getPage());
                mViewBean.apiAutoPageBean = bean;
                postStatusValue(15);
            }

            @Override
            protected void onHandleError(String msg) {

                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }

    /**
     * Outside template recording the dot's four fields go to the page-by-key lookup, whose success
     * stores apiAutoPageBean and posts 15.
     */
    public void autoNewPage(Dot dot) {
        currentRegionId = "";
        // Template recording reuses the teacher page-key lookup, so success posts 3 instead of 15.
        // currentRegionId is cleared on both paths.
        if (mAcType == NoteDetailsActivity.TYPE_TEACHER_TEXTBOOKS) {
            getNoteData(dot);
        } else {
            postStatusValue(BaseMutualData.API_START);
            HashMap<String, Integer> datamap = new HashMap<>();
            datamap.put("section", dot.SectionID);
            datamap.put("owner", dot.OwnerID);
            datamap.put("book", dot.BookID);
            datamap.put("page", dot.PageID);
            Observable<BaseEntity<ApiAutoPageBean>> dataListObservable = RetrofitFactory.getInstance().getPageByKey(datamap);
            BaseObserver mObserver = new BaseObserver<ApiAutoPageBean>() {
                @Override
                protected void onHandleSuccess(ApiAutoPageBean bean) {
                    LogUtils.e("第一次进入该页面请求后台配置数据--------------");
                    mViewBean.apiAutoPageBean = bean;
                    postStatusValue(15);
                }

                @Override
                protected void onHandleError(String msg) {
                    showViewToastMsg(msg);
                    // On failure the pen listener's going-page flag is reset and its cached dots
                    // are cleared, so dots gathered for this page are dropped.
                    MyApplication.INSTANCE.getTqlListener().setIsGoingPage(false);
                    MyApplication.INSTANCE.getTqlListener().getCacheDot().clear();
                }
            };
            dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
        }
    }


    /**
     * Both ids are parsed with Integer.valueOf before any request is built, so text that is not
     * numeric throws NumberFormatException and nothing is sent; success stores the details,
     * recomputes mSubmissionTimes as getPracticeDetails does, updates the green button and posts
     * 16.
     */
    public void assessmentDetails(String practiceTime, String textbook_id, String page_id) {
        Observable<BaseEntity<ApiAssessmentDetailsTmp>> dataListObservable = RetrofitFactory.getInstance().assessmentDetails(Integer.valueOf(textbook_id), Integer.valueOf(page_id), practiceTime);
        BaseObserver mObserver = new BaseObserver<ApiAssessmentDetailsTmp>() {
            @Override
            protected void onHandleSuccess(ApiAssessmentDetailsTmp bean) {

                mViewBean.apiAssessmentDetailsTmp = bean;
                mSubmissionTimes = mViewBean.apiAssessmentDetailsTmp.getTimes().size() - 1;
                addRightGreen();

                postStatusValue(16);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        dataListObservable.compose(RxSchedulers.compose()).subscribe(mObserver);
    }


}
