/*
 * Typed entry point for the item_text_curriculum_left layout, holding one bindable
 * TextCurriculumLeftItemBean. Each inflate and bind overload routes to ViewDataBinding with this
 * layout id. The concrete subclass implements setCurriculumLeftItem and the view updates.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumLeftItemBean;

public abstract class ItemTextCurriculumLeftBinding extends ViewDataBinding {
  /**
   * The bound item. It is read by the getter and changed only through the abstract setter.
   */
  @Bindable
  protected TextCurriculumLeftItemBean mCurriculumLeftItem;

  protected ItemTextCurriculumLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the views catch up on
   * the next binding pass.
   */
  public abstract void setCurriculumLeftItem(@Nullable TextCurriculumLeftItemBean CurriculumLeftItem);

  @Nullable
  public TextCurriculumLeftItemBean getCurriculumLeftItem() {
    return mCurriculumLeftItem;
  }

  @NonNull
  public static ItemTextCurriculumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTextCurriculumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text_curriculum_left under root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTextCurriculumLeftBinding>inflateInternal(inflater, R.layout.item_text_curriculum_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCurriculumLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCurriculumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a standalone view tree.
    return ViewDataBinding.<ItemTextCurriculumLeftBinding>inflateInternal(inflater, R.layout.item_text_curriculum_left, null, false, component);
  }

  public static ItemTextCurriculumLeftBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTextCurriculumLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this typed class.
    return (ItemTextCurriculumLeftBinding)bind(component, view, R.layout.item_text_curriculum_left);
  }
}
