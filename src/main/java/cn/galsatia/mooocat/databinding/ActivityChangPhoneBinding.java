/*
 * Declares the binding for the activity_chang_phone layout. It holds final references to the
 * layout's two EditTexts, its nested title binding, its button and its four TextViews, plus
 * bindable view-model and click-proxy slots. Concrete subclasses must implement setViewModel and
 * setClick, and the getters only return the protected fields. The inflate overloads build the view
 * tree from the layout resource, while bind works on an existing view. The non-deprecated forms
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.PhoneChangActivity;
import cn.galsatia.mooocat.vm.UserLoginModel;

public abstract class ActivityChangPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected UserLoginModel mViewModel;

  @Bindable
  protected PhoneChangActivity.ClickProxy mClick;

  protected ActivityChangPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText editText2, IncludeTitleBinding include, Button loginBtn,
      TextView textView, TextView textView11, TextView textView5, TextView textView6) {
    // The superclass receives the component, root view and local field count before the child view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editText2 = editText2;
    // A binding of its own for the included title layout, not a plain View.
    this.include = include;
    this.loginBtn = loginBtn;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable UserLoginModel viewModel);

  /**
   * Returns null until a view model has been stored in mViewModel.
   */
  @Nullable
  public UserLoginModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable PhoneChangActivity.ClickProxy click);

  @Nullable
  public PhoneChangActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangPhoneBinding>inflateInternal(inflater, R.layout.activity_chang_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangPhoneBinding>inflateInternal(inflater, R.layout.activity_chang_phone, null, false, component);
  }

  public static ActivityChangPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ActivityChangPhoneBinding)bind(component, view, R.layout.activity_chang_phone);
  }
}
