/*
 * Gives a single observable query that counts every row of the QueuedCheckIn table; COUNT(*)
 * always returns one row, so an empty table yields 0.
 */
package eu.dalmedex.pretixscan.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class ScanQueuedCheckInQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  public fun count(): Query<Long> = Query(-1_700_911_626, arrayOf("QueuedCheckIn"), driver,
      "ScanQueuedCheckIn.sq", "count", """
  |SELECT COUNT(*)
  |FROM QueuedCheckIn
  """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }
}
