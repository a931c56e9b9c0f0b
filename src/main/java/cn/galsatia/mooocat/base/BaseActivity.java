/*
 * Base activity for the app's screens. onCreate forces landscape, hides the status bar and injects
 * routed extras through ARouter. It then calls the ViewLoader hooks onBeforeLoadView, onLoadView
 * and onAfterLoadView in that order, so subclasses build their views after the window is set up.
 */
package cn.galsatia.mooocat.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.interfaces.ViewLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * description: BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewLoader {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //全屏，隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Injection runs before the view hooks, so fields filled from route extras are ready when
        // subclasses load their views.
        ARouter.getInstance().inject(this);

        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .navigationBarWithKitkatEnable(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .keyboardEnable(true)
                .init();

        onBeforeLoadView();
        onLoadView();
        onAfterLoadView();
    }

    public void onLoadView() {
    }


    public void showToast(String msg) {
        // Upload callbacks call this from a worker thread, so the toast is made on the UI thread.
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_LONG).show());
    }

    /**
     * Lets a click through only when more than Constant.DELAY ms have passed since the last
     * accepted one, and records the time only then. lastClickTime is a static field, so a quick
     * click on one screen also blocks a click on another.
     */
    protected boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - Constant.lastClickTime > Constant.DELAY) {
            Constant.lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }
}
