/*
 * Database row of one order position; order_ref, item, subevent_id and variation_id are plain
 * nullable Long columns, and only id is required.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class OrderPosition(
  public val id: Long,
  public val attendee_email: String?,
  public val attendee_name: String?,
  public val item: Long?,
  public val json_data: String?,
  public val order_ref: Long?,
  public val positionid: Long?,
  public val secret: String?,
  public val server_id: Long?,
  public val subevent_id: Long?,
  public val variation_id: Long?,
)
