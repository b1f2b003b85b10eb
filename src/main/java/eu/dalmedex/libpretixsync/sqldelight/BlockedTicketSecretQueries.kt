/*
 * Gives typed access to the BlockedTicketSecret table through an SQLDelight SqlDriver. Select
 * methods return Query objects that run only when executed. The delete, insert and update methods
 * run at once. Each row select comes in two forms: a generic one that passes the seven columns to
 * a caller's mapper, and one that builds BlockedTicketSecret. Private inner Query classes hold the
 * bound arguments, build the SQL when executed and listen on the table name. Each write then calls
 * notifyQueries with that name, so those queries re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.blockedTicketSecret.SelectServerIdsByEventSlug

public class BlockedTicketSecretQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 6 follow the SELECT column order in SelectByServerIdQuery. Only id and
   * blocked are forced non-null with !!, so those columns must never hold NULL.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    blocked: Boolean,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    server_id: Long?,
    updated: String?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getString(6)
    )
  }

  /**
   * The lambda names its sixth parameter server_id_ so it does not shadow the method's own
   * server_id argument.
   */
  public fun selectByServerId(server_id: Long?): Query<BlockedTicketSecret> = selectByServerId(server_id) { id, blocked, event_slug, json_data, secret, server_id_, updated -> 
    BlockedTicketSecret(
      id,
    blocked,
    event_slug,
    json_data,
    secret,
    server_id_,
    updated
    )
  }

  /**
   * A row matches when its server_id is any value in the collection and its event_slug equals the
   * given slug.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long?>,
    event_slug: String?,
    mapper: (
      id: Long,
      blocked: Boolean,
      event_slug: String?,
      json_data: String?,
      secret: String?,
      server_id: Long?,
      updated: String?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getString(6)
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long?>, event_slug: String?): Query<BlockedTicketSecret> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, blocked, event_slug_, json_data, secret, server_id_, updated -> 
    BlockedTicketSecret(
      id,
    blocked,
    event_slug_,
    json_data,
    secret,
    server_id_,
    updated
    )
  }

  /**
   * Rows are not deduplicated, so a server_id stored more than once for a slug appears more than
   * once.
   */
  public fun <T : Any> selectServerIdsByEventSlug(event_slug: String?, mapper: (server_id: Long?) -> T): Query<T> = SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIdsByEventSlug(event_slug: String?): Query<SelectServerIdsByEventSlug> = selectServerIdsByEventSlug(event_slug) { server_id ->
    SelectServerIdsByEventSlug(
      server_id
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! on column 0 cannot hit a missing value. The
   * result is 0 when no blocked row has this secret.
   */
  public fun countBlockedForSecret(secret: String?): Query<Long> = CountBlockedForSecretQuery(secret) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The null identifier matches SelectByServerIdQuery: the SQL text changes with the nullness of
   * server_id. "IS ?" is needed for null because "= NULL" never matches in SQL, so a null argument
   * deletes rows whose server_id is NULL.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
    |DELETE FROM BlockedTicketSecret
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), 1) {
      bindLong(0, server_id)
    }
    // This notifies listeners only after the delete has run, so re-run queries see the new table
    // state.
    notifyQueries(1434641505) { emit ->
      emit("BlockedTicketSecret")
    }
    return result
  }

  /**
   * Removes every row whose blocked value casts to 0 and keeps the blocked ones, which
   * countBlockedForSecret looks for with "= 1".
   */
  public fun deleteNotBlocked(): QueryResult<Long> {
    val result = driver.execute(473158341, """
    |DELETE FROM BlockedTicketSecret
    |WHERE CAST(blocked AS INTEGER) = 0
    """.trimMargin(), 0)
    notifyQueries(473158341) { emit ->
      emit("BlockedTicketSecret")
    }
    return result
  }

  /**
   * The id column is not set here, so the database assigns it.
   */
  public fun insert(
    blocked: Boolean,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    server_id: Long?,
    updated: String?,
  ): QueryResult<Long> {
    val result = driver.execute(-1855731942, """
    |INSERT INTO BlockedTicketSecret(
    |    blocked,
    |    event_slug,
    |    json_data,
    |    secret,
    |    server_id,
    |    updated
    |) VALUES(
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 6) {
      // The bind indexes 0 to 5 must stay in the same order as the column list in the INSERT text.
      bindBoolean(0, blocked)
      bindString(1, event_slug)
      bindString(2, json_data)
      bindString(3, secret)
      bindLong(4, server_id)
      bindString(5, updated)
    }
    notifyQueries(-1855731942) { emit ->
      emit("BlockedTicketSecret")
    }
    return result
  }

  /**
   * This rewrites every mutable column of the row with primary key id except server_id, which
   * stays as inserted.
   */
  public fun updateFromJson(
    blocked: Boolean,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    updated: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(1581673212, """
    |UPDATE BlockedTicketSecret
    |SET
    |    blocked = ?,
    |    event_slug = ?,
    |    json_data = ?,
    |    secret = ?,
    |    updated = ?
    |WHERE id = ?
    """.trimMargin(), 6) {
      bindBoolean(0, blocked)
      bindString(1, event_slug)
      bindString(2, json_data)
      bindString(3, secret)
      bindString(4, updated)
      // The id is bound last because it fills the WHERE placeholder, which comes after the five
      // SET placeholders.
      bindLong(5, id)
    }
    notifyQueries(1581673212) { emit ->
      emit("BlockedTicketSecret")
    }
    return result
  }

  /**
   * The server_id field holds the argument so execute can choose between IS and = each time the
   * query runs.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name, which is the same string the write methods emit.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BlockedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BlockedTicketSecret", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT BlockedTicketSecret.id, BlockedTicketSecret.blocked, BlockedTicketSecret.event_slug, BlockedTicketSecret.json_data, BlockedTicketSecret.secret, BlockedTicketSecret.server_id, BlockedTicketSecret.updated
    |FROM BlockedTicketSecret
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "BlockedTicketSecret.sq:selectByServerId"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long?>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BlockedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BlockedTicketSecret", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments supplies one placeholder per collection element. For example, three ids
      // give three placeholders, so four parameters are bound in all.
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT BlockedTicketSecret.id, BlockedTicketSecret.blocked, BlockedTicketSecret.event_slug, BlockedTicketSecret.json_data, BlockedTicketSecret.secret, BlockedTicketSecret.server_id, BlockedTicketSecret.updated
          |FROM BlockedTicketSecret
          |WHERE server_id IN $serverIdIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
          """.trimMargin(), mapper, server_id.size + 1) {
            // Ids take bind indexes 0 to size-1 in iteration order. The slug then takes index
            // size, which is 3 in the three-id example.
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
        bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "BlockedTicketSecret.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BlockedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BlockedTicketSecret", listener = listener)
    }

    /**
     * Only the server_id column is selected, so the mapper reads cursor index 0 alone and it may
     * be null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT server_id
    |FROM BlockedTicketSecret
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "BlockedTicketSecret.sq:selectServerIdsByEventSlug"
  }

  private inner class CountBlockedForSecretQuery<out T : Any>(
    public val secret: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BlockedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BlockedTicketSecret", listener = listener)
    }

    /**
     * The blocked flag is compared through an integer cast, which is the same form
     * deleteNotBlocked uses with 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM BlockedTicketSecret
    |WHERE CAST(blocked AS INTEGER) = 1 AND secret ${ if (secret == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, secret)
    }

    override fun toString(): String = "BlockedTicketSecret.sq:countBlockedForSecret"
  }
}
