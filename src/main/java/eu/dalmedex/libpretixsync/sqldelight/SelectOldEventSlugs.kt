/*
 * Result row of a query yielding one nullable event_slug per row.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectOldEventSlugs(
  public val event_slug: String?,
)
