/*
 * Holds the views of the activity_event_config layout: a floating add button and a recycler list
 * under a ConstraintLayout root. It is built either by inflating the layout or by looking the
 * views up in an existing tree. It uses plain view binding, so it has no variables and no
 * rebinding.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dalmedex.pretixscan.droid.R;

public final class ActivityEventConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvEventList;

  private ActivityEventConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView rvEventList) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.rvEventList = rvEventList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // value passed to bind. Passing true would have inflate return the parent instead.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing view break out with id still set to the one that failed,
    // so the message names that view. Example: R.id.rvEventList when only the list is absent.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.rvEventList;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout.
      return new ActivityEventConfigBinding((ConstraintLayout) rootView, fabAdd, rvEventList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
