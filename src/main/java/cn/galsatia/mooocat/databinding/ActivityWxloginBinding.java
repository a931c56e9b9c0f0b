/*
 * Abstract binding for the activity_wxlogin layout. It exposes its eleven views as final fields,
 * including the included title binding, two EditTexts and the login Button. Two bindable variables
 * go with them: a UserLoginModel and a WXLoginActivity.ClickProxy. A subclass supplies both
 * setters and the binding logic, and the getters return whatever was last stored. The static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.activity_wxlogin. The
 * forms without a component argument pass DataBindingUtil's default component.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.WXLoginActivity;
import cn.galsatia.mooocat.vm.UserLoginModel;

public abstract class ActivityWxloginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Assigned by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected UserLoginModel mViewModel;

  /**
   * Holds the click handler object stored by setClick; getClick returns it as stored, null until
   * set.
   */
  @Bindable
  protected WXLoginActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views come in
   * already located by the subclass's mapping and are stored unchanged.
   */
  protected ActivityWxloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText editText, EditText editText2, ImageView imageView,
      IncludeTitleBinding include, Button loginBtn, TextView textView, TextView textView10,
      TextView textView11, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageView = imageView;
    this.include = include;
    this.loginBtn = loginBtn;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable UserLoginModel viewModel);

  @Nullable
  public UserLoginModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each variable has its own abstract setter, so the view model and the click handler can be set
   * independently and in either order.
   */
  public abstract void setClick(@Nullable WXLoginActivity.ClickProxy click);

  @Nullable
  public WXLoginActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through with the layout id.
    return ViewDataBinding.<ActivityWxloginBinding>inflateInternal(inflater, R.layout.activity_wxlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityWxloginBinding>inflateInternal(inflater, R.layout.activity_wxlogin, null, false, component);
  }

  public static ActivityWxloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against this layout id and casts the result to this type.
    return (ActivityWxloginBinding)bind(component, view, R.layout.activity_wxlogin);
  }
}
