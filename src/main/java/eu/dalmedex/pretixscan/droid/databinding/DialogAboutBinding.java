/*
 * Holds typed references to the about dialog's views: a ScrollView root and the aboutText view
 * inside it. Both inflate overloads build the tree from R.layout.dialog_about and pass it to bind.
 * bind looks up aboutText by id and throws if it is absent.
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

public final class DialogAboutBinding implements ViewBinding {
    @NonNull
    private final android.widget.ScrollView rootView;

    @NonNull
    public final android.widget.TextView aboutText;

    /**
     * Same object as rootView, since the layout root is itself the ScrollView.
     */
    @NonNull
    public final android.widget.ScrollView ScrollView1;

    private DialogAboutBinding(@NonNull android.widget.ScrollView rootView,
                               @NonNull android.widget.ScrollView ScrollView1,
                               @NonNull android.widget.TextView aboutText) {
        this.rootView = rootView;
        this.aboutText = aboutText;
        this.ScrollView1 = ScrollView1;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and then added by hand, so the root passed to bind is
        // always the layout's own root. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutBinding bind(@NonNull View rootView) {

        int id;
        // If a lookup fails, the code breaks out of this labeled block with id still holding the
        // missing view's id. That id becomes the resource name in the error.
        missingId: {
            // Taken by cast, not by lookup. A root of any other type throws ClassCastException.
            android.widget.ScrollView ScrollView1 = (android.widget.ScrollView) rootView;

            id = R.id.aboutText;
            android.widget.TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }

            return new DialogAboutBinding((android.widget.ScrollView) rootView, ScrollView1, aboutText);

        }
        // For example, if aboutText is absent, id equals R.id.aboutText and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
