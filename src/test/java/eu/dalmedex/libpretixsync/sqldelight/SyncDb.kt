/*
 * Helpers for the database tests. syncDb gives each caller a private in-memory SQLite database
 * built like the app's. sample fills any row data class by reflection, so a test can insert its
 * fields, read the row back and compare whole values.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.math.BigDecimal
import java.util.Date
import java.util.Properties

/**
 * A fresh in-memory sync database with the schema created and the real column adapters; with
 * [foreignKeys] SQLite enforces the schema's references and their cascades, as the app opens it.
 */
internal fun syncDb(foreignKeys: Boolean = false): SyncDatabase {
    // The flag reaches the SQLite JDBC connection as text. When it is false, rows may point at
    // parent rows that do not exist.
    val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties().apply { put("foreign_keys", "$foreignKeys") })
    // The in-memory database starts empty, so the tables must exist before any query runs.
    SyncDatabase.Schema.create(driver)
    val date = JavaUtilDateAdapter()
    val money = BigDecimalAdapter()
    // Each adapter takes its table's adapted columns in order; for example, ReceiptLine takes two
    // dates, then seven money columns.
    return SyncDatabase(
        driver,
        CheckIn.Adapter(date, date),
        Closing.Adapter(money, date, money, money),
        Discount.Adapter(date, date),
        Event.Adapter(date, date),
        QueuedCheckIn.Adapter(date, date),
        Receipt.Adapter(date, date),
        ReceiptLine.Adapter(date, date, money, money, money, money, money, money, money),
        ReceiptPayment.Adapter(money),
        ReusableMedium.Adapter(date),
        SubEvent.Adapter(date, date),
    )
}

/**
 * A row whose every field holds a value of its own (field n: 100 + n, "sn", n.25, a date n ms
 * apart, booleans alternating), so a column read or written at a wrong place shows; the first
 * field is [id].
 */
internal fun <T> sample(cls: Class<T>, id: Long = 1): T {
    // The constructor with the most parameters is taken, so every column gets a value.
    val ctor = cls.constructors.maxByOrNull { it.parameterCount }!!
    val args = ctor.parameterTypes.mapIndexed { i, t ->
        when (t) {
            // With id 2 a second row differs from the first only in id; the field at index 3 holds
            // 103.
            java.lang.Long.TYPE, java.lang.Long::class.java -> if (i == 0) id else 100L + i
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> i % 2 == 0
            String::class.java -> "s$i"
            BigDecimal::class.java -> BigDecimal("$i.25")
            Date::class.java -> Date(1_700_000_000_000 + i)
            else -> error("no sample for $t")
        }
    }
    // newInstance returns Any; cast checks the result against T.
    return cls.cast(ctor.newInstance(*args.toTypedArray()))
}
