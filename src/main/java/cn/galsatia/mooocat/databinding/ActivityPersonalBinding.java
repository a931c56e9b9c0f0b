/*
 * Declares the typed handle to the personal-profile screen layout: final fields for its text
 * views, its ConstraintLayout and the nested title binding include4, plus two bindable variables,
 * a PersonalActivity click proxy and a PersonalModel. Instances come only from the static inflate
 * and bind methods, which all target R.layout.activity_personal. A subclass implements setClick
 * and setViewModel.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.PersonalActivity;
import cn.galsatia.mooocat.vm.PersonalModel;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView gradeAge;

  @NonNull
  public final IncludeTitleBinding include4;

  @NonNull
  public final TextView personalWxName;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView userPenName;

  @NonNull
  public final TextView userPenNameClick;

  @NonNull
  public final TextView wxBindTv;

  /**
   * Held here so that getClick returns whatever a subclass last stored; it may be null.
   */
  @Bindable
  protected PersonalActivity.ClickProxy mClick;

  @Bindable
  protected PersonalModel mViewModel;

  /**
   * Each view is found by the caller in the inflated hierarchy and stored once. _localFieldCount
   * sizes the superclass's table of observed objects.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, TextView gradeAge, IncludeTitleBinding include4,
      TextView personalWxName, TextView textView9, TextView tvUserType, TextView userPenName,
      TextView userPenNameClick, TextView wxBindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.gradeAge = gradeAge;
    this.include4 = include4;
    this.personalWxName = personalWxName;
    this.textView9 = textView9;
    this.tvUserType = tvUserType;
    this.userPenName = userPenName;
    this.userPenNameClick = userPenNameClick;
    this.wxBindTv = wxBindTv;
  }

  public abstract void setClick(@Nullable PersonalActivity.ClickProxy Click);

  public abstract void setViewModel(@Nullable PersonalModel ViewModel);

  @Nullable
  public PersonalActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public PersonalModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The superclass helper inflates and binds the layout. The new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_personal.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
