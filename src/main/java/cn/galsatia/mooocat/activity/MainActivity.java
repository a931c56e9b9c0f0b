/*
 * Home screen: it loads the cached user from preferences, asks the view model to refresh it, and
 * sends each tap to a different screen depending on mainViewModel.userType (0 or other). Values
 * posted by the view model come back through the status LiveData to handleStatus, where type 0
 * opens the teacher template-recording dialog. DeviceChangedBtnEvent from EventBus recolors the
 * title button. onBeforeLoadView must create the view model before onAfterLoadView binds it.
 */
package cn.galsatia.mooocat.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.TipDialogBean;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.databinding.ActivityMainBinding;
import cn.galsatia.mooocat.event.DeviceChangedBtnEvent;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.MainViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
@Route(path = "/activity/MainActivity")
public class MainActivity extends BaseDataBindingActivity<ActivityMainBinding> {
    private MainViewModel mainViewModel;

    @Override
    public void onBeforeLoadView() {
        //获取缓存用户信息
        mainViewModel = obtainViewModel(MainActivity.this);
        // JSON of ApiUserBean; with no entry the empty default leaves Constant.mUser unchanged.
        String userJson = SharedPreferenceUtil.getString("user", "");
        if (!TextUtils.isEmpty(userJson)) {
            Constant.mUser = new Gson().fromJson(userJson, ApiUserBean.class);
        }

        mainViewModel.getUser();


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onAfterLoadView() {
        // The layout calls ClickProxy methods through data binding.
        mDataBinding.setClick(new ClickProxy());
        mDataBinding.setViewModel(mainViewModel);
        // For example, a 1920 px screen gives 1286.4, which the cast truncates to 1286.
        SystemUtil.layoutHeight = (int) (SystemUtil.getScreenHeight(this) * 0.67);

        // A saved pen MAC means a pen was paired before, so the connect dialog is shown.
        Constant.mac = SharedPreferenceUtil.getString("my_pen_mac", "");
        if (!TextUtils.isEmpty(Constant.mac)) {
            showConnectBLEDialog(false);
        }

        // The observer follows this activity's lifecycle, so a postStatusValue(0) from
        // CampusTraining arrives at handleStatus only while the screen is active.
        mainViewModel.getStatus().observe(MainActivity.this, data -> handleStatus(data.type));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseConnectStatusChanged(DeviceChangedBtnEvent event) {
        // This handler and setDeviceChangedBtnEvent both run for each DeviceChangedBtnEvent.
        mainViewModel.mViewBean.titleBean.setRightOrange();
    }

    @Override
    protected void handleStatus(int type) {
        super.handleStatus(type);
        // Type 0 is what CampusTraining posts when userType is 1.
        if (type == 0) {
            showTipLeftGravity(new TipDialogBean("提示", "1.准备好教材，点击“开始录制”  \n2.在教材上书写完成后，APP端 点击设置模版完成设置", "暂不录制", "开始录制"), new DialogListener() {
                @Override
                public void rightBtn() {
                    // The free-page flag is set before NoteDetailsActivity opens in
                    // teacher-textbook mode.
                    MyApplication.INSTANCE.getTqlListener().setFreePage(true);
                    gotoPage("/activity/NoteDetailsActivity", "type", NoteDetailsActivity.TYPE_TEACHER_TEXTBOOKS);
                }

                @Override
                public void leftBtn() {

                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the view is rebuilt from whatever user Constant.mUser holds.
        if (Constant.mUser != null) {
            String userType = Constant.mUser.getUser().getUserType();
            mainViewModel.setView(userType);
        }
    }

    /**
     * 初始化
     */
    public MainViewModel obtainViewModel(FragmentActivity activity) {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }


    @Override
    protected void leftImgOnClick() {
        gotoPage("/activity/PersonalActivity");
    }


    /**
     * The int tells TextbookActivity which set to show; this screen passes 0, 1, 3, 4 or 5.
     */
    private void gotoTextBook(int type) {
        ARouter.getInstance().build("/activity/TextbookActivity").withInt("type", type).navigation();
    }

    @Override
    protected void titleBtnGreen() {
        // userType 0 keeps the base behavior; any other value opens textbook type 5.
        if (mainViewModel.userType == 0) {
            super.titleBtnGreen();
        } else {
            gotoTextBook(5);
        }
    }

    @Override
    protected void titleBtnPurple() {
        if (mainViewModel.userType == 0) {
            super.titleBtnPurple();
        } else {
            //进入评测考核
            ARouter.getInstance()
                    .build("/activity/PractiseAllRecordActivity")
                    .withString("title", "评测考核记录")
                    .withString("textbookColumn", "3")
                    .navigation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Keeps a dialog from staying open while another screen covers this one.
        dismissDialog();
    }

    /**
     * userType 0 opens student screens and userType 1 opens teacher screens; any other value
     * leaves these taps with no action.
     */
    public class ClickProxy {
        public void CampusTraining() {
            if (mainViewModel.userType == 0) {
                gotoTextBook(0);
            } else if (mainViewModel.userType == 1) {
                mainViewModel.postStatusValue(0);
            }
        }

        public void GeneralTextbooks() {
            if (mainViewModel.userType == 0) {
                gotoTextBook(1);
            } else if (mainViewModel.userType == 1) {
                gotoTextBook(4);
            }
        }

        public void FreeExercise() {
            if (mainViewModel.userType == 0) {
                MyApplication.INSTANCE.getTqlListener().setFreePage(true);
                ARouter.getInstance().build("/activity/NoteDetailsActivity").withInt("type", NoteDetailsActivity.TYPE_STUDENT_FREE).navigation();
            } else if (mainViewModel.userType == 1) {
                gotoTextBook(3);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceChangedBtnEvent(DeviceChangedBtnEvent deviceChangedBtnEvent) {
        // Covers events that arrive before onBeforeLoadView has created the view model.
        if (mainViewModel != null) {
            mainViewModel.setOrange();
        }
    }
}
