/*
 * Builds the formatter afresh on each call and joins the printed non-null ends with an en dash.
 * With both ends null nothing is printed.
 */
package eu.dalmedex.pretixscan.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * "start – end" in the short date-time form of the default locale; an end that is null is left out.
 */
fun formatDateTimeRange(from: DateTime?, to: DateTime?): String {
    val format = DateTimeFormat.shortDateTime()
    return listOfNotNull(from, to).joinToString(" – ") { format.print(it) }
}
