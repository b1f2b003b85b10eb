/*
 * Pins the column adapters down. Money is stored as a double and comes back as a BigDecimal of
 * scale two. Dates are stored as UTC text with milliseconds. ReceiptPayment.toJSON turns its
 * details string into the payment_data object.
 */
package eu.dalmedex.libpretixsync.sqldelight

import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdaptersTest {
    @Test
    fun moneyDecodesHalfUpToTwoPlaces() {
        // 12.345 rounds half up to 12.35, and 3.0 gains zeros to reach scale two. This matters
        // because BigDecimal equality compares scale as well as value.
        assertEquals(BigDecimal("12.35"), BigDecimalAdapter().decode(12.345))
        assertEquals(BigDecimal("3.00"), BigDecimalAdapter().decode(3.0))
    }

    @Test
    fun moneyRefusesAScaleAboveTwo() {
        assertEquals(1.5, BigDecimalAdapter().encode(BigDecimal("1.5")), 0.0)
        // 1.500 equals 1.5 in value but has scale three, so the scale alone decides the refusal.
        assertThrows(IllegalArgumentException::class.java) { BigDecimalAdapter().encode(BigDecimal("1.500")) }
    }

    @Test
    fun dateIsUtcText() {
        val adapter = JavaUtilDateAdapter()
        // Ten seconds after the epoch, read as UTC, gives Date(10000); a local time zone would
        // shift it.
        assertEquals(Date(10000), adapter.decode("1970-01-01 00:00:10.000"))
        assertEquals("2024-02-29 23:59:58.123", adapter.encode(adapter.decode("2024-02-29 23:59:58.123")))
    }

    @Test
    fun receiptPaymentJson() {
        fun payment(details: String?) = ReceiptPayment(7, BigDecimal("2.50"), details, "cash", 1, "paid")
        val json = payment("{\"card\":\"visa\"}").toJSON()
        assertEquals(7L, json.getLong("id"))
        assertEquals("cash", json.getString("payment_type"))
        assertEquals("visa", json.getJSONObject("payment_data").getString("card"))
        assertEquals(0, payment(null).toJSON().getJSONObject("payment_data").length())
        assertEquals(0, payment("null").toJSON().getJSONObject("payment_data").length())
    }
}
