/*
 * A result row with a single nullable server_id and no other fields, so equality compares only
 * that value.
 */
package eu.dalmedex.libpretixsync.sqldelight.checkInList

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
