// Stand-in for Material's card (com.google.android.material.card.MaterialCardView), which no registry here serves: the inflation constructor.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain FrameLayout here; Material's card extends CardView.
 */
public class MaterialCardView extends android.widget.FrameLayout {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
