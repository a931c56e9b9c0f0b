/*
 * Declares the binding type for the item_text_book_studio layout. It keeps three id-bearing views
 * as public final fields and holds one ApiStudioListBean as the studioItem variable. A subclass
 * constructor supplies the views, and a subclass setter stores the variable. The static inflate
 * and bind helpers all go through ViewDataBinding with this layout, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTextBookStudioBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final android.widget.TextView gradeAge;

    @NonNull
    public final android.widget.TextView textView9;

    @Bindable
    protected cn.galsatia.mooocat.bean.api.ApiStudioListBean mStudioItem;

    protected ItemTextBookStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
            android.widget.TextView gradeAge,
            android.widget.TextView textView9) {
        // The superclass is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.gradeAge = gradeAge;
        this.textView9 = textView9;
    }

    /**
     * An implementation must store the studio item and schedule a rebind.
     */
    public abstract void setStudioItem(@Nullable cn.galsatia.mooocat.bean.api.ApiStudioListBean studioItem);

    @Nullable
    public cn.galsatia.mooocat.bean.api.ApiStudioListBean getStudioItem() {
        return mStudioItem;
    }

    @NonNull
    public static ItemTextBookStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBookStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ItemTextBookStudioBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_book_studio, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextBookStudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBookStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<ItemTextBookStudioBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.item_text_book_studio, null, false, component);
    }

    public static ItemTextBookStudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextBookStudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_text_book_studio layout for this cast to succeed.
        return (ItemTextBookStudioBinding)bind(component, view, cn.galsatia.mooocat.R.layout.item_text_book_studio);
    }
}
