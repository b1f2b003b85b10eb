/*
 * Runs the SQL reads and writes for the MediumKeySet table through one shared SqlDriver. Each read
 * returns a Query that maps cursor columns by position, either into a caller-supplied mapper or
 * into a MediumKeySet. Each write first executes its statement and then calls notifyQueries with
 * the table name. The select queries register their listeners on that same table name, so live
 * queries re-run after every write. Filters on a nullable public_id choose between IS and = when
 * the SQL is built.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class MediumKeySetQueries(driver: SqlDriver) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 7 must follow the SELECT column order; id and active are asserted
   * non-null, so a NULL in either throws during mapping.
   */
  fun <T : Any> selectAll(mapper: (
    id: Long,
    active: Boolean,
    diversification_key: String?,
    json_data: String?,
    media_type: String?,
    organizer: String?,
    public_id: Long?,
    uid_key: String?
  ) -> T): Query<T> = Query(1_677_326_474, arrayOf("MediumKeySet"), driver, "MediumKeySet.sq",
      "selectAll",
      """
  |SELECT MediumKeySet.id, MediumKeySet.active, MediumKeySet.diversification_key, MediumKeySet.json_data, MediumKeySet.media_type, MediumKeySet.organizer, MediumKeySet.public_id, MediumKeySet.uid_key
  |FROM MediumKeySet
  """.trimMargin()) { cursor ->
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
   * The default mapping builds one MediumKeySet from each row, in column order.
   */
  fun selectAll(): Query<MediumKeySet> = selectAll { id, active, diversification_key, json_data,
      media_type, organizer, public_id, uid_key ->
    MediumKeySet(
      id,
      active,
      diversification_key,
      json_data,
      media_type,
      organizer,
      public_id,
      uid_key
    )
  }

  /**
   * Reads the same columns as selectAll for a single public_id; SelectByPublicIdQuery builds the
   * SQL each time the query runs.
   */
  fun <T : Any> selectByPublicId(public_id: Long?, mapper: (
    id: Long,
    active: Boolean,
    diversification_key: String?,
    json_data: String?,
    media_type: String?,
    organizer: String?,
    public_id: Long?,
    uid_key: String?
  ) -> T): Query<T> = SelectByPublicIdQuery(public_id) { cursor ->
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

  fun selectByPublicId(public_id: Long?): Query<MediumKeySet> = selectByPublicId(public_id) {
      // The row's value is named public_id_ so that it does not shadow the method's public_id
      // argument.
      id, active, diversification_key, json_data, media_type, organizer, public_id_, uid_key ->
    MediumKeySet(
      id,
      active,
      diversification_key,
      json_data,
      media_type,
      organizer,
      public_id_,
      uid_key
    )
  }

  /**
   * Reads only the public_id column; NULL values reach the mapper as null and are not skipped.
   */
  fun <T : Any> selectPublicIds(mapper: (public_id: Long?) -> T): Query<T> = Query(1_458_295_736,
      arrayOf("MediumKeySet"), driver, "MediumKeySet.sq", "selectPublicIds",
      """
  |SELECT public_id
  |FROM MediumKeySet
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  fun selectPublicIds(): Query<SelectPublicIds> = selectPublicIds { public_id ->
    SelectPublicIds(
      public_id
    )
  }

  /**
   * Selects the rows whose public_id is in the collection; a null element never matches, because
   * IN compares with =.
   */
  fun <T : Any> selectByPublicIdList(public_id: Collection<Long?>, mapper: (
    id: Long,
    active: Boolean,
    diversification_key: String?,
    json_data: String?,
    media_type: String?,
    organizer: String?,
    public_id: Long?,
    uid_key: String?
  ) -> T): Query<T> = SelectByPublicIdListQuery(public_id) { cursor ->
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

  fun selectByPublicIdList(public_id: Collection<Long?>): Query<MediumKeySet> =
      selectByPublicIdList(public_id) { id, active, diversification_key, json_data, media_type,
      organizer, public_id_, uid_key ->
    MediumKeySet(
      id,
      active,
      diversification_key,
      json_data,
      media_type,
      organizer,
      public_id_,
      uid_key
    )
  }

  /**
   * Deletes the rows with the given public_id, or, when null is passed, the rows whose public_id
   * is NULL.
   */
  fun deleteByPublicId(public_id: Long?): QueryResult<Long> {
    // No statement identifier is passed because the SQL text differs between the null and non-null
    // cases, so one cached statement cannot serve both.
    val result = driver.execute(null, """
        |DELETE FROM MediumKeySet
        |WHERE public_id ${if (public_id == null) "IS" else "="} ?
        """.trimMargin(), 1) {
      // A null public_id binds SQL NULL, which the IS form then matches.
      bindLong(0, public_id)
    }
    // Runs after the delete, so listeners on MediumKeySet re-query the changed table.
    notifyQueries(-1_873_540_671) { emit ->
      emit("MediumKeySet")
    }
    return result
  }

  fun insert(
    active: Boolean,
    diversification_key: String?,
    json_data: String?,
    media_type: String?,
    organizer: String?,
    public_id: Long?,
    uid_key: String?
  ): QueryResult<Long> {
    // id is not set here; the seven placeholders take binding indexes 0 to 6 in the order of the
    // column list.
    val result = driver.execute(-782_886_060, """
        |INSERT INTO MediumKeySet(
        |    active,
        |    diversification_key,
        |    json_data,
        |    media_type,
        |    organizer,
        |    public_id,
        |    uid_key
        |) VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 7) {
      bindBoolean(0, active)
      bindString(1, diversification_key)
      bindString(2, json_data)
      bindString(3, media_type)
      bindString(4, organizer)
      bindLong(5, public_id)
      bindString(6, uid_key)
    }
    notifyQueries(-782_886_060) { emit ->
      emit("MediumKeySet")
    }
    return result
  }

  /**
   * Overwrites all seven data columns of the row with the given id; if no row has that id, nothing
   * changes.
   */
  fun updateFromJson(
    active: Boolean,
    diversification_key: String?,
    json_data: String?,
    media_type: String?,
    organizer: String?,
    public_id: Long?,
    uid_key: String?,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(-1_742_346_954, """
        |UPDATE MediumKeySet
        |SET
        |    active = ?,
        |    diversification_key = ?,
        |    json_data = ?,
        |    media_type = ?,
        |    organizer = ?,
        |    public_id = ?,
        |    uid_key = ?
        |WHERE id = ?
        """.trimMargin(), 8) {
      bindBoolean(0, active)
      bindString(1, diversification_key)
      bindString(2, json_data)
      bindString(3, media_type)
      bindString(4, organizer)
      bindLong(5, public_id)
      bindString(6, uid_key)
      // id takes the last binding index, 7, which matches the WHERE placeholder after the seven
      // SET values.
      bindLong(7, id)
    }
    notifyQueries(-1_742_346_954) { emit ->
      emit("MediumKeySet")
    }
    return result
  }

  /**
   * Keeps public_id so the IS or = choice is made on each execution; the listeners attach to the
   * table name that every write here emits.
   */
  private inner class SelectByPublicIdQuery<out T : Any>(public val public_id: Long?, mapper:
      (SqlCursor) -> T) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("MediumKeySet", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("MediumKeySet", listener = listener)
    }

    /**
     * For example, public_id 42 gives WHERE public_id = ?, while null gives WHERE public_id IS ?,
     * since = NULL never matches a row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT MediumKeySet.id, MediumKeySet.active, MediumKeySet.diversification_key, MediumKeySet.json_data, MediumKeySet.media_type, MediumKeySet.organizer, MediumKeySet.public_id, MediumKeySet.uid_key
    |FROM MediumKeySet
    |WHERE public_id ${if (public_id == null) "IS" else "="} ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, public_id)
    }

    override fun toString(): String = "MediumKeySet.sq:selectByPublicId"
  }

  private inner class SelectByPublicIdListQuery<out T : Any>(public val public_id: Collection<Long?>,
      mapper: (SqlCursor) -> T) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("MediumKeySet", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("MediumKeySet", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments builds one placeholder per element for the IN list, so a collection of
      // three gives three placeholders.
      val publicIdIndexes = createArguments(count = public_id.size)
      // The identifier is null because the statement text changes with the collection size, and
      // the same size is passed as the parameter count.
      return driver.executeQuery(null,
          """
          |SELECT MediumKeySet.id, MediumKeySet.active, MediumKeySet.diversification_key, MediumKeySet.json_data, MediumKeySet.media_type, MediumKeySet.organizer, MediumKeySet.public_id, MediumKeySet.uid_key
          |FROM MediumKeySet
          |WHERE public_id IN $publicIdIndexes
          """.trimMargin(), mapper, public_id.size) {
        // Each element is bound at its iteration position, which must line up with the placeholder
        // order; a null element binds NULL and matches no row.
        public_id.forEachIndexed { index, public_id_ ->
          bindLong(index, public_id_)
        }
      }
    }

    override fun toString(): String = "MediumKeySet.sq:selectByPublicIdList"
  }
}
