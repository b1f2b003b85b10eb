/*
 * Runs the SQL for the ReceiptPayment table: two lookups that return Query objects and one insert.
 * Each select builds a private Query subclass that keeps its parameter, binds it on every
 * execution, and turns cursor rows into values through a caller's mapper or into ReceiptPayment.
 * Those queries register listeners under the table name, and insert notifies that same name after
 * writing, so listening queries are told to re-run. Amounts pass through the adapter between
 * BigDecimal and Double in both directions.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.math.BigDecimal

/**
 * All selects and the insert use this adapter to encode and decode the amount column.
 */
class ReceiptPaymentQueries(
    driver: SqlDriver,
    private val ReceiptPaymentAdapter: ReceiptPayment.Adapter,
) : TransacterImpl(driver) {
    /**
     * Cursor columns are read by position 0 to 5, matching the SELECT order; id is asserted
     * non-null, and a null amount skips the adapter.
     */
    public fun <T : Any> selectById(id: Long, mapper: (
        id: Long,
        amount: BigDecimal?,
        detailsJson: String?,
        payment_type: String?,
        receipt: Long?,
        status: String?,
    ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getDouble(1)?.let { ReceiptPaymentAdapter.amountAdapter.decode(it) },
            cursor.getString(2),
            cursor.getString(3),
            cursor.getLong(4),
            cursor.getString(5)
        )
    }

    public fun selectById(id: Long): Query<ReceiptPayment> = selectById(id) {
            id, amount, detailsJson, payment_type, receipt, status ->
        ReceiptPayment(
            id,
            amount,
            detailsJson,
            payment_type,
            receipt,
            status
        )
    }

    /**
     * Uses the same positional column mapping as selectById; receipt_id may be null to find
     * payments that have no receipt.
     */
    public fun <T : Any> selectForReceiptId(receipt_id: Long?, mapper: (
        id: Long,
        amount: BigDecimal?,
        detailsJson: String?,
        payment_type: String?,
        receipt: Long?,
        status: String?,
    ) -> T): Query<T> = SelectForReceiptIdQuery(receipt_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getDouble(1)?.let { ReceiptPaymentAdapter.amountAdapter.decode(it) },
            cursor.getString(2),
            cursor.getString(3),
            cursor.getLong(4),
            cursor.getString(5)
        )
    }

    public fun selectForReceiptId(receipt_id: Long?): Query<ReceiptPayment> =
        selectForReceiptId(receipt_id) { id, amount, detailsJson, payment_type, receipt, status ->
            ReceiptPayment(
                id,
                amount,
                detailsJson,
                payment_type,
                receipt,
                status
            )
        }

    /**
     * Returns the driver's result, which carries the number of rows changed; id is not in the
     * column list and is never bound here.
     */
    public fun insert(
        amount: BigDecimal?,
        detailsJson: String?,
        payment_type: String?,
        receipt: Long?,
        status: String?,
    ): QueryResult<Long> {
        val result = driver.execute(
            -1117914646,
            """
            |INSERT INTO ReceiptPayment (
            |    amount,
            |    detailsJson,
            |    payment_type,
            |    receipt,
            |    status
            |) VALUES (
            |    ?,
            |    ?,
            |    ?,
            |    ?,
            |    ?
            |)
            """.trimMargin(),
            5
        ) {
            // Bind indices 0 to 4 follow the column list order; a null amount is bound as SQL NULL
            // without calling the encoder.
            bindDouble(0, amount?.let { ReceiptPaymentAdapter.amountAdapter.encode(it) })
            bindString(1, detailsJson)
            bindString(2, payment_type)
            bindLong(3, receipt)
            bindString(4, status)
        }
        // Uses the statement's identifier and emits the table name, the key the select queries
        // listen on, so their listeners fire after the insert.
        notifyQueries(-1117914646) { emit ->
            emit("ReceiptPayment")
        }
        return result
    }

    /**
     * Keeps the id so each execution re-binds it; listeners are keyed by table name, not by id, so
     * any insert notifies this query.
     */
    private inner class SelectByIdQuery<out T : Any>(
        public val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener): Unit = driver.addListener("ReceiptPayment",
            listener = listener)
        override fun removeListener(listener: Listener): Unit = driver.removeListener("ReceiptPayment",
            listener = listener)
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                -328180321,
                """
                |SELECT ReceiptPayment.id, ReceiptPayment.amount, ReceiptPayment.detailsJson, ReceiptPayment.payment_type, ReceiptPayment.receipt, ReceiptPayment.status
                |FROM ReceiptPayment
                |WHERE id = ?
                """.trimMargin(),
                mapper,
                1
            ) {
                bindLong(0, id)
            }

        override fun toString(): String = "ReceiptPayment.sq:selectById"
    }

    /**
     * The SQL depends on receipt_id: null gives WHERE receipt IS ?, matching NULL rows, while 7
     * gives WHERE receipt = ? bound to 7; a plain = compared with NULL would match nothing.
     */
    private inner class SelectForReceiptIdQuery<out T : Any>(
        public val receipt_id: Long?,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener): Unit = driver.addListener("ReceiptPayment",
            listener = listener)
        override fun removeListener(listener: Listener): Unit =
            driver.removeListener("ReceiptPayment", listener = listener)
        /**
         * Passes a null identifier because the statement text changes with receipt_id, so one
         * cached prepared-statement id cannot cover both forms.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                null,
                """
                |SELECT ReceiptPayment.id, ReceiptPayment.amount, ReceiptPayment.detailsJson, ReceiptPayment.payment_type, ReceiptPayment.receipt, ReceiptPayment.status
                |FROM ReceiptPayment
                |WHERE receipt ${ if (receipt_id == null) "IS" else "=" } ?
                """.trimMargin(),
                mapper,
                1
            ) {
                // bindLong accepts null, so the IS form binds NULL directly.
                bindLong(0, receipt_id)
            }

        override fun toString(): String = "ReceiptPayment.sq:selectForReceiptId"
    }
}
