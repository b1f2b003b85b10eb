/*
 * Immutable six-field value with a required id and five nullable string fields.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class ResourceSyncStatus (
    val id: Long,
    val event_slug: String?,
    val last_modified: String?,
    val meta: String?,
    val resource: String?,
    val status: String?
)
