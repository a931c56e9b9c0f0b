/*
 * Declares the view fields and the titlebean variable of the include_title layout. It also
 * provides static inflate and bind factories, each ending in ViewDataBinding's inflateInternal or
 * bind with R.layout.include_title. A subclass supplies setTitlebean and the binding logic.
 * Callers reach views through the public final fields, which are fixed at construction.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.ViewBaseBean;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final Button titleBtnConnect;

  @NonNull
  public final Button titleBtnStudy;

  @NonNull
  public final Button titleBtnUser;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleCenterBtn;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final ImageView titleRightImg;

  /**
   * view3 and view4 are plain Views whose backgrounds the implementation sets from the bean's
   * btnViewOrange and btnViewWhite values.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Written only by setTitlebean in the subclass and returned as-is by getTitlebean, so it stays
   * null until first set.
   */
  @Bindable
  protected ViewBaseBean mTitlebean;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 1, for the bean.
   */
  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button titleBtnConnect, Button titleBtnStudy, Button titleBtnUser, TextView titleCenter,
      TextView titleCenterBtn, ImageView titleLeftImg, TextView titleLeftTv,
      RelativeLayout titleRelativeLayout, ImageView titleRightImg, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBtnConnect = titleBtnConnect;
    this.titleBtnStudy = titleBtnStudy;
    this.titleBtnUser = titleBtnUser;
    this.titleCenter = titleCenter;
    this.titleCenterBtn = titleCenterBtn;
    this.titleLeftImg = titleLeftImg;
    this.titleLeftTv = titleLeftTv;
    this.titleRelativeLayout = titleRelativeLayout;
    this.titleRightImg = titleRightImg;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setTitlebean(@Nullable ViewBaseBean titlebean);

  @Nullable
  public ViewBaseBean getTitlebean() {
    return mTitlebean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  /**
   * Binds a view already inflated from include_title, using the default component.
   */
  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
