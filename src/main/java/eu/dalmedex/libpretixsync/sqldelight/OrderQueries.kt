/*
 * Gives typed access to the orders table through one SqlDriver: lookups by id, by code and by a
 * set of codes, two counts, and insert, update and delete statements. Each lookup has a generic
 * form that reads the ten columns by position from the cursor and passes them to a caller-supplied
 * mapper, plus a form that builds Orders from them. Read queries register listeners on the
 * "orders" table, and each write calls notifyQueries afterwards so those listening queries are
 * told to re-run. The column order in every SELECT must match the cursor indexes 0 to 9 that the
 * mappers read.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Extends TransacterImpl, which provides the notifyQueries calls used after each write and the
 * ability to wrap these statements in a transaction.
 */
public class OrderQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The returned Query is lazy, so no SQL runs until it is executed. Columns 0 and 1 are read with
   * !!, so a row with a null id or checkin_attention throws a NullPointerException. The other
   * eight columns may be null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    checkin_attention: Boolean,
    checkin_text: String?,
    code: String?,
    deleteAfterTimestamp: Long?,
    email: String?,
    event_slug: String?,
    json_data: String?,
    status: String?,
    valid_if_pending: Boolean?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getBoolean(9)
    )
  }

  /**
   * The lambda names its first argument id_ so it does not shadow the id parameter. Arguments go
   * into Orders in the same order as the cursor columns.
   */
  public fun selectById(id: Long): Query<Orders> = selectById(id) { id_, checkin_attention,
      checkin_text, code, deleteAfterTimestamp, email, event_slug, json_data, status, valid_if_pending ->
    Orders(
      id_,
      checkin_attention,
      checkin_text,
      code,
      deleteAfterTimestamp,
      email,
      event_slug,
      json_data,
      status,
      valid_if_pending
    )
  }

  /**
   * A null code is not rejected. SelectByCodeQuery turns it into "code IS ?", so it matches rows
   * whose code is NULL.
   */
  public fun <T : Any> selectByCode(code: String?, mapper: (
    id: Long,
    checkin_attention: Boolean,
    checkin_text: String?,
    code: String?,
    deleteAfterTimestamp: Long?,
    email: String?,
    event_slug: String?,
    json_data: String?,
    status: String?,
    valid_if_pending: Boolean?,
  ) -> T): Query<T> = SelectByCodeQuery(code) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getBoolean(9)
    )
  }

  /**
   * Same mapping as selectById. code_ avoids shadowing the code parameter.
   */
  public fun selectByCode(code: String?): Query<Orders> = selectByCode(code) { id, checkin_attention,
      checkin_text, code_, deleteAfterTimestamp, email, event_slug, json_data, status,
      valid_if_pending ->
    Orders(
      id,
      checkin_attention,
      checkin_text,
      code_,
      deleteAfterTimestamp,
      email,
      event_slug,
      json_data,
      status,
      valid_if_pending
    )
  }

  /**
   * Each element of code gets its own placeholder in an IN list. Duplicate codes still return each
   * matching row once, because IN only tests membership.
   */
  public fun <T : Any> selectByCodeList(code: Collection<String>, mapper: (
    id: Long,
    checkin_attention: Boolean,
    checkin_text: String?,
    code: String?,
    deleteAfterTimestamp: Long?,
    email: String?,
    event_slug: String?,
    json_data: String?,
    status: String?,
    valid_if_pending: Boolean?,
  ) -> T): Query<T> = SelectByCodeListQuery(code) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getBoolean(9)
    )
  }

  /**
   * Builds Orders from each row in cursor order, as the other convenience lookups do.
   */
  public fun selectByCodeList(code: Collection<String>): Query<Orders> = selectByCodeList(code) { id,
      checkin_attention, checkin_text, code_, deleteAfterTimestamp, email, event_slug, json_data,
      status, valid_if_pending ->
    Orders(
      id,
      checkin_attention,
      checkin_text,
      code_,
      deleteAfterTimestamp,
      email,
      event_slug,
      json_data,
      status,
      valid_if_pending
    )
  }

  /**
   * The fixed identifier lets the driver reuse one prepared statement. Because the query listens
   * on "orders", it is told to re-run after any insert, update or delete below. Column 0 is never
   * null, since COUNT(*) always yields a number, 0 for an empty table.
   */
  public fun count(): Query<Long> = Query(-1384664664, arrayOf("orders"), driver, "Order.sq", "count", """
  |SELECT COUNT(*)
  |FROM orders
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * A null event_slug counts rows whose event_slug is NULL rather than returning 0.
   */
  public fun countForEventSlug(event_slug: String?): Query<Long> =
      CountForEventSlugQuery(event_slug) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The identifier is null because the SQL text switches between "IS" and "=", so one cached
   * statement cannot serve both forms. The returned value is the driver's count of affected rows.
   */
  public fun deleteByCode(code: String?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM orders
        |WHERE code ${ if (code == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
      // Binding null under "IS ?" turns the WHERE clause into code IS NULL.
      bindString(0, code)
    }
    // Notifies listeners of OrderPosition as well as orders, so queries over both tables re-run
    // after a delete.
    notifyQueries(712565174) { emit ->
      emit("OrderPosition")
      emit("orders")
    }
    return result
  }

  /**
   * id is not in the column list, so the database assigns it. Only "orders" listeners are notified
   * afterwards.
   */
  public fun insert(
    checkin_attention: Boolean,
    checkin_text: String?,
    code: String?,
    deleteAfterTimestamp: Long?,
    email: String?,
    event_slug: String?,
    json_data: String?,
    status: String?,
    valid_if_pending: Boolean?,
  ): QueryResult<Long> {
    val result = driver.execute(195851584, """
        |INSERT INTO orders (
        |    checkin_attention,
        |    checkin_text,
        |    code,
        |    deleteAfterTimestamp,
        |    email,
        |    event_slug,
        |    json_data,
        |    status,
        |    valid_if_pending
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
        |    ?
        |)
        """.trimMargin(), 9) {
      // Bind indexes are zero-based and must follow the column list. Index 0 fills
      // checkin_attention, and index 8 fills valid_if_pending.
      bindBoolean(0, checkin_attention)
      bindString(1, checkin_text)
      bindString(2, code)
      bindLong(3, deleteAfterTimestamp)
      bindString(4, email)
      bindString(5, event_slug)
      bindString(6, json_data)
      bindString(7, status)
      bindBoolean(8, valid_if_pending)
    }
    notifyQueries(195851584) { emit ->
      emit("orders")
    }
    return result
  }

  /**
   * Overwrites all nine data columns of the row whose id matches. If no row matches, nothing
   * changes and the result count is 0.
   */
  public fun updateFromJson(
    checkin_attention: Boolean,
    checkin_text: String?,
    code: String?,
    deleteAfterTimestamp: Long?,
    email: String?,
    event_slug: String?,
    json_data: String?,
    status: String?,
    valid_if_pending: Boolean?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(-1775660254, """
        |UPDATE orders
        |SET
        |    checkin_attention = ?,
        |    checkin_text = ?,
        |    code = ?,
        |    deleteAfterTimestamp = ?,
        |    email = ?,
        |    event_slug = ?,
        |    json_data = ?,
        |    status = ?,
        |    valid_if_pending = ?
        |WHERE id = ?
        """.trimMargin(), 10) {
      bindBoolean(0, checkin_attention)
      bindString(1, checkin_text)
      bindString(2, code)
      bindLong(3, deleteAfterTimestamp)
      bindString(4, email)
      bindString(5, event_slug)
      bindString(6, json_data)
      bindString(7, status)
      bindBoolean(8, valid_if_pending)
      // id is bound last, at index 9, because its placeholder comes after the nine SET
      // placeholders.
      bindLong(9, id)
    }
    notifyQueries(-1775660254) { emit ->
      emit("orders")
    }
    return result
  }

  /**
   * Holds event_slug so the query can be executed again with the same argument each time a
   * listener is told to re-run it.
   */
  private inner class CountForEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Any write that notifies "orders" reaches this listener, even one that does not touch the
     * given event_slug.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * The identifier is null because the SQL text depends on whether event_slug is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM orders
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Order.sq:countForEventSlug"
  }

  private inner class SelectByCodeListQuery<out T : Any>(
    public val code: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * The identifier is null because the number of placeholders changes with code.size. For codes
     * ["A","B","C"], codeIndexes becomes "(?, ?, ?)" and the values are bound at indexes 0, 1 and
     * 2.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val codeIndexes = createArguments(count = code.size)
      return driver.executeQuery(null, """
          |SELECT orders.id, orders.checkin_attention, orders.checkin_text, orders.code, orders.deleteAfterTimestamp, orders.email, orders.event_slug, orders.json_data, orders.status, orders.valid_if_pending
          |FROM orders
          |WHERE code IN $codeIndexes
          """.trimMargin(), mapper, code.size) {
            // Binds in iteration order, so each index matches one placeholder in codeIndexes.
            code.forEachIndexed { index, code_ ->
          bindString(index, code_)
        }
      }
    }

    override fun toString(): String = "Order.sq:selectByCodeList"
  }

  private inner class SelectByCodeQuery<out T : Any>(
    public val code: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * Like deleteByCode, this picks "IS" for a null code so NULL rows can match, and for that
     * reason passes no cache identifier.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT orders.id, orders.checkin_attention, orders.checkin_text, orders.code, orders.deleteAfterTimestamp, orders.email, orders.event_slug, orders.json_data, orders.status, orders.valid_if_pending
    |FROM orders
    |WHERE code ${ if (code == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, code)
    }

    override fun toString(): String = "Order.sq:selectByCode"
  }

  /**
   * The SQL text is always the same here, so the fixed identifier 767901173 lets the driver cache
   * the statement.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(767901173,
        """
    |SELECT orders.id, orders.checkin_attention, orders.checkin_text, orders.code, orders.deleteAfterTimestamp, orders.email, orders.event_slug, orders.json_data, orders.status, orders.valid_if_pending
    |FROM orders
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      // The only placeholder, at index 0, receives the id this query was built with.
      bindLong(0, id)
    }

    override fun toString(): String = "Order.sq:selectById"
  }
}
