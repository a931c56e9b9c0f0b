/*
 * Declares the binding for the item_using_help_horizontal layout. It exposes the layout's
 * ImageView as img and holds one bindable ApiUsingBean. Its static factories inflate the layout or
 * bind a view that already exists. All factories reach ViewDataBinding's inflateInternal or bind
 * with this layout id and cast the result, and the concrete subclass implements setItem.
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

public abstract class ItemUsingHelpHorizontalBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can reach the image directly. It is set once, from the
     * constructor argument passed by the subclass.
     */
    @NonNull
    public final android.widget.ImageView img;

    /**
     * Null until setItem runs. getItem hands back this field unchanged.
     */
    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiUsingBean mItem;

    protected ItemUsingHelpHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    public abstract void setItem(@Nullable cn.galsatia.mooocat.bean.api.ApiUsingBean item);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiUsingBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUsingHelpHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent for the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingHelpHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUsingHelpHorizontalBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_using_help_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUsingHelpHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsingHelpHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ItemUsingHelpHorizontalBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_using_help_horizontal, null, false, component);
    }

    public static ItemUsingHelpHorizontalBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUsingHelpHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUsingHelpHorizontalBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_using_help_horizontal);
    }
}
