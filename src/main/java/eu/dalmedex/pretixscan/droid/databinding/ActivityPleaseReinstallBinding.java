/*
 * Declares the typed view fields for the activity_please_reinstall layout on top of
 * ViewDataBinding, leaving the binding logic to a subclass. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal, and the bind overloads in ViewDataBinding.bind, each with
 * this layout id. The overloads without a component pass null for it.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.R;

public abstract class ActivityPleaseReinstallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityPleaseReinstall;

  @NonNull
  public final Button btnOpenAppSettings;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvText;

  /**
   * Called by the subclass once the views are mapped. The first three arguments go to
   * ViewDataBinding and the four views are stored as given.
   */
  protected ActivityPleaseReinstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityPleaseReinstall, Button btnOpenAppSettings, TextView tvHeadline,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPleaseReinstall = activityPleaseReinstall;
    this.btnOpenAppSettings = btnOpenAppSettings;
    this.tvHeadline = tvHeadline;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityPleaseReinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, unlike the ViewBinding classes, which
    // inflate unattached and call addView themselves.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPleaseReinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPleaseReinstallBinding>inflateInternal(inflater, R.layout.activity_please_reinstall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPleaseReinstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static ActivityPleaseReinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPleaseReinstallBinding>inflateInternal(inflater, R.layout.activity_please_reinstall, null, false, component);
  }

  public static ActivityPleaseReinstallBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPleaseReinstallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the layout id given here must be
    // the one the view was inflated from.
    return (ActivityPleaseReinstallBinding)bind(component, view, R.layout.activity_please_reinstall);
  }
}
