/*
 * Wraps the event card layout in typed view references. inflate builds the layout and hands it to
 * bind. bind looks up each required child by id in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The constructor only
 * stores what bind found.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.dalmedex.pretixscan.droid.R;

public final class ListitemEventcardBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView insideLabel;

  @NonNull
  public final TextView insideNumber;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView ticketsSold;

  @NonNull
  public final TextView totalScanned;

  private ListitemEventcardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView eventTitle,
      @NonNull TextView insideLabel, @NonNull TextView insideNumber,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView ticketsSold, @NonNull TextView totalScanned) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventTitle = eventTitle;
    this.insideLabel = insideLabel;
    this.insideNumber = insideNumber;
    this.relativeLayout = relativeLayout;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.ticketsSold = ticketsSold;
    this.totalScanned = totalScanned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEventcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEventcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; attaching
    // happens separately below, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.listitem_eventcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEventcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id of
    // the view that was not found. Example: if card_view and eventTitle exist but inside_label
    // does not, id equals R.id.inside_label at the throw.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView for the id; because the lookups run in order,
      // only the first missing view is reported.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.inside_label;
      TextView insideLabel = ViewBindings.findChildViewById(rootView, id);
      if (insideLabel == null) {
        break missingId;
      }

      id = R.id.inside_number;
      TextView insideNumber = ViewBindings.findChildViewById(rootView, id);
      if (insideNumber == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tickets_sold;
      TextView ticketsSold = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSold == null) {
        break missingId;
      }

      id = R.id.total_scanned;
      TextView totalScanned = ViewBindings.findChildViewById(rootView, id);
      if (totalScanned == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top is any other type throws
      // ClassCastException here.
      return new ListitemEventcardBinding((LinearLayout) rootView, cardView, eventTitle,
          insideLabel, insideNumber, relativeLayout, textView8, textView9, ticketsSold,
          totalScanned);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
