/*
 * Holds one receipt row as an immutable value, with nullable types for the columns that may be
 * empty, and nests an Adapter that carries the column adapters for its two Date fields.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

/**
 * Being a data class, equals, hashCode and copy use every field; only id, canceled, currency,
 * printed and training are non-null, while open_ and started are nullable Booleans with three
 * states.
 */
data class Receipt(
    val id: Long,
    val additional_text: String?,
    val canceled: Boolean,
    val cashier_name: String?,
    val cashier_numericid: Long?,
    val cashier_userid: String?,
    val chosen_cart_id: String?,
    val closing: Long?,
    val currency: String,
    val datetime_closed: Date?,
    val datetime_opened: Date?,
    val email_to: String?,
    val event_slug: String?,
    val fiscalisation_data: String?,
    val fiscalisation_qr: String?,
    val fiscalisation_text: String?,
    val invoice_name_parts: String?,
    val open_: Boolean?,
    val order_code: String?,
    val order_email: String?,
    val order_phone: String?,
    val payment_data: String?,
    val payment_type: String?,
    val printed: Boolean,
    val server_id: Long?,
    val started: Boolean?,
    val training: Boolean,
    val websecret: String?
) {
    /**
     * SQLDelight needs these to store the two Date columns as text and read them back; a
     * null date skips the adapter.
     */
    class Adapter(
        val datetime_closedAdapter: ColumnAdapter<Date, String>,
        val datetime_openedAdapter: ColumnAdapter<Date, String>
    )
}
