/*
 * Shows one TextCurriculumLeftItemBean as a single TextView inside a ConstraintLayout. It reads
 * the bean's public fields isSelected and name directly. setCurriculumLeftItem stores the bean,
 * raises bit 0x1 and requests a rebind. executeBindings then passes the selection flag to the
 * background and text color helpers and sets the text.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTextCurriculumLeftBindingImpl extends ItemTextCurriculumLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means only tagged views are collected, and both of them are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView textName;

    public ItemTextCurriculumLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and textName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextCurriculumLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits inside the 0x3 mask, so invalidating reapplies background, color
                // and text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the curriculumLeftItem id is handled; every other id returns false.
        if (cn.galsatia.mooocat.BR.curriculumLeftItem == variableId) {
            setCurriculumLeftItem((cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurriculumLeftItem(@Nullable cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean CurriculumLeftItem) {
        this.mCurriculumLeftItem = CurriculumLeftItem;
        synchronized(this) {
            // The flag is raised under the lock before the rebind request, so the pass that
            // follows sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.curriculumLeftItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together, so a concurrent setter cannot be dropped.
            mDirtyFlags = 0;
        }
        boolean curriculumLeftItemIsSelected = false;
        java.lang.String curriculumLeftItemName = null;
        cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean curriculumLeftItem = mCurriculumLeftItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly, not through getters. A null item gives false for
                // selection and null text, so the view shows the unselected look.
                if (curriculumLeftItem != null) {
                    // read curriculumLeftItem.isSelected
                    curriculumLeftItemIsSelected = curriculumLeftItem.isSelected;
                    // read curriculumLeftItem.name
                    curriculumLeftItemName = curriculumLeftItem.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One flag drives both background and color, so the two always agree for a given item.
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.selectedBackgroundView(this.textName, curriculumLeftItemIsSelected);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.selectedTextColor(this.textName, curriculumLeftItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, curriculumLeftItemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculumLeftItem
        flag 1 (0x2L): null
    flag mapping end*/
}
