package eu.dalmedex.pretixscan.droid

import org.joda.time.DateTime

/**
 * An event chosen for scanning, as its row shows it.
 */
data class EventSelection(
    val eventSlug: String,
    val eventName: String,
    val dateFrom: DateTime?,
    val dateTo: DateTime?
)
