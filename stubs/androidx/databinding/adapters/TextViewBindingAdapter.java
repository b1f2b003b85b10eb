// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters AAR, which no registry here serves).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence newText = text == null ? "" : text;
        if (TextUtils.equals(newText, view.getText())) {
            return;
        }
        view.setText(newText);
    }
}
