/*
 * Reads and writes rows of the TaxRule table through the given SqlDriver. Each select comes in two
 * forms: one takes a mapper over the selected columns, and the other passes a mapper that builds a
 * TaxRule or SelectServerIdsByEventSlug. The result is a lazy Query backed by a private inner
 * class that keeps the arguments, runs the SQL only when executed, and registers listeners on the
 * "TaxRule" table. The delete, insert and update methods run at once and then notify "TaxRule", so
 * live Query objects from this class are told to re-run. A nullable argument switches the
 * comparison between IS and =, so passing null matches rows whose column is NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import eu.dalmedex.libpretixsync.sqldelight.taxRule.SelectServerIdsByEventSlug

public class TaxRuleQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The mapper receives the columns in SELECT order. The !! on column 0 throws if id comes back
   * null, because the mapper's id parameter is non-null.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow the id argument. The same naming is
   * used with event_slug_ and server_id_ in the overloads below.
   */
  public fun selectById(id: Long): Query<TaxRule> = selectById(id) { id_, event_slug, json_data,
      server_id ->
    TaxRule(
      id_,
      event_slug,
      json_data,
      server_id
    )
  }

  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  public fun selectByServerId(server_id: Long?): Query<TaxRule> = selectByServerId(server_id) {
      id, event_slug, json_data, server_id_ ->
    TaxRule(
      id,
      event_slug,
      json_data,
      server_id_
    )
  }

  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  public fun selectByEventSlug(event_slug: String?): Query<TaxRule> = selectByEventSlug(event_slug) {
      id, event_slug_, json_data, server_id ->
    TaxRule(
      id,
      event_slug_,
      json_data,
      server_id
    )
  }

  /**
   * Every element of server_id gets its own placeholder inside IN, and event_slug adds one more.
   * Null elements are bound as NULL.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long?>,
    event_slug: String?,
    mapper: (
      id: Long,
      event_slug: String?,
      json_data: String?,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long?>, event_slug: String?):
      Query<TaxRule> = selectByServerIdListAndEventSlug(server_id, event_slug) {
      id, event_slug_, json_data, server_id_ ->
    TaxRule(
      id,
      event_slug_,
      json_data,
      server_id_
    )
  }

  /**
   * Only the server_id column is read. It is nullable, so rows without a server id produce a null.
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
   * Passing null as the statement identifier keeps the driver from caching one prepared statement.
   * The SQL text differs between the IS and = forms.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
    |DELETE FROM TaxRule
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), 1) {
      var parameterIndex = 0
      // For example, server_id = null gives "WHERE server_id IS ?" with NULL bound, which deletes
      // rows lacking a server id. server_id = 5 gives "= ?" and deletes only rows with 5.
      bindLong(parameterIndex++, server_id)
    }
    // Emitting "TaxRule" wakes every listener registered through addListener in the inner query
    // classes. Without this call, observed selects would keep showing the old rows.
    notifyQueries(-552217664) { emit ->
      emit("TaxRule")
    }
    return result
  }

  public fun insert(
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
  ): QueryResult<Long> {
    // id is not in the column list, so the table supplies its value. The SQL text never changes,
    // so a fixed identifier is used.
    val result = driver.execute(-1267101383, """
        |INSERT INTO TaxRule(
        |    event_slug,
        |    json_data,
        |    server_id
        |) VALUES (
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 3) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
      bindString(parameterIndex++, json_data)
      bindLong(parameterIndex++, server_id)
    }
    notifyQueries(-1267101383) { emit ->
      emit("TaxRule")
    }
    return result
  }

  public fun updateFromJson(
    event_slug: String?,
    json_data: String?,
    id: Long,
  ): QueryResult<Long> {
    // Only event_slug and json_data change, and server_id is left as stored. An id with no
    // matching row changes nothing.
    val result = driver.execute(-1875139045, """
        |UPDATE TaxRule
        |SET
        |    event_slug = ?,
        |    json_data = ?
        |WHERE id = ?
        """.trimMargin(), 3) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
      bindString(parameterIndex++, json_data)
      bindLong(parameterIndex++, id)
    }
    notifyQueries(-1875139045) { emit ->
      emit("TaxRule")
    }
    return result
  }

  /**
   * Declared as an inner class so it can use the outer class's driver. The id is fixed when the
   * query is built, and every execute re-runs it with that same value.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // Listeners are keyed by table name, so any write that notifies "TaxRule" reaches this
      // query.
      driver.addListener("TaxRule", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TaxRule", listener = listener)
    }

    /**
     * The mapper handed in here is the cursor-walking one from the caller. The row mapper given to
     * the constructor is applied per row by Query.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(843167086, """
    |SELECT TaxRule.id, TaxRule.event_slug, TaxRule.json_data, TaxRule.server_id
    |FROM TaxRule
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindLong(parameterIndex++, id)
    }

    /**
     * The label names the source .sq file and query and is used when the query is printed.
     */
    override fun toString(): String = "TaxRule.sq:selectById"
  }

  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("TaxRule", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TaxRule", listener = listener)
    }

    /**
     * A null identifier is used here because the SQL depends on whether server_id is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT TaxRule.id, TaxRule.event_slug, TaxRule.json_data, TaxRule.server_id
    |FROM TaxRule
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindLong(parameterIndex++, server_id)
    }

    override fun toString(): String = "TaxRule.sq:selectByServerId"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("TaxRule", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TaxRule", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT TaxRule.id, TaxRule.event_slug, TaxRule.json_data, TaxRule.server_id
    |FROM TaxRule
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
    }

    override fun toString(): String = "TaxRule.sq:selectByEventSlug"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long?>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("TaxRule", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TaxRule", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds the placeholder group for the IN clause, sized to the collection.
      // For example, listOf(3L, 7L) with slug "x" yields two id placeholders plus the slug one, 3
      // arguments in all.
      val server_idIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT TaxRule.id, TaxRule.event_slug, TaxRule.json_data, TaxRule.server_id
          |FROM TaxRule
          |WHERE server_id IN $server_idIndexes AND event_slug ${ if (event_slug == null) "IS" else
          "=" } ?
          """.trimMargin(), mapper, server_id.size + 1) {
            var parameterIndex = 0
            // The bind order must match the placeholder order, with ids first and the slug last.
            // Here the slug lands at index 2 for a two-element list.
            server_id.forEach { bindLong(parameterIndex++, it) }
            bindString(parameterIndex++, event_slug)
      }
    }

    override fun toString(): String = "TaxRule.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("TaxRule", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TaxRule", listener = listener)
    }

    /**
     * The statement is built anew on each execute, because both the IS or = choice and, in the
     * list query, the placeholder count depend on the arguments.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM TaxRule
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      var parameterIndex = 0
      bindString(parameterIndex++, event_slug)
    }

    override fun toString(): String = "TaxRule.sq:selectServerIdsByEventSlug"
  }
}
