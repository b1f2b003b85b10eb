/*
 * Gives typed read and write access to the ReusableMedium table and its
 * ReusableMedium_OrderPosition link table through an SqlDriver. Each select comes as a generic
 * method that takes a column mapper, plus an overload that builds ReusableMedium or
 * ReusableMedium_OrderPosition rows. The generic method wraps a private Query subclass whose
 * execute builds and binds the SQL, and whose listeners are registered on the tables that SQL
 * reads. Write methods run driver.execute and then call notifyQueries with the tables they
 * touched, so live queries listening on those tables run again. The expires column is stored as
 * text and passes through reusableMediumAdapter.expiresAdapter on every write and read.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import eu.dalmedex.libpretixsync.sqldelight.reusableMedium.SelectServerIds
import java.util.Date

/**
 * The class holds the driver through TransacterImpl, which also supplies transactions and
 * notifyQueries, and the adapter that converts expires between Date and its stored string.
 */
public class ReusableMediumQueries(
  driver: SqlDriver,
  private val reusableMediumAdapter: ReusableMedium.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by position 0 to 8, which must follow the SELECT column order in
   * SelectByServerIdQuery. id and active are asserted non-null with !!, so a NULL in either throws
   * while mapping. A null server_id matches rows whose server_id is NULL rather than matching
   * nothing.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    customer_id: Long?,
    expires: Date?,
    identifier: String?,
    json_data: String?,
    linked_giftcard_id: Long?,
    server_id: Long?,
    type: String?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getLong(2),
      cursor.getString(3)?.let { reusableMediumAdapter.expiresAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)
    )
  }

  /**
   * The lambda parameter is named server_id_ so it does not shadow the method's own server_id
   * argument; the lambda only repackages the nine columns into a ReusableMedium.
   */
  public fun selectByServerId(server_id: Long?): Query<ReusableMedium> = selectByServerId(server_id)
      { id, active, customer_id, expires, identifier, json_data, linked_giftcard_id, server_id_,
      type ->
    ReusableMedium(
      id,
      active,
      customer_id,
      expires,
      identifier,
      json_data,
      linked_giftcard_id,
      server_id_,
      type
    )
  }

  /**
   * The SQL text never varies here, so a fixed statement identifier is passed and the driver can
   * cache the prepared statement; rows with a NULL server_id reach the mapper as null.
   */
  public fun <T : Any> selectServerIds(mapper: (server_id: Long?) -> T): Query<T> = Query(1_497_728_502,
      arrayOf("ReusableMedium"), driver, "ReusableMedium.sq", "selectServerIds", """
  |SELECT server_id
  |FROM ReusableMedium""".trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIds(): Query<SelectServerIds> = selectServerIds { server_id ->
    SelectServerIds(
      server_id
    )
  }

  /**
   * This uses the same positional column mapping as selectByServerId, and the size of the
   * collection decides how many IN placeholders each execution gets.
   */
  public fun <T : Any> selectByServerIdList(server_id: Collection<Long?>, mapper: (
    id: Long,
    active: Boolean,
    customer_id: Long?,
    expires: Date?,
    identifier: String?,
    json_data: String?,
    linked_giftcard_id: Long?,
    server_id: Long?,
    type: String?,
  ) -> T): Query<T> = SelectByServerIdListQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getLong(2),
      cursor.getString(3)?.let { reusableMediumAdapter.expiresAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)
    )
  }

  public fun selectByServerIdList(server_id: Collection<Long?>): Query<ReusableMedium> =
      selectByServerIdList(server_id) { id, active, customer_id, expires, identifier, json_data,
      linked_giftcard_id, server_id_, type ->
    ReusableMedium(
      id,
      active,
      customer_id,
      expires,
      identifier,
      json_data,
      linked_giftcard_id,
      server_id_,
      type
    )
  }

  /**
   * This finds media with the given identifier and type that are linked, through an order position
   * and its order, to an order of one of the given events. A medium with no linked order position
   * is never returned, because its joined orders.event_slug is NULL and fails the IN test.
   */
  public fun <T : Any> selectForCheck(
    identifier: String?,
    type: String?,
    event_slugs: Collection<String>,
    mapper: (
      id: Long,
      active: Boolean,
      customer_id: Long?,
      expires: Date?,
      identifier: String?,
      json_data: String?,
      linked_giftcard_id: Long?,
      server_id: Long?,
      type: String?,
    ) -> T,
  ): Query<T> = SelectForCheckQuery(identifier, type, event_slugs) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getLong(2),
      cursor.getString(3)?.let { reusableMediumAdapter.expiresAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)
    )
  }

  /**
   * identifier_ and type_ avoid shadowing the method parameters of the same names.
   */
  public fun selectForCheck(
    identifier: String?,
    type: String?,
    event_slugs: Collection<String>,
  ): Query<ReusableMedium> = selectForCheck(identifier, type, event_slugs)
      { id, active, customer_id, expires, identifier_, json_data, linked_giftcard_id, server_id,
      type_ ->
    ReusableMedium(
      id,
      active,
      customer_id,
      expires,
      identifier_,
      json_data,
      linked_giftcard_id,
      server_id,
      type_
    )
  }

  /**
   * Passing null returns media that have no link row at all, because the LEFT JOIN fills
   * OrderPositionId with NULL for them and the WHERE switches to IS.
   */
  public fun <T : Any> selectByLinkedOrderPosition(order_position_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    customer_id: Long?,
    expires: Date?,
    identifier: String?,
    json_data: String?,
    linked_giftcard_id: Long?,
    server_id: Long?,
    type: String?,
  ) -> T): Query<T> = SelectByLinkedOrderPositionQuery(order_position_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getLong(2),
      cursor.getString(3)?.let { reusableMediumAdapter.expiresAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)
    )
  }

  public fun selectByLinkedOrderPosition(order_position_id: Long?): Query<ReusableMedium> =
      selectByLinkedOrderPosition(order_position_id) { id, active, customer_id, expires, identifier,
      json_data, linked_giftcard_id, server_id, type ->
    ReusableMedium(
      id,
      active,
      customer_id,
      expires,
      identifier,
      json_data,
      linked_giftcard_id,
      server_id,
      type
    )
  }

  /**
   * Both columns are asserted non-null; the mapper receives the medium id first, then the order
   * position id.
   */
  public fun <T : Any> selectRelationsForReusableMedium(reusablemedium_id: Long, mapper: (
    reusablemediumId: Long,
    orderpositionId: Long,
  ) -> T): Query<T> = SelectRelationsForReusableMediumQuery(reusablemedium_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!
    )
  }

  public fun selectRelationsForReusableMedium(reusablemedium_id: Long):
      Query<ReusableMedium_OrderPosition> = selectRelationsForReusableMedium(reusablemedium_id)
      { reusablemediumId_, orderpositionId ->
    ReusableMedium_OrderPosition(
      reusablemediumId_,
      orderpositionId
    )
  }

  /**
   * The statement identifier is null because the SQL text changes with whether server_id is null,
   * so one cached statement could not serve both forms. Listeners on ReusableMedium_OrderPosition
   * are notified as well as those on ReusableMedium, so link-table queries such as
   * selectRelationsForReusableMedium also run again after a delete.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM ReusableMedium
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          // A null server_id binds SQL NULL, which pairs with the IS form chosen above.
          bindLong(0, server_id)
        }
    notifyQueries(-1_130_181_181) { emit ->
      emit("ReusableMedium")
      emit("ReusableMedium_OrderPosition")
    }
    return result
  }

  /**
   * The eight bind indexes below follow the order of the column list in the INSERT, so adding or
   * moving a column means shifting every later index.
   */
  public fun insert(
    active: Boolean,
    customer_id: Long?,
    expires: Date?,
    identifier: String?,
    json_data: String?,
    linked_giftcard_id: Long?,
    server_id: Long?,
    type: String?,
  ): QueryResult<Long> {
    val result = driver.execute(678_667_004, """
        |INSERT INTO ReusableMedium(
        |    active,
        |    customer_id,
        |    expires,
        |    identifier,
        |    json_data,
        |    linked_giftcard_id,
        |    server_id,
        |    type
        |) VALUES(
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
          bindBoolean(0, active)
          bindLong(1, customer_id)
          // expires is encoded to its stored string form; a null expires binds NULL without
          // calling the adapter.
          bindString(2, expires?.let { reusableMediumAdapter.expiresAdapter.encode(it) })
          bindString(3, identifier)
          bindString(4, json_data)
          bindLong(5, linked_giftcard_id)
          bindLong(6, server_id)
          bindString(7, type)
        }
    // Only ReusableMedium listeners are notified, since the link table is not written here.
    notifyQueries(678_667_004) { emit ->
      emit("ReusableMedium")
    }
    return result
  }

  /**
   * This overwrites every listed column of the row whose primary key is id, while server_id is
   * left as it was. id is bound last because its placeholder comes last in the SQL.
   */
  public fun updateFromJson(
    active: Boolean,
    customer_id: Long?,
    expires: Date?,
    identifier: String?,
    json_data: String?,
    linked_giftcard_id: Long?,
    type: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(-441_105_186, """
        |UPDATE ReusableMedium
        |SET
        |    active = ?,
        |    customer_id = ?,
        |    expires = ?,
        |    identifier = ?,
        |    json_data = ?,
        |    linked_giftcard_id = ?,
        |    type = ?
        |WHERE id = ?
        """.trimMargin(), 8) {
          bindBoolean(0, active)
          bindLong(1, customer_id)
          bindString(2, expires?.let { reusableMediumAdapter.expiresAdapter.encode(it) })
          bindString(3, identifier)
          bindString(4, json_data)
          bindLong(5, linked_giftcard_id)
          bindString(6, type)
          bindLong(7, id)
        }
    notifyQueries(-441_105_186) { emit ->
      emit("ReusableMedium")
    }
    return result
  }

  /**
   * This adds one link between a medium and an order position. Queries reading the link table,
   * such as selectForCheck and selectByLinkedOrderPosition, are notified and run again.
   */
  public fun insertOrderPositionRelation(reusablemedium_id: Long, orderposition_id: Long):
      QueryResult<Long> {
    val result = driver.execute(1_654_771_735, """
        |INSERT INTO ReusableMedium_OrderPosition(
        |    ReusableMediumId,
        |    OrderPositionId
        |) VALUES(
        |    ?,
        |    ?
        |)
        """.trimMargin(), 2) {
          bindLong(0, reusablemedium_id)
          bindLong(1, orderposition_id)
        }
    notifyQueries(1_654_771_735) { emit ->
      emit("ReusableMedium_OrderPosition")
    }
    return result
  }

  /**
   * This removes only the link row matching both ids; the medium row and the order position row
   * stay.
   */
  public fun deleteOrderPositionRelation(reusablemedium_id: Long, orderposition_id: Long):
      QueryResult<Long> {
    val result = driver.execute(1_218_689_125, """
        |DELETE FROM ReusableMedium_OrderPosition
        |WHERE ReusableMediumId = ? AND OrderPositionId = ?
        """.trimMargin(), 2) {
          bindLong(0, reusablemedium_id)
          bindLong(1, orderposition_id)
        }
    notifyQueries(1_218_689_125) { emit ->
      emit("ReusableMedium_OrderPosition")
    }
    return result
  }

  /**
   * This removes every link row of one medium in a single statement and notifies only listeners on
   * the link table.
   */
  public fun deleteOrderPositionRelationsForReusableMedium(reusablemedium_id: Long):
      QueryResult<Long> {
    val result = driver.execute(-1_258_995_109, """
        |DELETE FROM ReusableMedium_OrderPosition
        |WHERE ReusableMediumId = ?
        """.trimMargin(), 1) {
          bindLong(0, reusablemedium_id)
        }
    notifyQueries(-1_258_995_109) { emit ->
      emit("ReusableMedium_OrderPosition")
    }
    return result
  }

  /**
   * Each query class registers listeners on the tables its SQL reads, so a notifyQueries call that
   * emits any of those names makes the query run again. The classes are inner so they can reach
   * the enclosing driver.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ReusableMedium", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ReusableMedium", listener = listener)
    }

    /**
     * The SQL is rebuilt on each execution so the IS or = choice follows server_id; for that
     * reason no statement identifier is given.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ReusableMedium.id, ReusableMedium.active, ReusableMedium.customer_id, ReusableMedium.expires, ReusableMedium.identifier, ReusableMedium.json_data, ReusableMedium.linked_giftcard_id, ReusableMedium.server_id, ReusableMedium.type
    |FROM ReusableMedium
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    /**
     * The label joins the .sq file name and the query name, the same pair selectServerIds passes
     * directly.
     */
    override fun toString(): String = "ReusableMedium.sq:selectByServerId"
  }

  private inner class SelectByServerIdListQuery<out T : Any>(
    public val server_id: Collection<Long?>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ReusableMedium", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ReusableMedium", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments yields one placeholder per element, so three ids give a three-placeholder
      // list. The binding below uses each element's position as its index.
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT ReusableMedium.id, ReusableMedium.active, ReusableMedium.customer_id, ReusableMedium.expires, ReusableMedium.identifier, ReusableMedium.json_data, ReusableMedium.linked_giftcard_id, ReusableMedium.server_id, ReusableMedium.type
          |FROM ReusableMedium
          |WHERE server_id IN $serverIdIndexes
          """.trimMargin(), mapper, server_id.size) {
            // A null element binds NULL, which an IN test never matches, so it adds no rows.
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
          }
    }

    override fun toString(): String = "ReusableMedium.sq:selectByServerIdList"
  }

  private inner class SelectForCheckQuery<out T : Any>(
    public val identifier: String?,
    public val type: String?,
    public val event_slugs: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The query listens on all four joined tables, because a change to a link, to an order
     * position's order_ref or to an order's event_slug can change which media qualify.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("ReusableMedium", "ReusableMedium_OrderPosition", "OrderPosition",
          "orders", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ReusableMedium", "ReusableMedium_OrderPosition", "OrderPosition",
          "orders", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val eventSlugsIndexes = createArguments(count = event_slugs.size)
      // DISTINCT collapses the duplicates produced when one medium links to several order
      // positions in matching orders.
      return driver.executeQuery(null, """
          |SELECT DISTINCT ReusableMedium.id, ReusableMedium.active, ReusableMedium.customer_id, ReusableMedium.expires, ReusableMedium.identifier, ReusableMedium.json_data, ReusableMedium.linked_giftcard_id, ReusableMedium.server_id, ReusableMedium.type
          |FROM ReusableMedium
          |LEFT JOIN ReusableMedium_OrderPosition ON ReusableMedium_OrderPosition.ReusableMediumId = ReusableMedium.id
          |LEFT JOIN OrderPosition ON ReusableMedium_OrderPosition.OrderPositionId = OrderPosition.id
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |WHERE ReusableMedium.identifier ${ if (identifier == null) "IS" else "=" } ?
          |AND ReusableMedium.type ${ if (type == null) "IS" else "=" } ?
          |AND orders.event_slug IN $eventSlugsIndexes
          """.trimMargin(), mapper, 2 + event_slugs.size) {
            // identifier and type take indexes 0 and 1, and after the two post-increments
            // parameterIndex is 2. With three slugs they bind at 2, 3 and 4, five parameters in
            // all, which matches 2 + event_slugs.size.
            var parameterIndex = 0
            bindString(parameterIndex++, identifier)
            bindString(parameterIndex++, type)
            event_slugs.forEachIndexed { index, event_slugs_ ->
              bindString(parameterIndex + index, event_slugs_)
            }
          }
    }

    override fun toString(): String = "ReusableMedium.sq:selectForCheck"
  }

  private inner class SelectByLinkedOrderPositionQuery<out T : Any>(
    public val order_position_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The query also listens on the link table, because the WHERE filters on that table's
     * OrderPositionId column.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("ReusableMedium", "ReusableMedium_OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ReusableMedium", "ReusableMedium_OrderPosition", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ReusableMedium.id, ReusableMedium.active, ReusableMedium.customer_id, ReusableMedium.expires, ReusableMedium.identifier, ReusableMedium.json_data, ReusableMedium.linked_giftcard_id, ReusableMedium.server_id, ReusableMedium.type
    |FROM ReusableMedium
    |LEFT JOIN ReusableMedium_OrderPosition ON ReusableMedium_OrderPosition.ReusableMediumId = ReusableMedium.id
    |WHERE OrderPositionId ${ if (order_position_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, order_position_id)
    }

    override fun toString(): String = "ReusableMedium.sq:selectByLinkedOrderPosition"
  }

  private inner class SelectRelationsForReusableMediumQuery<out T : Any>(
    public val reusablemedium_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The query reads only the link table, so only changes there make it run again.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("ReusableMedium_OrderPosition", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ReusableMedium_OrderPosition", listener = listener)
    }

    /**
     * The SQL is fixed, so a non-null statement identifier lets the driver reuse the prepared
     * statement.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_975_419_695, """
    |SELECT ReusableMedium_OrderPosition.ReusableMediumId, ReusableMedium_OrderPosition.OrderPositionId
    |FROM ReusableMedium_OrderPosition
    |WHERE ReusableMediumId = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, reusablemedium_id)
    }

    override fun toString(): String = "ReusableMedium.sq:selectRelationsForReusableMedium"
  }
}
