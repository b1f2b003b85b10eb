/*
 * Provides the typed SQL access layer for question rows in the Question table and their links to
 * items in the Question_Item join table, built on SQLDelight's driver and Query types. Each public
 * select pairs a generic method, which turns cursor columns into caller-defined values, with an
 * overload that builds Question, Question_Item or SelectServerIdsByEventSlug rows. The selects
 * return lazy Query objects from private inner classes that run their SQL only when executed and
 * subscribe listeners to the tables they read. The write methods run SQL straight away, then call
 * notifyQueries with the table names they touched, so live queries on those tables re-run.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

import eu.dalmedex.libpretixsync.sqldelight.question.SelectServerIdsByEventSlug

/**
 * The inherited driver is shared by every write method and inner query class, so all statements
 * and change notifications go through one SqlDriver.
 */
public class QuestionQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads the six columns by position (0 id to 5 server_id). The SELECT text must keep this order.
   * id and required are asserted non-null, so a NULL in either column throws when the row is
   * mapped.
   */
  public fun <T : Any> selectByServerId(server_id: Long?, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getBoolean(4)!!,
      cursor.getLong(5)
    )
  }

  /**
   * Passing a null server_id selects rows whose server_id IS NULL rather than matching nothing,
   * because the query class switches the operator.
   */
  public fun selectByServerId(server_id: Long?): Query<Question> = selectByServerId(server_id) {
      id, event_slug, json_data, position, required, server_id_ ->
    Question(id, event_slug, json_data, position, required, server_id_)
  }

  /**
   * Each element of the collection becomes its own bound placeholder. Because SQL's IN never
   * matches NULL, a null element matches no rows, unlike the single-id selectByServerId.
   */
  public fun <T : Any> selectByServerIdList(server_id: Collection<Long?>, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    server_id: Long?,
  ) -> T): Query<T> = SelectByServerIdListQuery(server_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getBoolean(4)!!,
      cursor.getLong(5)
    )
  }

  public fun selectByServerIdList(server_id: Collection<Long?>): Query<Question> =
      selectByServerIdList(server_id) { id, event_slug, json_data, position, required, server_id_ ->
    Question(id, event_slug, json_data, position, required, server_id_)
  }

  /**
   * The mapper lambda takes event_slug_ with a trailing underscore only to avoid shadowing the
   * method parameter. Rows come back in whatever order the database returns them, since there is
   * no ORDER BY.
   */
  public fun <T : Any> selectByEventSlug(event_slug: String?, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    server_id: Long?,
  ) -> T): Query<T> = SelectByEventSlugQuery(event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getBoolean(4)!!,
      cursor.getLong(5)
    )
  }

  public fun selectByEventSlug(event_slug: String?): Query<Question> =
      selectByEventSlug(event_slug) { id, event_slug_, json_data, position, required, server_id ->
    Question(id, event_slug_, json_data, position, required, server_id)
  }

  /**
   * Finds questions linked to an item through Question_Item and orders them by position ascending.
   * It is the only select here with a defined order.
   */
  public fun <T : Any> selectForItem(item_id: Long?, mapper: (
    id: Long,
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    server_id: Long?,
  ) -> T): Query<T> = SelectForItemQuery(item_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getBoolean(4)!!,
      cursor.getLong(5)
    )
  }

  public fun selectForItem(item_id: Long?): Query<Question> = selectForItem(item_id) { id,
      event_slug, json_data, position, required, server_id ->
    Question(id, event_slug, json_data, position, required, server_id)
  }

  /**
   * Filters on both a set of server ids and one event slug. The slug is bound after all the ids,
   * so its parameter index equals the collection size.
   */
  public fun <T : Any> selectByServerIdListAndEventSlug(
    server_id: Collection<Long?>,
    event_slug: String?,
    mapper: (
      id: Long,
      event_slug: String?,
      json_data: String?,
      position: Long?,
      required: Boolean,
      server_id: Long?,
    ) -> T,
  ): Query<T> = SelectByServerIdListAndEventSlugQuery(server_id, event_slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3),
      cursor.getBoolean(4)!!,
      cursor.getLong(5)
    )
  }

  public fun selectByServerIdListAndEventSlug(server_id: Collection<Long?>, event_slug: String?):
      Query<Question> = selectByServerIdListAndEventSlug(server_id, event_slug) { id, event_slug_,
      json_data, position, required, server_id_ ->
    Question(id, event_slug_, json_data, position, required, server_id_)
  }

  /**
   * Returns only the server_id column for one event, so the mapper reads just column 0 and may
   * receive null.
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
   * Reads raw Question_Item link rows for one question. Both columns are nullable and neither is
   * asserted.
   */
  public fun <T : Any> selectRelationsForQuestion(question_id: Long?, mapper: (
    ItemId: Long?,
    QuestionId: Long?,
  ) -> T): Query<T> = SelectRelationsForQuestionQuery(question_id) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)
    )
  }

  public fun selectRelationsForQuestion(question_id: Long?): Query<Question_Item> =
      selectRelationsForQuestion(question_id) { ItemId, QuestionId ->
    Question_Item(ItemId, QuestionId)
  }

  /**
   * Returns the driver's count of affected rows. Identifier null means the driver caches no
   * statement, since the SQL text changes between IS and = with the argument.
   */
  public fun deleteByServerId(server_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM Question
        |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, server_id)
        }
    // Notifies listeners on both Question and Question_Item, so selectForItem and
    // selectRelationsForQuestion re-run along with the plain Question selects.
    notifyQueries(2048880169) { emit ->
      emit("Question")
      emit("Question_Item")
    }
    return result
  }

  /**
   * Inserts one question without an id, leaving the database to assign it. Only listeners on
   * Question are notified, so link queries that read only Question_Item do not re-run.
   */
  public fun insert(
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    server_id: Long?,
  ): QueryResult<Long> {
    // A fixed identifier is possible here because the SQL text never varies. Bind indexes 0 to 4
    // must follow the column list order.
    val result = driver.execute(1837394658, """
        |INSERT INTO Question(
        |    event_slug,
        |    json_data,
        |    "position",
        |    required,
        |    server_id
        |) VALUES(
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 5) {
          bindString(0, event_slug)
          bindString(1, json_data)
          bindLong(2, position)
          bindBoolean(3, required)
          bindLong(4, server_id)
        }
    notifyQueries(1837394658) { emit -> emit("Question") }
    return result
  }

  /**
   * Updates the row by local id and leaves server_id untouched. A missing id updates nothing and
   * the returned count is 0.
   */
  public fun updateFromJson(
    event_slug: String?,
    json_data: String?,
    position: Long?,
    required: Boolean,
    id: Long,
  ): QueryResult<Long> {
    val result = driver.execute(-2104834364, """
        |UPDATE Question
        |SET
        |    event_slug = ?,
        |    json_data = ?,
        |    "position" = ?,
        |    required = ?
        |WHERE id = ?
        """.trimMargin(), 5) {
          bindString(0, event_slug)
          bindString(1, json_data)
          bindLong(2, position)
          bindBoolean(3, required)
          bindLong(4, id)
        }
    notifyQueries(-2104834364) { emit -> emit("Question") }
    return result
  }

  /**
   * Inserts one link and notifies only Question_Item. selectForItem listens on that table too, so
   * it refreshes.
   */
  public fun insertItemRelation(item_id: Long?, question_id: Long?): QueryResult<Long> {
    val result = driver.execute(638947889, """
        |INSERT INTO Question_Item(
        |    ItemId,
        |    QuestionId
        |) VALUES(
        |    ?,
        |    ?
        |)
        """.trimMargin(), 2) {
          bindLong(0, item_id)
          bindLong(1, question_id)
        }
    notifyQueries(638947889) { emit -> emit("Question_Item") }
    return result
  }

  /**
   * Both conditions switch to IS for a null argument, so a null item or question id deletes links
   * whose column is NULL. The SQL text can therefore take four forms.
   */
  public fun deleteItemRelation(item_id: Long?, question_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM Question_Item
        |WHERE ItemId ${ if (item_id == null) "IS" else "=" } ? AND QuestionId ${ if (question_id == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          bindLong(0, item_id)
          bindLong(1, question_id)
        }
    notifyQueries(408189475) { emit -> emit("Question_Item") }
    return result
  }

  /**
   * Removes every link of one question, which could serve before re-inserting links, but this
   * method works on its own and is not tied to any later call.
   */
  public fun deleteItemRelationsForQuestion(question_id: Long?): QueryResult<Long> {
    val result = driver.execute(null, """
        |DELETE FROM Question_Item
        |WHERE QuestionId ${ if (question_id == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
          bindLong(0, question_id)
        }
    notifyQueries(593208063) { emit -> emit("Question_Item") }
    return result
  }

  /**
   * Built anew by each selectByServerId call. server_id is fixed at construction, so one Query
   * instance always runs the same filter.
   */
  private inner class SelectByServerIdQuery<out T : Any>(
    public val server_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Question", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", listener = listener)
    }

    /**
     * The operator is chosen on each execute from the stored server_id. bindLong then binds the
     * value, or NULL for a null id, at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Question.id, Question.event_slug, Question.json_data, Question.position, Question.required, Question.server_id
    |FROM Question
    |WHERE server_id ${ if (server_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, server_id)
    }

    override fun toString(): String = "Question.sq:selectByServerId"
  }

  private inner class SelectByServerIdListQuery<out T : Any>(
    public val server_id: Collection<Long?>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Question", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments produces a parenthesised placeholder list with one ? per element, for
      // example "(?, ?, ?)" for three ids. The parameter count passed to the driver must match it.
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT Question.id, Question.event_slug, Question.json_data, Question.position, Question.required, Question.server_id
          |FROM Question
          |WHERE server_id IN $serverIdIndexes
          """.trimMargin(), mapper, server_id.size) {
            // Elements bind at indexes matching their iteration order. The collection must not
            // change between building the placeholders and binding.
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
          }
    }

    override fun toString(): String = "Question.sq:selectByServerIdList"
  }

  private inner class SelectByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Question", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Question.id, Question.event_slug, Question.json_data, Question.position, Question.required, Question.server_id
    |FROM Question
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Question.sq:selectByEventSlug"
  }

  private inner class SelectForItemQuery<out T : Any>(
    public val item_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Registers on both tables because the SQL reads Question_Item in its subquery. A change to
      // links alone must still re-run this query.
      driver.addListener("Question", "Question_Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", "Question_Item", listener = listener)
    }

    /**
     * The subquery gathers the question ids linked to the item. IN then filters Question by id, so
     * a question linked twice still appears once.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Question.id, Question.event_slug, Question.json_data, Question.position, Question.required, Question.server_id
    |FROM Question
    |WHERE Question.id IN (
    |    SELECT Question_Item.QuestionId
    |    FROM Question_Item
    |    WHERE Question_Item.ItemId ${ if (item_id == null) "IS" else "=" } ?
    |)
    |ORDER BY Question.position ASC
    """.trimMargin(), mapper, 1) {
      bindLong(0, item_id)
    }

    override fun toString(): String = "Question.sq:selectForItem"
  }

  private inner class SelectByServerIdListAndEventSlugQuery<out T : Any>(
    public val server_id: Collection<Long?>,
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Question", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // With two ids this builds "(?, ?)", binds ids at 0 and 1 and binds the slug at 2, so the
      // driver is told 3 parameters.
      val serverIdIndexes = createArguments(count = server_id.size)
      return driver.executeQuery(null, """
          |SELECT Question.id, Question.event_slug, Question.json_data, Question.position, Question.required, Question.server_id
          |FROM Question
          |WHERE server_id IN $serverIdIndexes AND event_slug ${ if (event_slug == null) "IS" else "=" } ?
          """.trimMargin(), mapper, server_id.size + 1) {
            server_id.forEachIndexed { index, server_id_ ->
              bindLong(index, server_id_)
            }
            // Index server_id.size is the first slot after the ids. Binding here keeps the slug
            // aligned with the final ? in the WHERE clause.
            bindString(server_id.size, event_slug)
          }
    }

    override fun toString(): String = "Question.sq:selectByServerIdListAndEventSlug"
  }

  /**
   * Registers on Question only, because changes to server_id or event_slug in that table alter
   * this result.
   */
  private inner class SelectServerIdsByEventSlugQuery<out T : Any>(
    public val event_slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Question", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT server_id
    |FROM Question
    |WHERE event_slug ${ if (event_slug == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      bindString(0, event_slug)
    }

    override fun toString(): String = "Question.sq:selectServerIdsByEventSlug"
  }

  private inner class SelectRelationsForQuestionQuery<out T : Any>(
    public val question_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Listens only on Question_Item, since no Question columns are read. Inserts into Question
      // alone do not refresh it.
      driver.addListener("Question_Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Question_Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT Question_Item.ItemId, Question_Item.QuestionId
    |FROM Question_Item
    |WHERE QuestionId ${ if (question_id == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // A null question_id binds NULL and, with the IS operator above, returns links whose
      // QuestionId is NULL.
      bindLong(0, question_id)
    }

    override fun toString(): String = "Question.sq:selectRelationsForQuestion"
  }
}
