/*
 * Reads and writes rows of the Closing table through an SqlDriver, converting the money columns
 * between BigDecimal and Double and the timestamp between Date and String with the adapters held
 * in ClosingAdapter. Each of the three lookups comes in two forms: a generic one that hands the
 * fifteen decoded columns to a caller's mapper, and a convenience one that builds a Closing from
 * them. The queries are lazy Query objects that listen on the "Closing" table. After writing,
 * insert and updateServerId notify that table, so every live query over it is told to re-run.
 * Column positions in each SELECT must match the cursor indexes the mappers read.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import java.math.BigDecimal
import java.util.Date

/**
 * The driver comes from TransacterImpl, which also supplies notifyQueries; the adapter is the only
 * converter for the BigDecimal and Date columns, so reads and writes stay symmetric only while
 * both sides use it.
 */
public class ClosingQueries(
  driver: SqlDriver,
  private val ClosingAdapter: Closing.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds a query for rows whose id equals the argument, with columns passed to the mapper in
   * SELECT order. Index 0 (id) and index 11 (open) are forced non-null with !!, so a NULL in
   * either column throws when the row is read. Nullable columns go through their adapter only when
   * present; a NULL payment_sum, for example, stays null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    cash_counted: BigDecimal?,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    datetime: Date?,
    dsfinvk_uploaded: Boolean?,
    first_receipt: Long?,
    invoice_settings: String?,
    json_data: String?,
    last_receipt: Long?,
    open: Boolean,
    payment_sum: BigDecimal?,
    payment_sum_cash: BigDecimal?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getDouble(1)?.let { ClosingAdapter.cash_countedAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5)?.let { ClosingAdapter.datetimeAdapter.decode(it) },
      cursor.getBoolean(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10),
      cursor.getBoolean(11)!!,
      cursor.getDouble(12)?.let { ClosingAdapter.payment_sumAdapter.decode(it) },
      cursor.getDouble(13)?.let { ClosingAdapter.payment_sum_cashAdapter.decode(it) },
      cursor.getLong(14)
    )
  }

  /**
   * The lambda names its first parameter id_ so it does not shadow the outer id argument; values
   * reach the Closing constructor in column order.
   */
  public fun selectById(id: Long): Query<Closing> = selectById(id) { id_, cash_counted, cashier_name, cashier_numericid, cashier_userid, datetime, dsfinvk_uploaded, first_receipt, invoice_settings, json_data, last_receipt, open, payment_sum, payment_sum_cash, server_id ->
    Closing(
      id_,
      cash_counted,
      cashier_name,
      cashier_numericid,
      cashier_userid,
      datetime,
      dsfinvk_uploaded,
      first_receipt,
      invoice_settings,
      json_data,
      last_receipt,
      open,
      payment_sum,
      payment_sum_cash,
      server_id
    )
  }

  /**
   * Uses the same column mapping as selectById, but the WHERE clause changes with whether
   * server_id is null; see SelectByServerIdQuery.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    cash_counted: BigDecimal?,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    datetime: Date?,
    dsfinvk_uploaded: Boolean?,
    first_receipt: Long?,
    invoice_settings: String?,
    json_data: String?,
    last_receipt: Long?,
    open: Boolean,
    payment_sum: BigDecimal?,
    payment_sum_cash: BigDecimal?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getDouble(1)?.let { ClosingAdapter.cash_countedAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5)?.let { ClosingAdapter.datetimeAdapter.decode(it) },
      cursor.getBoolean(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10),
      cursor.getBoolean(11)!!,
      cursor.getDouble(12)?.let { ClosingAdapter.payment_sumAdapter.decode(it) },
      cursor.getDouble(13)?.let { ClosingAdapter.payment_sum_cashAdapter.decode(it) },
      cursor.getLong(14)
    )
  }

  public fun selectByServerId(server_id: Long?): Query<Closing> = selectByServerId(server_id) {
      // server_id_ avoids shadowing the function's server_id parameter.
      id, cash_counted, cashier_name, cashier_numericid, cashier_userid, datetime, dsfinvk_uploaded, first_receipt, invoice_settings, json_data, last_receipt, open, payment_sum, payment_sum_cash, server_id_ ->
    Closing(
      id,
      cash_counted,
      cashier_name,
      cashier_numericid,
      cashier_userid,
      datetime,
      dsfinvk_uploaded,
      first_receipt,
      invoice_settings,
      json_data,
      last_receipt,
      open,
      payment_sum,
      payment_sum_cash,
      server_id_
    )
  }

  /**
   * There is nothing to bind, so the stock Query factory is enough, and it registers on the
   * "Closing" table by itself. It matches rows where open is false and server_id is NULL. Once
   * updateServerId gives such a row a non-null server_id, the row drops out of this result.
   */
  public fun <T : Any> selectClosedWithoutServerId(mapper: (
    id: Long,
    cash_counted: BigDecimal?,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    datetime: Date?,
    dsfinvk_uploaded: Boolean?,
    first_receipt: Long?,
    invoice_settings: String?,
    json_data: String?,
    last_receipt: Long?,
    open: Boolean,
    payment_sum: BigDecimal?,
    payment_sum_cash: BigDecimal?,
    server_id: Long?,
  ) -> T): Query<T> = Query(797353552, arrayOf("Closing"), driver, "Closing.sq",
      "selectClosedWithoutServerId",
      """
      |SELECT Closing.id, Closing.cash_counted, Closing.cashier_name, Closing.cashier_numericid, Closing.cashier_userid, Closing.datetime, Closing.dsfinvk_uploaded, Closing.first_receipt, Closing.invoice_settings, Closing.json_data, Closing.last_receipt, Closing.open, Closing.payment_sum, Closing.payment_sum_cash, Closing.server_id
      |FROM Closing
      |WHERE
      |    CAST(open AS INTEGER) = 0
      |    AND server_id IS NULL""".trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getDouble(1)?.let { ClosingAdapter.cash_countedAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5)?.let { ClosingAdapter.datetimeAdapter.decode(it) },
      cursor.getBoolean(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10),
      cursor.getBoolean(11)!!,
      cursor.getDouble(12)?.let { ClosingAdapter.payment_sumAdapter.decode(it) },
      cursor.getDouble(13)?.let { ClosingAdapter.payment_sum_cashAdapter.decode(it) },
      cursor.getLong(14)
    )
  }

  public fun selectClosedWithoutServerId(): Query<Closing> = selectClosedWithoutServerId {
      id, cash_counted, cashier_name, cashier_numericid, cashier_userid, datetime, dsfinvk_uploaded, first_receipt, invoice_settings, json_data, last_receipt, open, payment_sum, payment_sum_cash, server_id ->
    Closing(
      id,
      cash_counted,
      cashier_name,
      cashier_numericid,
      cashier_userid,
      datetime,
      dsfinvk_uploaded,
      first_receipt,
      invoice_settings,
      json_data,
      last_receipt,
      open,
      payment_sum,
      payment_sum_cash,
      server_id
    )
  }

  /**
   * Inserts one row and leaves id to the database. The returned value is the driver's count of
   * affected rows, not the new id.
   */
  public fun insert(
    cash_counted: BigDecimal?,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    datetime: Date?,
    dsfinvk_uploaded: Boolean?,
    first_receipt: Long?,
    invoice_settings: String?,
    json_data: String?,
    last_receipt: Long?,
    open_: Boolean,
    payment_sum: BigDecimal?,
    payment_sum_cash: BigDecimal?,
    server_id: Long?,
  ): QueryResult<Long> {
    // The 14 must equal both the number of ? placeholders and the number of bind calls below. The
    // integer identifier lets the driver reuse the prepared statement.
    val result = driver.execute(173997863, """
        |INSERT INTO Closing (
        |    cash_counted,
        |    cashier_name,
        |    cashier_numericid,
        |    cashier_userid,
        |    datetime,
        |    dsfinvk_uploaded,
        |    first_receipt,
        |    invoice_settings,
        |    json_data,
        |    last_receipt,
        |    open,
        |    payment_sum,
        |    payment_sum_cash,
        |    server_id
        |) VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)""".trimMargin(), 14) {
          // Bind indexes are zero-based and follow the column list. Nulls pass straight through,
          // and a non-null BigDecimal is encoded to Double before binding.
          bindDouble(0, cash_counted?.let { ClosingAdapter.cash_countedAdapter.encode(it) })
          bindString(1, cashier_name)
          bindLong(2, cashier_numericid)
          bindString(3, cashier_userid)
          // The stored text is whatever datetimeAdapter produces, and the selects decode it with
          // the same adapter, so the two directions must stay paired.
          bindString(4, datetime?.let { ClosingAdapter.datetimeAdapter.encode(it) })
          bindBoolean(5, dsfinvk_uploaded)
          bindLong(6, first_receipt)
          bindString(7, invoice_settings)
          bindString(8, json_data)
          bindLong(9, last_receipt)
          bindBoolean(10, open_)
          bindDouble(11, payment_sum?.let { ClosingAdapter.payment_sumAdapter.encode(it) })
          bindDouble(12, payment_sum_cash?.let { ClosingAdapter.payment_sum_cashAdapter.encode(it) })
          bindLong(13, server_id)
        }
    // This runs after the write, so listeners that the queries here registered on "Closing" re-run
    // and see the new row.
    notifyQueries(173997863) { emit ->
      emit("Closing")
    }
    return result
  }

  /**
   * Sets server_id on the row with the given id. Passing null clears it, which puts a closed row
   * back into the results of selectClosedWithoutServerId. The result is the affected row count,
   * which is 0 when no row has that id.
   */
  public fun updateServerId(server_id: Long?, id: Long): QueryResult<Long> {
    val result = driver.execute(-932501995, """
        |UPDATE Closing
        |SET
        |    server_id = ?
        |WHERE id = ?""".trimMargin(), 2) {
          bindLong(0, server_id)
          bindLong(1, id)
        }
    notifyQueries(-932501995) { emit ->
      emit("Closing")
    }
    return result
  }

  /**
   * Keeps the id to bind and leaves row decoding to the mapper given to Query. Its listener
   * methods tie it to change notifications for the "Closing" table.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Closing", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Closing", listener = listener)
    }

    /**
     * Runs on every execution of the query, binding the stored id into the single placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(448953436, """
    |SELECT Closing.id, Closing.cash_counted, Closing.cashier_name, Closing.cashier_numericid, Closing.cashier_userid, Closing.datetime, Closing.dsfinvk_uploaded, Closing.first_receipt, Closing.invoice_settings, Closing.json_data, Closing.last_receipt, Closing.open, Closing.payment_sum, Closing.payment_sum_cash, Closing.server_id
    |FROM Closing
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "Closing.sq:selectById"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Closing", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Closing", listener = listener)
    }

    /**
     * The identifier is null, so the driver keeps no cached statement for this SQL, because the
     * text changes with server_id. In SQL, "= NULL" never matches, so a null server_id switches
     * the operator to IS. For example, 42 gives "WHERE server_id = ?" bound to 42, while null
     * gives "WHERE server_id IS ?" bound to NULL, which matches rows with no server id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Closing.id, Closing.cash_counted, Closing.cashier_name, Closing.cashier_numericid, Closing.cashier_userid, Closing.datetime, Closing.dsfinvk_uploaded, Closing.first_receipt, Closing.invoice_settings, Closing.json_data, Closing.last_receipt, Closing.open, Closing.payment_sum, Closing.payment_sum_cash, Closing.server_id
    |FROM Closing
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // bindLong accepts null, which is what the IS form relies on.
      bindLong(0, server_id)
    }

    override fun toString(): String = "Closing.sq:selectByServerId"
  }
}
