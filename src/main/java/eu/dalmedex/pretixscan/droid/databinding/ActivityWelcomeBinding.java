/*
 * Declares the views and the disclaimer1 variable that every variant of activity_welcome provides,
 * plus the inflate and bind entry points that build the right variant from the layout id. The
 * protected constructor fills the view fields once from the variant's mapped slots. disclaimer1 is
 * stored in mDisclaimer1 but is written only through the variant's setDisclaimer1, which also
 * flags it dirty and schedules the views to update. getDisclaimer1 just reads the field.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.R;

/**
 * Shared by the default and w840dp variants of activity_welcome. The root's type differs between
 * them, so activityWelcome is a plain View.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View activityWelcome;

  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Defaults to false, so before any setter runs the getter returns false.
   */
  @Bindable
  protected boolean mDisclaimer1;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityWelcome, Button button2, CheckBox checkBox, TextView textView21,
      TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWelcome = activityWelcome;
    this.button2 = button2;
    this.checkBox = checkBox;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; writing mDisclaimer1
   * directly would not reach the views.
   */
  public abstract void setDisclaimer1(boolean disclaimer1);

  public boolean getDisclaimer1() {
    return mDisclaimer1;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which variant class comes back depends on the layout resource the device configuration
    // resolves, either default or w840dp.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching variant for the given view.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
