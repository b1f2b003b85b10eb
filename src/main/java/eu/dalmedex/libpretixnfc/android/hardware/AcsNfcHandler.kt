/*
 * Holds the last tag ID and its read time, private to this file.
 */
package eu.dalmedex.libpretixnfc.android.hardware

private var lastTagId: String = ""
private var lastTagTime: Long = 0L
