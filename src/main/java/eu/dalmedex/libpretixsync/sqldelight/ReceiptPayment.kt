/*
 * Holds one stored receipt payment row; the nested Adapter converts only the amount column,
 * between BigDecimal and a Double column.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal

/**
 * Payment for a receipt
 */
data class ReceiptPayment (
    val id: Long,
    val amount: BigDecimal?,
    val detailsJson: String?,
    val payment_type: String?,
    val receipt: Long?,
    val status: String?,
) {
    class Adapter(
        val amountAdapter: ColumnAdapter<BigDecimal, Double>,
    )
}
