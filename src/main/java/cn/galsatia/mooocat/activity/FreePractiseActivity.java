/*
 * Shows a practice page in a drawing view, groups incoming pen dots by region and requests scores
 * and submission for them. Dots arrive through the EventBus handler onReceiveDot. The first
 * pen-down before loading asks FreeModel for page data, and until handleStatus case 10 has
 * replayed the stored RoomDot records, dots wait in mBgCacheDot. Each dot then passes through
 * getChunkCurrentKeyLocation, which picks the large region, and processEachDot, which runs
 * dataLocation for small-region grouping and the delayed auto-score before savePointData draws it.
 * Status codes posted by FreeModel and RoomModel all land in handleStatus, which loads page
 * images, builds the region views, applies scores and finishes after a commit. In mode 2 the green
 * title button snapshots the page on a separate thread, uploads it and each region's dots, and
 * saves the handwriting once the count of returned uploads reaches allNumber.
 */
package cn.galsatia.mooocat.activity;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.bean.AutoScoreBean;
import cn.galsatia.mooocat.bean.DotBean;
import cn.galsatia.mooocat.bean.FreeWritingBean;
import cn.galsatia.mooocat.bean.HandFreeWritingBean;
import cn.galsatia.mooocat.bean.LocationBean;
import cn.galsatia.mooocat.bean.NoteDataItemBtnBean;
import cn.galsatia.mooocat.bean.RegionNoteBean;
import cn.galsatia.mooocat.bean.TipDialogBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.databinding.ActivityFreePractiseBinding;
import cn.galsatia.mooocat.dialog.ScoreDialog;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.event.DeviceDotEvent;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.room.entity.RoomDot;
import cn.galsatia.mooocat.room.entity.ScoreRoom;
import cn.galsatia.mooocat.surfaceview.DrawViewV2;
import cn.galsatia.mooocat.surfaceview.util.DotUtils;
import cn.galsatia.mooocat.surfaceview.util.GsonUtils;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.OSSUtils;
import cn.galsatia.mooocat.vm.FreeModel;
import cn.galsatia.mooocat.vm.NoteLocationModel;
import cn.galsatia.mooocat.vm.RoomModel;
import cn.galsatia.mooocat.widget.MyScoreClickView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tqltech.tqlpencomm.bean.Dot;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自由练习,根据服务端下发的坐标点,切换对应的点阵组内存.
 */
@Deprecated
public class FreePractiseActivity extends BaseDataBindingActivity<ActivityFreePractiseBinding> {
    /**
     * 进入页面模式 1.选择去做练习  2.自由练习
     */
    int acType;


    /**
     * Filled from the "regionId" extra, replaced by the page id in handleStatus case 0, and
     * appended to every upload key built in aloneUpload.
     */
    String regionId;

    /**
     * Stays "" when the Intent carries no "studentId" extra; it is sent only to
     * getPracticeDetails.
     */
    String studentId = "";

    /**
     * Passed with regionId and studentId to getPracticeDetails, which runs only when acType is 1.
     */
    String practiceTime;

    private FreeModel freeModel;
    /**
     * Holds the region rectangles, the current large region (chunkCurrentKey) and small region
     * (currentKey), and the dots grouped per region, which the drawing, scoring and commit paths
     * all read and mutate.
     */
    private NoteLocationModel locationModel;
    private RoomModel roomModel;
    private ScoreDialog scoreDialog;
    /**
     * Becomes true only after the regions are built and the page's stored dots replayed. Until then,
     * incoming dots are held in mBgCacheDot instead of being processed.
     */
    private boolean Successfully;


    /**
     * 对应的点阵本ID
     */
    private int textbookId;
    /**
     * Built only in goCommit, once every counted upload has reported back.
     */
    private FreeWritingBean mFreeWritingBean;

    /**
     * 提交时才创建的实体类
     */
    private HandFreeWritingBean mItemBean;
    /**
     * 提交集合的bean
     */
    private List<HandFreeWritingBean> mItemCommitBean = new ArrayList<>();

    /**
     * Time of the last "out of range" toast; dataLocation shows at most one such toast every 3000
     * ms.
     */
    private long lastTime;
    /**
     * Makes freeModel.getData run only once, for the first pen-down that arrives before loading
     * has finished.
     */
    private boolean isGetData;
    /**
     * Created only in getRecordView and only when acType is 1; titleBtnGreen does nothing in that
     * mode while it is still null.
     */
    private PopupWindow mMorePopup;

    /**
     * Points at the handwriting list of the HandFreeWritingBean built most recently in
     * ossCommitData; each successful commit upload appends to whatever list it points to when its
     * callback runs.
     */
    private List<HandFreeWritingBean.StudentHandwritingsBean> itemList = new ArrayList<>();

    /**
     * Makes getRecordView download the first submission and build the popup only on its first
     * call, even though every size change calls it again.
     */
    private boolean isOne = true;
    /**
     * 缓存未获取地址的背景数据
     */
    private List<Dot> mBgCacheDot = new ArrayList<>();

    /**
     * The models come from ViewModelProvider, so they are scoped to this activity; setTitle reads
     * acType, which holds the injected value only if injection has already run.
     */
    @Override
    public void onBeforeLoadView() {
        freeModel = obtainViewModel(this);
        freeModel.setTitle(acType);
        roomModel = obtainRoomModel(this);
        locationModel = obtainLocationModel(this);
    }

    @Override
    protected void titleBtnPurple() {
        // Clearing goes through a confirmation dialog rather than happening at once.
        resetData();
    }

    private void resetData() {
        // Only the right-hand confirm button clears anything; the left button closes the dialog
        // without effect.
        TipDialogBean bean = new TipDialogBean("提示", "是否清除当前屏幕字迹?", "取消", "确认");
        showTip(bean, new DialogListener() {
            @Override
            public void leftBtn() {

            }

            @Override
            public void rightBtn() {
                resetViewShow();
            }
        });
    }

    /**
     * Clears the drawing, deletes the stored dots and resets the region data, so a later replay in
     * case 10 has nothing from before to restore.
     */
    private void resetViewShow() {
        mDataBinding.penview.reset();
        roomModel.deleteAllDot();
        locationModel.clearData();
    }

    @Override
    public void onAfterLoadView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mDataBinding.setViewModel(freeModel);
        // Measured through post, so the scroll parent height is read after layout; it is 0 until
        // then.
        getScrollViewHeight();
        // The listener only removes itself on the first global layout.
        mDataBinding.penview.getViewTreeObserver().addOnGlobalLayoutListener(viewLayoutListener);
        mDataBinding.penview.setPenMode(DrawViewV2.TYPE_STROKE_PEN);
        // Both models report into the same handleStatus switch, so their status codes share one
        // number space. Mode 1 fetches the practice details at once; other modes wait for the
        // first pen-down in onReceiveDot.
        freeModel.getStatus().observe(this, data -> handleStatus(data.type));
        roomModel.getStatus().observe(this, data -> handleStatus(data.type));
        //平板发送的访问.
        if (acType == 1) {
            freeModel.getPracticeDetails(regionId, studentId, practiceTime);
        }

    }

    /**
     * Each obtain method returns the activity-scoped instance, so repeated calls give the same
     * model.
     */
    public FreeModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(FreeModel.class);
    }

    public RoomModel obtainRoomModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(RoomModel.class);
    }

    public NoteLocationModel obtainLocationModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(NoteLocationModel.class);
    }

    /**
     * Case 0 loads a free-practice page, 1 ends after a successful commit, 2 loads a stored
     * record, 3 shows a score template, 10 replays the stored dots, 11 applies one auto score and
     * 12 restores cached scores.
     */
    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        switch (status) {
            case 0:
                //更新数据到界面
                disLoadDialog();
                ApiFreePractiseBean noteRecordBean = freeModel.mViewBean.apiNoteBean;
                String url = noteRecordBean.getPageUrl();
                // Dropping beans from an earlier load keeps a reload from submitting them a second
                // time.
                if (mItemCommitBean.size() > 0) {
                    mItemCommitBean.clear();
                }
                // The page id becomes the region id used for room storage and upload keys, for
                // example id 57 gives "57".
                regionId = noteRecordBean.getId() + "";
                roomModel.setNoteRegionId(regionId);
                textbookId = noteRecordBean.getTextbookId();
                // The page size from the server serves both as the Glide target size and as the
                // snapshot size in getViewBitmap.
                mViewWidth = noteRecordBean.getPageWidth();
                mViewHeight = noteRecordBean.getPageHeigth();
                List<ApiFreePractiseBean.TrTextbookRegionDOSBean> trTextbookRegionDOS = noteRecordBean.getTrTextbookRegionDOS();
                // Region views are built only in onSizeChanged, because getWidth and getHeight
                // scale by the pen view's background size, which is valid only after the new
                // background is laid out. After the views exist, RoomModel is asked for its stored
                // data.
                Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>(mViewWidth, mViewHeight) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mDataBinding.penview.replaceBackgroundImage(resource, 300);
                        mDataBinding.penview.setOnSizeChangeListener(new DrawViewV2.OnSizeChangeListener() {
                            @Override
                            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                                // Clearing first keeps a repeated size change from stacking
                                // duplicate region views.
                                locationModel.clearLocationAndView(mDataBinding.frameLayout);
                                for (ApiFreePractiseBean.TrTextbookRegionDOSBean textbookRegionListBean : trTextbookRegionDOS) {
                                    getView(textbookRegionListBean);
                                }
                                roomModel.getRoomData();
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

                break;
            case 1:
                //提交成功销毁Activity
                roomModel.deleteAllDot();
                showToast("提交成功");
                finish();
                break;
            case 2:
                // Same sequence as case 0 but for a saved record: the record's regions are built
                // in onSizeChanged once the background has its size.
                String sUrl = freeModel.mViewBean.apiRecordBean.getPage_data().getPageUrl();
                Glide.with(this).asBitmap().load(sUrl).into(new SimpleTarget<Bitmap>(freeModel.mViewBean.apiRecordBean.getPage_data().getPageWidth(), freeModel.mViewBean.apiRecordBean.getPage_data().getPageHeigth()) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mDataBinding.penview.replaceBackgroundImage(resource, 300);
                        mDataBinding.penview.setOnSizeChangeListener(new DrawViewV2.OnSizeChangeListener() {
                            @Override
                            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                                getRecordView(freeModel.mViewBean.apiRecordBean.getRegion_data());
                            }
                        });

                    }
                });
                break;
            case 3:
                //第三步解析OSS数据
                String onlineScoreUrl = freeModel.getScoreBean().getTemp_data().getUrl();
                final String file_name = onlineScoreUrl.substring(onlineScoreUrl.lastIndexOf("/") + 1, onlineScoreUrl.length());
                OSSUtils.downloadSynchronous(file_name, new OSSUtils.CallBack() {
                    @Override
                    public void onSuccess(String uploadType) {
                        Type type = new TypeToken<List<List<DotBean>>>() {
                        }.getType();
                        List<List<DotBean>> dotBeans = new Gson().fromJson(uploadType, type);
                        ScoreDialog.mThread1Dot = new ArrayList<>();
                        for (List<DotBean> list : dotBeans) {
                            for (DotBean dotBean : list) {
                                ScoreDialog.mThread1Dot.add(GsonUtils.copyDot(dotBean));
                            }
                        }
                        //显示Dialog
                        mHandler.post(() -> showScoreDialog());
                    }

                    @Override
                    public void onFailure() {
                        LogUtils.i("onFailure");
                    }
                });

                break;
            case 10:
                //添加数据.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("数据" + Thread.currentThread().getName());
                        long start = System.currentTimeMillis();
                        try {
                            List<RoomDot> allDot = roomModel.getDotDao();
                            showLoadDialog();
                            locationModel.setLocalityRoomData(true);
                            mDataBinding.penview.setUpView(false);
                            if (allDot.size() > 0) {
                                //获取到自动评分数据
                                roomModel.getScoreRoomData();
                            }
                            for (RoomDot roomDot : allDot) {
                                // Stored type 0 becomes PEN_DOWN and 2 becomes PEN_UP; every other
                                // value is replayed as PEN_MOVE.
                                Dot.DotType dotType = roomDot.type == 0 ? Dot.DotType.PEN_DOWN : roomDot.type == 2 ? Dot.DotType.PEN_UP : Dot.DotType.PEN_MOVE;
                                Dot dot = new Dot(roomDot.Counter, roomDot.SectionID, roomDot.OwnerID, roomDot.BookID, roomDot.PageID, roomDot.timelong, roomDot.x, roomDot.y, roomDot.fx, roomDot.fy, roomDot.force, roomDot.angle, dotType);
                                getChunkCurrentKeyLocation(dot);
                                processEachDot(dot);
                            }
                            mDataBinding.penview.setUpView(true);
                            long end = System.currentTimeMillis();
                            LogUtils.i(allDot.size() + " -----------------------   总共花费时间  ----> " + (end - start));
                            disLoadDialog();
                            locationModel.setLocalityRoomData(false);
                        } catch (Exception e) {
                            disLoadDialog();
                            locationModel.setLocalityRoomData(false);
                            mDataBinding.penview.setUpView(true);
                            LogUtils.e("数据库获取数据报错 e " + e.toString());
                        }
                        // Dots that arrived before the page was ready follow its stored dots, in
                        // arrival order, before the flag flips, so live dots keep following them.
                        for (Dot dot : mBgCacheDot) {
                            getChunkCurrentKeyLocation(dot);
                            processEachDot(dot);
                        }
                        mBgCacheDot.clear();
                        Successfully = true;
                    }
                });
                break;
            case 11:
                //自动评分数据.
                //更新评分UI.
                if (freeModel.mAutoScoreList.size() > 0) {
                    AutoScoreBean autoScoreBean = freeModel.mAutoScoreList.poll();
                    if (autoScoreBean != null) {
                        for (MyScoreClickView clickView : locationModel.getViews()) {
                            int key = (int) clickView.getTag();
                            if (key == autoScoreBean.key) {
                                clickView.setScore(autoScoreBean.score);
                                //缓存分数数据.
                                roomModel.addScore(key, Double.valueOf(autoScoreBean.score).intValue());
                            }
                        }
                    }
                }
                break;
            // Restores cached scores onto the views. For each stored score the inner loop stops at
            // the first view whose tag matches its indexKey.
            case 12:
                //添加缓存中的分数
                if (roomModel.getRoomScoreDao().size() > 0) {
                    for (ScoreRoom room : roomModel.getRoomScoreDao()) {
                        for (MyScoreClickView view : locationModel.getViews()) {
                            int key = (int) view.getTag();
                            if (key == room.indexKey) {
                                view.setScore(room.score + "");
                                break;
                            }
                        }
                    }
                }


                break;
            default:
                break;
        }
    }


    /**
     * Requests a score only when a large region is current, region views exist, no replay is
     * running and acType is not 1.
     */
    private void autoScore(int key, Map<Integer, List<List<Dot>>> data) {
        if (locationModel.chunkCurrentKey != -1) {
            if (locationModel.getViews().size() > 0) {
                //不是房间里面的
                if (!locationModel.isRoomData()) {
                    //不是平板的,则确定已经是保存了的.
                    if (acType != 1) {
                        // The score is asked for under the large region being written.
                        commitRegionId = String.valueOf(locationModel.chunkCurrentKey);
                        // A cached upload url is reused when present. dataLocation deletes the url
                        // for the current key on each pen-up, so new writing forces a fresh upload
                        // with type 2, whose success caches the url and then requests the score.
                        String saveUrl = roomModel.getSaveUrl(String.valueOf(key));
                        if (TextUtils.isEmpty(saveUrl)) {
                            aloneUpload(key, data.get(key), 2);
                        } else {
                            freeModel.autoSaveScore(saveUrl, commitRegionId, key);
                        }
                    }
                }
            }
        }

    }

    private void getOssPageData() {
        //反馈的大题集合
        List<List<ApiNoteRecordBean.PracticeDataBean>> practice_data = freeModel.mViewBean.apiRecordBean.getPractice_data();
        //当前那一个集合.也就是第几个大题.
        List<ApiNoteRecordBean.PracticeDataBean> practiceDataBeans = practice_data.get(freeModel.mSubmissionTimes);
        // mSubmissionTimes selects which submission in practice_data is shown; the popup sets it
        // to the clicked position. Each small region's file is downloaded by the name after the
        // last "/" of its url.
        for (ApiNoteRecordBean.PracticeDataBean practiceDataBean : practiceDataBeans) {
            //每个小题的地址.
            String practiceUrl = practiceDataBean.getHandwritingUrl();
            String fName = practiceUrl.substring(practiceUrl.lastIndexOf("/") + 1, practiceUrl.length());
            downOssData(fName);
        }

    }

    private void downOssData(String name) {
        OSSUtils.downloadSynchronous(name, new OSSUtils.CallBack() {
            @Override
            public void onSuccess(String uploadType) {
                LogUtils.e("下载数据成功..........");
                Type type = new TypeToken<List<List<DotBean>>>() {
                }.getType();
                List<List<DotBean>> dotBeans = new Gson().fromJson(uploadType, type);
                // Each downloaded dot goes through the region lookup and dataLocation, then
                // straight to penview.processDot(dot). It skips savePointData, so no auto-scroll
                // happens.
                mHandler.post(() -> {
                    for (List<DotBean> list : dotBeans) {
                        for (DotBean dotBean : list) {
                            Dot dot = GsonUtils.copyDot(dotBean);
                            //处理点坐标进行绘画
                            getChunkCurrentKeyLocation(dot);
                            dataLocation(dot);
                            mDataBinding.penview.processDot(dot);
                        }
                    }
                });

            }

            @Override
            public void onFailure() {
                LogUtils.i("onFailure");
            }
        });
    }


    /**
     * Restores full window opacity when the popup closes, undoing the 0.8 set in titleBtnGreen.
     */
    private PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setAlpha(1f);
        }
    };

    /**
     * Changing alpha in the window attributes dims the whole window, not one view.
     */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 从云发回来的自由练习数据
     */
    private void getRecordView(ApiNoteRecordBean.RegionDataBean back_data) {
        // Registers the record's large region before any download, so the downloaded dots can be
        // placed inside it.
        locationModel.setChunkLocation(back_data.getId(), new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        if (isOne) {
            isOne = false;
            getOssPageData();
            if (mMorePopup == null && acType == 1) {
                contentView = LayoutInflater.from(this).inflate(R.layout.window_toptobottom, null);
                mMorePopup = new PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT);
                //点击外部关闭
                mMorePopup.setOutsideTouchable(true);
                mMorePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                mMorePopup.setFocusable(true);
                RecyclerView recyclerView = contentView.findViewById(R.id.top_to_bottom);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                List<List<ApiNoteRecordBean.PracticeDataBean>> practice_data = freeModel.mViewBean.apiRecordBean.getPractice_data();
                List<NoteDataItemBtnBean> items = new ArrayList<>();
                // One numbered item per submission, counted from 1; three submissions give items
                // 1, 2 and 3.
                for (int i = 0; i < practice_data.size(); i++) {
                    items.add(new NoteDataItemBtnBean(i + 1));
                }
                //更新数据
                final BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter<>(items, R.layout.item_more_popup, BR.popupItem);
                recyclerView.setAdapter(adapter);
                // Choosing a submission clears the dots held for the score dialog and the current
                // drawing and stored data, then downloads the chosen submission's handwriting.
                adapter.setOnItemClickListener((view, pos) -> {
                    freeModel.mSubmissionTimes = pos;
                    freeModel.addRightGreen();
                    if (ScoreDialog.mThread2Dot != null) {
                        ScoreDialog.mThread2Dot.clear();
                    }
                    resetViewShow();
                    //第三步解析OSS数据
                    getOssPageData();
                    mMorePopup.dismiss();
                });
            }

        }

        //刷新数据
        locationModel.clearView(mDataBinding.frameLayout);
        setListView(back_data.getRegionInfo(), back_data.getId());
    }

    /**
     * regionInfo is a JSON array of RegionNoteBean; a null or empty result adds no views. Each
     * bean is stamped with the large region id before its view is added.
     */
    private void setListView(String regionInfo, int regionId) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<RegionNoteBean>>() {
        }.getType();
        List<RegionNoteBean> data = gson.fromJson(regionInfo, type);

        if (data != null && data.size() > 0) {
            for (RegionNoteBean regionInfoBean : data) {
                regionInfoBean.setLargeAreaID(regionId);
                addView(regionInfoBean, regionId);
            }
        }
    }

    /**
     * Does the same as setListView, for a free-practice region, but sets no large-area id and
     * clears nothing; the caller in case 0 clears all views once before looping.
     */
    private void getView(ApiFreePractiseBean.TrTextbookRegionDOSBean back_data) {

        /*   缓存未做题的矩形区域数据集合以便获取对应的笔迹数据,通过找小矩形所在大矩形区域对应的笔迹数据点坐标*/
        locationModel.setChunkLocation(back_data.getId(), new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        String regionInfo = back_data.getRegionInfo();
        Type type = new TypeToken<List<RegionNoteBean>>() {
        }.getType();
        Gson gson = new Gson();
        List<RegionNoteBean> data = gson.fromJson(regionInfo, type);
        if (data != null && data.size() > 0) {
            for (RegionNoteBean regionNoteBean : data) {
                addView(regionNoteBean, back_data.getId());
            }
        }
    }

    /**
     * Turns one small region into a clickable view placed in pixels, tagged with its index so
     * cases 11 and 12 can match scores to it. A click stores the region bounds in dot units for
     * the score dialog, sets commitRegionId, saves pending data and copies the region's dots into
     * ScoreDialog.mThread2Dot. It then requests a score from the cached url or, without one,
     * uploads the dots with type 0. A region with an empty dot list returns without a score
     * request.
     */
    private void addView(RegionNoteBean regionNoteBean, int regionId) {
        final MyScoreClickView scoreClickView = new MyScoreClickView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params.width = getWidth(regionNoteBean.getRight() - regionNoteBean.getLeft());
        params.height = getHeight(regionNoteBean.getBottom() - regionNoteBean.getTop());
        params.setMargins(getWidth(regionNoteBean.getLeft()), getHeight(regionNoteBean.getTop()), 0, 0);
        scoreClickView.setLayoutParams(params);
        scoreClickView.setTag(regionNoteBean.getIndex());
        scoreClickView.setOnClickListener(v -> {
            mViewInitializationLeft = regionNoteBean.getLeft() / DotUtils.getDistPerunit();
            mViewInitializationTop = regionNoteBean.getTop() / DotUtils.getDistPerunit();
            mViewInitializationBottom = regionNoteBean.getBottom() / DotUtils.getDistPerunit();
            mViewInitializationRight = regionNoteBean.getRight() / DotUtils.getDistPerunit();
            commitRegionId = regionId + "";
            SaveData();
            if (locationModel.getNumberData().containsKey(regionNoteBean.getIndex())) {
                List<List<Dot>> lists = locationModel.getNumberData().get(regionNoteBean.getIndex());
                if (lists != null) {
                    if (lists.size() == 0) {
                        return;
                    }
                    ScoreDialog.mThread2Dot = new ArrayList<>();
                    for (List<Dot> dots : lists) {
                        for (Dot dot : dots) {
                            ScoreDialog.mThread2Dot.add(GsonUtils.copyDot(dot));
                        }
                    }

                    String saveUrl = roomModel.getSaveUrl(String.valueOf(regionNoteBean.getIndex()));
                    if (TextUtils.isEmpty(saveUrl)) {
                        aloneUpload(regionNoteBean.getIndex(), lists, 0);
                    } else {
                        freeModel.saveScore(saveUrl, commitRegionId, regionNoteBean.getIndex());
                    }
                }

            }

        });

        // Only type 2 regions are registered for dot grouping, so only they take writing and count
        // toward the finished check in titleBtnGreen. The key joins the large and small ids, for
        // example region 12 and index 3 give "12-3".
        if (regionNoteBean.getType() == 2) {
            locationModel.getLocationData().put(regionId + "-" + regionNoteBean.getIndex(), new LocationBean(regionNoteBean.getLeft(), regionNoteBean.getTop(), regionNoteBean.getRight(), regionNoteBean.getBottom()));
        }
        // The view list and the frame layout gain the view in the same posted step, so they stay
        // in step.
        mHandler.post(() -> {
            locationModel.getViews().add(scoreClickView);
            mDataBinding.frameLayout.addView(scoreClickView);
        });

    }

    /**
     * Converts a paper distance to a height in pixels: the value is divided by getDistPerunit and
     * scaled by the pen view's background-to-paper height ratio.
     */
    private int getHeight(double top) {
        return (int) DotUtils.getPoint((float) (top / DotUtils.getDistPerunit()), mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit());
    }

    /**
     * Same conversion as getHeight, using the background and paper widths.
     */
    private int getWidth(double width) {
        return (int) DotUtils.getPoint(((float) (width / DotUtils.getDistPerunit())), mDataBinding.penview.getBG_WIDTH(), mDataBinding.penview.getPAPER_WIDTH(), DotUtils.getDistPerunit());
    }

    private View contentView;


    /**
     * Posted 5000 ms after each pen-up and cancelled by every pen-down, so it saves and scores the
     * current region only after writing pauses.
     */
    private Runnable AoToScore = () -> {
        SaveData();
        //评分
        autoScore(locationModel.currentKey, locationModel.getNumberData());
    };

    private void addCacheDot(Dot dot) {
        // Every dot joins the in-memory cache; it is also stored in the room only while both a
        // large and a small region are current and no replay is running.
        locationModel.addCacheDot(dot);
        //房间数据,缓存本地文件.
        if (locationModel.chunkCurrentKey != -1 && locationModel.currentKey != -1) {
            if (!locationModel.isRoomData()) {
                roomModel.addDot(dot);
            }
        }
    }

    @Override
    protected void titleBtnGreen() {
        // Mode 1 shows the submission popup; mode 2 saves and submits.
        if (acType == 1) {
            // Type 1 opens the popup built in getRecordView, once the record has loaded.
            if (mMorePopup == null) return;
            setAlpha(0.8f);
            mMorePopup.showAsDropDown(mDataBinding.includeTitle.titleBtnUser, 0, 0);
            mMorePopup.setOnDismissListener(onDismissListener);
        } else if (acType == 2) {
            //保存数据到内存.
            SaveData();
            //单独开启一个线程保存当前页数据
            snapshotThread = new Thread(() -> {
                // The snapshot is rendered on its own thread into a fresh stream with an initial
                // capacity of 8 << 10 = 8192 bytes; ossCommitData waits for it.
                byteArrayOutputStream = new ByteArrayOutputStream(8 << 10);
                // The snapshot is drawn on its own thread while the dialog below may be open;
                // ossCommitData joins the thread before reading the stream.
                Bitmap viewBitmap = getViewBitmap(mDataBinding.frameLayout);
                if (viewBitmap != null) {
                    viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }
            });
            snapshotThread.start();
            //判断是否做完
            if (locationModel.getNumberData().size() < locationModel.getLocationData().size()) {
                // The page counts as unfinished when fewer regions hold dots than there are
                // registered type 2 regions. "Submit anyway" commits; "keep practising" does
                // nothing.
                TipDialogBean bean = new TipDialogBean("提示", "字还没写完哦，请写完再提交吧!", "直接提交", "继续练习");
                showTip(bean, new DialogListener() {
                    @Override
                    public void leftBtn() {
                        freeModel.postStatusValue(BaseMutualData.API_START);
                        ossCommitData();
                    }

                    @Override
                    public void rightBtn() {

                    }
                });
            } else {
                ossCommitData();
            }

        }
    }

    /**
     * Written on the snapshot thread and read by ossCommitData only after join, so the read sees
     * the finished image.
     */
    private ByteArrayOutputStream byteArrayOutputStream;
    private Thread snapshotThread;
    private int mViewWidth, mViewHeight;
    /**
     * Large region id sent with every score request; set by a region click or by autoScore.
     */
    private String commitRegionId;

    private Bitmap getViewBitmap(View view) {
        // Before the page size is known, no bitmap is drawn and the stream stays empty.
        if (mViewWidth == 0 || mViewHeight == 0) {
            return null;
        }
        // The bitmap has the page size from the server, not the view's size, and is filled white
        // before the view is drawn onto it.
        Bitmap bitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;

    }

    private String fontPic;

    private void ossCommitData() {
        // allNumber counts the written small regions over all large regions; for example two large
        // regions with 3 and 2 regions give 5. No data or a commit already running stops here.
        allNumber = 0;
        for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> chunkData : locationModel.getChunkNumberData().entrySet()) {
            Map<Integer, List<List<Dot>>> data = chunkData.getValue();
            allNumber += data.size();
        }
        if (allNumber == 0) {
            showToast("没有数据...");
            return;
        }
        if (isCommitting) {
            showToast("正在提交中...");
            return;
        }
        isCommitting = true;
        commitNumber = 0;
        try {
            // snapshotThread is always assigned by titleBtnGreen before it calls this method.
            snapshotThread.join();
        } catch (InterruptedException e) {
            LogUtils.e(e.toString());
        }
        if (byteArrayOutputStream == null) {
            return;
        }
        final byte[] bytes = byteArrayOutputStream.toByteArray();
        showLoadDialog();
        if (bytes != null && bytes.length > 0) {
            // The snapshot is uploaded first, and its url is shared by every large region's bean.
            final String key = "APP/" + System.currentTimeMillis();
            OSSUtils.uploadSynchronous(key, bytes, new OSSUtils.CallBack() {
                @Override
                public void onSuccess(String s) {
                    fontPic = s;
                    for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> chunkData : locationModel.getChunkNumberData().entrySet()) {
                        Map<Integer, List<List<Dot>>> data = chunkData.getValue();
                        // setNumberData switches the model to this large region's map, so
                        // getNumberData below reads it.
                        locationModel.setNumberData(data);
                        if (locationModel.getNumberData().size() > 0) {
                            mItemBean = new HandFreeWritingBean();
                            mItemCommitBean.add(mItemBean);
                            mItemBean = mItemCommitBean.get(mItemCommitBean.size() - 1);
                            mItemBean.setFontPic(fontPic);
                            mItemBean.setStudentHandwritings(new ArrayList<>());
                            // itemList now refers to this bean's list, which type-1 upload
                            // callbacks append to.
                            itemList = mItemBean.getStudentHandwritings();
                            mItemBean.setRegionId(chunkData.getKey());
                            for (Map.Entry<Integer, List<List<Dot>>> entry : locationModel.getNumberData().entrySet()) {
                                final int key = entry.getKey();
                                final List<List<Dot>> lists = entry.getValue();
                                aloneUpload(key, lists, 1);
                            }

                        }
                    }
                }

                @Override
                public void onFailure() {
                    // Resetting the flag lets the user try again after the snapshot upload fails.
                    isCommitting = false;
                    disLoadDialog();
                    showToast("提交失败！");
                }
            });
        }

    }


    /**
     * 是否正在提交
     */
    private boolean isCommitting;
    /**
     * 最终需要上传集合dot的大小
     */
    private int allNumber;
    /**
     * 当前已经提交了几个
     */
    private int commitNumber;

    /**
     * 点击设备重连按钮的通知.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        // Switches the title's right button to its orange state.
        freeModel.mViewBean.titleBean.setRightOrange();
    }

    /**
     * 单独上传数据
     *
     * @param uploadType 0-->点击获取分数上传 1--->提交时上传  2-->自动评分上传
     */
    private void aloneUpload(final int key, final List<List<Dot>> value, final int uploadType) {
        // The dots are serialized to JSON; an empty result or one of 5 characters or fewer returns
        // with no upload and no callback.
        String json = GsonUtils.getJson(value);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (json.length() <= 5) {
            return;
        }
        // For example millis 1000, regionId "12" and key 3 give "APP/1000123".
        final String newKey = "APP/" + System.currentTimeMillis() + regionId + key;
        final HandFreeWritingBean.StudentHandwritingsBean bean = new HandFreeWritingBean.StudentHandwritingsBean();
        bean.setIndex(key);
        OSSUtils.uploadSynchronous(newKey, json.getBytes(StandardCharsets.UTF_8), new OSSUtils.CallBack() {
            @Override
            public void onSuccess(String s) {
                // Type 0 requests a score from the url. Type 1 records the url, counts the upload
                // and checks for completion. Type 2 caches the url under the key and then requests
                // an auto score.
                switch (uploadType) {
                    case 0:
                        freeModel.saveScore(s, commitRegionId, key);
                        break;
                    case 1:
                        bean.setHandwritingUrl(s);
                        itemList.add(bean);
                        commitNumber++;
                        goCommit();
                        break;
                    case 2:
                        //自动评分
                        roomModel.putSaveSore(String.valueOf(key), s);
                        freeModel.autoSaveScore(s, commitRegionId, key);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onFailure() {
                // A failed commit upload is still counted, so goCommit can reach allNumber without
                // that region's handwriting.
                switch (uploadType) {
                    case 0:
                    case 2:
                        showToast("上传失败，无法进行评分");
                        break;
                    case 1:
                        commitNumber++;
                        goCommit();
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Region bounds in dot units, set by a region click and passed to the score dialog.
     */
    private double mViewInitializationLeft;
    private double mViewInitializationTop;
    private double mViewInitializationBottom;
    private double mViewInitializationRight;

    /**
     * Any open dialog is replaced. Template bounds are divided by getDistPerunit and each
     * sub-score by 100, for example an orderScore of 85 becomes 0.85; the total score is passed
     * unscaled.
     */
    private void showScoreDialog() {
        if (scoreDialog != null) {
            scoreDialog.dismiss();
        }
        scoreDialog = new ScoreDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("left", mViewInitializationLeft);
        bundle.putDouble("top", mViewInitializationTop);
        bundle.putDouble("bottom", mViewInitializationBottom);
        bundle.putDouble("right", mViewInitializationRight);
        bundle.putDouble("teacher_left", freeModel.getScoreBean().getTemp_data().getTemp_coor().getLeft() / DotUtils.getDistPerunit());
        bundle.putDouble("teacher_top", freeModel.getScoreBean().getTemp_data().getTemp_coor().getTop() / DotUtils.getDistPerunit());
        bundle.putDouble("teacher_right", freeModel.getScoreBean().getTemp_data().getTemp_coor().getRight() / DotUtils.getDistPerunit());
        bundle.putDouble("teacher_bottom", freeModel.getScoreBean().getTemp_data().getTemp_coor().getBottom() / DotUtils.getDistPerunit());
        bundle.putDouble("score", freeModel.getScoreBean().getScore_data().getScore());
        bundle.putDouble("orderScore", freeModel.getScoreBean().getScore_data().getOrderScore() / 100d);
        bundle.putDouble("structureScore", freeModel.getScoreBean().getScore_data().getStructureScore() / 100d);
        bundle.putDouble("speedScore", freeModel.getScoreBean().getScore_data().getSpeedScore() / 100d);
        bundle.putDouble("strengthScore", freeModel.getScoreBean().getScore_data().getStrengthScore() / 100d);
        bundle.putDouble("strokeScore", freeModel.getScoreBean().getScore_data().getStrokeScore() / 100d);
        bundle.putDouble("penScoreValue", freeModel.getScoreBean().getScore_data().getPenScoreValue() / 100d);

        bundle.putString("advantage", freeModel.getScoreBean().getScore_data().getAdvantage());
        bundle.putString("disadvantage", freeModel.getScoreBean().getScore_data().getDisadvantage());
        scoreDialog.setArguments(bundle);
        scoreDialog.show(getSupportFragmentManager(), "");
    }


    private void goCommit() {
        // Called after every commit upload callback. The handwriting is saved only when
        // commitNumber equals allNumber, for example on the 5th of 5.
        isCommitting = false;
        if (commitNumber == allNumber) {
            mFreeWritingBean = new FreeWritingBean();
            mFreeWritingBean.setTextbookId(textbookId + "");
            mFreeWritingBean.setTrStudentPracticeDOS(mItemCommitBean);
            freeModel.saveHandwriting(mFreeWritingBean);
        }
    }

    /**
     * Height of the scroll parent, read after layout; 0 until then.
     */
    private int scrollViewParentHeight;

    private void getScrollViewHeight() {
        mDataBinding.scrollViewParent.post(() -> scrollViewParentHeight = mDataBinding.scrollViewParent.getHeight());
    }

    /**
     * 点阵数据获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDot(DeviceDotEvent event) {
        // Once loading has finished, dots are drawn only when region data exists; otherwise they
        // are dropped. Before then they are buffered for case 10.
        Dot dot = event.getDot();
        event.isOnLine();
        if (!Successfully && !isGetData && dot.type == Dot.DotType.PEN_DOWN) {
            isGetData = true;
            freeModel.getData(dot);
        }
        if (Successfully) {
            if (locationModel.getLocationData() == null || locationModel.getLocationData().size() == 0) {
                return;
            }
            getChunkCurrentKeyLocation(dot);
            processEachDot(dot);
        } else {
            //缓存数据
            mBgCacheDot.add(dot);
        }
    }

    /**
     * Tells the location model to save its pending region data; called before a region change, a
     * region click, an auto score and a submit.
     */
    private void SaveData() {
        locationModel.saveData();
    }


    private void getChunkCurrentKeyLocation(Dot dot) {
        // With no current large region, the dot selects one. Otherwise a dot outside the current
        // rectangle saves pending data and selects a new one. The bounds are inclusive: with x0 =
        // 0 and x1 = 100, ab_x 100 stays inside and 101 switches.
        if (locationModel.chunkCurrentKey == -1) {
            locationModel.getChunkCurrentKey(dot);
        } else {
            if (!(dot.ab_x >= locationModel.chunkCurrentLocationBean.x0 && dot.ab_y >= locationModel.chunkCurrentLocationBean.y0 && dot.ab_x <= locationModel.chunkCurrentLocationBean.x1 && dot.ab_y <= locationModel.chunkCurrentLocationBean.y1)) {
                SaveData();
                locationModel.getChunkCurrentKey(dot);
            }
        }
    }

    private void dataLocation(Dot dot) {
        // Groups dots into the current small region. A pen-down inside it extends the region. A
        // pen-down elsewhere first closes out cached dots of the previous region, scoring them at
        // once and cancelling the pending delayed score, then starts a new cache with this dot and
        // looks up the next region.
        if (dot.type == Dot.DotType.PEN_DOWN) {
            if (locationModel.currentKey >= 0 && locationModel.currentLocationBean != null &&
                    (dot.ab_x >= locationModel.currentLocationBean.x0 && dot.ab_y >= locationModel.currentLocationBean.y0 && dot.ab_x <= locationModel.currentLocationBean.x1 && dot.ab_y <= locationModel.currentLocationBean.y1)) {
                locationModel.downDotAddLocation();
                addCacheDot(dot);
            } else {
                if (locationModel.getCacheDotList().size() > 0 && locationModel.currentKey >= 0) {
                    locationModel.downDotOtherLocation();
                    mHandler.removeCallbacks(AoToScore);
                    autoScore(locationModel.currentKey, locationModel.getNumberData());
                }
                //清理缓存,新放入down点
                locationModel.clearCacheDot();
                // This runs even when no region matches, so the cache always starts with the
                // newest pen-down.
                addCacheDot(dot);
                locationModel.getNextCurrentKey(dot);
            }
        } else {
            if (locationModel.currentKey >= 0 && locationModel.currentLocationBean != null &&
                    (dot.ab_x >= locationModel.currentLocationBean.x0 && dot.ab_y >= locationModel.currentLocationBean.y0 && dot.ab_x <= locationModel.currentLocationBean.x1 && dot.ab_y <= locationModel.currentLocationBean.y1)) {
                addCacheDot(dot);
            } else {
                if (locationModel.getCacheDotList().size() > 0 && locationModel.currentKey >= 0) {
                    locationModel.moveDotOtherLocation();
                    mHandler.removeCallbacks(AoToScore);
                    autoScore(locationModel.currentKey, locationModel.getNumberData());
                }
                //清理缓存,将当前点改为down点作为新的起点
                locationModel.getCacheDotList().clear();
                // A move or up dot that leaves the region becomes a pen-down and starts the new
                // region's cache. Because the same dot object continues to savePointData, it is
                // drawn as a new stroke too.
                dot.type = Dot.DotType.PEN_DOWN;
                addCacheDot(dot);
                locationModel.getNextCurrentKey(dot);
            }
        }
        // Outside every region the toast appears at most once per 3000 ms and never during replay.
        if (locationModel.currentKey == -1 && System.currentTimeMillis() - lastTime > 3000 && !locationModel.isRoomData()) {
            //避免频繁提示.
            lastTime = System.currentTimeMillis();
            showToast("超出书写范围");
        } else if (dot.type == Dot.DotType.PEN_UP) {
            // A pen-up drops the cached upload url for the current region, so the next score
            // uploads the new writing, and schedules the auto-score 5000 ms later.
            roomModel.delSaveUrl(String.valueOf(locationModel.currentKey));
            mHandler.postDelayed(AoToScore, 5000);
        } else if (dot.type == Dot.DotType.PEN_DOWN) {
            //每次按下的时候,都需要将延迟执行的上传本次所有书写数据删除掉.等待下次构建新的数据.
            mHandler.removeCallbacks(AoToScore);
        }
    }

    /**
     * dataLocation runs first on every dot, including those dropped below.
     */
    private void processEachDot(Dot dot) {
        //数据解析
        dataLocation(dot);
        /*  dot 为非有效数据*/
        if (dot.force < 0) {
            // Dots with negative force, no type, or a negative book or page id are grouped but not
            // drawn.
            return;
        }
        if (dot.type == null) {
            return;
        }
        int bookID = dot.BookID;
        int pageID = dot.PageID;

        if (pageID < 0 || bookID < 0) {
            return;
        }

        //处理点坐标进行绘画
        savePointData(dot, bookID, pageID);
    }

    /**
     * y of the last auto-scroll target, in canvas pixels.
     */
    private int lastPointY;

    /**
     * 将点阵坐标换算为画布坐标并绘制
     */
    private void savePointData(Dot dot, int bookID, int pageID) {
        // Dot coordinates are scaled from paper units to background pixels on each axis.
        float x = DotUtils.getPoint((float) dot.ab_x, mDataBinding.penview.getBG_WIDTH(), mDataBinding.penview.getPAPER_WIDTH(), DotUtils.getDistPerunit());

        float y = DotUtils.getPoint((float) dot.ab_y, mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit());

        if (dot.type == Dot.DotType.PEN_DOWN) {
            // A pen-down scrolls only when it lands more than a third of the parent height from
            // the last target, for example beyond 300 px when the parent is 900.
            if (Math.abs(y - lastPointY) > scrollViewParentHeight / 3) {
                smoothScrollView((int) y);
            }
        }

        // Pen-down and move are drawn only with positive force, as modes 0 and 1; only a pen-up
        // with zero or negative force is drawn, as mode 2.
        int force = dot.force;
        if (force > 0) {
            if (dot.type == Dot.DotType.PEN_DOWN) {
                if (pageID < 0 || bookID < 0) {
                    return;
                }
                mDataBinding.penview.processDot(x, y, force, 0);
                return;
            }
            if (dot.type == Dot.DotType.PEN_MOVE) {
                mDataBinding.penview.processDot(x, y, force, 1);
                return;
            }
        } else {
            if (dot.type == Dot.DotType.PEN_UP) {
                mDataBinding.penview.processDot(x, y, force, 2);
            }
        }
    }


    /**
     * Centres y in the parent; for example y 1200 with a 900 px parent scrolls to 750.
     */
    private void smoothScrollView(final int y) {
        lastPointY = y;
        mDataBinding.scrollView.smoothScrollTo(0, y - (scrollViewParentHeight / 2));

    }

    private ViewTreeObserver.OnGlobalLayoutListener viewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            mDataBinding.penview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_free_practise;
    }
}
