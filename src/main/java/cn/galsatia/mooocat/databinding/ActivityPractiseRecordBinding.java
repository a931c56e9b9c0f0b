/*
 * Declares the binding type for the activity_practise_record layout: public final fields expose
 * its views and the included title binding, mViewModel holds the RecordAllModel, and static
 * inflate and bind methods create an instance or attach one to an existing view. A subclass
 * supplies setViewModel and the binding logic. The factories pass the layout id to
 * ViewDataBinding, which builds that subclass.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.vm.RecordAllModel;

public abstract class ActivityPractiseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  /**
   * include3 is itself a binding, so title data goes through it rather than through a plain view.
   */
  @NonNull
  public final IncludeTitleBinding include3;

  @NonNull
  public final ConstraintLayout leftlayout;

  @NonNull
  public final TextView practiseRecordTvContinuation;

  @NonNull
  public final TextView practiseRecordTvDay;

  @NonNull
  public final RecyclerView recordAllRecycler;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected RecordAllModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the view arguments must arrive in this order from the subclass's mapped array.
   */
  protected ActivityPractiseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView3, ImageView imageView5,
      ImageView imageView8, IncludeTitleBinding include3, ConstraintLayout leftlayout,
      TextView practiseRecordTvContinuation, TextView practiseRecordTvDay,
      RecyclerView recordAllRecycler, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.include3 = include3;
    this.leftlayout = leftlayout;
    this.practiseRecordTvContinuation = practiseRecordTvContinuation;
    this.practiseRecordTvDay = practiseRecordTvDay;
    this.recordAllRecycler = recordAllRecycler;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable RecordAllModel viewModel);

  @Nullable
  public RecordAllModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params and the
   * caller attaches the returned view.
   */
  @NonNull
  public static ActivityPractiseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPractiseRecordBinding>inflateInternal(inflater, R.layout.activity_practise_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityPractiseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPractiseRecordBinding>inflateInternal(inflater, R.layout.activity_practise_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_practise_record; it uses the default component, as
   * the inflate overloads do.
   */
  public static ActivityPractiseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPractiseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPractiseRecordBinding)bind(component, view, R.layout.activity_practise_record);
  }
}
