/*
 * Result row of a query returning nullable id and CheckInListId pairs.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectItemIdsForList(
  public val id: Long?,
  public val CheckInListId: Long?,
)
