/*
 * Holds one tax rule row: local id, event slug, raw JSON, server id.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class TaxRule(
  public val id: Long,
  public val event_slug: String?,
  public val json_data: String?,
  public val server_id: Long?,
)
