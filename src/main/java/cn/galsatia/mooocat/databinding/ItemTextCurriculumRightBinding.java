/*
 * Typed entry point for the item_text_curriculum_right layout. It exposes imgview and
 * textCurriculumItemLayout as public final views and holds one bindable
 * TextCurriculumRightItemBean. The views are handed in through the constructor by a concrete
 * subclass. The inflate and bind overloads all route to ViewDataBinding with this layout id.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean;

public abstract class ItemTextCurriculumRightBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and annotated non-null, so callers can use it directly without a
   * lookup.
   */
  @NonNull
  public final ImageView imgview;

  /**
   * Container view of the item, fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout textCurriculumItemLayout;

  /**
   * The bound item. It is changed only through the abstract setter, and the getter simply returns
   * it.
   */
  @Bindable
  protected TextCurriculumRightItemBean mCurriculumRightItem;

  /**
   * The subclass passes the two views it found in the layout, imgview first and then the layout.
   * Swapping them would store each view in the wrong field.
   */
  protected ItemTextCurriculumRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgview, ConstraintLayout textCurriculumItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgview = imgview;
    this.textCurriculumItemLayout = textCurriculumItemLayout;
  }

  /**
   * Implementations store the item and schedule the rebind that updates the views.
   */
  public abstract void setCurriculumRightItem(@Nullable TextCurriculumRightItemBean CurriculumRightItem);

  @Nullable
  public TextCurriculumRightItemBean getCurriculumRightItem() {
    return mCurriculumRightItem;
  }

  @NonNull
  public static ItemTextCurriculumRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTextCurriculumRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text_curriculum_right under root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTextCurriculumRightBinding>inflateInternal(inflater, R.layout.item_text_curriculum_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCurriculumRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCurriculumRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false build the view tree without a container.
    return ViewDataBinding.<ItemTextCurriculumRightBinding>inflateInternal(inflater, R.layout.item_text_curriculum_right, null, false, component);
  }

  public static ItemTextCurriculumRightBinding bind(@NonNull View view) {
    // Binds a view already built from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTextCurriculumRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the result is cast to this typed class.
    return (ItemTextCurriculumRightBinding)bind(component, view, R.layout.item_text_curriculum_right);
  }
}
