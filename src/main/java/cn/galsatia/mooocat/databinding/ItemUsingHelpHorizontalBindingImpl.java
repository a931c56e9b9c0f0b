/*
 * Binds one ApiUsingBean to a row made of a frame, an image and two text views. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads the logo, category name and remark from
 * the item, and pushes them into the image through DataBindUtils.getWordImageView and into the two
 * texts. The constructor calls invalidateAll, so the first pass runs even before any item is set.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUsingHelpHorizontalBindingImpl extends ItemUsingHelpHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUsingHelpHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views. The private constructor casts them by
        // index: 0 is the frame, 1 the image and 2 and 3 the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUsingHelpHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view has its binding tag cleared once it is held in a field.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Without this call the dirty bits would never reach the 0x3 mask, and the views would
        // stay unbound until setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall
                // inside the 0x3 mask, so a full rebind still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is accepted and returns true. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // 14 is the binding id of the "item" variable
        if (cn.galsatia.mooocat.BR.item == variableId) {
            setItem((cn.galsatia.mooocat.bean.api.ApiUsingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.galsatia.mooocat.bean.api.ApiUsingBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidateAll bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem that arrives after
            // this point sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryLogo = null;
        java.lang.String itemCategoryName = null;
        cn.galsatia.mooocat.bean.api.ApiUsingBean item = mItem;
        java.lang.String itemRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null. They are still written below, so the
                // texts are set to null and the image helper receives null.
                if (item != null) {
                    // read item.categoryLogo
                    itemCategoryLogo = item.getCategoryLogo();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.remark
                    itemRemark = item.getRemark();
                }
        }
        // This uses the same mask as the read, so the reads and writes always happen together. For
        // example, the constructor's 0x2 writes the views even while the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageView(this.img, itemCategoryLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
