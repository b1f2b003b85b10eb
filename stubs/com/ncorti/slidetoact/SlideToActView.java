// Stand-in for the slide-to-act widget (com.ncorti.slidetoact.SlideToActView), which no registry here serves: the inflation constructor.
package com.ncorti.slidetoact;

import android.content.Context;
import android.util.AttributeSet;

public class SlideToActView extends android.view.View {
    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
