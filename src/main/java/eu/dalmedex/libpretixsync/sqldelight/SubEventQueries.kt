/*
 * Provides typed reads and writes for the SubEvent table through a SQLDelight SqlDriver. Each
 * select comes in two forms: a generic one that hands the seven columns to a caller's mapper, and
 * a convenience one that builds SubEvent objects from it. The generic form wraps a private Query
 * subclass, which binds its parameters and runs its SQL each time the query is executed. Date
 * columns are stored as strings and converted through SubEventAdapter. Every write then calls
 * notifyQueries for "SubEvent", so queries listening on that table are told to re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import eu.dalmedex.libpretixsync.sqldelight.subEvent.SelectServerIds
import java.util.Date

/**
 * TransacterImpl supplies the driver, notifyQueries and transaction support; SubEventAdapter holds
 * the two date adapters that turn stored strings into Date and back.
 */
class SubEventQueries(
  driver: SqlDriver,
  private val SubEventAdapter: SubEvent.Adapter,
) : TransacterImpl(driver) {
  /**
   * The cursor lambda reads columns by position 0 to 6, in the SELECT column order of
   * SelectByIdQuery. The !! on id and active means a NULL in either column throws here. A date is
   * decoded only when its stored string is non-null, so a NULL column reaches the mapper as a null
   * Date.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    active: Boolean,
    date_from: Date?,
    date_to: Date?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { SubEventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { SubEventAdapter.date_toAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  /**
   * Convenience overload that passes the generic mapper a function building one SubEvent per row.
   */
  public fun selectById(id: Long): Query<SubEvent> = selectById(id) { id_, active, date_from,
      date_to, event_slug, json_data, server_id ->
    SubEvent(
      id_,
      active,
      date_from,
      date_to,
      event_slug,
      json_data,
      server_id
    )
  }

  /**
   * Uses the library's Query factory with a fixed identifier and the "SubEvent" table key, so
   * listener wiring comes from the library. A NULL server_id reaches the mapper as null.
   */
  public fun <T : Any> selectServerIds(mapper: (server_id: Long?) -> T): Query<T> = Query(
      -798480388, arrayOf("SubEvent"), driver, "SubEvent.sq", "selectServerIds", """
  |SELECT server_id
  |FROM SubEvent""".trimMargin()) { cursor ->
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
   * A null server_id is matched with IS rather than =, so selectByServerId(null) returns the rows
   * whose server_id is NULL, not an empty result.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    date_from: Date?,
    date_to: Date?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { SubEventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { SubEventAdapter.date_toAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  public fun selectByServerId(server_id: Long?): Query<SubEvent> = selectByServerId(server_id) {
      id, active, date_from, date_to, event_slug, json_data, server_id_ ->
    SubEvent(
      id,
      active,
      date_from,
      date_to,
      event_slug,
      json_data,
      server_id_
    )
  }

  /**
   * The collection's size sets the number of IN placeholders. For example, two ids produce two
   * bound values.
   */
  public fun <T : Any> selectByServerIdList(server_id: Collection<Long>, mapper: (
    id: Long,
    active: Boolean,
    date_from: Date?,
    date_to: Date?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdListQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { SubEventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { SubEventAdapter.date_toAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  public fun selectByServerIdList(server_id: Collection<Long>): Query<SubEvent> =
      selectByServerIdList(server_id) { id, active, date_from, date_to, event_slug, json_data,
      server_id_ ->
    SubEvent(
      id,
      active,
      date_from,
      date_to,
      event_slug,
      json_data,
      server_id_
    )
  }

  /**
   * Each of the two filters picks IS or = separately. For example, (5, null) selects rows with
   * server_id = 5 and event_slug IS NULL.
   */
  public fun <T : Any> selectByServerIdAndSlug(
    server_id: Long?,
    event_slug: String?,
    mapper: (
      id: Long,
      active: Boolean,
      date_from: Date?,
      date_to: Date?,
      event_slug: String?,
      json_data: String?,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdAndSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { SubEventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { SubEventAdapter.date_toAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  public fun selectByServerIdAndSlug(server_id: Long?, event_slug: String?): Query<SubEvent> =
      selectByServerIdAndSlug(server_id, event_slug) { id, active, date_from, date_to, event_slug_,
      json_data, server_id_ ->
    SubEvent(
      id,
      active,
      date_from,
      date_to,
      event_slug_,
      json_data,
      server_id_
    )
  }

  /**
   * The statement identifier is null because the SQL text changes with server_id: a null value
   * gives "WHERE server_id IS ?", which deletes the rows with no server id.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM SubEvent
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, server_id)
        }
    // This runs only after the delete has executed, so listeners re-query data that already
    // reflects it. The "SubEvent" key matches the key the query classes register with in
    // addListener.
    notifyQueries(701787261) { emit ->
      emit("SubEvent")
    }
    return result
  }

  /**
   * No id value is supplied, so the row's id is left to the table definition. The same statement
   * identifier is reused for notifyQueries.
   */
  public fun insert(
    active: Boolean,
    date_from: Date?,
    date_to: Date?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ): QueryResult<Long> {
    val result = driver.execute(-1411415498, """
        |INSERT INTO SubEvent (
        |    active,
        |    date_from,
        |    date_to,
        |    event_slug,
        |    json_data,
        |    server_id
        |) VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 6) {
          bindBoolean(0, active)
          // Dates are encoded with the same adapters that decode them on read, so a stored Date
          // reads back through the matching adapter.
          bindString(1, date_from?.let { SubEventAdapter.date_fromAdapter.encode(it) })
          bindString(2, date_to?.let { SubEventAdapter.date_toAdapter.encode(it) })
          bindString(3, event_slug)
          bindString(4, json_data)
          bindLong(5, server_id)
        }
    notifyQueries(-1411415498) { emit ->
      emit("SubEvent")
    }
    return result
  }

  /**
   * Overwrites every column except server_id on the row with the given primary id, and leaves
   * server_id unchanged.
   */
  public fun updateFromJson(
    active: Boolean,
    date_from: Date?,
    date_to: Date?,
    event_slug: String?,
    json_data: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(39012888, """
        |UPDATE SubEvent
        |SET
        |    active = ?,
        |    date_from = ?,
        |    date_to = ?,
        |    event_slug = ?,
        |    json_data = ?
        |WHERE id = ?
        """.trimMargin(), 6) {
          bindBoolean(0, active)
          bindString(1, date_from?.let { SubEventAdapter.date_fromAdapter.encode(it) })
          bindString(2, date_to?.let { SubEventAdapter.date_toAdapter.encode(it) })
          bindString(3, event_slug)
          bindString(4, json_data)
          // The id goes in bind index 5 because it fills the WHERE placeholder after the five SET
          // values.
          bindLong(5, id)
        }
    notifyQueries(39012888) { emit ->
      emit("SubEvent")
    }
    return result
  }

  /**
   * This is an inner class so it can use the outer driver. It keeps id, so every re-execution
   * triggered by a listener binds the same value again.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering under "SubEvent" is what ties this query to the notifyQueries calls in
     * deleteByServerId, insert and updateFromJson.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("SubEvent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SubEvent", listener = listener)
    }

    /**
     * The SQL text never varies here, so it carries a fixed identifier, unlike the IS/= queries
     * below.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(857530347, """
    |SELECT SubEvent.id, SubEvent.active, SubEvent.date_from, SubEvent.date_to, SubEvent.event_slug, SubEvent.json_data, SubEvent.server_id
    |FROM SubEvent
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "SubEvent.sq:selectById"
  }

  private inner class SelectByServerIdAndSlugQuery<out T : Any>(
    public val server_id: Long?,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("SubEvent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SubEvent", listener = listener)
    }

    /**
     * The two separate IS/= choices give four possible SQL texts, which is why no fixed identifier
     * is passed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT SubEvent.id, SubEvent.active, SubEvent.date_from, SubEvent.date_to, SubEvent.event_slug, SubEvent.json_data, SubEvent.server_id
    |FROM SubEvent
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ? AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // A null server_id or event_slug is bound as NULL. That only matches when the generated text
      // uses IS.
      bindLong(0, server_id)
      bindString(1, event_slug)
    }

    override fun toString(): String = "SubEvent.sq:selectByServerIdAndSlug"
  }

  private inner class SelectByServerIdListQuery<out T : Any>(
    public val server_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("SubEvent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SubEvent", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds the placeholder list for the IN clause. For example, for server_id
      // = [4, 9] the clause reads "IN (?, ?)".
      val server_idIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT SubEvent.id, SubEvent.active, SubEvent.date_from, SubEvent.date_to, SubEvent.event_slug, SubEvent.json_data, SubEvent.server_id
          |FROM SubEvent
          |WHERE server_id IN $server_idIndexes
          """.trimMargin(), mapper, server_id.size) {
        // Values are bound in the collection's iteration order, so in the [4, 9] example index 0
        // gets 4 and index 1 gets 9, matching the placeholders one to one.
        server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
      }
    }

    override fun toString(): String = "SubEvent.sq:selectByServerIdList"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("SubEvent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("SubEvent", listener = listener)
    }

    /**
     * As with deleteByServerId, the IS/= switch changes the SQL text, so the identifier is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT SubEvent.id, SubEvent.active, SubEvent.date_from, SubEvent.date_to, SubEvent.event_slug, SubEvent.json_data, SubEvent.server_id
    |FROM SubEvent
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "SubEvent.sq:selectByServerId"
  }
}
