/*
 * Wraps SQL over the Quota table and its Quota_Item link table, exposing typed read queries and
 * write statements on one SqlDriver. Each read comes as a pair: a generic overload builds a
 * private Query subclass whose cursor lambda reads columns by position into a caller mapper, and a
 * plain overload supplies a mapper that builds the row type. The Query subclasses re-run their SQL
 * on execute and register listeners on the tables they read. Each write runs its statement and
 * then calls notifyQueries with the table names it touched, so listening queries on those tables
 * are told to refresh.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.quota.SelectServerIdsByEventSlug

/**
 * Inherits notifyQueries, createArguments and the driver from TransacterImpl; every statement in
 * the class goes through that one driver.
 */
class QuotaQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by index in the SELECT order of SelectByIdQuery; id uses !! because
   * the mapper declares it non-null, so a null there throws.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    available: Boolean?,
    available_number: Long?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
    size: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1),
      cursor.getLong(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  /**
   * The lambda parameter is named id_ to avoid shadowing the id argument, then passed through as
   * the row's id.
   */
  public fun selectById(id: Long): Query<Quota> = selectById(id) { id_, available, available_number, event_slug, json_data, server_id, size, subevent_id ->
    Quota(
      id_,
      available,
      available_number,
      event_slug,
      json_data,
      server_id,
      size,
      subevent_id
    )
  }

  /**
   * Column indexes 0 to 7 must stay in step with the SELECT list in SelectByServerIdQuery.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    available: Boolean?,
    available_number: Long?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
    size: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1),
      cursor.getLong(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  /**
   * Passing null selects rows whose server_id is null, because the query switches to IS for a null
   * argument.
   */
  public fun selectByServerId(server_id: Long?): Query<Quota> = selectByServerId(server_id) { id, available, available_number, event_slug, json_data, server_id_, size, subevent_id ->
    Quota(
      id,
      available,
      available_number,
      event_slug,
      json_data,
      server_id_,
      size,
      subevent_id
    )
  }

  /**
   * Returns rows whose server_id is in the collection and whose event_slug matches; the collection
   * size decides the placeholder count at execute time.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long>,
    event_slug: String?,
    mapper: (
      id: Long,
      available: Boolean?,
      available_number: Long?,
      event_slug: String?,
      json_data: String?,
      server_id: Long?,
      size: Long?,
      subevent_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1),
      cursor.getLong(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  /**
   * The mapper renames event_slug_ and server_id_ only to avoid clashing with the outer
   * parameters.
   */
  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<Quota> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, available, available_number, event_slug_, json_data, server_id_, size, subevent_id ->
    Quota(
      id,
      available,
      available_number,
      event_slug_,
      json_data,
      server_id_,
      size,
      subevent_id
    )
  }

  /**
   * Yields only the server_id column, so the cursor reads index 0 alone, which may be null.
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
   * Both filters use IS for a null argument, so passing a null subevent_id finds rows without a
   * subevent rather than all rows.
   */
  public fun <T : Any> selectServerIdsByEventSlugAndSubEvent(
    event_slug: String?,
    subevent_id: Long?,
    mapper: (server_id: Long?) -> T,
  ): Query<T> = SelectServerIdsByEventSlugAndSubEventQuery(event_slug, subevent_id) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIdsByEventSlugAndSubEvent(event_slug: String?, subevent_id: Long?):
      Query<SelectServerIdsByEventSlugAndSubEvent> = selectServerIdsByEventSlugAndSubEvent(event_slug, subevent_id) {
      server_id ->
    SelectServerIdsByEventSlugAndSubEvent(
      server_id
    )
  }

  /**
   * The mapper receives quota_id first and item_id second, matching the SELECT order, which is the
   * reverse of the insert order in insertItemRelation.
   */
  public fun <T : Any> selectRelationsForQuota(quota_id: Long?, mapper: (quota_id: Long?,
      item_id: Long?) -> T): Query<T> = SelectRelationsForQuotaQuery(quota_id) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)
    )
  }

  public fun selectRelationsForQuota(quota_id: Long?): Query<Quota_Item> = selectRelationsForQuota(quota_id)
      { quota_id_, item_id ->
    Quota_Item(
      quota_id_,
      item_id
    )
  }

  /**
   * Returns the driver's result for the delete; with a null argument it removes the rows whose
   * server_id is null.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    // The identifier is null because the SQL text changes between IS and = depending on the
    // argument.
    val result = driver.execute(null,
        """
        |DELETE FROM Quota
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          // Binding null here pairs with the IS form, since in SQL a comparison with = against
          // NULL is never true.
          bindLong(0, server_id)
        }
    // Listeners on both Quota and Quota_Item are told to refresh, so queries over the link table
    // re-run as well.
    notifyQueries(1_500_584_241) { emit ->
      emit("Quota")
      emit("Quota_Item")
    }
    return result
  }

  /**
   * Leaves id to the database; the result is what the driver returns for the insert, not the new
   * row.
   */
  public fun insert(
    available: Boolean?,
    available_number: Long?,
    event_slug: String?,
    json_data: String?,
    server_id: Long?,
    size: Long?,
    subevent_id: Long?,
  ): QueryResult<Long> {
    // The same fixed identifier is passed to execute and notifyQueries, since this statement text
    // never changes.
    val result = driver.execute(886_489_066,
        """
    |INSERT INTO Quota(
    |    available,
    |    available_number,
    |    event_slug,
    |    json_data,
    |    server_id,
    |    size,
    |    subevent_id
    |) VALUES(
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 7) {
          // Bind indexes follow the column list order; adding a column means shifting every later
          // index and raising the parameter count of 7.
          bindBoolean(0, available)
          bindLong(1, available_number)
          bindString(2, event_slug)
          bindString(3, json_data)
          bindLong(4, server_id)
          bindLong(5, size)
          bindLong(6, subevent_id)
        }
    notifyQueries(886_489_066) { emit ->
      emit("Quota")
    }
    return result
  }

  /**
   * Overwrites every column except id and server_id, so a row keeps its server_id through updates;
   * id is the last parameter.
   */
  public fun updateFromJson(
    available: Boolean?,
    available_number: Long?,
    event_slug: String?,
    json_data: String?,
    size: Long?,
    subevent_id: Long?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(853_251_020,
        """
    |UPDATE Quota
    |SET
    |    available = ?,
    |    available_number = ?,
    |    event_slug = ?,
    |    json_data = ?,
    |    size = ?,
    |    subevent_id = ?
    |WHERE id = ?
    """.trimMargin(), 7) {
          bindBoolean(0, available)
          bindLong(1, available_number)
          bindString(2, event_slug)
          bindString(3, json_data)
          bindLong(4, size)
          bindLong(5, subevent_id)
          // id is bound at index 6 to match the final placeholder in WHERE id = ?.
          bindLong(6, id)
        }
    notifyQueries(853_251_020) { emit ->
      emit("Quota")
    }
    return result
  }

  /**
   * Writes only the link table, so only Quota_Item listeners are notified below.
   */
  public fun insertItemRelation(item_id: Long?, quota_id: Long?): QueryResult<Long> {
    // Column order is ItemId then QuotaId, matching item_id at index 0 and quota_id at index 1.
    val result = driver.execute(2_007_538_489,
        """
    |INSERT INTO Quota_Item(
    |    ItemId,
    |    QuotaId
    |) VALUES(
    |    ?,
    |    ?
    |)
    """.trimMargin(), 2) {
          bindLong(0, item_id)
          bindLong(1, quota_id)
        }
    notifyQueries(2_007_538_489) { emit ->
      emit("Quota_Item")
    }
    return result
  }

  /**
   * Removes one item and quota pairing; each argument picks IS or = on its own, so item_id 3 with
   * a null quota_id yields ItemId = ? AND QuotaId IS ?.
   */
  public fun deleteItemRelation(item_id: Long?, quota_id: Long?): QueryResult<Long> {
    val result = driver.execute(null,
        """
        |DELETE FROM Quota_Item
        |WHERE ItemId ${ if (item_id == null) "IS" else "=" } ? AND QuotaId ${
              if (quota_id == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          bindLong(0, item_id)
          bindLong(1, quota_id)
        }
    notifyQueries(1_776_780_075) { emit ->
      emit("Quota_Item")
    }
    return result
  }

  /**
   * Clears all item links of one quota while leaving the Quota row itself in place.
   */
  public fun deleteItemRelationsForQuota(quota_id: Long?): QueryResult<Long> {
    val result = driver.execute(null,
        """
        |DELETE FROM Quota_Item
        |WHERE QuotaId ${ if (quota_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, quota_id)
        }
    notifyQueries(545_945_079) { emit ->
      emit("Quota_Item")
    }
    return result
  }

  /**
   * Holds the bound id; listeners attach to Quota because only that table is read.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota", listener = listener)
    }

    /**
     * The identifier is fixed because the SQL does not vary with the argument.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-837_409_889,
        """
    |SELECT Quota.id, Quota.available, Quota.available_number, Quota.event_slug, Quota.json_data, Quota.server_id, Quota.size, Quota.subevent_id
    |FROM Quota
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "Quota.sq:selectById"
  }

  /**
   * server_id may be null, and execute builds IS or = from it on every run.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT Quota.id, Quota.available, Quota.available_number, Quota.event_slug, Quota.json_data, Quota.server_id, Quota.size, Quota.subevent_id
    |FROM Quota
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "Quota.sq:selectByServerId"
  }

  /**
   * Holds the collection as given; it is read again on each execute, so its size at that time sets
   * the placeholders.
   */
  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds a bracketed list of one placeholder per element, for example (?, ?)
      // for two ids.
      val server_idIndexes = createArguments(count = server_id.size)
      // The parameter count is the id count plus one for event_slug; with ids [5, 9] and slug "x",
      // the count is 3.
      return driver.executeQuery(null, """
          |SELECT Quota.id, Quota.available, Quota.available_number, Quota.event_slug, Quota.json_data, Quota.server_id, Quota.size, Quota.subevent_id
          |FROM Quota
          |WHERE server_id IN $server_idIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
          """.trimMargin(), mapper, server_id.size+1) {
            // Ids take indexes 0 through size minus one in iteration order; with [5, 9], 5 goes to
            // 0 and 9 goes to 1.
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
            // event_slug takes the index right after the last id, index 2 for two ids.
            bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "Quota.sq:selectByServerIdListAndEventSlug"
  }

  /**
   * Listens on Quota_Item, not Quota, so only link-table writes, plus deleteByServerId, refresh
   * it.
   */
  private inner class SelectRelationsForQuotaQuery<out T : Any>(
    public val quota_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota_Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota_Item", listener = listener)
    }

    /**
     * Columns come out as QuotaId then ItemId, which the mapper in selectRelationsForQuota relies
     * on.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT Quota_Item.QuotaId, Quota_Item.ItemId
    |FROM Quota_Item
    |WHERE QuotaId ${ if (quota_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, quota_id)
    }

    override fun toString(): String = "Quota.sq:selectRelationsForQuota"
  }

  /**
   * Listens on Quota because the server_id column read here lives in that table.
   */
  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT server_id
    |FROM Quota
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Quota.sq:selectServerIdsByEventSlug"
  }

  /**
   * Both arguments are kept so execute can rebuild the IS or = form for each.
   */
  private inner class SelectServerIdsByEventSlugAndSubEventQuery<out T : Any>(
    public val event_slug: String?,
    public val subevent_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Quota", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Quota", listener = listener)
    }

    /**
     * Parameter count is 2: event_slug at index 0, subevent_id at index 1.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT server_id
    |FROM Quota
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ? AND subevent_id ${
            if (subevent_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      bindString(0, event_slug)
      bindLong(1, subevent_id)
    }

    override fun toString(): String = "Quota.sq:selectServerIdsByEventSlugAndSubEvent"
  }
}
