/*
 * Reads BadgeLayoutItem rows whose item column equals a given value and returns them as observable
 * SQLDelight queries. Either selectForItem overload builds a SelectForItemQuery that holds the
 * parameter and a cursor-mapping lambda. The driver runs the SQL only when the query is executed.
 * Listeners are keyed to the BadgeLayoutItem table, so observers are told when it changes.
 */
package eu.dalmedex.pretixscan.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import eu.dalmedex.libpretixsync.sqldelight.BadgeLayoutItem

public class ScanBadgeLayoutItemQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0–4 follow the SELECT column order; only id is forced non-null with !!, so a
   * row with a NULL id would throw here.
   */
  public fun <T : Any> selectForItem(item: Long?, mapper: (id: Long, item: Long?, json_data: String?,
      `layout`: Long?, server_id: Long?) -> T): Query<T> = SelectForItemQuery(item) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getLong(4)
    )
  }

  /**
   * Default overload that packs each row's five columns into a BadgeLayoutItem, in the same order
   * as the mapper's parameters.
   */
  public fun selectForItem(item: Long?): Query<BadgeLayoutItem> = selectForItem(item) { id, item_,
      json_data, layout_, server_id ->
    BadgeLayoutItem(
      id,
      item_,
      json_data,
      layout_,
      server_id
    )
  }

  private inner class SelectForItemQuery<out T : Any>(
    public val item: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BadgeLayoutItem", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BadgeLayoutItem", listener = listener)
    }

    /**
     * When item is null, the operator switches to IS, because `item = NULL` is never true in SQL;
     * item=null gives `WHERE item IS ?` bound to NULL and matches rows with no item.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BadgeLayoutItem.id, BadgeLayoutItem.item, BadgeLayoutItem.json_data, BadgeLayoutItem.layout, BadgeLayoutItem.server_id
    |FROM BadgeLayoutItem
    |WHERE item ${ if (item == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, item)
    }

    override fun toString(): String = "ScanBadgeLayoutItem.sq:selectForItem"
  }
}
