package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

public data class ReusableMedium(
  public val id: Long,
  public val active: Boolean,
  public val customer_id: Long?,
  public val expires: Date?,
  public val identifier: String?,
  public val json_data: String?,
  public val linked_giftcard_id: Long?,
  public val server_id: Long?,
  public val type: String?,
) {
  /**
   * Converts between Date and the text stored in the expires column.
   */
  public class Adapter(
    public val expiresAdapter: ColumnAdapter<Date, String>,
  )
}
