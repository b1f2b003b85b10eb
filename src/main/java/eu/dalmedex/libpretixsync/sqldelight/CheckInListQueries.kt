/*
 * Wraps the CheckInList table and its CheckInList_Item link table in typed SQLDelight reads and
 * writes over one SqlDriver. Each read returns a lazy Query object, built from a private inner
 * class that holds the arguments, builds the SQL when executed and maps each cursor row through a
 * caller lambda. The paired overload without a lambda fills CheckInList or a small row class
 * instead. Each write runs through the driver and then calls notifyQueries with table names, and
 * live queries re-run because their listeners are registered under those same names.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.checkInList.SelectServerIdsByEventSlug

/**
 * Inherits transaction handling and notifyQueries from TransacterImpl; the driver passed in is the
 * one every read and write below uses.
 */
public class CheckInListQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by position 0 to 7 in the SELECT order of SelectByServerIdQuery, so
   * reordering either side misaligns fields. Columns 0, 1 and 3 are forced with !!, so a NULL id,
   * all_items or include_pending throws a NullPointerException while mapping.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    server_id: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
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

  /**
   * Maps each row straight into CheckInList; lambda parameters get a trailing underscore where
   * they would clash with the function's own parameter.
   */
  public fun selectByServerId(server_id: Long?): Query<CheckInList> =
      selectByServerId(server_id) { id, all_items, event_slug, include_pending, json_data, name,
      server_id_, subevent_id -> CheckInList(id, all_items, event_slug, include_pending, json_data,
      name, server_id_, subevent_id) }

  /**
   * Same eight-column mapping as selectByServerId, filtered by event slug; a null slug selects
   * rows whose event_slug is NULL.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    server_id: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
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

  public fun selectByEventSlug(event_slug: String?): Query<CheckInList> =
      selectByEventSlug(event_slug) { id, all_items, event_slug_, include_pending, json_data, name,
      server_id, subevent_id -> CheckInList(id, all_items, event_slug_, include_pending, json_data,
      name, server_id, subevent_id) }

  /**
   * Each argument independently picks IS or = in the SQL, so for example (null, "x") matches rows
   * with no server id and slug "x".
   */
  public fun <T : Any> selectByServerIdAndEventSlug(server_id: Long?, event_slug: String?, mapper: (
    id: Long,
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    server_id: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByServerIdAndEventSlugQuery(server_id, event_slug) { cursor ->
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

  public fun selectByServerIdAndEventSlug(server_id: Long?, event_slug: String?): Query<CheckInList>
      = selectByServerIdAndEventSlug(server_id, event_slug) { id, all_items, event_slug_,
      include_pending, json_data, name, server_id_, subevent_id -> CheckInList(id, all_items,
      event_slug_, include_pending, json_data, name, server_id_, subevent_id) }

  /**
   * Matches any server id in the collection together with the slug; the collection's size decides
   * how many placeholders the SQL gets, so each distinct size yields a different statement text.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug:
      String?, mapper: (
    id: Long,
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    server_id: Long?,
    subevent_id: Long?,
  ) -> T): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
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

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<CheckInList> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, all_items,
      event_slug_, include_pending, json_data, name, server_id_, subevent_id -> CheckInList(id,
      all_items, event_slug_, include_pending, json_data, name, server_id_, subevent_id) }

  /**
   * Reads only the server_id column, which may be NULL; there is no !! here, so nulls reach the
   * mapper.
   */
  public fun <T : Any> selectServerIdsByEventSlug(event_slug: String?, mapper: (server_id: Long?) ->
      T): Query<T> = SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIdsByEventSlug(event_slug: String?): Query<SelectServerIdsByEventSlug> =
      selectServerIdsByEventSlug(event_slug) { server_id -> SelectServerIdsByEventSlug(server_id) }

  /**
   * Returns the link rows of one check-in list as item id and list id pairs, both nullable as read
   * from the cursor.
   */
  public fun <T : Any> selectRelationsForList(checkin_list_id: Long?, mapper: (
    ItemId: Long?,
    CheckInListId: Long?,
  ) -> T): Query<T> = SelectRelationsForListQuery(checkin_list_id) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)
    )
  }

  public fun selectRelationsForList(checkin_list_id: Long?): Query<CheckInList_Item> =
      selectRelationsForList(checkin_list_id) { ItemId, CheckInListId -> CheckInList_Item(ItemId,
      CheckInListId) }

  /**
   * Same rows as selectRelationsForList, but the SQL renames ItemId to id, so the first mapper
   * argument is called id.
   */
  public fun <T : Any> selectItemIdsForList(checkin_list_id: Long?, mapper: (
    id: Long?,
    CheckInListId: Long?,
  ) -> T): Query<T> = SelectItemIdsForListQuery(checkin_list_id) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)
    )
  }

  public fun selectItemIdsForList(checkin_list_id: Long?): Query<SelectItemIdsForList> =
      selectItemIdsForList(checkin_list_id) { id, CheckInListId -> SelectItemIdsForList(id,
      CheckInListId) }

  /**
   * COUNT(*) always returns exactly one row, so the !! on column 0 never meets NULL; a result of 0
   * means no matching link exists.
   */
  public fun checkIfItemIsInListByServerId(checkin_list_id: Long?, item_server_id: Long?):
      Query<Long> = CheckIfItemIsInListByServerIdQuery(checkin_list_id, item_server_id) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The driver gets a null identifier, as does every statement here whose text varies with its
   * arguments. A null argument deletes all rows whose server_id is NULL.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> = driver.execute(null, """
      |DELETE FROM CheckInList
      |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
      """.trimMargin(), 1) {
        // Binding null works together with the IS branch above, since "= NULL" never matches in
        // SQL.
        bindLong(0, server_id)
      }.also {
        // Notifies listeners of both tables, so link-table queries re-run after a list delete as
        // well as CheckInList queries.
        notifyQueries(1804898692) { emit ->
    emit("CheckInList")
    emit("CheckInList_Item")
  }
      }

  /**
   * Inserts one list row without an id, leaving id to the database; the seven binds below use
   * indices 0 to 6 in column-list order, and the count 7 passed to execute must match them.
   */
  public fun insert(
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    server_id: Long?,
    subevent_id: Long?,
  ): QueryResult<Long> = driver.execute(192017405, """
      |INSERT INTO CheckInList(
      |    all_items,
      |    event_slug,
      |    include_pending,
      |    json_data,
      |    name,
      |    server_id,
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
        bindBoolean(0, all_items)
        bindString(1, event_slug)
        bindBoolean(2, include_pending)
        bindString(3, json_data)
        bindString(4, name)
        bindLong(5, server_id)
        bindLong(6, subevent_id)
      }.also {
        // Only CheckInList listeners are told; queries on CheckInList_Item are not re-run by an
        // insert.
        notifyQueries(192017405) { emit ->
    emit("CheckInList")
  }
      }

  /**
   * Overwrites every data column of the row with the given id but leaves server_id unchanged.
   * Because id is non-null, the WHERE uses a plain = and the SQL text is fixed, which is why it
   * carries a fixed identifier.
   */
  public fun updateFromJson(
    all_items: Boolean,
    event_slug: String?,
    include_pending: Boolean,
    json_data: String?,
    name: String?,
    subevent_id: Long?,
    id: Long,
  ): QueryResult<Long> = driver.execute(639042783, """
      |UPDATE CheckInList
      |SET
      |    all_items = ?,
      |    event_slug = ?,
      |    include_pending = ?,
      |    json_data = ?,
      |    name = ?,
      |    subevent_id = ?
      |WHERE id = ?
      """.trimMargin(), 7) {
        bindBoolean(0, all_items)
        bindString(1, event_slug)
        bindBoolean(2, include_pending)
        bindString(3, json_data)
        bindString(4, name)
        bindLong(5, subevent_id)
        // id is bound last, at index 6, because its placeholder is the final one, in the WHERE
        // clause.
        bindLong(6, id)
      }.also {
        notifyQueries(639042783) { emit ->
    emit("CheckInList")
  }
      }

  /**
   * Adds one link between an item and a check-in list; no existing link is looked up first.
   */
  public fun insertItemRelation(item_id: Long?, checkin_list_id: Long?): QueryResult<Long> =
      driver.execute(-1899017524, """
      |INSERT INTO CheckInList_Item(
      |    ItemId,
      |    CheckInListId
      |) VALUES(
      |    ?,
      |    ?
      |)
      """.trimMargin(), 2) {
        bindLong(0, item_id)
        bindLong(1, checkin_list_id)
      }.also {
        // Only CheckInList_Item queries are notified, which includes checkIfItemIsInListByServerId
        // since it listens on that table.
        notifyQueries(-1899017524) { emit ->
    emit("CheckInList_Item")
  }
      }

  /**
   * Each null argument switches its own condition to IS, so (5, null) removes item 5's links whose
   * CheckInListId is NULL.
   */
  public fun deleteItemRelation(item_id: Long?, checkin_list_id: Long?): QueryResult<Long> =
      driver.execute(null, """
      |DELETE FROM CheckInList_Item
      |WHERE ItemId ${ if (item_id == null) "IS" else "=" } ? AND CheckInListId ${ if (checkin_list_id
      == null) "IS" else "=" } ?
      """.trimMargin(), 2) {
        bindLong(0, item_id)
        bindLong(1, checkin_list_id)
      }.also {
        notifyQueries(-2129775938) { emit ->
    emit("CheckInList_Item")
  }
      }

  /**
   * Removes every link row of one list, or with null every link row whose CheckInListId is NULL;
   * CheckInList rows themselves are untouched.
   */
  public fun deleteItemRelationsForList(checkin_list_id: Long?): QueryResult<Long> =
      driver.execute(null, """
      |DELETE FROM CheckInList_Item
      |WHERE CheckInListId ${ if (checkin_list_id == null) "IS" else "=" } ?
      """.trimMargin(), 1) {
        bindLong(0, checkin_list_id)
      }.also {
        notifyQueries(-529106478) { emit ->
    emit("CheckInList_Item")
  }
      }

  /**
   * Replaces only json_data on the row with the given id, leaving the other columns as they are.
   */
  public fun testUpdateJsonData(json_data: String?, id: Long): QueryResult<Long> = driver.execute(
      990213393, """
  |UPDATE CheckInList
  |SET
  |    json_data = ?
  |WHERE id = ?
  """.trimMargin(), 2) {
        bindString(0, json_data)
        bindLong(1, id)
      }.also {
        notifyQueries(990213393) { emit ->
    emit("CheckInList")
  }
      }

  /**
   * Stores the server id and runs no SQL until executed; it also tells the driver which table's
   * changes should invalidate it.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under "CheckInList", the name that insert, updateFromJson, testUpdateJsonData and
     * deleteByServerId emit, so those writes refresh this query.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    /**
     * The IS or = choice is made on every execute from the stored server_id, so the SQL text and
     * the bound value always agree.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
    |FROM CheckInList
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          bindLong(0, server_id)
        }

    /**
     * Names the .sq file and query this object runs when it is printed.
     */
    public override fun toString(): String = "CheckInList.sq:selectByServerId"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
    |FROM CheckInList
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          // A null slug bound here pairs with the IS branch of the SQL above.
          bindString(0, event_slug)
        }

    public override fun toString(): String = "CheckInList.sq:selectByEventSlug"
  }

  private inner class SelectByServerIdAndEventSlugQuery<out T : Any>(
    public val server_id: Long?,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
    |FROM CheckInList
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ? AND event_slug ${ if (event_slug ==
    null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
          // Bind order follows placeholder order, with the server id at index 0 and the slug at
          // index 1.
          bindLong(0, server_id)
          bindString(1, event_slug)
        }

    public override fun toString(): String = "CheckInList.sq:selectByServerIdAndEventSlug"
  }

  /**
   * The collection is kept as given and read at execute time, so its size then sets the number of
   * placeholders.
   */
  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments produces a parenthesised list with one ? per element, for example "(?, ?,
      // ?)" for three ids.
      val server_idIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT CheckInList.id, CheckInList.all_items, CheckInList.event_slug, CheckInList.include_pending, CheckInList.json_data, CheckInList.name, CheckInList.server_id, CheckInList.subevent_id
          |FROM CheckInList
          |WHERE server_id IN $server_idIndexes AND event_slug ${ if (event_slug == null) "IS" else
          "=" } ?
          """.trimMargin(), mapper, server_id.size + 1) {
        // Elements fill indices 0 to size-1 in iteration order; with ids [5, 9], index 0 gets 5
        // and index 1 gets 9.
        server_id.forEachIndexed { index, server_id_ ->
          bindLong(index, server_id_)
        }
        // The slug takes the index right after the ids, so with two ids it goes to index 2, and
        // the argument count passed above is 3.
        bindString(server_id.size, event_slug)
      }
    }

    public override fun toString(): String = "CheckInList.sq:selectByServerIdListAndEventSlug"
  }

  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM CheckInList
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          bindString(0, event_slug)
        }

    public override fun toString(): String = "CheckInList.sq:selectServerIdsByEventSlug"
  }

  /**
   * Listens on CheckInList_Item only, so writes that notify only CheckInList, such as insert, do
   * not re-run it.
   */
  private inner class SelectRelationsForListQuery<out T : Any>(
    public val checkin_list_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList_Item", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList_Item", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT CheckInList_Item.ItemId, CheckInList_Item.CheckInListId
    |FROM CheckInList_Item
    |WHERE CheckInListId ${ if (checkin_list_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          bindLong(0, checkin_list_id)
        }

    public override fun toString(): String = "CheckInList.sq:selectRelationsForList"
  }

  /**
   * Same filter and listener as SelectRelationsForListQuery; only the ItemId alias in the result
   * differs.
   */
  private inner class SelectItemIdsForListQuery<out T : Any>(
    public val checkin_list_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList_Item", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList_Item", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT ItemId AS id, CheckInListId
    |FROM CheckInList_Item
    |WHERE CheckInListId ${ if (checkin_list_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          bindLong(0, checkin_list_id)
        }

    public override fun toString(): String = "CheckInList.sq:selectItemIdsForList"
  }

  /**
   * Listens on both CheckInList_Item and Item, because the count also depends on the joined Item
   * rows.
   */
  private inner class CheckIfItemIsInListByServerIdQuery<out T : Any>(
    public val checkin_list_id: Long?,
    public val item_server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("CheckInList_Item", "Item", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CheckInList_Item", "Item", listener = listener)
    }

    /**
     * With a non-null item_server_id, link rows whose ItemId has no Item row get NULL from the
     * LEFT JOIN and fail the = test, so they are not counted. With null, those rows are counted,
     * together with rows whose item has no server id.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT COUNT(*)
    |FROM CheckInList_Item
    |LEFT JOIN Item ON CheckInList_Item.ItemId = Item.id
    |WHERE CheckInListId ${ if (checkin_list_id == null) "IS" else "=" } ? AND Item.server_id ${
    if (item_server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
          // The list id goes to index 0 and the item server id to index 1, in placeholder order.
          bindLong(0, checkin_list_id)
          bindLong(1, item_server_id)
        }

    public override fun toString(): String = "CheckInList.sq:checkIfItemIsInListByServerId"
  }
}
