@file:JvmName("BigDecimalAdapterKt")

package eu.dalmedex.libpretixsync.sqldelight

import java.math.BigDecimal
import java.math.RoundingMode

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
