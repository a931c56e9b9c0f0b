/*
 * Fills the single text view of a popup row from a NoteDataItemBtnBean. setPopupItem stores the
 * bean and sets bit 0x1 of mDirtyFlags, and the executeBindings pass it schedules turns the bean's
 * position into a label. invalidateAll sets bit 0x2 instead; either bit within the 0x3 mask makes
 * the text be rewritten. The flags start as all ones and are read and cleared under the instance
 * lock.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one entry of the submissions popup: the submission's number, counted from 1.
 */
public class ItemMorePopupBindingImpl extends ItemMorePopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view with an id here also has an expression, so there is nothing extra to map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMorePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMorePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled pass finds both view fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the next pass always rewrites the label.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the popupItem id is accepted. Any other id returns false and leaves the bound item
        // unchanged.
        if (cn.galsatia.mooocat.BR.popupItem == variableId) {
            setPopupItem((cn.galsatia.mooocat.bean.NoteDataItemBtnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopupItem(@Nullable cn.galsatia.mooocat.bean.NoteDataItemBtnBean PopupItem) {
        this.mPopupItem = PopupItem;
        synchronized(this) {
            // Taking the lock keeps this OR from racing with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.popupItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Any change made after this point sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String popupItemValue0 = null;
        cn.galsatia.mooocat.bean.NoteDataItemBtnBean popupItem = mPopupItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, position 3 builds "第3次". If the item is null, the label stays null
                // and null is passed to the text view.
                if (popupItem != null) {
                    // read "第" + popupItem.position + "次"
                    popupItemValue0 = "第" + popupItem.position + "次";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popupItemValue0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so later changes to its position are shown only after
        // setPopupItem or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
