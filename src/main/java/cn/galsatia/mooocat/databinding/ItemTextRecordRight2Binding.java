/*
 * Declares the binding type for the item_text_record_right2 layout, holding one ApiRecordRightBean
 * under the variable name recordLeftItem. A subclass supplies the setter. The static inflate and
 * bind overloads all reach ViewDataBinding with this layout id, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTextRecordRight2Binding extends ViewDataBinding {
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiRecordRightBean mRecordLeftItem;

    protected ItemTextRecordRight2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must keep the record and request a rebind so the row follows it.
     */
    public abstract void setRecordLeftItem(@Nullable cn.galsatia.mooocat.bean.api.ApiRecordRightBean recordLeftItem);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiRecordRightBean getRecordLeftItem() {
        return mRecordLeftItem;
    }

    @NonNull
    public static ItemTextRecordRight2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextRecordRight2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the inflated layout takes layout parameters from root but is
        // not added to it.
        return ViewDataBinding.<ItemTextRecordRight2Binding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_record_right2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextRecordRight2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextRecordRight2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, leaving the returned root detached.
        return ViewDataBinding.<ItemTextRecordRight2Binding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_record_right2, null, false, component);
    }

    public static ItemTextRecordRight2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextRecordRight2Binding bind(@NonNull View view, @Nullable Object component) {
        // Holds only when the view was inflated from item_text_record_right2.
        return (ItemTextRecordRight2Binding)bind(component, view, cn.galsatia.mooocat.R.layout.item_text_record_right2);
    }
}
