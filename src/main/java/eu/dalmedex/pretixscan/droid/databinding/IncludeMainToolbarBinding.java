package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.pretixscan.droid.R;

public final class IncludeMainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button event;

  @NonNull
  public final Toolbar toolbar;

  private IncludeMainToolbarBinding(@NonNull Toolbar rootView, @NonNull Button event,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.event = event;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind can look up children first. The parent is only used
    // for layout params here.
    View root = inflater.inflate(R.layout.include_main_toolbar, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event;
      Button event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      // The root itself is the toolbar, so toolbar and the root are the same object. Any other
      // root type throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeMainToolbarBinding((Toolbar) rootView, event, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
