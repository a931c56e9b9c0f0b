/*
 * Declares the typed binding for activity_video. It holds a final VideoView reference and a
 * bindable title bean. setTitle is abstract, so the subclass stores the bean and passes it on to
 * the layout, while getTitle returns the stored value or null. inflate builds the tree from
 * activity_video, and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityVideoBinding extends ViewDataBinding {
    /**
     * The player view. ActivityVideoBindingImpl supplies it from slot 2 of its mapped bindings.
     */
    @NonNull
    public final android.widget.VideoView videoView;

    @Bindable
    protected cn.galsatia.mooocat.base.ViewBaseBean mTitle;

    /**
     * The VideoView is fixed once here and never replaced.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public abstract void setTitle(@Nullable cn.galsatia.mooocat.base.ViewBaseBean title);

    @Nullable
    public cn.galsatia.mooocat.base.ViewBaseBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or only takes its layout parameters.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false give a detached tree.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_video, null, false, component);
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that bind returns for the activity_video layout id.
        return (ActivityVideoBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_video);
    }
}
