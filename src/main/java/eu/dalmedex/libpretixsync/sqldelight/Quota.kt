/*
 * Immutable quota record, compared by value as a data class; only id is required, and every other
 * field may be null.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class Quota (
        val id: Long,
        val available: Boolean?,
        val available_number: Long?,
        val event_slug: String?,
        val json_data: String?,
        val server_id: Long?,
        val size: Long?,
        val subevent_id: Long?
)
