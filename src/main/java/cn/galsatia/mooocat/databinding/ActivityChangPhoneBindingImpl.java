/*
 * Connects a phone-change screen to a UserLoginModel and a PhoneChangActivity.ClickProxy through
 * the androidx data binding runtime. Setters and observed-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then swaps the flags out under the lock, reads only the
 * mViewBean fields whose masks meet them, and pushes those values into two EditTexts, a Button,
 * four TextViews and the included title binding. Text typed into the EditTexts flows back into
 * mViewBean through two inverse listeners, and taps on the button and on textView11 reach the
 * ClickProxy through numbered callbacks.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

/**
 * Implements OnClickListener.Listener so the two generated click listeners built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityChangPhoneBindingImpl extends ActivityChangPhoneBinding implements cn.galsatia.mooocat.generated.callback.OnClickListener.Listener {

    /**
     * Declares a single include_title layout inside the root (index 0), whose binding is placed in
     * slot 8 of the nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {8},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        // Null means no view is collected by id alone, so every slot comes from a binding tag or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 (source id 1) and mCallback5 (source id 2) are created once in the constructor
     * and are attached to loginBtn and textView11 only in a pass that carries flag 0x8000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when editText's text changes and copies it into viewModel.mViewBean.codeEvContent,
        // reading mViewModel at that moment; if the view model or its mViewBean is null, the typed
        // text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mViewBean.codeEvContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = viewModel.mViewBean;
                if ((viewModelMViewBean) != (null)) {
                    viewModelMViewBean.codeEvContent = callbackArg_0;
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for editText2, writing its text into phoneEvContent under the same two null
        // checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.mViewBean.phoneEvContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = viewModel.mViewBean;
                if ((viewModelMViewBean) != (null)) {
                    viewModelMViewBean.phoneEvContent = callbackArg_0;
                }
            }
        }
    };

    /**
     * Public constructor: mapBindings walks root once and returns the nine view and include slots
     * that the private constructor unpacks.
     */
    public ActivityChangPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed objects: include, mViewBean and titleBean, the
        // cases handled by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        this.editText.setTag(null);
        this.editText2.setTag(null);
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.include);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView11.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases of _internalCallbackOnClick: 1 calls nextBtn, and 2 may
        // call getCode.
        mCallback5 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones initial flags to 0x8000 and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x8000 is part of every mask tested in executeBindings.
     * That single bit re-reads every value and reattaches the watchers and click listeners. The
     * include keeps flags of its own, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the same lock every writer holds, then falls through to the
     * included title binding; returns true if either still has work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable by its BR id to the typed setter; any other id returns false and changes
     * nothing. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.PhoneChangActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.UserLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 only. No mask in executeBindings contains 0x8, so the pass this requests updates
     * no view here; mClick is read only when a click arrives.
     */
    @Override
    public void setClick(@Nullable cn.galsatia.mooocat.activity.PhoneChangActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is in every field mask, so any new view model, null included, refreshes all bound
     * values. With null, the texts and hints become null, the include gets a null titlebean, and
     * textView11 takes the color used when codeRefuseClick is false. Observation of the old
     * mViewBean and titleBean is also dropped.
     */
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.UserLoginModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included title binding so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the binding runtime when an object observed under localFieldId notifies; true
     * schedules a rebind and false ignores the change. Slot 0 is the include, 1 is mViewBean and 2
     * is titleBean; the last two are registered by updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object change (BR._all) counts. Flag 0x1 is in no executeBindings mask, so it
     * only triggers a pass that ends in executeBindingsOn(include).
     */
    private boolean onChangeInclude(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each observable property of mViewBean its own flag. For example, a phoneEvContent
     * change (0x80) later rewrites only editText2's text, gated by mask 0x8092 = 0x8000 + 0x80 +
     * 0x10 + 0x2. BR._all sets 0x2, which every property mask contains, so all values refresh. Any
     * other field id returns false and no rebind is scheduled.
     */
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.WXLoginBean ViewModelMViewBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.benContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneEvHintContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeEvHintContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneTvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeTvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.topTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeRefuseClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on titleBean sets 0x4, which appears only in the outer mask 0xfff6 and
     * the title mask 0x8016, so only the include's titlebean is re-read and passed down.
     */
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean TitleBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a change that arrives during the pass
     * sets fresh bits and triggers another pass rather than being lost; everything below tests the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.activity.PhoneChangActivity.ClickProxy click = mClick;
        cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or its mViewBean is null.
        cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = null;
        java.lang.String viewModelMViewBeanCodeTvContent = null;
        java.lang.String viewModelMViewBeanCodeEvHintContent = null;
        java.lang.String viewModelMViewBeanBenContent = null;
        java.lang.String viewModelMViewBeanPhoneEvHintContent = null;
        java.lang.String viewModelMViewBeanCodeEvContent = null;
        java.lang.String viewModelMViewBeanTopTip = null;
        java.lang.String viewModelMViewBeanPhoneTvContent = null;
        java.lang.String viewModelMViewBeanCodeTime = null;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;
        java.lang.String viewModelMViewBeanPhoneEvContent = null;
        boolean viewModelMViewBeanCodeRefuseClick = false;
        int viewModelMViewBeanCodeRefuseClickColor = 0;

        // 0xfff6 is every flag from 0 to 15 except 0 (include) and 3 (click), since neither
        // affects a value read from the view model.
        if ((dirtyFlags & 0xfff6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }
                // Re-registers mViewBean as local field 1 on each such pass, null included, so a
                // replaced or cleared mViewBean stops reporting to onFieldChange and the new one
                // starts.
                updateRegistration(1, viewModelMViewBean);


                // Every property mask is that property's flag plus 0x2 (mViewBean), 0x10
                // (viewModel) and 0x8000 (full invalidation): 0x8812 = 0x800 for codeTvContent +
                // 0x12 + 0x8000.
                if ((dirtyFlags & 0x8812L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.codeTvContent
                            viewModelMViewBeanCodeTvContent = viewModelMViewBean.codeTvContent;
                        }
                }
                if ((dirtyFlags & 0x8112L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.codeEvHintContent
                            viewModelMViewBeanCodeEvHintContent = viewModelMViewBean.codeEvHintContent;
                        }
                }
                if ((dirtyFlags & 0x8032L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.benContent
                            viewModelMViewBeanBenContent = viewModelMViewBean.benContent;
                        }
                }
                if ((dirtyFlags & 0x8052L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.phoneEvHintContent
                            viewModelMViewBeanPhoneEvHintContent = viewModelMViewBean.phoneEvHintContent;
                        }
                }
                if ((dirtyFlags & 0x8212L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.codeEvContent
                            viewModelMViewBeanCodeEvContent = viewModelMViewBean.codeEvContent;
                        }
                }
                if ((dirtyFlags & 0x9012L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.topTip
                            viewModelMViewBeanTopTip = viewModelMViewBean.topTip;
                        }
                }
                if ((dirtyFlags & 0x8412L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.phoneTvContent
                            viewModelMViewBeanPhoneTvContent = viewModelMViewBean.phoneTvContent;
                        }
                }
                if ((dirtyFlags & 0xa012L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.codeTime
                            viewModelMViewBeanCodeTime = viewModelMViewBean.codeTime;
                        }
                }
                // The title mask also carries 0x4, the bit onChangeViewModelMViewBeanTitleBean
                // sets, which is why it is 0x8016 rather than 0x8012.
                if ((dirtyFlags & 0x8016L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.titleBean
                            viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                        }
                        // Registered inside this mask so observation tracks the titleBean just
                        // read, null included; its notifications arrive as local field 2.
                        updateRegistration(2, viewModelMViewBeanTitleBean);
                }
                if ((dirtyFlags & 0x8092L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.phoneEvContent
                            viewModelMViewBeanPhoneEvContent = viewModelMViewBean.phoneEvContent;
                        }
                }
                // 0xc012 = 0x4000 (codeRefuseClick) + 0x12 + 0x8000. The color for textView11 is
                // resolved through its resources here: colour_9e9e9e when codeRefuseClick is true
                // and colour_fe6f32 otherwise.
                if ((dirtyFlags & 0xc012L) != 0) {
                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.codeRefuseClick
                            viewModelMViewBeanCodeRefuseClick = viewModelMViewBean.codeRefuseClick;
                        }
                    if ((dirtyFlags & 0xc012L) != 0) {
                        if (viewModelMViewBeanCodeRefuseClick) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
                    viewModelMViewBeanCodeRefuseClickColor = ((viewModelMViewBeanCodeRefuseClick) ? (getColorFromResource(textView11, R.color.colour_9e9e9e)) : (getColorFromResource(textView11, R.color.colour_fe6f32)));
                }
        }
        // View updates follow, each gated by the same mask as its read, so a view is only written
        // when its value was just read.
        if ((dirtyFlags & 0x8112L) != 0) {

            this.editText.setHint(viewModelMViewBeanCodeEvHintContent);
        }
        if ((dirtyFlags & 0x8212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMViewBeanCodeEvContent);
        }
        // Only a full invalidation (0x8000) attaches the inverse listeners as text watchers on
        // both EditTexts and the click listeners on loginBtn and textView11; property changes
        // never repeat this.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback4);
            this.textView11.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x8052L) != 0) {

            this.editText2.setHint(viewModelMViewBeanPhoneEvHintContent);
        }
        if ((dirtyFlags & 0x8092L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelMViewBeanPhoneEvContent);
        }
        if ((dirtyFlags & 0x8016L) != 0) {

            include.setTitlebean(viewModelMViewBeanTitleBean);
        }
        // loginBtn's label comes from benContent, gated by mask 0x8032 = 0x20 + 0x12 + 0x8000.
        if ((dirtyFlags & 0x8032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, viewModelMViewBeanBenContent);
        }
        if ((dirtyFlags & 0x8812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMViewBeanCodeTvContent);
        }
        if ((dirtyFlags & 0xa012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelMViewBeanCodeTime);
        }
        // Color and text of textView11 have separate masks, 0xc012 and 0xa012. A codeRefuseClick
        // change recolors it without rewriting codeTime, and a codeTime change does not recolor
        // it.
        if ((dirtyFlags & 0xc012L) != 0) {

            this.textView11.setTextColor(viewModelMViewBeanCodeRefuseClickColor);
        }
        if ((dirtyFlags & 0x9012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelMViewBeanTopTip);
        }
        if ((dirtyFlags & 0x8412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelMViewBeanPhoneTvContent);
        }
        // Runs the included title binding's pending work inside this pass, after its titlebean has
        // been set above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galsatia.mooocat.activity.PhoneChangActivity.ClickProxy click = mClick;
        // Fields are read when the click happens rather than taken from the last binding pass, so
        // a view model set since then is used.
        cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
        // viewModel.mViewBean.codeRefuseClick
        boolean viewModelMViewBeanCodeRefuseClick = false;
        // viewModel.mViewBean
        cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = null;



        // sourceId is the id given to the generated listener in the constructor: 2 for textView11,
        // 1 for loginBtn.
        switch (sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mViewBean != null
                boolean viewModelMViewBeanJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMViewBean = viewModel.mViewBean;
                    viewModelMViewBeanJavaLangObjectNull = (viewModelMViewBean) != (null);
                    if (viewModelMViewBeanJavaLangObjectNull) {


                        viewModelMViewBeanCodeRefuseClick = viewModelMViewBean.codeRefuseClick;


                        // getCode runs only when the view model, mViewBean and click are all
                        // present and codeRefuseClick is false, the same field that picks
                        // textView11's color; otherwise the click does nothing.
                        if (!viewModelMViewBeanCodeRefuseClick) {
                            if (clickJavaLangObjectNull) {
                                click.getCode();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click) != (null);
                // nextBtn needs only a non-null click; the view model is not consulted.
                if (clickJavaLangObjectNull1) {
                    click.nextBtn();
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
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.mViewBean.benContent
        flag 6 (0x40L): viewModel.mViewBean.phoneEvHintContent
        flag 7 (0x80L): viewModel.mViewBean.phoneEvContent
        flag 8 (0x100L): viewModel.mViewBean.codeEvHintContent
        flag 9 (0x200L): viewModel.mViewBean.codeEvContent
        flag 10 (0x400L): viewModel.mViewBean.phoneTvContent
        flag 11 (0x800L): viewModel.mViewBean.codeTvContent
        flag 12 (0x1000L): viewModel.mViewBean.topTip
        flag 13 (0x2000L): viewModel.mViewBean.codeTime
        flag 14 (0x4000L): viewModel.mViewBean.codeRefuseClick
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
        flag 17 (0x20000L): viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
    flag mapping end*/
}
