/*
 * Binds the login screen to a UserLoginModel and a LoginActivity.ClickProxy. Two edit texts stay
 * in step, both ways, with the codeEvContent and phoneEvContent fields of the model's mViewBean. A
 * text view shows codeTime in a colour chosen by codeRefuseClick, and four views forward clicks to
 * the proxy. Setters and bean change events set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and refreshes only the views whose masks match. Click
 * handlers and inverse listeners read mClick and mViewModel when the event happens, not from the
 * last bound values.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.galsatia.mooocat.R;

/**
 * Each click wrapper is built with a small source id and calls back into _internalCallbackOnClick,
 * where that id selects the proxy method.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.galsatia.mooocat.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression go to binding slots 7 to 11. The bound views
     * fill slots 0 to 6, which makes the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.login_tip_tv, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 4 text view shows codeTime in a colour that follows codeRefuseClick, and clicking
     * it asks for a code.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits editText and copies its current text into
        // mViewBean.codeEvContent. When the model or its bean is null, the edit is dropped and
        // kept only in the view.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mViewBean.codeEvContent
            //         is mViewModel.mViewBean.codeEvContent = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            cn.galsatia.mooocat.vm.UserLoginModel mViewModel = ActivityLoginBindingImpl.this.mViewModel;
            // mViewModel.mViewBean != null
            boolean mViewModelMViewBeanJavaLangObjectNull = false;
            // mViewModel.mViewBean
            cn.galsatia.mooocat.bean.WXLoginBean mViewModelMViewBean = null;



            // The model is read once into a local, so the null check and the write below see the
            // same object. The bean field is assigned directly, with no notification sent from
            // here.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMViewBean = mViewModel.mViewBean;

                mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                if (mViewModelMViewBeanJavaLangObjectNull) {




                    mViewModelMViewBean.codeEvContent = callbackArg_0;
                }
            }
        }
    };
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for editText2, which writes phoneEvContent; with no model or bean the typed
        // text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mViewBean.phoneEvContent
            //         is mViewModel.mViewBean.phoneEvContent = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            cn.galsatia.mooocat.vm.UserLoginModel mViewModel = ActivityLoginBindingImpl.this.mViewModel;
            // mViewModel.mViewBean != null
            boolean mViewModelMViewBeanJavaLangObjectNull = false;
            // mViewModel.mViewBean
            cn.galsatia.mooocat.bean.WXLoginBean mViewModelMViewBean = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMViewBean = mViewModel.mViewBean;

                mViewModelMViewBeanJavaLangObjectNull = (mViewModelMViewBean) != (null);
                if (mViewModelMViewBeanJavaLangObjectNull) {




                    mViewModelMViewBean.phoneEvContent = callbackArg_0;
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 12-slot array, which the private constructor then hands
     * out to the base class and the two local view fields.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only slot 0, the model's mViewBean, is ever
        // registered, in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags on bound views; setRootTag then links root to this binding.
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.imageView2.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.wxLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 3);
        mCallback21 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 1);
        mCallback24 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 4);
        mCallback22 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 2);
        // Starts the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x80 alone already matches every update mask in
     * executeBindings. The resulting pass sets all texts and the colour, and it is the pass that
     * attaches the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears them all at once when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not use. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.LoginActivity.ClickProxy) variable);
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
     * Sets bit 0x2, which no mask in executeBindings includes. The click handlers read mClick at
     * click time, so replacing the proxy needs no view update.
     */
    @Override
    public void setClick(@Nullable cn.galsatia.mooocat.activity.LoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which every update mask includes, so a new model refreshes all texts and the
     * colour and moves the observer to its mViewBean.
     */
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.UserLoginModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the WXLoginBean registered by updateRegistration(0, ...). Returning true makes the
     * base class schedule a rebind; false means the event is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.WXLoginBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to a dirty bit: _all to 0x1, codeEvContent to 0x8, phoneEvContent to
     * 0x10, codeTime to 0x20 and codeRefuseClick to 0x40. Any other id returns false and sets
     * nothing.
     */
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.WXLoginBean ViewModelMViewBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.phoneEvContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.codeRefuseClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is the bit of the field it shows plus 0x1 (bean), 0x4 (model) and 0x80 (all).
     * Example: a codeTime change sets 0x20. Since 0x20 & 0xa5 is non-zero, mboundView4's text
     * updates, while 0x8d, 0x95 and 0xc5 all miss, so the edit texts and the colour are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bits set during this pass for
        // the next pass instead of wiping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMViewBeanCodeRefuseClickViewColour9e9e9eViewColourFe6f32 = 0;
        java.lang.String viewModelMViewBeanPhoneEvContent = null;
        cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = null;
        cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click = mClick;
        java.lang.String viewModelMViewBeanCodeTime = null;
        cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
        java.lang.String viewModelMViewBeanCodeEvContent = null;
        boolean viewModelMViewBeanCodeRefuseClick = false;

        // 0xfd is every bit from 0 to 7 except 0x2, the click proxy, which no view displays.
        if ((dirtyFlags & 0xfdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }
                // Runs even when the bean is null, so the observer follows the current bean and a
                // replaced bean stops reporting here.
                updateRegistration(0, viewModelMViewBean);


            // With no bean, the four values keep their defaults (null texts, false), and the views
            // below are set from those.
            if (viewModelMViewBean != null) {
                if ((dirtyFlags & 0xc5L) != 0) {
                    // read viewModel.mViewBean.codeRefuseClick
                    viewModelMViewBeanCodeRefuseClick = viewModelMViewBean.codeRefuseClick;
                }
                if ((dirtyFlags & 0x8dL) != 0) {
                    // read viewModel.mViewBean.codeEvContent
                    viewModelMViewBeanCodeEvContent = viewModelMViewBean.codeEvContent;
                }
                if ((dirtyFlags & 0xa5L) != 0) {
                    // read viewModel.mViewBean.codeTime
                    viewModelMViewBeanCodeTime = viewModelMViewBean.codeTime;
                }
                if ((dirtyFlags & 0x95L) != 0) {
                    // read viewModel.mViewBean.phoneEvContent
                    viewModelMViewBeanPhoneEvContent = viewModelMViewBean.phoneEvContent;
                }
            }
            // When codeRefuseClick is true the colour is R.color.colour_9e9e9e, otherwise
            // R.color.colour_fe6f32; both are resolved through mboundView4.
            if ((dirtyFlags & 0xc5L) != 0) {
                // Records which branch was taken, in bit 0x200 or 0x100.
                dirtyFlags |= viewModelMViewBeanCodeRefuseClick ? 0x200L : 0x100L;
                // read viewModel.mViewBean.codeRefuseClick ? @color/colour_9e9e9e : @color/colour_fe6f32
                viewModelMViewBeanCodeRefuseClickViewColour9e9e9eViewColourFe6f32 = ((viewModelMViewBeanCodeRefuseClick) ? (getColorFromResource(mboundView4, R.color.colour_9e9e9e)) : (getColorFromResource(mboundView4, R.color.colour_fe6f32)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8dL) != 0) {

            // The TextViewBindingAdapter.setText adapter skips the write when the view already
            // holds equal text. Echoing back what the inverse listener just stored therefore does
            // not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMViewBeanCodeEvContent);
        }
        // Watchers and click listeners are attached only on a pass carrying 0x80. Each watcher's
        // inverse listener writes typed text back into the bean.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            this.imageView2.setOnClickListener(mCallback23);
            this.loginBtn.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.wxLogin.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelMViewBeanPhoneEvContent);
        }
        // A null codeTime, or a missing bean, sets null text on mboundView4.
        if ((dirtyFlags & 0xa5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMViewBeanCodeTime);
        }
        // The same codeRefuseClick value also decides whether case 2 below calls getCode.
        if ((dirtyFlags & 0xc5L) != 0) {

            this.mboundView4.setTextColor(viewModelMViewBeanCodeRefuseClickViewColour9e9e9eViewColourFe6f32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrappers built in the constructor: 1 is loginBtn, 2 is
        // mboundView4, 3 is imageView2 and 4 is wxLogin. Every case does nothing when no proxy is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loginBtn();
                }
                break;
            }
            // getCode is called only when the model, bean and proxy are all present and
            // codeRefuseClick is false. While it is true, a click on mboundView4 has no effect.
            case 2: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mViewBean != null
                boolean viewModelMViewBeanJavaLangObjectNull = false;
                // viewModel.mViewBean.codeRefuseClick
                boolean viewModelMViewBeanCodeRefuseClick = false;
                // viewModel
                cn.galsatia.mooocat.vm.UserLoginModel viewModel = mViewModel;
                // viewModel.mViewBean
                cn.galsatia.mooocat.bean.WXLoginBean viewModelMViewBean = null;



                clickJavaLangObjectNull = (click) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMViewBean = viewModel.mViewBean;

                    viewModelMViewBeanJavaLangObjectNull = (viewModelMViewBean) != (null);
                    if (viewModelMViewBeanJavaLangObjectNull) {


                        viewModelMViewBeanCodeRefuseClick = viewModelMViewBean.codeRefuseClick;

                        if (!viewModelMViewBeanCodeRefuseClick) {

                            if (clickJavaLangObjectNull) {


                                click.getCode();
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.agreeService();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.LoginActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.WXLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mViewBean
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.mViewBean.codeEvContent
        flag 4 (0x10L): viewModel.mViewBean.phoneEvContent
        flag 5 (0x20L): viewModel.mViewBean.codeTime
        flag 6 (0x40L): viewModel.mViewBean.codeRefuseClick
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.mViewBean.codeRefuseClick is false
        flag 9 (0x200L): viewModel.mViewBean.codeRefuseClick is true
    flag mapping end*/
}
