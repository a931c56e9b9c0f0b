/*
 * Binds the main screen to a MainViewModel and a MainActivity.ClickProxy. Three image-and-text
 * pairs are filled from the model's mViewBean.mainView, the included title layout receives
 * mViewBean.titleBean, and three layouts forward clicks to the proxy. Three objects are watched in
 * numbered slots: the bean (0), the include binding (1) and the titleBean (2). Their change events
 * and the setters set bits in mDirtyFlags, and executeBindings refreshes only the views whose
 * masks match. The nested title binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

/**
 * Click wrappers built with ids 1 to 3 call back into _internalCallbackOnClick, where the id picks
 * the proxy method.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements cn.galsatia.mooocat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all. The root, at index 0, holds the include_title layout,
        // whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {10},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        // Views that have ids but no bound expression go to slots 11 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.main_recycler, 12);
        sViewsWithIds.put(R.id.linearLayout3, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Images 2, 5 and 8 with texts 3, 6 and 9 show the three, tow and one entries of mainView, in
     * that order; layout 7 is a click target.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    /**
     * These wrappers carry source ids 1 for relativeLayout, 2 for relativeLayout2 and 3 for
     * mboundView7.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills 16 slots from root, including the include binding in slot 10.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Marks mainInclude as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mainInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.galsatia.mooocat.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, with 0x40 as the bit that attaches the click listeners.
        invalidateAll();
    }

    /**
     * 0x40 is in every update mask, so this refreshes all views. The include keeps its own flags
     * and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mainInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this binding or the included title binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id. Unknown ids return false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.click == variableId) {
            setClick((cn.galsatia.mooocat.activity.MainActivity.ClickProxy) variable);
        }
        else if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no update mask contains, because clicks read mClick at the moment of the
     * click.
     */
    @Override
    public void setClick(@Nullable cn.galsatia.mooocat.activity.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.click);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which is in all three masks that read the model, so a new model refreshes every
     * bound value.
     */
    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.MainViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 and 2 are registered in executeBindings; slot 1 is the include binding itself.
     * Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.MainAcBean) object, fieldId);
            case 1 :
                return onChangeMainInclude((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1, a mainView change sets 0x20, and a titleBean change sets 0x4, the same bit
     * the titleBean's own _all change uses.
     */
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.MainAcBean ViewModelMViewBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.mainView) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    /**
     * 0x2 is in none of the update masks, so this only triggers a pass; the include then updates
     * itself through executeBindingsOn.
     */
    private boolean onChangeMainInclude(cn.galsatia.mooocat.databinding.IncludeTitleBinding MainInclude, int fieldId) {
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

    /**
     * 0x71 (bean, model, mainView, all) drives the six entry views, and 0x55 (bean, titleBean,
     * model, all) drives the title. Example: a titleBean change sets 0x4. Since 0x4 & 0x75 enters
     * the read block and 0x4 & 0x55 re-reads titleBean and passes it on, the title updates, while
     * 0x4 & 0x71 is zero, so the entries stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMViewBeanMainViewThreeStr = null;
        int viewModelMViewBeanMainViewOneImg = 0;
        java.lang.String viewModelMViewBeanMainViewOneStr = null;
        java.lang.String viewModelMViewBeanMainViewTowStr = null;
        int viewModelMViewBeanMainViewTowImg = 0;
        int viewModelMViewBeanMainViewThreeImg = 0;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;
        cn.galsatia.mooocat.activity.MainActivity.ClickProxy click = mClick;
        cn.galsatia.mooocat.vm.MainViewModel viewModel = mViewModel;
        cn.galsatia.mooocat.bean.MainView viewModelMViewBeanMainView = null;
        cn.galsatia.mooocat.bean.MainAcBean viewModelMViewBean = null;

        // 0x75 leaves out 0x8 (click) and 0x2 (include), since neither needs the model to be read.
        if ((dirtyFlags & 0x75L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mViewBean
                        viewModelMViewBean = viewModel.mViewBean;
                    }
                    // Re-registers slot 0 on every such pass, so a replaced or null bean no longer
                    // feeds this binding.
                    updateRegistration(0, viewModelMViewBean);

            // mainView itself is never registered. Changes inside it show only when the bean
            // reports mainView (0x20) or another matching bit starts a pass.
            if ((dirtyFlags & 0x71L) != 0) {


                    if (viewModelMViewBean != null) {
                        // read viewModel.mViewBean.mainView
                        viewModelMViewBeanMainView = viewModelMViewBean.mainView;
                    }


                    // Without a mainView, every entry gets null text and the image value 0.
                    if (viewModelMViewBeanMainView != null) {
                        // read viewModel.mViewBean.mainView.threeStr
                        viewModelMViewBeanMainViewThreeStr = viewModelMViewBeanMainView.threeStr;
                        // read viewModel.mViewBean.mainView.oneImg
                        viewModelMViewBeanMainViewOneImg = viewModelMViewBeanMainView.oneImg;
                        // read viewModel.mViewBean.mainView.oneStr
                        viewModelMViewBeanMainViewOneStr = viewModelMViewBeanMainView.oneStr;
                        // read viewModel.mViewBean.mainView.towStr
                        viewModelMViewBeanMainViewTowStr = viewModelMViewBeanMainView.towStr;
                        // read viewModel.mViewBean.mainView.towImg
                        viewModelMViewBeanMainViewTowImg = viewModelMViewBeanMainView.towImg;
                        // read viewModel.mViewBean.mainView.threeImg
                        viewModelMViewBeanMainViewThreeImg = viewModelMViewBeanMainView.threeImg;
                    }
            }
            if ((dirtyFlags & 0x55L) != 0) {

                    if (viewModelMViewBean != null) {
                        // read viewModel.mViewBean.titleBean
                        viewModelMViewBeanTitleBean = viewModelMViewBean.titleBean;
                    }
                    // Registering the titleBean lets its _all changes arrive through slot 2.
                    updateRegistration(2, viewModelMViewBeanTitleBean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x55L) != 0) {

            this.mainInclude.setTitlebean(viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // All six views are set from one read of mainView, so they always refresh together.
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getTransImageView(this.mboundView2, viewModelMViewBeanMainViewThreeImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMViewBeanMainViewThreeStr);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getTransImageView(this.mboundView5, viewModelMViewBeanMainViewTowImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMViewBeanMainViewTowStr);
            cn.galsatia.mooocat.surfaceview.util.DataBindUtils.getTransImageView(this.mboundView8, viewModelMViewBeanMainViewOneImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMViewBeanMainViewOneStr);
        }
        // Listeners are attached only on a pass carrying 0x40, which invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView7.setOnClickListener(mCallback3);
            this.relativeLayout.setOnClickListener(mCallback1);
            this.relativeLayout2.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings after this binding's own, even on a pass where none
        // of this binding's masks matched.
        executeBindingsOn(mainInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 (relativeLayout) calls FreeExercise, 2 (relativeLayout2) calls
        // GeneralTextbooks and 3 (mboundView7) calls CampusTraining. Nothing happens without a
        // proxy.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.MainActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.FreeExercise();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.MainActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.GeneralTextbooks();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.galsatia.mooocat.activity.MainActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.CampusTraining();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mViewBean
        flag 1 (0x2L): mainInclude
        flag 2 (0x4L): viewModel.mViewBean.titleBean
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.mViewBean.mainView
        flag 6 (0x40L): null
    flag mapping end*/
}
