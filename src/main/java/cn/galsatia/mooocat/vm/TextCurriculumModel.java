/*
 * Drives a two-pane view: the left pane lists class ids for one textbook and the right pane lists
 * the words of the selected class. getLeftWordData remembers the textbook id, posts API_START and
 * fetches the class ids. On success it builds the left items with the first one selected, and it
 * requests that class's words. The word list is laid out as rows of five and every word gets the
 * icon chosen by setRightIcon. setRightIcon has to run before words load, because the icon is
 * copied into the items at load time. Status 0 signals the left list and status 1 the right list.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseObserverArray;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.TextCurriculumAcBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean;

import java.util.ArrayList;
import java.util.List;

public class TextCurriculumModel extends BaseViewModel {

    public TextCurriculumAcBean mViewBean;
    /**
     * Holds the drawable id for word items. Types 0 and 1 share an icon and type 4 has its own.
     * Any other type keeps the previous value, which starts at 0.
     */
    public int rightItemIcon;
    /**
     * The last position passed to selectedLeftData.
     */
    public int leftPosition;
    private List<TextCurriculumLeftItemBean> mLiftData;
    private List<TextCurriculumRightItemBean> mRightData;

    /**
     * Saved so that every later word request is paired with the same textbook.
     */
    private String textBookId;

    public TextCurriculumModel(Application app) {
        super(app);
        mViewBean = new TextCurriculumAcBean();

        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.text_book);
        mViewBean.titleBean.rightOrange = getResString(R.string.connecting_pen);
        mViewBean.titleBean.btnViewOrange = R.drawable.title_top_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_free_orange_bg;
    }

    public void setTitle(String title) {
        mViewBean.titleBean.setTitle(title);
    }

    public void setRightIcon(int type) {
        switch (type) {
            case 0:
            case 1:
                rightItemIcon = R.mipmap.submitted_rounded;
                break;
            case 4:
                rightItemIcon = R.mipmap.submitted_rounded_teacher;
                break;
        }
    }

    public List<TextCurriculumLeftItemBean> getLiftData() {
        return mLiftData;
    }

    public List<TextCurriculumRightItemBean> getRightData() {
        return mRightData;
    }

    public void getLeftWordData(String id) {
        textBookId = id;
        //清空
        postStatusValue(BaseMutualData.API_START);
        RetrofitFactory.getInstance().getClassList(
                id
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<String>() {
            @Override
            protected void onHandleSuccess(List<String> list) {
                // The items replace those of an earlier load in mLiftData, and only index 0 is
                // marked selected. The right list is then requested for the first entry.
                if (list != null && list.size() > 0) {
                    if (mLiftData == null) {
                        mLiftData = new ArrayList<>();
                    }
                    mLiftData.clear();
                    for (int i = 0; i < list.size(); i++) {
                        mLiftData.add(new TextCurriculumLeftItemBean(
                                list.get(i),
                                String.format(getResString(R.string.curriculum_left_list_data), list.get(i)),
                                i == 0
                        ));
                    }
                    //拿第一个ID去调用数据
                    getRightWordData(mLiftData.get(0).id);
                }
                // Status 0 is posted even for an empty result, and then mLiftData keeps the items
                // of any earlier load.
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }

    /**
     * Expects position to be an index into the left list. Calls made before any class has loaded
     * are ignored.
     */
    public void selectedLeftData(int position) {
        if (mLiftData == null || mLiftData.size() == 0) {
            return;
        }
        leftPosition = position;
        // The old words are cleared in place at once. The new list replaces the field when the
        // request succeeds.
        if (mRightData != null) {
            mRightData.clear();
        }
        setLiftPosition(position);
        getRightWordData(mLiftData.get(position).id);
    }

    /**
     * Requests the words of one class of the textbook in textBookId.
     */
    private void getRightWordData(String id) {
        RetrofitFactory.getInstance().getWordList(
                textBookId,
                id
        ).compose(RxSchedulers.compose()).subscribe(new BaseObserverArray<TextCurriculumRightItemBean>() {
            @Override
            protected void onHandleSuccess(List<TextCurriculumRightItemBean> list) {
                mRightData = list;

                if (mRightData.size() > 1) {
                    //每5个一行：行首为1，行尾或最后一个为3，其余为2
                    for (int i = 0; i < mRightData.size(); i++) {
                        // The end-of-row test runs first, so a last item that also starts a row
                        // gets type 3. With 7 words, index 0 gets 1, indexes 1 to 3 get 2, index 4
                        // gets 3, index 5 gets 1 and index 6 gets 3. A single word is skipped and
                        // keeps its own type.
                        if (i + 1 == mRightData.size() || (i + 1) % 5 == 0) {
                            mRightData.get(i).setType(3);
                        } else {
                            if (i % 5 == 0) {
                                mRightData.get(i).setType(1);
                            } else {
                                mRightData.get(i).setType(2);
                            }
                        }
                    }
                }

                // The icon is applied to every item, also when the list has one item.
                for (TextCurriculumRightItemBean bean : mRightData) {
                    bean.setRightItemIcon(rightItemIcon);
                }

                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        });
    }

    /**
     * Selects exactly one item when position is in range. An out-of-range position unselects them
     * all.
     */
    public void setLiftPosition(int position) {
        if (mLiftData != null && mLiftData.size() > 0) {
            for (int i = 0; i < mLiftData.size(); i++) {
                TextCurriculumLeftItemBean liftItemBean = mLiftData.get(i);
                if (i == position) {
                    liftItemBean.setSelected(true);
                } else {
                    liftItemBean.setSelected(false);
                }
            }
        }
    }

}
