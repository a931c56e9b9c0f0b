/*
 * Binds the text details screen: passes viewModel.mViewBean.titleBean into the included title
 * binding and wires three click listeners to the ClickProxy variable. The model and proxy setters
 * and whole-object changes on the observed title bean each set a bit in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, then updates only what those
 * bits touch. Listeners are built once in the constructor and all report to
 * _internalCallbackOnClick with their own id, which calls the proxy current at click time.
 */
package cn.galsatia.mooocat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;

public class ActivityTextDetailsBindingImpl extends ActivityTextDetailsBinding implements cn.galsatia.mooocat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 and 2 the two public LinearLayouts, 3 a third LinearLayout, 4
        // the included title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a fixed source id (mCallback6 is 1, mCallback7 is 2, mCallback8 is 3)
     * that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public ActivityTextDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTextDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        setContainedBinding(this.include7);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayout.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 3);
        // These ids must match the cases in _internalCallbackOnClick: 1 calls record, 2 practise,
        // 3 explain.
        mCallback6 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, since the first bind sets them on the views under
        // the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x10 is set, which is the one bit that also re-sets the
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        include7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits clear does not mean idle; the included binding may still have work.
        if (include7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.TextDetailsActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.TextDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.galsatia.mooocat.activity.TextDetailsActivity.ClickProxy Click) {
        // The proxy is not observed, and the listeners read mClick only when a click happens, so a
        // new proxy takes effect without touching the views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.TextDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include7, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBean(cn.galsatia.mooocat.base.ViewBaseBean TitleBean, int fieldId) {
        // Only a whole-object notification marks the bean dirty; other property ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.activity.TextDetailsActivity.ClickProxy click = mClick;
        cn.galsatia.mooocat.vm.TextDetailsModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean titleBean = null;
        // Mask 0x1a is 0x10 | 0x8 | 0x2, that is invalidate, view model and title bean: setClick
        // leaves only 0x4, and 0x4 & 0x1a is 0, so the title is not re-read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.mViewBean
                cn.galsatia.mooocat.bean.TextDetailsAcBean viewModelVmViewBean = viewModel.mViewBean;
                // read viewModel.mViewBean.titleBean
                if (viewModelVmViewBean != null) {
                    titleBean = viewModelVmViewBean.titleBean;
                }
            }
            // Swaps the bean observed at index 1 for the one just read, so only the current bean's
            // changes mark this binding dirty.
            updateRegistration(1, titleBean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.include7.setTitlebean(titleBean);
        }
        // Listeners are set only on a full invalidation; they never change, so passes caused by
        // the setters skip this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback8);
            this.relativeLayout.setOnClickListener(mCallback6);
            this.relativeLayout2.setOnClickListener(mCallback7);
        }
        // Runs last so the included layout binds the bean handed over above in this same pass.
        executeBindingsOn(include7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once per click; a null proxy makes any of the three clicks do nothing.
        cn.galsatia.mooocat.activity.TextDetailsActivity.ClickProxy click = mClick;
        switch (sourceId) {
            case 1 :
                if (click != null) {
                    click.record();
                }
                break;
            case 2 :
                if (click != null) {
                    click.practise();
                }
                break;
            case 3 :
                if (click != null) {
                    click.explain();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
