/*
 * Reads and writes CheckIn rows through a SqlDriver, turning text columns into Date values with
 * the adapter on the way in and out. Each select comes in two forms: one takes a mapper over the
 * nine columns, the other passes that mapper a CheckIn constructor, and both wrap a private Query
 * subclass that binds its parameters and runs its SQL only when executed. Every write ends by
 * notifying listeners of the CheckIn table, and each Query subclass registers its listeners on the
 * tables its SQL reads, so live queries re-run after a change. Nullable filters switch the SQL
 * between IS and = so that a null argument matches NULL columns.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.util.Date

/**
 * CheckInAdapter supplies the two Date codecs used by every select mapper and by insert,
 * updateFromJson and setAnnulledByNonce, so decode must read exactly what encode writes.
 */
class CheckInQueries(
  driver: SqlDriver,
  private val CheckInAdapter: CheckIn.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 0 to 8 follow the column order of the SELECT in SelectByIdQuery, so reordering
   * those columns without changing these indices would feed wrong values to the mapper. Only id is
   * read with !!, so a NULL id would throw; the two date columns skip the adapter when NULL and
   * reach the mapper as null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    datetime: Date?,
    json_data: String?,
    listId: Long?,
    position: Long?,
    server_id: Long?,
    type: String?,
    local_nonce: String?,
    local_annulled: Date?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)?.let { CheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)?.let { CheckInAdapter.local_annulledAdapter.decode(it) }
    )
  }

  /**
   * Forwards the nine columns, in order, to the CheckIn constructor; the lambda names the first
   * one id_ because the outer id parameter is in scope.
   */
  public fun selectById(id: Long): Query<CheckIn> = selectById(id) { id_, datetime, json_data,
      listId, position, server_id, type, local_nonce, local_annulled ->
    CheckIn(
      id_,
      datetime,
      json_data,
      listId,
      position,
      server_id,
      type,
      local_nonce,
      local_annulled
    )
  }

  /**
   * The nullable position_id picks IS or = in the WHERE clause. A null finds check-ins that have no
   * position.
   */
  public fun <T : Any> selectByPositionId(position_id: Long?, mapper: (
    id: Long,
    datetime: Date?,
    json_data: String?,
    listId: Long?,
    position: Long?,
    server_id: Long?,
    type: String?,
    local_nonce: String?,
    local_annulled: Date?,
  ) -> T): Query<T> = SelectByPositionIdQuery(position_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)?.let { CheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)?.let { CheckInAdapter.local_annulledAdapter.decode(it) }
    )
  }

  /**
   * Same constructor mapping as the selectById overload, with the null rule of the generic form.
   */
  public fun selectByPositionId(position_id: Long?): Query<CheckIn> = selectByPositionId(position_id)
      { id, datetime, json_data, listId, position, server_id, type, local_nonce, local_annulled ->
    CheckIn(
      id,
      datetime,
      json_data,
      listId,
      position,
      server_id,
      type,
      local_nonce,
      local_annulled
    )
  }

  /**
   * Returns one value per matching row without DISTINCT, so a position shared by several check-ins
   * appears more than once, and rows with a NULL position give null.
   */
  public fun <T : Any> selectPositionIdByListIdAndType(
    list_server_id: Long?,
    type: String?,
    mapper: (position: Long?) -> T,
  ): Query<T> = SelectPositionIdByListIdAndTypeQuery(list_server_id, type) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectPositionIdByListIdAndType(list_server_id: Long?, type: String?):
      Query<SelectPositionIdByListIdAndType> = selectPositionIdByListIdAndType(list_server_id,
      type) { position ->
    SelectPositionIdByListIdAndType(
      position
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! on column 0 holds even for an empty table,
   * where it gives 0. The query is built inline rather than through a Query subclass and is still
   * tied to the CheckIn table for listeners.
   */
  public fun count(): Query<Long> = Query(-1_292_342_711, arrayOf("CheckIn"), driver, "CheckIn.sq",
      "count", "SELECT COUNT(*)\nFROM CheckIn") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Each order code is bound as a string; the result holds check-ins whose position belongs to an
   * order with one of these codes, and check-ins with a NULL position never pass the IN filter.
   */
  public fun <T : Any> selectForOrders(order_codes: Collection<String>, mapper: (
    id: Long,
    datetime: Date?,
    json_data: String?,
    listId: Long?,
    position: Long?,
    server_id: Long?,
    type: String?,
    local_nonce: String?,
    local_annulled: Date?,
  ) -> T): Query<T> = SelectForOrdersQuery(order_codes) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)?.let { CheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)?.let { CheckInAdapter.local_annulledAdapter.decode(it) }
    )
  }

  public fun selectForOrders(order_codes: Collection<String>): Query<CheckIn> =
      selectForOrders(order_codes) { id, datetime, json_data, listId, position, server_id, type,
      local_nonce, local_annulled ->
    CheckIn(
      id,
      datetime,
      json_data,
      listId,
      position,
      server_id,
      type,
      local_nonce,
      local_annulled
    )
  }

  /**
   * Because the join is LEFT, a null secret also counts check-ins with no matching order position,
   * since their joined secret is NULL.
   */
  public fun testCountByOrderPositionSecret(secret: String?): Query<Long> =
      TestCountByOrderPositionSecretQuery(secret) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The same identifier goes to execute and notifyQueries; CheckIn listeners are told after the
   * delete whether or not a row was removed.
   */
  public fun deleteById(id: Long): QueryResult<Long> {
    val result = driver.execute(1_922_376_483, """DELETE FROM CheckIn WHERE id = ?""", 1) {
          bindLong(0, id)
        }
    notifyQueries(1_922_376_483) { emit ->
      emit("CheckIn")
    }
    return result
  }

  public fun deleteByIdList(id: Collection<Long>): QueryResult<Long> {
    // One placeholder is made per id, so three ids give three ? markers bound at indices 0, 1 and
    // 2.
    val idIndexes = createArguments(count = id.size)
    // No identifier is passed because the SQL text depends on the collection size, so a single
    // cached statement could not serve every call.
    val result = driver.execute(null, """DELETE FROM CheckIn WHERE id IN $idIndexes""", id.size) {
      id.forEachIndexed { index, id_ ->
              bindLong(index, id_)
            }
    }
    notifyQueries(257_752_673) { emit ->
      emit("CheckIn")
    }
    return result
  }

  public fun setAnnulledByNonce(annulled: Date?, nonce: String?): QueryResult<Long> {
    // With a null nonce the clause becomes local_nonce IS ?, which matches rows without a nonce,
    // whereas = with a bound NULL would match nothing. Every row carrying the nonce is updated,
    // not just the first.
    val result = driver.execute(null,
        """UPDATE CheckIn SET local_annulled = ? WHERE local_nonce ${if (nonce == null) "IS" else "="
        } ?""", 2) {
          // A null annulled writes NULL, which clears an earlier annulment on the matched rows.
          bindString(0, annulled?.let { CheckInAdapter.local_annulledAdapter.encode(it) })
          bindString(1, nonce)
        }
    notifyQueries(-1_322_890_295) { emit ->
      emit("CheckIn")
    }
    return result
  }

  public fun insert(
    datetime: Date?,
    json_data: String?,
    listId: Long?,
    position: Long?,
    server_id: Long?,
    type: String?,
    local_annulled: Date?,
    local_nonce: String?,
  ): QueryResult<Long> {
    val result = driver.execute(-1_237_135_169,
        """
        |INSERT INTO CheckIn (
        |    datetime,
        |    json_data,
        |    listId,
        |    position,
        |    server_id,
        |    type,
        |    local_annulled,
        |    local_nonce
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 8) {
          bindString(0, datetime?.let { CheckInAdapter.datetimeAdapter.encode(it) })
          bindString(1, json_data)
          bindLong(2, listId)
          bindLong(3, position)
          bindLong(4, server_id)
          bindString(5, type)
          // Bind indices follow the INSERT column list, where local_annulled comes before
          // local_nonce; this is the reverse of their order in the SELECT statements and the
          // mappers, so the two must not be aligned by position.
          bindString(6, local_annulled?.let { CheckInAdapter.local_annulledAdapter.encode(it) })
          bindString(7, local_nonce)
        }
    notifyQueries(-1_237_135_169) { emit ->
      emit("CheckIn")
    }
    return result
  }

  /**
   * Only the five listed columns change; server_id, local_nonce and local_annulled keep their
   * stored values. id binds the final ? in the WHERE clause, hence index 5.
   */
  public fun updateFromJson(
    datetime: Date?,
    json_data: String?,
    listId: Long?,
    position: Long?,
    type: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(740_818_849,
        """
        |UPDATE CheckIn
        |SET
        |    datetime = ?,
        |    json_data = ?,
        |    listId = ?,
        |    position = ?,
        |    type = ?
        |WHERE id = ?
        """.trimMargin(), 6) {
          bindString(0, datetime?.let { CheckInAdapter.datetimeAdapter.encode(it) })
          bindString(1, json_data)
          bindLong(2, listId)
          bindLong(3, position)
          bindString(4, type)
          bindLong(5, id)
        }
    notifyQueries(740_818_849) { emit ->
      emit("CheckIn")
    }
    return result
  }

  /**
   * Holds the id until execute runs, so each re-execution after a CheckIn notification binds the
   * same id.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on CheckIn matches the table name that every write in this class emits.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckIn", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_498_168_844,
        """
    |SELECT CheckIn.id, CheckIn.datetime, CheckIn.json_data, CheckIn.listId, CheckIn.position, CheckIn.server_id, CheckIn.type, CheckIn.local_nonce, CheckIn.local_annulled
    |FROM CheckIn
    |WHERE id = ?
        """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "CheckIn.sq:selectById"
  }

  private inner class SelectByPositionIdQuery<out T : Any>(
    public val position_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckIn", listener = listener)
    }

    /**
     * The IS or = choice is made at execution time from position_id, and the identifier is null
     * because the SQL text differs between the two cases.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT CheckIn.id, CheckIn.datetime, CheckIn.json_data, CheckIn.listId, CheckIn.position, CheckIn.server_id, CheckIn.type, CheckIn.local_nonce, CheckIn.local_annulled
    |FROM CheckIn
    |WHERE position ${if (position_id == null) "IS" else "="} ?
        """.trimMargin(), mapper, 1) {
      bindLong(0, position_id)
    }

    override fun toString(): String = "CheckIn.sq:selectByPositionId"
  }

  private inner class SelectPositionIdByListIdAndTypeQuery<out T : Any>(
    public val list_server_id: Long?,
    public val type: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckIn", listener = listener)
    }

    /**
     * Both filters choose IS or = independently, so four SQL texts are possible; for example
     * listId 5 with a null type gives listId = ? AND type IS ?.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT position
    |FROM CheckIn
    |WHERE listId ${if (list_server_id == null) "IS" else "="} ? AND type ${if (type == null)
        "IS" else "="} ?
        """.trimMargin(), mapper, 2) {
      bindLong(0, list_server_id)
      bindString(1, type)
    }

    override fun toString(): String = "CheckIn.sq:selectPositionIdByListIdAndType"
  }

  private inner class SelectForOrdersQuery<out T : Any>(
    public val order_codes: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on all three tables the SQL reads, so a change to an order or an order position also
     * re-runs this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckIn", "OrderPosition", "orders", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckIn", "OrderPosition", "orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Placeholders are rebuilt on every execute since order_codes sets the count; two codes give
      // two markers bound at indices 0 and 1.
      val order_codesIndexes = createArguments(count = order_codes.size)
      return driver.executeQuery(null,
          """
      |SELECT CheckIn.id, CheckIn.datetime, CheckIn.json_data, CheckIn.listId, CheckIn.position, CheckIn.server_id, CheckIn.type, CheckIn.local_nonce, CheckIn.local_annulled
      |FROM CheckIn
      |LEFT JOIN OrderPosition ON CheckIn.position = OrderPosition.id
      |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
      |-- Doing this WHERE IN even though we have a JOIN is entirely redundant.
      |-- But we know that ``ids`` is of small size and this will trick SQLite into a
      |-- more efficient query plan that avoids a full table scan :)
      |WHERE position IN (
      |    SELECT OrderPosition.id
      |    FROM OrderPosition
      |    WHERE OrderPosition.order_ref IN (
      |        SELECT orders.id
      |        FROM orders
      |        WHERE orders.code IN $order_codesIndexes
      |    )
      |)
      """.trimMargin(), mapper, order_codes.size) {
        order_codes.forEachIndexed { index, order_codes_ ->
          bindString(index, order_codes_)
        }
      }
    }

    override fun toString(): String = "CheckIn.sq:selectForOrders"
  }

  private inner class TestCountByOrderPositionSecretQuery<out T : Any>(
    public val secret: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * OrderPosition is included because the secret is read from it, so changing a secret there
     * re-runs the count.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckIn", "OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckIn", "OrderPosition", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT COUNT(*)
    |FROM CheckIn
    |LEFT JOIN OrderPosition ON CheckIn.position = OrderPosition.id
    |WHERE OrderPosition.secret ${if (secret == null) "IS" else "="} ?
        """.trimMargin(), mapper, 1) {
      bindString(0, secret)
    }

    override fun toString(): String = "CheckIn.sq:testCountByOrderPositionSecret"
  }
}
