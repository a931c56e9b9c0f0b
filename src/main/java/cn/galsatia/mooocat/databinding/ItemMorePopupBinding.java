/*
 * Declares the binding type for the item_more_popup layout. It holds one NoteDataItemBtnBean as
 * the popupItem variable and leaves the setter to a subclass. Its static inflate and bind helpers
 * all end in ViewDataBinding calls that name this layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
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

public abstract class ItemMorePopupBinding extends ViewDataBinding {
    @Bindable
    protected cn.galsatia.mooocat.bean.NoteDataItemBtnBean mPopupItem;

    protected ItemMorePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value and schedule a rebind so the row's text follows it.
     */
    public abstract void setPopupItem(@Nullable cn.galsatia.mooocat.bean.NoteDataItemBtnBean popupItem);

    @Nullable
    public cn.galsatia.mooocat.bean.NoteDataItemBtnBean getPopupItem() {
        return mPopupItem;
    }

    @NonNull
    public static ItemMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMorePopupBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_more_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMorePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ItemMorePopupBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_more_popup, null, false, component);
    }

    public static ItemMorePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMorePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_more_popup layout for this cast to hold.
        return (ItemMorePopupBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_more_popup);
    }
}
