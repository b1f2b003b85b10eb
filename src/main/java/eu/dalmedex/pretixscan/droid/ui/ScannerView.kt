package eu.dalmedex.pretixscan.droid.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The camera scanner's place on the main screen. No camera runs here: it shows its background only.
 */
class ScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
