/*
 * Shows and edits the current user's profile: gender and age, birthday, WeChat binding, connected
 * pen name, phone number, account cancellation, identity switch and update checks. Taps in the
 * bound layout go through ClickProxy into dialogs or PersonalModel calls. The model posts integer
 * statuses, and handleStatus turns each one into a row refresh, a toast or the next dialog. Edits
 * are written into the shared Constant.mUser and then pushed into the model's view bean.
 * Pen-rename and WeChat-auth results arrive as EventBus events that are handled on the main
 * thread.
 */
package cn.galsatia.mooocat.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.bean.TipDialogBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.databinding.ActivityPersonalBinding;
import cn.galsatia.mooocat.dialog.ChangPenNameDialog;
import cn.galsatia.mooocat.dialog.SexDialog;
import cn.galsatia.mooocat.event.PenNameChangedEvent;
import cn.galsatia.mooocat.event.WXEvent;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;
import cn.galsatia.mooocat.vm.PersonalModel;
import cn.galsatia.mooocat.widget.MyTime.DateListener;
import cn.galsatia.mooocat.widget.MyTime.PowerDateUtils;
import cn.galsatia.mooocat.widget.MyTime.TimeSelectorDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/PersonalActivity")
public class PersonalActivity extends BaseDataBindingActivity<ActivityPersonalBinding> {


    /**
     * Activity-scoped model, created in onBeforeLoadView and used by every handler below.
     */
    private PersonalModel personalModel;
    private TimeSelectorDialog timeSelectorDialog;
    ChangPenNameDialog penNameDialog;
    SexDialog sexDialog;
    /**
     * Name typed in the rename dialog, kept until the PenNameChangedEvent arrives so the label can
     * show it on success.
     */
    private String penName;

    @Override
    public void onBeforeLoadView() {
        personalModel = obtainViewModel(this);
    }

    public PersonalModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(PersonalModel.class);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setViewModel(personalModel);
        mDataBinding.setClick(new ClickProxy());
        // Every status the model posts is routed to handleStatus, and only its type field is used.
        personalModel.getStatus().observe(this, status -> handleStatus(status.type));
        timeSelectorDialog = new TimeSelectorDialog(this);
        // The WeChat row is filled here only when a user is loaded; statuses 0, 6 and 7 redraw it
        // later.
        if(null != Constant.mUser) setWxBing();
    }


    /**
     * 显示微信绑定状态
     */
    private void setWxBing() {
        // An empty openId means no WeChat account is linked, so the button offers binding;
        // otherwise it offers unbinding and the row shows the user name.
        if (TextUtils.isEmpty(Constant.mUser.getUser().getOpenId())) {
            mDataBinding.wxBindTv.setText(getResString(R.string.unBindWxUser));
            mDataBinding.personalWxName.setText("未绑定");
        } else {
            mDataBinding.wxBindTv.setText(getResString(R.string.unBindWxUser2));
            mDataBinding.personalWxName.setText(Constant.mUser.getUser().getUserName());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the model to reload the user on every resume, not only on first creation.
        if (personalModel != null) {
            personalModel.getUser();
        }
        // Only mBLEStatus 1 shows the pen name and the rename row; INVISIBLE rather than GONE
        // keeps the row's space in the layout.
        if (MyApplication.mBLEStatus == 1) {
            mDataBinding.userPenName.setText(MyApplication.INSTANCE.getPenAgent().getPenStatus().mPenName);
            mDataBinding.userPenNameClick.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.userPenName.setText("未连接笔");
            mDataBinding.userPenNameClick.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void handleStatus(int status) {
        super.handleStatus(status);
        switch (status) {
            case 0:
                // Gender and age are joined with four spaces, e.g. gender "1" and age 8 give "1
                // 8岁"; gender holds the value SexDialog stores as a string.
                mDataBinding.gradeAge.setText(Constant.mUser.getUser().getGender() + "    " + Constant.mUser.getUser().getAge() + "岁");
                setWxBing();
                break;
            case 1:
                showToast("切换成功");
                // After a successful identity switch the screen closes.
                finish();
                break;
            case 2:
                // Status 2 comes from logOff and opens the first confirmation; its right button
                // posts 3, which opens the second confirmation below.
                showTipLogout();
                break;
            case 3:
                showNextTip();
                break;
            case 5:
                showToast("编辑成功");
                break;
            case 6:
                setWxBing();
                break;
            case 7:
                showToast("绑定成功");
                // The view bean is reset from the updated global user before the WeChat row is
                // redrawn.
                personalModel.mViewBean.setUserBean(Constant.mUser);
                setWxBing();
                break;

            case 8:
                // Installed versionCode is compared with the server's, e.g. 12 installed against
                // 13 offered shows the upgrade dialog as type 0, while 13 against 13 shows the
                // up-to-date notice.
                if (SystemUtil.getVersionCode(this) < personalModel.getApiVersionBean().getVersionCode()) {
                    showCheckUpdateLogout(0,personalModel.getApiVersionBean().getVersion(),personalModel.getApiVersionBean().getDesc(),personalModel.getApiVersionBean().getPackageUrl());
                } else {
                    showCheckUpdateLogout(1,null,null,null);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Type 1 shows a one-button notice. Types 0 and 2 show the version and description, and the
     * right button hands webUrl to an ACTION_VIEW intent. For type 2 the left button reads "退出APP"
     * and kills the process; for type 0 it only dismisses.
     */
    private void showCheckUpdateLogout(int type,String vName,String desc,String webUrl) {
        switch (type) {
            case 1:
                showTipOneBtn(new TipDialogBean("提示", "已经是最新版本啦!", "知道了", "知道了"), null);
                break;
            case 0:
            case 2:
                String s = String.format("有新版本 : %1s \n" +
                        "更新内容 : %2s", vName, desc);
                showTip(new TipDialogBean("提示",
                        s,
                        type == 0 ? "暂不升级" : "退出APP", "立即升级"), new DialogListener() {
                    @Override
                    public void rightBtn() {
                        Uri uri = Uri.parse(webUrl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }

                    @Override
                    public void leftBtn() {
                        if (type == 2) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
                break;
        }

    }

    /**
     * 注销账号提示
     */
    private void showTipLogout() {
        // The right button is the first confirmation: it posts status 3 back through the model, so
        // handleStatus opens showNextTip. Cancelling does nothing.
        DialogListener callBackListener = new DialogListener() {
            @Override
            public void rightBtn() {
                //二次确认
                personalModel.postStatusValue(3);
            }

            @Override
            public void leftBtn() {
            }
        };
        showTip(new TipDialogBean("提示",
                "注销后当前账号的所有信息将被删除。",
                "再考虑一下", "下一步"), callBackListener);
    }

    /**
     * 切换身份
     */
    @Override
    protected void titleBtnOrange() {
        // Status 1 in handleStatus then shows the success toast and closes this screen.
        personalModel.switchIdentity();
    }

    /**
     * 编辑性别
     */
    public void showSexDialog() {
        // A new dialog is created on every call, and its listener is attached after show.
        sexDialog = new SexDialog();
        sexDialog.show(getSupportFragmentManager(), "");
        sexDialog.setItemCallBackListener(new SexDialog.DialogListener() {
            @Override
            public void success(int type) {
                // The choice is stored in the model, written as a string into the global user,
                // pushed to the view bean and then saved with userReplenish; the birthday picker
                // follows the same order.
                personalModel.sex = type;
                Constant.mUser.getUser().setGender(personalModel.sex + "");
                personalModel.mViewBean.setUserBean(Constant.mUser);
                personalModel.userReplenish();
            }

            @Override
            public void fail() {
            }
        });
    }


    /**
     * 日期选择控件
     */
    private void showTimeDialog() {
        timeSelectorDialog.setTimeTitle(getResString(R.string.select_birthday));
        timeSelectorDialog.setDateListener(new DateListener() {
            @Override
            public void onReturnDate(String time, int year, int month, int day, int hour, int minute, int isShowType) {
                // Month gets +1 before padding, e.g. year 2015, month 2, day 7 becomes
                // "2015-03-07".
                String date = year + "-" + getNumber(month + 1) + "-" + getNumber(day);//yyyy-MM-dd
                personalModel.birthday = date;//yyyy-MM-dd
                Constant.mUser.getUser().setBirthday(date);
                personalModel.mViewBean.setUserBean(Constant.mUser);
                personalModel.userReplenish();
            }

            @Override
            public void onReturnDate(String startTime) {

            }
        });
        timeSelectorDialog.setIsShowtype(2);
        // An existing birthday other than "未知" preselects that day at 00:00; otherwise the picker
        // opens at the current date.
        if ((null != Constant.mUser.getUser()) && (!TextUtils.isEmpty(Constant.mUser.getUser().getBirthday())) && (!Constant.mUser.getUser().getBirthday().equals("未知"))) {
            timeSelectorDialog.setCurrentDate(Constant.mUser.getUser().getBirthday() + " 00:00");//yyyy-MM-dd
        } else {
            String currentDate = PowerDateUtils.getNowGisDateString();
            timeSelectorDialog.setCurrentDate(currentDate);
        }
        timeSelectorDialog.setEmptyIsShow(false);
        timeSelectorDialog.show();
    }

    /**
     * Pads to two digits: 3 gives "03" and 12 gives "12"; only values up to 9 get the zero.
     */
    private String getNumber(int m) {
        if (m > 9) return m + "";
        return "0" + m;
    }

    /**
     * 修改笔名称
     */
    private void showPenName() {
        // Renaming is offered only while a pen is connected, matching the row visibility set in
        // onResume.
        if (MyApplication.mBLEStatus != 1) {
            return;
        }
        // The dialog is reused across calls and dismissed in onDestroy.
        if (penNameDialog == null) {
            penNameDialog = new ChangPenNameDialog();
        }
        penNameDialog.show(getSupportFragmentManager(), "");
        // The callback only shows a loader and remembers the name; changPenName ends the loader
        // when the result event arrives.
        penNameDialog.setItemCallBackListener(penName -> {
            showLoadDialog();
            this.penName = penName;
        });
    }


    /**
     * 取消微信
     */
    private void showTipUnWx() {
        showTip(new TipDialogBean("提示",
                        "取消后将无法使用微信登录\n请确认？",
                        "暂不取消", "确定")
                , new DialogListener() {
                    @Override
                    public void rightBtn() {
                        // Unbinding goes through the model, and case 6 of handleStatus redraws the
                        // WeChat row.
                        personalModel.unBindWxUser();
                    }

                    @Override
                    public void leftBtn() {
                    }
                });
    }

    /**
     * 注销电话号码登录
     */
    private void showNextTip() {
        showTip(new TipDialogBean("提示",
                "注销后将无法使用微信登录\n请确认？",
                "暂不注销", "确定"), new DialogListener() {
            @Override
            public void rightBtn() {
                //跳转更换绑定电话号码界面
                gotoPage("/activity/PhoneChangActivity", "type", 1);
            }

            @Override
            public void leftBtn() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changPenName(PenNameChangedEvent event) {
        // On failure the label keeps the old name.
        disLoadDialog();
        showToast(event.isSuccess()?"修改成功":"修改失败");
        if (event.isSuccess()) {
            mDataBinding.userPenName.setText(penName);
        }
    }

    /**
     * Static, so every instance of this screen shares it; it is set only after a WeChat auth
     * request is sent from here.
     */
    private static boolean isPersonalClick = false;

    /*********************************************微信登陆********************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEvent(WXEvent event) {
        // Events with no code, or not preceded by a request from this screen, are ignored. The
        // flag is cleared first, so each request leads to at most one wxLogin call.
        if (TextUtils.isEmpty(event.code) || !isPersonalClick) return;
        isPersonalClick = false;
        personalModel.wxLogin(event.code);
    }

    /**
     * Public methods are bound from the layout through setClick, and each maps a tap to a dialog,
     * a model call or a navigation.
     */
    public class ClickProxy {

        public void logout() {
            personalModel.logout();
            // The login page opens right after the model's logout call, without waiting for a
            // status.
            gotoPage("/activity/LoginActivity");
        }

        public void checkUpdate() {
            personalModel.checkUpdate();
        }

        public void editGender() {
            showSexDialog();
        }

        //生日编辑
        public void editBirthday() {
            showTimeDialog();
        }

        /**
         * 绑定或取消绑定微信
         * */
        public void unBindWxUser() {
            // With no openId the tap starts WeChat authorization; with one it asks to unbind.
            if (TextUtils.isEmpty(Constant.mUser.getUser().getOpenId())) {
                String WECHAT_APPID = "YOUR_WECHAT_APP_ID";//微信开放平台申请到的app_id
                IWXAPI api = WXAPIFactory.createWXAPI(PersonalActivity.this, WECHAT_APPID, true);
                api.registerApp(WECHAT_APPID);
                if (api.isWXAppInstalled()) { // 判断微信是否已安装
                    SendAuth.Req req = new SendAuth.Req();
                    // The code returned for this request comes back as a WXEvent, which
                    // wxLoginEvent passes to the model.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_微信登录";
                    api.sendReq(req);
                    // The flag is set only after sendReq, so wxLoginEvent acts on the code from
                    // this request.
                    isPersonalClick = true;
                } else {
                    showToast(MyApplication.INSTANCE.getResources().getString(R.string.not_install_we_chat));
                }
            } else {
                showTipUnWx();
            }


        }


        //更换绑定电话号码
        public void changPhone() {
            gotoPage("/activity/PhoneChangActivity", "type", 0);
        }

        /**
         * 注销登录
         */
        public void logOff() {
            // Goes through the model's status, so handleStatus case 2 shows the first
            // confirmation.
            personalModel.postStatusValue(2);
        }

        //修改当前笔名称
        public void changPenName() {
            showPenName();
        }

        /**
         * 用户协议
         */
        public void userAgreement() {
            // Both pages share one route: type 0 is the user agreement and type 1 is the privacy
            // policy.
            ARouter.getInstance().build("/activity/PrivacyPolicyActivity").withInt("type", 0).navigation();
        }

        /**
         * 隐私政策
         */
        public void userPolicy() {
            ARouter.getInstance().build("/activity/PrivacyPolicyActivity").withInt("type", 1).navigation();
        }
    }

    @Override

    protected void onDestroy() {

        super.onDestroy();
        // Closes the reused rename dialog together with the activity.
        if (penNameDialog != null) {
            penNameDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal;
    }


}
