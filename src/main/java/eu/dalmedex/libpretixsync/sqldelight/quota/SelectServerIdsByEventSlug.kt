/*
 * Quota query result row with one nullable server_id; its package keeps it apart from same-named
 * classes.
 */
package eu.dalmedex.libpretixsync.sqldelight.quota

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
