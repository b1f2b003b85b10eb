/*
 * Provides typed SQL access to the CachedPdfImage table, whose rows hold an id, an etag, a key and
 * an order position id. Reads return Query objects that subscribe to the "CachedPdfImage" table
 * through the driver. Writes run one statement and then notify that same table, so subscribed
 * queries know to re-run. Wherever a filter parameter can be null, the SQL text uses IS instead of
 * =, so a null argument matches rows whose column is null. Each select has two overloads: one
 * takes a caller mapper, and the other builds CachedPdfImage.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

public class CachedPdfImageQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The cursor columns are read in SELECT order: id, etag, key, orderposition_id. Only id is
   * asserted non-null; the other three columns are passed through as nullable values.
   */
  public fun <T : Any> selectForOrderPosition(order_position_server_id: Long?, mapper: (
    id: Long,
    etag: String?,
    key: String?,
    orderposition_id: Long?,
  ) -> T): Query<T> = SelectForOrderPositionQuery(order_position_server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  /**
   * This overload delegates to the mapper overload and maps each row straight into a
   * CachedPdfImage.
   */
  public fun selectForOrderPosition(order_position_server_id: Long?): Query<CachedPdfImage> =
      selectForOrderPosition(order_position_server_id) { id, etag, key, orderposition_id ->
    CachedPdfImage(
      id,
      etag,
      key,
      orderposition_id
    )
  }

  public fun <T : Any> selectForOrderPositionAndKey(
    order_position_server_id: Long?,
    key: String?,
    mapper: (
      id: Long,
      etag: String?,
      key: String?,
      orderposition_id: Long?,
    ) -> T,
  ): Query<T> = SelectForOrderPositionAndKeyQuery(order_position_server_id, key) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  /**
   * The lambda parameter is named key_ so that it does not shadow the function's own key argument.
   */
  public fun selectForOrderPositionAndKey(order_position_server_id: Long?, key: String?):
      Query<CachedPdfImage> = selectForOrderPositionAndKey(order_position_server_id, key) { id,
      etag, key_, orderposition_id ->
    CachedPdfImage(
      id,
      etag,
      key_,
      orderposition_id
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the non-null assertion on column 0 holds, and an
   * etag with no matching rows gives 0.
   */
  public fun countEtag(etag: String?): Query<Long> = CountEtagQuery(etag) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The same integer is passed to both execute and notifyQueries. The returned QueryResult carries
   * whatever value the driver reports for the update.
   */
  public fun updateEtag(etag: String?, id: Long): QueryResult<Long> {
    val result = driver.execute(-1273900148, """
        |UPDATE CachedPdfImage
        |SET
        |    etag = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindString(0, etag)
          bindLong(1, id)
        }
    notifyQueries(-1273900148) { emit ->
      emit("CachedPdfImage")
    }
    return result
  }

  /**
   * The id column is not supplied and is left for the database to fill. order_position_server_id
   * is stored in the orderposition_id column.
   */
  public fun insert(
    etag: String?,
    key: String?,
    order_position_server_id: Long?,
  ): QueryResult<Long> {
    val result = driver.execute(1106248647,
        """
    |INSERT INTO CachedPdfImage(
    |    etag,
    |    key,
    |    orderposition_id
    |)
    |VALUES (
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 3) {
          bindString(0, etag)
          bindString(1, key)
          bindLong(2, order_position_server_id)
        }
    notifyQueries(1106248647) { emit ->
      emit("CachedPdfImage")
    }
    return result
  }

  public fun deleteUnseen(order_position_server_id: Long?, seen_etags: Collection<String>):
      QueryResult<Long> {
    // createArguments builds one placeholder per etag. For example, two etags give "(?, ?)", for a
    // total of three bound parameters once the order position is counted.
    val seen_etagsIndexes = createArguments(count = seen_etags.size)
    // The statement identifier is null because the SQL text changes with the number of etags and
    // with whether the order position is null.
    val result = driver.execute(null, """
        |DELETE FROM CachedPdfImage
        |WHERE
        |    orderposition_id ${ if (order_position_server_id == null) "IS" else "=" } ?
        |    AND etag NOT IN $seen_etagsIndexes
        """.trimMargin(), 1 + seen_etags.size) {
          // Parameter 0 is the order position. The etags fill positions 1 to n in the collection's
          // iteration order, so ["a","b"] binds "a" at 1 and "b" at 2.
          bindLong(0, order_position_server_id)
          seen_etags.forEachIndexed { index, seen_etags_ ->
              bindString(index + 1, seen_etags_)
          }
        }
    notifyQueries(480898221) { emit ->
      emit("CachedPdfImage")
    }
    return result
  }

  /**
   * Deletes every cached image whose orderposition_id is not among the server_id values in the
   * OrderPosition table.
   */
  public fun deleteOld(): QueryResult<Long> {
    val result = driver.execute(995215534,
        """
    |DELETE FROM CachedPdfImage
    |WHERE
    |    orderposition_id NOT IN (SELECT server_id FROM OrderPosition)
    """.trimMargin(), 0)
    notifyQueries(995215534) { emit ->
      emit("CachedPdfImage")
    }
    return result
  }

  /**
   * Parameters are held as fields, so each call to execute rebuilds and rebinds the SQL text from
   * the current values.
   */
  private inner class SelectForOrderPositionQuery<out T : Any>(
    public val order_position_server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CachedPdfImage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CachedPdfImage", listener = listener)
    }

    /**
     * The comparison operator is picked per execution, since "= NULL" matches no row in SQL. For
     * the same reason the identifier passed to executeQuery is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CachedPdfImage.id, CachedPdfImage.etag, CachedPdfImage.key, CachedPdfImage.orderposition_id
    |FROM CachedPdfImage
    |WHERE orderposition_id ${ if (order_position_server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, order_position_server_id)
    }

    override fun toString(): String = "CachedPdfImage.sq:selectForOrderPosition"
  }

  /**
   * Works like SelectForOrderPositionQuery, but both filters switch between IS and =
   * independently, giving four possible SQL texts.
   */
  private inner class SelectForOrderPositionAndKeyQuery<out T : Any>(
    public val order_position_server_id: Long?,
    public val key: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CachedPdfImage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CachedPdfImage", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CachedPdfImage.id, CachedPdfImage.etag, CachedPdfImage.key, CachedPdfImage.orderposition_id
    |FROM CachedPdfImage
    |WHERE
    |    orderposition_id ${ if (order_position_server_id == null) "IS" else "=" } ?
    |    AND key ${ if (key == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      bindLong(0, order_position_server_id)
      bindString(1, key)
    }

    override fun toString(): String = "CachedPdfImage.sq:selectForOrderPositionAndKey"
  }

  /**
   * Listens on the same table as the other queries, so any insert, update or delete re-notifies
   * listeners of the count query.
   */
  private inner class CountEtagQuery<out T : Any>(
    public val etag: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CachedPdfImage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CachedPdfImage", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM CachedPdfImage
    |WHERE etag ${ if (etag == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, etag)
    }

    override fun toString(): String = "CachedPdfImage.sq:countEtag"
  }
}
