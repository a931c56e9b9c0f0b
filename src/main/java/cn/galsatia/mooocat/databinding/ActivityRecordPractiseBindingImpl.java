/*
 * Concrete binding for the record-practise layout: it maps the view tree into the parent's fields
 * and, on each qualifying pass, reads viewModel.mViewBean.titleBean and hands it to the included
 * title layout. The dirty bits are 0x1 for the included binding, 0x2 for the title bean, 0x4 for
 * the view model and 0x8 for a full refresh. Setters and callbacks only set bits and request a
 * rebind, while executeBindings reads, clears and acts on them. The view model and its mViewBean
 * are read but not observed, so only the title bean is watched for changes.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordPractiseBindingImpl extends ActivityRecordPractiseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root RelativeLayout, 1 for the included title, and 2 to 5 for the
        // id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.record_ont_text_left_recycler, 2);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.record_ont_text_relativeLayout, 3);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.record_ont_text_right_recycler, 4);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.null_recycler, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecordPractiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPractiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 1 is the title bean registered in executeBindings, and
        // onFieldChange treats slot 0 as the included title binding.
        super(bindingComponent, root, 2
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so its work is tied to this binding.
        setContainedBinding(this.include6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of mask 0xe, so the title bean is read
                // and sent on the first pass.
                mDirtyFlags = 0x8L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.RecordOneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.RecordOneModel ViewModel) {
        // The model is stored without registration; bit 0x4 is part of mask 0xe, so the title bean
        // is read again on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude6((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude6(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include6, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // 0x1 is outside mask 0xe, so a change reported by the included binding
                    // recomputes nothing here; the child's own pass still runs from
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean ViewModelMViewBeanTitleBean, int fieldId) {
        // Only a whole-object change sets 0x2; notifications naming a single property are ignored.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while the views are updated
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.vm.RecordOneModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;
        cn.galsatia.mooocat.bean.RecordOneBean viewModelMViewBean = null;

        // 0xe combines 0x8 full refresh, 0x4 view model and 0x2 title bean.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }


                // Reads the titleBean field directly. With a null view model or a null mViewBean
                // the title bean stays null, and null is sent to the include.
                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                }
            // Registration follows the current title bean, so a replaced bean's notifications stop
            // arriving, and a null value leaves the slot observing nothing.
            updateRegistration(1, viewModelMViewBeanTitleBean);
        }
        // Uses the same mask as the read above, so the include only receives a title bean on
        // passes that recomputed it.
        if ((dirtyFlags & 0xeL) != 0) {
            include6.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // Runs the included binding's pending pass after it has been given the current title bean.
        executeBindingsOn(include6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
