// Stand-in for AndroidX Fragment's FragmentContainerView (androidx.fragment.app.FragmentContainerView), which no registry here serves: the inflation constructor.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Takes any child; the library's refuses views not tied to a Fragment.
 */
public class FragmentContainerView extends android.widget.FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
