/*
 * Immutable row pairing an item id with a check-in list id, both nullable.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class CheckInList_Item(
    val ItemId: Long?,
    val CheckInListId: Long?
)
