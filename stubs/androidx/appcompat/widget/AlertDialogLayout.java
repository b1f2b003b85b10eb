// Stand-in for AppCompat's AlertDialogLayout (androidx.appcompat.widget.AlertDialogLayout), which no registry here serves: the inflation constructor.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain LinearLayout; AppCompat's extends LinearLayoutCompat and lays out dialog panels itself.
 */
public class AlertDialogLayout extends android.widget.LinearLayout {
    { setOrientation(VERTICAL); }

    public AlertDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
