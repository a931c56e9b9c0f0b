/*
 * Receives the pen library's TQLPenSignal callbacks and republishes them on the default EventBus
 * as connection, dot, memory and pen-name events. Live dots go through a small page filter. Once a
 * page is bound by setBookPage or setIsGoingPage, dots on that page are posted directly. A
 * pen-down on any other page starts a page change, either by posting AoToNewPageEvent or by
 * opening NoteDetailsActivity, and dots are cached until the caller binds the new page.
 * setFreePage(true) skips the filter, and initializationPage resets it.
 */
package cn.galsatia.mooocat.pen;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.event.AoToNewPageEvent;
import cn.galsatia.mooocat.event.DeviceDotEvent;
import cn.galsatia.mooocat.event.DeviceStatusChangedEvent;
import cn.galsatia.mooocat.event.PenNameChangedEvent;
import cn.galsatia.mooocat.event.ReceivePenMemoryEvent;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTqlListener implements TQLPenSignal {

    private final String TAG = "MyTqlListener";

    /**
     * -1 means that no page is bound. While it stays -1 no dot passes the same-page check, so the
     * first live dot always takes the page-change path.
     */
    private int lastSectionID = -1;
    private int lastOwnerID;
    private int lastBookID;
    private int lastPageID;
    /**
     * Dots held back during a page change. getCacheDot returns this same list, not a copy, and
     * setIsGoingPage reads its first entry.
     */
    private List<Dot> mCacheDot = new ArrayList<>();

    /**
     * When true, onReceiveDot forwards every live dot at once, with no page matching or caching.
     */
    private boolean freePage;
    /**
     * Set once a pen-down on an unbound page has started a page change. While it is true, later
     * unmatched dots are only cached, so the change fires once per page switch.
     */
    private boolean isGoingPage = false;

    public List<Dot> getCacheDot() {
        return mCacheDot;
    }

    public MyTqlListener() {
    }


    public void setFreePage(boolean freePage) {
        this.freePage = freePage;
    }

    /***
     * 设置为工作状态
     */
    public void setIsGoingPage(boolean isGoingPage) {
        this.isGoingPage = isGoingPage;
        // Binds the page to the first cached dot, if there is one, and leaves the cache as it is.
        // Example: cached dots from section 1, owner 2, book 3, page 4 make the last IDs 1, 2, 3,
        // 4, so later dots from that page are posted directly.
        if (mCacheDot != null && mCacheDot.size() > 0) {
            Dot mDot = mCacheDot.get(0);
            lastSectionID = mDot.SectionID;
            lastOwnerID = mDot.OwnerID;
            lastBookID = mDot.BookID;
            lastPageID = mDot.PageID;
        }
        LogUtils.e("设置到正常状态 setIsGoingPage() lastSectionID =  " + lastSectionID);
    }

    /**
     * Full reset. It sets every ID to -1, turns off free mode, clears the pending page-change flag
     * and empties the cache, so the next pen-down starts a new page change.
     */
    public void initializationPage() {
        lastSectionID = -1;
        lastOwnerID = -1;
        lastBookID = -1;
        lastPageID = -1;
        freePage = false;
        isGoingPage = false;
        mCacheDot.clear();

    }

    /**
     * Binds the page directly, empties the cache and leaves free mode. isGoingPage is not changed
     * here.
     */
    public void setBookPage(int lastSectionID, int lastOwnerID, int lastBookID, int lastPageID) {
        this.lastSectionID = lastSectionID;
        this.lastOwnerID = lastOwnerID;
        this.lastBookID = lastBookID;
        this.lastPageID = lastPageID;
        this.freePage = false;
        mCacheDot.clear();
    }

    /**
     * Connection state is sent as DeviceStatusChangedEvent codes: 1 for connected, 0 for
     * disconnected and 2 for a failed connection.
     */
    @Override
    public void onConnected() {
        //pen connect succeess
        EventBus.getDefault().post(new DeviceStatusChangedEvent(1));

        // The memory and name queries are handed to SystemUtil.executor instead of running inline,
        // after the connected event has been posted. A memory report that arrives through
        // onReceivePenMemory is reposted as ReceivePenMemoryEvent.
        SystemUtil.executor.execute(() -> {
            //连接成功后获取笔的内存空间和名称信息
            MyApplication.INSTANCE.getPenAgent().getPenUsedMemory();
            MyApplication.INSTANCE.getPenAgent().getPenName();
        });

    }

    @Override
    public void onDisconnected() {
        //pen disconnect
        //修改笔状态为已断开
        EventBus.getDefault().post(new DeviceStatusChangedEvent(0));
    }

    @Override
    public void onConnectFailed() {
        //连接失败
        EventBus.getDefault().post(new DeviceStatusChangedEvent(2));
    }

    /**
     * 连接设备时，监听
     *
     * @param dot
     */
    @Override
    public void onReceiveDot(Dot dot) {

        //如果用户正在随便乱写,直接发送笔信息
        if (freePage) {
            // Free mode returns here, so it takes priority over page binding and the cache is
            // never touched.
            EventBus.getDefault().post(new DeviceDotEvent(dot, true));
            return;
        }

        //如果是正常流程了,直接绘制图形
        if (lastSectionID != -1 && lastSectionID == dot.SectionID && lastOwnerID == dot.OwnerID
                && lastBookID == dot.BookID && lastPageID == dot.PageID) {
            // A page is bound and the dot's SectionID, OwnerID, BookID and PageID all match it, so
            // the dot is forwarded for drawing.
            EventBus.getDefault().post(new DeviceDotEvent(dot, true));
        } else {
            // Only a pen-down can start a page change, and only when none is pending. A move or up
            // dot from another page, or any dot once a change is pending, is just cached.
            if (dot.type == Dot.DotType.PEN_DOWN && !isGoingPage) {
                //异常 与 正常 用户 点击翻页的 差别   isGoingPage = true是用户点击翻页，进行到了下一步
                // 到下一步时，需要把点集合恢复为空
                isGoingPage = true;
                //把这个点保存起来
                mCacheDot.add(dot);

                //如果在写字页面用户翻页了,通知写字页面处理
                if (Constant.OnTheWritingAc) {
                    // Constant.OnTheWritingAc picks the route: the open writing screen is told
                    // through this event.
                    EventBus.getDefault().post(new AoToNewPageEvent());
                }else {        //否则跳转到笔记详情页面
                    // Otherwise NoteDetailsActivity is opened with type TYPE_UNKNOWN. The
                    // triggering dot is already in the cache for whoever reads getCacheDot.
                    ARouter.getInstance().build("/activity/NoteDetailsActivity")
                            .withInt("type", NoteDetailsActivity.TYPE_UNKNOWN)
                            .navigation();
                }



            } else {
                // Held until the caller binds the new page. These dots are not posted by this
                // class.
                mCacheDot.add(dot);
            }
        }


    }


    /**
     * From here on, every callback except onReceiveOfflineStrokes, onPenNameSetupResponse and
     * onReceivePenMemory has an empty body, so those reports are dropped.
     */
    @Override
    public void onFinishedOfflineDownload(boolean bIsCompleted) {

    }

    @Override
    public void onPenTimetickSetupResponse(boolean bIsSuccess) {
    }

    @Override
    public void onWriteCmdResult(int requestResult) {
    }


    /**
     * 压感值
     */
    @Override
    public void onReceivePresssureValue(int minValue, int maxValue) {
    }

    @Override
    public void onReceiveElementCode(ElementCode elementCode, long l) {
    }

    /**
     * Offline dots skip the page filter and the cache, and are always posted with onLine false.
     */
    @Override
    public void onReceiveOfflineStrokes(Dot dot) {
        //收到的离线点
        EventBus.getDefault().post(new DeviceDotEvent(dot, false));
    }

    @Override
    public void onOfflineDataList(int i) {
        //获取到离线数据的数量
    }

    @Override
    public void onReceiveOfflineProgress(int onReceiveOfflineProgress) {

    }


    @Override
    public void onPenAutoPowerOnSetUpResponse(boolean b) {

    }

    @Override
    public void onReceivePenAutoPowerOnModel(boolean b) {
    }

    @Override
    public void onPenChangeLedColorResponse(boolean b) {

    }

    @Override
    public void onPenPauseOfflineDataTransferResponse(boolean b) {

    }

    @Override
    public void onPenBeepSetUpResponse(boolean b) {

    }

    @Override
    public void onReceivePenBeepModel(boolean b) {

    }

    @Override
    public void onPenFactoryResetSetUpResponse(boolean b) {

    }

    @Override
    public void onPenDotTypeResponse(boolean b) {

    }

    @Override
    public void onReceivePenDotType(int dotPosType) {

    }

    @Override
    public void onPenWriteCustomerIDResponse(boolean bIsSuccess) {

    }

    @Override
    public void onReceivePenAllStatus(PenStatus penStatus) {


    }

    @Override
    public void onReceivePenType(String penType) {
//        开启蓝牙并连接上笔的时候，笔的信息

    }

    @Override
    public void onReceivePenTypeInt(int penType) {
//        开启蓝牙并连接上笔的时候，笔的信息
    }

    @Override
    public void onReceivePenDataType(byte dataType) {

    }

    @Override
    public void onReceivePenFlashType(int sdSize, int BLEspeed) {

    }

    @Override
    public void onReceivePenMac(String penMac) {

    }

    @Override
    public void onReceivePenTime(long penTime) {

    }

    @Override
    public void onReceivePenAutoOffTime(int penAutoOffTime) {

    }

    @Override
    public void onReceivePenName(String penName) {

    }

    @Override
    public void onReceivePenMcuVersion(String penMcuVersion) {

    }

    @Override
    public void onReceivePenBtFirmware(String penBtFirmware) {

    }

    @Override
    public void onReceivePenSensitivity(int penSensitivity) {

    }

    @Override
    public void onReceivePenLedConfig(int ledConfig) {

    }

    @Override
    public void onReceivePenBuzzerBuzzes(boolean buzzesOn) {
    }

    @Override
    public void onReceivePenHandwritingColor(int penHandwritingColor) {

    }

    @Override
    public void onReceivePenMcuTestCode(String testStartDateTime, boolean testResult, String mcuTestCode) {

    }

    @Override
    public void onReceivePenCustomer(String penCustomerID) {

    }

    @Override
    public void onReceivePenBattery(int cutoffValue, boolean isLowPower) {

    }

    @Override
    public void onLensOffsetSwitchCallback(boolean b) {

    }

    @Override
    public void onPenSensitivitySetUpResponse(boolean b) {

    }

    @Override
    public void onPenAutoShutdownSetUpResponse(boolean b) {

    }

    @Override
    public void onStartOfflineDownload(boolean b) {

    }

    @Override
    public void onStopOfflineDownload(boolean b) {

    }

    @Override
    public void onPenDeleteOfflineDataResponse(boolean b) {

    }

    @Override
    public void onPenContinueOfflineDataTransferResponse(boolean b) {

    }

    @Override
    public void onReceiveInvalidCodeReportingRange(byte[] bytes) {

    }

    @Override
    public void onReceiveInvalidSetCode(boolean b) {

    }

    @Override
    public void onReceiveInvalidReqCode(boolean b) {

    }

    @Override
    public void onReceivePenEnableLed(boolean b) {

    }

    @Override
    public void onPenNameSetupResponse(boolean b) {
        // Forwards only the success flag of a pen-name change.
        EventBus.getDefault().post(new PenNameChangedEvent(b));
    }

    @Override
    public void onReceivePenMemory(int free_memory) {
        // Reposts the pen's free-memory value unchanged.
        EventBus.getDefault().post(new ReceivePenMemoryEvent(free_memory));
    }

    @Override
    public void onException(BLEException e) {

    }

    @Override
    @Deprecated
    public void onReceivePenBothCommandData(byte[] bytes) {

    }

}
