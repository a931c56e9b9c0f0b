/*
 * Declares the bindable shape of the text curriculum screen's layout: public references to its
 * included title binding and a left and a right RecyclerView, plus the TextCurriculumModel
 * variable that subclasses bind. Every static inflate and bind overload resolves to
 * R.layout.activity_textcurriculum; the shorter overloads fill in the default binding component
 * and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.vm.TextCurriculumModel;

public abstract class ActivityTextcurriculumBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding include6;

  @NonNull
  public final RecyclerView textCurriculumLeftRecycler;

  @NonNull
  public final RecyclerView textCurriculumRightRecycler;

  /**
   * Holds the last value given to setViewModel; read back by getViewModel and by the subclass
   * while binding.
   */
  @Bindable
  protected TextCurriculumModel mViewModel;

  /**
   * _localFieldCount sets how many observed objects the subclass can register by index.
   */
  protected ActivityTextcurriculumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBinding include6,
      RecyclerView textCurriculumLeftRecycler, RecyclerView textCurriculumRightRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include6 = include6;
    this.textCurriculumLeftRecycler = textCurriculumLeftRecycler;
    this.textCurriculumRightRecycler = textCurriculumRightRecycler;
  }

  public abstract void setViewModel(@Nullable TextCurriculumModel viewModel);

  @Nullable
  public TextCurriculumModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextcurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextcurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextcurriculumBinding>inflateInternal(inflater, R.layout.activity_textcurriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextcurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextcurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextcurriculumBinding>inflateInternal(inflater, R.layout.activity_textcurriculum, null, false, component);
  }

  public static ActivityTextcurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextcurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_textcurriculum layout, since the result is cast to this
    // type.
    return (ActivityTextcurriculumBinding)bind(component, view, R.layout.activity_textcurriculum);
  }
}
