/*
 * Implements the free-practise binding with four dirty bits, where only the view model's
 * mViewBean.titleBean feeds any view. A new model, a whole-object titleBean change or a full
 * invalidation makes executeBindings re-read titleBean and pass it to the included title binding.
 * The frame, scroll and drawing views are collected by id and never updated here. The include is
 * invalidated, checked and given the lifecycle owner together with this binding.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

/**
 * Binds the free-practise layout: an include_title header over the writing view, with the view
 * model's title bean passed down to the header.
 */
public class ActivityFreePractiseBindingImpl extends ActivityFreePractiseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, 1 is the include_title binding, and 2 to 5 are
        // the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        // These four views are collected by their ids into slots 2 to 5 and passed to the
        // superclass unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewParent, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.penview, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFreePractiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFreePractiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers includeTitle (slot 0) and titleBean (slot 1), the cases
        // handled by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1]
            , (cn.galsatia.mooocat.surfaceview.DrawViewV2) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces a full pass, because executeBindings tests 0xe, which covers
                // it. includeTitle is invalidated separately because its flags are its own.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock, then the included title binding; returns true if
     * either still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 34: id of the viewModel variable
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.FreeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls within 0xe, so any new model, null included, re-reads titleBean. With null,
     * the header gets a null titlebean and the old titleBean is unregistered.
     */
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.FreeModel ViewModel) {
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include and 1 is titleBean; a true result tells the runtime to schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 lies outside 0xe, so a whole-object change of the include only triggers a pass that
     * ends in executeBindingsOn.
     */
    private boolean onChangeIncludeTitle(cn.galsatia.mooocat.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies inside 0xe, so a whole-object change on titleBean re-reads it and passes it down
     * again.
     */
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean ViewModelMViewBeanTitleBean, int fieldId) {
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
        // Takes and clears the flags in one locked step, so bits set during the pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.bean.FreeAcBean viewModelMViewBean = null;
        cn.galsatia.mooocat.vm.FreeModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;

        // 0xe = 0x2 (titleBean changed) + 0x4 (new viewModel) + 0x8 (full invalidation); 0x1 from
        // the include alone skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }


                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                }
                // Only titleBean is observed, as local field 1. mViewBean is read but never
                // registered, so replacing mViewBean alone schedules no pass. Registering null
                // drops the old observation.
                updateRegistration(1, viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.includeTitle.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // Runs the included title binding's pending work after its titlebean has been set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.mViewBean.titleBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
