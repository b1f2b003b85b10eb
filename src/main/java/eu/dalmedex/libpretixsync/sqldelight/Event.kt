/*
 * Represents one event row with an optional date range, subevent and live flags, and raw JSON.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

data class Event (
    val id: Long,
    val currency: String?,
    val date_from: Date?,
    val date_to: Date?,
    val has_subevents: Boolean,
    val json_data: String?,
    val live: Boolean,
    val slug: String?
) {
    /**
     * Converts both date columns to and from their stored String form.
     */
    class Adapter(
            val date_fromAdapter: ColumnAdapter<Date, String>,
            val date_toAdapter: ColumnAdapter<Date, String>
    )
}
