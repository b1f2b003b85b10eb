/*
 * Declares the typed references for the activity_event_select layout, plus its inflate and bind
 * entry points. The included list is held as a nested IncludeEventSelectListBinding. All three
 * folder variants that DataBinderMapperImpl handles for this layout come back as this abstract
 * type, so callers see one set of fields whichever variant the configuration picked.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import eu.dalmedex.pretixscan.droid.R;

public abstract class ActivityEventSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout eventListContainer;

  /**
   * An included layout is exposed as its own binding object rather than as a view, so its views
   * are reached through this field.
   */
  @NonNull
  public final IncludeEventSelectListBinding eventSelectList;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  protected ActivityEventSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalendar, Button btnOk, CalendarView calendarView, ConstraintLayout container,
      FrameLayout eventListContainer, IncludeEventSelectListBinding eventSelectList,
      FrameLayout frameLayout2, LinearLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.btnOk = btnOk;
    this.calendarView = calendarView;
    this.container = container;
    this.eventListContainer = eventListContainer;
    this.eventSelectList = eventSelectList;
    this.frameLayout2 = frameLayout2;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ActivityEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and funnels into the deprecated overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventSelectBinding>inflateInternal(inflater, R.layout.activity_event_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventSelectBinding>inflateInternal(inflater, R.layout.activity_event_select, null, false, component);
  }

  public static ActivityEventSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl returns the default, w840dp or h840dp-port Impl, depending on which
    // layout file's tag the view carries.
    return (ActivityEventSelectBinding)bind(component, view, R.layout.activity_event_select);
  }
}
