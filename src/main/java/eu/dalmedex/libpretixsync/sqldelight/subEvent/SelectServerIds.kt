/*
 * Result row with one nullable server_id; its package separates it from reusableMedium's
 * same-named class.
 */
package eu.dalmedex.libpretixsync.sqldelight.subEvent

public data class SelectServerIds(
  public val server_id: Long?,
)
