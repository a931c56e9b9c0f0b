/*
 * Binds the splash screen's layout, whose root RelativeLayout holds one included title layout, and
 * passes a single ViewBaseBean variable into that included binding. Setting the bean, or a
 * whole-object change reported by the bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, pushes the bean into the nested
 * binding, then runs the nested binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed down to the included binding so both stay in step.
 */
package cn.galsatia.mooocat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots are mapped: slot 0 is the root and slot 1 is the included title layout inside
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // No view outside the include needs its own slot, so no id table is passed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.galsatia.mooocat.databinding.IncludeTitleBinding includeTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includeTitle = (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[1];
        // Links the nested binding so it is treated as part of this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones start value of mDirtyFlags with only
        // the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, but the included binding can still be pending after
            // these are cleared, so it is asked too.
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
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.title == variableId) {
            setTitle((cn.galsatia.mooocat.base.ViewBaseBean) variable);
        }
        else {
            // Unknown ids return false so the caller knows nothing was applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable cn.galsatia.mooocat.base.ViewBaseBean Title) {
        // Registers the bean as observed field 0, so its later notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.galsatia.mooocat.base.ViewBaseBean Title, int fieldId) {
        // Only a whole-object notification marks the title dirty; any other property id returns
        // false and triggers no rebind.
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
            // Flags are copied and cleared inside the lock, so a setter running during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.base.ViewBaseBean title = mTitle;
        // Mask 0x3 covers the title bit and the invalidate bit: setTitle leaves 0x1, and 0x1 & 0x3
        // is nonzero, so the bean is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeTitle.setTitlebean(title);
        }
        // Runs after the bean is handed over so the included layout binds the new value in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
