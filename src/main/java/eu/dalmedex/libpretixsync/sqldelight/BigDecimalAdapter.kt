package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Should be used for all columns that represent monetary values. This adapter scales the value
 * during decoding and encodes only values of scale <= 2.
 */
class BigDecimalAdapter : ColumnAdapter<BigDecimal, Double> {
    /**
     * Decoding rounds half up to two places. For example, a stored 12.345 decodes as 12.35.
     */
    override fun decode(databaseValue: Double) =
        BigDecimal.valueOf(databaseValue).setScale(2, RoundingMode.HALF_UP)
    override fun encode(value: BigDecimal): Double {
        // The scale decides, not the numeric value: 1.5 passes, but 1.500 (scale 3) throws.
        if (value.scale() > 2) {
            throw IllegalArgumentException("Should not store value $value in database, too much precision")
        }

        return value.toDouble()
    }
}

/**
 * Util function for manually scaling (half up) a plain double value into a scaled BigDecimal one.
 */
fun Double.toScaledBigDecimal(): BigDecimal =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP)

/**
 * Util function for manually scaling (half up) a plain double value into a scaled BigDecimal one, or
 * zero in case of null.
 */
fun Double?.toScaledBigDecimalOrZero(): BigDecimal =
    this?.let { BigDecimal.valueOf(it) }?.setScale(2, RoundingMode.HALF_UP)
        ?: BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
