/*
 * Declares the typed view references for the activity_checkinlist_select layout and the static
 * entry points that produce them. The constructor only stores the views a subclass passes in.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. bind goes
 * through ViewDataBinding.bind, which asks the registered mapper to pick the concrete class from
 * the view's tag.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public abstract class ActivityCheckinlistSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbMultievent;

  @NonNull
  public final RecyclerView checkinlistsList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is handed straight
   * to ViewDataBinding, and the Impl passes 0.
   */
  protected ActivityCheckinlistSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, CheckBox cbMultievent, RecyclerView checkinlistsList,
      ConstraintLayout container, ProgressBar progressBar, LinearLayout root,
      SwipeRefreshLayout swipeContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbMultievent = cbMultievent;
    this.checkinlistsList = checkinlistsList;
    this.container = container;
    this.progressBar = progressBar;
    this.root = root;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  @NonNull
  public static ActivityCheckinlistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so the
    // deprecated overloads are the one place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinlistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckinlistSelectBinding>inflateInternal(inflater, R.layout.activity_checkinlist_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckinlistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinlistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, and layout params from a parent are not
    // applied to its root.
    return ViewDataBinding.<ActivityCheckinlistSelectBinding>inflateInternal(inflater, R.layout.activity_checkinlist_select, null, false, component);
  }

  public static ActivityCheckinlistSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckinlistSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper resolves the view to an Impl of this type. A view tagged
    // for another layout makes DataBinderMapperImpl throw IllegalArgumentException.
    return (ActivityCheckinlistSelectBinding)bind(component, view, R.layout.activity_checkinlist_select);
  }
}
