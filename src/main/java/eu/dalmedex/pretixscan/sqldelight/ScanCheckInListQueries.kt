/*
 * Lists CheckInList rows for an event, with an optional narrowing to one subevent, as observable
 * SQLDelight queries. Each public method has a generic overload taking a column mapper and a
 * default overload that builds CheckInList. These wrap private Query subclasses that hold the
 * parameters, build the SQL at execution time and bind the values through the driver. Both query
 * classes listen on the CheckInList table, so observers re-run when it changes. Results are sorted
 * by subevent_id, then name.
 */
package eu.dalmedex.pretixscan.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.CheckInList

public class ScanCheckInListQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * all_items and include_pending are read with !!, so a NULL in either column throws while
   * mapping; the other columns stay nullable.
   */
  public fun <T : Any> getAllLists(
    event_slug: String?,
    mapper: (
      id: Long,
      all_items: Boolean,
      event_slug: String?,
      include_pending: Boolean,
      json_data: String?,
      name: String?,
      server_id: Long?,
      subevent_id: Long?,
    ) -> T,
  ): Query<T> = GetAllListsQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  public fun getAllLists(event_slug: String?): Query<CheckInList> = getAllLists(event_slug) { id,
      all_items, event_slug_, include_pending, json_data, name, server_id, subevent_id ->
    CheckInList(
      id,
      all_items,
      event_slug_,
      include_pending,
      json_data,
      name,
      server_id,
      subevent_id
    )
  }

  /**
   * Takes the same mapper shape as getAllLists, so one mapping lambda can serve both queries.
   */
  public fun <T : Any> getAllListsWithSubEvent(
    event_slug: String?,
    subevent_id: Long?,
    mapper: (
      id: Long,
      all_items: Boolean,
      event_slug: String?,
      include_pending: Boolean,
      json_data: String?,
      name: String?,
      server_id: Long?,
      subevent_id: Long?,
    ) -> T,
  ): Query<T> = GetAllListsWithSubEventQuery(event_slug, subevent_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  public fun getAllListsWithSubEvent(event_slug: String?, subevent_id: Long?): Query<CheckInList> =
      getAllListsWithSubEvent(event_slug, subevent_id) { id, all_items, event_slug_, include_pending,
      json_data, name, server_id, subevent_id_ ->
    CheckInList(
      id,
      all_items,
      event_slug_,
      include_pending,
      json_data,
      name,
      server_id,
      subevent_id_
    )
  }

  private inner class GetAllListsQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    /**
     * A null event_slug becomes `IS ?`, so it matches lists with no event slug instead of matching
     * nothing.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
    |FROM CheckInList
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    |ORDER BY subevent_id, name ASC
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "ScanCheckInList.sq:getAllLists"
  }

  private inner class GetAllListsWithSubEventQuery<out T : Any>(
    public val event_slug: String?,
    public val subevent_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    /**
     * Lists with subevent_id 0 are always included next to the requested subevent. For example,
     * subevent_id=5 returns lists with 5 or 0, and null returns lists whose subevent_id is NULL or
     * 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
    |FROM CheckInList
    |WHERE
    |    event_slug ${ if (event_slug == null) "IS" else "=" } ?
    |    AND (subevent_id ${ if (subevent_id == null) "IS" else "=" } ? OR subevent_id = 0)
    |ORDER BY subevent_id, name ASC
    """.trimMargin(), mapper, 2) {
      // Bind indexes must follow the order of the placeholders: event_slug first, then
      // subevent_id, which matches the declared parameter count of 2.
      bindString(0, event_slug)
      bindLong(1, subevent_id)
    }

    override fun toString(): String = "ScanCheckInList.sq:getAllListsWithSubEvent"
  }
}
