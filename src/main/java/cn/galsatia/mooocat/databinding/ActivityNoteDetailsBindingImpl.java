/*
 * Fills the note-details binding from the inflated layout and keeps its views in step with a
 * NoteModel and a click proxy. A dirty-flag bitmask records what changed, and setters,
 * observed-field callbacks and invalidateAll all set bits and request a rebind. executeBindings
 * then clears the mask and updates only the views those bits touch. Two text views forward clicks
 * through _internalCallbackOnClick to the proxy, and the included title binding is invalidated,
 * bound and given the lifecycle owner together with this one.
 */
package cn.galsatia.mooocat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.generated.callback.OnClickListener;

public class ActivityNoteDetailsBindingImpl extends ActivityNoteDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the size passed to mapBindings. Slot 0 is the root, and its
        // include_title child lands in slot 3.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {3},
            new int[] {R.layout.include_title});
        // Views with ids go to slots 4 to 10. Slots 1 and 2 are the untagged text views found by
        // tag during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_ont_text_left_recycler, 4);
        sViewsWithIds.put(R.id.note_img, 5);
        sViewsWithIds.put(R.id.scrollViewParent, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.frameLayout_head_container, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.penview, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    public ActivityNoteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-entry array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (cn.galsatia.mooocat.surfaceview.DrawViewV2) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Registers include6 as a child, so its own rebinds are tied to this binding.
        setContainedBinding(this.include6);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapping used to locate these views, so they are not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Runs last, once every field is set, so the first bind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 passes both masks in executeBindings, so a full
                // invalidation re-reads the model and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included title binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.NoteDetailsActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.NoteModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.galsatia.mooocat.activity.NoteDetailsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is outside both masks in executeBindings, so a new click proxy causes no view
            // update. The listeners read mClick when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.NoteModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside mask 0x35, so the next pass re-reads mViewBean and titleBean and
            // pushes the result into include6.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value says whether this
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.NoteAcBean) object, fieldId);
            case 1 :
                return onChangeInclude6((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.NoteAcBean object, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.titleBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include6, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // 0x2 is outside the masks checked in executeBindings, so it changes none of
                    // this binding's own views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean object, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive during the pass set fresh
        // bits and trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.activity.NoteDetailsActivity.ClickProxy click = mClick;
        cn.galsatia.mooocat.vm.NoteModel viewModel = mViewModel;
        cn.galsatia.mooocat.bean.NoteAcBean viewModelMViewBean = null;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;

        // 0x35 combines bits 0x1, 0x4, 0x10 and 0x20. For example, after setViewModel the mask
        // holds 0x10, and 0x10 & 0x35 = 0x10 is non-zero, so the chain is re-read.
        if ((dirtyFlags & 0x35L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }
                // Moves observation slot 0 to the current bean, so later changes to it arrive in
                // onFieldChange case 0. A null viewModel leaves the bean null.
                updateRegistration(0, viewModelMViewBean);


                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                }
                // A null bean leaves the title bean null, and that null is what include6 receives.
                updateRegistration(2, viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.include6.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on full invalidations and
        // not on ordinary model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        // Runs the included binding's pending work in the same pass, so the title updates together
        // with this layout.
        executeBindingsOn(include6);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.galsatia.mooocat.activity.NoteDetailsActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.explain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.galsatia.mooocat.activity.NoteDetailsActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.example();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mViewBean
        flag 1 (0x2L): include6
        flag 2 (0x4L): viewModel.mViewBean.titleBean
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
