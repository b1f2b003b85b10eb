// Stand-in for the round text view library's RoundTextView, which no registry here serves: the
// inflation constructor and the background colour the bindings set.
package com.apg.mobile.roundtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
