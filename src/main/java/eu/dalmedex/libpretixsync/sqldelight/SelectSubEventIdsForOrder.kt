/*
 * Result row of a query yielding one nullable subevent_id per row.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectSubEventIdsForOrder(
  public val subevent_id: Long?,
)
