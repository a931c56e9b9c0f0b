/*
 * Startup screen that sends the user to the login or main screen, depending on whether a non-empty
 * "user_token" is stored. When the "one_open" flag reads false, a privacy dialog decides the
 * outcome: accepting starts the SDKs and routes on, while declining closes the screen. Otherwise
 * routing waits one second.
 */
package cn.galsatia.mooocat.activity;

import android.os.Handler;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.databinding.ActivitySplashBinding;
import cn.galsatia.mooocat.dialog.PrivacyDialog;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import com.alibaba.android.arouter.utils.TextUtils;

public class SplashActivity extends BaseDataBindingActivity<ActivitySplashBinding> {
    public ViewBaseBean titleBean;
    @Override
    public void onBeforeLoadView() {
        titleBean = new ViewBaseBean();
        titleBean.leftImg=0;
    }
    public void init(){
        // A missing token reads as the "" default, so an empty or absent token always leads to
        // login.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getString("user_token",""))){
            gotoPage("/activity/LoginActivity");
        }else {
            gotoPage("/activity/MainActivity");
        }
        // Finishing after the route call keeps the splash screen out of the back stack.
        finish();
    }
    @Override
    public void onAfterLoadView() {
        // An unset flag defaults to false, so a fresh install always sees the dialog first.
        if (!SharedPreferenceUtil.getBoolean(this,"one_open",false)){
            new PrivacyDialog().show(this, new DialogListener() {
                @Override
                public void rightBtn() {
                    // SDK initialization happens only after acceptance and before routing.
                    MyApplication.INSTANCE.initializationSDK();
                    init();
                }

                @Override
                public void leftBtn() {
                    finish();
                }
            });
        }else {
            // The delay is 1000 ms.
            new Handler().postDelayed(this::init,1000);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }
}
