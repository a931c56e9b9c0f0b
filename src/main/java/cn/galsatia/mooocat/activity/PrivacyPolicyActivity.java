/*
 * Shows the user agreement or the privacy policy. A title from string resources is set first, then
 * the document is fetched by type, and its title and HTML body replace the placeholder. The
 * request runs on an IO thread, and the callbacks run on the main thread through
 * RxSchedulers.compose.
 */
package cn.galsatia.mooocat.activity;

import android.text.Html;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.api.BaseObserver;
import cn.galsatia.mooocat.api.RetrofitFactory;
import cn.galsatia.mooocat.api.RxSchedulers;
import cn.galsatia.mooocat.base.BaseDataBindingActivity;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.ApiPrivacyPolicyBean;
import cn.galsatia.mooocat.databinding.ActivityPrivacyPolicyBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * type 0 用户协议，1 隐私政策
 */
@Route(path = "/activity/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends BaseDataBindingActivity<ActivityPrivacyPolicyBinding> {
    /**
     * 0 selects the user agreement title; any other value selects the privacy policy title. The
     * same number is sent to the server as a string.
     */
    @Autowired
    int type;

    private ViewBaseBean titleBean;

    @Override
    public void onBeforeLoadView() {
        titleBean = new ViewBaseBean();
        titleBean.title = getResString(type == 0 ? R.string.user_agreement : R.string.privacy_policy);
    }

    @Override
    public void onAfterLoadView() {
        mDataBinding.setTitleBean(titleBean);
        // Example: type 1 becomes the string "1" in the request.
        RetrofitFactory.getInstance().getTeaPracticeListProtocol(String.valueOf(type))
                .compose(RxSchedulers.compose()).subscribe(new BaseObserver<ApiPrivacyPolicyBean>() {
            @Override
            protected void onHandleSuccess(ApiPrivacyPolicyBean bean) {
                titleBean.setTitle(bean.getTitle());
                // Html.fromHtml turns the HTML body into styled text for this TextView.
                mDataBinding.webView.setText(Html.fromHtml(bean.getContent()));
            }

            @Override
            protected void onHandleError(String msg) {
                // On failure the resource title stays in place and the server message is shown.
                showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }
}
