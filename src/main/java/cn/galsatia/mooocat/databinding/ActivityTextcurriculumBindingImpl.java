/*
 * Binds the text-curriculum activity layout: a root RelativeLayout, an included title layout and
 * two RecyclerViews, and feeds the view model's mViewBean.titleBean into the included title
 * binding. Setters and change callbacks set bits in mDirtyFlags under the object's lock and ask
 * for a rebind. Later, executeBindings takes and clears those bits, re-reads the bean chain and
 * hands the title to the include. Observers sit in two local field slots: slot 0 for the include
 * and slot 1 for the title bean. onFieldChange turns a change in either slot into a dirty bit.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

public class ActivityTextcurriculumBindingImpl extends ActivityTextcurriculumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table holds the four binding slots; the root (index 0) includes
        // include_title at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // These two view ids fill slots 2 and 3, which the private constructor casts to the left
        // and right RecyclerViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_curriculum_left_recycler, 2);
        sViewsWithIds.put(R.id.text_curriculum_right_recycler, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTextcurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 4-element array, using the include
        // table and id map above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTextcurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then ties root to
        // this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.include6);
        setRootTag(root);
        // Runs last so every field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which lies inside the 0xe mask tested in
                // executeBindings, so a full invalidate still re-reads
                // viewModel.mViewBean.titleBean.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Reports pending work when either this binding or the included title still has bits set.
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: id of the viewModel variable
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.TextCurriculumModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller learns the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.TextCurriculumModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself; because it falls inside 0xe, a new model causes
            // the title to be re-read.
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
        // Only a change of the whole object (BR._all) counts; changes to single properties of the
        // include return false and set no bit.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so an include change skips the title
                    // lookup and is handled only by executeBindingsOn(include6).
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.bean.TextCurriculumAcBean viewModelMViewBean = null;
        cn.galsatia.mooocat.vm.TextCurriculumModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;

        // 0xe covers bits 1–3 (title bean, view model, full invalidate). After setViewModel alone
        // the flags are 0x4, and 0x4 & 0xe = 0x4, so the block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model or a null mViewBean, the title stays null and is still
                // passed to the include below.
                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }


                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                }
                // Moves the slot-1 observer to the current title bean, or removes it when the bean
                // is null, so a later _all change on that bean sets 0x2.
                updateRegistration(1, viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.include6.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // Runs on every pass, even when no bit here was set, so the include's own pending changes
        // are applied.
        executeBindingsOn(include6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include6
        flag 1 (0x2L): viewModel.mViewBean.titleBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
