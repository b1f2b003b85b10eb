/*
 * Runs SQL against the BadgeLayout table through a shared SqlDriver: five reads (by id, by event
 * slug, by a server id list plus slug, server ids by slug, and the default layout for a slug) and
 * three writes (delete by server id, insert, update). Each read has a generic form that passes the
 * columns to a caller-supplied mapper and a convenience form that builds BadgeLayout or
 * SelectServerIdsByEventSlug rows. The generic form returns a private Query subclass that runs its
 * SQL each time it is executed and listens for changes on the BadgeLayout table. Writes run at
 * once and then notify the listeners of the tables they name, so those queries can rerun. Nullable
 * slug and server id filters switch between IS and = so that a null argument matches NULL columns.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import eu.dalmedex.libpretixsync.sqldelight.badgeLayout.SelectServerIdsByEventSlug

/**
 * TransacterImpl supplies notifyQueries, which the write methods use to tell listeners a table
 * changed.
 */
public class BadgeLayoutQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 5, matching the SELECT order in SelectByIdQuery. id and
   * is_default use !! because the mapper declares them non-null, so a NULL in either column
   * throws. server_id may come back null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    background_filename: String?,
    event_slug: String?,
    is_default: Boolean,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow the id argument.
   */
  public fun selectById(id: Long): Query<BadgeLayout> = selectById(id) { id_, background_filename,
      event_slug, is_default, json_data, server_id ->
    BadgeLayout(
      id_,
      background_filename,
      event_slug,
      is_default,
      json_data,
      server_id
    )
  }

  /**
   * A null event_slug is compared with IS, so it returns rows whose slug is NULL rather than no
   * rows.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    background_filename: String?,
    event_slug: String?,
    is_default: Boolean,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  public fun selectByEventSlug(event_slug: String?): Query<BadgeLayout> =
      selectByEventSlug(event_slug) { id, background_filename, event_slug_, is_default, json_data,
      server_id ->
    BadgeLayout(
      id,
      background_filename,
      event_slug_,
      is_default,
      json_data,
      server_id
    )
  }

  /**
   * With server ids [5, 9] and slug "a", the query gets two id placeholders plus one for the slug,
   * three bound values in total.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long>,
    event_slug: String?,
    mapper: (
      id: Long,
      background_filename: String?,
      event_slug: String?,
      is_default: Boolean,
      json_data: String?,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<BadgeLayout> = selectByServerIdListAndEventSlug(server_id, event_slug) { id,
      background_filename, event_slug_, is_default, json_data, server_id_ ->
    BadgeLayout(
      id,
      background_filename,
      event_slug_,
      is_default,
      json_data,
      server_id_
    )
  }

  /**
   * Only the server_id column is selected, and it is passed to the mapper as nullable.
   */
  public fun <T : Any> selectServerIdsByEventSlug(event_slug: String?, mapper:
      (server_id: Long?) -> T): Query<T> = SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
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
   * Same columns as selectByEventSlug, but only rows whose is_default casts to integer 1 are
   * returned.
   */
  public fun <T : Any> selectDefaultForEventSlug(event_slug: String?, mapper: (
    id: Long,
    background_filename: String?,
    event_slug: String?,
    is_default: Boolean,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectDefaultForEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  public fun selectDefaultForEventSlug(event_slug: String?): Query<BadgeLayout> =
      selectDefaultForEventSlug(event_slug) { id, background_filename, event_slug_, is_default,
      json_data, server_id ->
    BadgeLayout(
      id,
      background_filename,
      event_slug_,
      is_default,
      json_data,
      server_id
    )
  }

  /**
   * The statement identifier is null because the SQL text changes with whether server_id is null,
   * so one fixed identifier cannot stand for it. The result carries the driver's count of affected
   * rows.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM BadgeLayout
        |WHERE server_id ${if (server_id == null) "IS" else "="} ?
        """.trimMargin(), 1) {
          // When server_id is null this binds NULL, which pairs with the IS form chosen above.
          bindLong(0, server_id)
        }
    // Listeners on both BadgeLayout and BadgeLayoutItem are notified after the delete.
    notifyQueries(-107731290, { emit ->
      emit("BadgeLayout")
      emit("BadgeLayoutItem")
    })
    return result
  }

  /**
   * id is not supplied here, so the database assigns it. Only BadgeLayout listeners are notified.
   */
  public fun insert(
    background_filename: String?,
    event_slug: String?,
    is_default: Boolean,
    json_data: String?,
    server_id: Long?,
  ): QueryResult<Long> {
    // The SQL text is constant, so a fixed identifier is used. Bind indexes 0 to 4 follow the
    // column list order.
    val result = driver.execute(2031168415, """
        |INSERT INTO BadgeLayout(
        |    background_filename,
        |    event_slug,
        |    is_default,
        |    json_data,
        |    server_id
        |) VALUES(
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 5) {
          bindString(0, background_filename)
          bindString(1, event_slug)
          bindBoolean(2, is_default)
          bindString(3, json_data)
          bindLong(4, server_id)
        }
    notifyQueries(2031168415, { emit ->
      emit("BadgeLayout")
    })
    return result
  }

  /**
   * The row is matched by id, and server_id is left unchanged. id is bound last, at index 4,
   * because its placeholder comes after the four SET values.
   */
  public fun updateFromJson(
    background_filename: String?,
    event_slug: String?,
    is_default: Boolean,
    json_data: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(199064193, """
        |UPDATE BadgeLayout
        |SET
        |    background_filename = ?,
        |    event_slug = ?,
        |    is_default = ?,
        |    json_data = ?
        |WHERE id = ?
        """.trimMargin(), 5) {
          bindString(0, background_filename)
          bindString(1, event_slug)
          bindBoolean(2, is_default)
          bindString(3, json_data)
          bindLong(4, id)
        }
    notifyQueries(199064193, { emit ->
      emit("BadgeLayout")
    })
    return result
  }

  /**
   * Keeps id so that each execute call binds it again. Listeners are attached to the BadgeLayout
   * table only.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BadgeLayout", listener = listener)
    }

    /**
     * The driver runs the query and hands the cursor to the mapper, which turns rows into the
     * result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1394191572, """
    |SELECT BadgeLayout.id, BadgeLayout.background_filename, BadgeLayout.event_slug, BadgeLayout.is_default, BadgeLayout.json_data, BadgeLayout.server_id
    |FROM BadgeLayout
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "BadgeLayout.sq:selectById"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BadgeLayout", listener = listener)
    }

    /**
     * The identifier is null because the WHERE text depends on whether event_slug is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayout.id, BadgeLayout.background_filename, BadgeLayout.event_slug, BadgeLayout.is_default, BadgeLayout.json_data, BadgeLayout.server_id
    |FROM BadgeLayout
    |WHERE event_slug ${if (event_slug == null) "IS" else "="} ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "BadgeLayout.sq:selectByEventSlug"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BadgeLayout", listener = listener)
    }

    /**
     * The placeholder list is rebuilt on every execute, so its length always matches the current
     * collection size.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val server_idIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null,
          """
      |SELECT BadgeLayout.id, BadgeLayout.background_filename, BadgeLayout.event_slug, BadgeLayout.is_default, BadgeLayout.json_data, BadgeLayout.server_id
      |FROM BadgeLayout
      |WHERE server_id IN $server_idIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 1 + server_id.size) {
        // Ids take bind indexes 0 to size − 1, and the slug takes the next index. For [5, 9], the
        // ids go to 0 and 1 and the slug to 2.
        server_id.forEachIndexed { index, server_id_ ->
          bindLong(index, server_id_)
        }
        bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "BadgeLayout.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BadgeLayout", listener = listener)
    }

    /**
     * Same null handling as SelectByEventSlugQuery, but the query returns only the server_id
     * column.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM BadgeLayout
    |WHERE event_slug ${if (event_slug == null) "IS" else "="} ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "BadgeLayout.sq:selectServerIdsByEventSlug"
  }

  private inner class SelectDefaultForEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BadgeLayout", listener = listener)
    }

    /**
     * is_default is cast to INTEGER before it is compared with 1, so the test does not depend on
     * how the value was stored.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayout.id, BadgeLayout.background_filename, BadgeLayout.event_slug, BadgeLayout.is_default, BadgeLayout.json_data, BadgeLayout.server_id
    |FROM BadgeLayout
    |WHERE
    |    CAST(is_default AS INTEGER) = 1
    |    AND event_slug ${if (event_slug == null) "IS" else "="} ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "BadgeLayout.sq:selectDefaultForEventSlug"
  }
}
