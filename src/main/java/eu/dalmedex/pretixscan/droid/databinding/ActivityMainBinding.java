/*
 * Gives typed access to the views of the activity_main layout and to the ViewDataHolder whose
 * values they display. Activity code reaches widgets through these fields without looking them up
 * by id. The inflate overloads build a new hierarchy from R.layout.activity_main, and the bind
 * overloads wrap a hierarchy that already exists. Both paths go through ViewDataBinding, which
 * returns the concrete subclass that fills these fields. Because setData is abstract, that
 * subclass decides how a holder reaches mData and the views, and getData only reads it back.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dalmedex.pretixscan.droid.R;
import eu.dalmedex.pretixscan.droid.ui.ScannerView;
import eu.dalmedex.pretixscan.droid.ui.ViewDataHolder;

/**
 * Abstract so that only the concrete subclass returned by inflate or bind is ever instantiated;
 * callers hold it through this type.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps pointing at the
   * same widgets for its whole life.
   */
  @NonNull
  public final ConstraintLayout attentionFlag;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final FloatingActionButton fabKioskEnterKiosk;

  @NonNull
  public final FloatingActionButton fabKioskExitKiosk;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button ibPrint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivResultOffline;

  @NonNull
  public final ImageView ivStatusIconError;

  @NonNull
  public final ImageView ivStatusIconSuccess;

  @NonNull
  public final ImageView ivStatusIconSuccessExit;

  @NonNull
  public final ImageView ivStatusIconWarning;

  @NonNull
  public final ProgressBar pbResultProgress;

  @NonNull
  public final ProgressBar pbSearchProgress;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScannerView scannerView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvHardwareScan;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final LinearLayout vHardwareScan;

  @Bindable
  protected ViewDataHolder mData;

  /**
   * The subclass passes in views it has already located in the inflated hierarchy; each argument
   * must match its field's position, or widgets end up under the wrong names.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attentionFlag, MaterialCardView cardView, MaterialCardView cardView2,
      FloatingActionButton fabKioskEnterKiosk, FloatingActionButton fabKioskExitKiosk,
      FrameLayout frameLayout, Button ibPrint, ImageView imageView, ImageView imageView2,
      ImageView ivResultOffline, ImageView ivStatusIconError, ImageView ivStatusIconSuccess,
      ImageView ivStatusIconSuccessExit, ImageView ivStatusIconWarning,
      ProgressBar pbResultProgress, ProgressBar pbSearchProgress, RecyclerView recyclerViewSearch,
      CoordinatorLayout rootLayout, ScannerView scannerView2, TextView textView, TextView textView1,
      TextView textView10, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView tvHardwareScan, TextView tvSearchEmpty,
      LinearLayout vHardwareScan) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the super call because Java requires the superclass constructor to
    // run first.
    this.attentionFlag = attentionFlag;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.fabKioskEnterKiosk = fabKioskEnterKiosk;
    this.fabKioskExitKiosk = fabKioskExitKiosk;
    this.frameLayout = frameLayout;
    this.ibPrint = ibPrint;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivResultOffline = ivResultOffline;
    this.ivStatusIconError = ivStatusIconError;
    this.ivStatusIconSuccess = ivStatusIconSuccess;
    this.ivStatusIconSuccessExit = ivStatusIconSuccessExit;
    this.ivStatusIconWarning = ivStatusIconWarning;
    this.pbResultProgress = pbResultProgress;
    this.pbSearchProgress = pbSearchProgress;
    this.recyclerViewSearch = recyclerViewSearch;
    this.rootLayout = rootLayout;
    this.scannerView2 = scannerView2;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvHardwareScan = tvHardwareScan;
    this.tvSearchEmpty = tvSearchEmpty;
    this.vHardwareScan = vHardwareScan;
  }

  /**
   * The subclass implements this, so what happens on a null holder depends on that implementation
   * and not on this class.
   */
  public abstract void setData(@Nullable ViewDataHolder data);

  @Nullable
  public ViewDataHolder getData() {
    return mData;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component instead of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; root can be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned hierarchy is detached; the caller must put
    // binding.getRoot() on screen itself, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a hierarchy inflated from activity_main; the cast
    // assumes the binding found for that layout id is of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
