/*
 * Base data binding for the item_event layout, which presents one RemoteEvent as a row with a
 * radio button, title, slug, date range and a RoundTextView status badge. The item is passed
 * through setItem, which the subclass implements to mark it dirty and rebind, and getItem returns
 * mItem as last stored. The inflate and bind overloads all go through ViewDataBinding with the
 * item_event layout ID, using DataBindingUtil.getDefaultComponent() when none is supplied.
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

import com.apg.mobile.roundtextview.RoundTextView;

import eu.dalmedex.libpretixsync.setup.RemoteEvent;
import eu.dalmedex.pretixscan.droid.R;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundTextView tvLive;

  @NonNull
  public final TextView tvSlug;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is null until setItem runs, and the subclass reads it when it fills the views.
   */
  @Bindable
  protected RemoteEvent mItem;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView tvDate, RoundTextView tvLive, TextView tvSlug,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvDate = tvDate;
    this.tvLive = tvLive;
    this.tvSlug = tvSlug;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also write mItem, because getItem returns that field.
   */
  public abstract void setItem(@Nullable RemoteEvent item);

  @Nullable
  public RemoteEvent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so root must be non-null whenever it is true.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached and the caller decides where to add
    // it.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_event.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
