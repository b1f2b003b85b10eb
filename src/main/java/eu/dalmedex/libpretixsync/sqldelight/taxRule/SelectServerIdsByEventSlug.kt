/*
 * Result row with one nullable server_id; its package separates it from quota's same-named class.
 */
package eu.dalmedex.libpretixsync.sqldelight.taxRule

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
