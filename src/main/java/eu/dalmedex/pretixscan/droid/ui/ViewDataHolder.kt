/*
 * Holds the main screen's state as observable fields and maps a ResultState to a colour through
 * the stored Context. The code that scans or searches sets the fields. Every field is null until
 * something sets it, and the layout has to cope with that.
 */
package eu.dalmedex.pretixscan.droid.ui

import android.content.Context
import androidx.databinding.ObservableField
import eu.dalmedex.pretixscan.droid.R

/**
 * What the main screen shows. activity_main binds every field; a change to one re-runs its bindings.
 */
class ViewDataHolder(private val ctx: Context) {
    val eventName = ObservableField<String>()
    val configDetails = ObservableField<String>()
    val scanType = ObservableField<String>()
    val kioskMode = ObservableField<Boolean>()
    val hardwareScan = ObservableField<Boolean>()
    val isOffline = ObservableField<Boolean>()

    val resultState = ObservableField<ResultState>()
    val resultText = ObservableField<String>()
    val resultOffline = ObservableField<Boolean>()
    val showPrint = ObservableField<Boolean>()
    val attention = ObservableField<Boolean>()
    val detail1 = ObservableField<String>()
    val detail2 = ObservableField<String>()
    val detail3 = ObservableField<String>()
    val detail4 = ObservableField<String>()
    val detail5 = ObservableField<String>()
    val detail6 = ObservableField<String>()

    /**
     * searchState takes the same values as resultState, so getColor serves it too.
     */
    val searchState = ObservableField<ResultState>()

    /**
     * The result card's colour for a result state.
     */
    fun getColor(state: ResultState?): Int {
        // ctx.getColor turns the resource id into a colour int. A null state and LOADING both fall
        // to the else branch and get the neutral colour.
        return ctx.getColor(when (state) {
            ResultState.SUCCESS -> R.color.dalmedex_brand_green
            ResultState.SUCCESS_EXIT -> R.color.scan_result_exit
            ResultState.WARNING -> R.color.dalmedex_brand_orange
            ResultState.ERROR -> R.color.dalmedex_brand_red
            else -> R.color.scan_result_neutral
        })
    }
}
