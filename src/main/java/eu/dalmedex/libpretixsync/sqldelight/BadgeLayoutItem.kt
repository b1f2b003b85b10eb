/*
 * Database row holding item and layout ids, each nullable; only id always has a value.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class BadgeLayoutItem(
  public val id: Long,
  public val item: Long?,
  public val json_data: String?,
  public val layout: Long?,
  public val server_id: Long?,
)
