/*
 * Backs the personal page: it builds the title bar and user display state in mViewBean, then runs
 * server calls for logout, WeChat unbinding and binding, the version check, profile refresh,
 * identity switching and filling in gender and birthday. Each call posts API_START, subscribes a
 * BaseObserver through RxSchedulers.compose(), and reports back to the view only through toasts
 * and integer status values. Constant.mUser is the shared current user: getUser replaces it,
 * switchIdentity swaps its inner user, and the WeChat calls edit its openId, so those methods
 * expect a logged-in user. WeChat binding is a chain: wxLogin starts a thread, getWxOpenId
 * exchanges the code for an openid over OkHttp, and bindWechat sends that openid to the server.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseEntity;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.PersonalAcBean;
import cn.galsatia.mooocat.bean.api.ApiPersonalSwitchBean;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.bean.api.ApiVersionBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PersonalModel extends BaseViewModel {
    public PersonalAcBean mViewBean;
    private ApiVersionBean apiVersionBean;//检查更新的数据
    /**
     * Holds the openid parsed in getWxOpenId, not the authorization code that wxLogin receives.
     */
    public String wxCode;//wx的openId
    /**
     * Sent by userReplenish as a decimal string, so the default sends "1"; getUser overwrites it
     * with the server gender whenever that is non-empty.
     */
    public int sex = 1;//用户选择的性别)女：0，男：1）
    /**
     * Sent as is by userReplenish; getUser replaces it only when the server returns a non-empty
     * birthday.
     */
    public String birthday = "2020-01-01";
    public String versionName;

    public PersonalModel(Application application) {
        super(application);
        versionName = SystemUtil.getVersionName(application);
        mViewBean = new PersonalAcBean();
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(R.string.personal);
        mViewBean.userBean = Constant.mUser;
        // The switch label is set only when a cached user exists and isChange() is true; userType
        // "1" picks switch_identity and any other type picks switch_identity2, otherwise
        // rightOrange keeps the titleBean default.
        if (mViewBean.userBean != null && mViewBean.userBean.isChange()) {
            if (mViewBean.userBean.getUser().getUserType().equals("1")) {
                mViewBean.titleBean.rightOrange = getResString(R.string.switch_identity);
            } else {
                mViewBean.titleBean.rightOrange = getResString(R.string.switch_identity2);
            }
        }
        mViewBean.titleBean.btnViewOrange = R.drawable.title_bottom_white_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_bottom_white_bg;
        mViewBean.appVersionName="V" + SystemUtil.getVersionName(application.getApplicationContext());//应用版本名
    }

    /**
     * 退出登录
     */
    public void logout() {
        postStatusValue(BaseMutualData.API_START);
        // The stored token is cleared before the request is sent, so it stays empty whether the
        // server call succeeds or fails; both outcomes only show a toast.
        SharedPreferenceUtil.putString("user_token", "");
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().logout();
        BaseObserver<String> logoutObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                showViewToastMsg("退出成功");
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg("退出失败");
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(logoutObserver);
    }

    /**
     * 取消微信绑定
     */
    public void unBindWxUser() {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable;
        // Sends the current user's id and type, so Constant.mUser must already be loaded.
        observable = RetrofitFactory.getInstance().unBindWxUser(Constant.mUser.getUser().getId(), Constant.mUser.getUser().getUserType());
        BaseObserver<String> unBindObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                showViewToastMsg("请求成功");
                postStatusValue(6);//取消微信绑定
                //请求成功 清空本地的openID
                Constant.mUser.getUser().setOpenId("");
                mViewBean.setUserBean(Constant.mUser);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg("请求失败");
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(unBindObserver);
    }

    //获取版本更新信息
    public ApiVersionBean getApiVersionBean() {
        return apiVersionBean;
    }

    //检查更新
    public void checkUpdate() {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiVersionBean>> observable = RetrofitFactory.getInstance().getAppVersion();
        BaseObserver<ApiVersionBean> checkUpdate = new BaseObserver<ApiVersionBean>() {
            @Override
            protected void onHandleSuccess(ApiVersionBean bean) {
                // The bean is stored before status 8 is posted, so getApiVersionBean returns it
                // when the view reacts to that status.
                apiVersionBean = bean;
                postStatusValue(8);//有新版本
            }

            @Override
            protected void onHandleError(String msg) {
                // Every failure, network errors included, shows the up-to-date toast rather than
                // an error.
                showViewToastMsg("已是最新版本!");
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(checkUpdate);
    }

    /**
     * 获取用户的信息 ----
     */
    public void getUser() {
        // Unlike the other calls this one posts no API_START; it is also used as the refresh step
        // after userReplenish.
        Observable<BaseEntity<ApiUserBean>> observable = RetrofitFactory.getInstance().getUser("android");
        BaseObserver<ApiUserBean> userObserver = new BaseObserver<ApiUserBean>() {
            @Override
            protected void onHandleSuccess(ApiUserBean userBean) {
                // API_EDN is posted first, then the new user replaces Constant.mUser, so later
                // calls send the refreshed id and type.
                postStatusValue(BaseMutualData.API_EDN);//-2刷新
                Constant.mUser = userBean;
                // The field that is not edited is sent back as the user has it.
                if (!TextUtils.isEmpty(userBean.getUser().getGender())) sex = Integer.parseInt(userBean.getUser().getGender());
                if (!TextUtils.isEmpty(userBean.getUser().getBirthday())) birthday = userBean.getUser().getBirthday();
                // The whole response is stored as JSON under "user", replacing any earlier copy.
                SharedPreferenceUtil.putString("user", new Gson().toJson(userBean));
                mViewBean.setUserBean(userBean);
                // Must run after setUserBean, because upView reads the type and isChange flag from
                // mViewBean.userBean.
                upView();
                // Status 0 is posted only when both age and gender are present; a profile missing
                // either gets the refresh but not this status.
                if (!TextUtils.isEmpty(userBean.getUser().getAge()) && !TextUtils.isEmpty(userBean.getUser().getGender())) {
                    postStatusValue(0);//初始化页面
                }
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(userObserver);
    }

    /**
     * Requires mViewBean.userBean to be non-null; unlike the constructor it clears the label when
     * isChange() is false, so a user who lost the switch option no longer sees it.
     */
    private void upView() {
        if (mViewBean.userBean.isChange()) {
            if (mViewBean.userBean.getUser().getUserType().equals("1")) {
                mViewBean.titleBean.rightOrange = getResString(R.string.switch_identity);
            } else {
                mViewBean.titleBean.rightOrange = getResString(R.string.switch_identity2);
            }
        } else {
            mViewBean.titleBean.rightOrange = "";
        }
        // Reassigns the same titleBean through its setter so the bean's setter logic runs on the
        // changed fields.
        mViewBean.setTitleBean(mViewBean.titleBean);
    }

    /**
     * 老师学生身份切换
     */
    public void switchIdentity() {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<ApiPersonalSwitchBean>> observable;
        // Sends the phone number and the current type; the server replies with the new user and a
        // new token.
        observable = RetrofitFactory.getInstance().switchIdentity(mViewBean.userBean.getUser().getPhoneNumber(),
                mViewBean.userBean.getUser().getUserType());
        BaseObserver<ApiPersonalSwitchBean> switchObserver = new BaseObserver<ApiPersonalSwitchBean>() {
            @Override
            protected void onHandleSuccess(ApiPersonalSwitchBean bean) {
                // mViewBean.userBean points to the same object as Constant.mUser when set by the
                // constructor or getUser, so upView below sees the new user type.
                Constant.mUser.setUser(bean.getUser());
                // The new token replaces the stored one so later requests act as the switched
                // identity.
                SharedPreferenceUtil.putString("user_token", bean.getToken());
                upView();
                postStatusValue(1);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg("请求失败");
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(switchObserver);

    }

    /**
     * 根据用户登录获取到的code，向微信服务器请求个人信息
     */
    public void wxLogin(final String code) {
        postStatusValue(BaseMutualData.API_START);
        // The network work starts on a plain thread, so everything after it, including bindWechat,
        // begins off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getWxOpenId(code);
            }
        }).start();
    }

    private void getWxOpenId(String code) {
        try {
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS).build();
            // "%1s", "%2s" and "%3s" are width-1 string specifiers, not positional ones, so any
            // non-empty value is inserted unchanged.
            Request request = new Request.Builder().url(String.format(Constant.WX_API + "sns/oauth2/access_token?appid=%1s&secret=%2s&code=%3s&grant_type=authorization_code", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code)).build();
            Call call = client.newCall(request);
            // enqueue returns at once; the outer try covers only building and queueing, and
            // network failures arrive in onFailure.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showViewToastMsg("微信登录异常");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        // getString throws when the reply has no "openid" field, as in an error
                        // reply, and the catch below then shows the same toast.
                        String openid = jsonObject.getString("openid");
                        wxCode = openid;
                        // bindWechat runs from the OkHttp callback thread, not the main thread.
                        bindWechat(openid);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showViewToastMsg("微信登录异常");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showViewToastMsg("微信登录异常");
        }
    }

    /**
     * 用户补充信息 性别、生日
     */
    public void userReplenish() {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable;
        // Sends the user's id and type from Constant.mUser together with the sex and birthday
        // fields held here.
        observable = RetrofitFactory.getInstance().userReplenish(Constant.mUser.getUser().getId(), sex + "", birthday, Constant.mUser.getUser().getUserType());
        BaseObserver<String> updateUserInfoObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                //每次更改用户信息后需要更新用户的信息
                postStatusValue(5);//用户补充信息成功
                // Reloading the user refreshes Constant.mUser, the stored JSON and the view bean
                // with the values just saved.
                getUser();
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(updateUserInfoObserver);
    }

    /**
     * 微信绑定
     */
    public void bindWechat(String openID) {
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable;
        observable = RetrofitFactory.getInstance().bindWechat(openID);
        BaseObserver<String> bindObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                // The user shows as bound only once the server has bound the openid.
                Constant.mUser.getUser().setOpenId(openID);
                postStatusValue(7);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(bindObserver);
    }
}
