/*
 * Immutable row linking an order position id to a cached image key and its etag.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class CachedPdfImage (
    val id: Long,
    val etag: String?,
    val key: String?,
    val orderposition_id: Long?
)
