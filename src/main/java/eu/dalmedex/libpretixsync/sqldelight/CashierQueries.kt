/*
 * Typed reads and writes on the Cashier table through a SqlDriver. Each select comes as a pair:
 * one version takes a mapper over the eight selected columns, and the other maps rows into
 * Cashier. Reads return Query objects that run their SQL only when executed. They listen on the
 * "Cashier" table, so after any write here calls notifyQueries for that table, live queries
 * re-run. Nullable filter values switch the SQL between "IS ?" and "= ?", so a null argument
 * matches rows whose column is NULL.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.Query.Listener
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import eu.dalmedex.libpretixsync.sqldelight.cashier.SelectServerIds

/**
 * TransacterImpl supplies the driver, transactions and the notifyQueries call that the write
 * methods use to alert listeners.
 */
public class CashierQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes follow the SELECT column order, from id at 0 to userid at 7. Only id and active
   * are forced non-null with !!, so a NULL in either throws when the row is mapped.
   */
  public fun <T : Any> selectByServerId(
    server_id: Long?,
    mapper: (
      id: Long,
      active: Boolean,
      json_data: String?,
      name: String?,
      pin: String?,
      nfc_uid: String?,
      server_id: Long?,
      userid: String?,
    ) -> T,
  ): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  /**
   * The lambda parameter is named server_id_ so it does not shadow the method's server_id
   * argument.
   */
  public fun selectByServerId(server_id: Long?): Query<Cashier> = selectByServerId(server_id) { id,
      active, json_data, name, pin, nfc_uid, server_id_, userid ->
    Cashier(
      id,
      active,
      json_data,
      name,
      pin,
      nfc_uid,
      server_id_,
      userid
    )
  }

  /**
   * The id argument is non-null, so this query always uses "=" and has fixed SQL text.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    active: Boolean,
    json_data: String?,
    name: String?,
    pin: String?,
    nfc_uid: String?,
    server_id: Long?,
    userid: String?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  public fun selectById(id: Long): Query<Cashier> = selectById(id) { id_, active, json_data, name,
      pin, nfc_uid, server_id, userid ->
    Cashier(
      id_,
      active,
      json_data,
      name,
      pin,
      nfc_uid,
      server_id,
      userid
    )
  }

  /**
   * Passing null finds cashiers with no NFC UID stored, because the query uses "IS NULL" rather
   * than "= NULL", which matches nothing in SQL.
   */
  public fun <T : Any> selectByNfcUid(nfc_uid: String?, mapper: (
    id: Long,
    active: Boolean,
    json_data: String?,
    name: String?,
    pin: String?,
    nfc_uid_: String?,
    server_id: Long?,
    userid: String?,
  ) -> T): Query<T> = SelectByNfcUidQuery(nfc_uid) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  public fun selectByNfcUid(nfc_uid: String?): Query<Cashier> = selectByNfcUid(nfc_uid) { id,
      active, json_data, name, pin, nfc_uid_, server_id, userid ->
    Cashier(
      id,
      active,
      json_data,
      name,
      pin,
      nfc_uid_,
      server_id,
      userid
    )
  }

  /**
   * Matches any row whose server_id is in the collection. For example, ids 4, 9 and 12 give three
   * placeholders bound at positions 0, 1 and 2.
   */
  public fun <T : Any> selectByServerIdList(server_id: Collection<Long>, mapper: (
    id: Long,
    active: Boolean,
    json_data: String?,
    name: String?,
    pin: String?,
    nfc_uid: String?,
    server_id: Long?,
    userid: String?,
  ) -> T): Query<T> = SelectByServerIdListQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  public fun selectByServerIdList(server_id: Collection<Long>): Query<Cashier> =
      selectByServerIdList(server_id) { id, active, json_data, name, pin, nfc_uid, server_id_,
      userid ->
    Cashier(
      id,
      active,
      json_data,
      name,
      pin,
      nfc_uid,
      server_id_,
      userid
    )
  }

  /**
   * Built directly as a Query with a fixed identifier and "Cashier" as its table. Rows with a NULL
   * server_id reach the mapper as null.
   */
  public fun <T : Any> selectServerIds(mapper: (server_id: Long?) -> T): Query<T> = Query(1_897_698_653, arrayOf(
      "Cashier"), driver, "Cashier.sq", "selectServerIds", """
  |SELECT server_id
  |FROM Cashier
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun selectServerIds(): Query<SelectServerIds> = selectServerIds { server_id ->
    SelectServerIds(
      server_id
    )
  }

  /**
   * Deletes all rows whose server_id equals the argument. A null argument deletes the rows whose
   * server_id is NULL.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    // The identifier is null because the SQL text changes with the IS/= choice, so one fixed
    // identifier cannot stand for a single statement.
    val result = driver.execute(null, """
        |DELETE FROM Cashier
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, server_id)
        }
    // Notifies listeners on "Cashier", so live selects on that table re-execute and see the
    // deletion.
    notifyQueries(-1_616_008_388) { emit ->
      emit("Cashier")
    }
    return result
  }

  public fun insert(
    active: Boolean,
    json_data: String?,
    name: String?,
    pin: String?,
    nfc_uid: String?,
    server_id: Long?,
    userid: String?,
  ): QueryResult<Long> {
    // id is not listed, so the database supplies it. The seven placeholders are bound in column
    // order below.
    val result = driver.execute(747_983_797, """
    |INSERT INTO Cashier
    |(
    |    active,
    |    json_data,
    |    name,
    |    pin,
    |    nfc_uid,
    |    server_id,
    |    userid
    |)
    |VALUES (
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 7) {
          // Binding positions 0 to 6 must match the order of the column list above. Swapping them
          // would store values in the wrong columns.
          bindBoolean(0, active)
          bindString(1, json_data)
          bindString(2, name)
          bindString(3, pin)
          bindString(4, nfc_uid)
          bindLong(5, server_id)
          bindString(6, userid)
        }
    notifyQueries(747_983_797) { emit ->
      emit("Cashier")
    }
    return result
  }

  /**
   * Overwrites every column except id and server_id for the row with the given id, so a cashier
   * keeps its server link.
   */
  public fun updateFromJson(
    active: Boolean,
    json_data: String?,
    name: String?,
    pin: String?,
    nfc_uid: String?,
    userid: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(1_788_554_391, """
    |UPDATE Cashier
    |SET
    |    active = ?,
    |    json_data = ?,
    |    name = ?,
    |    pin = ?,
    |    nfc_uid = ?,
    |    userid = ?
    |WHERE id = ?
    """.trimMargin(), 7) {
          bindBoolean(0, active)
          bindString(1, json_data)
          bindString(2, name)
          bindString(3, pin)
          bindString(4, nfc_uid)
          bindString(5, userid)
          // id fills the WHERE placeholder, which is the seventh, at index 6.
          bindLong(6, id)
        }
    notifyQueries(1_788_554_391) { emit ->
      emit("Cashier")
    }
    return result
  }

  /**
   * Carries its filter value so that execute can rebuild the SQL. It registers listeners on
   * "Cashier" so the insert, update and delete here can invalidate it.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Cashier", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Cashier", listener = listener)
    }

    /**
     * Runs on every execution, choosing IS for a null server_id and "=" otherwise. The identifier
     * is null because the SQL text varies.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Cashier.id, Cashier.active, Cashier.json_data, Cashier.name, Cashier.pin, Cashier.nfc_uid, Cashier.server_id, Cashier.userid
    |FROM Cashier
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          // bindLong accepts null, which binds SQL NULL for the "IS ?" form.
          bindLong(0, server_id)
        }

    override fun toString(): String = "Cashier.sq:selectByServerId"
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Cashier", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Cashier", listener = listener)
    }

    /**
     * A constant identifier is used because the SQL here never changes.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-645_932_566, """
    |SELECT Cashier.id, Cashier.active, Cashier.json_data, Cashier.name, Cashier.pin, Cashier.nfc_uid, Cashier.server_id, Cashier.userid
    |FROM Cashier
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
          bindLong(0, id)
        }

    override fun toString(): String = "Cashier.sq:selectById"
  }

  private inner class SelectByNfcUidQuery<out T : Any>(
    public val nfc_uid: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Cashier", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Cashier", listener = listener)
    }

    /**
     * Same null handling as the server_id query, applied to nfc_uid.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Cashier.id, Cashier.active, Cashier.json_data, Cashier.name, Cashier.pin, Cashier.nfc_uid, Cashier.server_id, Cashier.userid
    |FROM Cashier
    |WHERE nfc_uid ${ if (nfc_uid == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
          bindString(0, nfc_uid)
        }

    override fun toString(): String = "Cashier.sq:selectByNfcUid"
  }

  private inner class SelectByServerIdListQuery<out T : Any>(
    public val server_id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Cashier", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Cashier", listener = listener)
    }

    /**
     * The placeholder list is built from the collection size, so the SQL text varies and the
     * identifier is null. The size is also passed as the parameter count.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
          |SELECT Cashier.id, Cashier.active, Cashier.json_data, Cashier.name, Cashier.pin, Cashier.nfc_uid, Cashier.server_id, Cashier.userid
          |FROM Cashier
          |WHERE server_id IN ${createArguments(count = server_id.size)}
          """.trimMargin(), mapper, server_id.size) {
            // Each element is bound at its own index, in the collection's iteration order.
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
          }

    /**
     * Used as the query's label in the form "file:query".
     */
    override fun toString(): String = "Cashier.sq:selectByServerIdList"
  }
}
