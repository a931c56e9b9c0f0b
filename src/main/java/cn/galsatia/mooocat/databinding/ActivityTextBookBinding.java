/*
 * Declares the bindable shape of the text book screen's layout: public references to its included
 * title binding, an empty-list TextView, the root ConstraintLayout and the RecyclerView, plus the
 * TextBookModel variable that subclasses bind. Every static inflate and bind overload resolves to
 * R.layout.activity_text_book; the shorter overloads fill in the default binding component, and
 * the result is cast to this type.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.vm.TextBookModel;

public abstract class ActivityTextBookBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding include5;

  @NonNull
  public final TextView nullRecycler;

  @NonNull
  public final ConstraintLayout textBookLayout;

  @NonNull
  public final RecyclerView textBookRecyclerView;

  /**
   * Holds the last value given to setViewModel; read back by getViewModel and by the subclass
   * while binding.
   */
  @Bindable
  protected TextBookModel mViewModel;

  /**
   * _localFieldCount sets how many observed objects the subclass can register by index.
   */
  protected ActivityTextBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding include5, TextView nullRecycler, ConstraintLayout textBookLayout,
      RecyclerView textBookRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include5 = include5;
    this.nullRecycler = nullRecycler;
    this.textBookLayout = textBookLayout;
    this.textBookRecyclerView = textBookRecyclerView;
  }

  public abstract void setViewModel(@Nullable TextBookModel viewModel);

  @Nullable
  public TextBookModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBookBinding>inflateInternal(inflater, R.layout.activity_text_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBookBinding>inflateInternal(inflater, R.layout.activity_text_book, null, false, component);
  }

  public static ActivityTextBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_text_book layout, since the result is cast to this
    // type.
    return (ActivityTextBookBinding)bind(component, view, R.layout.activity_text_book);
  }
}
