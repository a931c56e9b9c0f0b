/*
 * Binds the practise-record screen: it maps the inflated view tree into typed references, watches
 * a RecordAllModel's mViewBean and that bean's title bean, and on each binding pass pushes four
 * formatted statistics, one visibility and a title bean into the views. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits and recomputes only the values whose bits are set. The included title layout
 * is a child binding, and the invalidate, pending-check, lifecycle-owner and execute steps are
 * each passed on to it.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPractiseRecordBindingImpl extends ActivityPractiseRecordBinding  {

    /**
     * Describes the one included layout: slot 6 of the bindings array receives the include_title
     * child binding, which sits under the root at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 7 through 11 in the bindings
     * array, so mapBindings can place them as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count passed to mapBindings: 0 to 5 for tagged views, 6 for
        // the include, and 7 to 11 for id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {cn.galsatia.mooocat.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.constraintLayout, 7);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.imageView5, 8);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.imageView3, 9);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.imageView8, 10);
        sViewsWithIds.put(cn.galsatia.mooocat.R.id.record_all_recycler, 11);
    }
    /**
     * Root RelativeLayout from slot 0, held here because the abstract parent exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Average-score TextView from slot 5, whose text is written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Walks the root view once to build the 12-entry bindings array, then hands it to the private
     * constructor, which casts each slot to its field.
     */
    public ActivityPractiseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPractiseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange. Each
        // cast relies on the slot layout above, so a layout change without matching indices would
        // cast the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (cn.galsatia.mooocat.databinding.IncludeTitleBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included title binding as a child, so its pending work is tied to this
        // binding.
        setContainedBinding(this.include3);
        // Clears the tag that mapBindings read to locate each bound view, now that each view is
        // held in a field.
        this.leftlayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.practiseRecordTvContinuation.setTag(null);
        this.practiseRecordTvDay.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x20, which every mask in executeBindings includes, so the first pass computes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit. Assigning rather than OR-ing drops any finer bits, since a
        // full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the included title binding reports work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id returns false and leaves state unchanged,
        // which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (cn.galsatia.mooocat.BR.viewModel == variableId) {
            setViewModel((cn.galsatia.mooocat.vm.RecordAllModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galsatia.mooocat.vm.RecordAllModel ViewModel) {
        // The view model itself is not registered as an observable; only the beans read from it in
        // executeBindings are. Setting it raises 0x8, which all three value masks include, so
        // every derived value is recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the ones registered in executeBindings. Each handler returns true only
        // when it set a dirty bit, and that result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewBean((cn.galsatia.mooocat.bean.RecordAllBean) object, fieldId);
            case 1 :
                return onChangeInclude3((cn.galsatia.mooocat.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMViewBeanTitleBean((cn.galsatia.mooocat.base.ViewBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMViewBean(cn.galsatia.mooocat.bean.RecordAllBean ViewModelMViewBean, int fieldId) {
        // A whole-object change (BR._all) sets 0x1, which all value masks include. A change to
        // only apiRecordAllBean sets 0x10, which reaches just the four statistic texts through
        // mask 0x39. Other property ids are ignored.
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == cn.galsatia.mooocat.BR.apiRecordAllBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(cn.galsatia.mooocat.databinding.IncludeTitleBinding Include3, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings, so a change reported by the
                    // included binding recomputes nothing here; the child's own pass still runs
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMViewBeanTitleBean(cn.galsatia.mooocat.base.ViewBaseBean ViewModelMViewBeanTitleBean, int fieldId) {
        if (fieldId == cn.galsatia.mooocat.BR._all) {
            synchronized(this) {
                    // 0x4 only matters to mask 0x2d, so a title-bean notification re-sends the
                    // title bean to the include without touching the statistics or the visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMViewBeanApiRecordAllBeanContinuousRecordInt = 0;
        java.lang.String practiseRecordTvContinuationResourcesGetStringContinuous_record = null;
        java.lang.String textView4ResourcesGetStringAll_practiceViewModelMViewBeanApiRecordAllBeanWordNum = null;
        java.lang.String practiseRecordTvDayResourcesGetStringTotal_recordViewModelMViewBeanApiRecordAllBeanTotalRecord = null;
        java.lang.String mboundView5ResourcesGetStringAverage_scoreViewModelMViewBeanApiRecordAllBeanScore = null;
        cn.galsatia.mooocat.vm.RecordAllModel viewModel = mViewModel;
        java.lang.String viewModelTextbookColumn = null;
        cn.galsatia.mooocat.base.ViewBaseBean viewModelMViewBeanTitleBean = null;
        boolean textUtilsIsEmptyViewModelTextbookColumn = false;
        int viewModelMViewBeanApiRecordAllBeanWordNumInt = 0;
        cn.galsatia.mooocat.bean.RecordAllBean viewModelMViewBean = null;
        int textUtilsIsEmptyViewModelTextbookColumnViewVISIBLEViewGONE = 0;
        cn.galsatia.mooocat.bean.api.ApiRecordAllBean viewModelMViewBeanApiRecordAllBean = null;
        int viewModelMViewBeanApiRecordAllBeanTotalRecord = 0;
        int viewModelMViewBeanApiRecordAllBeanScore = 0;

        // 0x3d is the union of the three value masks below (0x2d, 0x28, 0x39). When none of their
        // bits are set, only the child binding is run.
        if ((dirtyFlags & 0x3dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mViewBean
                    viewModelMViewBean = viewModel.mViewBean;
                }
            // Re-registers slot 0 on every qualifying pass, so the listener follows whichever bean
            // mViewBean holds now; with a null view model the slot is registered with null.
            updateRegistration(0, viewModelMViewBean);


                // 0x2d combines 0x20 full refresh, 0x8 view model, 0x4 title bean and 0x1 whole
                // mViewBean.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (viewModelMViewBean != null) {
                            // read viewModel.mViewBean.titleBean
                            viewModelMViewBeanTitleBean = viewModelMViewBean.getTitleBean();
                        }
                    updateRegistration(2, viewModelMViewBeanTitleBean);
                }
            // Only a new view model or a full refresh recomputes visibility, because
            // textbookColumn is read straight from the unobserved view model. Example:
            // textbookColumn null or "" makes isEmpty true and leftlayout VISIBLE, while any
            // non-empty text such as "Unit 1" makes it GONE.
            if ((dirtyFlags & 0x28L) != 0) {
                    // read viewModel.textbookColumn
                    viewModelTextbookColumn = (viewModel != null) ? viewModel.textbookColumn : null;
                    // read TextUtils.isEmpty(viewModel.textbookColumn)
                    textUtilsIsEmptyViewModelTextbookColumn = android.text.TextUtils.isEmpty(viewModelTextbookColumn);
                if ((dirtyFlags & 0x28L) != 0) {
                        if(textUtilsIsEmptyViewModelTextbookColumn) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                // read !TextUtils.isEmpty(viewModel.textbookColumn) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelTextbookColumnViewVISIBLEViewGONE = (textUtilsIsEmptyViewModelTextbookColumn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // 0x39 covers a full refresh, a new view model, a whole mViewBean change, and a change
            // to only its apiRecordAllBean property.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModelMViewBean != null) {
                        // read viewModel.mViewBean.apiRecordAllBean
                        viewModelMViewBeanApiRecordAllBean = viewModelMViewBean.getApiRecordAllBean();
                    }


                    // With no view model, no bean or no apiRecordAllBean, the four counts keep
                    // their default of 0, so the texts are still written, formatted with 0.
                    // Otherwise each int is boxed and passed as the format argument; for example,
                    // a score of 87 becomes Integer 87 for average_score.
                    if (viewModelMViewBeanApiRecordAllBean != null) {
                        // read viewModel.mViewBean.apiRecordAllBean.continuousRecord
                        viewModelMViewBeanApiRecordAllBeanContinuousRecordInt = viewModelMViewBeanApiRecordAllBean.getContinuousRecord();
                        // read viewModel.mViewBean.apiRecordAllBean.wordNum
                        viewModelMViewBeanApiRecordAllBeanWordNumInt = viewModelMViewBeanApiRecordAllBean.getWordNum();
                        // read viewModel.mViewBean.apiRecordAllBean.totalRecord
                        viewModelMViewBeanApiRecordAllBeanTotalRecord = viewModelMViewBeanApiRecordAllBean.getTotalRecord();
                        // read viewModel.mViewBean.apiRecordAllBean.score
                        viewModelMViewBeanApiRecordAllBeanScore = viewModelMViewBeanApiRecordAllBean.getScore();
                    }


                    // read @string/continuous_record
                    practiseRecordTvContinuationResourcesGetStringContinuous_record = practiseRecordTvContinuation.getResources().getString(cn.galsatia.mooocat.R.string.continuous_record, java.lang.Integer.valueOf(viewModelMViewBeanApiRecordAllBeanContinuousRecordInt));
                    // read @string/all_practice
                    textView4ResourcesGetStringAll_practiceViewModelMViewBeanApiRecordAllBeanWordNum = textView4.getResources().getString(cn.galsatia.mooocat.R.string.all_practice, java.lang.Integer.valueOf(viewModelMViewBeanApiRecordAllBeanWordNumInt));
                    // read @string/total_record
                    practiseRecordTvDayResourcesGetStringTotal_recordViewModelMViewBeanApiRecordAllBeanTotalRecord = practiseRecordTvDay.getResources().getString(cn.galsatia.mooocat.R.string.total_record, java.lang.Integer.valueOf(viewModelMViewBeanApiRecordAllBeanTotalRecord));
                    // read @string/average_score
                    mboundView5ResourcesGetStringAverage_scoreViewModelMViewBeanApiRecordAllBeanScore = mboundView5.getResources().getString(cn.galsatia.mooocat.R.string.average_score, java.lang.Integer.valueOf(viewModelMViewBeanApiRecordAllBeanScore));
            }
        }
        // Each view write uses the same mask as its computation, so a view is only written on
        // passes that recomputed its value.
        if ((dirtyFlags & 0x2dL) != 0) {
            include3.setTitlebean(viewModelMViewBeanTitleBean);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.leftlayout.setVisibility(textUtilsIsEmptyViewModelTextbookColumnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged statistic causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringAverage_scoreViewModelMViewBeanApiRecordAllBeanScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiseRecordTvContinuation, practiseRecordTvContinuationResourcesGetStringContinuous_record);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiseRecordTvDay, practiseRecordTvDayResourcesGetStringTotal_recordViewModelMViewBeanApiRecordAllBeanTotalRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4ResourcesGetStringAll_practiceViewModelMViewBeanApiRecordAllBeanWordNum);
        }
        // Runs the included title binding's pending pass after this pass has handed it the latest
        // title bean.
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
