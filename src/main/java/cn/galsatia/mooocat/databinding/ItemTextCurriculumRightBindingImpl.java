/*
 * Shows one lesson entry from a TextCurriculumRightItemBean. setCurriculumRightItem stores the
 * bean, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then writes the region
 * picture to imgview, the unit name to a text view and a status icon to a second image view.
 * invalidateAll sets bit 0x2, and either bit in the 0x3 mask makes all three views be rewritten.
 * The flags are read and cleared under the instance lock and start as all ones.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

/**
 * Binds one character of a lesson: its picture, its name and, once submitted, the submitted mark.
 */
public class ItemTextCurriculumRightBindingImpl extends ItemTextCurriculumRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions of their own. They are mapped to slots 3 and
        // 4 and passed to the superclass.
        sViewsWithIds.put(R.id.imgview, 3);
        sViewsWithIds.put(R.id.text_curriculum_item_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemTextCurriculumRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout, the name text, the status image, imgview at 3 and the
        // item layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextCurriculumRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, because the pass it schedules writes to imgview as
        // well as to both local views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so all three views are rewritten on the next pass.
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
        // Only the curriculumRightItem id is accepted. Any other id returns false and the object
        // is ignored.
        if (cn.galsatia.mooocat.BR.curriculumRightItem == variableId) {
            setCurriculumRightItem((cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurriculumRightItem(@Nullable cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean CurriculumRightItem) {
        this.mCurriculumRightItem = CurriculumRightItem;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so this bit cannot be
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.curriculumRightItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change made during this pass sets a new bit and is shown on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String curriculumRightItemValue0 = null;
        java.lang.String curriculumRightItemValue1 = null;
        // Starts at 0, so a null item passes 0 as the icon.
        int curriculumRightItemValue2 = 0;
        cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean curriculumRightItem = mCurriculumRightItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the item is null, the picture and name stay null and the icon stays 0.
                if (curriculumRightItem != null) {
                    // read curriculumRightItem.getRegionPic()
                    curriculumRightItemValue0 = curriculumRightItem.getRegionPic();
                    // read curriculumRightItem.getUnitNick()
                    curriculumRightItemValue1 = curriculumRightItem.getUnitNick();
                    // read curriculumRightItem.getIsCommit() > 0 ? curriculumRightItem.getRightItemIcon() : 0
                    curriculumRightItemValue2 = curriculumRightItem.getIsCommit() > 0 ? curriculumRightItem.getRightItemIcon() : 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageView(this.imgview, curriculumRightItemValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, curriculumRightItemValue1);
            // Receives either 0 or the item's icon, chosen above by the commit count.
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getTransImageView(this.mboundView2, curriculumRightItemValue2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so a new commit state appears only after the item is set again
        // or the binding is invalidated.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculumRightItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
