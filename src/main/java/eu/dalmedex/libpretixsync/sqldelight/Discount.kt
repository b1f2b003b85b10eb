/*
 * Represents one discount row for an event slug, with a position, an optional availability window
 * and raw JSON.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

data class Discount (
    val id: Long,
    val server_id: Long,
    val event_slug: String,
    val active: Boolean,
    val available_from: Date?,
    val available_until: Date?,
    val position: Long,
    val json_data: String
) {
    /**
     * Supplies the Date-to-String converters for both availability columns.
     */
    class Adapter(
            val available_fromAdapter: ColumnAdapter<Date, String>,
            val available_untilAdapter: ColumnAdapter<Date, String>
    )
}
