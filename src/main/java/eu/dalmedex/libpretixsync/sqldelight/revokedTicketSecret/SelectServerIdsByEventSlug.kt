/*
 * Result row with one nullable server_id; its package separates it from quota's and taxRule's
 * same-named classes.
 */
package eu.dalmedex.libpretixsync.sqldelight.revokedTicketSecret

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
