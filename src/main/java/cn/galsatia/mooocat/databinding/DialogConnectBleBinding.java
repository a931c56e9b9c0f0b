/*
 * Declares the typed view references and two bindable variables for the dialog_connect_ble layout,
 * plus static inflate and bind factories that build a binding for that layout. setType and setPen
 * are left abstract for a subclass, and the getters return mType and mPen as stored.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.bean.ConnectBLETypeBean;

import com.tqltech.tqlpencomm.bean.PenStatus;

public abstract class DialogConnectBleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnButton;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView topAddress;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held for the layout's expressions and returned as is by getType; it may be null.
   */
  @Bindable
  protected ConnectBLETypeBean mType;

  /**
   * Pen state object from the pen library, returned as is by getPen; null is allowed.
   */
  @Bindable
  protected PenStatus mPen;

  /**
   * Receives the views already located in the inflated layout and keeps them in public final
   * fields. _localFieldCount is passed on to the base class for observable-field tracking.
   */
  protected DialogConnectBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnButton, Button btnNegative, Button btnPositive, ImageView closeImg,
      ConstraintLayout frameLayout, TextView leftTv, RecyclerView recyclerView, TextView rightTv,
      TextView topAddress, TextView topName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButton = btnButton;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.closeImg = closeImg;
    this.frameLayout = frameLayout;
    this.leftTv = leftTv;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.topAddress = topAddress;
    this.topName = topName;
    this.tvTitle = tvTitle;
  }

  public abstract void setType(@Nullable ConnectBLETypeBean type);

  @Nullable
  public ConnectBLETypeBean getType() {
    return mType;
  }

  public abstract void setPen(@Nullable PenStatus pen);

  @Nullable
  public PenStatus getPen() {
    return mPen;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating dialog_connect_ble and creating the binding for
    // it.
    return ViewDataBinding.<DialogConnectBleBinding>inflateInternal(inflater, R.layout.dialog_connect_ble, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is attached nowhere.
    return ViewDataBinding.<DialogConnectBleBinding>inflateInternal(inflater, R.layout.dialog_connect_ble, null, false, component);
  }

  @NonNull
  public static DialogConnectBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectBleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_connect_ble; the cast relies on that layout id.
    return (DialogConnectBleBinding)bind(component, view, R.layout.dialog_connect_ble);
  }
}
