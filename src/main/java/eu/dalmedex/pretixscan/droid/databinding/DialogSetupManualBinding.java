/*
 * Holds typed references to the manual-setup dialog's views: a LinearLayout root and two Material
 * text inputs, inputToken and inputUri. inflate builds the tree from R.layout.dialog_setup_manual
 * and passes it to bind. bind looks up both inputs by id, checking inputToken first, and throws
 * naming the first one it cannot find.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dalmedex.pretixscan.droid.R;

public final class DialogSetupManualBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputToken;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputUri;

    private DialogSetupManualBinding(@NonNull android.widget.LinearLayout rootView,
                                     @NonNull com.google.android.material.textfield.TextInputEditText inputToken,
                                     @NonNull com.google.android.material.textfield.TextInputEditText inputUri) {
        this.rootView = rootView;
        this.inputToken = inputToken;
        this.inputUri = inputUri;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetupManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetupManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always gets the layout root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_setup_manual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetupManualBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out with id still set to that view's id. If both are missing,
        // input_token is the one reported, since it is checked first.
        missingId: {
            id = R.id.input_token;
            com.google.android.material.textfield.TextInputEditText inputToken = ViewBindings.findChildViewById(rootView, id);
            if (inputToken == null) {
                break missingId;
            }

            id = R.id.input_uri;
            com.google.android.material.textfield.TextInputEditText inputUri = ViewBindings.findChildViewById(rootView, id);
            if (inputUri == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException.
            return new DialogSetupManualBinding((android.widget.LinearLayout) rootView, inputToken, inputUri);

        }
        // For example, a missing inputUri produces a message naming R.id.input_uri.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
