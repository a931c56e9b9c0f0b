/*
 * Keeps the include_title bar in step with an observable ViewBaseBean. setTitlebean registers the
 * bean in slot 0 and sets bit 0x1; later property changes arrive through onFieldChange, which maps
 * each known property id to its own bit. executeBindings takes and clears the bits, reads only the
 * bean values whose bits are set, then writes text, visibility, images and backgrounds for just
 * those views. The shared bits, guarded by the instance lock, are 0x1 bean or all, 0x2 title, 0x4
 * titleTip, 0x8 rightGreen, 0x10 rightOrange, 0x20 btnViewWhite and 0x40 everything.
 */
package cn.galsatia.mooocat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.surfaceview.util.DataBindUtils;

public class IncludeTitleBindingImpl extends IncludeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id for this layout.
        sViewsWithIds = null;
    }

    public IncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views into slots 0 to 10. Slot 0 is the RelativeLayout root, and slots 9 and
        // 10 are the two plain Views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the bean registration used by setTitlebean
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on all eleven views once they have been placed in their slots.
        this.titleBtnConnect.setTag(null);
        this.titleBtnStudy.setTag(null);
        this.titleBtnUser.setTag(null);
        this.titleCenter.setTag(null);
        this.titleCenterBtn.setTag(null);
        this.titleLeftImg.setTag(null);
        this.titleLeftTv.setTag(null);
        this.titleRelativeLayout.setTag(null);
        this.titleRightImg.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone lies inside every mask executeBindings tests (0x7f, 0x51, 0x41, 0x49,
                // 0x61, 0x43, 0x45), so it refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Only the titlebean id is accepted; a value of another class throws ClassCastException
        // from the cast.
        if (cn.galsatia.mooocat.BR.titlebean == variableId) {
            setTitlebean((cn.galsatia.mooocat.base.ViewBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitlebean(@Nullable cn.galsatia.mooocat.base.ViewBaseBean Titlebean) {
        // Comes before storing the field: it moves observation in slot 0 to the new bean, so that
        // bean's property changes reach onFieldChange.
        updateRegistration(0, Titlebean);
        this.mTitlebean = Titlebean;
        synchronized(this) {
            // Bit 0x1 lies inside every mask, so replacing the bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.titlebean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit and returns true so a rebind follows; any other id
     * returns false. leftTv, rightPurple, rightImg, leftImg and btnViewOrange have no bit of their
     * own. Their views refresh only on BR._all, a new bean or invalidateAll.
     */
    private boolean onChangeTitlebean(cn.galsatia.mooocat.base.ViewBaseBean Titlebean, int fieldId) {
        // BR._all means the whole bean changed, so it sets 0x1 just as a new bean would.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.titleTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.rightGreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.rightOrange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.btnViewWhite) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.base.ViewBaseBean titlebean = mTitlebean;
        java.lang.String titleBtnStudyRightPurple = null;
        java.lang.String titleCenterTitle = null;
        java.lang.String titleCenterBtnTitleTip = null;
        java.lang.String titleBtnConnectRightOrange = null;
        java.lang.String titleLeftTvLeftTv = null;
        java.lang.String titleBtnUserRightGreen = null;
        int titleBtnConnectVisibility = 0;
        int titleBtnStudyVisibility = 0;
        int titleBtnUserVisibility = 0;
        int titleLeftImgVisibility = 0;
        int titleRightImgVisibility = 0;
        int titlebeanRightImg = 0;
        int titlebeanLeftImg = 0;
        int titlebeanBtnViewOrange = 0;
        int titlebeanBtnViewWhite = 0;
        boolean titlebeanRightOrangeEmpty = false;
        boolean titlebeanRightPurpleEmpty = false;
        boolean titlebeanRightGreenEmpty = false;
        boolean titlebeanRightImgPositive = false;
        boolean titlebeanLeftImgPositive = false;


        // 0x7f covers every input bit. If none is set, the read phase is skipped and the locals
        // keep their null, 0 and false defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 means rightOrange (0x10), bean (0x1) or all (0x40). rightOrange is read through
            // its getter, unlike the other values, which are read as fields. Null or empty text
            // hides titleBtnConnect: "Connect" gives VISIBLE and "" gives GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.rightOrange
                        titleBtnConnectRightOrange = titlebean.getRightOrange();
                    }

                    // read TextUtils.isEmpty(titlebean.rightOrange)
                    titlebeanRightOrangeEmpty = TextUtils.isEmpty(titleBtnConnectRightOrange);
                if((dirtyFlags & 0x51L) != 0) {
                    if(titlebeanRightOrangeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read TextUtils.isEmpty(titlebean.rightOrange) ? View.GONE : View.VISIBLE
                    titleBtnConnectVisibility = ((titlebeanRightOrangeEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x41 means bean or all only, since these five values have no own bit. An image shows
            // only for a value above 0: leftImg 0 or below hides titleLeftImg, and a positive
            // value shows it. An empty rightPurple hides titleBtnStudy.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.leftTv
                        titleLeftTvLeftTv = titlebean.leftTv;
                        // read titlebean.rightPurple
                        titleBtnStudyRightPurple = titlebean.rightPurple;
                        // read titlebean.rightImg
                        titlebeanRightImg = titlebean.rightImg;
                        // read titlebean.leftImg
                        titlebeanLeftImg = titlebean.leftImg;
                        // read titlebean.btnViewOrange
                        titlebeanBtnViewOrange = titlebean.btnViewOrange;
                    }

                    // read TextUtils.isEmpty(titlebean.rightPurple)
                    titlebeanRightPurpleEmpty = TextUtils.isEmpty(titleBtnStudyRightPurple);
                    // read titlebean.rightImg > 0
                    titlebeanRightImgPositive = (titlebeanRightImg) > (0);
                    // read titlebean.leftImg > 0
                    titlebeanLeftImgPositive = (titlebeanLeftImg) > (0);
                if((dirtyFlags & 0x41L) != 0) {
                    if(titlebeanRightPurpleEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(titlebeanRightImgPositive) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(titlebeanLeftImgPositive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(titlebean.rightPurple) ? View.GONE : View.VISIBLE
                    titleBtnStudyVisibility = ((titlebeanRightPurpleEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read titlebean.rightImg > 0 ? View.VISIBLE : View.GONE
                    titleRightImgVisibility = ((titlebeanRightImgPositive) ? (View.VISIBLE) : (View.GONE));
                    // read titlebean.leftImg > 0 ? View.VISIBLE : View.GONE
                    titleLeftImgVisibility = ((titlebeanLeftImgPositive) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x49 adds rightGreen (0x8); null or empty text hides titleBtnUser.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.rightGreen
                        titleBtnUserRightGreen = titlebean.rightGreen;
                    }

                    // read TextUtils.isEmpty(titlebean.rightGreen)
                    titlebeanRightGreenEmpty = TextUtils.isEmpty(titleBtnUserRightGreen);
                if((dirtyFlags & 0x49L) != 0) {
                    if(titlebeanRightGreenEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read TextUtils.isEmpty(titlebean.rightGreen) ? View.GONE : View.VISIBLE
                    titleBtnUserVisibility = ((titlebeanRightGreenEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x61 adds btnViewWhite (0x20). The value is read only here and is used below for
            // view4's background.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.btnViewWhite
                        titlebeanBtnViewWhite = titlebean.btnViewWhite;
                    }
            }
            // 0x43 adds title (0x2), which feeds titleCenter.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.title
                        titleCenterTitle = titlebean.title;
                    }
            }
            // 0x45 adds titleTip (0x4), which feeds titleCenterBtn.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (titlebean != null) {
                        // read titlebean.titleTip
                        titleCenterBtnTitleTip = titlebean.titleTip;
                    }
            }
        }
        // The write masks match the read masks, so each view is touched only when its own inputs
        // changed. With a null bean, every text is null, all three buttons and both images are
        // GONE, and DataBindUtils receives 0 values.
        if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBtnConnect, titleBtnConnectRightOrange);
            this.titleBtnConnect.setVisibility(titleBtnConnectVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBtnStudy, titleBtnStudyRightPurple);
            this.titleBtnStudy.setVisibility(titleBtnStudyVisibility);
            // Visibility is set first, then DataBindUtils is given the same leftImg value used to
            // decide it.
            this.titleLeftImg.setVisibility(titleLeftImgVisibility);
                DataBindUtils.getTransImageView(this.titleLeftImg, titlebeanLeftImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeftTv, titleLeftTvLeftTv);
            this.titleRightImg.setVisibility(titleRightImgVisibility);
                DataBindUtils.getTransImageView(this.titleRightImg, titlebeanRightImg);
                // view3's background follows btnViewOrange, which has no own bit, so it refreshes
                // only with the whole bean.
                DataBindUtils.getBackgroundView(this.view3, titlebeanBtnViewOrange);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBtnUser, titleBtnUserRightGreen);
            this.titleBtnUser.setVisibility(titleBtnUserVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCenter, titleCenterTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCenterBtn, titleCenterBtnTitleTip);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // view4's background follows btnViewWhite and also refreshes on its own property
                // bit 0x20.
                DataBindUtils.getBackgroundView(this.view4, titlebeanBtnViewWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
