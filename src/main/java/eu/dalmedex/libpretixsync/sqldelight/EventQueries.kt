/*
 * Gives typed access to the Event table through a SQLDelight driver: reads by id, by slug or by a
 * list of slugs, a slug listing, and insert, update and delete keyed on slug. Each read has a
 * generic overload that passes the eight columns to a caller's mapper, and a short overload that
 * builds an Event from them. The generic reads wrap private Query subclasses whose execute runs
 * the SQL and whose listeners attach to the "Event" table. Dates are stored as strings and go
 * through the Event.Adapter date adapters on both write and read. Every write calls notifyQueries
 * with "Event" after it runs, so listeners on that table are notified.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.util.Date

class EventQueries(
  driver: SqlDriver,
  private val EventAdapter: Event.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 7 follow the SELECT column order in SelectByIdQuery. id, has_subevents and
   * live use !!, so a NULL in any of them throws NullPointerException.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    currency: String?,
    date_from: Date?,
    date_to: Date?,
    has_subevents: Boolean,
    json_data: String?,
    live: Boolean,
    slug: String?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { EventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { EventAdapter.date_toAdapter.decode(it) },
      cursor.getBoolean(4)!!,
      cursor.getString(5),
      cursor.getBoolean(6)!!,
      cursor.getString(7)
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow the id argument.
   */
  public fun selectById(id: Long): Query<Event> = selectById(id) { id_, currency, date_from, date_to, has_subevents, json_data, live, slug ->
    Event(
      id_,
      currency,
      date_from,
      date_to,
      has_subevents,
      json_data,
      live,
      slug
    )
  }

  /**
   * Uses the library's Query directly with a fixed identifier, and names "Event" as its table so
   * writes to that table notify it; each row yields one slug, which may be null.
   */
  public fun <T : Any> selectSlugs(mapper: (slug: String?) -> T): Query<T> = Query(332554393, arrayOf("Event"), driver, "Event.sq", "selectSlugs", """
  |SELECT slug
  |FROM Event
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun selectSlugs(): Query<SelectSlugs> = selectSlugs { slug -> SelectSlugs(slug) }

  /**
   * A null slug is matched with IS, so it returns rows whose slug is NULL rather than nothing.
   */
  public fun <T : Any> selectBySlug(slug: String?, mapper: (
    id: Long,
    currency: String?,
    date_from: Date?,
    date_to: Date?,
    has_subevents: Boolean,
    json_data: String?,
    live: Boolean,
    slug: String?,
  ) -> T): Query<T> = SelectBySlugQuery(slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { EventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { EventAdapter.date_toAdapter.decode(it) },
      cursor.getBoolean(4)!!,
      cursor.getString(5),
      cursor.getBoolean(6)!!,
      cursor.getString(7)
    )
  }

  public fun selectBySlug(slug: String?): Query<Event> = selectBySlug(slug) { id, currency, date_from, date_to, has_subevents, json_data, live, slug_ ->
    Event(
      id,
      currency,
      date_from,
      date_to,
      has_subevents,
      json_data,
      live,
      slug_
    )
  }

  /**
   * The IN list is built on each execute to fit the collection's size, so the statement is not
   * cached under an identifier.
   */
  public fun <T : Any> selectBySlugList(slug: Collection<String>, mapper: (
    id: Long,
    currency: String?,
    date_from: Date?,
    date_to: Date?,
    has_subevents: Boolean,
    json_data: String?,
    live: Boolean,
    slug: String?,
  ) -> T): Query<T> = SelectBySlugListQuery(slug) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { EventAdapter.date_fromAdapter.decode(it) },
      cursor.getString(3)?.let { EventAdapter.date_toAdapter.decode(it) },
      cursor.getBoolean(4)!!,
      cursor.getString(5),
      cursor.getBoolean(6)!!,
      cursor.getString(7)
    )
  }

  public fun selectBySlugList(slug: Collection<String>): Query<Event> = selectBySlugList(slug) { id, currency, date_from, date_to, has_subevents, json_data, live, slug_ ->
    Event(
      id,
      currency,
      date_from,
      date_to,
      has_subevents,
      json_data,
      live,
      slug_
    )
  }

  /**
   * Passes a null identifier because the SQL text changes with whether slug is null. "= NULL"
   * never matches in SQL, which is why IS is used for null.
   */
  public fun deleteBySlug(slug: String?): QueryResult<Long> {
    val result = driver.execute(null, """
    |DELETE FROM Event
    |WHERE slug ${if (slug == null) "IS" else "="} ?
    """.trimMargin(), 1) {
      bindString(0, slug)
    }
    // Runs only after the delete, so listeners see the table already changed.
    notifyQueries(-1557335616) { emit -> emit("Event") }
    return result
  }

  public fun insert(
    currency: String?,
    date_from: Date?,
    date_to: Date?,
    has_subevents: Boolean,
    json_data: String?,
    live: Boolean,
    slug: String?,
  ): QueryResult<Long> {
    // id is not in the column list, so the database assigns it; the seven placeholders are bound
    // below in column order.
    val result = driver.execute(1847374220, """
        |INSERT INTO Event (
        |    currency,
        |    date_from,
        |    date_to,
        |    has_subevents,
        |    json_data,
        |    live,
        |    slug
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
      bindString(0, currency)
      // Encoded through the adapter; a null Date binds SQL NULL.
      bindString(1, date_from?.let { EventAdapter.date_fromAdapter.encode(it) })
      bindString(2, date_to?.let { EventAdapter.date_toAdapter.encode(it) })
      bindBoolean(3, has_subevents)
      bindString(4, json_data)
      bindBoolean(5, live)
      bindString(6, slug)
    }
    notifyQueries(1847374220) { emit -> emit("Event") }
    return result
  }

  public fun updateFromJson(
    currency: String?,
    date_from: Date?,
    date_to: Date?,
    has_subevents: Boolean,
    json_data: String?,
    live: Boolean,
    slug: String?,
  ): QueryResult<Long> {
    // slug is the key and is not itself changed. Every row with that slug receives the values, and
    // if none match, no row is changed or added.
    val result = driver.execute(null, """
        |UPDATE Event
        |SET
        |    currency = ?,
        |    date_from = ?,
        |    date_to = ?,
        |    has_subevents = ?,
        |    json_data = ?,
        |    live = ?
        |WHERE slug ${if (slug == null) "IS" else "="} ?
        """.trimMargin(), 7) {
      bindString(0, currency)
      bindString(1, date_from?.let { EventAdapter.date_fromAdapter.encode(it) })
      bindString(2, date_to?.let { EventAdapter.date_toAdapter.encode(it) })
      bindBoolean(3, has_subevents)
      bindString(4, json_data)
      bindBoolean(5, live)
      // Index 6 is the WHERE placeholder, not a SET column.
      bindString(6, slug)
    }
    notifyQueries(-1762737298) { emit -> emit("Event") }
    return result
  }

  /**
   * Its SQL never changes, so it can use the fixed identifier 702968897 for statement caching.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the whole Event table, so any insert, update or delete notifies it, even one that
     * does not touch this id.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("Event", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Event", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(702968897, """
    |SELECT Event.id, Event.currency, Event.date_from, Event.date_to, Event.has_subevents, Event.json_data, Event.live, Event.slug
    |FROM Event
    |WHERE id = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "Event.sq:selectById"
  }

  private inner class SelectBySlugQuery<out T : Any>(
    public val slug: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Event", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Event", listener = listener)
    }

    /**
     * Null identifier for the same reason as deleteBySlug: the text depends on whether slug is
     * null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT Event.id, Event.currency, Event.date_from, Event.date_to, Event.has_subevents, Event.json_data, Event.live, Event.slug
    |FROM Event
    |WHERE slug ${if (slug == null) "IS" else "="} ?
    """.trimMargin(), mapper, 1) {
      bindString(0, slug)
    }

    override fun toString(): String = "Event.sq:selectBySlug"
  }

  private inner class SelectBySlugListQuery<out T : Any>(
    public val slug: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Event", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Event", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Produces one placeholder per slug; for three slugs this is "(?, ?, ?)".
      val slugIndexes = createArguments(count = slug.size)
      return driver.executeQuery(null, """
      |SELECT Event.id, Event.currency, Event.date_from, Event.date_to, Event.has_subevents, Event.json_data, Event.live, Event.slug
      |FROM Event
      |WHERE slug IN $slugIndexes
      """.trimMargin(), mapper, slug.size) {
          // Bind index follows the collection's iteration order, so it lines up with the
          // placeholders made for slug.size.
          slug.forEachIndexed { index, slug_ ->
          bindString(index, slug_)
        }
      }
    }

    override fun toString(): String = "Event.sq:selectBySlugList"
  }
}
