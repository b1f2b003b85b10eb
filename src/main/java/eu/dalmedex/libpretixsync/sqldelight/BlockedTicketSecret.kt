/*
 * Immutable row holding a secret with its blocked flag, event slug, server id and JSON.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class BlockedTicketSecret (
    val id: Long,
    val blocked: Boolean,
    val event_slug: String?,
    val json_data: String?,
    val secret: String?,
    val server_id: Long?,
    val updated: String?
)
