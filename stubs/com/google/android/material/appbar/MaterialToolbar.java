// Stand-in for Material's toolbar (com.google.android.material.appbar.MaterialToolbar), which no registry here serves: the inflation constructor.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialToolbar extends androidx.appcompat.widget.Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
