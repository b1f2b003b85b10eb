/*
 * A single-column result row; server_id maps a NULL column to null instead of a number.
 */
package eu.dalmedex.libpretixsync.sqldelight.itemCategory

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
