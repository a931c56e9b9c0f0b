/*
 * Declares the binding type for the item_record_all layout, holding one TextboodListBean as the
 * allRecordItem variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and both bind overloads end in a cast of the bound view. The variants without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRecordAllBinding extends ViewDataBinding {
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean mAllRecordItem;

    protected ItemRecordAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must keep the item and request a rebind so the cover and name follow it.
     */
    public abstract void setAllRecordItem(@Nullable cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean allRecordItem);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean getAllRecordItem() {
        return mAllRecordItem;
    }

    @NonNull
    public static ItemRecordAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // lends layout parameters.
        return ViewDataBinding.<ItemRecordAllBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_record_all, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<ItemRecordAllBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_record_all, null, false, component);
    }

    public static ItemRecordAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Holds only for a view inflated from item_record_all.
        return (ItemRecordAllBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_record_all);
    }
}
