/*
 * Database row of an order; checkin_attention is required, while valid_if_pending is a nullable
 * Boolean, so reading it needs a null check.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class Orders(
  public val id: Long,
  public val checkin_attention: Boolean,
  public val checkin_text: String?,
  public val code: String?,
  public val deleteAfterTimestamp: Long?,
  public val email: String?,
  public val event_slug: String?,
  public val json_data: String?,
  public val status: String?,
  public val valid_if_pending: Boolean?,
)
