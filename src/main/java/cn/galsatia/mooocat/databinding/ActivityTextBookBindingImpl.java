/*
 * Binds the text book screen: maps the layout's four slots, keeps a TextBookModel, and on each
 * bind reads viewModel.mViewBean.titleBean and hands it to the included title binding. Setting the
 * model, a whole-object change on the observed title bean, or a full invalidation each set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads the title bean only when a relevant bit is set, re-registers it as observed field 1 and
 * then runs the nested binding.
 */
package cn.galsatia.mooocat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;

public class ActivityTextBookBindingImpl extends ActivityTextBookBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included title layout, and 2 and 3 are
        // the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_book_recyclerView, 2);
        sViewsWithIds.put(R.id.null_recycler, 3);
    }

    public ActivityTextBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTextBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 is routed to onChangeInclude5 and index 1 to the title
        // bean.
        super(bindingComponent, root, 2
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.include5);
        // Clears the tag the root carried for slot mapping; setRootTag then ties this binding to
        // the root view.
        this.textBookLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x8 is set; executeBindings counts it as a reason to
                // re-read everything.
                mDirtyFlags = 0x8L;
        }
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.TextBookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.TextBookModel ViewModel) {
        // The model itself is not registered as observed, so only this setter marks it dirty.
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
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude5((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude5(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include5, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBean(cn.galsatia.mooocat.base.ViewBaseBean TitleBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes executeBindings read the chain again and pass the bean down.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.vm.TextBookModel viewModel = mViewModel;
        // Stays null when the model or its mViewBean is null, and null is then passed to the
        // include.
        cn.galsatia.mooocat.base.ViewBaseBean titleBean = null;
        // Mask 0xe covers the title bean, view model and invalidate bits: setViewModel leaves 0x4,
        // and 0x4 & 0xe is 4, so the chain is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.mViewBean
                cn.galsatia.mooocat.bean.TextBookAcBean viewModelVmViewBean = viewModel.mViewBean;
                // read viewModel.mViewBean.titleBean
                if (viewModelVmViewBean != null) {
                    titleBean = viewModelVmViewBean.titleBean;
                }
            }
            // Swaps the bean observed at index 1 for the one just read, so a change on an older
            // bean no longer marks this binding dirty.
            updateRegistration(1, titleBean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.include5.setTitlebean(titleBean);
        }
        // Runs after the bean is handed over so the title layout binds it in this same pass.
        executeBindingsOn(include5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include5
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
