/*
 * Inflates its own small layout into itself and fills it once from the src and text attributes.
 * The text view always gets the text, even if it is null. The image view shows the drawable, or is
 * set to GONE and takes no space when there is none.
 */
package eu.dalmedex.pretixscan.droid.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import eu.dalmedex.pretixscan.droid.databinding.ViewKeyboardButtonBinding

/**
 * One key of the PIN keyboard: shows its android:text, or its android:src as an icon.
 */
class KeyboardButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        val binding = ViewKeyboardButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // Indexes 0 and 1 follow this array's order: src, then text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        val icon = a.getDrawable(0)
        binding.keyboardButtonTextview.text = a.getText(1)
        a.recycle()
        binding.keyboardButtonImageview.setImageDrawable(icon)
        binding.keyboardButtonImageview.visibility = if (icon != null) View.VISIBLE else View.GONE
    }
}
