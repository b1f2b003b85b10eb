/*
 * Binds the dialog_reusable_medium_exchange_nfc layout to typed fields, including a nested
 * DialogQuestionsBinding for an included block. inflate creates the tree and passes it to bind.
 * bind looks up each child id in order, binds the included view through
 * DialogQuestionsBinding.bind and only then builds the object. A missing id ends in a
 * NullPointerException naming it.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.dalmedex.libpretixui.android.databinding.DialogQuestionsBinding;
import eu.dalmedex.pretixscan.droid.R;

public final class DialogReusableMediumExchangeNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvWarningMessage;

  @NonNull
  public final ImageView ivNfc;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This field is a binding, not a view: the included block's own root and children are reached
   * through DialogQuestionsBinding's fields.
   */
  @NonNull
  public final DialogQuestionsBinding ticketInformation;

  @NonNull
  public final TextView tvScanPlease;

  @NonNull
  public final TextView tvWarningMessage;

  private DialogReusableMediumExchangeNfcBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvWarningMessage, @NonNull ImageView ivNfc,
      @NonNull LinearLayout rootLayout, @NonNull DialogQuestionsBinding ticketInformation,
      @NonNull TextView tvScanPlease, @NonNull TextView tvWarningMessage) {
    this.rootView = rootView;
    this.cvWarningMessage = cvWarningMessage;
    this.ivNfc = ivNfc;
    this.rootLayout = rootLayout;
    this.ticketInformation = ticketInformation;
    this.tvScanPlease = tvScanPlease;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReusableMediumExchangeNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReusableMediumExchangeNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent. Attaching
    // happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reusable_medium_exchange_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReusableMediumExchangeNfcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cvWarningMessage;
      MaterialCardView cvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvWarningMessage == null) {
        break missingId;
      }

      id = R.id.ivNfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      // No id is set before this cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ticketInformation;
      View ticketInformation = ViewBindings.findChildViewById(rootView, id);
      if (ticketInformation == null) {
        break missingId;
      }
      // Runs only after the included view was found, so a missing ticketInformation id is reported
      // as that id before anything inside the include is bound.
      DialogQuestionsBinding binding_ticketInformation = DialogQuestionsBinding.bind(ticketInformation);

      id = R.id.tvScanPlease;
      TextView tvScanPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPlease == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as rootLayout,
      // so getRoot and rootLayout return the same object.
      return new DialogReusableMediumExchangeNfcBinding((LinearLayout) rootView, cvWarningMessage,
          ivNfc, rootLayout, binding_ticketInformation, tvScanPlease, tvWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
