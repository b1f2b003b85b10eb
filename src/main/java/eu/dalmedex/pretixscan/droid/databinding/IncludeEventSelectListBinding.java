/*
 * Base data binding for the include_event_select_list layout, exposing its container,
 * swipe-refresh wrapper, events RecyclerView, empty-state and error TextViews and progress bar as
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout ID, and
 * every bind overload ends in the framework's bind with the same ID. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). No variable setters are declared, so
 * the fields are the only way to reach the views.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eu.dalmedex.pretixscan.droid.R;

/**
 * Each field is assigned once in the constructor from views the framework has already located, and
 * is never reassigned.
 */
public abstract class IncludeEventSelectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView noEventsMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected IncludeEventSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView eventsList, TextView noEventsMessage,
      ProgressBar progressBar, SwipeRefreshLayout swipeContainer, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.eventsList = eventsList;
    this.noEventsMessage = noEventsMessage;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.tvError = tvError;
  }

  @NonNull
  public static IncludeEventSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEventSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the layout is added to root during inflation,
    // and root may be null only when it is false.
    return ViewDataBinding.<IncludeEventSelectListBinding>inflateInternal(inflater, R.layout.include_event_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEventSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEventSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its XML layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<IncludeEventSelectListBinding>inflateInternal(inflater, R.layout.include_event_select_list, null, false, component);
  }

  public static IncludeEventSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEventSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_event_select_list, because the
    // framework picks the binding type by this layout ID.
    return (IncludeEventSelectListBinding)bind(component, view, R.layout.include_event_select_list);
  }
}
