/*
 * A result row made of one server_id, which is null where the selected column holds NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight.question

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
