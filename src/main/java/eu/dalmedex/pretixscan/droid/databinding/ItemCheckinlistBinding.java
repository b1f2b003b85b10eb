/*
 * Base data binding for the item_checkinlist layout, which shows one CheckInList as a title
 * TextView next to a RadioButton. Callers pass the list to setItem, which the subclass implements
 * to mark the item dirty and schedule a rebind, and getItem returns whatever was last stored in
 * mItem. The inflate and bind overloads all route to ViewDataBinding with this layout ID, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.libpretixsync.sqldelight.CheckInList;
import eu.dalmedex.pretixscan.droid.R;

public abstract class ItemCheckinlistBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CheckInList mItem;

  protected ItemCheckinlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also store the value in mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable CheckInList item);

  @Nullable
  public CheckInList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflation, so root may be null only when it is false.
    return ViewDataBinding.<ItemCheckinlistBinding>inflateInternal(inflater, R.layout.item_checkinlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckinlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row is detached and its XML layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ItemCheckinlistBinding>inflateInternal(inflater, R.layout.item_checkinlist, null, false, component);
  }

  public static ItemCheckinlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckinlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_checkinlist.
    return (ItemCheckinlistBinding)bind(component, view, R.layout.item_checkinlist);
  }
}
