/*
 * Result row of a query yielding one nullable public_id per row.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectPublicIds(
  public val public_id: Long?,
)
