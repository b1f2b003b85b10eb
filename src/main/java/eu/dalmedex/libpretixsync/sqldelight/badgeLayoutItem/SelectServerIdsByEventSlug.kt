/*
 * A single-column result row whose server_id is Long? so that a NULL column value arrives as null.
 */
package eu.dalmedex.libpretixsync.sqldelight.badgeLayoutItem

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
