/*
 * Declares the typed binding for the activity_free_practise layout: final references to its frame,
 * scroll view and scroll parent, drawing view and included title binding, plus the FreeModel
 * variable. Static factories inflate or bind that layout through the ViewDataBinding runtime.
 * setViewModel is left to a subclass, and getViewModel returns whatever that subclass last stored
 * in mViewModel.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.surfaceview.DrawViewV2;
import cn.galsatia.mooocat.vm.FreeModel;

public abstract class ActivityFreePractiseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final DrawViewV2 penview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout scrollViewParent;

  @Bindable
  protected FreeModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view references
   * are assigned once here and never change.
   */
  protected ActivityFreePractiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, IncludeTitleBinding includeTitle, DrawViewV2 penview,
      ScrollView scrollView, RelativeLayout scrollViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includeTitle = includeTitle;
    this.penview = penview;
    this.scrollView = scrollView;
    this.scrollViewParent = scrollViewParent;
  }

  public abstract void setViewModel(@Nullable FreeModel viewModel);

  @Nullable
  public FreeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreePractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFreePractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_free_practise and returns the binding created for
    // it; with attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<ActivityFreePractiseBinding>inflateInternal(inflater, R.layout.activity_free_practise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreePractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFreePractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied to the root view.
    return ViewDataBinding.<ActivityFreePractiseBinding>inflateInternal(inflater, R.layout.activity_free_practise, null, false, component);
  }

  public static ActivityFreePractiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFreePractiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if the view came from
    // activity_free_practise.
    return (ActivityFreePractiseBinding)bind(component, view, R.layout.activity_free_practise);
  }
}
