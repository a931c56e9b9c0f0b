/*
 * Connects the login screen layout to a UserLoginModel and a WXLoginActivity.ClickProxy. Setters
 * and bean change events set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings reads only the WXLoginBean fields whose bits are set and pushes them into the
 * views. Two inverse listeners copy the text of editText and editText2 back into the bean. Five
 * OnClickListener instances funnel clicks into _internalCallbackOnClick, which picks a ClickProxy
 * method from the source id, the bean's type and codeRefuseClick. The included title layout is
 * kept in step by forwarding invalidation, lifecycle owner, pending checks and execution to it.
 */
package cn.galsatia.mooocat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.WXLoginBean;
import cn.galsatia.mooocat.generated.callback.OnClickListener;
import cn.galsatia.mooocat.vm.UserLoginModel;

/**
 * Implements OnClickListener.Listener so each of the five click listeners can hand its source id
 * back to this object; that id, not the clicked view, decides the action.
 */
public class ActivityWxloginBindingImpl extends ActivityWxloginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. Slot 0 is the root, which holds the include_title layout
        // in slot 9, so the constructor's bindings[9] arrives as an IncludeTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {9},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // imageView has an id but no bound expression, so it is found by id into slot 10 and
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Inverse binding for editText: reads its current text and stores it in the bean's
     * codeEvContent, and does nothing when the view model or its bean is null. It assigns the
     * field directly, so no property change event is raised from this listener.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mViewBean.codeEvContent
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // mViewModel.mViewBean
            WXLoginBean mViewModelMViewBean = null;
            // mViewModel
            UserLoginModel mViewModel = ActivityWxloginBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mViewBean != null
            boolean mViewModelMViewBeanJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMViewBean = mViewModel.mViewBean;

                mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                if (mViewModelMViewBeanJavaLangObjectNull) {




                    mViewModelMViewBean.codeEvContent = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the editText listener but for editText2, writing into phoneEvContent.
     */
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mViewBean.phoneEvContent
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // mViewModel.mViewBean
            WXLoginBean mViewModelMViewBean = null;
            // mViewModel
            UserLoginModel mViewModel = ActivityWxloginBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mViewBean != null
            boolean mViewModelMViewBeanJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMViewBean = mViewModel.mViewBean;

                mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                if (mViewModelMViewBeanJavaLangObjectNull) {




                    mViewModelMViewBean.phoneEvContent = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-entry array, indexed as in sIncludes and
     * sViewsWithIds, which the private constructor casts into the typed view fields.
     */
    public ActivityWxloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWxloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields: 0 the include, 1 mViewBean, 2 its titleBean,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags on these views are cleared once mapBindings has located them.
        this.constraintLayout.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.include);
        this.loginBtn.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // loginBtn, 2 editText2, 3 editText, 4 textView10, 5 textView11, as wired in
        // executeBindings.
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 2);
        // Starts with flag 16 set, so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10000 (flag 16) rather than OR-ing it in. Every mask
                // tested in executeBindings includes that bit, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x10000L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read of mDirtyFlags against setters on other threads. Pending work
        // is reported if any own flag is set or the include has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.WXLoginActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.UserLoginModel) variable);
        }
        else {
            // Returns false for ids other than click and viewModel, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.galsatia.mooocat.activity.WXLoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only flag 3 is set, and no executeBindings mask tests that bit. mClick is read when
            // a click arrives in _internalCallbackOnClick, so a new proxy takes effect on the next
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.UserLoginModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every bean-derived mask in executeBindings, so a new view model
            // re-reads and re-registers the bean and refreshes all its views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding shares this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change events by the local field id given to updateRegistration: 0 the
        // include, 1 the bean, 2 the title bean. Returning true tells the base class a rebind is
        // needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.WXLoginBean) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include, int fieldId) {
        // Only a whole-object change of the include marks flag 0. No executeBindings mask tests
        // that bit, because the include rebinds itself through executeBindingsOn.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bean property sets its own bit, from 0x20 for topTip to 0x8000 for codeRefuseClick, so
     * executeBindings refreshes only the views fed by that property. _all sets 0x2, which is in
     * every bean mask and refreshes them all. An unknown field id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.WXLoginBean ViewModelMViewBean, int fieldId) {
        // field ids map to the bean properties listed in the flag mapping below
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.topTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.benContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneEvHintContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeEvHintContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneTvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeTvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeRefuseClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of titleBean sets 0x4, which only the titleBean mask 0x10016 tests, so
     * only the include's title is re-bound.
     */
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean ViewModelMViewBeanTitleBean, int fieldId) {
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
        // Flags are snapshotted and cleared under the lock. A change arriving while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.vm.UserLoginModel mViewModel = this.mViewModel;
        boolean mViewModelMViewBeanTypeJavaLangObjectNumberType1 = false;
        boolean mViewModelMViewBeanTypeJavaLangObjectNumberType = false;
        int mViewModelMViewBeanType = 0;
        java.lang.String mViewModelMViewBeanCodeTime = null;
        cn.galsatia.mooocat.bean.WXLoginBean mViewModelMViewBean = null;
        java.lang.String mViewModelMViewBeanTopTip = null;
        java.lang.String mViewModelMViewBeanPhoneTvContent = null;
        ViewBaseBean mViewModelMViewBeanTitleBean = null;
        java.lang.String mViewModelMViewBeanPhoneEvHintContent = null;
        java.lang.String mViewModelMViewBeanCodeEvHintContent = null;
        int mViewModelMViewBeanTypeJavaLangObjectNumberType1ViewVISIBLEViewGONE = 0;
        int mViewModelMViewBeanTypeJavaLangObjectNumberTypeViewVISIBLEViewGONE = 0;
        java.lang.String mViewModelMViewBeanBenContent = null;
        java.lang.String mViewModelMViewBeanCodeTvContent = null;
        java.lang.String mViewModelMViewBeanPhoneEvContent = null;
        java.lang.String mViewModelMViewBeanCodeEvContent = null;
        boolean mViewModelMViewBeanCodeRefuseClick = false;
        int mViewModelMViewBeanCodeRefuseClickViewColour_9e9e9eViewColour_fe6f32 = 0;

        // 0x1fff6 is every flag except 0 (include) and 3 (click); if only those changed, the bean
        // is not read at all. Example: a topTip change sets 0x20, which is in this mask, so the
        // bean is fetched.
        if ((dirtyFlags & 0x1fff6L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.mViewBean
                    mViewModelMViewBean = mViewModel.mViewBean;
                }
                // Called even when the bean is null. It moves the observer for local field 1 to
                // the current bean, so events from a replaced bean no longer reach onFieldChange.
                updateRegistration(1, mViewModelMViewBean);

            // Each property mask is its own bit plus 0x2 (bean), 0x10 (viewModel) and 0x10000
            // (full rebind). For codeTvContent: 0x2000 + 0x2 + 0x10 + 0x10000 = 0x12012. The same
            // mask later guards the matching view update, so each read and write stay paired.
            if ((dirtyFlags & 0x12012L) != 0) {

                    // A null model or bean leaves the local at null, and that null is what gets
                    // bound to the view.
                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.codeTvContent
                        mViewModelMViewBeanCodeTvContent = mViewModelMViewBean.codeTvContent;
                    }
            }
            if ((dirtyFlags & 0x10412L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.codeEvHintContent
                        mViewModelMViewBeanCodeEvHintContent = mViewModelMViewBean.codeEvHintContent;
                    }
            }
            if ((dirtyFlags & 0x10112L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.phoneEvHintContent
                        mViewModelMViewBeanPhoneEvHintContent = mViewModelMViewBean.phoneEvHintContent;
                    }
            }
            if ((dirtyFlags & 0x10032L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.topTip
                        mViewModelMViewBeanTopTip = mViewModelMViewBean.topTip;
                    }
            }
            if ((dirtyFlags & 0x11012L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.phoneTvContent
                        mViewModelMViewBeanPhoneTvContent = mViewModelMViewBean.phoneTvContent;
                    }
            }
            // codeRefuseClick picks textView11's colour. True selects colour_9e9e9e; false,
            // including when the bean is null, selects colour_fe6f32. The same flag blocks getCode
            // for source 5 in the click handler.
            if ((dirtyFlags & 0x18012L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.codeRefuseClick
                        mViewModelMViewBeanCodeRefuseClick = mViewModelMViewBean.codeRefuseClick;
                    }
                if((dirtyFlags & 0x18012L) != 0) {
                    if(mViewModelMViewBeanCodeRefuseClick) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read mViewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
                    mViewModelMViewBeanCodeRefuseClickViewColour_9e9e9eViewColour_fe6f32 = ((mViewModelMViewBeanCodeRefuseClick) ? (getColorFromResource(textView11, R.color.colour_9e9e9e)) : (getColorFromResource(textView11, R.color.colour_fe6f32)));
            }
            if ((dirtyFlags & 0x10052L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.benContent
                        mViewModelMViewBeanBenContent = mViewModelMViewBean.benContent;
                    }
            }
            // type drives two booleans: type == 0 makes the edit fields focusable and shows
            // textView11, and type == 1 shows textView10. Example: type 1 makes editText
            // unfocusable, textView10 VISIBLE and textView11 GONE. Any value other than 0 or 1
            // hides both views. A null bean leaves type at 0.
            if ((dirtyFlags & 0x10092L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.type
                        mViewModelMViewBeanType = mViewModelMViewBean.type;
                    }


                    // read mViewModel.mViewBean.type == 1
                    mViewModelMViewBeanTypeJavaLangObjectNumberType1 = (mViewModelMViewBeanType) == (1);
                    // read mViewModel.mViewBean.type == 0
                    mViewModelMViewBeanTypeJavaLangObjectNumberType = (mViewModelMViewBeanType) == (0);
                if((dirtyFlags & 0x10092L) != 0) {
                    if(mViewModelMViewBeanTypeJavaLangObjectNumberType1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x10092L) != 0) {
                    if(mViewModelMViewBeanTypeJavaLangObjectNumberType) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read mViewModel.mViewBean.type == 1 ? View.VISIBLE : View.GONE
                    mViewModelMViewBeanTypeJavaLangObjectNumberType1ViewVISIBLEViewGONE = ((mViewModelMViewBeanTypeJavaLangObjectNumberType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mViewModel.mViewBean.type == 0 ? View.VISIBLE : View.GONE
                    mViewModelMViewBeanTypeJavaLangObjectNumberTypeViewVISIBLEViewGONE = ((mViewModelMViewBeanTypeJavaLangObjectNumberType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10812L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.codeEvContent
                        mViewModelMViewBeanCodeEvContent = mViewModelMViewBean.codeEvContent;
                    }
            }
            if ((dirtyFlags & 0x14012L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.codeTime
                        mViewModelMViewBeanCodeTime = mViewModelMViewBean.codeTime;
                    }
            }
            // The title bean is read under mask 0x10016, whose 0x4 bit is set by the title bean's
            // own _all events, so such an event re-runs this step.
            if ((dirtyFlags & 0x10016L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.titleBean
                        mViewModelMViewBeanTitleBean = mViewModelMViewBean.titleBean;
                    }
                    // Registers the current title bean on local field 2, so its events reach
                    // onChangeViewModelMViewBeanTitleBean. A null bean clears the registration.
                    updateRegistration(2, mViewModelMViewBeanTitleBean);
            }
            if ((dirtyFlags & 0x10212L) != 0) {

                    if (mViewModelMViewBean != null) {
                        // read mViewModel.mViewBean.phoneEvContent
                        mViewModelMViewBeanPhoneEvContent = mViewModelMViewBean.phoneEvContent;
                    }
            }
        }
        // Click listeners and text watchers depend on no bound value, so they are set only on a
        // full rebind (flag 16), not on every property change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.editText.setOnClickListener(mCallback27);
            // The inverse listener is passed as the text-changed hook, so typing copies the text
            // into codeEvContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.editText2.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback25);
            this.textView10.setOnClickListener(mCallback28);
            this.textView11.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x10412L) != 0) {

            this.editText.setHint(mViewModelMViewBeanCodeEvHintContent);
        }
        if ((dirtyFlags & 0x10812L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps the cursor in place when the value was just copied back from this same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, mViewModelMViewBeanCodeEvContent);
        }
        if ((dirtyFlags & 0x10112L) != 0) {

            this.editText2.setHint(mViewModelMViewBeanPhoneEvHintContent);
        }
        if ((dirtyFlags & 0x10212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, mViewModelMViewBeanPhoneEvContent);
        }
        if ((dirtyFlags & 0x10016L) != 0) {

            // Hands the title bean to the included binding; its views are updated when
            // executeBindingsOn(include) runs at the end of this pass.
            this.include.setTitlebean(mViewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0x10052L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, mViewModelMViewBeanBenContent);
        }
        if ((dirtyFlags & 0x12012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mViewModelMViewBeanCodeTvContent);
        }
        if ((dirtyFlags & 0x14012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, mViewModelMViewBeanCodeTime);
        }
        if ((dirtyFlags & 0x18012L) != 0) {

            // The colour was resolved from resources during the read phase above, under the same
            // 0x18012 mask.
            this.textView11.setTextColor(mViewModelMViewBeanCodeRefuseClickViewColour_9e9e9eViewColour_fe6f32);
        }
        if ((dirtyFlags & 0x10032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, mViewModelMViewBeanTopTip);
        }
        if ((dirtyFlags & 0x11012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, mViewModelMViewBeanPhoneTvContent);
        }
        if ((dirtyFlags & 0x10092L) != 0) {

            // the input fields are only editable while type is 0
            this.editText.setFocusable(mViewModelMViewBeanTypeJavaLangObjectNumberType);
            this.editText.setFocusableInTouchMode(mViewModelMViewBeanTypeJavaLangObjectNumberType);
            this.editText2.setFocusable(mViewModelMViewBeanTypeJavaLangObjectNumberType);
            this.editText2.setFocusableInTouchMode(mViewModelMViewBeanTypeJavaLangObjectNumberType);
            this.textView10.setVisibility(mViewModelMViewBeanTypeJavaLangObjectNumberType1ViewVISIBLEViewGONE);
            this.textView11.setVisibility(mViewModelMViewBeanTypeJavaLangObjectNumberTypeViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after the title bean was handed to it, so the title
        // reflects the new bean in the same pass.
        executeBindingsOn(include);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mClick
        cn.galsatia.mooocat.activity.WXLoginActivity.ClickProxy mClick = this.mClick;
        // mViewModel
        cn.galsatia.mooocat.vm.UserLoginModel mViewModel = this.mViewModel;
        // mClick != null
        boolean mClickJavaLangObjectNull = false;
        // mViewModel.mViewBean
        cn.galsatia.mooocat.bean.WXLoginBean mViewModelMViewBean = null;
        // mViewModel.mViewBean.type
        int mViewModelMViewBeanType = 0;
        // mViewModel.mViewBean.type == 1
        boolean mViewModelMViewBeanTypeJavaLangObjectNumberType1 = false;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel.mViewBean != null
        boolean mViewModelMViewBeanJavaLangObjectNull = false;
        // mViewModel.mViewBean.type == 4
        boolean mViewModelMViewBeanTypeJavaLangObjectNumberType4 = false;
        // mViewModel.mViewBean.codeRefuseClick
        boolean mViewModelMViewBeanCodeRefuseClick = false;



        // Dispatches on the source id set in the constructor. Model, bean and click proxy are each
        // null-checked, and a null anywhere makes the click do nothing.
        switch(sourceId) {
            // Source 3 (editText) opens the sex dialog only when type is 1 or 4; for other types
            // the click is ignored.
            case 3: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModelMViewBean = mViewModel.mViewBean;

                    mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                    if (mViewModelMViewBeanJavaLangObjectNull) {


                        mViewModelMViewBeanType = mViewModelMViewBean.type;


                        mViewModelMViewBeanTypeJavaLangObjectNumberType1 = (mViewModelMViewBeanType) == (1);
                        mViewModelMViewBeanTypeJavaLangObjectNumberType4 = (mViewModelMViewBeanType) == (4);
                        if (mViewModelMViewBeanTypeJavaLangObjectNumberType1) {
                            // mClick != null
                            mClickJavaLangObjectNull = (mClick) != (null);
                            if (mClickJavaLangObjectNull) {




                                mClick.showSexDialog();
                            }
                        }
                        else {
                            if (mViewModelMViewBeanTypeJavaLangObjectNumberType4) {
                                // mClick != null
                                mClickJavaLangObjectNull = (mClick) != (null);
                                if (mClickJavaLangObjectNull) {




                                    mClick.showSexDialog();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source 4 (textView10) calls nextBtn only when type is 1, the same case in which
            // executeBindings makes textView10 visible.
            case 4: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModelMViewBean = mViewModel.mViewBean;

                    mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                    if (mViewModelMViewBeanJavaLangObjectNull) {


                        mViewModelMViewBeanType = mViewModelMViewBean.type;


                        mViewModelMViewBeanTypeJavaLangObjectNumberType1 = (mViewModelMViewBeanType) == (1);
                        if (mViewModelMViewBeanTypeJavaLangObjectNumberType1) {
                            // mClick != null
                            mClickJavaLangObjectNull = (mClick) != (null);
                            if (mClickJavaLangObjectNull) {




                                mClick.nextBtn();
                            }
                        }
                    }
                }
                break;
            }
            // Source 1 (loginBtn) calls nextBtn with no condition other than a non-null proxy.
            case 1: {
                // mClick != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    mClick.nextBtn();
                }
                break;
            }
            // Source 5 (textView11) requests a code only while codeRefuseClick is false. When it
            // is true, textView11 shows colour_9e9e9e and the click does nothing.
            case 5: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModelMViewBean = mViewModel.mViewBean;
                    // mViewModel.mViewBean != null
                    mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                    if (mViewModelMViewBeanJavaLangObjectNull) {


                        mViewModelMViewBeanCodeRefuseClick = mViewModelMViewBean.codeRefuseClick;
                        if (!mViewModelMViewBeanCodeRefuseClick) {
                            // mClick != null
                            mClickJavaLangObjectNull = (mClick) != (null);
                            if (mClickJavaLangObjectNull) {




                                mClick.getCode();
                            }
                        }
                    }
                }
                break;
            }
            // Source 2 (editText2) opens the time dialog under the same type 1 or 4 rule as source
            // 3.
            case 2: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModelMViewBean = mViewModel.mViewBean;

                    mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                    if (mViewModelMViewBeanJavaLangObjectNull) {


                        mViewModelMViewBeanType = mViewModelMViewBean.type;


                        mViewModelMViewBeanTypeJavaLangObjectNumberType1 = (mViewModelMViewBeanType) == (1);
                        mViewModelMViewBeanTypeJavaLangObjectNumberType4 = (mViewModelMViewBeanType) == (4);
                        if (mViewModelMViewBeanTypeJavaLangObjectNumberType1) {
                            // mClick != null
                            mClickJavaLangObjectNull = (mClick) != (null);
                            if (mClickJavaLangObjectNull) {




                                mClick.showTimeDialog();
                            }
                        }
                        else {
                            if (mViewModelMViewBeanTypeJavaLangObjectNumberType4) {
                                // mClick != null
                                mClickJavaLangObjectNull = (mClick) != (null);
                                if (mClickJavaLangObjectNull) {




                                    mClick.showTimeDialog();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mViewBean
        flag 2 (0x4L): viewModel.mViewBean.titleBean
        flag 3 (0x8L): Click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.mViewBean.topTip
        flag 6 (0x40L): viewModel.mViewBean.benContent
        flag 7 (0x80L): viewModel.mViewBean.type
        flag 8 (0x100L): viewModel.mViewBean.phoneEvHintContent
        flag 9 (0x200L): viewModel.mViewBean.phoneEvContent
        flag 10 (0x400L): viewModel.mViewBean.codeEvHintContent
        flag 11 (0x800L): viewModel.mViewBean.codeEvContent
        flag 12 (0x1000L): viewModel.mViewBean.phoneTvContent
        flag 13 (0x2000L): viewModel.mViewBean.codeTvContent
        flag 14 (0x4000L): viewModel.mViewBean.codeTime
        flag 15 (0x8000L): viewModel.mViewBean.codeRefuseClick
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
        flag 18 (0x40000L): viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
        flag 19 (0x80000L): viewModel.mViewBean.type == 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.mViewBean.type == 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.mViewBean.type == 1 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.mViewBean.type == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
