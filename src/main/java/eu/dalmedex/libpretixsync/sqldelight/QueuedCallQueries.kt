/*
 * Reads, counts, adds and removes rows of the QueuedCall table through a SQLDelight driver. Reads
 * return lazy Query objects that run their SQL only when executed. Each row goes through a
 * caller's mapper or, in the plain overloads, into a QueuedCall. Writes run at once and then
 * notify listeners of the QueuedCall table, so Query objects already handed out re-run and see the
 * change.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

public class QueuedCallQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0–3, so the SELECT order must match the mapper's parameters. The
   * id is forced non-null with !!, while the other three may be null.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    body: String?,
    idempotency_key: String?,
    url: String?,
  ) -> T): Query<T> = Query(-110829871, arrayOf("QueuedCall"), driver, "QueuedCall.sq",
      "selectAll", """
  |SELECT QueuedCall.id, QueuedCall.body, QueuedCall.idempotency_key, QueuedCall.url
  |FROM QueuedCall
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public fun selectAll(): Query<QueuedCall> = selectAll { id, body, idempotency_key, url ->
    QueuedCall(
      id,
      body,
      idempotency_key,
      url
    )
  }

  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    body: String?,
    idempotency_key: String?,
    url: String?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  /**
   * The lambda parameter is named id_ because id is already this function's argument.
   */
  public fun selectById(id: Long): Query<QueuedCall> = selectById(id) { id_, body,
      idempotency_key, url ->
    QueuedCall(
      id_,
      body,
      idempotency_key,
      url
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so getLong(0)!! holds even for an empty table, which
   * gives 0.
   */
  public fun count(): Query<Long> = Query(-123331877, arrayOf("QueuedCall"), driver,
      "QueuedCall.sq", "count", """
  |SELECT COUNT(*)
  |FROM QueuedCall
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The result holds the number of affected rows. Deleting an absent id gives 0 and still notifies
   * listeners.
   */
  public fun delete(id: Long): QueryResult<Long> {
    val result = driver.execute(490796383, """
    |DELETE FROM QueuedCall
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(0, id)
    }
    notifyQueries(490796383) { emit ->
      emit("QueuedCall")
    }
    return result
  }

  public fun insert(
    body: String?,
    idempotency_key: String?,
    url: String?,
  ): QueryResult<Long> {
    // id is left out of the column list, so its value comes from the table definition. The three
    // placeholders are bound in the order body, idempotency_key, url.
    val result = driver.execute(642462317, """
        |INSERT INTO QueuedCall (
        |    body,
        |    idempotency_key,
        |    url
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 3) {
      bindString(0, body)
      bindString(1, idempotency_key)
      bindString(2, url)
    }
    notifyQueries(642462317) { emit ->
      emit("QueuedCall")
    }
    return result
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener attaches to the whole QueuedCall table, so any insert or delete re-runs this
     * query, not only changes to this id.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("QueuedCall", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("QueuedCall", listener = listener)
    }

    /**
     * The stored id is bound on every execution, so the same instance returns fresh results after
     * a notification.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(859282594, """
    |SELECT QueuedCall.id, QueuedCall.body, QueuedCall.idempotency_key, QueuedCall.url
    |FROM QueuedCall
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "QueuedCall.sq:selectById"
  }
}
