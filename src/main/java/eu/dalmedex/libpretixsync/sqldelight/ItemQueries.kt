/*
 * Gives typed access to the Item table through SQLite statements run on a shared SqlDriver. Read
 * methods come in pairs: a generic one takes a twelve-argument mapper and decodes each cursor row
 * by column position, and a shorter overload passes a mapper that builds an Item. Selects with
 * fixed SQL go through the Query factory. Selects whose SQL text depends on the arguments use
 * private inner Query classes that build the statement on each execute. Every write runs through
 * driver.execute and then calls notifyQueries, so Query objects listening on the named tables are
 * told to re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl, which supplies the driver field, the transaction support, notifyQueries
 * and createArguments used below; all statements in this class share the one driver given here.
 */
public class ItemQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The SQL is fixed, so the Query factory is used with a numeric identifier the driver can cache
   * the statement under, and with "Item" as the table whose changes make this query re-run. Cursor
   * positions 0 to 11 follow the SELECT column order exactly, so reordering the column list means
   * reordering these reads too. The !! on id, active, admission and server_id means a row holding
   * NULL in one of those columns throws while being mapped.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = Query(247_809_455, arrayOf("Item"), driver, "Item.sq", "selectAll", """
  |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
  |FROM Item
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * Passes the twelve decoded columns straight into an Item in the same order, so the result is
   * one Item per row of the table, in whatever order SQLite returns them.
   */
  public fun selectAll(): Query<Item> = selectAll { id, active, admission, category_id,
      checkin_text, event_slug, json_data, picture_filename, position, server_id, ticket_layout_id,
      ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Builds a SelectByServerIdQuery holding server_id; the row decoding is the same positional
   * mapping as in selectAll, and nothing runs until the returned Query is executed.
   */
  public fun <T : Any> selectByServerId(server_id: Long, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * The lambda names the row's column server_id_ because server_id here is the method argument;
   * this way the Item gets the value read from the row, even though the WHERE clause makes the two
   * equal.
   */
  public fun selectByServerId(server_id: Long): Query<Item> = selectByServerId(server_id) { id,
      active, admission, category_id, checkin_text, event_slug, json_data, picture_filename,
      position, server_id_, ticket_layout_id, ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id_,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Returns every row whose id equals the argument, mapped through the caller's function; with no
   * match the query yields no rows.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * The row id is named id_ so it does not shadow the id argument of this method.
   */
  public fun selectById(id: Long): Query<Item> = selectById(id) { id_, active, admission,
      category_id, checkin_text, event_slug, json_data, picture_filename, position, server_id,
      ticket_layout_id, ticket_layout_pretixpos_id ->
    Item(
      id_,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * event_slug may be null; SelectByEventSlugQuery turns that into an IS NULL test instead of an
   * equality, so null finds the rows with no slug.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * Lambda parameter event_slug_ keeps the row value apart from the event_slug argument captured
   * by the enclosing call.
   */
  public fun selectByEventSlug(event_slug: String?): Query<Item> = selectByEventSlug(event_slug) {
      id, active, admission, category_id, checkin_text, event_slug_, json_data, picture_filename,
      position, server_id, ticket_layout_id, ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug_,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Filters on both server_id and event_slug, with the same null handling for event_slug as
   * selectByEventSlug; the query object keeps both values and binds them at execute time.
   */
  public fun <T : Any> selectByServerIdAndEventSlug(
    server_id: Long,
    event_slug: String?,
    mapper: (
      id: Long,
      active: Boolean,
      admission: Boolean,
      category_id: Long?,
      checkin_text: String?,
      event_slug: String?,
      json_data: String?,
      picture_filename: String?,
      position: Long?,
      server_id: Long,
      ticket_layout_id: Long?,
      ticket_layout_pretixpos_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * Both server_id_ and event_slug_ are renamed in the lambda because both collide with the
   * method's own parameters.
   */
  public fun selectByServerIdAndEventSlug(server_id: Long, event_slug: String?): Query<Item> =
      selectByServerIdAndEventSlug(server_id, event_slug) { id, active, admission, category_id,
      checkin_text, event_slug_, json_data, picture_filename, position, server_id_,
      ticket_layout_id, ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug_,
      json_data,
      picture_filename,
      position,
      server_id_,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * server_id is a collection of ids matched with IN; its size decides how many placeholders the
   * SQL gets, so the statement is rebuilt for each execution.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long>,
    event_slug: String?,
    mapper: (
      id: Long,
      active: Boolean,
      admission: Boolean,
      category_id: Long?,
      checkin_text: String?,
      event_slug: String?,
      json_data: String?,
      picture_filename: String?,
      position: Long?,
      server_id: Long,
      ticket_layout_id: Long?,
      ticket_layout_pretixpos_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * For example, ids [4, 9] and slug "x" return the Items whose server_id is 4 or 9 and whose
   * event_slug equals "x".
   */
  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long>, event_slug: String?):
      Query<Item> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, active, admission,
      category_id, checkin_text, event_slug_, json_data, picture_filename, position, server_id_,
      ticket_layout_id, ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug_,
      json_data,
      picture_filename,
      position,
      server_id_,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Returns only the server_id column, one Long per matching row with no DISTINCT, so repeated
   * server ids come back repeated; the !! makes a NULL server_id throw.
   */
  public fun selectServerIdsByEventSlug(event_slug: String?): Query<Long> =
      SelectServerIdsByEventSlugQuery(event_slug) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * A null ticket_layout_id matches rows whose ticket_layout_id is NULL, through the IS form
   * chosen in SelectByTicketLayoutIdQuery.
   */
  public fun <T : Any> selectByTicketLayoutId(ticket_layout_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectByTicketLayoutIdQuery(ticket_layout_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * ticket_layout_id_ is the value read from the row; the unsuffixed name would refer to the
   * method argument.
   */
  public fun selectByTicketLayoutId(ticket_layout_id: Long?): Query<Item> =
      selectByTicketLayoutId(ticket_layout_id) { id, active, admission, category_id, checkin_text,
      event_slug, json_data, picture_filename, position, server_id, ticket_layout_id_,
      ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id_,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Same pattern as selectByTicketLayoutId but for ticket_layout_pretixpos_id, including the IS
   * NULL form when the argument is null.
   */
  public fun <T : Any> selectByTicketLayoutPretixposId(ticket_layout_pretixpos_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectByTicketLayoutPretixposIdQuery(ticket_layout_pretixpos_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * ticket_layout_pretixpos_id_ carries the row's value into the Item, keeping it apart from the
   * argument of the same name.
   */
  public fun selectByTicketLayoutPretixposId(ticket_layout_pretixpos_id: Long?): Query<Item> =
      selectByTicketLayoutPretixposId(ticket_layout_pretixpos_id) { id, active, admission,
      category_id, checkin_text, event_slug, json_data, picture_filename, position, server_id,
      ticket_layout_id, ticket_layout_pretixpos_id_ ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id_
    )
  }

  /**
   * Selects Items linked to a check-in list through CheckInList_Item; the query object listens on
   * both tables, so changes to either one make it re-run.
   */
  public fun <T : Any> selectForCheckInList(check_in_list_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ) -> T): Query<T> = SelectForCheckInListQuery(check_in_list_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * Wraps the generic form with an Item builder; a null check_in_list_id matches link rows whose
   * CheckInListId is NULL.
   */
  public fun selectForCheckInList(check_in_list_id: Long?): Query<Item> =
      selectForCheckInList(check_in_list_id) { id, active, admission, category_id, checkin_text,
      event_slug, json_data, picture_filename, position, server_id, ticket_layout_id,
      ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Returns rows whose server_id is not in server_id_not_in and whose ticket_layout_id matches the
   * argument (IS when null). For example, ids [1, 2] and layout 7 return every Item with
   * ticket_layout_id 7 except those on servers 1 and 2.
   */
  public fun <T : Any> getWithOutdatedTicketLayoutId(
    server_id_not_in: Collection<Long>,
    ticket_layout_id: Long?,
    mapper: (
      id: Long,
      active: Boolean,
      admission: Boolean,
      category_id: Long?,
      checkin_text: String?,
      event_slug: String?,
      json_data: String?,
      picture_filename: String?,
      position: Long?,
      server_id: Long,
      ticket_layout_id: Long?,
      ticket_layout_pretixpos_id: Long?,
    ) -> T,
  ): Query<T> = GetWithOutdatedTicketLayoutIdQuery(server_id_not_in, ticket_layout_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * ticket_layout_id_ is the row value; the unsuffixed name is the method argument used in the
   * filter.
   */
  public fun getWithOutdatedTicketLayoutId(server_id_not_in: Collection<Long>, ticket_layout_id:
      Long?): Query<Item> = getWithOutdatedTicketLayoutId(server_id_not_in, ticket_layout_id) { id,
      active, admission, category_id, checkin_text, event_slug, json_data, picture_filename,
      position, server_id, ticket_layout_id_, ticket_layout_pretixpos_id ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id_,
      ticket_layout_pretixpos_id
    )
  }

  /**
   * Mirrors getWithOutdatedTicketLayoutId with ticket_layout_pretixpos_id as the compared column;
   * the excluded server ids are bound before that value.
   */
  public fun <T : Any> getWithOutdatedTicketLayoutPretixposId(
    server_id_not_in: Collection<Long>,
    ticket_layout_pretixpos_id: Long?,
    mapper: (
      id: Long,
      active: Boolean,
      admission: Boolean,
      category_id: Long?,
      checkin_text: String?,
      event_slug: String?,
      json_data: String?,
      picture_filename: String?,
      position: Long?,
      server_id: Long,
      ticket_layout_id: Long?,
      ticket_layout_pretixpos_id: Long?,
    ) -> T,
  ): Query<T> = GetWithOutdatedTicketLayoutPretixposIdQuery(server_id_not_in,
      ticket_layout_pretixpos_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getLong(8),
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getLong(11)
    )
  }

  /**
   * The row's ticket_layout_pretixpos_id is named with a trailing underscore so the argument is
   * not used in its place.
   */
  public fun getWithOutdatedTicketLayoutPretixposId(server_id_not_in: Collection<Long>,
      ticket_layout_pretixpos_id: Long?): Query<Item> =
      getWithOutdatedTicketLayoutPretixposId(server_id_not_in, ticket_layout_pretixpos_id) { id,
      active, admission, category_id, checkin_text, event_slug, json_data, picture_filename,
      position, server_id, ticket_layout_id, ticket_layout_pretixpos_id_ ->
    Item(
      id,
      active,
      admission,
      category_id,
      checkin_text,
      event_slug,
      json_data,
      picture_filename,
      position,
      server_id,
      ticket_layout_id,
      ticket_layout_pretixpos_id_
    )
  }

  /**
   * Sets ticket_layout_id on the single row whose id matches; a null argument stores NULL. The
   * result is the driver's count of changed rows, 0 when the id does not exist.
   */
  public fun updateTicketLayoutId(ticket_layout_id: Long?, id: Long): QueryResult<Long> {
    // The second argument to execute is 2, the number of ? placeholders, which must agree with the
    // bind calls below.
    val result = driver.execute(-1_032_487_600,"""
    |UPDATE Item
    |SET
    |    ticket_layout_id = ?
    |WHERE id = ?
    """.trimMargin(), 2) {
      // Bind indexes start at 0 and follow the order of the placeholders: the new value first,
      // then the id in the WHERE clause.
      bindLong(0, ticket_layout_id)
      bindLong(1, id)
    }
    // Tells listeners on Item, such as any live query above, that the table changed; inside a
    // transaction TransacterImpl holds this back until the transaction ends.
    notifyQueries(-1_032_487_600, { emit ->
      emit("Item")
    })
    return result
  }

  /**
   * Same as updateTicketLayoutId but writes ticket_layout_pretixpos_id; no other column of the row
   * is touched.
   */
  public fun updateTicketLayoutPretixposId(ticket_layout_pretixpos_id: Long?, id: Long):
      QueryResult<Long> {
    // Uses its own statement identifier, different from every other statement here, so the driver
    // never confuses the two cached update statements.
    val result = driver.execute(-382_075_174,"""
    |UPDATE Item
    |SET
    |    ticket_layout_pretixpos_id = ?
    |WHERE id = ?
    """.trimMargin(), 2) {
      bindLong(0, ticket_layout_pretixpos_id)
      bindLong(1, id)
    }
    notifyQueries(-382_075_174, { emit ->
      emit("Item")
    })
    return result
  }

  /**
   * Removes every Item row with the given server_id and returns the number of rows the driver
   * reports deleted, 0 when there are none.
   */
  public fun deleteByServerId(server_id: Long): QueryResult<Long> {
    val result = driver.execute(-28_555_434, """
    |DELETE FROM Item
    |WHERE server_id = ?
    """.trimMargin(), 1) {
      bindLong(0, server_id)
    }
    // Beyond Item, listeners on the five other named tables are alerted too, so queries that read
    // those tables (selectForCheckInList listens on CheckInList_Item) re-run after this delete.
    notifyQueries(-28_555_434, { emit ->
      emit("BadgeLayoutItem")
      emit("CheckInList_Item")
      emit("Item")
      emit("OrderPosition")
      emit("Question_Item")
      emit("Quota_Item")
    })
    return result
  }

  /**
   * Adds one row from the eleven values; id is not among the inserted columns, so its value comes
   * from the table definition. The result is the affected row count, not the new id.
   */
  public fun insert(
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    server_id: Long,
    ticket_layout_id: Long?,
    ticket_layout_pretixpos_id: Long?,
  ): QueryResult<Long> {
    // Eleven columns and eleven placeholders; the count 11 passed to execute must stay equal to
    // both when a column is added or removed.
    val result = driver.execute(615_082_063,"""
    |INSERT INTO Item
    |(
    |    active,
    |    admission,
    |    category_id,
    |    checkin_text,
    |    event_slug,
    |    json_data,
    |    picture_filename,
    |    position,
    |    server_id,
    |    ticket_layout_id,
    |    ticket_layout_pretixpos_id
    |)
    |VALUES (
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 11) {
      // Each bind index is the position of the value in the VALUES list, which follows the column
      // list above; the nullable ones bind NULL when given null.
      bindBoolean(0, active)
      bindBoolean(1, admission)
      bindLong(2, category_id)
      bindString(3, checkin_text)
      bindString(4, event_slug)
      bindString(5, json_data)
      bindString(6, picture_filename)
      bindLong(7, position)
      bindLong(8, server_id)
      bindLong(9, ticket_layout_id)
      bindLong(10, ticket_layout_pretixpos_id)
    }
    // Only Item listeners are told of an insert, unlike deleteByServerId, which also alerts the
    // linked tables.
    notifyQueries(615_082_063, { emit ->
      emit("Item")
    })
    return result
  }

  /**
   * Overwrites the eight listed columns of the row with this id; server_id, ticket_layout_id and
   * ticket_layout_pretixpos_id are not in the SET list and keep their stored values.
   */
  public fun updateFromJson(
    active: Boolean,
    admission: Boolean,
    category_id: Long?,
    checkin_text: String?,
    event_slug: String?,
    json_data: String?,
    picture_filename: String?,
    position: Long?,
    id: Long,
  ): QueryResult<Long> {
    // Nine placeholders: eight in SET and the id in WHERE, bound last at index 8.
    val result = driver.execute(-1_736_046_799,"""
    |UPDATE Item
    |SET
    |    active = ?,
    |    admission = ?,
    |    category_id = ?,
    |    checkin_text = ?,
    |    event_slug = ?,
    |    json_data = ?,
    |    picture_filename = ?,
    |    position = ?
    |WHERE id = ?
    """.trimMargin(), 9) {
      bindBoolean(0, active)
      bindBoolean(1, admission)
      bindLong(2, category_id)
      bindString(3, checkin_text)
      bindString(4, event_slug)
      bindString(5, json_data)
      bindString(6, picture_filename)
      bindLong(7, position)
      bindLong(8, id)
    }
    // The change is reported to Item listeners, so a live selectById for this id re-runs with the
    // new values.
    notifyQueries(-1_736_046_799, { emit ->
      emit("Item")
    })
    return result
  }

  /**
   * Holds the server_id for one select and reads it when executed; being inner gives it the
   * enclosing class's driver. Because the SQL is fixed, execute passes a numeric identifier so the
   * driver can reuse the prepared statement.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens only on Item, matching the one table the statement reads.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    /**
     * The mapper handed in here wraps the row mapper stored in the Query and decides how many rows
     * are read, for example one for executeAsOne or all for executeAsList.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_819_460_967, """
    |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
    |FROM Item
    |WHERE server_id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "Item.sq:selectByServerId"
  }

  /**
   * Fixed SQL keyed by id, so it too carries a cacheable identifier.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-907_800_188, """
    |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
    |FROM Item
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "Item.sq:selectById"
  }

  /**
   * Unlike the two classes above, the SQL text depends on whether event_slug is null, so it cannot
   * be a single cached statement.
   */
  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The identifier is null because the SQL varies between calls; a null identifier tells the
      // driver to prepare a fresh statement. In SQL, event_slug = NULL is never true, so a null
      // argument switches to IS, which does match NULL.
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 1) {
        bindString(0, event_slug)
      }
    }

    override fun toString(): String = "Item.sq:selectByEventSlug"
  }

  /**
   * Stores both filter values; the event_slug null check happens again on every execute, so the
   * statement text always matches the value being bound.
   */
  private inner class SelectByServerIdAndEventSlugQuery<out T : Any>(
    public val server_id: Long,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // server_id is compared with = always, since it is non-null; only event_slug gets the IS/=
      // choice.
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE server_id = ? AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 2) {
        bindLong(0, server_id)
        // event_slug goes to index 1 because the server_id placeholder comes first in the WHERE
        // clause.
        bindString(1, event_slug)
      }
    }

    override fun toString(): String = "Item.sq:selectByServerIdAndEventSlug"
  }

  /**
   * Holds a collection of server ids for an IN test plus an event slug; the placeholder count is
   * rebuilt from the collection's size on each execute.
   */
  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments returns a parenthesised list of count placeholders, so three ids give
      // three ? marks in the IN list.
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE server_id IN $serverIdIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
      """.trimMargin(), mapper, server_id.size + 1) {
        // Binds each id at its place in iteration order; for ids [4, 9, 12] they fill indexes 0, 1
        // and 2.
        server_id.forEachIndexed { index, server_id_ ->
          bindLong(index, server_id_)
        }
        // The slug comes after all the ids, so its index equals the collection size; with three
        // ids it is index 3, and the total count passed above is 4.
        bindString(server_id.size, event_slug)
      }
    }

    override fun toString(): String = "Item.sq:selectByServerIdListAndEventSlug"
  }

  /**
   * The mapper given to this class reads only column 0, since the statement selects server_id
   * alone.
   */
  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // A null identifier again, because the IS/= choice changes the SQL text.
      return driver.executeQuery(null, """
      |SELECT server_id
      |FROM Item
      |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 1) {
        bindString(0, event_slug)
      }
    }

    override fun toString(): String = "Item.sq:selectServerIdsByEventSlug"
  }

  /**
   * Keeps the nullable layout id; null leads to an IS NULL comparison, any other value to
   * equality.
   */
  private inner class SelectByTicketLayoutIdQuery<out T : Any>(
    public val ticket_layout_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The = or IS is chosen from the same field that is bound below, so the operator and the
      // bound value always agree.
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE ticket_layout_id ${ if (ticket_layout_id == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 1) {
        bindLong(0, ticket_layout_id)
      }
    }

    override fun toString(): String = "Item.sq:selectByTicketLayoutId"
  }

  /**
   * Same structure as SelectByTicketLayoutIdQuery, filtering on ticket_layout_pretixpos_id.
   */
  private inner class SelectByTicketLayoutPretixposIdQuery<out T : Any>(
    public val ticket_layout_pretixpos_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE ticket_layout_pretixpos_id ${ if (ticket_layout_pretixpos_id == null) "IS" else "=" } ?
      """.trimMargin(), mapper, 1) {
        bindLong(0, ticket_layout_pretixpos_id)
      }
    }

    override fun toString(): String = "Item.sq:selectByTicketLayoutPretixposId"
  }

  /**
   * Used by selectForCheckInList; the filter is a subquery on the link table, so changes there
   * affect the result.
   */
  private inner class SelectForCheckInListQuery<out T : Any>(
    public val check_in_list_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Registers on both Item and CheckInList_Item, so inserting or deleting a link row, or
      // changing an Item, tells this query to re-run.
      driver.addListener("Item", "CheckInList_Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", "CheckInList_Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The subquery gathers the ItemId values of link rows for the list, and the outer query
      // keeps the Items whose id is among them. An Item linked twice to the same list still
      // appears once, since IN only tests membership.
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE Item.id IN (
      |    SELECT CheckInList_Item.ItemId
      |    FROM CheckInList_Item
      |    WHERE CheckInList_Item.CheckInListId ${ if (check_in_list_id == null) "IS" else "=" } ?
      |)
      """.trimMargin(), mapper, 1) {
        bindLong(0, check_in_list_id)
      }
    }

    override fun toString(): String = "Item.sq:selectForCheckInList"
  }

  /**
   * Combines an exclusion list of server ids (NOT IN) with a ticket layout comparison; both the
   * list size and the null check reshape the SQL on each execute.
   */
  private inner class GetWithOutdatedTicketLayoutIdQuery<out T : Any>(
    public val server_id_not_in: Collection<Long>,
    public val ticket_layout_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // One placeholder per excluded server id; with two ids the clause reads NOT IN with two ?
      // marks.
      val serverIdNotInIndexes = createArguments(count = server_id_not_in.size)
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE server_id NOT IN $serverIdNotInIndexes AND ticket_layout_id ${ if (ticket_layout_id == null) "IS" else "=" } ?
      """.trimMargin(), mapper, server_id_not_in.size + 1) {
        server_id_not_in.forEachIndexed { index, server_id_not_in_ ->
          bindLong(index, server_id_not_in_)
        }
        // The layout id is bound right after the excluded ids, at the index equal to the list
        // size; with ids [1, 2] it lands at index 2.
        bindLong(server_id_not_in.size, ticket_layout_id)
      }
    }

    override fun toString(): String = "Item.sq:getWithOutdatedTicketLayoutId"
  }

  /**
   * Same as GetWithOutdatedTicketLayoutIdQuery except that the compared column is
   * ticket_layout_pretixpos_id.
   */
  private inner class GetWithOutdatedTicketLayoutPretixposIdQuery<out T : Any>(
    public val server_id_not_in: Collection<Long>,
    public val ticket_layout_pretixpos_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Builds the placeholder list fresh from the current collection size, so a collection
      // changed between executions still gets the right number of marks.
      val serverIdNotInIndexes = createArguments(count = server_id_not_in.size)
      return driver.executeQuery(null, """
      |SELECT Item.id, Item.active, Item.admission, Item.category_id, Item.checkin_text, Item.event_slug, Item.json_data, Item.picture_filename, Item.position, Item.server_id, Item.ticket_layout_id, Item.ticket_layout_pretixpos_id
      |FROM Item
      |WHERE server_id NOT IN $serverIdNotInIndexes AND ticket_layout_pretixpos_id ${ if (ticket_layout_pretixpos_id == null) "IS" else "=" } ?
      """.trimMargin(), mapper, server_id_not_in.size + 1) {
        server_id_not_in.forEachIndexed { index, server_id_not_in_ ->
          bindLong(index, server_id_not_in_)
        }
        // The last bind index, server_id_not_in.size, sits one past the final excluded id,
        // matching the order of placeholders in the WHERE clause.
        bindLong(server_id_not_in.size, ticket_layout_pretixpos_id)
      }
    }

    /**
     * Names the query by its source file and label, which is what shows when the Query object is
     * printed or logged.
     */
    override fun toString(): String = "Item.sq:getWithOutdatedTicketLayoutPretixposId"
  }
}
