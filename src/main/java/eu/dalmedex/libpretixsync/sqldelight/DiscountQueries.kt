/*
 * Gives typed access to the Discount table: typed reads by id, server id, event slug, or a set of
 * server ids plus a slug, along with insert, update and delete. Each select either takes a mapper
 * lambda or builds a Discount row, and returns a lazy Query backed by a private inner class that
 * holds the bound arguments and the SQL. Writes go straight through the driver and then call
 * notifyQueries with the table name "Discount". Live queries registered on that table are then
 * told to re-run. Dates are stored as strings through the two adapters in DiscountAdapter, which
 * encode them on write and decode them on read.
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
 * The driver is handed to TransacterImpl, which exposes it as driver and supplies notifyQueries.
 * DiscountAdapter must convert Date values to and from the strings stored in the available_from
 * and available_until columns.
 */
public class DiscountQueries(
  driver: SqlDriver,
  private val DiscountAdapter: Discount.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by position, so indexes 0 to 7 must stay in the same order as the
   * SELECT list in SelectByIdQuery. The non-null columns use !!, so a NULL in any of them throws
   * when the row is mapped. A NULL date string skips decode and reaches the mapper as null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    server_id: Long,
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { DiscountAdapter.available_fromAdapter.decode(it) },
      cursor.getString(5)?.let { DiscountAdapter.available_untilAdapter.decode(it) },
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * The lambda names its first parameter id_ so that it does not shadow the function parameter id.
   * It passes all eight values unchanged into the Discount constructor.
   */
  public fun selectById(id: Long): Query<Discount> = selectById(id) { id_, server_id, event_slug,
      active, available_from, available_until, position, json_data ->
    Discount(
      id_,
      server_id,
      event_slug,
      active,
      available_from,
      available_until,
      position,
      json_data
    )
  }

  public fun <T : Any> selectByServerId(server_id: Long, mapper: (
    id: Long,
    server_id: Long,
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { DiscountAdapter.available_fromAdapter.decode(it) },
      cursor.getString(5)?.let { DiscountAdapter.available_untilAdapter.decode(it) },
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * This follows the same pattern as selectById. The trailing underscore on server_id_ keeps the
   * lambda parameter apart from the function argument.
   */
  public fun selectByServerId(server_id: Long): Query<Discount> = selectByServerId(server_id) {
      id, server_id_, event_slug, active, available_from, available_until, position, json_data ->
    Discount(
      id,
      server_id_,
      event_slug,
      active,
      available_from,
      available_until,
      position,
      json_data
    )
  }

  /**
   * The cursor-to-mapper mapping here is identical to the other selects. Only the WHERE clause and
   * its bound value differ.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String, mapper: (
    id: Long,
    server_id: Long,
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { DiscountAdapter.available_fromAdapter.decode(it) },
      cursor.getString(5)?.let { DiscountAdapter.available_untilAdapter.decode(it) },
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  public fun selectByEventSlug(event_slug: String): Query<Discount> = selectByEventSlug(event_slug) {
      id, server_id, event_slug_, active, available_from, available_until, position, json_data ->
    Discount(
      id,
      server_id,
      event_slug_,
      active,
      available_from,
      available_until,
      position,
      json_data
    )
  }

  /**
   * The server_id collection becomes an IN list whose length matches the collection. As a result,
   * the SQL text is built each time the query executes rather than fixed once.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String,
      mapper: (
    id: Long,
    server_id: Long,
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
  ) -> T): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { DiscountAdapter.available_fromAdapter.decode(it) },
      cursor.getString(5)?.let { DiscountAdapter.available_untilAdapter.decode(it) },
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String): Query<Discount> =
      selectByServerIdListAndEventSlug(server_id, event_slug) { id, server_id_, event_slug_, active,
      available_from, available_until, position, json_data ->
    Discount(
      id,
      server_id_,
      event_slug_,
      active,
      available_from,
      available_until,
      position,
      json_data
    )
  }

  /**
   * Only column 0, server_id, is selected, so each row maps straight to a Long and no Discount
   * object is built.
   */
  public fun selectServerIdsByEventSlug(event_slug: String): Query<Long> =
      SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Every row whose server_id matches is removed, so duplicates of one server id are deleted
   * together. The returned QueryResult is whatever the driver reports for the statement.
   */
  public fun deleteByServerId(server_id: Long): QueryResult<Long> {
    val result = driver.execute(-1175557116, """
        |DELETE FROM Discount
        |WHERE server_id = ?
        """.trimMargin(), 1) {
      bindLong(0, server_id)
    }
    // The identifier passed here matches the one given to execute above. The emitted "Discount"
    // name reaches any Query whose addListener registered on that table.
    notifyQueries(-1175557116) { emit -> emit("Discount") }
    return result
  }

  /**
   * id is neither a parameter nor part of the column list, so this insert never writes it. A null
   * date is bound as a null string instead of going through the adapter.
   */
  public fun insert(
    server_id: Long,
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
  ): QueryResult<Long> {
    // "position" is double-quoted so the SQL reads it as a column identifier. The same quoting
    // appears in every SELECT and in the UPDATE.
    val result = driver.execute(-1662849411, """
        |INSERT INTO Discount
        |(
        |    server_id,
        |    event_slug,
        |    active,
        |    available_from,
        |    available_until,
        |    "position",
        |    json_data
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 7) {
      bindLong(0, server_id)
      bindString(1, event_slug)
      bindBoolean(2, active)
      // The adapter is only called for non-null dates. The bind index, 3, must line up with the
      // fourth placeholder, which is available_from.
      bindString(3, available_from?.let { DiscountAdapter.available_fromAdapter.encode(it) })
      bindString(4, available_until?.let { DiscountAdapter.available_untilAdapter.encode(it) })
      bindLong(5, position)
      bindString(6, json_data)
    }
    notifyQueries(-1662849411) { emit -> emit("Discount") }
    return result
  }

  /**
   * server_id is absent from the SET list, so an update never moves a row to another server id. id
   * comes last because its placeholder sits in the WHERE clause after the six SET placeholders.
   */
  public fun updateFromJson(
    event_slug: String,
    active: Boolean,
    available_from: Date?,
    available_until: Date?,
    position: Long,
    json_data: String,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(1042644831, """
        |UPDATE Discount
        |SET
        |    event_slug = ?,
        |    active = ?,
        |    available_from = ?,
        |    available_until = ?,
        |    "position" = ?,
        |    json_data = ?
        |WHERE id = ?
        """.trimMargin(), 7) {
      bindString(0, event_slug)
      bindBoolean(1, active)
      bindString(2, available_from?.let { DiscountAdapter.available_fromAdapter.encode(it) })
      bindString(3, available_until?.let { DiscountAdapter.available_untilAdapter.encode(it) })
      bindLong(4, position)
      bindString(5, json_data)
      // Index 6 is the seventh placeholder, matching the parameter count of 7 passed to execute.
      bindLong(6, id)
    }
    notifyQueries(1042644831) { emit -> emit("Discount") }
    return result
  }

  /**
   * The query keeps id as a property so that each execute binds the same value again. Running this
   * query again after a change notification therefore repeats the original lookup.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener is registered on the "Discount" table name, which is the same name every write
     * in this class emits.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("Discount", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Discount", listener = listener)
    }

    /**
     * The column order in this SELECT defines the cursor indexes that the mapper in selectById
     * reads.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-529346382, """
    |SELECT Discount.id, Discount.server_id, Discount.event_slug, Discount.active, Discount.available_from, Discount.available_until, Discount."position", Discount.json_data
    |FROM Discount
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    /**
     * This string only labels the query, for example in logs or debugging output, and plays no
     * part in execution.
     */
    override fun toString(): String = "Discount.sq:selectById"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Discount", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Discount", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(672459285, """
    |SELECT Discount.id, Discount.server_id, Discount.event_slug, Discount.active, Discount.available_from, Discount.available_until, Discount."position", Discount.json_data
    |FROM Discount
    |WHERE server_id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "Discount.sq:selectByServerId"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Discount", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Discount", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-399750930, """
    |SELECT Discount.id, Discount.server_id, Discount.event_slug, Discount.active, Discount.available_from, Discount.available_until, Discount."position", Discount.json_data
    |FROM Discount
    |WHERE event_slug = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Discount.sq:selectByEventSlug"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Discount", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Discount", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds the placeholder list for the IN clause from the collection size, so
      // two server ids give two placeholders.
      val server_idIndexes = createArguments(count = server_id.size)
      // The identifier is null because the SQL text changes with the collection size. A single
      // cached statement could not serve every size.
      return driver.executeQuery(null, """
          |SELECT Discount.id, Discount.server_id, Discount.event_slug, Discount.active, Discount.available_from, Discount.available_until, Discount."position", Discount.json_data
          |FROM Discount
          |WHERE server_id IN $server_idIndexes AND event_slug = ?
          """.trimMargin(), mapper, server_id.size + 1) {
        // Server ids take indexes 0 to size minus 1, in the collection's iteration order. For
        // example, [5, 9] binds 5 at index 0 and 9 at index 1.
        server_id.forEachIndexed { index, server_id_ ->
          bindLong(index, server_id_)
        }
        // The slug goes after the last IN placeholder. With two server ids it lands at index 2,
        // and the total parameter count of size + 1 equals 3.
        bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "Discount.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Discount", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Discount", listener = listener)
    }

    /**
     * Rows are not deduplicated, so a server id appears once for each Discount row that has this
     * slug.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1406703879, """
    |SELECT server_id
    |FROM Discount
    |WHERE event_slug = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Discount.sq:selectServerIdsByEventSlug"
  }
}
