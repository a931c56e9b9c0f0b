/*
 * Shows one printed page behind live smart-pen ink, lays a clickable box over each writing cell,
 * and scores, replays, records and submits what is written in them. acType selects the mode.
 * onAfterLoadView, the first pen-down or a page jump asks the view models for data, and their
 * status codes return through handleStatus, which loads the page image and builds the boxes. Dots
 * from the pen, from downloads or from local storage pass through getChunkCurrentKeyLocation,
 * processEachDot, dataLocation and savePointData, which find their region and box, trigger scoring
 * and draw them. Submissions upload the page capture and each box's strokes through OSSUtils, then
 * send once commitNumber shows that every upload is back.
 */
package cn.galsatia.mooocat.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.adapter.BaseRecycleViewAdapter;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.bean.AutoScoreBean;
import cn.galsatia.mooocat.bean.DotBean;
import cn.galsatia.mooocat.bean.FreeWritingBean;
import cn.galsatia.mooocat.bean.HandFreeWritingBean;
import cn.galsatia.mooocat.bean.HandWritingBean;
import cn.galsatia.mooocat.bean.LocationBean;
import cn.galsatia.mooocat.bean.NoteDataItemBtnBean;
import cn.galsatia.mooocat.bean.RegionNoteBean;
import cn.galsatia.mooocat.bean.TipDialogBean;
import cn.galsatia.mooocat.bean.api.ApiAssessmentDetailsTmp;
import cn.galsatia.mooocat.bean.api.ApiAutoPageBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteModelBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.bean.api.ApiNoteTeacherBean;
import cn.galsatia.mooocat.bean.api.ApiTeaEvaluatingBean;
import cn.galsatia.mooocat.bean.itembean.HandEvaluatingBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.databinding.ActivityNoteDetailsBinding;
import cn.galsatia.mooocat.dialog.ScoreDialog;
import cn.galsatia.mooocat.dialog.SetTemplateDialog;
import cn.galsatia.mooocat.event.AoToNewPageEvent;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.event.DeviceDotEvent;
import cn.galsatia.mooocat.event.RefreshEvent;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.room.entity.RoomDot;
import cn.galsatia.mooocat.room.entity.ScoreRoom;
import cn.galsatia.mooocat.surfaceview.DrawViewV2;
import cn.galsatia.mooocat.surfaceview.util.DotUtils;
import cn.galsatia.mooocat.surfaceview.util.GlideRoundTransform;
import cn.galsatia.mooocat.surfaceview.util.GsonUtils;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.OSSUtils;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.NoteLocationModel;
import cn.galsatia.mooocat.vm.NoteModel;
import cn.galsatia.mooocat.vm.RoomModel;
import cn.galsatia.mooocat.widget.MyScoreClickView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 笔记记单
 */

@Route(path = "/activity/NoteDetailsActivity")
public class NoteDetailsActivity extends BaseDataBindingActivity<ActivityNoteDetailsBinding> {

    private static final String TAG = "NoteDetailsActivity";
    /**
     * Mode codes stored in acType. onAfterLoadView, the box click handler, titleBtnGreen,
     * ossCommitData, aloneBitmap, aloneUpLoadData, goCommit, autoScore and onReceiveDot each
     * switch on them. A new mode must be added to every switch that should handle it, because a
     * code a switch does not list falls through to nothing there.
     */
    @Deprecated
    public static final int TYPE_STUDENT_TEXTBOOKS = 0;//学生提交教材数据
    public static final int TYPE_STUDENT_TEXTBOOKS_RECORD = 1;//学生提交教材记录
    public static final int TYPE_TEACHER_TEXTBOOKS = 2;//老师提交教材模板
    public static final int TYPE_TEACHER_TEXTBOOKS_RECORD = 3;//老师查看记录提交评分
    public static final int TYPE_STUDENT_FREE_RECORD = 4;//学生自由模式记录
    public static final int TYPE_STUDENT_FREE = 5;//学生自由模式
    public static final int TYPE_TEACHER_EXAMINATION = 6;//老师手写批阅
    public static final int TYPE_TEACHER_EXAMINATION_RECORD =7;//老师手写批阅详情
    /**
     * onAfterLoadView sends this mode to autoNewPage. Status 15 then replaces acType according to
     * the page's textbook type: types 0 and 1 give 2 or 9 depending on the user, type 2 gives 5
     * and type 3 gives 6.
     */
    public static final int TYPE_UNKNOWN = 8;//界面数据未获取到 上下翻页模式

    public static final int TYPE_STUDENT_TEXTBOOKS_FREE = 9; //教材手写模式


    /**
     * View models from ViewModelProvider, one instance each for this activity. noteModel loads
     * remote data and scores. roomModel stores dots, scores and upload urls through Room entities
     * for the current region id. locationModel maps dot coordinates to large regions and boxes and
     * holds their strokes.
     */
    private NoteModel noteModel;
    private RoomModel roomModel;
    private NoteLocationModel locationModel;

    private List<HandWritingBean.StudentHandwritingsBean> studentHandWritings;//学生提交学生手写批改框集合
    /**
     * Live dots that arrive in modes 2, 5 and 6 before the boxes exist (Successfully false), plus
     * dots handed over from the pen listener by setNoteViewData. setListView, setListView_history
     * and status 10 replay them after the boxes are built and clear the list right after each
     * replay, so no dot is drawn twice.
     */
    private List<Dot> mBgCacheDot = new ArrayList<>();
    private FreeWritingBean mFreeWritingBean;//自由练习提交数据
    private HandFreeWritingBean mItemBean;// Item的数据
    private List<HandFreeWritingBean> mItemCommitBean = new ArrayList<>();//手写模式练习提交数据
    /**
     * Points at the handwriting list of the newest bean in mItemCommitBean. aloneUpLoadData
     * appends each uploaded free-mode box to it, so ossCommitData's upload callback reassigns it
     * for every large region it walks.
     */
    private List<HandFreeWritingBean.StudentHandwritingsBean> itemList = new ArrayList<>();//学生提交数据集合
    /**
     * Built by status 14, or by status 15 in marking mode. ossCommitData sets its result picture,
     * and aloneUpLoadData appends one entry per uploaded box before goCommit sends it.
     */
    private HandEvaluatingBean mHandEvaluatingBean;//老师手写批阅提交数据
    /**
     * Created once by status 0 with studentHandWritings as its list. studentHandWritings is
     * emptied at each textbook submission and refilled by aloneUpLoadData.
     */
    private HandWritingBean mHandWritingBean;//教材提交数据

    private ScoreDialog scoreDialog;
    private SetTemplateDialog setTemplateDialog;

    /**
     * For teacher template clicks, the clicked large region's map from box index to strokes.
     * aloneBitmap later uploads onClickMap.get(teaIndex) as the template strokes.
     */
    private Map<Integer, List<List<Dot>>> onClickMap = new HashMap<>();//一个key 对应多个手写点
    String studentId = "";
    /**
     * Holds the JPEG from the last getByteArrayOut call. Each call swaps in a new stream. It stays
     * null until the first capture, which ossCommitData checks before uploading.
     */
    ByteArrayOutputStream byteArrayOutputStream;

    /**
     * Set when a submission starts; a second tap while it is set only shows a toast. goCommit
     * clears it on every finished box upload, and a failed page picture upload clears it too.
     */
    private boolean isCommitting;//标记是否在提交数据
    /**
     * Sum over all large regions of the boxes that hold strokes. For example, 3 written boxes in
     * one region and 2 in another give 5. goCommit sends free and marking submissions when
     * commitNumber reaches it.
     */
    private int allNumber;//用于判断异常区域数量的判断

    private String url1;//老师手写地址
    private String url2;//学生手写地址

    /**
     * Counts box uploads finished during one submission. It is reset to 0 when a submission
     * starts, after textbook, template and marking commits, and when a submission's stroke upload
     * fails. It is static, so every instance of this activity shares it.
     */
    private static int commitNumber;//提交的数量
    /**
     * True once the page's boxes are built. While it is false, onReceiveDot caches live dots in
     * modes 2, 5 and 6 instead of drawing them, and a pen-down there may request page data. Status
     * 15 and the switch to template mode set it back to false.
     */
    private boolean Successfully;//区域数据加载完成
    /**
     * Set by the pen-down that requests page data, so later dots do not request it again. Status 9
     * clears it so that the next pen-down retries.
     */
    private boolean isGetData;
    /**
     * Time of the last out-of-range toast. dataLocation shows that toast at most once every 3000
     * ms.
     */
    private long lastTime;//上一次提示超出范围的时间
    private String demoVideoUrl;//演示视频
    private String expVideoUrl;//解说视频
    private String teaFontPic;//老师提交字的图片
    private String teaHandwritingUrl;//老师提交的手写路径
    /**
     * executedRegions counts the regions of an auto-jumped page whose boxes have been added on the
     * main thread. When it equals trTextbookRegionDOSSize at a region's last box, setNoteViewData
     * runs.
     */
    private int executedRegions;//已执行的区域数量
    private int trTextbookRegionDOSSize;//总数
    private int commitRegionId;//老师提交的区域ID
    private int teaIndex;//老师提交的是第几个框
    private String mRecordTemplate;//上一次下载的模板笔迹 (each box has its own template)
    int acType;//主要标记界面跳转
    /**
     * Pixel y the scroll view was last centred on. savePointData scrolls again only when a
     * pen-down lands more than a third of the visible height away from it. -1 means there has been
     * no scroll yet on this page.
     */
    private int lastPointY;//上一个坐标的Y
    private int mViewHeight;//布局高度
    private int mViewWidth;//布局宽度
    /**
     * Region picture of the last located or clicked region, handed to SetTemplateDialog as its
     * url.
     */
    private String mViewInitializationUrl;
    boolean isChangeWH = false;

    /**
     * Bounds of the last clicked box, in the units left after dividing by
     * DotUtils.getDistPerunit(). They are set on each box click and passed to ScoreDialog and
     * SetTemplateDialog.
     */
    private double mViewInitializationLeft;
    private double mViewInitializationTop;
    private double mViewInitializationRight;
    private double mViewInitializationBottom;
    String resultUrl;

    private int scrollViewParentHeight;//滚动布局父容器高度

    /*用来标记是否拿到图片上传*/
    boolean isCommitBitmap;

    /*章节*/
    private int lastSectionID = -1;
    /**
     * Together with lastSectionID, which stays -1 until status 15 sets a page, these identify the
     * page whose dots are accepted. isPage compares all four with each dot.
     */
    private int lastBookID;
    private int lastOwnerID;
    private int lastPageID;
    /**
     * Set while record mode switches to template mode. While it is set, downOssData does not draw
     * downloaded record dots. Status 3 builds the boxes directly and clears it.
     */
    private boolean isSwitchAcType;//切换模式
    /**
     * Size of the marking page bitmap. onAfterLoadView copies it into mViewWidth and mViewHeight
     * for the image request.
     */
    int pageWidth;
    int pageHeight;

    /**
     * Page parameters read by onBeforeLoadView and onAfterLoadView. Statuses 3, 13 and 15
     * overwrite regionId and textbookId with values from the loaded page.
     */
    String textbookId;//教材id
    String title;//题目
    String page_number;//页码
    String regionId;//教材区域id
    String evaluatingPageUrl;
    String textbookPageId;//页面的id

    /**
     * In record modes it is passed with regionId and studentId to request a practice record. In
     * marking record mode it is passed to request assessment details.
     */
    String practiceTime;//记录练习时间

    private String fontPic;//字的图片地址

    /**
     * Keyed by large region id and filled as each region is built. getChunkCurrentKeyLocation
     * reads them to switch the header picture and video links as the pen moves between regions.
     * Status 15 clears them for a new page.
     */
    private Map<Integer, String> regionPicList = new HashMap<>();//记录 localkey中的图片地址
    private Map<Integer, String> expVideoUrlList = new HashMap<>();
    private Map<Integer, String> demoVideoUrlList = new HashMap<>();

    /**
     * Built once, on the first record or assessment load, with one numbered button per submission.
     * Clicking an item reloads the page for that submission. titleBtnGreen shows it in record
     * modes.
     */
    private PopupWindow mMorePopup;//绿色按钮选择记录次数
    private View contentView;

    //判断是否是第一个区域
    private boolean isOne = true;

    /*标记首次处理点数据*/
    private boolean isFirstEntry = true;

    /**
     * Runs before the layout is bound. noteModel takes its title from acType and is given
     * roomModel, whose local data is keyed by regionId when one was supplied.
     */
    @Override
    public void onBeforeLoadView() {
        noteModel = obtainViewModel(this);
        noteModel.setTitleView(acType);
        roomModel = obtainRoomModel(this);
        if(!TextUtils.isEmpty(regionId)){
            roomModel.setNoteRegionId(regionId);
        }
        noteModel.setRoomModel(roomModel);
        locationModel = obtainLocationModel(this);
    }

    /**
     * Starts loading for the current mode. Modes 0, 1, 3, 4, 6, 7 and 8 request data here. Modes 2
     * and 5 load nothing and wait for a pen-down in onReceiveDot. The window flag keeps the screen
     * on while this activity is shown.
     */
    @Override
    public void onAfterLoadView() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Log.i(TAG, "onAfterLoadView: acType = " + acType);

        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS:
                noteModel.getWordData(regionId);
                break;
            case TYPE_STUDENT_TEXTBOOKS_RECORD:
            case TYPE_STUDENT_FREE_RECORD:
                LogUtils.e("onAfterLoad View regionId:" + regionId);
                LogUtils.e("onAfterLoad ViewstudentId:" + studentId);
                LogUtils.e("onAfterLoadView practiceTime:" + practiceTime);
                noteModel.getPracticeDetails(regionId, studentId, practiceTime);
                break;
            case TYPE_TEACHER_TEXTBOOKS_RECORD:
                noteModel.getTeaPracticeHistory(regionId);
                break;
            case TYPE_TEACHER_EXAMINATION:
                //设置评测表题目
                roomModel.setNoteRegionId(textbookId + page_number);
                noteModel.setTitleTip(title, page_number);
                mViewWidth = pageWidth;
                mViewHeight = pageHeight;
                // The page image is requested at pageWidth by pageHeight. The assessment regions
                // are requested only once that image is the background, so the boxes are placed
                // against the new background size.
                Glide.with(this)
                        .asBitmap()
                        .load(evaluatingPageUrl)
                        .error(R.mipmap.icon_errer)
                        .into(new SimpleTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                noteModel.goAssessmentRegion(textbookId, page_number);
                            }
                        });
                break;
            case TYPE_TEACHER_EXAMINATION_RECORD:
                // The assessment details and the marked result image load independently. Status 16
                // builds the boxes and strokes; this image only replaces the background.
                noteModel.assessmentDetails(practiceTime, textbookId, textbookPageId);
                Glide.with(this)
                        .asBitmap()
                        .load(resultUrl).error(R.mipmap.icon_errer).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mDataBinding.penview.replaceBackgroundImage(resource, 300);
                    }
                });
                break;
            case TYPE_UNKNOWN:
                autoNewPage();
                break;
        }

        // The left list is hidden in free and marking modes. Status 15 shows or hides it again
        // when it changes the mode.
        if (acType == TYPE_STUDENT_FREE_RECORD || acType == TYPE_STUDENT_FREE || acType == TYPE_TEACHER_EXAMINATION || acType == TYPE_TEACHER_EXAMINATION_RECORD) {
            mDataBinding.recordOntTextLeftRecycler.setVisibility(View.GONE);
        }
        mDataBinding.setViewModel(noteModel);
        mDataBinding.setClick(new ClickProxy());
        mDataBinding.penview.setPenMode(DrawViewV2.TYPE_STROKE_PEN);
        // viewLayoutListener removes itself on the first layout pass and does nothing else.
        mDataBinding.penview.getViewTreeObserver().addOnGlobalLayoutListener(viewLayoutListener);
        getScrollViewHeight();
        // Both view models report through status codes handled by handleStatus. They are observed
        // with this activity as lifecycle owner, so the codes arrive on the main thread while the
        // activity is started.
        noteModel.getStatus().observe(this, data -> handleStatus(data.type));
        roomModel.getStatus().observe(this, data -> handleStatus(data.type));
        leftView();
        rightView();

        //加载游标图片显示
        Glide.with(this).load(R.mipmap.text_box).into(mDataBinding.noteImg);

    }

    /**
     * 动态设置图片方框
     *
     */
    public void setGlide(String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_errer)
                .error(R.mipmap.icon_errer)
                .transform(new GlideRoundTransform(8, "#fffe824e", 2))
                .dontAnimate();
        Glide.with(MyApplication.INSTANCE).load(url).apply(options).into(mDataBinding.noteImg);
    }

    /**
     * Gives the right-hand scroll container the shared height SystemUtil.layoutHeight. leftView
     * does the same for the left list.
     */
    private void rightView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.scrollViewParent.getLayoutParams();
        layoutParams.height = SystemUtil.layoutHeight;
        mDataBinding.scrollViewParent.setLayoutParams(layoutParams);
    }

    private void leftView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.recordOntTextLeftRecycler.getLayoutParams();
        layoutParams.height = SystemUtil.layoutHeight;
        mDataBinding.recordOntTextLeftRecycler.setLayoutParams(layoutParams);
    }

    /**
     * 获取滚动布局的高度
     */
    private void getScrollViewHeight() {
        // Posted so that the height is read after layout. savePointData and smoothScrollView use
        // it as the visible height, and it is 0 until this post runs.
        mDataBinding.scrollViewParent.post(() -> {
            scrollViewParentHeight = mDataBinding.scrollViewParent.getHeight();
        });
    }


    /**
     * 上传图片 截图未完成时先同步截图
     * @param type 0 整页截图
     *             1 区域截图
     */
    private synchronized void uploadBitmap(int type) {
        // When the background capture has finished, its stream is uploaded. Otherwise a capture is
        // made here, on the calling thread, before the upload; the two captures take turns on the
        // shared stream.
        if (isCommitBitmap) {
            aloneBitmap(byteArrayOutputStream);
        } else {
            LogUtils.e("之前的子线程  没有获取到位?");
            getByteArrayOut(type);
            aloneBitmap(byteArrayOutputStream);
        }
    }

    /**
     * Crop rectangle for region captures, set by a template box click. Left and top are pixel
     * margins. mViewRight and mViewBottom hold the box width and height, which Bitmap.createBitmap
     * takes as its last two arguments. For example, a box at 40,120 sized 90 by 90 crops exactly
     * those 90 by 90 pixels.
     */
    private int mViewLeft;
    private int mViewTop;
    private int mViewRight;
    private int mViewBottom;

    /**
     * 获取字的截图
     *
     * @param type 0 整页截图
     *             1 区域截图
     */
    private synchronized void getByteArrayOut(int type) {
        // Type 0 compresses the whole pen view bitmap as JPEG at quality 100. Any other type first
        // crops the rectangle held in mViewLeft to mViewBottom. A null bitmap leaves the new
        // stream empty, which aloneBitmap and ossCommitData treat as nothing to upload.
        if(type == 0) {
            byteArrayOutputStream = new ByteArrayOutputStream(1024 * 8);
            Bitmap bitmap = mDataBinding.penview.getBitmap();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            }
        } else {
            byteArrayOutputStream = new ByteArrayOutputStream(1024 * 8);
            if (mDataBinding.penview.getBitmap() != null) {
                Bitmap.createBitmap(mDataBinding.penview.getBitmap(), mViewLeft, mViewTop, mViewRight, mViewBottom)
                        .compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            }
        }

    }

    /***
     * 线程池中获取字的截图
     */
    private void threadGetBitmap(int type) {
        // The flag is cleared before the task is queued and set only after the capture finishes.
        // If the background task has not finished, uploadBitmap makes its own capture.
        isCommitBitmap = false;
        SystemUtil.executor.execute(() -> {
            getByteArrayOut(type); //获取字的截图
            isCommitBitmap = true;
        });
    }


    /**
     * 老师请求教材数据
     */
    private void setTeacherView(List<ApiFreePractiseBean.TrTextbookRegionDOSBean> trTextbookRegionDOS) {
        // Clears the previous locations and boxes, then builds each region in list order. The
        // first region sets the header picture.
        locationModel.clearLocationAndView(mDataBinding.frameLayout);
        for (ApiFreePractiseBean.TrTextbookRegionDOSBean trTextbookRegionDOSBean : trTextbookRegionDOS) {
            getView(trTextbookRegionDOSBean);
        }
    }


    /**
     * 学生记录记单
     */
    private void getRecordView(ApiNoteRecordBean.RegionBean back_data, List<ApiNoteRecordBean.RegiontimesBean> allRegionBeanList) {
        // Registers the region's bounds and media links before any box is drawn, so
        // getChunkCurrentKeyLocation can find it.
        locationModel.setChunkLocation(back_data.getId(), new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        regionPicList.put(back_data.getId(), back_data.getRegionPic());
        expVideoUrlList.put(back_data.getId(), back_data.getExpVideoUrl());
        demoVideoUrlList.put(back_data.getId(), back_data.getDemoVideoUrl());

        // Only the first region of the first build sets the header, starts the stroke downloads
        // for the selected submission and builds the submission popup. isOne stays false
        // afterwards, so the popup's own rebuild skips this block.
        if (isOne) {
            isOne = false;
            int count = 0;
            setGlide(regionPicList.get( back_data.getId()));
            mViewInitializationUrl = regionPicList.get(back_data.getId());
            expVideoUrl = expVideoUrlList.get(back_data.getId());
            demoVideoUrl = demoVideoUrlList.get(back_data.getId());
            getOssPageData();
            if(mMorePopup == null) {
                contentView = LayoutInflater.from(this).inflate(R.layout.window_toptobottom, null);
                mMorePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mMorePopup.setOutsideTouchable(true);
                mMorePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mMorePopup.setFocusable(true);
                RecyclerView recyclerView = contentView.findViewById(R.id.top_to_bottom);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                List<NoteDataItemBtnBean> noteDataItemBtnBeans = new ArrayList<>();
                // One button per submission, numbered from 1: three submissions give buttons 1, 2
                // and 3. The click position i is 0-based and is used directly as mSubmissionTimes.
                for (int i = 0; i < allRegionBeanList.size(); i++) {
                    noteDataItemBtnBeans.add(new NoteDataItemBtnBean(++count));
                }
                BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter<>(noteDataItemBtnBeans, R.layout.item_more_popup, BR.popupItem);
                recyclerView.setAdapter(adapter);
                // Switching submission clears the ink and the box data. It then rebuilds the
                // regions of submission i through this method, downloads that submission's strokes
                // and republishes its scores.
                adapter.setOnItemClickListener((binding, i) -> {
                    noteModel.mSubmissionTimes = i;
                    noteModel.addRightGreen();
                    mDataBinding.penview.reset();
                    locationModel.clearData();
                    for (ApiNoteRecordBean.RegionBean regionBean : allRegionBeanList.get(noteModel.mSubmissionTimes).getRegionArray()) {
                        LogUtils.e("regionBean.getId():" + regionBean.getId());
                        getRecordView(regionBean, allRegionBeanList);
                    }
                    getOssPageData();
                    setRecordScoreView();
                    mMorePopup.dismiss();
                });
            }
        }

        locationModel.clearView(mDataBinding.frameLayout);
        setListView_history(back_data);
    }

    /**
     * 获取oss 数据
     */
    private void getOssPageData() {
        // Downloads every box's stroke file of the selected submission on the executor. An index
        // past the end of the list does nothing. The object name is the url's last path segment,
        // e.g. ".../record/77.json" gives "77.json".
        List<ApiNoteRecordBean.RegiontimesBean> times = noteModel.mViewBean.apiRecordBean.getTimes();
        if (noteModel.mSubmissionTimes < times.size()) {
            ApiNoteRecordBean.RegiontimesBean regiontimesBean = times.get(noteModel.mSubmissionTimes);
            SystemUtil.executor.execute(() -> {
                for (ApiNoteRecordBean.RegionBean regionBean : regiontimesBean.getRegionArray()) {
                    LogUtils.e("大区域ID:" + String.valueOf(regionBean.getId()));
                    for (ApiNoteRecordBean.SubRegionBean subRegionBean : regionBean.getSubRegionArray()) {
                        LogUtils.e("小区域ID:" + String.valueOf(subRegionBean.getIndex()));
                        String handwritingUrl = subRegionBean.getScoreData().getHandwritingUrl();
                        LogUtils.e("OSS地址:" + handwritingUrl);
                        downOssData(handwritingUrl.substring(handwritingUrl.lastIndexOf("/") + 1, handwritingUrl.length()));
                    }
                }
            });

        }
    }


    private void downOssData(String name){
        // The downloaded text is parsed as a JSON list of strokes, each stroke a list of dots. The
        // dots are copied into pen Dot objects and replayed on the main thread through region
        // lookup and processEachDot, which in record modes only draws them.
        OSSUtils.downloadSynchronous(name, new OSSUtils.CallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<List<List<DotBean>>>() {}.getType();
                List<List<DotBean>> list = new Gson().fromJson(data, type);
                mHandler.post(() -> {
                    for (List<DotBean> item : list) {
                        for (DotBean dotBean : item) {
                            Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                            // Skipped once the screen has switched to template mode, so a download
                            // still in flight does not draw record strokes over the new mode.
                            if (!isSwitchAcType) {
                                getChunkCurrentKeyLocation(dot);
                                processEachDot(dot);
                            }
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
     * 设置教材数据
     *
     * @param back_data
     */
    private void getView(ApiFreePractiseBean.TrTextbookRegionDOSBean back_data) {

        locationModel.setChunkLocation(back_data.getId(), new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        regionPicList.put(back_data.getId(), back_data.getRegionPic());
        expVideoUrlList.put(back_data.getId(), back_data.getExpVideoUrl());
        demoVideoUrlList.put(back_data.getId(), back_data.getDemoVideoUrl());

        // First region only: it sets the header picture, the template url and the video links.
        if (isOne) {
            isOne = false;
            setGlide(regionPicList.get(back_data.getId()));
            mViewInitializationUrl = regionPicList.get(back_data.getId());
            expVideoUrl = expVideoUrlList.get(back_data.getId());
            demoVideoUrl = demoVideoUrlList.get(back_data.getId());
        }
        locationModel.clearView(mDataBinding.frameLayout);
        setListView(back_data.getRegionInfo(), back_data.getId());

    }


    /**
     * 自动跳页的区域数据
     */
    private void getView(ApiAutoPageBean.TrTextbookRegionDOSBean back_data) {
        int id = back_data.getId();
        LogUtils.i("getView()设置了 mChunkLocationData  数据   mChunkNumberData 数据");
        locationModel.setChunkLocation(id, new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        regionPicList.put(id, back_data.getRegionPic());
        expVideoUrlList.put(id, back_data.getExpVideoUrl());
        demoVideoUrlList.put(id, back_data.getDemoVideoUrl());

        if (isOne) {
            if (TextUtils.isEmpty(noteModel.currentRegionId)) {
                isOne = false;
                setGlide(regionPicList.get(id));
                mViewInitializationUrl = regionPicList.get(id);
                expVideoUrl = expVideoUrlList.get(id);
                demoVideoUrl = demoVideoUrlList.get(id);
                LogUtils.i("getView()设置了 setPageChunkCurrentKey  0000    back_data.getId()=" + id);
                if (locationModel.chunkCurrentKey > -1) {
                    LogUtils.i("getView()设置了 setPageChunkCurrentKey  0000  locationModel.chunkCurrentKey > -1");
                    locationModel.setPageChunkCurrentKey(id);
                }
            }
        }
        if (!TextUtils.isEmpty(noteModel.currentRegionId)) {
            // The id is compared as text with the trimmed currentRegionId, so " 12" matches region
            // 12.
            if (noteModel.currentRegionId.trim().equals("" + id)) {
                LogUtils.i("设置了 setPageChunkCurrentKey  11111    back_data.getId()=" + id);
                if (locationModel.chunkCurrentKey > -1) {
                    LogUtils.i("getView()设置了 setPageChunkCurrentKey  1111  locationModel.chunkCurrentKey > -1");
                    locationModel.setPageChunkCurrentKey(id);
                }
                // The region's top edge in dot units is converted to a pixel y with the same
                // scaling as getHeight, and smoothScrollView centres that y in the visible height.
                smoothScrollView((int) (DotUtils.getPoint((float) (back_data.getUnitY0() / DotUtils.getDistPerunit()),
                        mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit())));
                setGlide(regionPicList.get(id));
                expVideoUrl = expVideoUrlList.get(id);
                demoVideoUrl = demoVideoUrlList.get(id);
            }
        }
        String regionInfo = back_data.getRegionInfo();
        Type type = new TypeToken<List<RegionNoteBean>>() {}.getType();
        // Box list for this region. A null or empty result adds no boxes, and then this region is
        // not counted in executedRegions.
        List<RegionNoteBean> mData = new Gson().fromJson(regionInfo, type);
        LogUtils.i("mData.size=" + (mData == null ? 0 : mData.size()));
        if (mData != null && mData.size() > 0) {
            mHandler.post(() -> {
                // Counted inside the posted task, so the total only includes regions whose boxes
                // were actually added.
                executedRegions++;
                for (int k = 0; k < mData.size(); k++) {
                    RegionNoteBean item = mData.get(k);
                    item.setLargeAreaID(id);
                    // Only type 2 entries get a location under "regionId-index", e.g. region 12
                    // box 3 gives "12-3". Every entry gets a clickable box view.
                    if (item.getType() == 2) {
                        LocationBean locationBean = new LocationBean(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
                        locationModel.getLocationData().put(id + "-" + item.getIndex(), locationBean);
                        Log.i("NoteDetailsActivity", "getView: locationModel.mLocationData 最早在这里添加数据");
                    }
                    MyScoreClickView mView = new MyScoreClickView(this);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Width and height are the box extents converted to pixels, and the left and
                    // top margins place the box on the page. The right and bottom margins stay 0.
                    layoutParams.width = getWidth(item.getRight() - item.getLeft());
                    layoutParams.height = getHeight(item.getBottom() - item.getTop());
                    int left = getWidth(item.getLeft());
                    int top = getHeight(item.getTop());
                    int right = 0;
                    int bottom = 0;
                    layoutParams.setMargins(left, top, right, bottom);

                    mView.setLayoutParams(layoutParams);
                    setViewOnClickListener(mView, item, id, left, top, layoutParams.width, layoutParams.height);
                    // The tag is the region id and the box index written one after the other and
                    // read as an int: region 12 box 3 gives 123. Score updates find the box by
                    // this value.
                    mView.setTag(Double.valueOf(id + String.valueOf(item.getIndex())).intValue());
                    locationModel.getViews().add(mView);
                    mDataBinding.frameLayout.addView(mView);

                    LogUtils.i("executedRegions=" + executedRegions + "//trTextbookRegionDOSSize=" + trTextbookRegionDOSSize);
                    // After the last box of a region, and only when every region has been counted,
                    // the follow-up is posted to the scroll view so it runs after the new boxes
                    // are laid out.
                    if(k == (mData.size() - 1)) {
                        if(executedRegions == trTextbookRegionDOSSize) {
                            mDataBinding.scrollView.post(() -> {
                                LogUtils.i("scrollView发生变化通知...");
                                setNoteViewData();
                            });
                        }
                    }

                }
            });
        }
        LogUtils.i("getView()-----------------------------------");
    }


    /**
     * Runs once per page after every region's boxes exist. Dots held by the pen listener join
     * the dots cached while data was loading; status 10 replays them after the page's stored
     * dots, so each is stored once.
     */
    private void setNoteViewData() {
        MyApplication.INSTANCE.getTqlListener().setIsGoingPage(false);

        // Resets the scroll anchor so the first pen-down on the new page can scroll.
        lastPointY = -1;
        // Dots the pen listener held while the page was being fetched are appended after any
        // already cached here, which keeps their arrival order.
        List<Dot> cacheDot = MyApplication.INSTANCE.getTqlListener().getCacheDot();
        if (cacheDot != null && cacheDot.size() > 0) {
            LogUtils.i("setNoteViewData() cacheDots != null && cacheDots.size() > 0");
            for (Dot dot : cacheDot) {
                mBgCacheDot.add(dot);
            }
        }
        // The listener cache is cleared even when it was empty or null-checked above; once handed
        // on, those dots must not be processed a second time.
        MyApplication.INSTANCE.getTqlListener().getCacheDot().clear();

        // From now on, arriving dots are drawn live instead of being cached.
        Successfully = true;
        roomModel.getRoomData();//房间号内获取数据

    }

    /**
     * 老师手写批阅内容
     */
    private void getEvaluatingView(ApiTeaEvaluatingBean back_data) {
        // Registers the marking region's bounds, then adds its boxes and replays the cached dots
        // through setListView.
        locationModel.setChunkLocation(back_data.getId(), new LocationBean(back_data.getUnitX0(), back_data.getUnitY0(), back_data.getUnitX1(), back_data.getUnitY1()));
        locationModel.clearView(mDataBinding.frameLayout);
        setListView(back_data.getRegionInfo(), back_data.getId());
    }

    /**
     * 设置学生记录记单集合数据
     */
    private void setListView_history(ApiNoteRecordBean.RegionBean regionBean) {
        // Only the bounds, the region id and the index are copied from each sub-region of the
        // record.
        List<RegionNoteBean> mData = new ArrayList<>();
        for (ApiNoteRecordBean.SubRegionBean subRegionBean : regionBean.getSubRegionArray()) {
            RegionNoteBean bean = new RegionNoteBean();
            bean.setLeft(subRegionBean.getLeft());
            bean.setTop(subRegionBean.getTop());
            bean.setRight(subRegionBean.getRight());
            bean.setBottom(subRegionBean.getBottom());
            bean.setLargeAreaID(regionBean.getId());
            bean.setIndex(subRegionBean.getIndex());
            mData.add(bean);
        }

        if (mData.size() > 0) {
            // The boxes are added on the main thread. Then the dots cached while loading are
            // located and processed in arrival order, and the cache is emptied.
            mHandler.post(() -> {
                for (RegionNoteBean item : mData) {
                    item.setLargeAreaID(regionBean.getId());
                    addView(item, regionBean.getId());
                }
                //处理在网络加载时记录的点数据
                for (Dot dot : mBgCacheDot) {
                    getChunkCurrentKeyLocation(dot);
                    processEachDot(dot);
                }
                mBgCacheDot.clear();
                Successfully = true;
            });
        }
    }

    /**
     * 设置集合数据  教材信息
     */
    private void setListView(String regionInfo, int id) {
        // regionInfo is a JSON list of boxes. Null or empty input adds nothing and leaves the
        // cached dots where they are.
        Type type = new TypeToken<List<RegionNoteBean>>() {}.getType();
        List<RegionNoteBean> mData = new Gson().fromJson(regionInfo, type);
        if (mData != null && mData.size() > 0) {
            mHandler.post(() -> {
                for (RegionNoteBean item : mData) {
                    item.setLargeAreaID(id);
                    addView(item, id);
                }
                // Posted again, so that the page's other regions have their boxes first.
                mHandler.post(() -> {
                //处理在网络加载时记录的点数据
                for (Dot dot : mBgCacheDot) {
                    getChunkCurrentKeyLocation(dot);
                    processEachDot(dot);
                }
                mBgCacheDot.clear();
                Successfully = true;
                });
            });
        }
    }


    /**
     * 教材区域详情
     *
     * @param region
     */
    private void getView(ApiNoteModelBean.RegionBean region) {
        // Textbook practice region: clears the old box views and adds one per box. In mode 0 it
        // then loads the dots stored locally for the region.
        String regionInfo = region.getRegionInfo();
        Type type = new TypeToken<List<RegionNoteBean>>() {
        }.getType();
        List<RegionNoteBean> mData = new Gson().fromJson(regionInfo, type);
        locationModel.clearView(mDataBinding.frameLayout);
        if (mData != null && mData.size() > 0) {
            mHandler.post(() -> {
                for (RegionNoteBean item : mData) {
                    addView(item, region.getId());
                }

                if (acType == TYPE_STUDENT_TEXTBOOKS) {
                    roomModel.getRoomData();//房间号内获取数据
                }

            });
        }
    }

    /**
     * 老师端详情
     *
     * @param region
     */
    private void getView(ApiNoteTeacherBean.RegionBean region) {
        // Teacher detail region: the same box building and cached-dot replay as the free practice
        // pages.
        setListView(region.getRegionInfo(), region.getId());
    }

    /**
     * Shared box builder. Type 2 boxes get a location entry under "regionId-index". Every box gets
     * a view sized and placed by converting its extents to pixels, a click handler, and an int tag
     * such as 123 for region 12 box 3. The view is kept in locationModel and added to the frame
     * layout.
     */
    private void addView(RegionNoteBean item, int id) {
        if (item.getType() == 2) {
            LocationBean locationBean = new LocationBean(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
            locationModel.getLocationData().put(id + "-" + item.getIndex(), locationBean);
        }
        MyScoreClickView mView = new MyScoreClickView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = getWidth(item.getRight() - item.getLeft());
        layoutParams.height = getHeight(item.getBottom() - item.getTop());
        int left = getWidth(item.getLeft());
        int top = getHeight(item.getTop());
        int right = 0;
        int bottom = 0;
        layoutParams.setMargins(left, top, right, bottom);

        mView.setLayoutParams(layoutParams);
        setViewOnClickListener(mView, item, id, left, top, layoutParams.width, layoutParams.height);
        mView.setTag(Double.valueOf(id + String.valueOf(item.getIndex())).intValue());
        locationModel.getViews().add(mView);
        mDataBinding.frameLayout.addView(mView);
    }


    /**
     * 大区域及小区域设置点击事件
     */
    private void setViewOnClickListener(MyScoreClickView mView, RegionNoteBean item, int id, int left, int top, int width, int height) {
        // The handler reads acType when the click happens, not when the box was built, so after a
        // mode switch a box behaves according to the current mode.
        mView.setOnClickListener(v -> {
            LogUtils.e("触发点击事件 acType = " + acType);
            // Stores the clicked box's bounds and its region picture for the dialogs opened below.
            mViewInitializationLeft = item.getLeft() / DotUtils.getDistPerunit();
            mViewInitializationTop = item.getTop() / DotUtils.getDistPerunit();
            mViewInitializationBottom = item.getBottom() / DotUtils.getDistPerunit();
            mViewInitializationRight = item.getRight() / DotUtils.getDistPerunit();
            mViewInitializationUrl = regionPicList.get(id);
            switch (acType) {
                case TYPE_STUDENT_TEXTBOOKS://教材学习 ----------> 提交数据判题
                case TYPE_STUDENT_FREE: //自由练习
                case TYPE_TEACHER_EXAMINATION:
                case TYPE_STUDENT_TEXTBOOKS_FREE:

                    // Practice and marking modes: strokes in progress are saved first and the
                    // clicked region becomes current. A box with strokes is then scored, reusing
                    // the stored upload url for "regionId"+"index" when there is one, and
                    // otherwise uploading the strokes with status 0.
                    SaveData();
                    if (locationModel.getChunkNumberData().containsKey(id)) {
                        locationModel.chunkCurrentKey = id;
                        locationModel.setChunkNumberData(id);
                    }
                    if (locationModel.getNumberData().containsKey(item.getIndex())) {
                        noteModel.postStatusValue(BaseMutualData.API_START);
                        List<List<Dot>> lists = locationModel.getNumberData().get(item.getIndex());
                        if (lists == null || lists.size() == 0) return;
                        // The dialog gets copies of the box's dots, so drawing them there does not
                        // change the stored strokes.
                        ScoreDialog.mThread2Dot = new ArrayList<>();
                        for (List<Dot> list : lists) {
                            for (Dot dotBean : list) {
                                Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                ScoreDialog.mThread2Dot.add(dot);
                            }
                        }
                        String name = roomModel.getSaveUrl("" + id + item.getIndex());
                        LogUtils.e("OSS日志打印 点击事件 region.getIndex() " + item.getIndex());

                        if (TextUtils.isEmpty(name)) {
                            aloneUpload(id, item.getIndex(), lists, 0);
                        } else {
                            url2 = name;
                            LogUtils.e("OSS日志打印 点击事件 存在保存的路径 saveUrl = " + url2);
                            // The last argument is 2 in student free mode and 1 in the other modes
                            // that reach this case.
                            noteModel.saveScore(name, "" + id, item.getIndex(), acType == TYPE_STUDENT_FREE_RECORD || acType == TYPE_STUDENT_FREE ? 2 : 1);
                        }
                    }
                    break;
                // Record modes: the student's local strokes become the dialog's strokes. The
                // matching sub-region of the selected submission is then looked up by region id
                // and box index. Its teacher template is downloaded into mThread1Dot, and the
                // student's uploaded strokes are fetched before the dialog shows.
                case TYPE_STUDENT_TEXTBOOKS_RECORD://学生记录记单
                case TYPE_STUDENT_FREE_RECORD:

                    noteModel.postStatusValue(BaseMutualData.API_START);
                    if (locationModel.getChunkNumberData().containsKey(id)) {
                        locationModel.chunkCurrentKey = id;
                        locationModel.setChunkNumberData(id);
                    }
                    if (locationModel.getNumberData().containsKey(item.getIndex())) {
                        List<List<Dot>> lists = locationModel.getNumberData().get(item.getIndex());
                        if (lists == null || lists.size() == 0) return;
                        ScoreDialog.mThread2Dot = new ArrayList<>();
                        for (List<Dot> list : lists) {
                            for (Dot dotBean : list) {
                                Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                ScoreDialog.mThread2Dot.add(dot);
                            }
                        }
                    }
                    List<ApiNoteRecordBean.RegiontimesBean> recordBeanRegiontimesBeans = noteModel.mViewBean.apiRecordBean.getTimes();

                    if (noteModel.mSubmissionTimes < recordBeanRegiontimesBeans.size()) {
                        for (ApiNoteRecordBean.RegionBean regionBean : recordBeanRegiontimesBeans.get(noteModel.mSubmissionTimes).getRegionArray()) {
                            if (regionBean.getId() == item.getLargeAreaID()) {
                                for (ApiNoteRecordBean.SubRegionBean subRegionBean : regionBean.getSubRegionArray()) {
                                    if (subRegionBean.getIndex() == item.getIndex()) {
                                        // Without a template, the loading state ends and a toast
                                        // says there is no score data.
                                        if (subRegionBean.getTeacherTemplate() == null) {
                                            noteModel.postStatusValue(BaseMutualData.API_EDN);
                                            showToast("该数据没有模板，没有评分数据");
                                            return;
                                        }
                                        String handwritingUrl = subRegionBean.getTeacherTemplate().getHandwritingUrl();
                                        if (!TextUtils.isEmpty(handwritingUrl)) {
                                            OSSUtils.downloadSynchronous(handwritingUrl.substring(handwritingUrl.lastIndexOf("/") + 1, handwritingUrl.length()), new OSSUtils.CallBack() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    // Remembers which template is now in
                                                    // mThread1Dot.
                                                    mRecordTemplate = handwritingUrl;
                                                    Type type = new TypeToken<List<List<DotBean>>>() {}.getType();
                                                    List<List<DotBean>> list = new Gson().fromJson(data, type);
                                                    ScoreDialog.mThread1Dot = new ArrayList<>();
                                                    for (List<DotBean> item : list) {
                                                        for (DotBean dotBean : item) {
                                                            Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                                            ScoreDialog.mThread1Dot.add(dot);
                                                        }
                                                    }
                                                    mHandler.post(() -> {
                                                        showRecordDialog_subRegion(subRegionBean);
                                                    });
                                                }

                                                @Override
                                                public void onFailure() {
                                                    // A failed template download still opens the dialog
                                                    // with the student's strokes.
                                                    disLoadDialog();
                                                    showRecordDialog_subRegion(subRegionBean);
                                                    LogUtils.i("onFailure");
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // A submission index past the recorded list only ends loading and shows a
                        // toast.
                        disLoadDialog();
                        showToast("超出范围");
                    }

                    break;
                // Template modes: captures the clicked box's area of the page on the executor and
                // saves the current strokes into the current region's map. It then opens
                // SetTemplateDialog with copies of that box's strokes; confirming calls
                // checkTempLate for the stored region id and box index.
                case TYPE_TEACHER_TEXTBOOKS://老师设置模板
                case TYPE_TEACHER_TEXTBOOKS_RECORD:
                    mViewLeft = left;
                    mViewTop = top;
                    mViewRight = width;
                    mViewBottom = height;
                    threadGetBitmap(1);

                    SaveData();
                    // Writes the current box map back under the current region, so onClickMap
                    // below sees strokes that were just written.
                    if (locationModel.chunkCurrentKey != -1) {
                        locationModel.getChunkNumberData().put(locationModel.chunkCurrentKey, locationModel.getNumberData());
                    }
                    commitRegionId = id;//提交的是哪个大区域
                    teaIndex = item.getIndex();//提交的是哪个框
                    onClickMap = locationModel.getChunkNumberData().get(item.getLargeAreaID());
                    if (onClickMap.containsKey(teaIndex)) {
                        List<List<Dot>> dotsOne = onClickMap.get(teaIndex);
                        // An empty box ends loading without opening a dialog.
                        if (dotsOne == null || dotsOne.size() == 0) {
                            disLoadDialog();
                            return;
                        }
                        SetTemplateDialog.mDot = new ArrayList<>();
                        for (List<Dot> list : dotsOne) {
                            for (Dot dotBean : list) {
                                Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                SetTemplateDialog.mDot.add(dot);
                            }
                        }

                        setTemplateDialog = new SetTemplateDialog();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("left", mViewInitializationLeft);
                        bundle.putDouble("top", mViewInitializationTop);
                        bundle.putDouble("right", mViewInitializationRight);
                        bundle.putDouble("bottom", mViewInitializationBottom);
                        // providedShow is true only when the template dialog is opened from
                        // template record mode.
                        bundle.putBoolean("providedShow", acType == TYPE_TEACHER_TEXTBOOKS_RECORD);
                        bundle.putString("url", mViewInitializationUrl);
                        bundle.putInt("width", mDataBinding.penview.getBG_WIDTH());
                        bundle.putInt("height", mDataBinding.penview.getBG_HEIGHT());
                        setTemplateDialog.setArguments(bundle);
                        setTemplateDialog.show(getSupportFragmentManager(), "");
                        setTemplateDialog.setItemCallBackListener(new SetTemplateDialog.DialogListener() {
                            @Override
                            public void success() {
                                noteModel.checkTempLate(textbookId, commitRegionId, teaIndex);
                            }

                            @Override
                            public void fail() {
                                disLoadDialog();
                            }
                        });
                    } else {
                        disLoadDialog();
                    }
                    break;
                // Marking record mode: finds the clicked box in the selected submission, takes its
                // template url as url1 and the student's url as url2, and opens the score dialog
                // with the stored scores.
                case TYPE_TEACHER_EXAMINATION_RECORD: //老师批阅详情
                    if (locationModel.getChunkNumberData().containsKey(id)) {
                        locationModel.chunkCurrentKey = id;
                        locationModel.setChunkNumberData(id);
                    }
                    if (locationModel.getNumberData().containsKey(item.getIndex())) {
                        List<List<Dot>> lists = locationModel.getNumberData().get(item.getIndex());
                        if (lists == null || lists.size() == 0) return;
                        ScoreDialog.mThread2Dot = new ArrayList<>();
                        for (List<Dot> list : lists) {
                            for (Dot dotBean : list) {
                                Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                ScoreDialog.mThread2Dot.add(dot);
                            }
                        }
                    }
                    List<ApiAssessmentDetailsTmp.TimesBean> beans = noteModel.mViewBean.apiAssessmentDetailsTmp.getTimes();
                    ApiAssessmentDetailsTmp.TimesBean timesBean = beans.get(noteModel.mSubmissionTimes);
                    for (ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean regionArrayBean : timesBean.getRegionArray()) {
                        int bigId = regionArrayBean.getId();
                        if (bigId == id) {
                            LogUtils.e("找到大区域 ");
                            for (ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean.SubRegionArrayBean subRegionArrayBean : regionArrayBean.getSubRegionArray()) {
                                ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean.SubRegionArrayBean.TeacherTemplateBean teacherTemplateBean = subRegionArrayBean.getTeacherTemplate();
                                ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean.SubRegionArrayBean.ScoreDataBean scoreDataBean = subRegionArrayBean.getScoreData();
                                int index = subRegionArrayBean.getIndex();
                                if (item.getIndex() == index) {
                                    LogUtils.e("找到小区域 ");
                                    url1 = teacherTemplateBean.getHandwritingUrl();
                                    url2 = scoreDataBean.getHandwritingUrl();
                                    String name;
                                    Runnable show = () -> {
                                        if (scoreDialog != null) scoreDialog.dismiss();
                                        Log.i(TAG, "showScoreDialog: 1");
                                        showScoreDialog(teacherTemplateBean.getLeft() / DotUtils.getDistPerunit(), teacherTemplateBean.getTop() / DotUtils.getDistPerunit(),
                                                teacherTemplateBean.getRight() / DotUtils.getDistPerunit(), teacherTemplateBean.getBottom() / DotUtils.getDistPerunit(),
                                                scoreDataBean.getScore(), scoreDataBean.getOrderScore(), scoreDataBean.getStructureScore(), scoreDataBean.getSpeedScore(), scoreDataBean.getStrengthScore(), scoreDataBean.getStrokeScore(),
                                                scoreDataBean.getPenScoreValue()
                                                , scoreDataBean.getAdvantage(), scoreDataBean.getDisadvantage(), url1, url2, 0);
                                        disLoadDialog();
                                    };
                                    if (!TextUtils.isEmpty(url1)) {
                                        name = url1.substring(url1.lastIndexOf("/") + 1, url1.length());
                                    } else {
                                        // A box without a template opens the dialog with no
                                        // template strokes. This break leaves the sub-region loop.
                                        ScoreDialog.mThread1Dot = null;
                                        mRecordTemplate = null;
                                        mHandler.post(show);
                                        break;
                                    }
                                    // The template is fetched only when it differs from the one
                                    // loaded last; mRecordTemplate is set after a successful
                                    // download, and for the same template the dialog opens with
                                    // the strokes already loaded. Case 16 and a box without a
                                    // template clear it so the next click fetches.
                                    if (!name.equals(mRecordTemplate)) {
                                        OSSUtils.downloadSynchronous(name, new OSSUtils.CallBack() {
                                            @Override
                                            public void onSuccess(String data) {
                                                Log.i(TAG, "TYPE_TEACHER_EXAMINATION_RECORD: ");
                                                mRecordTemplate = name;
                                                Type type = new TypeToken<List<List<DotBean>>>() {}.getType();
                                                List<List<DotBean>> list = new Gson().fromJson(data, type);
                                                ScoreDialog.mThread1Dot = new ArrayList<>();
                                                for (List<DotBean> item : list) {
                                                    for (DotBean dotBean : item) {
                                                        Dot dotBeanCopy = GsonUtils.copyDot(dotBean);//数据拷贝
                                                        ScoreDialog.mThread1Dot.add(dotBeanCopy);
                                                    }
                                                }
                                                mHandler.post(show);
                                            }

                                            @Override
                                            public void onFailure() {
                                                LogUtils.i("onFailure");
                                            }
                                        });
                                    } else {
                                        mHandler.post(show);
                                    }
                                    // The sub-region loop ends once the matching box has been
                                    // handled.
                                    break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }


        });
    }

    /**
     * Fetches the student's uploaded strokes into mThread2Dot, replacing the local copies made at
     * click time. It then opens the score dialog with the stored scores, the template bounds and
     * the record's display value; url1 is passed as it stands. A failed download shows a toast and
     * no dialog.
     */
    private void showRecordDialog_subRegion(ApiNoteRecordBean.SubRegionBean subRegionBean) {
        if (scoreDialog != null) scoreDialog.dismiss();
        url2 = subRegionBean.getScoreData().getHandwritingUrl();
        String handwritingUrl = subRegionBean.getScoreData().getHandwritingUrl();
        OSSUtils.downloadSynchronous(handwritingUrl.substring(handwritingUrl.lastIndexOf("/") + 1, handwritingUrl.length()), new OSSUtils.CallBack() {
            @Override
            public void onSuccess(String data) {
                disLoadDialog();
                Type type = new TypeToken<List<List<DotBean>>>() {}.getType();
                List<List<DotBean>> list = new Gson().fromJson(data, type);
                ScoreDialog.mThread2Dot = new ArrayList<>();
                for (List<DotBean> item : list) {
                    for (DotBean dotBean : item) {
                        Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                        ScoreDialog.mThread2Dot.add(dot);
                    }
                }

                mHandler.post(() -> showScoreDialog(subRegionBean.getTeacherTemplate().getLeft() / DotUtils.getDistPerunit(), subRegionBean.getTeacherTemplate().getTop() / DotUtils.getDistPerunit(),
                        subRegionBean.getTeacherTemplate().getRight() / DotUtils.getDistPerunit(), subRegionBean.getTeacherTemplate().getBottom() / DotUtils.getDistPerunit()
                        , subRegionBean.getScoreData().getScore(), subRegionBean.getScoreData().getOrderScore(), subRegionBean.getScoreData().getStructureScore(), subRegionBean.getScoreData().getSpeedScore(),
                        subRegionBean.getScoreData().getStrengthScore(), subRegionBean.getScoreData().getStrokeScore(), subRegionBean.getScoreData().getPenScoreValue(), subRegionBean.getScoreData().getAdvantage(),
                        subRegionBean.getScoreData().getDisadvantage(), url1, url2, noteModel.mViewBean.apiRecordBean.getDisplay()));
            }

            @Override
            public void onFailure() {
                disLoadDialog();
                LogUtils.i("onFailure");
                showToast("获取失败");
            }
        });
    }


    /**
     * 获取高度
     */

    private int getHeight(double bottom) {
        return (int) DotUtils.getPoint((float) (bottom / DotUtils.getDistPerunit())
                , mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit());
    }

    /**
     * 获取宽度
     */
    private int getWidth(double right) {
        return (int) DotUtils.getPoint((float) (right / DotUtils.getDistPerunit())
                , mDataBinding.penview.getBG_WIDTH(), mDataBinding.penview.getPAPER_WIDTH(), DotUtils.getDistPerunit());
    }


    /**
     * 记单 ViewModel
     */
    public NoteModel obtainViewModel(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity).get(NoteModel.class);
    }

    public RoomModel obtainRoomModel(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity).get(RoomModel.class);
    }

    public NoteLocationModel obtainLocationModel(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity).get(NoteLocationModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_note_details;
    }

    /**
     * The green title button's meaning depends on the mode. It submits in practice and marking
     * modes, opens the submission picker in record modes, shows a hint in template mode, and
     * switches template record mode to template mode.
     */
    @Override
    protected void titleBtnGreen() {
        switch (acType) {
            case TYPE_TEACHER_TEXTBOOKS://批改老师数据模板
                showTipOneBtn(new TipDialogBean("提示", "请点击手写笔迹!", "知道了"), null);
                break;
            case TYPE_STUDENT_TEXTBOOKS://所有教材提交数据
            case TYPE_TEACHER_EXAMINATION://手写识别
            case TYPE_STUDENT_FREE:      //自由练习
            case TYPE_STUDENT_TEXTBOOKS_FREE: //自由练习
                // Captures the full page on the executor first. Then, on the main thread, it saves
                // the strokes and compares the number of boxes in the current stroke map with the
                // number of located boxes. For example, 7 boxes in the map against 10 located asks
                // for confirmation: the left button submits and the right button keeps practising.
                isCommitBitmap = false;
                SystemUtil.executor.execute(() -> {
                    getByteArrayOut(0); //获取字的截图
                    isCommitBitmap = true;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            SaveData();
                            LogUtils.e("titleBtnGreen-----------locationModel.getNumberData().size()="+locationModel.getNumberData().size()+"//locationModel.getLocationData().size()="+locationModel.getLocationData().size());
                            if(locationModel.getNumberData().size() < locationModel.getLocationData().size()) {
                                TipDialogBean dialogBean = new TipDialogBean("提示", "字还没写完哦，请写完再提交吧!", "直接提交","继续练习");
                                showTip(dialogBean, new DialogListener() {
                                    @Override
                                    public void rightBtn() {

                                    }

                                    @Override
                                    public void leftBtn() {
                                        showLoadDialog();
                                        ossCommitData();
                                    }
                                });
                            } else {
                                ossCommitData();
                            }
                        }
                    });
                });

                break;
            case TYPE_TEACHER_EXAMINATION_RECORD:
            case TYPE_STUDENT_TEXTBOOKS_RECORD://记录模式
            case TYPE_STUDENT_FREE_RECORD:
                // The window is dimmed while the submission popup shows and restored when it
                // closes. Before the record has loaded there is no popup yet.
                if (mMorePopup == null) break;
                setAlpha(0.8f);
                mMorePopup.showAsDropDown(mDataBinding.include6.titleBtnUser, 0, 0);
                mMorePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setAlpha(1f);
                    }
                });
                break;

            // Switches record mode to template mode in place. isSwitchAcType stops late downloaded
            // record dots from being drawn, and status 3 rebuilds the boxes directly. As when
            // recording starts from the home screen, the pen sends every dot here and the first
            // pen-down asks for the page.
            case TYPE_TEACHER_TEXTBOOKS_RECORD://切换为设置模板
                isSwitchAcType = true;
                acType = TYPE_TEACHER_TEXTBOOKS;
                MyApplication.INSTANCE.getTqlListener().setFreePage(true);
                Successfully = false;
                noteModel.setTitleView(acType);
                if(ScoreDialog.mThread2Dot != null)
                    ScoreDialog.mThread2Dot.clear();

                resetViewShow();
                break;
        }

    }

    /**
     * Dims or restores the whole window by setting its alpha: 0.8 while the popup shows and 1 when
     * it closes.
     */
    public void setAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void SaveData() {
        locationModel.saveData();
    }

    /**
     * OSS 多线程上传数据
     */
    private void ossCommitData() {

        Log.i(TAG, "ossCommitData: acType=" + acType);


        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS_FREE:
            case TYPE_STUDENT_FREE:

                // Counts the boxes with strokes across all regions, e.g. 3 and 2 give an allNumber
                // of 5. Zero means there is nothing to submit.
                allNumber = 0;
                for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> entry : locationModel.getChunkNumberData().entrySet()) {
                    Map<Integer, List<List<Dot>>> mDot = entry.getValue();
                    allNumber += mDot.size();
                }
                if(allNumber == 0) {
                    disLoadDialog();
                    showToast("没有数据...");
                    return;
                }

                if (isCommitting) {
                    showToast("正在提交中...");
                    return;
                } else {
                    isCommitting = true;
                    commitNumber = 0;//重置练习区域的提交次数
                }

                if (byteArrayOutputStream == null) {
                    return;
                }

                byte[] fontByte = byteArrayOutputStream.toByteArray();
                if (fontByte != null && fontByte.length > 0) {
                    showLoadDialog();
                    String ossName = "APP/" + System.currentTimeMillis();
                    OSSUtils.uploadSynchronous(ossName + ".png", fontByte, new OSSUtils.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            // One HandFreeWritingBean per region with strokes, all sharing the
                            // uploaded page picture. Each box is then uploaded, or its stored url
                            // reused, and added to that bean's list.
                            for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> entry : locationModel.getChunkNumberData().entrySet()) {
                                // setNumberData makes each region's map current while it is
                                // walked, so afterwards the last region's map stays current.
                                locationModel.setNumberData(entry.getValue());
                                LogUtils.e("locationModel.getNumberData().size()=" + locationModel.getNumberData().size() + "//name=" + data);
                                if (locationModel.getNumberData().size() > 0) {
                                    mItemCommitBean.add(new HandFreeWritingBean());
                                    mItemBean = mItemCommitBean.get(mItemCommitBean.size() - 1);
                                    mItemBean.setFontPic(data);
                                    mItemBean.setStudentHandwritings(new ArrayList<>());//新建一个集合用于赋值
                                    itemList = mItemBean.getStudentHandwritings();
                                    mItemBean.setRegionId(entry.getKey());
                                    for (Map.Entry<Integer, List<List<Dot>>> subEntry : locationModel.getNumberData().entrySet()) {
                                        int index = subEntry.getKey();
                                        List<List<Dot>> aloneDot_Bg = subEntry.getValue();
                                        aloneUpload(entry.getKey(), index, aloneDot_Bg, 1);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            isCommitting = false;
                            showToast("提交失败！");
                            disLoadDialog();
                        }
                    });
                } else {
                    isCommitting = false;
                    showToast("无法提交数据");
                }
                break;
            case TYPE_TEACHER_EXAMINATION://手写批阅提交数据

                // The same count and guard as free mode. The uploaded page picture becomes the
                // marking result, and each box upload adds a region entry with its auto score.
                allNumber = 0;
                for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> entry : locationModel.getChunkNumberData().entrySet()) {
                    Map<Integer, List<List<Dot>>> mDot = entry.getValue();
                    allNumber += mDot.size();
                }
                if(allNumber == 0) {
                    showToast("没有数据...");
                    return;
                }

                if (isCommitting) {
                    showToast("正在提交中...");
                    return;
                } else {
                    isCommitting = true;
                    commitNumber = 0;//重置练习区域的提交次数
                }

                if(byteArrayOutputStream == null) return;

                showLoadDialog();
                if (byteArrayOutputStream.toByteArray() != null && byteArrayOutputStream.toByteArray().length > 0) {
                    String ossName = "APP/" + System.currentTimeMillis();
                    OSSUtils.uploadSynchronous(ossName + ".png", byteArrayOutputStream.toByteArray(), new OSSUtils.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            fontPic = data;
                            mHandEvaluatingBean.setResultUrl(fontPic);
                            for (Map.Entry<Integer, Map<Integer, List<List<Dot>>>> entry : locationModel.getChunkNumberData().entrySet()) {
                                locationModel.setNumberData(entry.getValue());
                                if (locationModel.getNumberData().size() > 0) {
                                    for (Map.Entry<Integer, List<List<Dot>>> subEntry : locationModel.getNumberData().entrySet()) {
                                        int index = subEntry.getKey();
                                        List<List<Dot>> aloneDot_Bg = subEntry.getValue();
                                        aloneUpload(entry.getKey(), index, aloneDot_Bg, 1);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            isCommitting = false;
                            showToast("提交失败！");
                            disLoadDialog();
                        }
                    });
                }
                break;
            case TYPE_STUDENT_TEXTBOOKS://教材提交数据
                if (isCommitting) {
                    showToast("正在提交中...");
                    return;
                }
                // Textbook mode submits only the current region's boxes. The list is emptied so
                // that earlier attempts are not sent again.
                isCommitting = true;
                studentHandWritings.clear();
                commitNumber = 0;//重置练习区域的提交次数
                uploadBitmap(0);
                break;
            case TYPE_TEACHER_TEXTBOOKS://老师提交模板
                showTip(new TipDialogBean("提示", "请点击手写笔记提交模板!", "知道了"), new DialogListener() {
                    @Override
                    public void rightBtn() {

                    }

                    @Override
                    public void leftBtn() {

                    }
                });
                break;
        }
    }


    /**
     * Uploads the captured JPEG, then acts by mode. Textbook mode stores the upload as the font
     * picture and uploads each box of the current stroke map. Template mode stores it and uploads
     * the clicked box's strokes from onClickMap. Both use chunkCurrentKey as the region. An empty
     * capture only ends loading.
     */
    private void aloneBitmap(ByteArrayOutputStream byteArrayOutputStream) {
        LogUtils.i("进入OSS上传图片流程...");
        byte[] bytes = byteArrayOutputStream.toByteArray();
        if (bytes != null && bytes.length > 0) {
            String ossName = "APP/" + System.currentTimeMillis();
            OSSUtils.uploadSynchronous(ossName + ".png", bytes, new OSSUtils.CallBack() {
                @Override
                public void onSuccess(String name) {
                    LogUtils.i("OSS上传图片流程...提交成功");
                    switch (acType) {
                        case TYPE_STUDENT_TEXTBOOKS:// -> 提交字的图片地址
                            mHandWritingBean.setFontPic(name);
                            if (locationModel.getNumberData().size() > 0) {//不为空时数据上传
                                for (Map.Entry<Integer, List<List<Dot>>> subEntry : locationModel.getNumberData().entrySet()) {
                                    int key = subEntry.getKey();
                                    List<List<Dot>> aloneDotData = subEntry.getValue();
                                    aloneUpload(locationModel.chunkCurrentKey, key, aloneDotData, 1);
                                }
                            }
                            break;
                        case TYPE_TEACHER_TEXTBOOKS:
                            teaFontPic = name;
                            List<List<Dot>> aloneDotData = onClickMap.get(teaIndex); //上传点数据到OSS，获取地址
                            aloneUpload(locationModel.chunkCurrentKey, teaIndex, aloneDotData, 1);
                            break;
                    }
                }

                @Override
                public void onFailure() {
                    LogUtils.e("OSS上传图片流程...提交失败");
                    disLoadDialog();
                }
            });
        } else {
            LogUtils.e("OSS上传图片流程...数据null");
            disLoadDialog();
        }
    }


    /**
     * @param key            大区域ID
     * @param index          小区域index
     * @param aloneDot_temp  点数据
     * @param status         0 点击评分数据上传
     *                       1 提交数据上传
     *                       2 自动评分数据上传
     */
    private void aloneUpload(int key, int index, List<List<Dot>> aloneDot_temp, final int status) {
        String name = roomModel.getSaveUrl("" + key + index);
        if (TextUtils.isEmpty(name)) {
            ossAloneUpload(key, index, aloneDot_temp, status);//上传OSS数据获取数据保存地址
            LogUtils.e("OSS日志打印  /ossAloneUpload() bigKey = " + key + "//key=" + index + "//alone" + status);
        } else {
            LogUtils.e("OSS日志打印  / 分数保存中的数据  去上传 name = " + name + "//key=" + index);
            aloneUpLoadData(key, name, status, index);
        }
    }

    /**
     * 单独上传OSS
     */
    private void ossAloneUpload(int key, int index, List<List<Dot>> aloneDot_temp, int status) {
        LogUtils.i("OSS上传文件流程...value.size()=" + (aloneDot_temp == null ? 0 : aloneDot_temp.size()));
        if (aloneDot_temp != null && aloneDot_temp.size() != 0) {
            for (List<Dot> bean : aloneDot_temp) {
                Dot startDot = bean.get(0);
                Dot endDot = bean.get(bean.size() - 1);
                if(startDot.type != Dot.DotType.PEN_DOWN)
                    startDot.type = Dot.DotType.PEN_DOWN;
                if(endDot.type != Dot.DotType.PEN_UP)
                    endDot.type = Dot.DotType.PEN_UP;
            }
            String json = GsonUtils.getJson(aloneDot_temp);
            if (!TextUtils.isEmpty(json) && json.length() > 5) { //上传数据放入OSS 然后返回连接接口
                OSSUtils.uploadSynchronous("APP/" + System.currentTimeMillis() + key + index, json.getBytes(StandardCharsets.UTF_8), new OSSUtils.CallBack() {
                    @Override
                    public void onSuccess(String name) {
                        LogUtils.e("OSS上传文件流程...数据成功" + " alone = " + status + "acType = " + acType);
                        url2 = name;
                        //上一步是上传数据到OSS 获取数据的保存地址
                        LogUtils.e(" /OSS日志打印 OSS上传文件流程  去上传 name = " + name + "//key=" + index);
                        aloneUpLoadData(key, name, status, index);
                    }

                    @Override
                    public void onFailure() {
                        disLoadDialog();
                        LogUtils.e("OSS上传文件流程...数据异常");
                        switch (status) {
                            case 0:
                            case 2:
                                showToast("上传失败，无法进行评分");
                                break;
                            // A failed submission upload resets the count, so the remaining
                            // uploads of this attempt cannot complete it.
                            case 1:
                                commitNumber = 0;
                                showToast("上传失败");
                                break;
                        }
                    }
                });
            } else {
                LogUtils.e("OSS上传文件流程...数据异常");
                disLoadDialog();
            }
        }
    }

    /**
     * OSS 上传数据 完成时的回调
     *
     * @param name  返回地址
     * @param index 存在数据的哪个区域
     */
    private void aloneUpLoadData(int key, String name, int status, int index) {
        // Status 1 records the url in the mode's submission bean and counts the box toward
        // goCommit. Status 0 stores the url for reuse and asks for a score for the current region.
        // Status 2 does the same for the given region as an automatic score.
        switch (status) {
            case 1://提交数据
                switch (acType) {
                    case TYPE_STUDENT_TEXTBOOKS:
                        HandWritingBean.StudentHandwritingsBean handwritingsBean = new HandWritingBean.StudentHandwritingsBean();
                        handwritingsBean.setIndex(index);
                        handwritingsBean.setHandwritingUrl(name);
                        studentHandWritings.add(handwritingsBean);
                        break;
                    case TYPE_TEACHER_EXAMINATION://有评分评测表
                        List<HandEvaluatingBean.TrTeacherAssessmentRegionDOSBean> trTeacherAssessmentRegionDOS = mHandEvaluatingBean.getTrTeacherAssessmentRegionDOS();
                        HandEvaluatingBean.TrTeacherAssessmentRegionDOSBean bean = new HandEvaluatingBean.TrTeacherAssessmentRegionDOSBean();
                        bean.setRegionId("" + key);
                        bean.setIndex("" + index);
                        bean.setHandwritingUrl(name);
                        // The box's auto score is read from the map under "regionId"+"index".
                        bean.setScore(noteModel.getAutoScoreMap().get("" + key + index));
                        trTeacherAssessmentRegionDOS.add(bean);
                        break;
                    case TYPE_TEACHER_TEXTBOOKS: //老师模板
                        teaHandwritingUrl = name;
                        break;
                    case TYPE_STUDENT_TEXTBOOKS_FREE:
                    case TYPE_STUDENT_FREE:
                        HandFreeWritingBean.StudentHandwritingsBean studentHandwritingsBean = new HandFreeWritingBean.StudentHandwritingsBean();
                        studentHandwritingsBean.setIndex(index);
                        studentHandwritingsBean.setHandwritingUrl(name);
                        studentHandwritingsBean.setScore(noteModel.getAutoScoreMap().get("" + key + index));
                        Log.i(TAG, "aloneUpLoadData: "+ index +"//" +noteModel.getAutoScoreMap().get("" + key + index));
                        itemList.add(studentHandwritingsBean);
                        break;
                }
                ++commitNumber;
                goCommit();
                break;
            case 0://点击评分数据
                roomModel.putSaveSore("" + key + index, name);
                noteModel.saveScore(name, "" + locationModel.chunkCurrentKey, index, acType == TYPE_STUDENT_FREE_RECORD || acType == TYPE_STUDENT_FREE ? 2 : 1);
                break;
            case 2://计单自动批改数据上传
                LogUtils.e("bigKey+key====" + (key + index));
                roomModel.putSaveSore("" + key + index, name);
                noteModel.autoSaveScore(name, "" + key, index, acType == TYPE_STUDENT_FREE_RECORD || acType == TYPE_STUDENT_FREE ? 2 : 1);
                break;
        }
    }

    /**
     * Opens the score dialog from the latest score result. url1 and url2 are the template and
     * student file names that were last set.
     */
    private void showScoreDialog() {
        if (scoreDialog != null) scoreDialog.dismiss();
        showScoreDialog(noteModel.getScoreBean().getTemp_data().getTemp_coor().getLeft() / DotUtils.getDistPerunit(), noteModel.getScoreBean().getTemp_data().getTemp_coor().getTop() / DotUtils.getDistPerunit(),
                noteModel.getScoreBean().getTemp_data().getTemp_coor().getRight() / DotUtils.getDistPerunit(), noteModel.getScoreBean().getTemp_data().getTemp_coor().getBottom() / DotUtils.getDistPerunit(),
                noteModel.getScoreBean().getScore_data().getScore(), noteModel.getScoreBean().getScore_data().getOrderScore(), noteModel.getScoreBean().getScore_data().getStructureScore(),
                noteModel.getScoreBean().getScore_data().getSpeedScore(), noteModel.getScoreBean().getScore_data().getStrengthScore(), noteModel.getScoreBean().getScore_data().getStrokeScore(), noteModel.getScoreBean().getScore_data().getPenScoreValue()
                , noteModel.getScoreBean().getScore_data().getAdvantage(), noteModel.getScoreBean().getScore_data().getDisadvantage(), url1, url2, noteModel.getScoreBean().getDisplay());
    }

    /**
     * The box bounds come from the last click, and the template bounds and scores come from the
     * caller. Every caller dismisses any open dialog first.
     */
    private void showScoreDialog(double teacher_left, double teacher_top, double teacher_right, double teacher_bottom, double score, double orderScore, double structureScore, double speedScore, double strengthScore, double strokeScore, double penScoreValue, String advantage, String disadvantage, String url1, String url2, int display) {

        scoreDialog = new ScoreDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("left", mViewInitializationLeft);
        bundle.putDouble("top", mViewInitializationTop);
        bundle.putDouble("bottom", mViewInitializationBottom);
        bundle.putDouble("right", mViewInitializationRight);
        bundle.putDouble("teacher_left", teacher_left);
        bundle.putDouble("teacher_top", teacher_top);
        bundle.putDouble("teacher_right", teacher_right);
        bundle.putDouble("teacher_bottom", teacher_bottom);
        bundle.putDouble("score", score);
        bundle.putDouble("orderScore", orderScore);
        bundle.putDouble("structureScore", structureScore);
        bundle.putDouble("speedScore", speedScore);
        bundle.putDouble("strengthScore", strengthScore);
        bundle.putDouble("strokeScore", strokeScore);
        bundle.putDouble("penScoreValue", penScoreValue);
        bundle.putString("advantage", advantage);
        bundle.putString("disadvantage", disadvantage);
        bundle.putString("url1", url1);
        bundle.putString("url2", url2);
        bundle.putInt("display", display);
        scoreDialog.setArguments(bundle);
        scoreDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A change in the pen connection turns the right title button orange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        noteModel.mViewBean.titleBean.setRightOrange();
    }

    /**
     * 控制提交逻辑 所有区域上传完成后提交
     */
    private void goCommit() {
        isCommitting = false;

        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS:
                if (commitNumber == locationModel.getNumberData().size()) {
                    mHandWritingBean.setStudentHandwritings(studentHandWritings);
                    noteModel.saveHandwriting(mHandWritingBean);
                    commitNumber = 0;
                }
                break;
            case TYPE_STUDENT_FREE:  //自由练习数据上传
            case TYPE_STUDENT_TEXTBOOKS_FREE://手动模式
                isCommitting = false;
                if (commitNumber == allNumber) { //需要所有的异步都完成才能执行
                    mFreeWritingBean = new FreeWritingBean();
                    mFreeWritingBean.setTextbookId(textbookId);
                    mFreeWritingBean.setTrStudentPracticeDOS(mItemCommitBean);
                    noteModel.saveFreeHandwriting(mFreeWritingBean);
                    Log.i(TAG, "goCommit: =========" + mItemCommitBean.size() + "//StudentHandwritings=" + mItemCommitBean.get(0).getStudentHandwritings().size());
                }
                break;
            case TYPE_TEACHER_TEXTBOOKS:
                noteModel.addTempLate(commitRegionId, textbookId, teaHandwritingUrl, teaIndex, teaFontPic);
                commitNumber = 0;
                break;
            case TYPE_TEACHER_EXAMINATION://手写批阅提交数据
                if (commitNumber == allNumber) {
                    noteModel.saveEvaluatingWriting(mHandEvaluatingBean);
                    commitNumber = 0;
                }
                break;

        }
    }

    /**
     * 重置
     */
    @Override
    protected void titleBtnPurple() {
        resetData();
    }

    /**
     * 处理每个点数据
     *
     * @param dot
     */
    synchronized private void processEachDot(Dot dot) {
        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS_RECORD:
            case TYPE_STUDENT_FREE_RECORD:
                break;
            default:
                dataLocation(dot);//分数点数据
                break;
        }

        if (dot.force < 0) {
            showToast("压力值小于0");
            return; //压力小于0不要
        }

        if (dot.type == null) {
            showToast("dot.type为null");
            return;
        }

        int dotBookID = dot.BookID;
        int dotPageID = dot.PageID;
        if (dotPageID < 0 || dotBookID < 0) {
            return;
        }

        /*首次处理的点按落笔处理*/
        if (isFirstEntry) {
            if (dot.type != Dot.DotType.PEN_DOWN)
                dot.type = Dot.DotType.PEN_DOWN;
            isFirstEntry = false;
        }

        savePointData(dot, dotBookID, dotPageID);

    }


    /**
     * 分数点数据 因为是所有界面通用
     *
     * @param dot
     */
    private void dataLocation(Dot dot) {
        // Box tracking. A dot inside the current box is added to its cached stroke. A dot outside
        // it ends the cached stroke in the old box, cancels the delayed score and scores that box
        // now, then starts a new cache with this dot and looks up the box it is in. A move outside
        // is turned into a pen-down so it starts a new stroke there.
        if (dot.type == Dot.DotType.PEN_DOWN) {//点下去的时候
            if (locationModel.currentKey >= 0 && locationModel.currentLocationBean != null
                    && dot.ab_x >= locationModel.currentLocationBean.x0
                    && dot.ab_y >= locationModel.currentLocationBean.y0
                    && dot.ab_x <= locationModel.currentLocationBean.x1
                    && dot.ab_y <= locationModel.currentLocationBean.y1) {// 点坐标在区域内
                locationModel.downDotAddLocation();
                addCacheDot(dot);
            } else {//点x y超出区域
                if (locationModel.getCacheDotList().size() > 0) {
                    if (locationModel.currentKey >= 0) {
                        locationModel.downDotOtherLocation();
                        //这里触发自动评分
                        mHandler.removeCallbacks(AoToScore);
                        LogUtils.e("dataLocation-------------离开了方框");
                        autoScore(locationModel.currentKey, locationModel.getNumberData());
                    }
                }
                locationModel.clearCacheDot();

                addCacheDot(dot);
                Log.i(TAG, "dataLocation: 给currentKey赋值----------0");
                locationModel.getNextCurrentKey(dot); //计算当前所在位置区域
            }
        } else {
            if (locationModel.currentKey >= 0 && locationModel.currentLocationBean != null
                    && dot.ab_x >= locationModel.currentLocationBean.x0
                    && dot.ab_y >= locationModel.currentLocationBean.y0
                    && dot.ab_x <= locationModel.currentLocationBean.x1
                    && dot.ab_y <= locationModel.currentLocationBean.y1) {//点x y区域允许
                addCacheDot(dot);
            } else {//移动中点x y区域超出

                if (locationModel.getCacheDotList().size() > 0) {
                    if (locationModel.currentKey >= 0) {
                        locationModel.moveDotOtherLocation();
                        mHandler.removeCallbacks(AoToScore);
                        LogUtils.e("dataLocation-------------超出了区域  去上传");
                        autoScore(locationModel.currentKey, locationModel.getNumberData());
                    }
                }

                locationModel.getCacheDotList().clear();
                dot.type = Dot.DotType.PEN_DOWN;
                addCacheDot(dot);

                Log.i(TAG, "dataLocation: 给currentKey赋值------------1");
                locationModel.getNextCurrentKey(dot); //计算当前所在位置区域
            }
        }

        // Skipped while stored dots are replayed. Outside every box, a toast shows at most every 3
        // s. A pen-up schedules scoring of the box 5 s later and drops its stored url so the new
        // strokes are uploaded. A pen-down cancels the pending score, so scoring waits for 5 s
        // without writing.
        if (!locationModel.isRoomData()) {
            if (locationModel.currentKey == -1 && System.currentTimeMillis() - lastTime > 3000) {//不在区域范围
                lastTime = System.currentTimeMillis();
                showToast("超出书写范围");
            } else if (dot.type == Dot.DotType.PEN_UP) {
                mHandler.postDelayed(AoToScore, 5000);
                roomModel.delSaveUrl("" + locationModel.chunkCurrentKey + locationModel.currentKey);
            } else if (dot.type == Dot.DotType.PEN_DOWN) {
                mHandler.removeCallbacks(AoToScore);
            }
        }
    }


    /**
     * Adds the dot to the current stroke cache. When a region and a box are known and this is not
     * a replay, the dot is also stored locally, so it can be replayed from storage later.
     */
    private void addCacheDot(Dot dot) {
        locationModel.addCacheDot(dot);

        if (locationModel.chunkCurrentKey != -1 && locationModel.currentKey != -1 && !locationModel.isRoomData()) {
            roomModel.addDot(dot);//用于存入房间号的点数据
        }
    }

    /**
     * 自动评分
     */
    private void autoScore(int currentKey, Map<Integer, List<List<Dot>>> mNumberData) {
        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS://教材 -> 自动评分
            case TYPE_STUDENT_FREE: //自由模式
            case TYPE_TEACHER_EXAMINATION://手写模式
            case TYPE_STUDENT_TEXTBOOKS_FREE: //自由练习
                if (locationModel.chunkCurrentKey != -1 && !locationModel.isRoomData() && currentKey != -1) {
                    int bigKey = locationModel.chunkCurrentKey;
                    String name = roomModel.getSaveUrl("" + bigKey + currentKey);
                    Log.i(TAG, "autoScore: bigKey=====" + bigKey);
                    if (TextUtils.isEmpty(name)) {
                        aloneUpload(bigKey, currentKey, mNumberData.get(currentKey), 2);
                    } else {
                        LogUtils.e("currentKey=" + currentKey + " OSS日志打印  / 自动评分里  得到了保存的路径 saveUrl = " + name);
                        noteModel.autoSaveScore(name, "" + bigKey, currentKey, acType == TYPE_STUDENT_FREE_RECORD || acType == TYPE_STUDENT_FREE ? 2 : 1);
                    }
                }
                break;
        }
    }


    /**
     * Posted 5 s after a pen-up in a box. It is cancelled by the next pen-down, by leaving the
     * box, by onStop, reset or a new page. When it runs it saves the strokes and scores the
     * current box.
     */
    private Runnable AoToScore = () -> {
        LogUtils.e("AoToScore-------------");
        SaveData();
        autoScore(locationModel.currentKey, locationModel.getNumberData());
    };  //抬笔后延时自动评分


    /**
     * 判定 chunkcurrentkey
     *
     * @param dot
     */
    synchronized private void getChunkCurrentKeyLocation(Dot dot) {
        if (locationModel.chunkCurrentKey == -1) {
            locationModel.getChunkCurrentKey(dot);
            LogUtils.e("getChunkCurrentKeyLocation-------------赋值于网络后   大于1个  同时key为-1则获取一下");
        } else {
            if (dot.ab_x >= locationModel.chunkCurrentLocationBean.x0
                    && dot.ab_y >= locationModel.chunkCurrentLocationBean.y0
                    && dot.ab_x <= locationModel.chunkCurrentLocationBean.x1
                    && dot.ab_y <= locationModel.chunkCurrentLocationBean.y1) {//点坐标还在区域内
                LogUtils.e("getChunkCurrentKeyLocation-------------还在区域内  不改变");
            } else { //点坐标已离开当前大区域
                SaveData();
                LogUtils.e("getChunkCurrentKeyLocation-------------同步保证线程安全");
                autoScore(locationModel.currentKey, locationModel.getNumberData());
                locationModel.getChunkCurrentKey(dot);
            }
        }
        // Outside a replay, the header picture, the template url and the video links follow the
        // current region.
        if (locationModel.chunkCurrentKey != -1 && regionPicList.size() > 0 && !locationModel.isRoomData()) {
            setGlide(regionPicList.get(locationModel.chunkCurrentKey));
            mViewInitializationUrl = regionPicList.get(locationModel.chunkCurrentKey);
            expVideoUrl = expVideoUrlList.get(locationModel.chunkCurrentKey);
            demoVideoUrl = demoVideoUrlList.get(locationModel.chunkCurrentKey);
        }


    }

    /**
     * 重置数据
     */
    private void resetData() {

        showTip(new TipDialogBean("提示", "是否清除当前屏幕字迹?", "取消", "确认"), new DialogListener() {
            @Override
            public void rightBtn() {
                resetViewShow();
            }

            @Override
            public void leftBtn() {
            }
        });
    }

    /**
     * Clears the ink, the locally stored dots, the pending auto score and the box data.
     */
    private void resetViewShow() {
        mDataBinding.penview.reset();
        roomModel.deleteAllDot();
        mHandler.removeCallbacks(AoToScore);
        locationModel.clearData();
    }

    private void savePointData(Dot dot, int dotBookID, int dotPageID) {
        // Dot coordinates are scaled to background pixels. A pen-down farther than a third of the
        // visible height from lastPointY scrolls there: with a height of 900 the limit is 300, so
        // from 100 a dot at 450 scrolls. Replays do not scroll.
        float x = DotUtils.getPoint(dot.ab_x, mDataBinding.penview.getBG_WIDTH(), mDataBinding.penview.getPAPER_WIDTH(), DotUtils.getDistPerunit());
        float y = DotUtils.getPoint(dot.ab_y, mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit());
        if (dot.type == Dot.DotType.PEN_DOWN && Math.abs(y - lastPointY) > (scrollViewParentHeight / 3) && !locationModel.isRoomData()) {
            smoothScrollView((int) y);
        }

        // With positive force, a pen-down is drawn as 0 and a move as 1. With zero or less, only a
        // pen-up is drawn, as 2, so a pen-down or move with zero force is not drawn.
        int tempForce = dot.force;
        if (tempForce > 0) {
            if (dot.type == Dot.DotType.PEN_DOWN) {
                if (dotPageID < 0 || dotBookID < 0) {
                    return;
                }
                mDataBinding.penview.processDot(x, y, tempForce, 0);
            }

            if (dot.type == Dot.DotType.PEN_MOVE) {
                mDataBinding.penview.processDot(x, y, tempForce, 1);
            }
        } else {
            if (dot.type == Dot.DotType.PEN_UP) {
                mDataBinding.penview.processDot(x, y, tempForce, 2);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Scrolls so that pointY sits in the middle: y 1200 in an 800-pixel view scrolls to 800.
     */
    private void smoothScrollView(int pointY) {
        lastPointY = pointY;
        mDataBinding.scrollView.smoothScrollTo(0, (pointY - scrollViewParentHeight / 2));
    }

    /**
     * Drains the auto score queue one entry per call, recursing until it is empty, and sets each
     * score on the box whose tag equals the entry's key.
     */
    private void autoScorlListView() {
        if (noteModel.mAutoScoreList.size() > 0) {
            AutoScoreBean scoreBean = noteModel.mAutoScoreList.poll();
            LogUtils.e("autoSaveScore1 //ApiScoreBean score=" + scoreBean.score);
            if (scoreBean != null) {
                if (locationModel.getViews() != null && locationModel.getViews().size() > 0) {
                    for (MyScoreClickView view : locationModel.getViews()) {
                        if ((int) view.getTag() == scoreBean.key) {
                            view.setScore(scoreBean.score);
                            break;
                        }
                    }
                }
            }
            autoScorlListView();
        }
    }

    /**
     * Posted so the sizes apply after the pen view has laid out. The box layer and the head
     * container both take the pen view's new height.
     */
    private void setFrameLayoutHeight(int height) {
        //scrollView 发生变化时可得到真正的布局高度
        mDataBinding.frameLayout.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.frameLayout.getLayoutParams();
            layoutParams.height = height;
            mDataBinding.frameLayout.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParamsHead = (FrameLayout.LayoutParams) mDataBinding.frameLayoutHeadContainer.getLayoutParams();
            layoutParamsHead.height = height;
            mDataBinding.frameLayoutHeadContainer.setLayoutParams(layoutParamsHead);
        });
    }

    /**
     * Resets the counter and records how many regions the page has before building each one. A
     * null or empty list builds nothing and so never triggers setNoteViewData.
     */
    private void autoDataViewChange(List<ApiAutoPageBean.TrTextbookRegionDOSBean> trTextbookRegionDOS) {
        if (trTextbookRegionDOS != null && trTextbookRegionDOS.size() > 0) {
            executedRegions = 0;
            trTextbookRegionDOSSize = trTextbookRegionDOS.size();
            for (int l = 0; l < trTextbookRegionDOS.size(); l++) {
                getView(trTextbookRegionDOS.get(l));
            }
        }
    }


    /**
     * Status codes from both view models. 0, 3, 7, 8, 13, 14, 15 and 16 load pages and boxes for
     * their modes. 1 finishes a submission, 2 shows a score, 4 and 6 upload a template capture, 10
     * and 12 replay local dots and scores, and 11 applies queued scores.
     */
    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        Log.e(TAG, "handleStatus: type====" + type);
        switch (type) {
            case 0://教材数据
                disLoadDialog();
                // Textbook page: the region's boxes are built only after the background has been
                // resized, so their pixel positions use the new size.
                ApiNoteModelBean noteModelBean = noteModel.mViewBean.apiNoteBean;
                ApiNoteModelBean.BackDataBean backDataBean = noteModelBean.getBack_data();
                ApiNoteModelBean.RegionBean regionBean = noteModel.mViewBean.apiNoteBean.getRegion();
                mViewWidth = backDataBean.getPageWidth();
                mViewHeight = backDataBean.getPageHeigth();
                Glide.with(this)
                        .asBitmap()
                        .load(backDataBean.getPageUrl())
                        .error(R.mipmap.icon_errer)
                        .into(new SimpleTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                mDataBinding.penview.setOnSizeChangeListener((w, h, oldw, oldh) -> {
                                    locationModel.setChunkLocation(regionBean.getId(), new LocationBean(regionBean.getUnitX0(), regionBean.getUnitY0(), regionBean.getUnitX1(), regionBean.getUnitY1()));
                                    smoothScrollView((int) (DotUtils.getPoint((float) (regionBean.getUnitY0() / DotUtils.getDistPerunit()),
                                            mDataBinding.penview.getBG_HEIGHT(), mDataBinding.penview.getPAPER_HEIGHT(), DotUtils.getDistPerunit())));
                                    getView(regionBean);
                                });
                            }
                        });
                // The submission bean is created once and reused; the textbook and region ids are
                // refreshed on each load.
                if (mHandWritingBean == null) {
                    mHandWritingBean = new HandWritingBean();
                    studentHandWritings = new ArrayList<>();
                    mHandWritingBean.setStudentHandwritings(studentHandWritings);
                }
                mHandWritingBean.setTextbookId(backDataBean.getTextbookId());
                mHandWritingBean.setRegionId(regionBean.getId());

                setGlide(regionBean.getRegionPic());
                expVideoUrl = regionBean.getExpVideoUrl();
                demoVideoUrl = regionBean.getDemoVideoUrl();

                mViewInitializationUrl = regionBean.getRegionPic();
                regionPicList.put(regionBean.getId(), mViewInitializationUrl);
                expVideoUrlList.put(regionBean.getId(), expVideoUrl);
                demoVideoUrlList.put(regionBean.getId(), demoVideoUrl);

                break;

            case 1://提交成功
                // After a successful submission, the local dots are deleted, other screens are
                // told to refresh and the activity closes.
                roomModel.deleteAllDot();
                showToast("提交成功");
                EventBus.getDefault().post(new RefreshEvent(1));
                finish();
                break;

            case 2://评分结果
                String scoreUrl = noteModel.getScoreBean().getTemp_data().getUrl();
                // url1 keeps only the template's file name, which is both the download name and
                // the value the cache check compares.
                url1 = scoreUrl.substring(scoreUrl.lastIndexOf("/") + 1, scoreUrl.length());
                // The template is downloaded only when it differs from the last one loaded. For
                // the same template the strokes already in mThread1Dot are reused and the dialog
                // opens directly.
                if (!url1.equals(mRecordTemplate)) {
                    OSSUtils.downloadSynchronous(url1, new OSSUtils.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            Log.i(TAG, "handleStatus: ");
                            mRecordTemplate = url1;
                            Type type = new TypeToken<List<List<DotBean>>>() {}.getType();
                            List<List<DotBean>> list = new Gson().fromJson(data, type);
                            ScoreDialog.mThread1Dot = new ArrayList<>();
                            for (List<DotBean> item : list) {
                                for (DotBean dotBean : item) {
                                    Dot dot = GsonUtils.copyDot(dotBean);//数据拷贝
                                    ScoreDialog.mThread1Dot.add(dot);
                                }
                            }

                            mHandler.post(() -> {
                                Log.i(TAG, "showScoreDialog: 2");
                                showScoreDialog();
                            });
                        }

                        @Override
                        public void onFailure() {
                            LogUtils.i("onFailure");
                        }
                    });
                } else {
                    mHandler.post(() -> {
                        Log.i(TAG, "showScoreDialog: 3");
                        showScoreDialog();
                    });
                }
                // Queued automatic scores are applied to the boxes whether or not the dialog
                // opens.
                autoScorlListView();
                break;
            case 3://老师自由练习
                disLoadDialog();
                String pageUrl = noteModel.mViewBean.apiFreeBean.getPageUrl();
                regionId = noteModel.mViewBean.apiFreeBean.getId() + "";
                textbookId = noteModel.mViewBean.apiFreeBean.getTextbookId() + "";
                List<ApiFreePractiseBean.TrTextbookRegionDOSBean> trTextbookRegionDOS = noteModel.mViewBean.apiFreeBean.getTrTextbookRegionDOS();
                mViewWidth = noteModel.mViewBean.apiFreeBean.getPageWidth();
                mViewHeight = noteModel.mViewBean.apiFreeBean.getPageHeigth();
                Glide.with(this)
                        .asBitmap()
                        .load(pageUrl)
                        .error(R.mipmap.icon_errer)
                        .into(new SimpleTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                mDataBinding.penview.setOnSizeChangeListener((w, h, oldw, oldh) -> {
                                    setTeacherView(trTextbookRegionDOS);
                                });

                            }
                        });
                // When switched in place from record mode, the boxes are built right away as well,
                // and clearing the flag lets downloads draw again.
                if (isSwitchAcType) {
                    setTeacherView(trTextbookRegionDOS);
                    isSwitchAcType = false;
                }
                break;
            case 4:
                // The captured box area is uploaded as the template picture; in template mode
                // aloneBitmap then uploads the clicked box's strokes.
                showLoadDialog();
                uploadBitmap(1);
                break;

            case 5://添加模板成功
                showTipOneBtn(new TipDialogBean("提示", "添加模板成功!", "确认", "确认"), null);
                break;

            case 6://字已有模板
                showTip(new TipDialogBean("提示", "该字已有模版字\n确认后将覆盖历史的模版字!", "再想想", "确认"), new DialogListener() {
                    @Override
                    public void rightBtn() {
                        // Overwriting an existing template needs confirmation; the right button
                        // uploads as in status 4.
                        showLoadDialog();
                        uploadBitmap(1);
                    }

                    @Override
                    public void leftBtn() {

                    }
                });

                break;
            case 7://练习记录
                mViewWidth = noteModel.mViewBean.apiRecordBean.getPageWidth();
                mViewHeight = noteModel.mViewBean.apiRecordBean.getPageHeigth();
                String recordPageUrl = noteModel.mViewBean.apiRecordBean.getPageUrl();
                Glide.with(this)
                        .asBitmap()
                        .load(recordPageUrl)
                        .error(R.mipmap.icon_errer)
                        .into(new SimpleTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                mDataBinding.penview.setOnSizeChangeListener(new DrawViewV2.OnSizeChangeListener() {
                                    @Override
                                    public void onSizeChanged(int w, int h, int oldw, int oldh) {
                                        // After the background resizes, builds the selected
                                        // submission's regions and publishes their stored scores.
                                        List<ApiNoteRecordBean.RegiontimesBean> times = noteModel.mViewBean.apiRecordBean.getTimes();
                                        ApiNoteRecordBean.RegiontimesBean regiontimesBean = times.get(noteModel.mSubmissionTimes);
                                        Log.i(TAG, "onSizeChanged: regiontimesBean.getRegionArray().size()=" + regiontimesBean.getRegionArray().size() + "//noteModel.mSubmissionTimes=" + noteModel.mSubmissionTimes);
                                        for (ApiNoteRecordBean.RegionBean recordRegionBean : regiontimesBean.getRegionArray()) {
                                            LogUtils.e("regionBean.getId():" + recordRegionBean.getId());
                                            getRecordView(recordRegionBean, times);
                                        }
                                        setRecordScoreView();
                                    }
                                });
                            }
                        });
                break;
            case 8://老师端数据
                // Teacher detail: once the background has resized, the template strokes are
                // downloaded and replayed, and the region and its boxes are registered.
                String handwritingUrl = noteModel.mViewBean.apiNoteTeacherBean.getData().getHandwritingUrl();
                String teacherPageUrl = noteModel.mViewBean.apiNoteTeacherBean.getBack_data().getPageUrl();
                setGlide(noteModel.mViewBean.apiNoteTeacherBean.getRegion().getRegionPic());
                expVideoUrl = noteModel.mViewBean.apiNoteTeacherBean.getRegion().getExpVideoUrl();
                demoVideoUrl = noteModel.mViewBean.apiNoteTeacherBean.getRegion().getDemoVideoUrl();
                mViewWidth = noteModel.mViewBean.apiNoteTeacherBean.getBack_data().getPageWidth();
                mViewHeight = noteModel.mViewBean.apiNoteTeacherBean.getBack_data().getPageHeigth();
                Glide.with(this)
                        .asBitmap()
                        .load(teacherPageUrl)
                        .error(R.mipmap.icon_errer)
                        .into(new SimpleTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                mDataBinding.penview.setOnSizeChangeListener(new DrawViewV2.OnSizeChangeListener() {
                                    @Override
                                    public void onSizeChanged(int w, int h, int oldw, int oldh) {
                                        String name = handwritingUrl.substring(handwritingUrl.lastIndexOf("/") + 1, handwritingUrl.length());
                                        Log.i(TAG, "onSizeChanged: 老师端");
                                        downOssData(name);
                                        ApiNoteTeacherBean.RegionBean teacherRegion = noteModel.mViewBean.apiNoteTeacherBean.getRegion();
                                        locationModel.setChunkLocation(teacherRegion.getId(), new LocationBean(teacherRegion.getUnitX0(), teacherRegion.getUnitY0(), teacherRegion.getUnitX1(), teacherRegion.getUnitY1()));
                                        regionPicList.put(teacherRegion.getId(), noteModel.mViewBean.apiNoteTeacherBean.getRegion().getRegionPic());
                                        expVideoUrlList.put(teacherRegion.getId(), expVideoUrl);
                                        demoVideoUrlList.put(teacherRegion.getId(), demoVideoUrl);
                                        if (isOne) {
                                            isOne = false;
                                            setGlide(regionPicList.get(teacherRegion.getId()));
                                            mViewInitializationUrl = regionPicList.get(teacherRegion.getId());
                                            expVideoUrl = expVideoUrlList.get(teacherRegion.getId());
                                            demoVideoUrl = demoVideoUrlList.get(teacherRegion.getId());
                                        }
                                        locationModel.clearView(mDataBinding.frameLayout);
                                        getView(teacherRegion);
                                    }
                                });
                            }
                        });
                break;
            case 9://学生数据点数据
                // Page data could not be loaded; clearing isGetData lets the next pen-down ask
                // again.
                showToast(Constant.getShowToastMsg());
                isGetData = false;
                break;
            // Replays dots saved locally for this page. setLocalityRoomData(true) suppresses
            // scrolling, toasts, scoring and storing again during the replay. It is set back to
            // false on both the normal and the error path. Dots cached while the page loaded
            // follow as live ones.
            case 10://房间号数据
                try {
                    List<RoomDot> roomDots = roomModel.getDotDao();
                    showLoadDialog();
                    locationModel.setLocalityRoomData(true);
                    if (roomDots.size() > 0) roomModel.getScoreRoomData();
                    for (RoomDot roomDot : roomDots) {
                        Dot.DotType tempType;
                        // A stored type 0 is a pen-down, 2 is a pen-up, and any other value is a
                        // move.
                        if (roomDot.type == 0) {
                            tempType = Dot.DotType.PEN_DOWN;
                        } else if (roomDot.type == 2) {
                            tempType = Dot.DotType.PEN_UP;
                        } else {
                            tempType = Dot.DotType.PEN_MOVE;
                        }

                        Dot dot = new Dot(roomDot.Counter, roomDot.SectionID, roomDot.OwnerID, roomDot.BookID, roomDot.PageID, roomDot.timelong, roomDot.x, roomDot.y, roomDot.fx, roomDot.fy, roomDot.force, roomDot.angle, tempType);
                        getChunkCurrentKeyLocation(dot);//判定区域并计算区域坐标
                        processEachDot(dot);//绑定某个区域
                    }
                    disLoadDialog();
                    locationModel.setLocalityRoomData(false);

                } catch (Exception e) {
                    disLoadDialog();
                    locationModel.setLocalityRoomData(false);
                    LogUtils.e("数据库获取数据报错 e " + e.toString());
                }
                // Runs after the replay even when it failed, so the live dots cached while loading
                // follow the stored ones.
                for (Dot dot : mBgCacheDot) {
                    getChunkCurrentKeyLocation(dot);
                    processEachDot(dot);
                }
                mBgCacheDot.clear();
                break;
            case 11:
                autoScorlListView();
                break;
            case 12://房间号分数数据
                // Stored scores go to the box whose tag equals indexKey, e.g. 123.
                if (roomModel.getRoomScoreDao().size() > 0) {
                    for (ScoreRoom scoreRoom : roomModel.getRoomScoreDao()) {
                        if (locationModel.getViews() != null && locationModel.getViews().size() > 0) {
                            for (MyScoreClickView view : locationModel.getViews()) {
                                if ((int) view.getTag() == scoreRoom.indexKey) {
                                    view.setScore(scoreRoom.score + "");
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 13:
                disLoadDialog();
                // Student free page: the previous submission beans are dropped, the local data key
                // becomes the page id, and the boxes are built after the background resizes.
                if (mItemCommitBean.size() > 0) mItemCommitBean.clear();//清空数据
                regionId = noteModel.mViewBean.apiFreeBean.getId() + "";
                roomModel.setNoteRegionId(regionId);
                textbookId = noteModel.mViewBean.apiFreeBean.getTextbookId() + "";//教材Id
                mViewWidth = noteModel.mViewBean.apiFreeBean.getPageWidth();
                mViewHeight = noteModel.mViewBean.apiFreeBean.getPageHeigth();
                List<ApiFreePractiseBean.TrTextbookRegionDOSBean> trText = noteModel.mViewBean.apiFreeBean.getTrTextbookRegionDOS();
                Glide.with(this)
                        .asBitmap()
                        .load(noteModel.mViewBean.apiFreeBean.getPageUrl())
                        .error(R.mipmap.icon_errer)
                        .into(new CustomTarget<Bitmap>(mViewWidth, mViewHeight) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource, 300);
                                mDataBinding.penview.setOnSizeChangeListener(new DrawViewV2.OnSizeChangeListener() {
                                    @Override
                                    public void onSizeChanged(int w, int h, int oldw, int oldh) {
                                        // Cached dots are replayed by setListView once the boxes
                                        // exist, then local data for the page is loaded.
                                        locationModel.clearLocationAndView(mDataBinding.frameLayout);
                                        for (ApiFreePractiseBean.TrTextbookRegionDOSBean item : trText) {
                                            getView(item);
                                        }
                                        Successfully = true;
                                        roomModel.getRoomData();//房间号内获取数据
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                break;

            case 14://老师手写批阅数据
                disLoadDialog();
                // Marking page: builds every region, then starts a fresh submission bean for this
                // textbook and page.
                for (ApiTeaEvaluatingBean item : noteModel.mViewBean.apiTeaEvaluatingBean) {
                    getEvaluatingView(item);
                }
                mHandEvaluatingBean = new HandEvaluatingBean();
                mHandEvaluatingBean.setTrTeacherAssessmentRegionDOS(new ArrayList<>());
                mHandEvaluatingBean.setTextbookId(textbookId);
                mHandEvaluatingBean.setTextbookPageId(page_number);
                break;

            case 15: //自动跳页返回
                // Auto page jump. The mode follows the textbook type and the user type, where "1"
                // marks a teacher.
                Successfully = false;
                ApiAutoPageBean apiAutoPageBean = noteModel.mViewBean.apiAutoPageBean;
                switch (apiAutoPageBean.getTextbookType()) {
                    case 0: //练习册
                    case 1: //教材
                        String myType = "";
                        if (Constant.mUser != null && Constant.mUser.getUser() != null) {
                            myType = Constant.mUser.getUser().getUserType();
                        }
                        if (myType.equals("1")) { //老师
                            acType = TYPE_TEACHER_TEXTBOOKS;
                        } else {
                            acType = TYPE_STUDENT_TEXTBOOKS_FREE; //教材手动模式
                        }
                        mDataBinding.recordOntTextLeftRecycler.setVisibility(View.VISIBLE);
                        break;
                    case 2: //字帖
                        acType = TYPE_STUDENT_FREE;
                        mDataBinding.recordOntTextLeftRecycler.setVisibility(View.GONE);

                        break;
                    case 3: //手写模式
                        String types = "";
                        if (Constant.mUser != null && Constant.mUser.getUser() != null) {
                            types = Constant.mUser.getUser().getUserType();
                        }
                        if (types.equals("1")) {//老师
                            acType = TYPE_TEACHER_EXAMINATION;
                        } else {
                            //学生端的手写模式待确定点
                            acType = TYPE_TEACHER_EXAMINATION;
                        }
                        mDataBinding.recordOntTextLeftRecycler.setVisibility(View.GONE);
                        break;
                }

                // A user of type "0" on a handwriting-mode page gets a hint, and the method
                // returns before the page identity, the boxes or the image change.
                if (Constant.mUser != null && Constant.mUser.getUser() != null && Constant.mUser.getUser().getUserType().equals("0") && acType == TYPE_TEACHER_EXAMINATION) {
                    showTipOneBtn(new TipDialogBean("提示", "请使用墨小猫配套教材!", "知道了"), null);
                    MyApplication.INSTANCE.getTqlListener().initializationPage();
                    return;
                }

                // Stores the page identity that isPage checks.
                lastBookID = apiAutoPageBean.getBook();
                lastSectionID = apiAutoPageBean.getSection();//获取章节ID
                lastOwnerID = apiAutoPageBean.getOwner();
                lastPageID = apiAutoPageBean.getPage();

                noteModel.setTitleView(acType);
                if (acType == TYPE_TEACHER_EXAMINATION || acType == TYPE_STUDENT_FREE) {
                    String tipPage = apiAutoPageBean.getPage() + "";
                    noteModel.setTitleTip(apiAutoPageBean.getTextbookName(),tipPage);
                }

                regionId = apiAutoPageBean.getId() + "";
                textbookId = apiAutoPageBean.getTextbookId() + "";//教材Id

                roomModel.setNoteRegionId(regionId);

                // isChangeWH records whether this page's size differs from the last page's.
                if (mViewWidth != apiAutoPageBean.getPageWidth() || mViewHeight != apiAutoPageBean.getPageHeigth()) {
                    isChangeWH = true;
                    mViewWidth = apiAutoPageBean.getPageWidth();
                    mViewHeight = apiAutoPageBean.getPageHeigth();
                }


                switch (acType) {
                    case TYPE_TEACHER_EXAMINATION://手写模式

                        mHandEvaluatingBean = new HandEvaluatingBean();
                        mHandEvaluatingBean.setTrTeacherAssessmentRegionDOS(new ArrayList<>());
                        mHandEvaluatingBean.setTextbookId(apiAutoPageBean.getTextbookId() + "");
                        mHandEvaluatingBean.setTextbookPageId(apiAutoPageBean.getId() + "");

                        break;
                    case TYPE_STUDENT_TEXTBOOKS_FREE:
                        if (mItemCommitBean.size() > 0) mItemCommitBean.clear();//清空数据
                        break;
                }

                lastPointY = -1;
                // The new page starts without the last page's ink.
                mDataBinding.penview.reset();
                locationModel.clearData();
                locationModel.clearLocationData();
                regionPicList.clear();
                expVideoUrlList.clear();
                demoVideoUrlList.clear();

                // Drops every pending task on the handler, including the delayed auto score and
                // any box building posted for the old page.
                mHandler.removeCallbacksAndMessages(null);

                locationModel.clearLocationAndView(mDataBinding.frameLayout);

                Glide.with(this)
                        .asBitmap()
                        .load(apiAutoPageBean.getPageUrl())
                        .error(R.mipmap.icon_errer)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDataBinding.penview.replaceBackgroundImage(resource);
                                isOne = true;
                                LogUtils.e("当前执行的是  changeWH ?  ==> " + isChangeWH + "//isChangLayout()==" + mDataBinding.penview.isChangLayout());
                                // When the pen view reports a layout change, the boxes wait for
                                // the size change so the frame height and positions match it;
                                // otherwise they are built at once.
                                if (mDataBinding.penview.isChangLayout()) {
                                    isChangeWH = true;
                                    mDataBinding.penview.setOnSizeChangeListener((w, h, oldw, oldh) -> {
                                        setFrameLayoutHeight(h);
                                        autoDataViewChange(apiAutoPageBean.getTrTextbookRegionDOS());//需要更改高度完成后再执行
                                    });
                                } else {
                                    isChangeWH = false;
                                    autoDataViewChange(apiAutoPageBean.getTrTextbookRegionDOS());
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                break;

            // isOne ends false. Clearing mRecordTemplate makes the first box click download its
            // teacher template.
            case 16://批阅详情
                // Builds the selected submission's boxes, strokes and scores, then creates the
                // submission popup once.
                ApiAssessmentDetailsTmp apiAssessmentDetailsTmp = noteModel.mViewBean.apiAssessmentDetailsTmp;
                ApiAssessmentDetailsTmp.TimesBean timesBean = apiAssessmentDetailsTmp.getTimes().get(noteModel.mSubmissionTimes);
                assessmentDetails(timesBean);
                isOne = true;
                mRecordTemplate = null;
                isOne = false;
                if(mMorePopup == null) {
                    contentView = LayoutInflater.from(this).inflate(R.layout.window_toptobottom, null);
                    mMorePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mMorePopup.setOutsideTouchable(true);
                    mMorePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mMorePopup.setFocusable(true);
                    RecyclerView recyclerView = contentView.findViewById(R.id.top_to_bottom);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    List<ApiAssessmentDetailsTmp.TimesBean> allTimesBean = noteModel.mViewBean.apiAssessmentDetailsTmp.getTimes();
                    List<NoteDataItemBtnBean> noteDataItemBtnBeans = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < allTimesBean.size(); i++) {
                        noteDataItemBtnBeans.add(new NoteDataItemBtnBean(++count));
                    }
                    BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter<>(noteDataItemBtnBeans, R.layout.item_more_popup, BR.popupItem);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((binding, i) -> {
                        noteModel.mSubmissionTimes = i;
                        noteModel.addRightGreen();
                        mDataBinding.penview.reset();
                        locationModel.clearData();
                        assessmentDetails(apiAssessmentDetailsTmp.getTimes().get(noteModel.mSubmissionTimes));
                        mMorePopup.dismiss();
                    });
                }
                break;
        }

    }


    /**
     * Clears the previous submission. It then registers each region, posts its boxes with type 2
     * so they get locations, downloads each box's strokes and queues its stored score; status 11
     * then applies the scores.
     */
    private void assessmentDetails(ApiAssessmentDetailsTmp.TimesBean timesBean) {
        locationModel.clearData();
        locationModel.clearLocationData();
        locationModel.clearView(mDataBinding.frameLayout);

        for (ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean regionArrayBean : timesBean.getRegionArray()) {
            int bigKey = regionArrayBean.getId();
            locationModel.setChunkLocation(regionArrayBean.getId(), new LocationBean(regionArrayBean.getUnitX0(), regionArrayBean.getUnitY0(), regionArrayBean.getUnitX1(), regionArrayBean.getUnitY1()));
            regionPicList.put(regionArrayBean.getId(), regionArrayBean.getRegionPic());
            expVideoUrlList.put(regionArrayBean.getId(), regionArrayBean.getExpVideoUrl());
            demoVideoUrlList.put(regionArrayBean.getId(), regionArrayBean.getDemoVideoUrl());

            for (ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean.SubRegionArrayBean subRegionArrayBean : regionArrayBean.getSubRegionArray()) {
                ApiAssessmentDetailsTmp.TimesBean.RegionArrayBean.SubRegionArrayBean.ScoreDataBean scoreDataBean = subRegionArrayBean.getScoreData();
                int aloneKey = subRegionArrayBean.getIndex();

                RegionNoteBean bean = new RegionNoteBean();
                bean.setLeft(subRegionArrayBean.getLeft());
                bean.setRight(subRegionArrayBean.getRight());
                bean.setTop(subRegionArrayBean.getTop());
                bean.setBottom(subRegionArrayBean.getBottom());
                bean.setIndex(subRegionArrayBean.getIndex());
                bean.setType(2);
                mHandler.post(() -> {
                    addView(bean, bigKey);
                });
                String handwritingUrl = scoreDataBean.getHandwritingUrl();
                if(!TextUtils.isEmpty(handwritingUrl)) {
                    String data = handwritingUrl.substring(handwritingUrl.lastIndexOf("/") + 1, handwritingUrl.length());
                    Log.i(TAG, "assessmentDetails: assessmentDetails");
                    downOssData(data);
                }

                noteModel.addAutoScoreBean("" + bigKey, "" + aloneKey, "" + scoreDataBean.getScore());
            }
        }
        noteModel.postStatusValue(11);
    }


    /**
     * Queues the stored score of every box in the selected submission and posts status 11 to apply
     * them. An index past the list does nothing.
     */
    private void setRecordScoreView() {
        List<ApiNoteRecordBean.RegiontimesBean> regiontimesBeans = noteModel.mViewBean.apiRecordBean.getTimes();
        if (noteModel.mSubmissionTimes < regiontimesBeans.size()) {
            ApiNoteRecordBean.RegiontimesBean regiontimesBean = regiontimesBeans.get(noteModel.mSubmissionTimes);
            for (ApiNoteRecordBean.RegionBean regionBean : regiontimesBean.getRegionArray()) {
                for (ApiNoteRecordBean.SubRegionBean subRegionBean : regionBean.getSubRegionArray()) {
                    LogUtils.i("getId:" + regionBean.getId() + "getIndex:" + subRegionBean.getIndex() + "getScore:" + subRegionBean.getScoreData().getScore());
                    noteModel.addAutoScoreBean("" + regionBean.getId(), "" + subRegionBean.getIndex(), "" + subRegionBean.getScoreData().getScore());
                }
            }
            noteModel.postStatusValue(11);
        }
    }

    /**
     * When the screen stops, a stroke still cached in a box is ended and that box is scored at
     * once instead of after the delay.
     */
    @Override
    protected void onStop() {
        super.onStop();
        MyApplication.INSTANCE.getTqlListener().initializationPage();
        noteModel.initializationModelAcType(-1);

        if (locationModel != null) {
            if (locationModel.getCacheDotList().size() > 0) {
                if (locationModel.currentKey >= 0) {
                    locationModel.downDotOtherLocation();
                    //这里触发自动评分
                    mHandler.removeCallbacks(AoToScore);
                    LogUtils.e("onStop---------autoScore");
                    autoScore(locationModel.currentKey, locationModel.getNumberData());
                    // The box holds the stroke now, so a page switch on return does not add it again.
                    locationModel.clearCacheDot();
                }
            }
        }
    }

    /**
     * Closes open dialogs and removes all pending handler work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (setTemplateDialog != null) setTemplateDialog.dismiss();
        if (scoreDialog != null) scoreDialog.dismiss();

        if (mHandler != null) {
            mHandler.removeCallbacks(AoToScore);
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 布局完成后移除监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener viewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mDataBinding.penview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };


    /**
     * Bound to the layout as its click target. Both buttons open the video screen with the current
     * region's link, or show a toast when the link is empty.
     */
    public class ClickProxy {
        /**
         * 视频解说点击
         */
        public void explain() {
            if (TextUtils.isEmpty(expVideoUrl)) {
                showToast("暂无视频讲解");
                return;
            }
            ARouter.getInstance().build("/activity/VideoActivity").withString("path", expVideoUrl).navigation();
        }

        /**
         * 书写示范点击
         */
        public void example() {
            if (TextUtils.isEmpty(demoVideoUrl)) {
                showToast("暂无书写示范");
                return;
            }
            ARouter.getInstance().build("/activity/VideoActivity").withString("path", demoVideoUrl).navigation();
        }
    }

    /**
     * Live pen dots. Modes 9 and 0 accept only dots on the page set by status 15, and only once
     * the page has box locations. Modes 2 and 5 request page data on the first pen-down. In modes
     * 2, 5 and 6, dots are cached until the boxes exist and are then located and drawn. Other
     * modes ignore live dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDot(DeviceDotEvent event) {
        Log.i(TAG, "接收点码数据 onReceiveDot: acType=" + acType);
        Dot dot = event.getDot();
        Dot.DotType type = dot.type;
        event.isOnLine();

        switch (acType) {
            case TYPE_STUDENT_TEXTBOOKS_FREE:
            case TYPE_STUDENT_TEXTBOOKS: //点码数据
                if (!isPage(dot)) return;

                if (locationModel.getLocationData() == null || locationModel.getLocationData().size() == 0)
                    return; //本页面没有区域数据
                getChunkCurrentKeyLocation(dot);  //拿到所在区域
                processEachDot(dot);
                break;
            case TYPE_TEACHER_TEXTBOOKS:
            case TYPE_STUDENT_FREE:
            case TYPE_TEACHER_EXAMINATION:
                if (!Successfully && !isGetData && type == Dot.DotType.PEN_DOWN) {
                    isGetData = true;
                    if (acType == TYPE_TEACHER_TEXTBOOKS) {
                        noteModel.getNoteData(dot);
                    } else if (acType == TYPE_STUDENT_FREE) {
                        noteModel.getData(dot);
                    }
                }

                if (Successfully) {
                    if (acType == TYPE_TEACHER_EXAMINATION) {
                        // Opened from the textbook's page list, the pen listener holds the page.
                        if (lastSectionID != -1 && !isPage(dot)) return;
                    }

                    if (locationModel.getLocationData() == null || locationModel.getLocationData().size() == 0)
                        return; //本页面没有区域数据
                    getChunkCurrentKeyLocation(dot);  //拿到所在区域
                    processEachDot(dot);
                } else {
                    mBgCacheDot.add(dot);
                }
                break;
        }
    }

    /**
     * True only when section, owner, book and page all match the stored page.
     */
    public boolean isPage(Dot dot) {
        return lastSectionID == dot.SectionID
                && lastOwnerID == dot.OwnerID
                && lastBookID == dot.BookID
                && lastPageID == dot.PageID;
    }



    /**
     * Asks for the page of the first dot the pen listener has cached; with no cached dots, nothing
     * is requested.
     */
    private void autoNewPage() {
        List<Dot> cacheDot = MyApplication.INSTANCE.getTqlListener().getCacheDot();
        if (cacheDot != null && cacheDot.size() > 0) {
            LogUtils.i("执行跳页...功能  获取第一个去跳转");
            noteModel.autoNewPage(cacheDot.get(0));
        }
    }

    /**
     * Before jumping, a stroke still in the cache is ended and its box scored. The next page is
     * then requested from the cached dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAoToNewPageEventChanged(AoToNewPageEvent event) {
        LogUtils.i("当前页面里 -- > 执行跳页...功能");
        //跳到下一页前 上一页未计分上传的数据要进行上传
        if (locationModel != null) {
            if (locationModel.getCacheDotList().size() > 0) {
                if (locationModel.currentKey >= 0) {
                    locationModel.downDotOtherLocation();
                    //这里触发自动评分
                    mHandler.removeCallbacks(AoToScore);
                    LogUtils.e("跳转下一页之前   评分存储");
                    autoScore(locationModel.currentKey, locationModel.getNumberData());
                }
            }
        }

        autoNewPage();

    }

}
