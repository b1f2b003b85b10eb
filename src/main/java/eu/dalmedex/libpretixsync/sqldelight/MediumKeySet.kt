/*
 * Holds one MediumKeySet row; only id and active are non-null, and every other column may be null.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class MediumKeySet (
    val id: Long,
    val active: Boolean,
    val diversification_key: String?,
    val json_data: String?,
    val media_type: String?,
    val organizer: String?,
    val public_id: Long?,
    val uid_key: String?
)
