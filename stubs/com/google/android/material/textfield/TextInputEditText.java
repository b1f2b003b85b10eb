// Stand-in for Material's text input (com.google.android.material.textfield.TextInputEditText), which no registry here serves: the inflation constructor.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends EditText; Material's extends AppCompatEditText.
 */
public class TextInputEditText extends android.widget.EditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
