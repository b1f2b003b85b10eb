/*
 * Base data binding for the item_event_selection layout, which shows an EventSelection together
 * with a check-in list name and offers edit and delete buttons. It exposes two bindable
 * properties, eventSelection and checkinListName, each with an abstract setter the subclass
 * implements and a getter that returns the stored field. The icons and the title, slug, date and
 * list text views are public fields set once in the constructor. All inflate and bind overloads
 * resolve through ViewDataBinding with the item_event_selection layout ID, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.EventSelection;
import eu.dalmedex.pretixscan.droid.R;

public abstract class ItemEventSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSlug;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both properties start as null and are set independently, so an event selection can be bound
   * without a list name, and a name without a selection.
   */
  @Bindable
  protected EventSelection mEventSelection;

  /**
   * The list name is a separate String property rather than something read from the selection, so
   * callers must set it themselves.
   */
  @Bindable
  protected String mCheckinListName;

  /**
   * The eight views are taken in this fixed order, and a subclass must forward its mapped views in
   * the same order to land in the right fields.
   */
  protected ItemEventSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, Button editButton, ImageView ivIcon, ImageView ivListIcon,
      TextView tvDate, TextView tvList, TextView tvSlug, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.ivIcon = ivIcon;
    this.ivListIcon = ivListIcon;
    this.tvDate = tvDate;
    this.tvList = tvList;
    this.tvSlug = tvSlug;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mEventSelection, because getEventSelection reads only
   * that field.
   */
  public abstract void setEventSelection(@Nullable EventSelection eventSelection);

  @Nullable
  public EventSelection getEventSelection() {
    return mEventSelection;
  }

  /**
   * The same contract applies here for mCheckinListName, which getCheckinListName returns.
   */
  public abstract void setCheckinListName(@Nullable String checkinListName);

  @Nullable
  public String getCheckinListName() {
    return mCheckinListName;
  }

  @NonNull
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root during inflation, so root must be
    // non-null in that case.
    return ViewDataBinding.<ItemEventSelectionBinding>inflateInternal(inflater, R.layout.item_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent, whose XML layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<ItemEventSelectionBinding>inflateInternal(inflater, R.layout.item_event_selection, null, false, component);
  }

  public static ItemEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_event_selection.
    return (ItemEventSelectionBinding)bind(component, view, R.layout.item_event_selection);
  }
}
