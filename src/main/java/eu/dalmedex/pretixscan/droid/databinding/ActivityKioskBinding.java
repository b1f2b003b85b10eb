/*
 * Wraps the activity_kiosk layout in an object whose final fields point at its containers, images,
 * progress bar, clock and texts, so callers reach each view without repeated lookups. inflate
 * creates the tree under a ConstraintLayout root and passes it to bind. bind resolves every child
 * id in a fixed order and only then calls the private constructor, which copies its arguments into
 * the fields one to one. Either the whole set of views is found or construction stops with a
 * NullPointerException naming the first absent id. The fields are never reassigned, so one
 * instance stays tied to one inflated tree.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.pretixscan.droid.R;

public final class ActivityKioskBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and read through getRoot with its ConstraintLayout
   * type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five fields prefixed cl are ConstraintLayout containers found below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clChecking;

  @NonNull
  public final ConstraintLayout clGate;

  @NonNull
  public final ConstraintLayout clPrinting;

  @NonNull
  public final ConstraintLayout clRejected;

  @NonNull
  public final ConstraintLayout clWaitingForScan;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivDirectionIcon;

  @NonNull
  public final ImageView ivKioskAnimation;

  @NonNull
  public final ImageView ivKioskAnimation2;

  @NonNull
  public final ImageView ivKioskAnimation3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final ImageView ivOfflineIcon;

  @NonNull
  public final ImageView ivSyncStatusIcon;

  /**
   * Despite the ll prefix, this field and llStatusBar are typed ConstraintLayout, matching the
   * lookups in bind. Treating either as a LinearLayout would fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llOutOfOrder;

  @NonNull
  public final ConstraintLayout llStatusBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvChecking;

  /**
   * Typed TextClock rather than TextView, so clock-specific methods are reachable without a cast.
   */
  @NonNull
  public final TextClock tvClock;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvOutOfOrderHeading;

  @NonNull
  public final TextView tvOutOfOrderMessage;

  @NonNull
  public final TextView tvPrinting;

  @NonNull
  public final TextView tvRejectedMessage;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvSyncStatus;

  @NonNull
  public final TextView tvWaitingForScan;

  /**
   * Declared as a plain View, so only View methods such as background or visibility setters are
   * available on it without a cast.
   */
  @NonNull
  public final View vRejectedBackground;

  /**
   * Parameters follow the order of the lookups in bind and are stored unchanged. Adding a view
   * means adding a field, a parameter here and a lookup in bind. Swapping two arguments of the
   * same type, such as two TextViews, still compiles but binds the wrong views.
   */
  private ActivityKioskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChecking, @NonNull ConstraintLayout clGate,
      @NonNull ConstraintLayout clPrinting, @NonNull ConstraintLayout clRejected,
      @NonNull ConstraintLayout clWaitingForScan, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivDirectionIcon, @NonNull ImageView ivKioskAnimation,
      @NonNull ImageView ivKioskAnimation2, @NonNull ImageView ivKioskAnimation3,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNetworkIcon, @NonNull ImageView ivOfflineIcon,
      @NonNull ImageView ivSyncStatusIcon, @NonNull ConstraintLayout llOutOfOrder,
      @NonNull ConstraintLayout llStatusBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvChecking, @NonNull TextClock tvClock, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvGate, @NonNull TextView tvOutOfOrderHeading,
      @NonNull TextView tvOutOfOrderMessage, @NonNull TextView tvPrinting,
      @NonNull TextView tvRejectedMessage, @NonNull TextView tvRejectedReason,
      @NonNull TextView tvSyncStatus, @NonNull TextView tvWaitingForScan,
      @NonNull View vRejectedBackground) {
    this.rootView = rootView;
    this.clChecking = clChecking;
    this.clGate = clGate;
    this.clPrinting = clPrinting;
    this.clRejected = clRejected;
    this.clWaitingForScan = clWaitingForScan;
    this.frameLayout3 = frameLayout3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivDirectionIcon = ivDirectionIcon;
    this.ivKioskAnimation = ivKioskAnimation;
    this.ivKioskAnimation2 = ivKioskAnimation2;
    this.ivKioskAnimation3 = ivKioskAnimation3;
    this.ivLogo = ivLogo;
    this.ivNetworkIcon = ivNetworkIcon;
    this.ivOfflineIcon = ivOfflineIcon;
    this.ivSyncStatusIcon = ivSyncStatusIcon;
    this.llOutOfOrder = llOutOfOrder;
    this.llStatusBar = llStatusBar;
    this.progressBar2 = progressBar2;
    this.tvChecking = tvChecking;
    this.tvClock = tvClock;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvGate = tvGate;
    this.tvOutOfOrderHeading = tvOutOfOrderHeading;
    this.tvOutOfOrderMessage = tvOutOfOrderMessage;
    this.tvPrinting = tvPrinting;
    this.tvRejectedMessage = tvRejectedMessage;
    this.tvRejectedReason = tvRejectedReason;
    this.tvSyncStatus = tvSyncStatus;
    this.tvWaitingForScan = tvWaitingForScan;
    this.vRejectedBackground = vRejectedBackground;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return parent instead of
    // the layout root, and bind needs the layout root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_kiosk, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKioskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was being searched for.
    missingId: {
      // Lookups run in the order of the fields, and the first null stops the search. A layout
      // missing several ids therefore reports only the earliest one in this list.
      id = R.id.clChecking;
      ConstraintLayout clChecking = ViewBindings.findChildViewById(rootView, id);
      if (clChecking == null) {
        break missingId;
      }

      id = R.id.clGate;
      ConstraintLayout clGate = ViewBindings.findChildViewById(rootView, id);
      if (clGate == null) {
        break missingId;
      }

      id = R.id.clPrinting;
      ConstraintLayout clPrinting = ViewBindings.findChildViewById(rootView, id);
      if (clPrinting == null) {
        break missingId;
      }

      id = R.id.clRejected;
      ConstraintLayout clRejected = ViewBindings.findChildViewById(rootView, id);
      if (clRejected == null) {
        break missingId;
      }

      id = R.id.clWaitingForScan;
      ConstraintLayout clWaitingForScan = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingForScan == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivDirectionIcon;
      ImageView ivDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionIcon == null) {
        break missingId;
      }

      // The ids here are iv_kioskAnimation, iv_kioskAnimation2 and iv_kioskAnimation3, while the
      // matching fields drop the underscore. Search the layout by the id form, not the field name.
      id = R.id.iv_kioskAnimation;
      ImageView ivKioskAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskAnimation == null) {
        break missingId;
      }

      id = R.id.iv_kioskAnimation2;
      ImageView ivKioskAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskAnimation2 == null) {
        break missingId;
      }

      id = R.id.iv_kioskAnimation3;
      ImageView ivKioskAnimation3 = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskAnimation3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNetworkIcon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.ivOfflineIcon;
      ImageView ivOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineIcon == null) {
        break missingId;
      }

      id = R.id.ivSyncStatusIcon;
      ImageView ivSyncStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatusIcon == null) {
        break missingId;
      }

      id = R.id.llOutOfOrder;
      ConstraintLayout llOutOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOutOfOrder == null) {
        break missingId;
      }

      id = R.id.llStatusBar;
      ConstraintLayout llStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvChecking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts to TextClock. A view with this id
      // but of another class throws ClassCastException rather than reaching the missing-id path.
      id = R.id.tvClock;
      TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tvOutOfOrderHeading;
      TextView tvOutOfOrderHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfOrderHeading == null) {
        break missingId;
      }

      id = R.id.tvOutOfOrderMessage;
      TextView tvOutOfOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfOrderMessage == null) {
        break missingId;
      }

      id = R.id.tvPrinting;
      TextView tvPrinting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinting == null) {
        break missingId;
      }

      id = R.id.tvRejectedMessage;
      TextView tvRejectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedMessage == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tvSyncStatus;
      TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvWaitingForScan;
      TextView tvWaitingForScan = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForScan == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds every local is non-null, which is what lets the
      // constructor take all its arguments as @NonNull.
      id = R.id.vRejectedBackground;
      View vRejectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRejectedBackground == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout here. A layout whose top element is another
      // type throws ClassCastException even though every child was found.
      return new ActivityKioskBinding((ConstraintLayout) rootView, clChecking, clGate, clPrinting,
          clRejected, clWaitingForScan, frameLayout3, imageView2, imageView3, ivDirectionIcon,
          ivKioskAnimation, ivKioskAnimation2, ivKioskAnimation3, ivLogo, ivNetworkIcon,
          ivOfflineIcon, ivSyncStatusIcon, llOutOfOrder, llStatusBar, progressBar2, tvChecking,
          tvClock, tvDeviceInfo, tvGate, tvOutOfOrderHeading, tvOutOfOrderMessage, tvPrinting,
          tvRejectedMessage, tvRejectedReason, tvSyncStatus, tvWaitingForScan, vRejectedBackground);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form.
    // For example, a missing llStatusBar gives the message Missing required view with ID:
    // <package>:id/llStatusBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field non-null, so a bad layout fails at bind time rather
    // than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
