/*
 * Concrete binding for the privacy-policy layout. Its constructor casts the mapped views into
 * fields, setTitleBean registers the bean as observable and flags it dirty, and executeBindings
 * forwards the bean to the included title layout. It uses two dirty bits: 0x1 for the title bean,
 * set by both the setter and its change notifications, and 0x2 for a full refresh. Invalidation,
 * pending checks, the lifecycle owner and execution are each passed on to the included binding.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root LinearLayout, 1 for the included title binding and 2 for the
        // webView TextView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.webView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galsatia.mooocat.databinding.IncludeTitleBinding mboundView01;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots in one walk of the view tree, and the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the title bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1];
        // Registers the included binding as a child so its work is tied to this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3 in executeBindings, so the title bean is sent on the first
                // pass even if it was never set, in which case null is sent.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.titleBean == variableId) {
            setTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable cn.galsatia.mooocat.base.ViewBaseBean TitleBean) {
        // Registering before assigning moves slot 0's listener to the new bean and away from the
        // previous one; passing null only removes the listener.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(cn.galsatia.mooocat.base.ViewBaseBean TitleBean, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, the same one the setter sets;
        // notifications naming a single property are ignored and trigger no rebind.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.galsatia.mooocat.base.ViewBaseBean titleBean = mTitleBean;

        // Mask 0x3 covers both the setter/notification bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setTitlebean(titleBean);
        }
        // Runs the child after giving it the bean, so the title shows the new value in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
