/*
 * ViewDataHolder.getColor gives LOADING, like null, the neutral colour.
 */
package eu.dalmedex.pretixscan.droid.ui

/**
 * State of a scan result or a search, as the main screen shows it.
 */
enum class ResultState {
    LOADING,
    SUCCESS,
    SUCCESS_EXIT,
    WARNING,
    ERROR
}
