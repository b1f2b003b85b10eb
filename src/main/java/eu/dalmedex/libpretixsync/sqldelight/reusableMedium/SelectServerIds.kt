/*
 * Result row with one nullable server_id; its package separates it from subEvent's same-named
 * class.
 */
package eu.dalmedex.libpretixsync.sqldelight.reusableMedium

public data class SelectServerIds(
  public val server_id: Long?,
)
