/*
 * Holds one TicketLayout row as an immutable value; nullable columns are nullable properties.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class TicketLayout(
  public val id: Long,
  public val background_filename: String?,
  public val event_slug: String?,
  public val is_default: Boolean,
  public val json_data: String?,
  public val server_id: Long?,
)
