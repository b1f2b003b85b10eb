/*
 * Immutable value for one QueuedOrder row, where every column except id is nullable.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class QueuedOrder(
  public val id: Long,
  public val error: String?,
  public val event_slug: String?,
  public val idempotency_key: String?,
  public val locked: Boolean?,
  public val payload: String?,
  public val receipt: Long?,
)
