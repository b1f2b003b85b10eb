/*
 * Formats an NFC tag's ID bytes as uppercase hex and keeps its own last-tag state.
 */
package eu.dalmedex.libpretixnfc.android.hardware

import android.nfc.Tag
import java.util.Locale

private var lastTagId: String = ""
private var lastTagTime: Long = 0L

fun Tag.hexId(): String =
    id.joinToString(separator = "") { String.format("%02x", it).uppercase(Locale.ROOT) }
