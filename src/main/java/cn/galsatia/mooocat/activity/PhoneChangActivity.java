/*
 * Runs two account flows on one screen, using the model's mViewBean.type as the step marker. Type
 * 0 changes the bound phone: step 2 verifies the current number, then step 3 verifies the new one.
 * Any other type cancels the account on step 5. onAfterLoadView sets the starting step, the
 * buttons act on whichever step is current, and handleStatus advances the step or ends the flow.
 */
package cn.galsatia.mooocat.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.databinding.ActivityChangPhoneBinding;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;
import cn.galsatia.mooocat.vm.UserLoginModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * type 0 更换绑定的手机号：先验证当前手机号，再验证新手机号；type 1 注销账号
 */
@Route(path = "/activity/PhoneChangActivity")
public class PhoneChangActivity extends BaseDataBindingActivity<ActivityChangPhoneBinding> {
    /**
     * Injected from the type extra; any value other than 0 selects account cancellation.
     */
    @Autowired
    int type;

    private UserLoginModel userLoginModel;

    @Override
    public void onBeforeLoadView() {
        userLoginModel = obtainViewModel(this);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setClick(new ClickProxy());
        mDataBinding.setViewModel(userLoginModel);
        if (type == 0) {
            userLoginModel.setTitle(R.string.chang_phone_number);
            // The 2 and 5 passed to upData match the step values that nextBtn and getCode switch
            // on.
            userLoginModel.upData(2);
        } else {
            userLoginModel.setTitle(R.string.chang_phone_logout);
            userLoginModel.upData(5);
        }
        userLoginModel.getStatus().observe(this, data -> handleStatus(data.type));
    }

    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        switch (status) {
            case 0:// 当前手机号验证通过
                // Moves to step 3, so the next nextBtn tap calls changPhone(1) for the new number.
                userLoginModel.upData(3);
                break;
            case 1:
                showToast("修改成功");
                finish();
                break;
            case 3:// 账号已注销
                // RetrofitFactory reads the stored token on every request, so clearing it here
                // affects all later calls. NEW_TASK together with CLEAR_TASK removes every
                // activity in the task, leaving login as the only page.
                SharedPreferenceUtil.putString("user_token", "");
                ARouter.getInstance().build("/activity/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
                break;
        }
    }

    public UserLoginModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(UserLoginModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chang_phone;
    }

    public class ClickProxy {

        public void nextBtn() {
            // Step values other than 2, 3 and 5 do nothing.
            switch (userLoginModel.mViewBean.type) {
                case 2:
                    userLoginModel.changPhone(0);
                    break;
                case 3:
                    userLoginModel.changPhone(1);
                    break;
                case 5:
                    userLoginModel.cancelUser();
                    break;
            }
        }

        /**
         * For example, step 5 sends code type 4, while steps 2 and 3 send the step value itself.
         */
        public void getCode() {
            // 验证码类型：2 当前手机号，3 新手机号，4 注销
            userLoginModel.getCode(userLoginModel.mViewBean.type == 5 ? 4 : userLoginModel.mViewBean.type);
        }
    }
}
