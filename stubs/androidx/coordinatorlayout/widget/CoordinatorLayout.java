// Stand-in for CoordinatorLayout (androidx.coordinatorlayout.widget.CoordinatorLayout), which no registry here serves: the inflation constructor.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No Behaviors or anchors here, unlike the library's CoordinatorLayout.
 */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
