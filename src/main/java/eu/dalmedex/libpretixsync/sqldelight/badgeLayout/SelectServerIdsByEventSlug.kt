/*
 * A query result row that holds only a server_id, which is null where the stored column value is
 * NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight.badgeLayout

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
