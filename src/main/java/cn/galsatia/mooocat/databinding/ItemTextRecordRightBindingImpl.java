/*
 * Shows one ApiRecordRightBean in a three-view row: the region picture goes to the ImageView
 * through DataBindUtils.getWordImageView, and the score with a 分 suffix goes into the TextView. A
 * setter marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits,
 * then reads the bean once and writes both views. invalidateAll, called from the constructor, sets
 * bit 0x2 so the first pass always happens.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one practised character of a day: its picture and its score.
 */
public class ItemTextRecordRightBindingImpl extends ItemTextRecordRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTextRecordRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views come back from mapBindings by position and are cast in the private
        // constructor. A layout with a different view order would fail those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextRecordRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone. Because executeBindings tests the mask
                // 0x3, that still forces a full rebind.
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
        // Returns false for every id except recordLeftItem and leaves the current bean unchanged.
        if (cn.galsatia.mooocat.BR.recordLeftItem == variableId) {
            setRecordLeftItem((cn.galsatia.mooocat.bean.api.ApiRecordRightBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordLeftItem(@Nullable cn.galsatia.mooocat.bean.api.ApiRecordRightBean RecordLeftItem) {
        this.mRecordLeftItem = RecordLeftItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons for a rebind survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.recordLeftItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock as the setters, so no bit set at the
            // same time is cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordLeftItemValue0 = null;
        java.lang.String recordLeftItemValue1 = null;
        cn.galsatia.mooocat.bean.api.ApiRecordRightBean recordLeftItem = mRecordLeftItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both values stay null: the TextView gets null text and
                // getWordImageView gets a null value. Otherwise the score is joined to the suffix,
                // so a score of 90 gives the text 90分.
                if (recordLeftItem != null) {
                    // read recordLeftItem.getRegionPic()
                    recordLeftItemValue0 = recordLeftItem.getRegionPic();
                    // read recordLeftItem.getScore() + "分"
                    recordLeftItemValue1 = recordLeftItem.getScore() + "分";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageView(this.mboundView1, recordLeftItemValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordLeftItemValue1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordLeftItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
