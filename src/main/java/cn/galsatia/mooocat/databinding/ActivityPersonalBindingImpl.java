/*
 * Connects the personal-info screen layout to a PersonalModel view model and a
 * PersonalActivity.ClickProxy handler. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and reads the view
 * model's version name, the nested user fields and the title bean. It pushes only the groups whose
 * bits are set into text views, an image view and the included title binding. Ten click listeners
 * are created once and attached on a full invalidation; each passes its source id to
 * _internalCallbackOnClick, which reads the current click proxy at tap time. The included title
 * binding follows this binding for invalidation, pending checks, lifecycle owner and execution.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.galsatia.mooocat.R;

/**
 * Implements the callback Listener interface so each generated OnClickListener can hand its source
 * id back to _internalCallbackOnClick on this binding.
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements cn.galsatia.mooocat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 23 slots: index 0 is the root, 1 to 17 are views with bindings, 18 is
        // the include and 19 to 22 are views that only carry an id; the include_title layout
        // included under the root (index 0) lands in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {18},
            new int[] {R.layout.include_title});
        // Views that have an id but no binding expression get fixed slots 19 to 22 so the private
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.grade_age, 20);
        sViewsWithIds.put(R.id.personal_wx_name, 21);
        sViewsWithIds.put(R.id.userPenName, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root view tree once and fills a 23-entry array, which the private
     * constructor then casts slot by slot, so the slot numbers here and in the static block must
     * agree.
     */
    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: 0 the view bean, 1 the
        // include, 2 the title bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes include4 a child of this binding, so its changes reach onFieldChange through local
        // field 1.
        setContainedBinding(this.include4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView9.setTag(null);
        this.tvUserType.setTag(null);
        this.userPenNameClick.setTag(null);
        this.wxBindTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 10);
        mCallback15 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 8);
        mCallback13 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 6);
        mCallback11 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 4);
        mCallback8 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 1);
        mCallback16 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 9);
        mCallback14 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 7);
        mCallback12 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 5);
        mCallback10 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 3);
        mCallback9 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding; until it runs, the views show no data and no click
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it is enough, because 0x40 is part of every
                // mask executeBindings tests (0x75, 0x71, 0x55, 0x50, 0x40), so it forces every
                // group to rebind.
                mDirtyFlags = 0x40L;
        }
        // Forwarded so the included title layout also rebinds in full rather than keeping stale
        // values.
        include4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has dirty bits or the include still has its own
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.PersonalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 gates no binding group in executeBindings: the click handlers read mClick at tap
     * time, so a new proxy takes effect without reattaching listeners.
     */
    public void setClick(@Nullable cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in the masks 0x75, 0x50, 0x71 and 0x55, so the next pass re-reads the version
     * name, every user field and the title bean from the new model; it does not reattach
     * listeners, which needs 0x40.
     */
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.PersonalModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to include4 lets the included title binding observe with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the include; returning true
        // tells the base class the change needs a rebind, false drops it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.PersonalAcBean) object, fieldId);
            case 1 :
                return onChangeInclude4((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.PersonalAcBean ViewModelMViewBean, int fieldId) {
        // A whole-bean change sets 0x1, which lies in both 0x71 and 0x55, so user fields and the
        // title bean are both re-read; a single-property change touches only its own group.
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
        else if (fieldId == cn.galsatia.mooocat.BR.userBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include4, int fieldId) {
        // Only whole-binding changes of the include are tracked; bit 0x2 is in no mask in
        // executeBindings, so it only marks a rebind as pending.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing the flags under the lock means changes that arrive while binding
        // runs set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
        cn.galsatia.mooocat.vm.PersonalModel viewModel = mViewModel;
        cn.galsatia.mooocat.base.ViewBaseBean androidXDatabindingViewDataBindingSafeUnboxTitleBean = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelVersionName = null;
        cn.galsatia.mooocat.bean.PersonalAcBean viewModelMViewBean = null;
        java.lang.String viewModelMViewBeanUserBeanUserBirthday = null;
        cn.galsatia.mooocat.bean.api.ApiUserBean.UserBean viewModelMViewBeanUserBean = null;
        java.lang.String viewModelMViewBeanUserBeanUserPhoneNumber = null;
        cn.galsatia.mooocat.bean.api.ApiUserBean viewModelMViewBeanUserBean2 = null;
        java.lang.String viewModelMViewBeanUserBeanUserHeadPic = null;
        java.lang.String viewModelMViewBeanUserBeanUserGender = null;
        java.lang.String viewModelMViewBeanUserBeanUserUserType = null;
        java.lang.String viewModelMViewBeanUserBeanUserUserName = null;

        // 0x75 joins every bit that needs a read from the model (0x1, 0x4, 0x10, 0x20, 0x40); a
        // pass triggered only by 0x2 or 0x8 skips all reads.
        if ((dirtyFlags & 0x75L) != 0) {



            // The version name is read only when the view model itself was replaced or on a full
            // invalidation (0x10 or 0x40).
            if (((dirtyFlags & 0x50L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        androidXDatabindingViewDataBindingSafeUnboxViewModelVersionName = viewModel.versionName;
                    }
            }
            // read viewModel
            viewModel = mViewModel;
            viewModelMViewBean = null;
            if (viewModel != null) {
                // read viewModel.mViewBean
                viewModelMViewBean = viewModel.mViewBean;
            }
            // Moves observation slot 0 to the current view bean on each read pass, so its later
            // property changes reach onChangeViewModelMViewBean; a null bean leaves the slot with
            // nothing to observe.
            updateRegistration(0, viewModelMViewBean);


            // Each link of mViewBean, userBean, getUser() and the user's getters is read only when
            // the link before it is non-null; a null link leaves the remaining locals null, and
            // the views are then bound to null.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModelMViewBean != null) {
                        // read viewModel.mViewBean.userBean
                        viewModelMViewBeanUserBean2 = viewModelMViewBean.userBean;
                    }


                    if (viewModelMViewBeanUserBean2 != null) {
                        // read viewModel.mViewBean.userBean.user
                        viewModelMViewBeanUserBean = viewModelMViewBeanUserBean2.getUser();
                    }


                    if (viewModelMViewBeanUserBean != null) {
                        // read viewModel.mViewBean.userBean.user.birthday
                        viewModelMViewBeanUserBeanUserBirthday = viewModelMViewBeanUserBean.getBirthday();
                        // read viewModel.mViewBean.userBean.user.phoneNumber
                        viewModelMViewBeanUserBeanUserPhoneNumber = viewModelMViewBeanUserBean.getPhoneNumber();
                        // read viewModel.mViewBean.userBean.user.headPic
                        viewModelMViewBeanUserBeanUserHeadPic = viewModelMViewBeanUserBean.getHeadPic();
                        // read viewModel.mViewBean.userBean.user.gender
                        viewModelMViewBeanUserBeanUserGender = viewModelMViewBeanUserBean.getGender();
                        // read viewModel.mViewBean.userBean.user.userType
                        viewModelMViewBeanUserBeanUserUserType = viewModelMViewBeanUserBean.getUserType();
                        // read viewModel.mViewBean.userBean.user.userName
                        viewModelMViewBeanUserBeanUserUserName = viewModelMViewBeanUserBean.getUserName();
                    }
            }

            if ((dirtyFlags & 0x55L) != 0) {

                if (viewModelMViewBean != null) {
                    // read viewModel.mViewBean.titleBean
                    androidXDatabindingViewDataBindingSafeUnboxTitleBean = viewModelMViewBean.titleBean;
                }
                // Observation slot 2 follows the current title bean so that its whole-object
                // changes set 0x4.
                updateRegistration(2, androidXDatabindingViewDataBindingSafeUnboxTitleBean);
            }
        }
        // Same mask as the read block above, so the title bean local was filled whenever this push
        // runs.
        if ((dirtyFlags & 0x55L) != 0) {

            this.include4.setTitlebean(androidXDatabindingViewDataBindingSafeUnboxTitleBean);
        }
        // Three of the six user values go through DataBindUtils helpers instead of setText: the
        // head picture into the image view, the phone number and the user type.
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMViewBeanUserBeanUserGender);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getWordImageUserBgView(this.mboundView17, viewModelMViewBeanUserBeanUserHeadPic);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.setTextViewNumber(this.mboundView6, viewModelMViewBeanUserBeanUserPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMViewBeanUserBeanUserBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelMViewBeanUserBeanUserUserName);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.setTextViewUserType(this.tvUserType, viewModelMViewBeanUserBeanUserUserType);
        }
        // The callbacks are final, so they are attached only on a full invalidation and never
        // again on partial passes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView11.setOnClickListener(mCallback13);
            this.mboundView13.setOnClickListener(mCallback14);
            this.mboundView14.setOnClickListener(mCallback15);
            this.mboundView15.setOnClickListener(mCallback16);
            this.mboundView16.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback11);
            this.mboundView9.setOnClickListener(mCallback12);
            this.userPenNameClick.setOnClickListener(mCallback10);
            this.wxBindTv.setOnClickListener(mCallback9);
        }
        // mboundView12 gets the version name only under 0x50, the same bits that caused it to be
        // read.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidXDatabindingViewDataBindingSafeUnboxViewModelVersionName);
        }
        // Runs the include's pending bindings after the title bean was pushed in, so the title
        // shows in this same pass.
        executeBindingsOn(include4);
    }
    /**
     * sourceId is the id given to each listener in the constructor, and an unknown id does
     * nothing; each case copies mClick into a local before the null check so the checked value is
     * the one called, and a null proxy makes the tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.logout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.unBindWxUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 3 is attached to userPenNameClick and id 2 (unBindWxUser) to wxBindTv;
                    // the remaining ids go to the numbered views in executeBindings.
                    click.changPenName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changPhone();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.editBirthday();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.editGender();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.checkUpdate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 8 (logOff) is attached to mboundView14 and is a separate action from id 1
                    // (logout) on the mboundView3 button.
                    click.logOff();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Ids 9 and 10 are attached to mboundView15 and mboundView16.
                    click.userAgreement();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                cn.galsatia.mooocat.activity.PersonalActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.userPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
