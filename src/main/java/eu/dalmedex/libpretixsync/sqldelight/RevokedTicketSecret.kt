/*
 * Database row of a revoked secret; created is kept as nullable text, not as a date.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class RevokedTicketSecret(
  public val id: Long,
  public val created: String?,
  public val event_slug: String?,
  public val json_data: String?,
  public val secret: String?,
  public val server_id: Long?,
)
