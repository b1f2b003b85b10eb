/*
 * Holds typed references to the views of an alert-dialog-style layout used for the auto-offline
 * preference, with an AlertDialogLayout as the root. inflate builds the tree from
 * R.layout.dialog_auto_offline_preference and passes it to bind. bind fetches ten views by id in a
 * fixed order and takes the eleventh, parentPanel, from the root itself. If any lookup fails, bind
 * throws instead of returning a partly filled binding, so every public field of a returned
 * instance refers to a view that exists.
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

public final class DialogAutoOfflinePreferenceBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.AlertDialogLayout rootView;

    @NonNull
    public final android.widget.FrameLayout contentPanel;

    @NonNull
    public final android.widget.FrameLayout custom;

    @NonNull
    public final android.widget.FrameLayout customPanel;

    @NonNull
    public final android.widget.TextView message;

    /**
     * Same object as rootView; bind casts the root instead of searching for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AlertDialogLayout parentPanel;

    @NonNull
    public final android.widget.ImageView scrollIndicatorDown;

    @NonNull
    public final android.widget.ImageView scrollIndicatorUp;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.Space textSpacerNoButtons;

    @NonNull
    public final android.widget.Space textSpacerNoTitle;

    @NonNull
    public final android.widget.TextView textViewDesc;

    /**
     * The argument order must match the call at the end of bind. Several parameters share a type,
     * so swapping two of them would still compile but would bind the wrong views.
     */
    private DialogAutoOfflinePreferenceBinding(@NonNull androidx.appcompat.widget.AlertDialogLayout rootView,
                                               @NonNull android.widget.FrameLayout contentPanel,
                                               @NonNull android.widget.FrameLayout custom,
                                               @NonNull android.widget.FrameLayout customPanel, @NonNull android.widget.TextView message,
                                               @NonNull androidx.appcompat.widget.AlertDialogLayout parentPanel,
                                               @NonNull android.widget.ImageView scrollIndicatorDown, @NonNull android.widget.ImageView scrollIndicatorUp,
                                               @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.Space textSpacerNoButtons,
                                               @NonNull android.widget.Space textSpacerNoTitle, @NonNull android.widget.TextView textViewDesc) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.custom = custom;
        this.customPanel = customPanel;
        this.message = message;
        this.parentPanel = parentPanel;
        this.scrollIndicatorDown = scrollIndicatorDown;
        this.scrollIndicatorUp = scrollIndicatorUp;
        this.scrollView = scrollView;
        this.textSpacerNoButtons = textSpacerNoButtons;
        this.textSpacerNoTitle = textSpacerNoTitle;
        this.textViewDesc = textViewDesc;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.AlertDialogLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutoOfflinePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutoOfflinePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_auto_offline_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutoOfflinePreferenceBinding bind(@NonNull View rootView) {

        int id;
        // The lookups run in order, and the first one that returns null breaks out. If several
        // views are missing, only the earliest in this sequence is reported.
        missingId: {
            id = R.id.contentPanel;
            android.widget.FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.custom;
            android.widget.FrameLayout custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            id = R.id.customPanel;
            android.widget.FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
            if (customPanel == null) {
                break missingId;
            }

            // This id comes from the platform's android.R, not the app's R, so the layout must use
            // the framework message id for this lookup to succeed.
            id = android.R.id.message;
            android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it can never trigger the missing-id path.
            // A root that is not an AlertDialogLayout throws ClassCastException here instead.
            androidx.appcompat.widget.AlertDialogLayout parentPanel = (androidx.appcompat.widget.AlertDialogLayout) rootView;

            id = R.id.scrollIndicatorDown;
            android.widget.ImageView scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorDown == null) {
                break missingId;
            }

            id = R.id.scrollIndicatorUp;
            android.widget.ImageView scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorUp == null) {
                break missingId;
            }

            id = R.id.scrollView;
            androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textSpacerNoButtons;
            android.widget.Space textSpacerNoButtons = ViewBindings.findChildViewById(rootView, id);
            if (textSpacerNoButtons == null) {
                break missingId;
            }

            id = R.id.textSpacerNoTitle;
            android.widget.Space textSpacerNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSpacerNoTitle == null) {
                break missingId;
            }

            id = R.id.textViewDesc;
            android.widget.TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesc == null) {
                break missingId;
            }

            // Reached only after all ten lookups have returned non-null views.
            return new DialogAutoOfflinePreferenceBinding((androidx.appcompat.widget.AlertDialogLayout) rootView, contentPanel, custom,
                    customPanel, message, parentPanel, scrollIndicatorDown, scrollIndicatorUp,
                    scrollView, textSpacerNoButtons, textSpacerNoTitle, textViewDesc);
        }
        // id holds the id of the lookup that failed. For example, a missing textViewDesc yields a
        // message naming R.id.textViewDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
