/*
 * Pairs a ReusableMedium id with an OrderPosition id, linking the two.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class ReusableMedium_OrderPosition(
  public val ReusableMediumId: Long,
  public val OrderPositionId: Long,
)
