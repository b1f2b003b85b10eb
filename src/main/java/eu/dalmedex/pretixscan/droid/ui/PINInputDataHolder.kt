/*
 * One observable string; a view bound to text re-reads it on every set.
 */
package eu.dalmedex.pretixscan.droid.ui

import androidx.databinding.ObservableField

/**
 * What the PIN dialog shows: the text entered so far.
 */
class PINInputDataHolder {
    val text = ObservableField<String>()
}
