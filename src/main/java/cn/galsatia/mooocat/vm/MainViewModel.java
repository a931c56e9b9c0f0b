/*
 * Builds the main screen's display bean: the title bar icons and labels, plus a three-entry
 * MainView whose icons and captions depend on whether the user type is 1. The constructor fills
 * the fixed title parts and lays out the type-0 variant. getUser later fetches the account, caches
 * it in Constant.mUser and shared preferences, and passes its type string to setView, which
 * re-runs setBtnContent and re-sets the title bean.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseEntity;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseMutualData;
import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.bean.MainAcBean;
import cn.galsatia.mooocat.bean.MainView;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class MainViewModel extends BaseViewModel {


    public MainAcBean mViewBean;

    /**
     * Only 0 or 1 is ever stored here, by setView: 1 when the fetched type string is "1", and 0
     * otherwise.
     */
    public int userType;

    public MainViewModel(Application application) {
        super(application);
        mViewBean = new MainAcBean();
        mViewBean.titleBean.leftImg = R.mipmap.trainee_orange;
        mViewBean.titleBean.leftTv = getResString(R.string.personal);

        mViewBean.titleBean.btnViewOrange = R.drawable.title_main_orange_bg;
        mViewBean.titleBean.btnViewWhite = R.drawable.title_main_orange_bg;
        // userType still holds its default 0 here, so the screen starts with the type-0 labels
        // until setView runs.
        setBtnContent(userType);
    }


    /**
     * The labels take the _tea variants for any value other than 0, while the MainView picks the
     * second icon set only for exactly 1.
     */
    public void setBtnContent(int userType) {
        mViewBean.titleBean.rightPurple = getResString(userType == 0 ? R.string.learning_record : R.string.learning_record_tea);

        mViewBean.titleBean.rightGreen = getResString(userType == 0 ? R.string.using_help : R.string.using_help_tea);
        mViewBean.titleBean.rightOrange = getResString(userType == 0 ? R.string.connecting_pen : R.string.connecting_pen_tea);

        MainView mainView = userType == 1 ?
                new MainView(R.mipmap.main_list_icon4, R.mipmap.main_list_icon5, R.mipmap.main_list_icon6
                        , "录制模板", "我的模板字", "评测考核") :
                new MainView(R.mipmap.main_list_icon1, R.mipmap.main_list_icon2, R.mipmap.main_list_icon3
                        , "校区教材", "普通教材", "自由练习");
        mViewBean.setMainView(mainView);
    }


    public void setOrange() {
        // Always sets the _tea variant of the right orange label, whatever userType holds.
        mViewBean.titleBean.setRightOrange(getResString(R.string.connecting_pen_tea));

    }


    public void getUser() {
        Observable<BaseEntity<ApiUserBean>> observable = RetrofitFactory.getInstance().getUser("android");
        BaseObserver<ApiUserBean> apiBaseObserver = new BaseObserver<ApiUserBean>() {
            @Override
            protected void onHandleSuccess(ApiUserBean user) {
                postStatusValue(BaseMutualData.API_EDN);
                Constant.mUser = user;
                // Stores the user as Gson JSON under the preference key "user".
                SharedPreferenceUtil.putString("user", new Gson().toJson(user));
                setView(user.getUser().getUserType());
            }

            @Override
            protected void onHandleError(String msg) {
                showViewToastMsg(msg);
            }
        };
        observable.compose(RxSchedulers.compose()).subscribe(apiBaseObserver);
    }


    public void setView(String usertype) {
        // The argument is the receiver of equals, so a null type string throws here.
        if (usertype.equals("1")) {
            userType = 1;
        } else {
            userType = 0;
        }

        setBtnContent(userType);

        // Re-assigns the title bean, already changed in place above, through its setter, so
        // whatever that setter does runs after the new labels are in place.
        mViewBean.setTitleBean(mViewBean.titleBean);
    }


}
