// Stand-in for ConstraintLayout (androidx.constraintlayout.widget.ConstraintLayout), which no registry here serves: the inflation constructor, lays its children out one below the other, with no constraint solver.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends android.widget.LinearLayout {
    { setOrientation(VERTICAL); }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
