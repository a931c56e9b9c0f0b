/*
 * Declares the typed binding for activity_splash. It exposes no view fields, only the bindable
 * title bean. setTitle is abstract, so a subclass stores the bean and applies it to the layout,
 * and getTitle returns the stored value or null. inflate builds the tree from activity_splash and
 * bind wraps an existing one; the overloads without a component use the default one.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @Bindable
    protected cn.galsatia.mooocat.base.ViewBaseBean mTitle;

    /**
     * Takes no view arguments, so beyond ViewDataBinding the only state here is mTitle.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable cn.galsatia.mooocat.base.ViewBaseBean title);

    @Nullable
    public cn.galsatia.mooocat.base.ViewBaseBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or only takes its layout parameters.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false give a detached tree.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that bind returns for the activity_splash layout
        // id.
        return (ActivitySplashBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_splash);
    }
}
