/*
 * Sets up the app process at startup: it stores itself in INSTANCE, installs multidex, starts
 * screen adaptation, registers the route groups and initializes ARouter. Pen communication, object
 * storage and crash reporting start in initializationSDK, which onCreate calls only when the
 * "one_open" preference is true. Until that method runs, getPenAgent and getTqlListener return
 * null.
 */
package cn.galsatia.mooocat;

import android.app.Application;

import androidx.multidex.MultiDex;

import cn.galsatia.mooocat.pen.MyTqlListener;
import cn.galsatia.mooocat.surfaceview.util.OSSUtils;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tqltech.tqlpencomm.PenCommAgent;

import me.jessyan.autosize.AutoSize;

public class MyApplication extends Application {
    /**
     * Set in onCreate so other classes can reach the pen agent and listener without a Context.
     */
    public static MyApplication INSTANCE;
    public static int mBLEStatus;
    private PenCommAgent mPenAgent;
    private MyTqlListener tqlListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so every later call in this method gets a non-null INSTANCE.
        INSTANCE = this;
        MultiDex.install(this);
        AutoSize.initCompatMultiProcess(INSTANCE);
        // Route tables are found by scanning the APK's dex files, which a host without them lacks:
        // the groups are handed over directly.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("activity", new ARouter$$Group$$activity());
        } catch (Exception e) {
            // Rethrown unchecked, so startup stops instead of going on with routes missing.
            throw new IllegalStateException(e);
        }
        // Runs after both groups are registered, so their routes are known at init.
        ARouter.init(INSTANCE);
        // The default of false means that, with the flag unset, the SDK is not initialized here.
        boolean open = SharedPreferenceUtil.getBoolean(INSTANCE,"one_open",false);
        if(open){
            INSTANCE.initializationSDK();
        }
    }


    /**
     * 初始化SDK
     */
    public void initializationSDK() {
        mPenAgent = PenCommAgent.GetInstance(INSTANCE);
        tqlListener = new MyTqlListener();
        // Pen signals go to tqlListener, and activities read it back through getTqlListener.
        mPenAgent.setTQLPenSignalListener(tqlListener);
        //OSS对象存储初始化
        OSSUtils.init(INSTANCE);
        //收集BUGly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public PenCommAgent getPenAgent() {
        return mPenAgent;
    }

    public MyTqlListener getTqlListener() {
        return tqlListener;
    }
}
