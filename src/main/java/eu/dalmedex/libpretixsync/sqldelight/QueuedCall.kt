/*
 * Database row holding a url, body and idempotency_key, all nullable.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class QueuedCall(
  public val id: Long,
  public val body: String?,
  public val idempotency_key: String?,
  public val url: String?,
)
