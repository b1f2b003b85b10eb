/*
 * Holds typed references into dialog_questions: the ScrollView root and the LinearLayout
 * llFormFields that takes the form fields. bind is the only way to build one; it looks the child
 * up under the given view and throws if the child is absent.
 */
package eu.dalmedex.libpretixui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.libpretixui.android.R;

/**
 * Binding for dialog_questions: a ScrollView root holding the form fields. The app includes this
 * layout and binds it with bind().
 */
public final class DialogQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llFormFields;

  private DialogQuestionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llFormFields) {
    this.rootView = rootView;
    this.llFormFields = llFormFields;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.llFormFields;
      LinearLayout llFormFields = ViewBindings.findChildViewById(rootView, id);
      if (llFormFields == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ScrollView.
      return new DialogQuestionsBinding((ScrollView) rootView, llFormFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
