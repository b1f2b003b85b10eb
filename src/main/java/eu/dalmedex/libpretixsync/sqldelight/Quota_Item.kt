/*
 * Pairs one quota id with one item id; either may be null.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class Quota_Item (
        val QuotaId: Long?,
        val ItemId: Long?
)
