/*
 * Concrete binding for the using-help layout. It pushes the view model's mViewBean.titleBean into
 * the included title binding. Bits in mDirtyFlags record what changed, set under the object's lock
 * by setViewModel, invalidateAll and the observer callbacks. executeBindings takes and clears
 * those bits, re-reads the chain viewModel → mViewBean → titleBean, and re-registers observers on
 * both beans. Three local slots are observed: 0 for the include, 1 for the title bean and 2 for
 * mViewBean. That lets either a replaced bean or a titleBean property change trigger a rebind.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

public class ActivityUsingHelpBindingImpl extends ActivityUsingHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds six binding slots; the root at index 0 includes include_title at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // The ids fill slots 2–5, which the constructor casts to two RecyclerViews, a TextView and
        // a WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.using_recyclerView, 2);
        sViewsWithIds.put(R.id.using_recyclerView2, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_content, 5);
    }

    public ActivityUsingHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUsingHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three slots handled in onFieldChange. usingLayout is bindings[0], the
        // root itself.
        super(bindingComponent, root, 3
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag mapBindings read from the root, before setRootTag ties root to this
        // binding.
        this.usingLayout.setTag(null);
        setContainedBinding(this.include2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside the 0x1e mask, so a full invalidate re-reads the bean
                // chain and resets the include's title.
                mDirtyFlags = 0x10L;
        }
        // The include's flags are separate from this binding's and must be invalidated on their
        // own.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: id of the viewModel variable
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.UsingModel) variable);
        }
        else {
            // Returns false for any id other than viewModel.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.UsingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model; it is inside 0x1e, so setting a model triggers the
            // title lookup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include, slot 1 the title bean and slot 2 mViewBean; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.UsingAcBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include2, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside 0x1e, so an include change is applied only through
                    // executeBindingsOn(include2).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean ViewModelMViewBeanTitleBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.UsingAcBean ViewModelMViewBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // A whole-object change on mViewBean sets 0x4, which is re-read because 0x4 &
                    // 0x1e = 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 28: id of the titleBean property
        else if (fieldId == cn.galsatia.mooocat.BR.titleBean) {
            synchronized(this) {
                    // Only the titleBean property is marked (bit 0x2); 0x2 & 0x1e = 0x2, so the
                    // new title reaches the include on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; changes that arrive mid-bind set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.bean.UsingAcBean viewModelMViewBean = null;
        cn.galsatia.mooocat.vm.UsingModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;

        // 0x1e covers bits 1–4 (title bean, mViewBean, view model, full invalidate) and leaves out
        // the include bit.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }
                // Observes the current mViewBean (or none when null) before reading its titleBean,
                // so a later titleBean change on this bean is caught in slot 2.
                updateRegistration(2, viewModelMViewBean);


                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                }
                // Moves the slot-1 observer to the title bean just read; if mViewBean or the view
                // model is null, the observer is removed and null is passed on.
                updateRegistration(1, viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.include2.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // Runs on every pass so the include applies its own pending changes even when no bit here
        // is set.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): viewModel.mViewBean.titleBean
        flag 2 (0x4L): viewModel.mViewBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
