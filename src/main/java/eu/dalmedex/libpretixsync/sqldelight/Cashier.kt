/*
 * Immutable row for a cashier: active flag, name, PIN, NFC UID, user id and JSON.
 */
package eu.dalmedex.libpretixsync.sqldelight

data class Cashier (
    val id: Long,
    val active: Boolean,
    val json_data: String?,
    val name: String?,
    val pin: String?,
    val nfc_uid: String?,
    val server_id: Long?,
    val userid: String?
)
