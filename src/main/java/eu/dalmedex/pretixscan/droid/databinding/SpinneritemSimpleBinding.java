/*
 * Binds a layout whose root is a single TextView, so getRoot and text1 refer to the same view.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.dalmedex.pretixscan.droid.R;

public final class SpinneritemSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinneritemSimpleBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinneritemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinneritemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinneritem_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinneritemSimpleBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would otherwise reveal a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id happens: the root itself is text1, and the cast fails if the layout's root
    // is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinneritemSimpleBinding((TextView) rootView, text1);
  }
}
