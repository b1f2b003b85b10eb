/*
 * Each instance is one result row carrying just server_id, nullable because the column may hold
 * NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight.blockedTicketSecret

public data class SelectServerIdsByEventSlug(
  public val server_id: Long?,
)
