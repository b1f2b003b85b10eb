/*
 * Binds the variation row layout, whose ConstraintLayout root holds a quantity text and a title
 * text. bind finds both by id, quantity first, and both inflate overloads route through it.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.pretixscan.droid.R;

public final class ListitemEventitemvariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVariationQuantity;

  @NonNull
  public final TextView itemVariationTitle;

  private ListitemEventitemvariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVariationQuantity, @NonNull TextView itemVariationTitle) {
    this.rootView = rootView;
    this.itemVariationQuantity = itemVariationQuantity;
    this.itemVariationTitle = itemVariationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEventitemvariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEventitemvariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view joins parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.listitem_eventitemvariation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEventitemvariationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the quantity view is missing, the title is never searched for and the exception names
    // itemVariationQuantity.
    missingId: {
      id = R.id.itemVariationQuantity;
      TextView itemVariationQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemVariationQuantity == null) {
        break missingId;
      }

      id = R.id.itemVariationTitle;
      TextView itemVariationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVariationTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ListitemEventitemvariationBinding((ConstraintLayout) rootView,
          itemVariationQuantity, itemVariationTitle);
    }
    // Turns the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
