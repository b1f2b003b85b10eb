/*
 * Binding for a calendar day item whose whole layout is a single TextView. rootView and dayText
 * both refer to that same view, so bind only casts and performs no id lookup.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.dalmedex.pretixscan.droid.R;

public final class EventSelectCalendarDayBinding implements ViewBinding {
    @NonNull
    private final android.widget.TextView rootView;

    @NonNull
    public final android.widget.TextView dayText;

    private EventSelectCalendarDayBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView dayText) {
        this.rootView = rootView;
        this.dayText = dayText;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSelectCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSelectCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.event_select_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventSelectCalendarDayBinding bind(@NonNull View rootView) {
        // No id lookup runs, so this check is the only place a null root is rejected, with
        // "rootView" as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // dayText is the root itself; a root that is not a TextView throws ClassCastException.
        android.widget.TextView dayText = (android.widget.TextView) rootView;

        return new EventSelectCalendarDayBinding((android.widget.TextView) rootView, dayText);
    }
}
