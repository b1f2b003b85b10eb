/*
 * Binds a keyboard button layout with a RelativeLayout root that holds an image and a text view.
 * bind looks up the image first and then the text by id, and throws with the missing id's name if
 * either is absent. The root itself fills the pinCodeKeyboardButtonRipple field, so that field and
 * getRoot return the same view.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.pretixscan.droid.R;

public final class ViewKeyboardButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView keyboardButtonImageview;

  @NonNull
  public final TextView keyboardButtonTextview;

  @NonNull
  public final RelativeLayout pinCodeKeyboardButtonRipple;

  private ViewKeyboardButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView keyboardButtonImageview, @NonNull TextView keyboardButtonTextview,
      @NonNull RelativeLayout pinCodeKeyboardButtonRipple) {
    this.rootView = rootView;
    this.keyboardButtonImageview = keyboardButtonImageview;
    this.keyboardButtonTextview = keyboardButtonTextview;
    this.pinCodeKeyboardButtonRipple = pinCodeKeyboardButtonRipple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_keyboard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the throw below reports the view that broke out of the
    // block.
    missingId: {
      id = R.id.keyboard_button_imageview;
      ImageView keyboardButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonImageview == null) {
        break missingId;
      }

      id = R.id.keyboard_button_textview;
      TextView keyboardButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtonTextview == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root view itself.
      RelativeLayout pinCodeKeyboardButtonRipple = (RelativeLayout) rootView;

      return new ViewKeyboardButtonBinding((RelativeLayout) rootView, keyboardButtonImageview,
          keyboardButtonTextview, pinCodeKeyboardButtonRipple);
    }
    // Reached only through a break, so id is the image or text view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
