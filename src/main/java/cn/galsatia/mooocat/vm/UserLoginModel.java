/*
 * Drives the phone and WeChat sign-in screens, keeping the form state in mViewBean and telling the
 * view what happened through postStatusValue. It posts BaseMutualData constants and also small
 * integers whose meaning the observing view decides. Phone actions first check the trimmed phone
 * (11 characters) and code (6 characters), then call the backend through RetrofitFactory. Both
 * phone login and WeChat login end in getUser, which caches the profile and picks the next step.
 * The WeChat path is a chain (wxLogin, getWxOpenId, getWxUser, weiXinLogin), each step started
 * from the previous step's callback, with the openid and token passed along in fields.
 * upData(type) relabels the one shared form for each screen mode.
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
import cn.galsatia.mooocat.bean.WXLoginBean;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.surfaceview.util.CountdownTimer;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import com.google.gson.Gson;
import com.tqltech.tqlpencomm.util.LogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/*
 * 登录注册VM
 * */
public class UserLoginModel extends BaseViewModel {

    /**
     * Form state shared with the view; the validators read phoneEvContent and codeEvContent from
     * it, and the constructor sets both to empty so their trim calls have a non-null value to
     * start from.
     */
    public WXLoginBean mViewBean;

    public boolean isAgreeService;

    /**
     * Set from the WeChat token response in getWxOpenId and from the argument in bindWxUser.
     * getUser posts 0 only when this is non-empty, so a phone login with this still unset always
     * posts 2.
     */
    public String mOpenId;

    /**
     * Holds the timer from the last startCodeTime call and stays null until a code request first
     * succeeds; upData(3) stops it.
     */
    CountdownTimer countdownTimer;


    /**
     * Filled from the WeChat userinfo response and sent by bindWxUser as headPic and userName.
     * Being static, these keep their last values across instances of this model, and they stay
     * empty if no WeChat profile was fetched.
     */
    private static String headImgUrl = "";
    private static String nickname = "";
    /**
     * Set by the view; userReplenish treats 0 as not chosen and sends any other value as its
     * decimal text.
     */
    public int sex;
    /**
     * Written on the OkHttp callback thread in getWxOpenId and passed straight on to getWxUser.
     */
    private String access_token;

    public UserLoginModel(Application application) {
        super(application);

        // Empty inputs and the get-code label are set here so the validators and the code button
        // have values before the first upData call.
        mViewBean = new WXLoginBean();
        mViewBean.codeTime = getResString(R.string.get_code);
        mViewBean.codeEvContent = "";
        mViewBean.phoneEvContent = "";
    }

    /**
     * Takes a string resource id rather than text, and always puts the back image on the left.
     */
    public void setTitle(int title) {
        mViewBean.titleBean.leftImg = R.mipmap.myreturn;
        mViewBean.titleBean.title = getResString(title);
    }

    /**
     * Switches the shared two-field form between screen modes by rewriting its labels, hints,
     * button text and top tip, then notifies once after the switch so the view refreshes them
     * together. Modes 1 and 4 reuse the phone and code fields for birthday and sex. An unknown
     * type only stores the type and notifies. Example: upData(3) also stops any running countdown
     * and clears both inputs, so the new phone number and its code start empty.
     */
    public void upData(int type) {
        mViewBean.type = type;
        switch (type) {
            case 0:
                mViewBean.benContent = getResString(R.string.next);
                mViewBean.phoneTvContent = getResString(R.string.phone);
                mViewBean.codeTvContent = getResString(R.string.verification_code);
                mViewBean.phoneEvHintContent = getResString(R.string.import_phone_tip);
                mViewBean.codeEvHintContent = getResString(R.string.import_code_tip);
                mViewBean.topTip = getResString(R.string.wx_login_top_tip);
                break;
            case 1:
                mViewBean.benContent = getResString(R.string.goHomePage);
                mViewBean.phoneTvContent = getResString(R.string.birthday);
                mViewBean.codeTvContent = getResString(R.string.sex);
                mViewBean.phoneEvHintContent = getResString(R.string.please_select);
                mViewBean.codeEvHintContent = getResString(R.string.please_select);
                mViewBean.topTip = getResString(R.string.wx_birthday_top_tip);
                break;
            case 2:
                mViewBean.benContent = getResString(R.string.next);
                mViewBean.phoneTvContent = getResString(R.string.phone);
                mViewBean.codeTvContent = getResString(R.string.verification_code);
                mViewBean.phoneEvHintContent = getResString(R.string.import_phone_tip);
                mViewBean.codeEvHintContent = getResString(R.string.import_code_tip);
                mViewBean.topTip = getResString(R.string.wx_curr_phone_top_tip);
                break;
            case 3:
                mViewBean.benContent = getResString(R.string.confirm);
                mViewBean.phoneTvContent = getResString(R.string.phone);
                mViewBean.codeTvContent = getResString(R.string.verification_code);
                mViewBean.phoneEvHintContent = getResString(R.string.import_phone_tip);
                mViewBean.codeEvHintContent = getResString(R.string.import_code_tip);
                mViewBean.topTip = getResString(R.string.wx_new_phone_top_tip);
                if(countdownTimer != null)
                    countdownTimer.stopTimer();
                mViewBean.codeEvContent = "";
                mViewBean.phoneEvContent = "";
                mViewBean.codeRefuseClick = false;
                mViewBean.setCodeTime(getResString(R.string.get_code));
                break;
            case 4:
                mViewBean.benContent = getResString(R.string.confirm);
                mViewBean.phoneTvContent = getResString(R.string.birthday);
                mViewBean.codeTvContent = getResString(R.string.sex);
                mViewBean.phoneEvHintContent = getResString(R.string.please_select);
                mViewBean.codeEvHintContent = getResString(R.string.please_select);
                mViewBean.topTip = getResString(R.string.wx_birthday_top_tip);
                break;
            case 5:
                mViewBean.phoneTvContent = getResString(R.string.phone);
                mViewBean.codeTvContent = getResString(R.string.verification_code);
                mViewBean.phoneEvHintContent = getResString(R.string.import_phone_tip);
                mViewBean.codeEvHintContent = getResString(R.string.import_code_tip);
                mViewBean.topTip = getResString(R.string.wx_curr_phone_top_tip);
                mViewBean.benContent = getResString(R.string.confirm_logOff);
                break;
        }
        mViewBean.notifyPropertyChanged();
    }

    /**
     * Logs in with the phone and SMS code. Inputs are checked after trimming, so " 13800000000 "
     * passes while "138 0000 0000" (13 characters) fails. A failed check puts the hint in
     * Constant's toast slot and posts SHOW_TOAST without calling the server. On success the
     * returned token is stored under user_token and getUser then loads the profile.
     */
    public void codeLogin() {
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())
                || mViewBean.phoneEvContent.trim().length() != 11) {
            Constant.setShowToastMsg(getResString(R.string.import_phone_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        if (TextUtils.isEmpty(mViewBean.codeEvContent.trim())
                || mViewBean.codeEvContent.trim().length() != 6) {
            Constant.setShowToastMsg(getResString(R.string.import_code_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        // The old token is cleared before the request, so a failed login leaves no token stored.
        SharedPreferenceUtil.putString("user_token", "");
        postStatusValue(BaseMutualData.API_START);
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", mViewBean.phoneEvContent.trim());
        map.put("code", mViewBean.codeEvContent.trim());
        map.put("loginEquipment", "android");
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().goLogin(map);
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                SharedPreferenceUtil.putString("user_token", userToken);
                getUser();
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Submits the phone and code from the change-phone screens. Type 0 goes to changeOldPhone and
     * any other type to changePhone. Success posts the type itself as the status, so the view can
     * tell which step finished; errors only show a toast.
     */
    public void changPhone(int type) {
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())
                || mViewBean.phoneEvContent.trim().length() != 11) {
            Constant.setShowToastMsg(getResString(R.string.import_phone_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        if (TextUtils.isEmpty(mViewBean.codeEvContent.trim())
                || mViewBean.codeEvContent.trim().length() != 6) {
            Constant.setShowToastMsg(getResString(R.string.import_code_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable;
        if(type == 0){
            observable = RetrofitFactory.getInstance().changeOldPhone(mViewBean.phoneEvContent.trim(), mViewBean.codeEvContent.trim());
        }else {
            observable = RetrofitFactory.getInstance().changePhone(mViewBean.phoneEvContent.trim(), mViewBean.codeEvContent.trim());
        }
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String code) {
                postStatusValue(type);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Loads the signed-in profile, stores it in Constant.mUser and as JSON under the user key, and
     * ends the loading state. It posts 0 only when the profile has no birthday and an openid is
     * known, and 2 otherwise. Example: a WeChat login with an empty birthday gets 0, while the
     * same profile after a phone login with mOpenId unset gets 2.
     */
    public void getUser() {
        Observable<BaseEntity<ApiUserBean>> observable;
        observable = RetrofitFactory.getInstance().getUser("android");
        BaseObserver<ApiUserBean> baseObserver = new BaseObserver<ApiUserBean>() {
            @Override
            protected void onHandleSuccess(ApiUserBean user) {
                postStatusValue(BaseMutualData.API_EDN);
                Constant.mUser = user;
                SharedPreferenceUtil.putString("user", new Gson().toJson(user));
                if (TextUtils.isEmpty(user.getUser().getBirthday()) && !TextUtils.isEmpty(mOpenId)
                        && !mOpenId.equals("")) {
                    postStatusValue(0);
                } else {
                    postStatusValue(2);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Fetches and caches the profile exactly as getUser does, but posts 0 whatever the birthday
     * is. bindWxUser calls it after a successful bind.
     */
    public void getBoundUser() {
        Observable<BaseEntity<ApiUserBean>> observable;
        observable = RetrofitFactory.getInstance().getUser("android");
        BaseObserver<ApiUserBean> baseObserver = new BaseObserver<ApiUserBean>() {
            @Override
            protected void onHandleSuccess(ApiUserBean user) {
                postStatusValue(BaseMutualData.API_EDN);
                Constant.mUser = user;
                SharedPreferenceUtil.putString("user", new Gson().toJson(user));
                // The bound user is stored before the screen goes on to complete the profile.
                postStatusValue(0);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Requests an SMS code for the phone field; only the phone is checked, since no code exists
     * yet. The screen type picks both the endpoint and the scene text. Types 0 and 1 use
     * getLoginCode with "1" and "2"; types 2, 3 and 4 use changePhoneCode with "3", "4" and "5".
     * Any other type, 5 included, leaves observable null, and the check before subscribe then
     * skips the request.
     */
    public void getCode(int type) {
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())
                || mViewBean.phoneEvContent.trim().length() != 11) {
            Constant.setShowToastMsg(getResString(R.string.import_phone_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable = null;
        switch (type) {
            case 0:
                observable = RetrofitFactory.getInstance().getLoginCode(mViewBean.phoneEvContent.trim(), "1");
                break;
            case 4:
                observable = RetrofitFactory.getInstance().changePhoneCode(mViewBean.phoneEvContent.trim(), "5");
                break;
            case 3:
                observable = RetrofitFactory.getInstance().changePhoneCode(mViewBean.phoneEvContent.trim(), "4");
                break;
            case 2:
                observable = RetrofitFactory.getInstance().changePhoneCode(mViewBean.phoneEvContent.trim(), "3");
                break;
            case 1:
                observable = RetrofitFactory.getInstance().getLoginCode(mViewBean.phoneEvContent.trim(), "2");
                break;
        }
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String code) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button as it was.
                startCodeTime();
                showViewToastMsg("获取成功");
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        if(observable != null)
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Locks the code button, starts a fresh CountdownTimer from 60 and writes each tick value into
     * the label. On finish it unlocks the button and restores the get-code text.
     */
    private void startCodeTime(){
        mViewBean.setCodeRefuseClick(true);
        countdownTimer = new CountdownTimer();
        countdownTimer.startTimer(60, (time) -> {
            mViewBean.setCodeTime(String.format("倒计时 %dS", time));
        }, () -> {
            mViewBean.setCodeRefuseClick(false);
            mViewBean.setCodeTime(getResString(R.string.get_code));
        });
    }

    //Get请求获取openid
    public void wxLogin(String code) {
        // Clears any stored token and shows loading before the WeChat code is exchanged.
        SharedPreferenceUtil.putString("user_token", "");
        postStatusValue(BaseMutualData.API_START);
        // The lookup runs on a new thread, so this method returns at once; later steps continue
        // from OkHttp callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getWxOpenId(code);
            }
        }).start();
    }

    /**
     * Exchanges the WeChat authorization code for an openid and an access token through the OAuth2
     * access_token endpoint under Constant.WX_API. A network failure only shows a toast. A body
     * that cannot be parsed, or lacks either field, makes JSONObject or getString throw, and the
     * catch posts 3. The openid is put in mOpenId before getWxUser runs, because weiXinLogin is
     * later called with that field.
     */
    private void getWxOpenId(String code) {
        postStatusValue(BaseMutualData.API_START);
        try {
            // Each call builds its own client, with 10-second connect, read and write timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)//设置写操作超时时间
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
            String url = Constant.WX_API + "sns/oauth2/access_token?appid="
                    + "YOUR_WX_APP_ID"
                    + "&secret="
                    + "YOUR_WX_APP_SECRET"
                    + "&code=" + code
                    + "&grant_type=authorization_code";
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            // enqueue runs the request on OkHttp's dispatcher and calls back on a background
            // thread, so the fields written in the callback are set off the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showViewToastMsg("微信登录异常");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();

                        JSONObject object = new JSONObject(body);
                        String openId = object.getString("openid");
                        access_token = object.getString("access_token");
                        mOpenId = openId;
                        getWxUser(access_token,mOpenId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        postStatusValue(3);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            postStatusValue(3);
        }
    }

    /**
     * Fetches the WeChat profile with the token and openid and keeps headimgurl and nickname in
     * the static fields for a later bindWxUser. It then calls weiXinLogin with mOpenId. Errors
     * split the same way as in getWxOpenId: a network failure shows a toast, and a parse failure
     * posts 3.
     */
    private void getWxUser(String access_token,String openId) {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)//设置写操作超时时间
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
            String url = Constant.WX_API + "sns/userinfo?access_token="+access_token+"&openid="+openId;
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showViewToastMsg("微信获取异常");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();
                        LogUtils.i("body = " + body);
                        JSONObject object = new JSONObject(body);
                        headImgUrl = object.getString("headimgurl");
                        nickname = object.getString("nickname");
                        weiXinLogin(mOpenId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        postStatusValue(3);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            postStatusValue(3);
        }
    }

    //微信登录流程
    private void weiXinLogin(String openId) {
        Observable<BaseEntity<String>> observable;
        observable = RetrofitFactory.getInstance().goWxLogin(openId);
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                SharedPreferenceUtil.putString("user_token", userToken);
                getUser();
            }

            @Override
            protected void onHandleError(String msg) {
                if(msg.equals("未绑定手机号")){
                    postStatusValue(1);
                }else {
                    showViewToastMsg(msg);
                }
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    //绑定
    public void bindWxUser(String code) {
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())
                || mViewBean.phoneEvContent.trim().length() != 11) {
            Constant.setShowToastMsg(getResString(R.string.import_phone_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        if (TextUtils.isEmpty(mViewBean.codeEvContent.trim())
                || mViewBean.codeEvContent.trim().length() != 6) {
            Constant.setShowToastMsg(getResString(R.string.import_code_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", mViewBean.phoneEvContent.trim());
        map.put("code", mViewBean.codeEvContent.trim());
        map.put("openId", code);
        map.put("headPic", headImgUrl + "");
        map.put("userName", nickname + "");
        mOpenId = code;
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().BindWxUser(map);
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String userToken) {
                // API_EDN is posted here before getBoundUser starts, and getBoundUser posts it
                // again when it succeeds.
                postStatusValue(BaseMutualData.API_EDN);
                SharedPreferenceUtil.putString("user_token", userToken);
                getBoundUser();
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }


    //完善信息
    public void userReplenish() {
        // Loading is posted before validation, so a failed check posts SHOW_TOAST after API_START
        // has already been sent.
        postStatusValue(BaseMutualData.API_START);
        if (sex == 0) {
            Constant.setShowToastMsg("请选择性别");
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        // In upData modes 1 and 4 the phone field holds the birthday, so this text is what gets
        // sent as the birthday.
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())) {
            Constant.setShowToastMsg("请选择生日");
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }

        // Reads the id and user type from Constant.mUser, so getUser or getBoundUser must have
        // filled it first. Success posts 2.
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().userReplenish(Constant.mUser.getUser().getId(),
                sex + "", mViewBean.phoneEvContent.trim(), Constant.mUser.getUser().getUserType());
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String url) {
                postStatusValue(2);
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }

    /**
     * Cancels the account after the same phone and code checks, sending the trimmed values to
     * cancelUser. Success posts 3; errors only show a toast.
     */
    public void cancelUser() {
        if (TextUtils.isEmpty(mViewBean.phoneEvContent.trim())
                || mViewBean.phoneEvContent.trim().length() != 11) {
            Constant.setShowToastMsg(getResString(R.string.import_phone_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        if (TextUtils.isEmpty(mViewBean.codeEvContent.trim())
                || mViewBean.codeEvContent.trim().length() != 6) {
            Constant.setShowToastMsg(getResString(R.string.import_code_tip));
            postStatusValue(BaseMutualData.SHOW_TOAST);
            return;
        }
        postStatusValue(BaseMutualData.API_START);
        Observable<BaseEntity<String>> observable = RetrofitFactory.getInstance().cancelUser(mViewBean.phoneEvContent.trim(),mViewBean.codeEvContent.trim());
        BaseObserver<String> baseObserver = new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String url) {
                postStatusValue(3);
            }
            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(baseObserver);
    }
}
