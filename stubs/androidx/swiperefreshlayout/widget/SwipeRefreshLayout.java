// Stand-in for SwipeRefreshLayout (androidx.swiperefreshlayout.widget.SwipeRefreshLayout), which no registry here serves: the inflation constructor.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No pull-to-refresh gesture or indicator, unlike the library's.
 */
public class SwipeRefreshLayout extends android.widget.FrameLayout {
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
