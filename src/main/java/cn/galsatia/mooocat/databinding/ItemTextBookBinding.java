/*
 * Declares the binding type for the item_text_book layout, exposing one ApiBookDataBean as the
 * item variable. The static inflate and bind helpers all reach ViewDataBinding with that layout
 * id. The forms without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTextBookBinding extends ViewDataBinding {
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiBookDataBean mItem;

    protected ItemTextBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the book and request a rebind so the cover and title are
     * redrawn.
     */
    public abstract void setItem(@Nullable cn.galsatia.mooocat.bean.api.ApiBookDataBean item);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiBookDataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTextBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemTextBookBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is left unattached.
        return ViewDataBinding.<ItemTextBookBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_book, null, false, component);
    }

    public static ItemTextBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_text_book for this cast to hold.
        return (ItemTextBookBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_text_book);
    }
}
