/*
 * Declares the typed handle to the note-details screen layout: one final field per exposed view,
 * including the nested title binding include6 and the DrawViewV2 view, plus two bindable
 * variables, a click proxy and a NoteModel. Callers get an instance only through the static
 * inflate and bind methods, which all resolve to R.layout.activity_note_details. The concrete
 * subclass supplies setClick and setViewModel, which store the variable, mark it dirty and
 * schedule a rebind.
 */
package cn.galsatia.mooocat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.surfaceview.DrawViewV2;
import cn.galsatia.mooocat.vm.NoteModel;

public abstract class ActivityNoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutHeadContainer;

  @NonNull
  public final IncludeTitleBinding include6;

  @NonNull
  public final ImageView noteImg;

  @NonNull
  public final DrawViewV2 penview;

  @NonNull
  public final LinearLayout recordOntTextLeftRecycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewParent;

  /**
   * The subclass's click listeners read this at click time rather than copying it into views, so
   * it may stay null; clicks are then ignored.
   */
  @Bindable
  protected NoteDetailsActivity.ClickProxy mClick;

  @Bindable
  protected NoteModel mViewModel;

  /**
   * The subclass finds these views in the inflated hierarchy before passing them in, so the fields
   * are final and non-null. _localFieldCount sizes the superclass's table of observed objects; the
   * subclass passes three.
   */
  protected ActivityNoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout frameLayoutHeadContainer, IncludeTitleBinding include6,
      ImageView noteImg, DrawViewV2 penview, LinearLayout recordOntTextLeftRecycler,
      ScrollView scrollView, FrameLayout scrollViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayoutHeadContainer = frameLayoutHeadContainer;
    this.include6 = include6;
    this.noteImg = noteImg;
    this.penview = penview;
    this.recordOntTextLeftRecycler = recordOntTextLeftRecycler;
    this.scrollView = scrollView;
    this.scrollViewParent = scrollViewParent;
  }

  public abstract void setClick(@Nullable NoteDetailsActivity.ClickProxy Click);

  public abstract void setViewModel(@Nullable NoteModel ViewModel);

  @Nullable
  public NoteModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NoteDetailsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The superclass helper does the inflation and the binding. attachToRoot keeps its usual
    // LayoutInflater meaning: the new view is added to root only when it is true.
    return ViewDataBinding.<ActivityNoteDetailsBinding>inflateInternal(inflater, R.layout.activity_note_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActivityNoteDetailsBinding>inflateInternal(inflater, R.layout.activity_note_details, null, false, component);
  }

  @NonNull
  public static ActivityNoteDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_note_details.
    return (ActivityNoteDetailsBinding)bind(component, view, R.layout.activity_note_details);
  }
}
