/*
 * A one-column result row: server_id is null whenever the selected value is SQL NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight.cashier

public data class SelectServerIds(
  public val server_id: Long?,
)
