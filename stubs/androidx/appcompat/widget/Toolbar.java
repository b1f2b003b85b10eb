// Stand-in for AppCompat's Toolbar (androidx.appcompat.widget.Toolbar), which no registry here serves: the inflation constructor; the platform Toolbar does the work.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Built on the platform Toolbar; AppCompat's extends ViewGroup directly.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
