/*
 * Declares the bindable shape of the text details screen's layout: public references to the
 * included title binding and two LinearLayouts, plus two variables, a TextDetailsModel and a
 * TextDetailsActivity.ClickProxy, whose setters subclasses implement. Every inflate and bind
 * overload resolves to R.layout.activity_text_details, with the shorter ones filling in the
 * default binding component and the result cast to this type.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.TextDetailsActivity;
import cn.galsatia.mooocat.vm.TextDetailsModel;

public abstract class ActivityTextDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding include7;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  /**
   * Holds the last value given to setViewModel; the subclass reads its title bean while binding.
   */
  @Bindable
  protected TextDetailsModel mViewModel;

  /**
   * Read by the subclass's click listeners at click time; while null, clicks do nothing.
   */
  @Bindable
  protected TextDetailsActivity.ClickProxy mClick;

  /**
   * _localFieldCount sets how many observed objects the subclass can register by index.
   */
  protected ActivityTextDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBinding include7, LinearLayout relativeLayout,
      LinearLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include7 = include7;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }

  public abstract void setViewModel(@Nullable TextDetailsModel viewModel);

  @Nullable
  public TextDetailsModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable TextDetailsActivity.ClickProxy click);

  @Nullable
  public TextDetailsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextDetailsBinding>inflateInternal(inflater, R.layout.activity_text_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextDetailsBinding>inflateInternal(inflater, R.layout.activity_text_details, null, false, component);
  }

  public static ActivityTextDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_text_details layout, since the result is cast to this
    // type.
    return (ActivityTextDetailsBinding)bind(component, view, R.layout.activity_text_details);
  }
}
