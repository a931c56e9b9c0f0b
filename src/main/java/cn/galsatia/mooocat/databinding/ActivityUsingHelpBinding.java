/*
 * Abstract binding for the activity_using_help layout. It exposes the included title binding, a
 * WebView, a title TextView, the root LinearLayout and two RecyclerViews as final fields, plus a
 * bindable UsingModel. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.activity_using_help. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies setViewModel and the binding logic.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.vm.UsingModel;

public abstract class ActivityUsingHelpBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding include2;

  @NonNull
  public final WebView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout usingLayout;

  @NonNull
  public final RecyclerView usingRecyclerView;

  @NonNull
  public final RecyclerView usingRecyclerView2;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected UsingModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments arrive already located by the subclass's view mapping.
   */
  protected ActivityUsingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding include2, WebView textContent, TextView textTitle,
      LinearLayout usingLayout, RecyclerView usingRecyclerView, RecyclerView usingRecyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.usingLayout = usingLayout;
    this.usingRecyclerView = usingRecyclerView;
    this.usingRecyclerView2 = usingRecyclerView2;
  }

  public abstract void setViewModel(@Nullable UsingModel viewModel);

  @Nullable
  public UsingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsingHelpBinding>inflateInternal(inflater, R.layout.activity_using_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityUsingHelpBinding>inflateInternal(inflater, R.layout.activity_using_help, null, false, component);
  }

  public static ActivityUsingHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsingHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (ActivityUsingHelpBinding)bind(component, view, R.layout.activity_using_help);
  }
}
