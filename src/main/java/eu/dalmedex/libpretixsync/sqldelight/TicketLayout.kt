package eu.dalmedex.libpretixsync.sqldelight

public data class TicketLayout(
  public val id: Long,
  public val background_filename: String?,
  public val event_slug: String?,
  public val is_default: Boolean,
  public val json_data: String?,
  public val server_id: Long?,
) {
  /**
   * Fields print in declaration order as name=value, and null values print as "null". json_data is
   * printed in full.
   */
  public override fun toString(): String = buildString {
    append("TicketLayout(")
    append("id=").append(id).append(", ")
    append("background_filename=").append(background_filename).append(", ")
    append("event_slug=").append(event_slug).append(", ")
    append("is_default=").append(is_default).append(", ")
    append("json_data=").append(json_data).append(", ")
    append("server_id=").append(server_id)
    append(")")
  }
}
