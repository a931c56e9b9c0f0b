/*
 * Declares the typed view fields and the bindable RecordOneModel for the record-practise layout,
 * with static factories that inflate activity_record_practise or bind an existing view and cast
 * the result to this type. The constructor assigns the fields once from views that the concrete
 * subclass maps. setViewModel is left to that subclass, which sets the dirty state and requests a
 * rebind.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordPractiseBinding extends ViewDataBinding {

    /**
     * A child binding for the included title layout rather than a view; its title bean is set from
     * the view model on each qualifying pass.
     */
    @NonNull
    public final cn.galsatia.mooocat.databinding.IncludeTitleBinding include6;
    /**
     * These views carry no binding expression and are exposed only so callers can use them
     * directly.
     */
    @NonNull
    public final android.widget.TextView nullRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordOntTextLeftRecycler;
    @NonNull
    public final android.widget.RelativeLayout recordOntTextRelativeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordOntTextRightRecycler;

    @Bindable
    protected cn.galsatia.mooocat.vm.RecordOneModel mViewModel;
    protected ActivityRecordPractiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galsatia.mooocat.databinding.IncludeTitleBinding include6
        , android.widget.TextView nullRecycler
        , androidx.recyclerview.widget.RecyclerView recordOntTextLeftRecycler
        , android.widget.RelativeLayout recordOntTextRelativeLayout
        , androidx.recyclerview.widget.RecyclerView recordOntTextRightRecycler
    ) {
        // _localFieldCount tells the base class how many observable slots to allocate for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.include6 = include6;
        this.nullRecycler = nullRecycler;
        this.recordOntTextLeftRecycler = recordOntTextLeftRecycler;
        this.recordOntTextRelativeLayout = recordOntTextRelativeLayout;
        this.recordOntTextRightRecycler = recordOntTextRightRecycler;
    }
    public abstract void setViewModel(@Nullable cn.galsatia.mooocat.vm.RecordOneModel ViewModel);
    @Nullable
    public cn.galsatia.mooocat.vm.RecordOneModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRecordPractiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordPractiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the layout id, so the cast holds only while
        // activity_record_practise maps to this binding type.
        return (ActivityRecordPractiseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_record_practise, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordPractiseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordPractiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRecordPractiseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.galsatia.mooocat.R.layout.activity_record_practise, null, false, component);
    }
    @NonNull
    public static ActivityRecordPractiseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordPractiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecordPractiseBinding)bind(component, view, cn.galsatia.mooocat.R.layout.activity_record_practise);
    }
}
