package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
 * Abstract holder for the views of activity_main. Every view field is final and set once in the
 * constructor, so the views cannot be swapped after binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attentionFlag;

  @NonNull
  public final MaterialCardView cardResult;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOfflineBar;

  @NonNull
  public final ConstraintLayout eventBar;

  @NonNull
  public final FloatingActionButton fabFlash;

  @NonNull
  public final FloatingActionButton fabFocus;

  @NonNull
  public final FrameLayout flStatusicon;

  @NonNull
  public final Button ibPrint;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivKioskAnimation;

  @NonNull
  public final ImageView ivOfflineIcon;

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
  public final LinearLayout linearLayout;

  /**
   * This is a nested binding for an included toolbar layout, not a plain View, so its views are
   * reached through it.
   */
  @NonNull
  public final IncludeMainToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar pbCardHidingTimer;

  @NonNull
  public final ProgressBar pbResultProgress;

  @NonNull
  public final ProgressBar pbSearchProgress;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final ScrollView svCardOverflow;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvAttentionText;

  @NonNull
  public final TextView tvCheckInTexts;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvFirstScanned;

  @NonNull
  public final TextView tvHardwareScan;

  @NonNull
  public final TextView tvKioskconfig;

  @NonNull
  public final TextView tvKioskscanmode;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOrderCodeAndPositionId;

  @NonNull
  public final TextView tvQuestionAndAnswers;

  @NonNull
  public final TextView tvReasonExplanation;

  @NonNull
  public final TextView tvScanmode;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTicketAndVariationName;

  @NonNull
  public final LinearLayout vHardwareScan;

  @NonNull
  public final ConstraintLayout vKioskHardwareScan;

  @Bindable
  protected ViewDataHolder mData;

  /**
   * The subclass passes every view in exactly this parameter order, so adding, removing or
   * reordering a view means changing this list, the assignments below and the subclass call
   * together. Swapping two views of the same type would still compile but bind the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attentionFlag, MaterialCardView cardResult, MaterialCardView cardSearch,
      ConstraintLayout clMain, ConstraintLayout clOfflineBar, ConstraintLayout eventBar,
      FloatingActionButton fabFlash, FloatingActionButton fabFocus, FrameLayout flStatusicon,
      Button ibPrint, ImageView ivAttentionIcon, ImageView ivEntry, ImageView ivExit,
      ImageView ivKioskAnimation, ImageView ivOfflineIcon, ImageView ivResultOffline,
      ImageView ivStatusIconError, ImageView ivStatusIconSuccess, ImageView ivStatusIconSuccessExit,
      ImageView ivStatusIconWarning, LinearLayout linearLayout, IncludeMainToolbarBinding mainToolbar,
      ProgressBar pbCardHidingTimer, ProgressBar pbResultProgress, ProgressBar pbSearchProgress,
      RecyclerView recyclerViewSearch, CoordinatorLayout rootLayout, ScannerView scannerView,
      ScrollView svCardOverflow, TextView textView1, TextView textView2, TextView textViewStatus,
      TextView tvAttendeeName, TextView tvAttentionText, TextView tvCheckInTexts, TextView tvConfig,
      TextView tvFirstScanned, TextView tvHardwareScan, TextView tvKioskconfig,
      TextView tvKioskscanmode, TextView tvOffline, TextView tvOrderCodeAndPositionId,
      TextView tvQuestionAndAnswers, TextView tvReasonExplanation, TextView tvScanmode,
      TextView tvSearchEmpty, TextView tvSeat, TextView tvTicketAndVariationName,
      LinearLayout vHardwareScan, ConstraintLayout vKioskHardwareScan) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionFlag = attentionFlag;
    this.cardResult = cardResult;
    this.cardSearch = cardSearch;
    this.clMain = clMain;
    this.clOfflineBar = clOfflineBar;
    this.eventBar = eventBar;
    this.fabFlash = fabFlash;
    this.fabFocus = fabFocus;
    this.flStatusicon = flStatusicon;
    this.ibPrint = ibPrint;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivEntry = ivEntry;
    this.ivExit = ivExit;
    this.ivKioskAnimation = ivKioskAnimation;
    this.ivOfflineIcon = ivOfflineIcon;
    this.ivResultOffline = ivResultOffline;
    this.ivStatusIconError = ivStatusIconError;
    this.ivStatusIconSuccess = ivStatusIconSuccess;
    this.ivStatusIconSuccessExit = ivStatusIconSuccessExit;
    this.ivStatusIconWarning = ivStatusIconWarning;
    this.linearLayout = linearLayout;
    this.mainToolbar = mainToolbar;
    this.pbCardHidingTimer = pbCardHidingTimer;
    this.pbResultProgress = pbResultProgress;
    this.pbSearchProgress = pbSearchProgress;
    this.recyclerViewSearch = recyclerViewSearch;
    this.rootLayout = rootLayout;
    this.scannerView = scannerView;
    this.svCardOverflow = svCardOverflow;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewStatus = textViewStatus;
    this.tvAttendeeName = tvAttendeeName;
    this.tvAttentionText = tvAttentionText;
    this.tvCheckInTexts = tvCheckInTexts;
    this.tvConfig = tvConfig;
    this.tvFirstScanned = tvFirstScanned;
    this.tvHardwareScan = tvHardwareScan;
    this.tvKioskconfig = tvKioskconfig;
    this.tvKioskscanmode = tvKioskscanmode;
    this.tvOffline = tvOffline;
    this.tvOrderCodeAndPositionId = tvOrderCodeAndPositionId;
    this.tvQuestionAndAnswers = tvQuestionAndAnswers;
    this.tvReasonExplanation = tvReasonExplanation;
    this.tvScanmode = tvScanmode;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSeat = tvSeat;
    this.tvTicketAndVariationName = tvTicketAndVariationName;
    this.vHardwareScan = vHardwareScan;
    this.vKioskHardwareScan = vKioskHardwareScan;
  }

  /**
   * Accepts null, which the subclass may use to clear the bound data.
   */
  public abstract void setData(@Nullable ViewDataHolder data);

  @Nullable
  public ViewDataHolder getData() {
    // Returns null until setData has stored a holder, and again after setData(null).
    return mData;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main. With attachToRoot true the new views are added to root;
    // with false, root only supplies the LayoutParams.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the layout's root element gets no LayoutParams
    // from a parent. The caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Unlike the inflate methods, the result here carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout, since the result is cast to this
    // class. Passing an unrelated view can make the cast or the binding fail.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
