/*
 * Declares the typed binding for the activity_login layout. It keeps final references to the
 * layout's views, which the constructor hands in once, and two bindable variables: a click proxy
 * and a login view model. The variable setters are abstract, so a subclass decides how a new value
 * is stored and pushed to the views; the getters here only return the last stored value. The
 * static inflate methods build the view tree from activity_login and return its binding, and bind
 * wraps an already inflated view of that layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.EditText editText2;

    @NonNull
    public final android.widget.TextView imageView;

    @NonNull
    public final android.widget.CheckBox imageView2;

    @NonNull
    public final android.widget.Button loginBtn;

    @NonNull
    public final android.widget.TextView loginTipTv;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.widget.ImageView wxLogin;

    /**
     * Filled only by a subclass's setClick, so getClick returns null until that runs.
     */
    @Bindable
    protected cn.galsatia.mooocat.activity.LoginActivity.ClickProxy mClick;

    @Bindable
    protected cn.galsatia.mooocat.vm.UserLoginModel mViewModel;

    /**
     * Each view argument goes into its final field once and can never be replaced.
     * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText editText,
            android.widget.EditText editText2,
            android.widget.TextView imageView,
            android.widget.CheckBox imageView2,
            android.widget.Button loginBtn,
            android.widget.TextView loginTipTv,
            android.widget.TextView textView,
            android.widget.TextView textView2,
            android.view.View view,
            android.widget.ImageView wxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.loginBtn = loginBtn;
        this.loginTipTv = loginTipTv;
        this.textView = textView;
        this.textView2 = textView2;
        this.view = view;
        this.wxLogin = wxLogin;
    }

    public abstract void setClick(@Nullable cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click);

    @Nullable
    public cn.galsatia.mooocat.activity.LoginActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Abstract like setClick. Until a subclass stores a model in mViewModel, getViewModel returns
     * null.
     */
    public abstract void setViewModel(@Nullable cn.galsatia.mooocat.vm.UserLoginModel viewModel);

    @Nullable
    public cn.galsatia.mooocat.vm.UserLoginModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not touch the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the new tree has no parent and gets no
        // layout parameters from one.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that bind returns for the activity_login
        // layout id.
        return (ActivityLoginBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_login);
    }
}
