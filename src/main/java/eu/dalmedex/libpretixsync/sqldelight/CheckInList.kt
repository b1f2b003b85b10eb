/*
 * Database row of a check-in list; id, all_items and include_pending are never null, and the other
 * columns may be.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class CheckInList (
    val id: Long,
    val all_items: Boolean,
    val event_slug: String?,
    val include_pending: Boolean,
    val json_data: String?,
    val name: String?,
    val server_id: Long?,
    val subevent_id: Long?
)
