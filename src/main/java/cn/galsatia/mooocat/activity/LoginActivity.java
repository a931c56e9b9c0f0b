/*
 * Drives the login screen, where phone-and-code login and WeChat login both go through one
 * UserLoginModel. The model's status LiveData is observed, and each status is routed to
 * handleStatus to pick the next page. The view model is obtained in onBeforeLoadView so it exists
 * before onAfterLoadView binds it and subscribes. WeChat login takes two steps: ClickProxy.WXLogin
 * sends an authorization request through the WeChat SDK, and the returned code arrives as a
 * WXEvent on the main thread, which wxLoginEvent passes to the model.
 */
package cn.galsatia.mooocat.activity;

import android.text.method.LinkMovementMethod;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.databinding.ActivityLoginBinding;
import cn.galsatia.mooocat.event.WXEvent;
import cn.galsatia.mooocat.surfaceview.util.SpannableBuilderUtils;
import cn.galsatia.mooocat.vm.UserLoginModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号验证码登录、微信登录。show_toast 为 true 时提示登录已过期
 */
@Route(path = "/activity/LoginActivity")
public class LoginActivity extends BaseDataBindingActivity<ActivityLoginBinding> {
    /**
     * Set from the show_toast extra by the router's injector and false by default. When true, a
     * login-timeout toast is shown once, at the end of view setup.
     */
    @Autowired(name = "show_toast")
    boolean showToast;

    private UserLoginModel userLoginModel;

    @Override
    public void onBeforeLoadView() {
        userLoginModel = obtainViewModel(this);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setClick(new ClickProxy());
        mDataBinding.setViewModel(userLoginModel);
        // Joins the agreement and privacy-policy names into one string for SpannableBuilderUtils.
        // LinkMovementMethod is set so that clickable spans in the returned text respond to taps.
        String tip = getResString(R.string.user_agreement) + getResString(R.string.privacy_policy);
        mDataBinding.loginTipTv.setText(SpannableBuilderUtils.getSpannableBuilder(this, tip));
        mDataBinding.loginTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (showToast) showToast(getResString(R.string.login_timeout));
        // Each status the model posts is forwarded to handleStatus. The observer is tied to this
        // activity's lifecycle, so it stops delivering after destruction.
        userLoginModel.getStatus().observe(this, data -> handleStatus(data.type));
    }

    @Override
    protected void handleStatus(int type) {
        // The base class handles the status first; only the four values below get extra handling
        // here, and any other value does nothing more.
        super.handleStatus(type);
        switch (type) {
            case 0:// 微信用户还没有生日，先到首页再完善信息
                // MainActivity is started before WXLoginActivity, so with ordinary activity starts
                // the WeChat page ends up on top of the home page.
                gotoPage("/activity/MainActivity");
                gotoPage("/activity/WXLoginActivity");
                finish();
                break;
            case 1:// 微信未绑定手机号
                // Sends the model's mOpenId under the wxCode key. Finishing this activity keeps
                // the login page out of the back stack.
                ARouter.getInstance().build("/activity/WXLoginActivity").withString("wxCode", userLoginModel.mOpenId).navigation();
                finish();
                break;
            case 2:
                gotoPage("/activity/MainActivity");
                finish();
                break;
            case 3:
                // This is the only case that does not finish the activity, so the user stays on
                // the login page and can try again.
                showToast(getResString(R.string.wx_login_error));
                break;
        }
    }

    /**
     * Delivered on the main thread, so the model call starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEvent(WXEvent event) {
        // A null or empty code is dropped, so no login request is made.
        if (TextUtils.isEmpty(event.code)) return;
        userLoginModel.wxLogin(event.code);
    }

    public UserLoginModel obtainViewModel(FragmentActivity activity) {
        // An activity-scoped ViewModelProvider returns the same UserLoginModel across
        // configuration changes.
        return new ViewModelProvider(activity).get(UserLoginModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Click handlers passed to the layout through setClick; they read and write the outer
     * activity's userLoginModel.
     */
    public class ClickProxy {

        public void loginBtn() {
            // Login is refused until agreeService has copied a checked box into the model;
            // isAgreeService starts false.
            if (!userLoginModel.isAgreeService) {
                showToast(getResString(R.string.login_show_tip));
                return;
            }
            userLoginModel.codeLogin();
        }

        public void getCode() {
            // Code type 0 is the login code, separate from types 2, 3 and 4, which
            // PhoneChangActivity requests.
            userLoginModel.getCode(0);
        }

        public void agreeService() {
            userLoginModel.isAgreeService = mDataBinding.imageView2.isChecked();
        }

        public void WXLogin() {
            // A new IWXAPI is created and registered with the app id on every tap. The request is
            // sent only when the WeChat app is installed.
            IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, Constant.WX_APP_ID, true);
            api.registerApp(Constant.WX_APP_ID);
            if (api.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests user-info authorization, and WeChat echoes state back
                // in its response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                api.sendReq(req);
            } else {
                showToast(getResString(R.string.not_install_we_chat));
            }
        }
    }
}
