/*
 * Reads and writes rows of the OrderPosition table through a SQLDelight driver, so callers never
 * write SQL themselves. Each lookup comes as two overloads. The generic one hands the caller the
 * eleven selected columns in a fixed order. The other feeds those columns into the OrderPosition
 * constructor. A lookup returns a lazy Query backed by a private inner class that keeps the
 * arguments, binds them when executed and listens on each table its SQL reads. The write methods
 * (insert, updateFromJson and deleteByServerIdList) run through driver.execute and then call
 * notifyQueries, so any listening Query on the named tables is told to re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The driver is the only state, and the inner query classes share it. The base class supplies
 * createArguments, which builds placeholder lists for IN clauses, and notifyQueries, which drives
 * the change notifications.
 */
public class OrderPositionQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Nothing runs until the returned Query is executed. Mapper arguments follow the SELECT column
   * order, 0 through 10. Only column 0 (id) is forced non-null with !!, so every other value may
   * reach the mapper as null. When no row has the id, the Query yields no rows, so
   * executeAsOneOrNull gives null and executeAsOne throws.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow the method's id argument.
   */
  public fun selectById(id: Long): Query<OrderPosition> = selectById(id) { id_, attendee_email,
      attendee_name, item, json_data, order_ref, positionid, secret, server_id, subevent_id,
      variation_id ->
    OrderPosition(
      id_,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * Each element of the collection gets its own placeholder, computed at execution time. For
   * example, ids [4, 9] give "IN (?, ?)", with 4 bound at index 0 and 9 at index 1. A duplicate id
   * adds a placeholder, but a matching row is still returned only once.
   */
  public fun <T : Any> selectByIdList(id: Collection<Long>, mapper: (
    id: Long,
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ) -> T): Query<T> = SelectByIdListQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  /**
   * Same lookup as the generic overload, with every row turned into an OrderPosition.
   */
  public fun selectByIdList(id: Collection<Long>): Query<OrderPosition> = selectByIdList(id) {
      id_, attendee_email, attendee_name, item, json_data, order_ref, positionid, secret, server_id,
      subevent_id, variation_id ->
    OrderPosition(
      id_,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * A null server_id is allowed. The query then switches the comparison to IS, because "= NULL"
   * never matches in SQL, so null finds rows whose server_id is NULL. The mapper parameter is
   * named server_id_ to avoid clashing with the method argument.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id_: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  /**
   * Builds OrderPosition rows from the server-id lookup, using the same null handling as the
   * generic overload.
   */
  public fun selectByServerId(server_id: Long?): Query<OrderPosition> = selectByServerId(server_id) {
      id, attendee_email, attendee_name, item, json_data, order_ref, positionid, secret, server_id_,
      subevent_id, variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id_,
      subevent_id,
      variation_id
    )
  }

  /**
   * The order_id argument is compared with the order_ref column. Null likewise selects positions
   * whose order_ref is NULL.
   */
  public fun <T : Any> selectForOrder(order_id: Long?, mapper: (
    id: Long,
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ) -> T): Query<T> = SelectForOrderQuery(order_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  /**
   * Wraps each row of selectForOrder into an OrderPosition.
   */
  public fun selectForOrder(order_id: Long?): Query<OrderPosition> = selectForOrder(order_id) { id,
      attendee_email, attendee_name, item, json_data, order_ref, positionid, secret, server_id,
      subevent_id, variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * Matches on the position's secret and keeps only positions whose joined orders row has an
   * event_slug in the given collection. The join is a LEFT JOIN, but the IN test on
   * orders.event_slug fails for a missing orders row, so positions without an order are left out.
   */
  public fun <T : Any> selectBySecretAndEventSlugs(
    secret: String?,
    event_slugs: Collection<String>,
    mapper: (
      id: Long,
      attendee_email: String?,
      attendee_name: String?,
      item: Long?,
      json_data: String?,
      order_ref: Long?,
      positionid: Long?,
      secret_: String?,
      server_id: Long?,
      subevent_id: Long?,
      variation_id: Long?,
    ) -> T,
  ): Query<T> = SelectBySecretAndEventSlugsQuery(secret, event_slugs) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  public fun selectBySecretAndEventSlugs(secret: String?,
      event_slugs: Collection<String>): Query<OrderPosition> =
      selectBySecretAndEventSlugs(secret, event_slugs) { id, attendee_email, attendee_name, item,
      json_data, order_ref, positionid, secret_, server_id, subevent_id, variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret_,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * Same filtering as selectBySecretAndEventSlugs, except that the position's server_id is matched
   * instead of its secret. A null server_id uses IS.
   */
  public fun <T : Any> selectByServerIdAndEventSlugs(
    server_id: Long?,
    event_slugs: Collection<String>,
    mapper: (
      id: Long,
      attendee_email: String?,
      attendee_name: String?,
      item: Long?,
      json_data: String?,
      order_ref: Long?,
      positionid: Long?,
      secret: String?,
      server_id_: Long?,
      subevent_id: Long?,
      variation_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdAndEventSlugsQuery(server_id, event_slugs) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  public fun selectByServerIdAndEventSlugs(server_id: Long?,
      event_slugs: Collection<String>): Query<OrderPosition> =
      selectByServerIdAndEventSlugs(server_id, event_slugs) { id, attendee_email, attendee_name, item,
      json_data, order_ref, positionid, secret, server_id_, subevent_id, variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id_,
      subevent_id,
      variation_id
    )
  }

  /**
   * Finds positions through the ReusableMedium_OrderPosition link table. A position linked to the
   * given medium by several link rows appears once for each such row.
   */
  public fun <T : Any> selectByReusableMediumId(reusablemedium_id: Long?, mapper: (
    id: Long,
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ) -> T): Query<T> = SelectByReusableMediumIdQuery(reusablemedium_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  public fun selectByReusableMediumId(reusablemedium_id: Long?): Query<OrderPosition> =
      selectByReusableMediumId(reusablemedium_id) { id, attendee_email, attendee_name, item,
      json_data, order_ref, positionid, secret, server_id, subevent_id, variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * Combines the reusable-medium link lookup with the event-slug filter on the joined orders row.
   * A position must satisfy both conditions to be returned.
   */
  public fun <T : Any> selectByReusableMediumIdAndEventSlugs(
    reusablemedium_id: Long?,
    event_slugs: Collection<String>,
    mapper: (
      id: Long,
      attendee_email: String?,
      attendee_name: String?,
      item: Long?,
      json_data: String?,
      order_ref: Long?,
      positionid: Long?,
      secret: String?,
      server_id: Long?,
      subevent_id: Long?,
      variation_id: Long?,
    ) -> T,
  ): Query<T> = SelectByReusableMediumIdAndEventSlugsQuery(reusablemedium_id, event_slugs) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10)
    )
  }

  public fun selectByReusableMediumIdAndEventSlugs(reusablemedium_id: Long?,
      event_slugs: Collection<String>): Query<OrderPosition> =
      selectByReusableMediumIdAndEventSlugs(reusablemedium_id, event_slugs) { id, attendee_email,
      attendee_name, item, json_data, order_ref, positionid, secret, server_id, subevent_id,
      variation_id ->
    OrderPosition(
      id,
      attendee_email,
      attendee_name,
      item,
      json_data,
      order_ref,
      positionid,
      secret,
      server_id,
      subevent_id,
      variation_id
    )
  }

  /**
   * The SQL never changes, so a fixed identifier lets the driver reuse the statement. The Query
   * listens on OrderPosition, so inserts, updates and deletes through this class make it re-run.
   * COUNT(*) always yields one non-null value, which justifies the !!.
   */
  public fun count(): Query<Long> = Query(1_286_938_495, arrayOf("OrderPosition"), driver,
      "OrderPosition.sq", "count", """
  |SELECT COUNT(*)
  |FROM OrderPosition
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The statement text changes with the list size, so no identifier is passed; one cached
   * statement could not serve every call. The returned value is the driver's count of affected
   * rows.
   */
  public fun deleteByServerIdList(server_id: Collection<Long>): QueryResult<Long> {
    val serverIdIndexes = createArguments(count = server_id.size)
    return driver.execute(null, """
    |DELETE FROM OrderPosition
    |WHERE server_id IN $serverIdIndexes
    """.trimMargin(), server_id.size) {
          // Binding indexes are zero-based and follow the order of the collection, matching the
          // placeholders built above one for one.
          server_id.forEachIndexed { index, server_id_ ->
            bindLong(index, server_id_)
          }
        }.also {
      // The notification runs only after the delete has executed. Besides OrderPosition, it also
      // names CheckIn and ReusableMedium_OrderPosition, so queries listening on those tables
      // refresh too.
      notifyQueries(-1_743_114_866) { emit ->
        emit("CheckIn")
        emit("OrderPosition")
        emit("ReusableMedium_OrderPosition")
      }
    }
  }

  /**
   * The id column is not written here. The execute call and the later notifyQueries share the same
   * identifier, and the result is the driver's affected-row count.
   */
  public fun insert(
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
  ): QueryResult<Long> {
    val result = driver.execute(1_411_170_889, """
        |INSERT INTO OrderPosition (
        |    attendee_email,
        |    attendee_name,
        |    item,
        |    json_data,
        |    order_ref,
        |    positionid,
        |    secret,
        |    server_id,
        |    subevent_id,
        |    variation_id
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
        |    ?
        |)
        """.trimMargin(), 10) {
          // Bind indexes 0 to 9 must follow the column list of the INSERT. Reordering columns in
          // the SQL without reordering these calls would store values in the wrong columns.
          bindString(0, attendee_email)
          bindString(1, attendee_name)
          bindLong(2, item)
          bindString(3, json_data)
          bindLong(4, order_ref)
          bindLong(5, positionid)
          bindString(6, secret)
          bindLong(7, server_id)
          bindLong(8, subevent_id)
          bindLong(9, variation_id)
        }
    // Only queries listening on OrderPosition are notified. That includes every lookup above,
    // since each one listens on that table.
    notifyQueries(1_411_170_889) { emit ->
      emit("OrderPosition")
    }
    return result
  }

  /**
   * Overwrites all ten data columns of the row with the given id, so passing null clears a column
   * rather than keeping its old value. If no row has that id, nothing changes, yet the
   * notification is still sent.
   */
  public fun updateFromJson(
    attendee_email: String?,
    attendee_name: String?,
    item: Long?,
    json_data: String?,
    order_ref: Long?,
    positionid: Long?,
    secret: String?,
    server_id: Long?,
    subevent_id: Long?,
    variation_id: Long?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(979_683_115, """
        |UPDATE OrderPosition
        |SET
        |    attendee_email = ?,
        |    attendee_name = ?,
        |    item = ?,
        |    json_data = ?,
        |    order_ref = ?,
        |    positionid = ?,
        |    secret = ?,
        |    server_id = ?,
        |    subevent_id = ?,
        |    variation_id = ?
        |WHERE id = ?
        """.trimMargin(), 11) {
          bindString(0, attendee_email)
          bindString(1, attendee_name)
          bindLong(2, item)
          bindString(3, json_data)
          bindLong(4, order_ref)
          bindLong(5, positionid)
          bindString(6, secret)
          bindLong(7, server_id)
          bindLong(8, subevent_id)
          bindLong(9, variation_id)
          // The id fills the WHERE placeholder, which comes after the ten SET placeholders, so it
          // is bound last at index 10.
          bindLong(10, id)
        }
    notifyQueries(979_683_115) { emit ->
      emit("OrderPosition")
    }
    return result
  }

  /**
   * Each inner query class keeps its arguments as properties and rebuilds the statement on every
   * execution. Its addListener and removeListener register on exactly the tables the SQL reads,
   * which is what ties notifyQueries calls to re-execution.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", listener = listener)
    }

    /**
     * The SQL is constant, so it carries a fixed identifier for statement reuse. The single
     * placeholder is bound at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-70_918_530, """
    |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
    |FROM OrderPosition
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "OrderPosition.sq:selectById"
  }

  private inner class SelectByIdListQuery<out T : Any>(
    public val id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", listener = listener)
    }

    /**
     * The placeholder list is rebuilt on each execution from the current collection size, so the
     * statement gets no identifier.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val idIndexes = createArguments(count = id.size)
      return driver.executeQuery(null, """
          |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
          |FROM OrderPosition
          |WHERE id IN $idIndexes
          """.trimMargin(), mapper, id.size) {
        id.forEachIndexed { index, id_ ->
          bindLong(index, id_)
        }
      }
    }

    override fun toString(): String = "OrderPosition.sq:selectByIdList"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", listener = listener)
    }

    /**
     * There is no identifier because the text differs depending on whether server_id is null ("IS
     * ?" versus "= ?"). In the null case NULL is bound, which yields "server_id IS NULL".
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
    |FROM OrderPosition
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // The same binding serves both comparison forms. A null value becomes a SQL NULL.
      bindLong(0, server_id)
    }

    override fun toString(): String = "OrderPosition.sq:selectByServerId"
  }

  private inner class SelectForOrderQuery<out T : Any>(
    public val order_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
    |FROM OrderPosition
    |WHERE order_ref ${ if (order_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, order_id)
    }

    override fun toString(): String = "OrderPosition.sq:selectForOrder"
  }

  private inner class SelectBySecretAndEventSlugsQuery<out T : Any>(
    public val secret: String?,
    public val event_slugs: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener also watches orders, because changes to an order's event_slug can change which
     * positions this join returns.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", "orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", "orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val eventSlugsIndexes = createArguments(count = event_slugs.size)
      // The argument count is one for the secret plus one per slug. With the slugs ["a", "b"], the
      // secret is bound at index 0, the slugs at 1 and 2, and 3 values are bound in total.
      return driver.executeQuery(null, """
          |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
          |FROM OrderPosition
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |WHERE OrderPosition.secret ${ if (secret == null) "IS" else "=" } ?
          |AND orders.event_slug IN $eventSlugsIndexes
          """.trimMargin(), mapper, 1 + event_slugs.size) {
        bindString(0, secret)
        event_slugs.forEachIndexed { index, event_slugs_ ->
          bindString(index + 1, event_slugs_)
        }
      }
    }

    override fun toString(): String = "OrderPosition.sq:selectBySecretAndEventSlugs"
  }

  private inner class SelectByServerIdAndEventSlugsQuery<out T : Any>(
    public val server_id: Long?,
    public val event_slugs: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", "orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", "orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val eventSlugsIndexes = createArguments(count = event_slugs.size)
      return driver.executeQuery(null, """
          |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
          |FROM OrderPosition
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |WHERE OrderPosition.server_id ${ if (server_id == null) "IS" else "=" } ?
          |AND orders.event_slug IN $eventSlugsIndexes
          """.trimMargin(), mapper, 1 + event_slugs.size) {
        bindLong(0, server_id)
        event_slugs.forEachIndexed { index, event_slugs_ ->
          bindString(index + 1, event_slugs_)
        }
      }
    }

    override fun toString(): String = "OrderPosition.sq:selectByServerIdAndEventSlugs"
  }

  private inner class SelectByReusableMediumIdQuery<out T : Any>(
    public val reusablemedium_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener also watches the link table, since adding or removing a link changes the result
     * even when OrderPosition is untouched.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", "ReusableMedium_OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", "ReusableMedium_OrderPosition", listener = listener)
    }

    /**
     * A null reusablemedium_id turns into "IS NULL" on the LEFT JOINed column. That matches
     * positions with no link row at all, because the join fills in NULL for them, as well as link
     * rows whose ReusableMediumId is NULL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
    |FROM OrderPosition
    |LEFT JOIN ReusableMedium_OrderPosition ON ReusableMedium_OrderPosition.OrderPositionId = OrderPosition.id
    |WHERE ReusableMedium_OrderPosition.ReusableMediumId ${ if (reusablemedium_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, reusablemedium_id)
    }

    override fun toString(): String = "OrderPosition.sq:selectByReusableMediumId"
  }

  private inner class SelectByReusableMediumIdAndEventSlugsQuery<out T : Any>(
    public val reusablemedium_id: Long?,
    public val event_slugs: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * This query reads three tables, so it registers on all three to be re-run after a change to
     * any of them.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("OrderPosition", "ReusableMedium_OrderPosition", "orders",
          listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OrderPosition", "ReusableMedium_OrderPosition", "orders",
          listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val eventSlugsIndexes = createArguments(count = event_slugs.size)
      // Both joins are LEFT JOINs. The link-table condition is bound at index 0 and the slugs from
      // index 1 on, so a position must have an order in one of the slugs and a matching link row.
      return driver.executeQuery(null, """
          |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
          |FROM OrderPosition
          |LEFT JOIN ReusableMedium_OrderPosition ON ReusableMedium_OrderPosition.OrderPositionId = OrderPosition.id
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |WHERE ReusableMedium_OrderPosition.ReusableMediumId ${ if (reusablemedium_id == null) "IS" else "=" } ?
          |AND orders.event_slug IN $eventSlugsIndexes
          """.trimMargin(), mapper, 1 + event_slugs.size) {
        bindLong(0, reusablemedium_id)
        event_slugs.forEachIndexed { index, event_slugs_ ->
          bindString(index + 1, event_slugs_)
        }
      }
    }

    override fun toString(): String = "OrderPosition.sq:selectByReusableMediumIdAndEventSlugs"
  }
}
