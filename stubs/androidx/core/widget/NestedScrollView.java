// Stand-in for AndroidX Core's NestedScrollView (androidx.core.widget.NestedScrollView), which no registry here serves: the inflation constructor.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Does not scroll, unlike the library's NestedScrollView.
 */
public class NestedScrollView extends android.widget.FrameLayout {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
