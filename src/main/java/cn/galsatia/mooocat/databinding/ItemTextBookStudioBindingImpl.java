/*
 * Binds an ApiStudioListBean to a list item whose root is a ConstraintLayout, and puts the bean's
 * user name into textView9. setStudioItem, or setVariable with the matching id, stores the bean,
 * raises bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock and pushes the value to the view. The constructor calls invalidateAll last,
 * so the first pass shows whatever item is set.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

public class ItemTextBookStudioBindingImpl extends ItemTextBookStudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and stored in the given
        // slot, so constraintLayout2 goes to slot 2 and grade_age to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.grade_age, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTextBookStudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at index 0, the bound text view at 1 and the two id-only views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextBookStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that the views were located by.
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it falls inside the 0x3 mask in executeBindings, so a
                // full invalidate always rewrites the text.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (cn.galsatia.mooocat.BR.studioItem == variableId) {
            setStudioItem((cn.galsatia.mooocat.bean.api.ApiStudioListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudioItem(@Nullable cn.galsatia.mooocat.bean.api.ApiStudioListBean StudioItem) {
        this.mStudioItem = StudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.studioItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String studioItemUserName = null;
        cn.galsatia.mooocat.bean.api.ApiStudioListBean studioItem = mStudioItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and the text view is given null text.
                if (studioItem != null) {
                    // read studioItem.userName
                    studioItemUserName = studioItem.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, studioItemUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studioItem
        flag 1 (0x2L): null
    flag mapping end*/
}
