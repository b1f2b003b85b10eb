/*
 * Stores dates as UTC text in yyyy-MM-dd HH:mm:ss.SSS form and reads them back, keeping the
 * instant to the millisecond.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

class JavaUtilDateAdapter : ColumnAdapter<Date, String> {
    private val df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    override fun decode(databaseValue: String): Date {
        // Text not matching the pattern throws a parse error; for example, "1970-01-01
        // 00:00:00.000" decodes to epoch millisecond 0.
        return Date(LocalDateTime.parse(databaseValue, df).toInstant(ZoneOffset.UTC).toEpochMilli())
    }

    override fun encode(value: Date): String {
        return df.format(Instant.ofEpochMilli(value.time).atZone(ZoneOffset.UTC))
    }
}
