/*
 * Reads and writes the QueuedOrder table through a SqlDriver with two selects and three writes
 * (delete, insert, updateError). Each select takes either a caller-supplied row mapper or a
 * default one that builds QueuedOrder. Selects return Query objects that listen on the
 * "QueuedOrder" table. Each write calls notifyQueries for that table after executing, so any live
 * query re-runs. The SELECT column order fixes the cursor indices 0 to 6 that the mappers read.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class QueuedOrderQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Maps one cursor row by position. The id column is asserted non-null with !!, so a NULL id
   * throws, while the other six columns pass through as nullable.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    error: String?,
    event_slug: String?,
    idempotency_key: String?,
    locked: Boolean?,
    payload: String?,
    receipt: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getBoolean(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  public fun selectById(id: Long): Query<QueuedOrder> = selectById(id) { id_, error, event_slug,
      idempotency_key, locked, payload, receipt ->
    QueuedOrder(
      id_,
      error,
      event_slug,
      idempotency_key,
      locked,
      payload,
      receipt
    )
  }

  /**
   * Matches only rows whose locked is stored as false and whose error is NULL. CAST(NULL AS
   * INTEGER) = 0 yields NULL, so rows with a NULL locked are excluded too. For example,
   * (locked=false, error=null) is returned, but (locked=null, error=null) is not.
   */
  public fun <T : Any> selectUnlockedWithoutError(mapper: (
    id: Long,
    error: String?,
    event_slug: String?,
    idempotency_key: String?,
    locked: Boolean?,
    payload: String?,
    receipt: Long?,
  ) -> T): Query<T> = Query(1638930963, arrayOf("QueuedOrder"), driver, "QueuedOrder.sq",
      "selectUnlockedWithoutError", """
  |SELECT QueuedOrder.id, QueuedOrder.error, QueuedOrder.event_slug, QueuedOrder.idempotency_key, QueuedOrder.locked, QueuedOrder.payload, QueuedOrder.receipt
  |FROM QueuedOrder
  |WHERE CAST(locked AS INTEGER) = 0 AND error IS NULL
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getBoolean(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  public fun selectUnlockedWithoutError(): Query<QueuedOrder> = selectUnlockedWithoutError { id,
      error, event_slug, idempotency_key, locked, payload, receipt ->
    QueuedOrder(
      id,
      error,
      event_slug,
      idempotency_key,
      locked,
      payload,
      receipt
    )
  }

  /**
   * Removes at most the row with this id, and listeners on QueuedOrder are notified even when no
   * row matched.
   */
  public fun delete(id: Long): QueryResult<Long> {
    val result = driver.execute(-1779393025, """
    |DELETE FROM QueuedOrder
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(0, id)
    }
    notifyQueries(-1779393025) { emit ->
      emit("QueuedOrder")
    }
    return result
  }

  public fun insert(
    error: String?,
    event_slug: String?,
    idempotency_key: String?,
    locked: Boolean?,
    payload: String?,
    receipt: Long?,
  ): QueryResult<Long> {
    // id is left out of the column list, so the database supplies it. A null locked is stored as
    // NULL, which keeps the row out of selectUnlockedWithoutError.
    val result = driver.execute(-1627727091, """
        |INSERT INTO QueuedOrder
        |(
        |    error,
        |    event_slug,
        |    idempotency_key,
        |    locked,
        |    payload,
        |    receipt
        |)
        |VALUES(
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 6) {
      bindString(0, error)
      bindString(1, event_slug)
      bindString(2, idempotency_key)
      bindBoolean(3, locked)
      bindString(4, payload)
      bindLong(5, receipt)
    }
    notifyQueries(-1627727091) { emit ->
      emit("QueuedOrder")
    }
    return result
  }

  /**
   * A non-null error drops the row from selectUnlockedWithoutError, and null clears it so the row
   * can match again if locked is false.
   */
  public fun updateError(error: String?, id: Long): QueryResult<Long> {
    val result = driver.execute(1623112427, """
    |UPDATE QueuedOrder
    |SET
    |    error = ?
    |WHERE id = ?
    """.trimMargin(), 2) {
      bindString(0, error)
      bindLong(1, id)
    }
    notifyQueries(1623112427) { emit ->
      emit("QueuedOrder")
    }
    return result
  }

  /**
   * Keeps the id so each execution binds it again. Listeners register under the same table name
   * that the write methods emit.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("QueuedOrder", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("QueuedOrder", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(77722946, """
    |SELECT QueuedOrder.id, QueuedOrder.error, QueuedOrder.event_slug, QueuedOrder.idempotency_key, QueuedOrder.locked, QueuedOrder.payload, QueuedOrder.receipt
    |FROM QueuedOrder
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "QueuedOrder.sq:selectById"
  }
}
