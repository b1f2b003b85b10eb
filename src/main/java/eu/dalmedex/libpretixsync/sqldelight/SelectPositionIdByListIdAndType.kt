/*
 * Result row holding a single nullable position value from its query.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectPositionIdByListIdAndType(
  public val position: Long?,
)
