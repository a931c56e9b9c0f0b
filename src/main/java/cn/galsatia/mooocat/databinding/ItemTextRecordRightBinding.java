/*
 * Declares the binding for the item_text_record_right layout, holding the bindable
 * ApiRecordRightBean. Its static methods inflate the layout or attach to a view that is already
 * inflated. Every inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the result is cast to this type. The concrete subclass supplies
 * setRecordLeftItem.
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

public abstract class ItemTextRecordRightBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter. getRecordLeftItem returns it as is, so it is null
     * before a bean is set.
     */
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiRecordRightBean mRecordLeftItem;

    protected ItemTextRecordRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecordLeftItem(@Nullable cn.galsatia.mooocat.bean.api.ApiRecordRightBean recordLeftItem);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiRecordRightBean getRecordLeftItem() {
        return mRecordLeftItem;
    }

    @NonNull
    public static ItemTextRecordRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent, so every
        // inflate path meets in the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextRecordRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextRecordRightBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_record_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextRecordRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextRecordRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not attached
        // anywhere.
        return ViewDataBinding.<ItemTextRecordRightBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_record_right, null, false, component);
    }

    public static ItemTextRecordRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextRecordRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (ItemTextRecordRightBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_text_record_right);
    }
}
