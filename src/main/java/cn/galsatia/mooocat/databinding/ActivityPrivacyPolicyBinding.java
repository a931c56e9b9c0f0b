/*
 * Declares the typed view field and the bindable title bean for the privacy-policy layout, with
 * static factories that inflate activity_privacy_policy or bind an existing view and cast the
 * result to this type. The concrete subclass supplies setTitleBean, which stores the bean and
 * schedules a rebind.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.base.ViewBaseBean;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the mapped view tree and never reassigned.
     */
    @NonNull
    public final android.widget.TextView webView;

    @Bindable
    protected ViewBaseBean mTitleBean;
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setTitleBean(@Nullable ViewBaseBean titleBean);
    @Nullable
    public ViewBaseBean getTitleBean() {
        return mTitleBean;
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding, so the cast holds only while
        // activity_privacy_policy maps to this binding type.
        return (ActivityPrivacyPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_privacy_policy, null, false, component);
    }
    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_privacy_policy);
    }
}
