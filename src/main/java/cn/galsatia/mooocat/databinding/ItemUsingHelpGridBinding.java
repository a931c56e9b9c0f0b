/*
 * Declares the binding for the item_using_help_grid layout, holding one bindable ApiArticleBean.
 * Its static factories inflate the layout or bind a view that already exists. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout id and casts the result. setItem
 * is left to the concrete subclass.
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

public abstract class ItemUsingHelpGridBinding extends ViewDataBinding {
    /**
     * Null until setItem is called. getItem returns this field directly.
     */
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiArticleBean mItem;

    protected ItemUsingHelpGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.galsatia.mooocat.bean.api.ApiArticleBean item);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiArticleBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUsingHelpGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingHelpGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUsingHelpGridBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_using_help_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUsingHelpGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingHelpGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemUsingHelpGridBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_using_help_grid, null, false, component);
    }

    public static ItemUsingHelpGridBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout rather than creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUsingHelpGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id along with the view. The cast relies on the result belonging to
        // that layout.
        return (ItemUsingHelpGridBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_using_help_grid);
    }
}
