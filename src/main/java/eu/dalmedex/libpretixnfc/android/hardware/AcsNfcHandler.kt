package eu.dalmedex.libpretixnfc.android.hardware

/**
 * File-private, so separate from AndroidNativeNfcHandler's same-named state.
 */
private var lastTagId: String = ""
private var lastTagTime: Long = 0L
