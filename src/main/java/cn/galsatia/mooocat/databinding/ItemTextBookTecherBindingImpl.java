/*
 * Shows one ApiTeacherTextBookBean as an image and a caption inside a RelativeLayout.
 * setTeacherItem stores the bean, raises bit 0x1 and requests a rebind. executeBindings then loads
 * the back URL into teacherImage through DataBindUtils.getWordImageView. It also fills teacherText
 * with a resource string formatted from the textbook column and the commit count. Every view here
 * has a binding, so no id table is needed.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

public class ItemTextBookTecherBindingImpl extends ItemTextBookTecherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means every view is found through its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView teacherImage;
    @NonNull
    private final android.widget.TextView teacherText;

    public ItemTextBookTecherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextBookTecherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean is not observed. A change inside it shows only after
        // setTeacherItem is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherImage = (android.widget.ImageView) bindings[1];
        this.teacherImage.setTag(null);
        this.teacherText = (android.widget.TextView) bindings[2];
        this.teacherText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so an invalidate refreshes both the image and
                // the caption.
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
        // Only the teacherItem id is accepted, and the value is cast to ApiTeacherTextBookBean.
        if (cn.galsatia.mooocat.BR.teacherItem == variableId) {
            setTeacherItem((cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacherItem(@Nullable cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean TeacherItem) {
        this.mTeacherItem = TeacherItem;
        synchronized(this) {
            // The bit is raised before the rebind is requested, so executeBindings finds work to
            // do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.teacherItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and reset under the same lock that the setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int teacherItemTextbookColumn2 = 0;
        android.content.res.Resources teacherTextResources = null;
        java.lang.String teacherTextGetResourcesGetString = null;
        cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean teacherItem = mTeacherItem;
        java.lang.String teacherItemTextbookBackUrl2 = null;
        int teacherItemCommitNum1 = 0;

        // Bit 0x1 or bit 0x2 on its own triggers the whole refresh, because the flags do not tell
        // the two views apart.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null and both numbers at 0. The caption is still
                // formatted, with column 0 and count 0.
                if (teacherItem != null) {
                    // read teacherItem.textbookBackUrl
                    teacherItemTextbookBackUrl2 = teacherItem.getTextbookBackUrl();
                    // read teacherItem.commitNum
                    teacherItemCommitNum1 = teacherItem.getCommitNum();
                    // read teacherItem.textbookColumn
                    teacherItemTextbookColumn2 = teacherItem.getTextbookColumn();
                }


                // read teacherText.getResources().getString(R.string.teacher_textbook_item_tv, teacherItem.textbookColumn, teacherItem.commitNum)
                teacherTextResources = teacherText.getResources();
                // The resources come from the text view itself, so the string follows that view's
                // configuration.
                teacherTextGetResourcesGetString = teacherTextResources.getString(R.string.teacher_textbook_item_tv, teacherItemTextbookColumn2, teacherItemCommitNum1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is set before the text. Both use values read in the same pass, so they
            // always describe the same item.
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageView(this.teacherImage, teacherItemTextbookBackUrl2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, teacherTextGetResourcesGetString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so nothing inside the bean
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TeacherItem
        flag 1 (0x2L): null
    flag mapping end*/
}
