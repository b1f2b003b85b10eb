/*
 * Runs typed SQL against the Receipt table through an SqlDriver: two reads turn each 28-column row
 * into a value the caller chooses, and four writes insert or patch rows. Each read builds a Query
 * whose cursor lambda reads columns by position, decodes the two date columns through the adapter,
 * and hands the values to a mapper. The overloads without a mapper use the Receipt constructor as
 * that mapper. Each write binds its arguments, runs the statement, then calls notifyQueries with
 * the table name so that listeners on Receipt queries re-run. Column position in each SELECT,
 * parameter order in each mapper and bind index in the INSERT must stay aligned.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

/**
 * Holds the driver through TransacterImpl, which also supplies notifyQueries, and the
 * Receipt.Adapter. The adapter's two date adapters convert between Date and the stored string in
 * both directions, and the same adapter is used for reading and writing. Any change to its
 * encoding must still decode rows that are already stored.
 */
class ReceiptQueries(
  driver: SqlDriver,
  private val ReceiptAdapter: Receipt.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds, without running, a query for rows whose id equals the argument. The cursor lambda
   * reads columns by SELECT position: for example, index 9 holds datetime_closed as a string,
   * which is decoded to Date only when non-null. The !! reads on id, canceled, currency, printed
   * and training throw NullPointerException if a stored row has NULL in that column.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    additional_text: String?,
    canceled: Boolean,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    chosen_cart_id: String?,
    closing: Long?,
    currency: String,
    datetime_closed: Date?,
    datetime_opened: Date?,
    email_to: String?,
    event_slug: String?,
    fiscalisation_data: String?,
    fiscalisation_qr: String?,
    fiscalisation_text: String?,
    invoice_name_parts: String?,
    open: Boolean?,
    order_code: String?,
    order_email: String?,
    order_phone: String?,
    payment_data: String?,
    payment_type: String?,
    printed: Boolean,
    server_id: Long?,
    started: Boolean?,
    training: Boolean,
    websecret: String?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)!!,
      cursor.getString(9)?.let { ReceiptAdapter.datetime_closedAdapter.decode(it) },
      cursor.getString(10)?.let { ReceiptAdapter.datetime_openedAdapter.decode(it) },
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getBoolean(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getBoolean(23)!!,
      cursor.getLong(24),
      cursor.getBoolean(25),
      cursor.getBoolean(26)!!,
      cursor.getString(27)
    )
  }

  /**
   * Same lookup, with each row passed in column order to the Receipt constructor.
   */
  public fun selectById(id: Long): Query<Receipt> = selectById(id) { id_, additional_text, canceled,
      cashier_name, cashier_numericid, cashier_userid, chosen_cart_id, closing, currency,
      datetime_closed, datetime_opened, email_to, event_slug, fiscalisation_data, fiscalisation_qr,
      fiscalisation_text, invoice_name_parts, open, order_code, order_email, order_phone,
      payment_data, payment_type, printed, server_id, started, training, websecret ->
    Receipt(
      id_,
      additional_text,
      canceled,
      cashier_name,
      cashier_numericid,
      cashier_userid,
      chosen_cart_id,
      closing,
      currency,
      datetime_closed,
      datetime_opened,
      email_to,
      event_slug,
      fiscalisation_data,
      fiscalisation_qr,
      fiscalisation_text,
      invoice_name_parts,
      open,
      order_code,
      order_email,
      order_phone,
      payment_data,
      payment_type,
      printed,
      server_id,
      started,
      training,
      websecret
    )
  }

  /**
   * Lists receipts whose open is false and whose server_id is NULL. The CAST compares open
   * numerically with 0. A row whose open is NULL gives NULL = 0, which is not true, so it is
   * excluded, as is any row with open true. The query is registered on table Receipt, so any write
   * here that notifies that table makes it re-run for its listeners.
   */
  public fun <T : Any> selectClosedWithoutServerId(mapper: (
    id: Long,
    additional_text: String?,
    canceled: Boolean,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    chosen_cart_id: String?,
    closing: Long?,
    currency: String,
    datetime_closed: Date?,
    datetime_opened: Date?,
    email_to: String?,
    event_slug: String?,
    fiscalisation_data: String?,
    fiscalisation_qr: String?,
    fiscalisation_text: String?,
    invoice_name_parts: String?,
    open: Boolean?,
    order_code: String?,
    order_email: String?,
    order_phone: String?,
    payment_data: String?,
    payment_type: String?,
    printed: Boolean,
    server_id: Long?,
    started: Boolean?,
    training: Boolean,
    websecret: String?,
  ) -> T): Query<T> = Query(756588653, arrayOf("Receipt"), driver, "Receipt.sq",
      "selectClosedWithoutServerId",
      """
      |SELECT Receipt.id, Receipt.additional_text, Receipt.canceled, Receipt.cashier_name, Receipt.cashier_numericid, Receipt.cashier_userid, Receipt.chosen_cart_id, Receipt.closing, Receipt.currency, Receipt.datetime_closed, Receipt.datetime_opened, Receipt.email_to, Receipt.event_slug, Receipt.fiscalisation_data, Receipt.fiscalisation_qr, Receipt.fiscalisation_text, Receipt.invoice_name_parts, Receipt.open, Receipt.order_code, Receipt.order_email, Receipt.order_phone, Receipt.payment_data, Receipt.payment_type, Receipt.printed, Receipt.server_id, Receipt.started, Receipt.training, Receipt.websecret
      |FROM Receipt
      |WHERE
      |    CAST(open AS INTEGER) = 0
      |    AND server_id IS NULL
      """.trimMargin()
  ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)!!,
      cursor.getString(9)?.let { ReceiptAdapter.datetime_closedAdapter.decode(it) },
      cursor.getString(10)?.let { ReceiptAdapter.datetime_openedAdapter.decode(it) },
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getBoolean(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getBoolean(23)!!,
      cursor.getLong(24),
      cursor.getBoolean(25),
      cursor.getBoolean(26)!!,
      cursor.getString(27)
    )
  }

  /**
   * Overload that maps each closed row without a server_id straight to a Receipt.
   */
  public fun selectClosedWithoutServerId(): Query<Receipt> = selectClosedWithoutServerId { id,
      additional_text, canceled, cashier_name, cashier_numericid, cashier_userid, chosen_cart_id,
      closing, currency, datetime_closed, datetime_opened, email_to, event_slug,
      fiscalisation_data, fiscalisation_qr, fiscalisation_text, invoice_name_parts, open,
      order_code, order_email, order_phone, payment_data, payment_type, printed, server_id,
      started, training, websecret ->
    Receipt(
      id,
      additional_text,
      canceled,
      cashier_name,
      cashier_numericid,
      cashier_userid,
      chosen_cart_id,
      closing,
      currency,
      datetime_closed,
      datetime_opened,
      email_to,
      event_slug,
      fiscalisation_data,
      fiscalisation_qr,
      fiscalisation_text,
      invoice_name_parts,
      open,
      order_code,
      order_email,
      order_phone,
      payment_data,
      payment_type,
      printed,
      server_id,
      started,
      training,
      websecret
    )
  }

  /**
   * Inserts one row with all 28 columns given explicitly, including id, which may be null.
   * Nullable Kotlin values bind as SQL NULL. If the driver throws, for example on a constraint
   * violation, notifyQueries is never reached, so listeners are not told.
   */
  public fun insert(
    id: Long?,
    additional_text: String?,
    canceled: Boolean,
    cashier_name: String?,
    cashier_numericid: Long?,
    cashier_userid: String?,
    chosen_cart_id: String?,
    closing: Long?,
    currency: String,
    datetime_closed: Date?,
    datetime_opened: Date?,
    email_to: String?,
    event_slug: String?,
    fiscalisation_data: String?,
    fiscalisation_qr: String?,
    fiscalisation_text: String?,
    invoice_name_parts: String?,
    open: Boolean?,
    order_code: String?,
    order_email: String?,
    order_phone: String?,
    payment_data: String?,
    payment_type: String?,
    printed: Boolean,
    server_id: Long?,
    started: Boolean?,
    training: Boolean,
    websecret: String?,
  ): QueryResult<Long> {
    // The trailing 28 is the parameter count and must equal both the number of ? markers and the
    // number of binds below.
    val result = driver.execute(-1477686038, """
        |INSERT INTO Receipt (
        |    id,
        |    additional_text,
        |    canceled,
        |    cashier_name,
        |    cashier_numericid,
        |    cashier_userid,
        |    chosen_cart_id,
        |    closing,
        |    currency,
        |    datetime_closed,
        |    datetime_opened,
        |    email_to,
        |    event_slug,
        |    fiscalisation_data,
        |    fiscalisation_qr,
        |    fiscalisation_text,
        |    invoice_name_parts,
        |    open,
        |    order_code,
        |    order_email,
        |    order_phone,
        |    payment_data,
        |    payment_type,
        |    printed,
        |    server_id,
        |    started,
        |    training,
        |    websecret
        |)
        |VALUES (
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
        |    ?,
        |    ?
        |
        |)
        """.trimMargin(), 28) {
          // Bind indexes are zero-based and follow the column list: index 0 is id and index 27 is
          // websecret.
          bindLong(0, id)
          bindString(1, additional_text)
          bindBoolean(2, canceled)
          bindString(3, cashier_name)
          bindLong(4, cashier_numericid)
          bindString(5, cashier_userid)
          bindString(6, chosen_cart_id)
          bindLong(7, closing)
          bindString(8, currency)
          // A Date goes through the adapter's encode only when non-null; a null Date binds NULL,
          // mirroring the ?.let decode on read.
          bindString(9, datetime_closed?.let { ReceiptAdapter.datetime_closedAdapter.encode(it) })
          bindString(10, datetime_opened?.let { ReceiptAdapter.datetime_openedAdapter.encode(it)
              })
          bindString(11, email_to)
          bindString(12, event_slug)
          bindString(13, fiscalisation_data)
          bindString(14, fiscalisation_qr)
          bindString(15, fiscalisation_text)
          bindString(16, invoice_name_parts)
          // open and started are Boolean? and may bind NULL, unlike canceled, printed and
          // training.
          bindBoolean(17, open)
          bindString(18, order_code)
          bindString(19, order_email)
          bindString(20, order_phone)
          bindString(21, payment_data)
          bindString(22, payment_type)
          bindBoolean(23, printed)
          bindLong(24, server_id)
          bindBoolean(25, started)
          bindBoolean(26, training)
          bindString(27, websecret)
        }
    // Runs only after execute returns. Emitting Receipt tells every query listening on that table,
    // such as SelectByIdQuery and selectClosedWithoutServerId, to refresh.
    notifyQueries(-1477686038, {emit -> emit("Receipt") })
    return result
  }

  /**
   * Sets order_code, possibly to NULL, on rows matching id. When no row matches, nothing changes,
   * but listeners are still notified.
   */
  public fun updateOrderCode(order_code: String?, id: Long): QueryResult<Long> {
    val result = driver.execute(-1251317631, """
        |UPDATE Receipt
        |SET
        |    order_code = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindString(0, order_code)
          bindLong(1, id)
        }
    notifyQueries(-1251317631, {emit -> emit("Receipt") })
    return result
  }

  /**
   * Writing a non-null server_id removes a closed receipt from selectClosedWithoutServerId.
   * Writing null returns it there if its open is false.
   */
  public fun updateServerId(server_id: Long?, id: Long): QueryResult<Long> {
    val result = driver.execute(243007704, """
        |UPDATE Receipt
        |SET
        |    server_id = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindLong(0, server_id)
          bindLong(1, id)
        }
    notifyQueries(243007704, {emit -> emit("Receipt") })
    return result
  }

  /**
   * Sets invoice_name_parts, order_email and order_phone to NULL for the given id and leaves every
   * other column, order_code included, untouched. Listeners are notified even if no row matched.
   */
  public fun clearLocalOrderAnswerDataById(id: Long): QueryResult<Long> {
    val result = driver.execute(638847001, """
        |UPDATE Receipt
        |SET
        |    invoice_name_parts = NULL,
        |    order_email = NULL,
        |    order_phone = NULL
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindLong(0, id)
        }
    notifyQueries(638847001, {emit -> emit("Receipt") })
    return result
  }

  /**
   * Query for selectById that keeps id so that execute can bind it each time the query runs.
   * Listeners attach to the driver under the table name Receipt, so any notifyQueries that emits
   * Receipt reaches them.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Receipt", listener = listener)
    }

    /**
     * Must use the same table name as addListener, or the listener stays registered.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Receipt", listener = listener)
    }

    /**
     * The column order of this SELECT is what the cursor lambda in selectById reads by index. The
     * trailing 1 is the parameter count for the single id bind.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1906127007, """
    |SELECT Receipt.id, Receipt.additional_text, Receipt.canceled, Receipt.cashier_name, Receipt.cashier_numericid, Receipt.cashier_userid, Receipt.chosen_cart_id, Receipt.closing, Receipt.currency, Receipt.datetime_closed, Receipt.datetime_opened, Receipt.email_to, Receipt.event_slug, Receipt.fiscalisation_data, Receipt.fiscalisation_qr, Receipt.fiscalisation_text, Receipt.invoice_name_parts, Receipt.open, Receipt.order_code, Receipt.order_email, Receipt.order_phone, Receipt.payment_data, Receipt.payment_type, Receipt.printed, Receipt.server_id, Receipt.started, Receipt.training, Receipt.websecret
    |FROM Receipt
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    /**
     * Names the query by file and label, in the same form as the strings passed to the Query
     * factory in selectClosedWithoutServerId.
     */
    override fun toString(): String = "Receipt.sq:selectById"
  }
}
