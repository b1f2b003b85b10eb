/*
 * Holds the SQL used to prune stored orders. Orders whose deleteAfterTimestamp is null or below 1
 * count as unmarked, and updateDeleteAfterTimestamp sets that value. Orders whose value is above 1
 * and below a given timestamp are delete candidates, and a value of exactly 1 fits neither filter.
 * Each read returns a Query object that runs its SQL on every execute and registers listeners on
 * the tables it reads. The two writes call notifyQueries so those listeners rerun.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

public class OrderCleanupQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * COUNT(*) always yields exactly one non-null row, so the `!!` on the single column holds.
   */
  public fun countOrders(event_slug: String?): Query<Long> = CountOrdersQuery(event_slug) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * This returns at most 100 unmarked ids. Rows marked through updateDeleteAfterTimestamp leave
   * the filter, so calling it again after marking reaches rows not yet returned.
   */
  public fun selectOrderIds(event_slug: String?): Query<Long> = SelectOrderIdsQuery(event_slug) {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The mapper receives a nullable subevent_id because getLong returns null for a NULL column.
   */
  public fun <T : Any> selectSubEventIdsForOrder(order_id: Long?, mapper: (subevent_id: Long?) ->
      T): Query<T> = SelectSubEventIdsForOrderQuery(order_id) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Uses the generic overload with a mapper that wraps each value in SelectSubEventIdsForOrder.
   */
  public fun selectSubEventIdsForOrder(order_id: Long?): Query<SelectSubEventIdsForOrder> =
      selectSubEventIdsForOrder(order_id) { subevent_id ->
    SelectSubEventIdsForOrder(
      subevent_id
    )
  }

  /**
   * Returns up to 200 expired order ids that have no position in the given subevent.
   */
  public fun selectOrderIdsToDelete(current_timestamp: Long?, sub_event_id: Long?): Query<Long> =
      SelectOrderIdsToDeleteQuery(current_timestamp, sub_event_id) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Counts how many of the given ids still exist as orders.
   */
  public fun countOrdersByIdList(ids: Collection<Long>): Query<Long> =
      CountOrdersByIdListQuery(ids) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Returns the distinct event slugs in orders that are not in keep_slugs.
   */
  public fun <T : Any> selectOldEventSlugs(keep_slugs: Collection<String>, mapper: (event_slug: String?) -> T): Query<T> = SelectOldEventSlugsQuery(keep_slugs) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun selectOldEventSlugs(keep_slugs: Collection<String>): Query<SelectOldEventSlugs> =
      selectOldEventSlugs(keep_slugs) { event_slug -> SelectOldEventSlugs(event_slug) }

  /**
   * Returns at most 200 ids for the slug without looking at deleteAfterTimestamp, so marked and
   * unmarked orders are both included.
   */
  public fun selectOrderIdsForOldEvent(event_slug: String?): Query<Long> =
      SelectOrderIdsForOldEventQuery(event_slug) { cursor ->
    cursor.getLong(0)!!
  }

  public fun updateDeleteAfterTimestamp(delete_after_timestamp: Long?, id: Long): QueryResult<Long>
      {
    // The same numeric identifier is passed to execute and to notifyQueries. The SQL text is
    // fixed, so the driver can reuse it under that key.
    val result = driver.execute(-318400953, """
        |UPDATE orders
        |SET
        |    deleteAfterTimestamp = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          // Bind positions are zero-based and follow the order of the ? marks: the timestamp
          // first, then the id.
          bindLong(0, delete_after_timestamp)
          bindLong(1, id)
        }
    // Only listeners on "orders" are notified, since this statement touches only that table.
    notifyQueries(-318400953) { emit ->
      emit("orders")
    }
    return result
  }

  public fun deleteOrders(ids: Collection<Long>): QueryResult<Long> {
    // createArguments builds one ? per id, so three ids give three placeholders in the IN list.
    val idsIndexes = createArguments(count = ids.size)
    // The identifier is null because the SQL text changes with the number of ids, so no single
    // prepared statement fits every call.
    val result = driver.execute(null, """
        |DELETE FROM orders
        |WHERE id IN $idsIndexes
        """.trimMargin(), ids.size) {
          ids.forEachIndexed { index, ids_ ->
            bindLong(index, ids_)
          }
        }
    // Listeners on both OrderPosition and orders are told to rerun after the delete.
    notifyQueries(-1057180951) { emit ->
      emit("OrderPosition")
      emit("orders")
    }
    return result
  }

  private inner class CountOrdersByIdListQuery<out T : Any>(
    public val ids: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener is registered on "orders" because that is the only table this query reads.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val idsIndexes = createArguments(count = ids.size)
      // This uses the same IN-list building as deleteOrders, with one bound Long per id in
      // iteration order.
      return driver.executeQuery(null, """
          |SELECT COUNT(*)
          |FROM orders
          |WHERE id IN $idsIndexes
          """.trimMargin(), mapper, ids.size) {
            ids.forEachIndexed { index, ids_ ->
              bindLong(index, ids_)
            }
          }
    }

    override fun toString(): String = "OrderCleanup.sq:countOrdersByIdList"
  }

  private inner class CountOrdersQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * The operator is chosen at run time because `= NULL` is never true in SQL. A null slug
     * produces `IS ?` and matches rows whose slug is NULL, while "abc" produces `= ?`.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM orders
    |WHERE
    |    event_slug ${ if (event_slug == null) "IS" else "=" } ?
    |    AND (deleteAfterTimestamp IS NULL OR deleteAfterTimestamp < 1)
    """.trimMargin(), mapper, 1) {
      // bindString binds the slug as given, which may be null.
      bindString(0, event_slug)
    }

    override fun toString(): String = "OrderCleanup.sq:countOrders"
  }

  private inner class SelectOldEventSlugsQuery<out T : Any>(
    public val keep_slugs: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val keep_slugsIndexes = createArguments(count = keep_slugs.size)
      // With a non-empty list, rows whose event_slug is NULL do not satisfy NOT IN and are left
      // out. GROUP BY returns each slug once, and ORDER BY sorts the slugs.
      return driver.executeQuery(null, """
          |SELECT event_slug
          |FROM orders
          |WHERE event_slug NOT IN $keep_slugsIndexes
          |GROUP BY orders.event_slug
          |ORDER BY orders.event_slug
          """.trimMargin(), mapper, keep_slugs.size) {
            keep_slugs.forEachIndexed { index, keep_slugs_ ->
              bindString(index, keep_slugs_)
            }
          }
    }

    override fun toString(): String = "OrderCleanup.sq:selectOldEventSlugs"
  }

  private inner class SelectOrderIdsForOldEventQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * The LIMIT caps a batch at 200 ids, so callers loop until this query returns nothing.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT id
    |FROM orders
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    |LIMIT 200
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "OrderCleanup.sq:selectOrderIdsForOldEvent"
  }

  private inner class SelectOrderIdsQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", listener = listener)
    }

    /**
     * Same filter as countOrders, but it returns ids capped at 100 per call.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT id
    |FROM orders
    |WHERE
    |    event_slug ${ if (event_slug == null) "IS" else "=" } ?
    |    AND (deleteAfterTimestamp IS NULL OR deleteAfterTimestamp < 1)
    |LIMIT 100
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "OrderCleanup.sq:selectOrderIds"
  }

  private inner class SelectOrderIdsToDeleteQuery<out T : Any>(
    public val current_timestamp: Long?,
    public val sub_event_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // The listener is registered on both tables because the subquery reads OrderPosition.
      driver.addListener("orders", "OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("orders", "OrderPosition", listener = listener)
    }

    /**
     * With current_timestamp 1000, an order marked 500 is selected, while orders marked 1 or 1500
     * are not. An order is also skipped if any of its positions has the given subevent_id. A null
     * sub_event_id produces `IS ?`, so positions with a NULL subevent are the ones that exclude.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT orders.id
    |FROM orders
    |WHERE
    |    (deleteAfterTimestamp < ? AND deleteAfterTimestamp > 1)
    |    AND (orders.id NOT IN (
    |        SELECT order_ref
    |        FROM OrderPosition
    |        WHERE OrderPosition.subevent_id ${ if (sub_event_id == null) "IS" else "=" } ?
    |    ))
    |LIMIT 200
    """.trimMargin(), mapper, 2) {
      // The first ? is the timestamp bound and the second is the subevent inside the subquery.
      bindLong(0, current_timestamp)
      bindLong(1, sub_event_id)
    }

    override fun toString(): String = "OrderCleanup.sq:selectOrderIdsToDelete"
  }

  private inner class SelectSubEventIdsForOrderQuery<out T : Any>(
    public val order_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // Only OrderPosition is read here, so changes to orders do not rerun this query.
      driver.addListener("OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", listener = listener)
    }

    /**
     * Positions are linked to their order through order_ref. A null order_id produces `IS ?`,
     * which matches positions whose order_ref is NULL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT subevent_id
    |FROM OrderPosition
    |WHERE order_ref ${ if (order_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, order_id)
    }

    override fun toString(): String = "OrderCleanup.sq:selectSubEventIdsForOrder"
  }
}
