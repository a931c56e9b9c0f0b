/*
 * Shows a textbook row from a TextboodListBean. setAllRecordItem stores the bean, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings then reads the textbook URL and name and
 * hands them to the image view and the text view. invalidateAll sets bit 0x2, and any bit inside
 * the 0x3 mask makes both views be written again. The flags are read and cleared under the
 * instance lock, and they start as all ones so the first pass always runs.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one practised textbook of the records overview: its cover and its name.
 */
public class ItemRecordAllBindingImpl extends ItemRecordAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All views with ids carry expressions, so no extra id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecordAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the cover ImageView and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecordAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after the view fields are set, because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because that bit alone satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than allRecordItem returns false, and the object is left unused.
        if (cn.galsatia.mooocat.BR.allRecordItem == variableId) {
            setAllRecordItem((cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllRecordItem(@Nullable cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean AllRecordItem) {
        this.mAllRecordItem = AllRecordItem;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit cannot be lost between
            // that method's read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.allRecordItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together means a setter call made during this pass triggers a
            // new one.
            mDirtyFlags = 0;
        }
        java.lang.String allRecordItemValue0 = null;
        java.lang.String allRecordItemValue1 = null;
        cn.galsatia.mooocat.bean.api.ApiRecordAllBean.TextboodListBean allRecordItem = mAllRecordItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both the URL and the name stay null, and null goes to both
                // views.
                if (allRecordItem != null) {
                    // read allRecordItem.getTextbookUrl()
                    allRecordItemValue0 = allRecordItem.getTextbookUrl();
                    // read allRecordItem.getTextbookName()
                    allRecordItemValue1 = allRecordItem.getTextbookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageView(this.mboundView1, allRecordItemValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, allRecordItemValue1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's own fields are not observed, so a changed name appears only after the item is
        // set again or the binding is invalidated.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allRecordItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
