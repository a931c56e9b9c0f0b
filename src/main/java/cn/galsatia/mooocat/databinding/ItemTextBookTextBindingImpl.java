/*
 * Shows one ApiTeacherListBean as a page image and a textbook name inside a LinearLayout.
 * setItemTea stores the bean, raises bit 0x1 and requests a rebind. executeBindings then hands the
 * page URL, width and height to DataBindUtils.setViewWidthUrl and puts the textbook name into
 * textName. The bean is read through its getters in one pass, so the image and the name always
 * come from the same item.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTextBookTextBindingImpl extends ItemTextBookTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is bound, so a null table leaves lookup to the binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView pageImage;
    @NonNull
    private final android.widget.TextView textName;

    public ItemTextBookTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, pageImage at 1, textName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextBookTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so edits inside the bean need a new setItemTea call before
        // they show.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageImage = (android.widget.ImageView) bindings[1];
        this.pageImage.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so invalidating redraws both views.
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
        // Any other id is refused with false, and the item stays unchanged.
        if (cn.galsatia.mooocat.BR.itemTea == variableId) {
            setItemTea((cn.galsatia.mooocat.bean.api.ApiTeacherListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTea(@Nullable cn.galsatia.mooocat.bean.api.ApiTeacherListBean itemTea) {
        this.mItemTea = itemTea;
        synchronized(this) {
            // Raising bit 0x1 ensures the next executeBindings pass does the refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.itemTea);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageWidth = 0;
        int itemTeaPageHeigth2 = 0;
        java.lang.String itemTeaTextbookName1 = null;
        cn.galsatia.mooocat.bean.api.ApiTeacherListBean itemTea = mItemTea;
        java.lang.String itemTeaPageUrl2 = null;
        int itemTeaPageWidth1 = 0;
        int itemTeaPageHeigth = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL and name null and both sizes 0, so the helper
                // receives null, 0, 0.
                if (itemTea != null) {
                    // read itemTea.pageUrl
                    itemTeaPageUrl2 = itemTea.getPageUrl();
                    // read itemTea.pageWidth
                    itemTeaPageWidth1 = itemTea.getPageWidth();
                    // read itemTea.pageHeigth
                    itemTeaPageHeigth2 = itemTea.getPageHeigth();
                    // read itemTea.textbookName
                    itemTeaTextbookName1 = itemTea.getTextbookName();
                }


                // read itemTea.pageWidth
                pageWidth = itemTeaPageWidth1;
                // read itemTea.pageHeigth
                itemTeaPageHeigth = itemTeaPageHeigth2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The width and height go in with the URL, so the helper gets the page size in the
            // same call.
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.setViewWidthUrl(this.pageImage, itemTeaPageUrl2, pageWidth, itemTeaPageHeigth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemTeaTextbookName1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTea
        flag 1 (0x2L): null
    flag mapping end*/
}
