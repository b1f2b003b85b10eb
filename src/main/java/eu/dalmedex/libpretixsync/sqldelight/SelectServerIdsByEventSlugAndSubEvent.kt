/*
 * Result row of a query yielding one nullable server_id per row.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectServerIdsByEventSlugAndSubEvent(
  public val server_id: Long?,
)
