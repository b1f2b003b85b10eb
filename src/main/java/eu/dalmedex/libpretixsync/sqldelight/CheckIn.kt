package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

data class CheckIn (
    val id: Long,
    val datetime: Date?,
    val json_data: String?,
    val listId: Long?,
    val position: Long?,
    val server_id: Long?,
    val type: String?,
    val local_nonce: String?,
    val local_annulled: Date?
) {
    /**
     * Both Date columns are stored as text, so a converting adapter must be supplied for each.
     */
    class Adapter(val datetimeAdapter: ColumnAdapter<Date, String>,
                  val local_annulledAdapter: ColumnAdapter<Date, String>)
}
