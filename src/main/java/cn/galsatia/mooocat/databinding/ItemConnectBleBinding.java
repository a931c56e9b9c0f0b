/*
 * Declares the binding for the item_connect_ble list item, which holds one TextView and a
 * DeviceItemBean variable. Its static inflate and bind factories all pass
 * R.layout.item_connect_ble to ViewDataBinding. A subclass's setDevice stores the device, and
 * getDevice reads it back.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.bean.itembean.DeviceItemBean;

public abstract class ItemConnectBleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemConnectBleBt;

  /**
   * Null until a subclass's setDevice first stores a value; getDevice returns the stored reference
   * unchanged.
   */
  @Bindable
  protected DeviceItemBean mDevice;

  protected ItemConnectBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemConnectBleBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConnectBleBt = itemConnectBleBt;
  }

  public abstract void setDevice(@Nullable DeviceItemBean device);

  @Nullable
  public DeviceItemBean getDevice() {
    return mDevice;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the row is not added to it.
   */
  @NonNull
  public static ItemConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectBleBinding>inflateInternal(inflater, R.layout.item_connect_ble, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the row is not
   * attached.
   */
  @NonNull
  public static ItemConnectBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemConnectBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConnectBleBinding>inflateInternal(inflater, R.layout.item_connect_ble, null, false, component);
  }

  /**
   * Binds a view already inflated from item_connect_ble, using the default component.
   */
  public static ItemConnectBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemConnectBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConnectBleBinding)bind(component, view, R.layout.item_connect_ble);
  }
}
