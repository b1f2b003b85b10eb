/*
 * Runs every SQL statement on the ResourceSyncStatus table through one SqlDriver. Each select
 * builds a lazy Query that re-runs its SQL whenever it is executed and registers listeners under
 * the table name. Each write runs its statement, then calls notifyQueries with the table name so
 * those listeners learn the data changed. Each select has a generic overload that takes a row
 * mapper and a plain overload that builds ResourceSyncStatus rows through it.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ResourceSyncStatusQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The mapper reads cursor columns 0 to 5 in the order the SELECT lists them, so changing that
   * column list means changing these indexes too; id alone is read with !! because it is the only
   * non-null column.
   */
  public fun <T : Any> selectByResource(resource: String?, mapper: (
    id: Long,
    event_slug: String?,
    last_modified: String?,
    meta: String?,
    resource: String?,
    status: String?,
  ) -> T): Query<T> = SelectByResourceQuery(resource) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * The lambda names its fifth parameter resource_ so that it does not shadow the resource
   * argument of this method.
   */
  public fun selectByResource(resource: String?): Query<ResourceSyncStatus> =
      selectByResource(resource) { id, event_slug, last_modified, meta, resource_, status ->
    ResourceSyncStatus(
      id,
      event_slug,
      last_modified,
      meta,
      resource_,
      status
    )
  }

  public fun <T : Any> selectByResourceAndEventSlug(
    resource: String?,
    event_slug: String?,
    mapper: (
      id: Long,
      event_slug: String?,
      last_modified: String?,
      meta: String?,
      resource: String?,
      status: String?,
    ) -> T,
  ): Query<T> = SelectByResourceAndEventSlugQuery(resource, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  public fun selectByResourceAndEventSlug(resource: String?, event_slug: String?):
      Query<ResourceSyncStatus> = selectByResourceAndEventSlug(resource, event_slug) { id,
      event_slug_, last_modified, meta, resource_, status ->
    ResourceSyncStatus(
      id,
      event_slug_,
      last_modified,
      meta,
      resource_,
      status
    )
  }

  public fun deleteById(id: Long): QueryResult<Long> {
    // The integer is a fixed statement identifier that lets the driver reuse a prepared statement;
    // the driver's result is returned unchanged.
    val result = driver.execute(1994259963, """
        |DELETE FROM ResourceSyncStatus
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindLong(0, id)
        }
    // Notification follows the write so that listening queries re-run against the changed rows.
    notifyQueries(1994259963) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  /**
   * The filter is a LIKE pattern whose wildcards the caller supplies; for example, "orders%"
   * deletes every row whose resource starts with "orders".
   */
  public fun deleteByResourceFilter(filter: String): QueryResult<Long> {
    val result = driver.execute(-2098636282, """
        |DELETE FROM ResourceSyncStatus
        |WHERE resource LIKE ?
        """.trimMargin(), 1) {
          bindString(0, filter)
        }
    notifyQueries(-2098636282) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  public fun deleteByResourceFilterAndEventSlug(filter: String, event_slug: String?):
      QueryResult<Long> {
    // The identifier is null because the SQL text changes with event_slug, so no single cached
    // statement fits both forms. "event_slug IS ?" with a null binding matches rows whose
    // event_slug is NULL, whereas "= NULL" would match none.
    val result = driver.execute(null, """
        |DELETE FROM ResourceSyncStatus
        |WHERE resource LIKE ? AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          bindString(0, filter)
          bindString(1, event_slug)
        }
    notifyQueries(-383413900) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  public fun insert(
    event_slug: String?,
    last_modified: String?,
    meta: String?,
    resource: String?,
    status: String?,
  ): QueryResult<Long> {
    // id is left out of the column list, so the database assigns it.
    val result = driver.execute(102422423, """
        |INSERT INTO ResourceSyncStatus
        |(
        |    event_slug,
        |    last_modified,
        |    meta,
        |    resource,
        |    status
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
          bindString(1, last_modified)
          bindString(2, meta)
          bindString(3, resource)
          bindString(4, status)
        }
    notifyQueries(102422423) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  /**
   * If no row has this id, the statement changes nothing, but listeners are still notified.
   */
  public fun updateLastModified(last_modified: String?, id: Long): QueryResult<Long> {
    val result = driver.execute(-358128954, """
        |UPDATE ResourceSyncStatus
        |SET
        |    last_modified = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindString(0, last_modified)
          bindLong(1, id)
        }
    notifyQueries(-358128954) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  public fun updateLastModifiedAndMeta(
    last_modified: String?,
    meta: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(-694228266, """
        |UPDATE ResourceSyncStatus
        |SET
        |    last_modified = ?,
        |    meta = ?
        |WHERE id = ?
        """.trimMargin(), 3) {
          bindString(0, last_modified)
          bindString(1, meta)
          bindLong(2, id)
        }
    notifyQueries(-694228266) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  public fun updateStatus(status: String?, id: Long): QueryResult<Long> {
    val result = driver.execute(1231024249, """
        |UPDATE ResourceSyncStatus
        |SET
        |    status = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindString(0, status)
          bindLong(1, id)
        }
    notifyQueries(1231024249) { emit ->
      emit("ResourceSyncStatus")
    }
    return result
  }

  /**
   * Being an inner class, it shares the outer driver, and it listens on the whole table, so a
   * write to any row makes it re-run.
   */
  private inner class SelectByResourceQuery<out T : Any>(
    public val resource: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ResourceSyncStatus", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ResourceSyncStatus", listener = listener)
    }

    /**
     * For a null resource the SQL uses "IS ?" rather than "= ?", so rows with a NULL resource can
     * match; the statement identifier is null because the SQL text varies.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ResourceSyncStatus.id, ResourceSyncStatus.event_slug, ResourceSyncStatus.last_modified, ResourceSyncStatus.meta, ResourceSyncStatus.resource, ResourceSyncStatus.status
    |FROM ResourceSyncStatus
    |WHERE resource ${ if (resource == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, resource)
    }

    /**
     * The text returned here is the label the Query reports for itself.
     */
    override fun toString(): String = "ResourceSyncStatus.sq:selectByResource"
  }

  private inner class SelectByResourceAndEventSlugQuery<out T : Any>(
    public val resource: String?,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ResourceSyncStatus", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ResourceSyncStatus", listener = listener)
    }

    /**
     * Both filters switch between IS and = independently, giving four possible SQL texts. LIMIT 1
     * returns at most one row, and since there is no ORDER BY, which of several matching rows
     * comes back is left to the database.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ResourceSyncStatus.id, ResourceSyncStatus.event_slug, ResourceSyncStatus.last_modified, ResourceSyncStatus.meta, ResourceSyncStatus.resource, ResourceSyncStatus.status
    |FROM ResourceSyncStatus
    |WHERE resource ${ if (resource == null) "IS" else "=" } ? AND event_slug ${ if (event_slug ==
        null) "IS" else "=" } ?
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, resource)
      bindString(1, event_slug)
    }

    override fun toString(): String = "ResourceSyncStatus.sq:selectByResourceAndEventSlug"
  }
}
