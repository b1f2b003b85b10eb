// Stand-in for Material's floating action button (com.google.android.material.floatingactionbutton.FloatingActionButton), which no registry here serves: the inflation constructor.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
