/*
 * Reads and writes rows of the ItemCategory table through a SQLDelight driver. Each row holds a
 * local id, an event slug, an addon flag, raw JSON, a position and a server id. Every select
 * builds a lazy Query that runs its SQL only when executed and registers its listeners on the
 * ItemCategory table. Each select has a generic form that takes a mapper over the columns and a
 * shorthand that builds ItemCategory or SelectServerIdsByEventSlug. The insert, update and delete
 * methods run their statement at once and then notify that table, so registered select queries are
 * told to re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

import eu.dalmedex.libpretixsync.sqldelight.itemCategory.SelectServerIdsByEventSlug

/**
 * The driver passed in backs every query, write and notification in this class, and TransacterImpl
 * adds transaction support on top of it.
 */
public class ItemCategoryQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in SELECT order. id and is_addon are unwrapped with !!, so a NULL
   * in either column throws while mapping, while the other four columns may pass null to the
   * mapper.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    event_slug: String?,
    is_addon: Boolean,
    json_data: String?,
    position: Long?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5)
    )
  }

  /**
   * Packs the six columns into an ItemCategory in the same order; the lambda parameter is named
   * id_ so it does not shadow the id argument.
   */
  public fun selectById(id: Long): Query<ItemCategory> = selectById(id) { id_, event_slug,
      is_addon, json_data, position, server_id ->
    ItemCategory(
      id_,
      event_slug,
      is_addon,
      json_data,
      position,
      server_id
    )
  }

  /**
   * The query class matches a null server_id with IS NULL, so passing null selects rows that have
   * no server id rather than no rows.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    event_slug: String?,
    is_addon: Boolean,
    json_data: String?,
    position: Long?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5)
    )
  }

  public fun selectByServerId(server_id: Long?): Query<ItemCategory> = selectByServerId(server_id) {
      id, event_slug, is_addon, json_data, position, server_id_ ->
    ItemCategory(
      id,
      event_slug,
      is_addon,
      json_data,
      position,
      server_id_
    )
  }

  /**
   * As with the server id lookup, a null slug selects the rows whose event_slug is NULL.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    event_slug: String?,
    is_addon: Boolean,
    json_data: String?,
    position: Long?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5)
    )
  }

  public fun selectByEventSlug(event_slug: String?): Query<ItemCategory> =
      selectByEventSlug(event_slug) { id, event_slug_, is_addon, json_data, position, server_id ->
    ItemCategory(
      id,
      event_slug_,
      is_addon,
      json_data,
      position,
      server_id
    )
  }

  /**
   * Matches rows whose server_id is any value in the collection and whose event slug equals the
   * given one, or is NULL when null is passed.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long>,
    event_slug: String?,
    mapper: (
      id: Long,
      event_slug: String?,
      is_addon: Boolean,
      json_data: String?,
      position: Long?,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getBoolean(2)!!,
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5)
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<ItemCategory> = selectByServerIdListAndEventSlug(server_id, event_slug) {
      id, event_slug_, is_addon, json_data, position, server_id_ ->
    ItemCategory(
      id,
      event_slug_,
      is_addon,
      json_data,
      position,
      server_id_
    )
  }

  /**
   * Reads only the server_id column, which may be NULL, so the mapper receives a nullable Long.
   */
  public fun <T : Any> selectServerIdsByEventSlug(event_slug: String?, mapper: (server_id: Long?) ->
      T): Query<T> = SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIdsByEventSlug(event_slug: String?): Query<SelectServerIdsByEventSlug> =
      selectServerIdsByEventSlug(event_slug) { server_id ->
    SelectServerIdsByEventSlug(
      server_id
    )
  }

  /**
   * Returns the driver's result for the delete. Listeners on ItemCategory are notified only after
   * the statement has run.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    // A null value has to be compared with IS, since "= NULL" never matches
    val result = driver.execute(null, """
        |DELETE FROM ItemCategory
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          // Binding null here binds SQL NULL, which pairs with the IS form chosen above.
          bindLong(0, server_id)
        }
    // Notifying after execution means that listeners re-query against the table as already
    // changed.
    notifyQueries(1619117428) { emit ->
      emit("ItemCategory")
    }
    return result
  }

  /**
   * No id is bound, so the row's id is left for the database to supply.
   */
  public fun insert(
    event_slug: String?,
    is_addon: Boolean,
    json_data: String?,
    position: Long?,
    server_id: Long?,
  ): QueryResult<Long> {
    // "position" is double-quoted so the parser reads it as a column name, since POSITION is also
    // an SQL keyword.
    val result = driver.execute(128078829, """
        |INSERT INTO ItemCategory
        |(
        |    event_slug,
        |    is_addon,
        |    json_data,
        |    "position",
        |    server_id
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 5) {
          bindString(0, event_slug)
          bindBoolean(1, is_addon)
          bindString(2, json_data)
          bindLong(3, position)
          bindLong(4, server_id)
        }
    notifyQueries(128078829) { emit ->
      emit("ItemCategory")
    }
    return result
  }

  /**
   * Rewrites every column except server_id for the row with the given local id; server_id keeps
   * its old value.
   */
  public fun updateFromJson(
    event_slug: String?,
    is_addon: Boolean,
    json_data: String?,
    position: Long?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(1470133455, """
        |UPDATE ItemCategory
        |SET
        |    event_slug = ?,
        |    is_addon = ?,
        |    json_data = ?,
        |    "position" = ?
        |WHERE id = ?
        """.trimMargin(), 5) {
          bindString(0, event_slug)
          bindBoolean(1, is_addon)
          bindString(2, json_data)
          bindLong(3, position)
          // id fills the WHERE placeholder, which comes after the four SET values, so its index is
          // 4.
          bindLong(4, id)
        }
    notifyQueries(1470133455) { emit ->
      emit("ItemCategory")
    }
    return result
  }

  /**
   * Keeps the id so that execute binds it on every run, including re-runs triggered by table
   * notifications.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering under the table name is what links this query to the notifyQueries calls in the
     * write methods.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ItemCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ItemCategory", listener = listener)
    }

    /**
     * The statement text is fixed here, so a numeric identifier is passed and the driver may cache
     * the prepared statement. Queries whose text depends on their arguments pass null instead.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1763835426, """
    |SELECT ItemCategory.id, ItemCategory.event_slug, ItemCategory.is_addon, ItemCategory.json_data, ItemCategory.position, ItemCategory.server_id
    |FROM ItemCategory
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
          bindLong(0, id)
        }

    override fun toString(): String = "ItemCategory.sq:selectById"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ItemCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ItemCategory", listener = listener)
    }

    /**
     * The SQL text switches between IS and = depending on server_id, which is why no fixed
     * statement identifier is passed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ItemCategory.id, ItemCategory.event_slug, ItemCategory.is_addon, ItemCategory.json_data, ItemCategory.position, ItemCategory.server_id
    |FROM ItemCategory
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "ItemCategory.sq:selectByServerId"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ItemCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ItemCategory", listener = listener)
    }

    /**
     * Uses the same IS or = switch as the server id query, applied to event_slug and bound as a
     * string.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ItemCategory.id, ItemCategory.event_slug, ItemCategory.is_addon, ItemCategory.json_data, ItemCategory.position, ItemCategory.server_id
    |FROM ItemCategory
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "ItemCategory.sq:selectByEventSlug"
  }

  /**
   * Keeps the collection as given; its size at execution time sets how many placeholders the SQL
   * gets.
   */
  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ItemCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ItemCategory", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Builds the parenthesised list of placeholders for the IN clause, one per server id.
      val server_idIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT ItemCategory.id, ItemCategory.event_slug, ItemCategory.is_addon, ItemCategory.json_data, ItemCategory.position, ItemCategory.server_id
          |FROM ItemCategory
          |WHERE server_id IN $server_idIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
          """.trimMargin(), mapper, server_id.size + 1) {
        // The server ids take indexes 0 through size-1 in the collection's iteration order; for
        // example, ids [7, 9, 12] take indexes 0, 1 and 2.
        server_id.forEachIndexed { index, server_id_ ->
        bindLong(index, server_id_)
        }
        // The slug takes the index right after the list, so in that example it is 3, and the
        // statement declares 4 parameters.
        bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "ItemCategory.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ItemCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ItemCategory", listener = listener)
    }

    /**
     * This SQL returns a single column, which matches the one-column cursor read in
     * selectServerIdsByEventSlug.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM ItemCategory
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    /**
     * The label takes the form file:query, so a printed query, such as in a log, shows where it
     * was defined.
     */
    override fun toString(): String = "ItemCategory.sq:selectServerIdsByEventSlug"
  }
}
