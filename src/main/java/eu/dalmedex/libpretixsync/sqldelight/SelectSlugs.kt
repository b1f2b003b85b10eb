/*
 * Result row of a query yielding one nullable slug per row.
 */
package eu.dalmedex.libpretixsync.sqldelight

public data class SelectSlugs(
  public val slug: String?,
)
