/*
 * Gives typed access to the QueuedCheckIn table over a SqlDriver through three row selects, two
 * counts, a delete, an insert and an annulment update by nonce. Each row select reads the same
 * eleven columns by position and passes them to a mapper the caller supplies, and overloads build
 * QueuedCheckIn objects directly. The two Date columns, datetime and annulled, go through the
 * injected adapter, which stores them as strings and decodes them only when non-null. Every write
 * emits the table key "QueuedCheckIn", and every query here registers its listeners under that
 * same key, so observers of any query are told about each change made through this class.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

/**
 * Inherits transaction support from TransacterImpl. The adapter is used only to convert the
 * datetime and annulled columns between Date and their stored string form.
 */
public class QueuedCheckInQueries(
  driver: SqlDriver,
  private val QueuedCheckInAdapter: QueuedCheckIn.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds a query over every row in no defined order, since there is no ORDER BY. Cursor
   * positions 0 to 10 follow the SELECT column list exactly, so any column added or reordered in
   * the SQL must be mirrored here. Column 0 is forced non-null with !!. The other columns pass
   * null through, and the two dates are decoded only when a string is present.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    answers: String?,
    checkinListId: Long?,
    datetime: Date?,
    datetimeString: String?,
    eventSlug: String?,
    nonce: String?,
    secret: String?,
    sourceType: String?,
    type: String?,
    annulled: Date?,
  ) -> T): Query<T> = Query(-1631585902, arrayOf("QueuedCheckIn"), driver, "QueuedCheckIn.sq",
      "selectAll",
      "SELECT QueuedCheckIn.id, QueuedCheckIn.answers, QueuedCheckIn.checkinListId, QueuedCheckIn.datetime, QueuedCheckIn.datetime_string, QueuedCheckIn.event_slug, QueuedCheckIn.nonce, QueuedCheckIn.secret, QueuedCheckIn.source_type, QueuedCheckIn.type, QueuedCheckIn.annulled\nFROM QueuedCheckIn"
      ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getLong(2),
      cursor.getString(3)?.let { QueuedCheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)?.let { QueuedCheckInAdapter.annulledAdapter.decode(it) }
    )
  }

  /**
   * Runs the same query and maps each row straight into QueuedCheckIn in column order.
   */
  public fun selectAll(): Query<QueuedCheckIn> = selectAll { id, answers, checkinListId, datetime,
      datetimeString, eventSlug, nonce, secret, sourceType, type, annulled ->
    QueuedCheckIn(
      id,
      answers,
      checkinListId,
      datetime,
      datetimeString,
      eventSlug,
      nonce,
      secret,
      sourceType,
      type,
      annulled
    )
  }

  /**
   * Uses the same cursor mapping as selectAll, while SelectByIdQuery supplies the filtered SQL and
   * binds the id.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    answers: String?,
    checkinListId: Long?,
    datetime: Date?,
    datetimeString: String?,
    eventSlug: String?,
    nonce: String?,
    secret: String?,
    sourceType: String?,
    type: String?,
    annulled: Date?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getLong(2),
      cursor.getString(3)?.let { QueuedCheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)?.let { QueuedCheckInAdapter.annulledAdapter.decode(it) }
    )
  }

  /**
   * The lambda names its first parameter id_ so that it does not shadow the function's own id
   * argument.
   */
  public fun selectById(id: Long): Query<QueuedCheckIn> = selectById(id) { id_, answers,
      checkinListId, datetime, datetimeString, eventSlug, nonce, secret, sourceType, type, annulled ->
    QueuedCheckIn(
      id_,
      answers,
      checkinListId,
      datetime,
      datetimeString,
      eventSlug,
      nonce,
      secret,
      sourceType,
      type,
      annulled
    )
  }

  /**
   * A null secret is accepted. SelectBySecretQuery then matches rows whose secret column is NULL
   * instead of returning nothing, because SQL = never matches NULL.
   */
  public fun <T : Any> selectBySecret(secret: String?, mapper: (
    id: Long,
    answers: String?,
    checkinListId: Long?,
    datetime: Date?,
    datetimeString: String?,
    eventSlug: String?,
    nonce: String?,
    secret: String?,
    sourceType: String?,
    type: String?,
    annulled: Date?,
  ) -> T): Query<T> = SelectBySecretQuery(secret) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getLong(2),
      cursor.getString(3)?.let { QueuedCheckInAdapter.datetimeAdapter.decode(it) },
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)?.let { QueuedCheckInAdapter.annulledAdapter.decode(it) }
    )
  }

  /**
   * The lambda uses secret_ so that it does not shadow the secret argument.
   */
  public fun selectBySecret(secret: String?): Query<QueuedCheckIn> = selectBySecret(secret) { id,
      answers, checkinListId, datetime, datetimeString, eventSlug, nonce, secret_, sourceType,
      type, annulled ->
    QueuedCheckIn(
      id,
      answers,
      checkinListId,
      datetime,
      datetimeString,
      eventSlug,
      nonce,
      secret_,
      sourceType,
      type,
      annulled
    )
  }

  /**
   * COUNT(*) without GROUP BY always yields exactly one row, with the value 0 on an empty table,
   * so the !! on column 0 cannot fail.
   */
  public fun count(): Query<Long> = Query(-1988706788, arrayOf("QueuedCheckIn"), driver,
      "QueuedCheckIn.sq", "count", "SELECT COUNT(*)\nFROM QueuedCheckIn") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Counts queued check-ins for one secret that fall in any of the given list ids and are not
   * annulled. The IN placeholder list is rebuilt on every execution inside
   * CountForSecretAndListsNotAnnulledQuery.
   */
  public fun countForSecretAndListsNotAnnulled(secret: String?, checkin_list_ids: Collection<Long>): Query<Long> = CountForSecretAndListsNotAnnulledQuery(secret, checkin_list_ids) { cursor ->
    cursor.getLong(0)!!
  }

  public fun delete(id: Long): QueryResult<Long> {
    // The SQL text never varies, so a fixed identifier lets the driver reuse the prepared
    // statement.
    val result = driver.execute(-1501251010, """
        |DELETE FROM QueuedCheckIn
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindLong(0, id)
        }
    // Listeners registered on QueuedCheckIn are notified even when no row matched the id.
    notifyQueries(-1501251010) { emit ->
      emit("QueuedCheckIn")
    }
    return result
  }

  public fun setAnnulledByNonce(annulled: Date?, nonce: String?): QueryResult<Long> {
    // The identifier is null because the WHERE text switches between IS and = depending on nonce.
    // A null annulled writes NULL, which clears the annulment, and a null nonce targets rows whose
    // nonce is NULL.
    val result = driver.execute(null, """
        |UPDATE QueuedCheckIn
        |SET annulled = ?
        |WHERE nonce ${ if (nonce == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          bindString(0, annulled?.let { QueuedCheckInAdapter.annulledAdapter.encode(it) })
          bindString(1, nonce)
        }
    // Listeners are found through the emitted table name, so observers of all queries here are
    // notified after the update.
    notifyQueries(-376174890) { emit ->
      emit("QueuedCheckIn")
    }
    return result
  }

  public fun insert(
    answers: String?,
    checkinListId: Long?,
    datetime: Date?,
    datetime_string: String?,
    event_slug: String?,
    nonce: String?,
    secret: String?,
    source_type: String?,
    type: String?,
    annulled: Date?,
  ): QueryResult<Long> {
    // The id column is left out of the column list, so the database assigns it. The ten
    // placeholders are bound below in the same order as the columns.
    val result = driver.execute(-1349585076, """
        |INSERT INTO QueuedCheckIn (
        |    answers,
        |    checkinListId,
        |    datetime,
        |    datetime_string,
        |    event_slug,
        |    nonce,
        |    secret,
        |    source_type,
        |    type,
        |    annulled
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
        |    ?
        |)
        """.trimMargin(), 10) {
          bindString(0, answers)
          bindLong(1, checkinListId)
          // Dates go through the adapter so they are stored in the same string form that the
          // selects decode. A null Date binds SQL NULL.
          bindString(2, datetime?.let { QueuedCheckInAdapter.datetimeAdapter.encode(it) })
          bindString(3, datetime_string)
          bindString(4, event_slug)
          bindString(5, nonce)
          bindString(6, secret)
          bindString(7, source_type)
          bindString(8, type)
          bindString(9, annulled?.let { QueuedCheckInAdapter.annulledAdapter.encode(it) })
        }
    notifyQueries(-1349585076) { emit ->
      emit("QueuedCheckIn")
    }
    return result
  }

  /**
   * This class is inner so it can reach the outer driver. Its listeners attach under the table key
   * QueuedCheckIn, the same key that delete, insert and setAnnulledByNonce emit, so observers of
   * this query are told of all three kinds of change.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("QueuedCheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("QueuedCheckIn", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(960485889,
        """SELECT QueuedCheckIn.id, QueuedCheckIn.answers, QueuedCheckIn.checkinListId, QueuedCheckIn.datetime, QueuedCheckIn.datetime_string, QueuedCheckIn.event_slug, QueuedCheckIn.nonce, QueuedCheckIn.secret, QueuedCheckIn.source_type, QueuedCheckIn.type, QueuedCheckIn.annulled
    |FROM QueuedCheckIn
    |WHERE id = ?""".trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "QueuedCheckIn.sq:selectById"
  }

  /**
   * Uses the same listener wiring as SelectByIdQuery. The secret is a val, so the choice between
   * IS and = stays the same for every execution of one query object.
   */
  private inner class SelectBySecretQuery<out T : Any>(
    public val secret: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("QueuedCheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("QueuedCheckIn", listener = listener)
    }

    /**
     * The identifier is null because the SQL text depends on whether secret is null. Binding a
     * null string binds SQL NULL, which only the IS form can match.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null,
        """
    |SELECT QueuedCheckIn.id, QueuedCheckIn.answers, QueuedCheckIn.checkinListId, QueuedCheckIn.datetime, QueuedCheckIn.datetime_string, QueuedCheckIn.event_slug, QueuedCheckIn.nonce, QueuedCheckIn.secret, QueuedCheckIn.source_type, QueuedCheckIn.type, QueuedCheckIn.annulled
    |FROM QueuedCheckIn
    |WHERE secret ${ if (secret == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, secret)
    }

    override fun toString(): String = "QueuedCheckIn.sq:selectBySecret"
  }

  private inner class CountForSecretAndListsNotAnnulledQuery<out T : Any>(
    public val secret: String?,
    public val checkin_list_ids: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("QueuedCheckIn", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("QueuedCheckIn", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds a parenthesized list with one placeholder per id, so the statement
      // takes 1 + size parameters. For example, secret "abc" with ids [3, 7] gives three
      // parameters.
      val checkin_list_idsIndexes = createArguments(count = checkin_list_ids.size)
      return driver.executeQuery(null, """
          |SELECT COUNT(*)
          |FROM QueuedCheckIn
          |WHERE secret ${ if (secret == null) "IS" else "=" } ? AND checkinListId IN $checkin_list_idsIndexes AND annulled IS NULL
          """.trimMargin(), mapper, 1 + checkin_list_ids.size) {
            // The secret takes index 0, and the pre-increment makes the ids start at index 1, so
            // ids [3, 7] bind as 0 = secret, 1 = 3, 2 = 7. The annulled IS NULL condition takes no
            // parameter.
            var parameterIndex = 0
            bindString(parameterIndex, secret)
            checkin_list_ids.forEach { checkin_list_id ->
              bindLong(++parameterIndex, checkin_list_id)
            }
          }
    }

    /**
     * The label names the .sq file and the query, following the same pattern as the other query
     * classes.
     */
    override fun toString(): String = "QueuedCheckIn.sq:countForSecretAndListsNotAnnulled"
  }
}
