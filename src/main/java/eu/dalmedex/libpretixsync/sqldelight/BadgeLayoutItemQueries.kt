/*
 * Gives typed reads and writes on the BadgeLayoutItem table through an SqlDriver. Each select has
 * a generic form that passes cursor columns to a caller's mapper and wraps a private Query
 * subclass, plus an overload that builds a BadgeLayoutItem or SelectServerIdsByEventSlug row. The
 * Query subclasses build their SQL and bind parameters each time they execute, and they register
 * listeners on the tables they read. Every write runs through driver.execute and then calls
 * notifyQueries for "BadgeLayoutItem", so any live select on that table is told to re-run.
 * Nullable arguments switch the SQL operator between "IS" and "=", so a null argument matches rows
 * where the column is NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

import eu.dalmedex.libpretixsync.sqldelight.badgeLayoutItem.SelectServerIdsByEventSlug

/**
 * Extends TransacterImpl, so callers can group these calls in a transaction; the inherited driver
 * is used by every method here.
 */
public class BadgeLayoutItemQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 4 follow the SELECT list id, item, json_data, layout, server_id; only id
   * is forced non-null with !!, and the other four may be null.
   */
  public fun <T : Any> selectByItemId(item_id: Long?, mapper: (
    id: Long,
    item_: Long?,
    json_data: String?,
    layout_: Long?,
    server_id: Long?
  ) -> T): Query<T> = SelectByItemIdQuery(item_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4)
    )
  }

  /**
   * Passes the five columns to the BadgeLayoutItem constructor in the same order as the SELECT
   * list.
   */
  public fun selectByItemId(item_id: Long?): Query<BadgeLayoutItem> = selectByItemId(item_id) { id,
      item_, json_data, layout_, server_id ->
    BadgeLayoutItem(
      id,
      item_,
      json_data,
      layout_,
      server_id
    )
  }

  /**
   * Filters on the event slug of the linked BadgeLayout. Because of the LEFT JOIN, an item whose
   * layout matches no BadgeLayout row gets a NULL event_slug, so it is returned only when
   * event_slug is null.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    item_: Long?,
    json_data: String?,
    layout_: Long?,
    server_id: Long?
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4)
    )
  }

  public fun selectByEventSlug(event_slug: String?): Query<BadgeLayoutItem> =
      selectByEventSlug(event_slug) { id, item_, json_data, layout_, server_id ->
    BadgeLayoutItem(
      id,
      item_,
      json_data,
      layout_,
      server_id
    )
  }

  /**
   * Reads only server_id, which may be null, and filters on the event slug of the linked Item
   * rather than the layout.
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
   * The SQL needs 1 + server_id.size parameters; for example, three ids give four bound values,
   * the slug first and then the ids.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    event_slug: String?,
    server_id: Collection<Long>,
    mapper: (
      id: Long,
      item_: Long?,
      json_data: String?,
      layout_: Long?,
      server_id: Long?
    ) -> T
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(event_slug, server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4)
    )
  }

  public fun selectByServerIdListAndEventSlug(event_slug: String?, server_id: Collection<Long>):
      Query<BadgeLayoutItem> = selectByServerIdListAndEventSlug(event_slug, server_id) { id, item_,
      json_data, layout_, server_id_ ->
    BadgeLayoutItem(
      id,
      item_,
      json_data,
      layout_,
      server_id_
    )
  }

  /**
   * The identifier is null, so this statement is not cached by an identifier; its text changes
   * with the null check. With server_id null the SQL reads "WHERE server_id IS ?" and binds null,
   * which deletes every row whose server_id is NULL.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM BadgeLayoutItem
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          var parameterIndex = 0
          bindLong(parameterIndex++, server_id)
        }
    // Notifies listeners on BadgeLayoutItem; all four select queries register on that table, so
    // any live result from them refreshes.
    notifyQueries(2044224089) { emit ->
      emit("BadgeLayoutItem")
    }
    return result
  }

  public fun insert(
    json_data: String?,
    server_id: Long?,
    item: Long?,
    layout: Long?
  ): QueryResult<Long> {
    // The SQL text is fixed here, so a constant identifier is passed. id is not in the column
    // list.
    val result = driver.execute(-739779822,
        """
        |INSERT INTO BadgeLayoutItem(
        |    json_data,
        |    server_id,
        |    item,
        |    layout
        |) VALUES(
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 4) {
          // Values are bound in the same order as the placeholders: json_data, server_id, item,
          // layout.
          var parameterIndex = 0
          bindString(parameterIndex++, json_data)
          bindLong(parameterIndex++, server_id)
          bindLong(parameterIndex++, item)
          bindLong(parameterIndex++, layout)
        }
    notifyQueries(-739779822) { emit ->
      emit("BadgeLayoutItem")
    }
    return result
  }

  /**
   * Rewrites json_data, item and layout for the row with primary key id; server_id is left
   * unchanged.
   */
  public fun updateFromJson(
    json_data: String?,
    item: Long?,
    layout: Long?,
    id: Long
  ): QueryResult<Long> {
    // id is bound last because its placeholder comes last, in the WHERE clause.
    val result = driver.execute(-1823275276,
        """
        |UPDATE BadgeLayoutItem
        |SET
        |    json_data = ?,
        |    item = ?,
        |    layout = ?
        |WHERE id = ?
        """.trimMargin(), 4) {
          var parameterIndex = 0
          bindString(parameterIndex++, json_data)
          bindLong(parameterIndex++, item)
          bindLong(parameterIndex++, layout)
          bindLong(parameterIndex++, id)
        }
    notifyQueries(-1823275276) { emit ->
      emit("BadgeLayoutItem")
    }
    return result
  }

  /**
   * Holds item_id for execute and listens only on BadgeLayoutItem, the only table it reads.
   */
  private inner class SelectByItemIdQuery<out T : Any>(
    public val item_id: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BadgeLayoutItem", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BadgeLayoutItem", listener = listener)
    }

    /**
     * The identifier is null because the operator (IS or =) depends on whether item_id is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayoutItem.id, BadgeLayoutItem.item, BadgeLayoutItem.json_data, BadgeLayoutItem.layout, BadgeLayoutItem.server_id
    |FROM BadgeLayoutItem
    |WHERE item ${ if (item_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindLong(parameterIndex++, item_id)
    }

    override fun toString(): String = "BadgeLayoutItem.sq:selectByItemId"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // Also listens on BadgeLayout because the join reads BadgeLayout.event_slug; a change there
      // can change which rows match.
      driver.addListener("BadgeLayoutItem", "BadgeLayout", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BadgeLayoutItem", "BadgeLayout", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayoutItem.id, BadgeLayoutItem.item, BadgeLayoutItem.json_data, BadgeLayoutItem.layout, BadgeLayoutItem.server_id
    |FROM BadgeLayoutItem
    |LEFT JOIN BadgeLayout ON BadgeLayoutItem.layout = BadgeLayout.id
    |WHERE BadgeLayout.event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
    }

    override fun toString(): String = "BadgeLayoutItem.sq:selectByEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // Also listens on Item because the filter reads Item.event_slug through the join.
      driver.addListener("BadgeLayoutItem", "Item", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BadgeLayoutItem", "Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayoutItem.server_id
    |FROM BadgeLayoutItem
    |LEFT JOIN Item ON BadgeLayoutItem.item = Item.id
    |WHERE Item.event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
    }

    override fun toString(): String = "BadgeLayoutItem.sq:selectServerIdsByEventSlug"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    public val server_id: Collection<Long>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BadgeLayoutItem", "Item", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BadgeLayoutItem", "Item", listener = listener)
    }

    /**
     * The placeholder list comes from createArguments, sized by server_id.size each time the query
     * executes. Its text varies with that size, so the identifier is null and the statement is not
     * cached.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, createArguments(count = server_id.size).let { server_idIndexes ->
      """
          |SELECT BadgeLayoutItem.id, BadgeLayoutItem.item, BadgeLayoutItem.json_data, BadgeLayoutItem.layout, BadgeLayoutItem.server_id
          |FROM BadgeLayoutItem
          |LEFT JOIN Item ON BadgeLayoutItem.item = Item.id
          |WHERE Item.event_slug ${ if (event_slug == null) "IS" else "=" } ? AND BadgeLayoutItem.server_id IN $server_idIndexes
          """.trimMargin()
    }, mapper, 1 + server_id.size) {
      // The slug fills the first placeholder, and each server id fills the next one in the
      // collection's iteration order, matching the IN list built above.
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
      server_id.forEach { server_id_ ->
        bindLong(parameterIndex++, server_id_)
      }
    }

    override fun toString(): String = "BadgeLayoutItem.sq:selectByServerIdListAndEventSlug"
  }
}
