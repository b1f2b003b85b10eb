// Stand-in for RecyclerView (androidx.recyclerview.widget.RecyclerView), which no registry here serves: the inflation constructor.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No adapter or layout manager; the library's class extends ViewGroup.
 */
public class RecyclerView extends android.widget.FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
