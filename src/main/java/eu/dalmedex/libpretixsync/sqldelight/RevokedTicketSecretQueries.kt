/*
 * Reads and writes rows of the RevokedTicketSecret table through a SqlDriver and returns results
 * as Query objects or QueryResult values. Each select has a generic form that feeds cursor columns
 * to a caller mapper, plus a form that builds the row type directly. The generic forms wrap
 * private inner Query classes, which hold the parameters and run their SQL only when executed.
 * Delete, insert and update call notifyQueries with the table name, and every query class listens
 * on that same name, so live queries re-run after any of these writes.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.revokedTicketSecret.SelectServerIdsByEventSlug

/**
 * Inherits the driver and notifyQueries from TransacterImpl. All methods and inner query classes
 * share that one driver.
 */
public class RevokedTicketSecretQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The mapper gets columns 0 to 5 in the SELECT order. Only id is forced non-null with !!,
   * because it is read as a key. The other columns may be null.
   */
  public fun <T : Any> selectByServerId(server_id: Long?,
      mapper: (
    id: Long,
    created: String?,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  /**
   * The lambda names its last parameter server_id_ so it does not clash with the method's
   * server_id argument.
   */
  public fun selectByServerId(server_id: Long?): Query<RevokedTicketSecret> = selectByServerId(server_id) { id, created, event_slug, json_data, secret, server_id_ ->
    RevokedTicketSecret(
      id,
      created,
      event_slug,
      json_data,
      secret,
      server_id_
    )
  }

  /**
   * Matches rows whose server_id is in the given collection and whose event_slug equals the given
   * slug. Column order and the mapper contract are the same as in selectByServerId.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long>,
    event_slug: String?,
    mapper: (
      id: Long,
      created: String?,
      event_slug: String?,
      json_data: String?,
      secret: String?,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  /**
   * The lambda uses event_slug_ and server_id_ so they do not shadow the method's own parameters.
   */
  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<RevokedTicketSecret> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, created, event_slug_, json_data, secret, server_id_ ->
    RevokedTicketSecret(
      id,
      created,
      event_slug_,
      json_data,
      secret,
      server_id_
    )
  }

  /**
   * Returns only the server_id column. That column is nullable, so the mapper gets a Long? and the
   * cursor value is not forced.
   */
  public fun <T : Any> selectServerIdsByEventSlug(event_slug: String?,
      mapper: (server_id: Long?) -> T): Query<T> = SelectServerIdsByEventSlugQuery(event_slug) {
      cursor ->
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
   * COUNT(*) always yields exactly one row, even when nothing matches. That is why the !! on
   * column 0 holds, and an unknown secret gives 0.
   */
  public fun countForSecret(secret: String?): Query<Long> = CountForSecretQuery(secret) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * A null identifier is passed because the SQL text varies: "IS ?" when server_id is null, so
   * NULL rows match, and "= ?" otherwise. One cached statement could not serve both texts.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM RevokedTicketSecret
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, server_id)
        }
    // Emitting the table name wakes every listener registered on "RevokedTicketSecret", so active
    // selects re-execute.
    notifyQueries(954039571) { emit ->
      emit("RevokedTicketSecret")
    }
    return result
  }

  public fun insert(
    created: String?,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    server_id: Long?,
  ): QueryResult<Long> {
    // The SQL text is fixed here, so a constant identifier is passed, and the same value is used
    // when notifying. The id column is not in the insert list.
    val result = driver.execute(940717644, """
        |INSERT INTO RevokedTicketSecret(
        |    created,
        |    event_slug,
        |    json_data,
        |    secret,
        |    server_id
        |) VALUES(
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 5) {
          bindString(0, created)
          bindString(1, event_slug)
          bindString(2, json_data)
          bindString(3, secret)
          bindLong(4, server_id)
        }
    notifyQueries(940717644) { emit ->
      emit("RevokedTicketSecret")
    }
    return result
  }

  /**
   * Rewrites the four content columns of the row with the given id. server_id is left unchanged,
   * and an id with no row updates nothing.
   */
  public fun updateFromJson(
    created: String?,
    event_slug: String?,
    json_data: String?,
    secret: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(410224686, """
        |UPDATE RevokedTicketSecret
        |SET
        |    created = ?,
        |    event_slug = ?,
        |    json_data = ?,
        |    secret = ?
        |WHERE id = ?
        """.trimMargin(), 5) {
          bindString(0, created)
          bindString(1, event_slug)
          bindString(2, json_data)
          bindString(3, secret)
          bindLong(4, id)
        }
    notifyQueries(410224686) { emit ->
      emit("RevokedTicketSecret")
    }
    return result
  }

  /**
   * Keeps server_id so the SQL and its binding are built each time execute runs. Listeners are
   * attached per table name, not per parameter.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("RevokedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("RevokedTicketSecret", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT RevokedTicketSecret.id, RevokedTicketSecret.created, RevokedTicketSecret.event_slug, RevokedTicketSecret.json_data, RevokedTicketSecret.secret, RevokedTicketSecret.server_id
    |FROM RevokedTicketSecret
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "RevokedTicketSecret.sq:selectByServerId"
  }

  /**
   * Keeps the id collection and the slug, and builds the placeholder list from the collection's
   * size on each execute.
   */
  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("RevokedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("RevokedTicketSecret", listener = listener)
    }

    /**
     * createArguments makes one placeholder per id, and binding follows that layout. For example,
     * with ids [7, 8, 9] they bind at indexes 0, 1 and 2, event_slug binds at index 3, and the
     * statement declares 4 parameters in all.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT RevokedTicketSecret.id, RevokedTicketSecret.created, RevokedTicketSecret.event_slug, RevokedTicketSecret.json_data, RevokedTicketSecret.secret, RevokedTicketSecret.server_id
          |FROM RevokedTicketSecret
          |WHERE server_id IN $serverIdIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
          """.trimMargin(), mapper, 1 + server_id.size) {
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
            bindString(server_id.size, event_slug)
          }
    }

    override fun toString(): String =
        "RevokedTicketSecret.sq:selectByServerIdListAndEventSlug"
  }

  /**
   * Selects only server_id for a slug. A null slug uses "IS ?" so rows whose event_slug is NULL
   * are returned.
   */
  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("RevokedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("RevokedTicketSecret", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM RevokedTicketSecret
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "RevokedTicketSecret.sq:selectServerIdsByEventSlug"
  }

  /**
   * Counts rows with a given secret. Null is matched with "IS ?" in the same way as the other
   * nullable filters.
   */
  private inner class CountForSecretQuery<out T : Any>(
    public val secret: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("RevokedTicketSecret", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("RevokedTicketSecret", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM RevokedTicketSecret
    |WHERE secret ${ if (secret == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, secret)
    }

    override fun toString(): String = "RevokedTicketSecret.sq:countForSecret"
  }
}
