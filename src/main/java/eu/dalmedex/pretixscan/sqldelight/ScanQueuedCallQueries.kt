/*
 * Counts rows of the QueuedCall table, either all rows or only those whose url matches a LIKE
 * pattern, as Query<Long> objects that callers can run or observe; both queries listen on
 * QueuedCall, so changes there notify observers.
 */
package eu.dalmedex.pretixscan.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class ScanQueuedCallQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * COUNT(*) always returns one row, so the non-null assertion holds and an empty table gives 0.
   */
  public fun count(): Query<Long> = Query(-1_621_536_447, arrayOf("QueuedCall"), driver,
      "ScanQueuedCall.sq", "count", """
  |SELECT COUNT(*)
  |FROM QueuedCall
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The url is used as a LIKE pattern, so callers add any % or _ wildcards; without them only
   * equal urls are counted.
   */
  public fun countWhereUrlLike(url: String): Query<Long> = CountWhereUrlLikeQuery(url) { cursor ->
    cursor.getLong(0)!!
  }

  private inner class CountWhereUrlLikeQuery<out T : Any>(
    public val url: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("QueuedCall", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("QueuedCall", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_020_149_408, """
    |SELECT COUNT(*)
    |FROM QueuedCall
    |WHERE url LIKE ?
    """.trimMargin(), mapper, 1) {
      // Binds the url to index 0, the statement's only placeholder.
      bindString(0, url)
    }

    override fun toString(): String = "ScanQueuedCall.sq:countWhereUrlLike"
  }
}
