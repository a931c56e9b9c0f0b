/*
 * Declares the typed binding for the activity_main layout. The constructor hands in, once, final
 * references to an image, three frame layouts, three constraint layouts and mainInclude, the
 * binding of an included title layout. The click proxy and main view model are bindable variables
 * with abstract setters: a subclass stores them, and the getters return whatever was stored last,
 * or null before that. inflate builds the tree from activity_main, and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final android.widget.FrameLayout linearLayout;

    @NonNull
    public final android.widget.FrameLayout linearLayout2;

    @NonNull
    public final android.widget.FrameLayout linearLayout3;

    /**
     * A nested binding object, not a view. The title values are set through it, and its root view
     * sits inside this layout.
     */
    @NonNull
    public final cn.galsatia.mooocat.databinding.IncludeTitleBinding mainInclude;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainRecycler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout2;

    @Bindable
    protected cn.galsatia.mooocat.activity.MainActivity.ClickProxy mClick;

    @Bindable
    protected cn.galsatia.mooocat.vm.MainViewModel mViewModel;

    /**
     * Every view argument, including the nested binding, is fixed here for the binding's lifetime.
     * _localFieldCount is the number of observable values the subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView4,
            android.widget.FrameLayout linearLayout,
            android.widget.FrameLayout linearLayout2,
            android.widget.FrameLayout linearLayout3,
            cn.galsatia.mooocat.databinding.IncludeTitleBinding mainInclude,
            androidx.constraintlayout.widget.ConstraintLayout mainRecycler,
            androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
            androidx.constraintlayout.widget.ConstraintLayout relativeLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.mainInclude = mainInclude;
        this.mainRecycler = mainRecycler;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
    }

    /**
     * Abstract, so storing the proxy and updating views happens only in a subclass. getClick
     * returns null until then.
     */
    public abstract void setClick(@Nullable cn.galsatia.mooocat.activity.MainActivity.ClickProxy click);

    @Nullable
    public cn.galsatia.mooocat.activity.MainActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable cn.galsatia.mooocat.vm.MainViewModel viewModel);

    @Nullable
    public cn.galsatia.mooocat.vm.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not use the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree joins root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that bind returns for the activity_main layout id.
        return (ActivityMainBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_main);
    }
}
