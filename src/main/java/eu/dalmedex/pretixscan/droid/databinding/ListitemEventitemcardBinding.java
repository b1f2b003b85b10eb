/*
 * Holds typed references to the item card layout: the card, its title and quantity texts, and a
 * LinearLayout. inflate creates the layout and passes it to bind, which resolves all four children
 * by id or throws an exception naming the first one it cannot find.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.dalmedex.pretixscan.droid.R;

public final class ListitemEventitemcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout variationList;

  private ListitemEventitemcardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView itemQuantity,
      @NonNull TextView itemTitle, @NonNull LinearLayout variationList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemQuantity = itemQuantity;
    this.itemTitle = itemTitle;
    this.variationList = variationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEventitemcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEventitemcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_eventitemcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEventitemcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the code after the block can report which view was
    // absent.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.variationList;
      // variationList is exposed as a LinearLayout, so callers can add child views into it.
      LinearLayout variationList = ViewBindings.findChildViewById(rootView, id);
      if (variationList == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a LinearLayout for the cast to succeed.
      return new ListitemEventitemcardBinding((LinearLayout) rootView, cardView, itemQuantity,
          itemTitle, variationList);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
