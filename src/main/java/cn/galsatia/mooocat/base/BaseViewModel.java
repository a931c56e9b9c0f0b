package cn.galsatia.mooocat.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.constant.Constant;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * description: BaseViewModel
 */
public abstract class BaseViewModel extends AndroidViewModel {

    private MutableLiveData<BaseMutualData> status = new MutableLiveData<>();

    private BaseMutualData mData = new BaseMutualData();

    public MutableLiveData<BaseMutualData> getStatus() {
        return status;
    }

    /**
     * The same BaseMutualData object is reused for every post. Posts made before the main thread
     * runs are merged by LiveData into one delivery carrying the last type.
     */
    public void postStatusValue(int type) {
        mData.type = type;
        status.postValue(mData);
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * msg must not be null. An auth-failure message opens the login page and leaves the stored
     * toast message unchanged. The template-mismatch message empties it, so no toast shows.
     */
    protected void showViewToastMsg(String msg) {
        postStatusValue(BaseMutualData.SHOW_TOAST);
        if (msg.indexOf("认证失败") > -1) {
            ARouter.getInstance().build("/activity/LoginActivity").withBoolean("show_toast", true).navigation();
        } else {
            Constant.setShowToastMsg("没有匹配到模板，无法评分".equals(msg) ? "" : msg);
        }
    }

    protected MyApplication getApp() {
        return (MyApplication) getApplication();
    }

    protected String getResString(int resId) {
        return getApp().getResources().getString(resId);
    }
}
