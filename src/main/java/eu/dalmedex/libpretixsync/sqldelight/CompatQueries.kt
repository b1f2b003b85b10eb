package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Every method shares the one `driver`; `TransacterImpl` supplies `transactionWithResult` and
 * `notifyQueries`, which the write methods use to run in a transaction and to wake listeners.
 */
public class CompatQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * `last_insert_rowid()` reports the rowid of the most recent successful insert on the same
     * connection, whatever table it went into. All seven `getLastInserted*` methods run identical
     * SQL, so the value depends only on which insert ran last, not on which method is called. Call
     * it directly after the matching insert, with no other insert in between. The result is an
     * `ExecutableQuery`, not an observable `Query`, so it can be run but not subscribed to.
     */
    public fun getLastInsertedOrderId(): ExecutableQuery<Long> =
        Query(-1_855_332_342, driver, "compat.sq", "getLastInsertedOrderId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    public fun getLastInsertedCheckInId(): ExecutableQuery<Long> =
        Query(227_222_793, driver, "compat.sq", "getLastInsertedCheckInId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    public fun getLastInsertedCheckInListId(): ExecutableQuery<Long> =
        Query(1_602_911_047, driver, "compat.sq", "getLastInsertedCheckInListId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    public fun getLastInsertedOrderPositionId(): ExecutableQuery<Long> =
        Query(-106_139_629, driver, "compat.sq", "getLastInsertedOrderPositionId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    public fun getLastInsertedQuestionId(): ExecutableQuery<Long> =
        Query(-421_884_672, driver, "compat.sq", "getLastInsertedQuestionId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    public fun getLastInsertedQuotaId(): ExecutableQuery<Long> =
        Query(16_151_732, driver, "compat.sq", "getLastInsertedQuotaId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    /**
     * Same SQL as the methods above; only the identifier and label differ, so the same rule
     * applies: run it right after the `ReusableMedium` insert.
     */
    public fun getLastInsertedReusableMediumId(): ExecutableQuery<Long> =
        Query(-653_377_638, driver, "compat.sq", "getLastInsertedReusableMediumId",
            "SELECT last_insert_rowid()") { it.getLong(0)!! }

    /**
     * The mapper gets the eleven columns in SELECT order; only `id` is asserted non-null and the
     * rest may be null. `queryStartsWith` is matched against the secret and the order code, and
     * `queryContains` against attendee name, attendee email and order email. Each column is
     * upper-cased and compared with LIKE, and no wildcards are added here, so the caller's strings
     * must already hold any `%` they need. The four `use_*` flags each switch on one OR branch of
     * the filter. If all four are false, that clause is 0 and no rows come back.
     */
    public fun <T : Any> searchOrderPosition(
        queryStartsWith: String,
        queryContains: String,
        use_event_filter: Boolean,
        event_filter: Collection<String>,
        use_event_item_filter: Boolean,
        event_item_filter_events: Collection<String>,
        event_item_filter_items: Collection<Long>,
        use_event_subevent_filter: Boolean,
        event_subevent_filter_events: Collection<String>,
        event_subevent_filter_subevents: Collection<Long>,
        use_all_filter: Boolean,
        all_filter_events: Collection<String>,
        all_filter_items: Collection<Long>,
        all_filter_subevents: Collection<Long>,
        limit: Long,
        offset: Long,
        mapper: (
            id: Long,
            attendee_email: String?,
            attendee_name: String?,
            item: Long?,
            json_data: String?,
            order_ref: Long?,
            positionid: Long?,
            secret: String?,
            server_id: Long?,
            subevent_id: Long?,
            variation_id: Long?,
        ) -> T,
    ): Query<T> = SearchOrderPositionQuery(queryStartsWith, queryContains, use_event_filter,
        event_filter, use_event_item_filter, event_item_filter_events, event_item_filter_items,
        use_event_subevent_filter, event_subevent_filter_events, event_subevent_filter_subevents,
        use_all_filter, all_filter_events, all_filter_items, all_filter_subevents, limit, offset)
    { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1),
            cursor.getString(2),
            cursor.getLong(3),
            cursor.getString(4),
            cursor.getLong(5),
            cursor.getLong(6),
            cursor.getString(7),
            cursor.getLong(8),
            cursor.getLong(9),
            cursor.getLong(10),
        )
    }

    /**
     * Convenience overload that passes every argument through unchanged and builds an
     * `OrderPosition` from the columns in the same order the cursor reads them.
     */
    public fun searchOrderPosition(
        queryStartsWith: String,
        queryContains: String,
        use_event_filter: Boolean,
        event_filter: Collection<String>,
        use_event_item_filter: Boolean,
        event_item_filter_events: Collection<String>,
        event_item_filter_items: Collection<Long>,
        use_event_subevent_filter: Boolean,
        event_subevent_filter_events: Collection<String>,
        event_subevent_filter_subevents: Collection<Long>,
        use_all_filter: Boolean,
        all_filter_events: Collection<String>,
        all_filter_items: Collection<Long>,
        all_filter_subevents: Collection<Long>,
        limit: Long,
        offset: Long,
    ): Query<OrderPosition> = searchOrderPosition(queryStartsWith, queryContains,
        use_event_filter, event_filter, use_event_item_filter, event_item_filter_events,
        event_item_filter_items, use_event_subevent_filter, event_subevent_filter_events,
        event_subevent_filter_subevents, use_all_filter, all_filter_events, all_filter_items,
        all_filter_subevents, limit, offset) { id, attendee_email, attendee_name, item, json_data,
    order_ref, positionid, secret, server_id, subevent_id, variation_id ->
        OrderPosition(
            id,
            attendee_email,
            attendee_name,
            item,
            json_data,
            order_ref,
            positionid,
            secret,
            server_id,
            subevent_id,
            variation_id,
        )
    }

    /**
     * Returns a single distinct count of order positions. A null `event_slug` or `item_id`
     * switches that comparison to `IS`, so null matches rows whose column is NULL. `subevent_id`,
     * `only_checked_in_list_server_id` and `variation_id` turn their filter off when they are 0 or
     * negative. `not_all_items` turns on the `list_item_ids` restriction. `include_pending`
     * chooses between the two status conditions in the CASE.
     */
    public fun countOrderPositionForStatus(
        event_slug: String?,
        include_pending: Boolean,
        subevent_id: Long,
        not_all_items: Boolean,
        list_item_ids: Collection<Long>,
        only_checked_in_list_server_id: Long,
        item_id: Long?,
        variation_id: Long,
    ): Query<Long> = CountOrderPositionForStatusQuery(event_slug, include_pending, subevent_id,
        not_all_items, list_item_ids, only_checked_in_list_server_id, item_id, variation_id)
    { cursor ->
        cursor.getLong(0)!!
    }

    /**
     * The mapper reads column 0 of each returned row as a non-null string, so a row whose first
     * column is NULL would throw at that `!!`.
     */
    public fun analyzeAfterSync(): ExecutableQuery<String> = Query(-358_527_408, driver,
        "compat.sq", "analyzeAfterSync", "PRAGMA optimize") { cursor ->
        cursor.getString(0)!!
    }

    /**
     * The delete runs first and listeners are notified only after it returns, so an exception from
     * `execute` skips the notification. The returned `QueryResult` is whatever the driver reports
     * for the DELETE.
     */
    public fun truncateCheckIn(): QueryResult<Long> {
        val result = driver.execute(-713_736_254, """DELETE FROM CheckIn""", 0)
        notifyQueries(-713_736_254) { emit ->
            emit("CheckIn")
        }
        return result
    }

    public fun truncateOrderPosition(): QueryResult<Long> {
        // Only `OrderPosition` is deleted by this statement.
        val result = driver.execute(-1_683_055_028, """DELETE FROM OrderPosition""", 0)
        // Three tables are emitted, so queries listening on `CheckIn` or
        // `ReusableMedium_OrderPosition` also re-run after this delete.
        notifyQueries(-1_683_055_028) { emit ->
            emit("CheckIn")
            emit("OrderPosition")
            emit("ReusableMedium_OrderPosition")
        }
        return result
    }

    public fun truncateOrder(): QueryResult<Long> {
        // The table is named `orders` in lower case, matching the name used in the joins and in
        // the emits below.
        val result = driver.execute(-1_039_641_597, """DELETE FROM orders""", 0)
        // Listeners on `OrderPosition` are woken as well as those on `orders`, which covers the
        // search and count queries joining both tables.
        notifyQueries(-1_039_641_597) { emit ->
            emit("OrderPosition")
            emit("orders")
        }
        return result
    }

    public fun truncateResourceSyncStatus(): QueryResult<Long> {
        val result = driver.execute(-1_376_657_786, """DELETE FROM ResourceSyncStatus""", 0)
        notifyQueries(-1_376_657_786) { emit ->
            emit("ResourceSyncStatus")
        }
        return result
    }

    public fun truncateReusableMedium(): QueryResult<Long> {
        // Besides `ReusableMedium`, the link table `ReusableMedium_OrderPosition` is emitted, so
        // queries on it re-run too.
        val result = driver.execute(-243_527_893, """DELETE FROM ReusableMedium""", 0)
        notifyQueries(-243_527_893) { emit ->
            emit("ReusableMedium")
            emit("ReusableMedium_OrderPosition")
        }
        return result
    }

    /**
     * Sets `locked` to 1 on the row with this `id`. An id with no row matches nothing, yet
     * `QueuedOrder` listeners are still notified.
     */
    public fun lockQueuedOrder(id: Long): QueryResult<Long> {
        val result = driver.execute(-285_282_517, """
        |UPDATE QueuedOrder
        |SET
        |    locked = 1
        |WHERE id = ?
        """.trimMargin(), 1) {
            // The one placeholder sits at index 0.
            bindLong(0, id)
        }
        notifyQueries(-285_282_517) { emit ->
            emit("QueuedOrder")
        }
        return result
    }

    /**
     * Assigning `id` its own value changes no data. The statement still counts as a write, so
     * inside a SQLite transaction it takes the write lock at this point. If no `Settings` row has
     * id -1, it matches nothing, but the notification still fires.
     */
    public fun upgradeTransaction(): QueryResult<Long> {
        val result = driver.execute(-291_868_281,
            """UPDATE Settings SET id = -1 WHERE id = -1""", 0)
        notifyQueries(-291_868_281) { emit ->
            emit("Settings")
        }
        return result
    }

    /**
     * `noEnclosing = false` allows this call inside an already open transaction. The block's value
     * is the result of its last statement, so the returned `QueryResult` describes only the
     * `TicketLayout` delete, not a total across all tables. If any DELETE throws, the transaction
     * does not commit and the `.also` notification below is never reached.
     */
    public fun truncateAllTables(): QueryResult<Long> = transactionWithResult(noEnclosing = false)
    {
        // Each DELETE has its own identifier and runs one after another on the same driver inside
        // the transaction.
        driver.execute(1_312_006_796, """DELETE FROM BadgeLayout""", 0)
        driver.execute(1_312_006_797, """DELETE FROM BadgeLayoutItem""", 0)
        driver.execute(1_312_006_798, """DELETE FROM BlockedTicketSecret""", 0)
        driver.execute(1_312_006_799, """DELETE FROM CachedPdfImage""", 0)
        driver.execute(1_312_006_800, """DELETE FROM Cashier""", 0)
        driver.execute(1_312_006_801, """DELETE FROM CheckIn""", 0)
        driver.execute(1_312_006_802, """DELETE FROM CheckInList""", 0)
        driver.execute(1_312_006_803, """DELETE FROM CheckInList_Item""", 0)
        driver.execute(1_312_006_804, """DELETE FROM Closing""", 0)
        driver.execute(1_312_006_805, """DELETE FROM Event""", 0)
        driver.execute(2_017_505_091, """DELETE FROM Item""", 0)
        driver.execute(2_017_505_092, """DELETE FROM ItemCategory""", 0)
        driver.execute(2_017_505_093, """DELETE FROM MediumKeySet""", 0)
        // `orders` is emptied before `OrderPosition`, in the listed order; the transaction makes
        // the whole sequence apply together or not at all.
        driver.execute(2_017_505_094, """DELETE FROM orders""", 0)
        driver.execute(2_017_505_095, """DELETE FROM OrderPosition""", 0)
        driver.execute(2_017_505_096, """DELETE FROM Question""", 0)
        driver.execute(2_017_505_097, """DELETE FROM Question_Item""", 0)
        driver.execute(2_017_505_098, """DELETE FROM QueuedCall""", 0)
        driver.execute(2_017_505_099, """DELETE FROM QueuedCheckIn""", 0)
        driver.execute(2_017_505_100, """DELETE FROM QueuedOrder""", 0)
        driver.execute(2_017_505_122, """DELETE FROM Quota""", 0)
        driver.execute(2_017_505_123, """DELETE FROM Quota_Item""", 0)
        driver.execute(2_017_505_124, """DELETE FROM Receipt""", 0)
        driver.execute(2_017_505_125, """DELETE FROM ReceiptLine""", 0)
        driver.execute(2_017_505_126, """DELETE FROM ReceiptPayment""", 0)
        driver.execute(2_017_505_127, """DELETE FROM ResourceSyncStatus""", 0)
        driver.execute(2_017_505_128, """DELETE FROM ReusableMedium""", 0)
        driver.execute(2_017_505_129, """DELETE FROM RevokedTicketSecret""", 0)
        driver.execute(2_017_505_130, """DELETE FROM Settings""", 0)
        driver.execute(2_017_505_131, """DELETE FROM SubEvent""", 0)
        driver.execute(2_017_505_153, """DELETE FROM TaxRule""", 0)
        driver.execute(2_017_505_154, """DELETE FROM TicketLayout""", 0)
    }.also {
        // Runs after the transaction block returns. It emits every deleted table plus
        // `ReusableMedium_OrderPosition`, which no DELETE above names directly.
        notifyQueries(475_107_739) { emit ->
            emit("BadgeLayout")
            emit("BadgeLayoutItem")
            emit("BlockedTicketSecret")
            emit("CachedPdfImage")
            emit("Cashier")
            emit("CheckIn")
            emit("CheckInList")
            emit("CheckInList_Item")
            emit("Closing")
            emit("Event")
            emit("Item")
            emit("ItemCategory")
            emit("MediumKeySet")
            emit("OrderPosition")
            emit("Question")
            emit("Question_Item")
            emit("QueuedCall")
            emit("QueuedCheckIn")
            emit("QueuedOrder")
            emit("Quota")
            emit("Quota_Item")
            emit("Receipt")
            emit("ReceiptLine")
            emit("ReceiptPayment")
            emit("ResourceSyncStatus")
            emit("ReusableMedium")
            emit("ReusableMedium_OrderPosition")
            emit("RevokedTicketSecret")
            emit("Settings")
            emit("SubEvent")
            emit("TaxRule")
            emit("TicketLayout")
            emit("orders")
        }
    }

    /**
     * Holds the search arguments so `execute` can rebuild the SQL and bindings each time the query
     * runs or re-runs after a notification.
     */
    private inner class SearchOrderPositionQuery<out T : Any>(
        public val queryStartsWith: String,
        public val queryContains: String,
        public val use_event_filter: Boolean,
        public val event_filter: Collection<String>,
        public val use_event_item_filter: Boolean,
        public val event_item_filter_events: Collection<String>,
        public val event_item_filter_items: Collection<Long>,
        public val use_event_subevent_filter: Boolean,
        public val event_subevent_filter_events: Collection<String>,
        public val event_subevent_filter_subevents: Collection<Long>,
        public val use_all_filter: Boolean,
        public val all_filter_events: Collection<String>,
        public val all_filter_items: Collection<Long>,
        public val all_filter_subevents: Collection<Long>,
        public val limit: Long,
        public val offset: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Registers on the three tables the SELECT reads: `OrderPosition` and its two joins,
         * `orders` and `Item`. A change to any of them re-runs the search.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("OrderPosition", "orders", "Item", listener = listener)
        }

        /**
         * Must name the same three tables as `addListener`, or the listener stays attached to the
         * table left out.
         */
        override fun removeListener(listener: Listener) {
            driver.removeListener("OrderPosition", "orders", "Item", listener = listener)
        }

        /**
         * Builds one placeholder group per collection, sized to that collection, and splices each
         * into the SQL below.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            val pos_901916222 = createArguments(count = event_filter.size)
            val pos_450749489 = createArguments(count = event_item_filter_events.size)
            val pos_378135105 = createArguments(count = event_item_filter_items.size)
            val pos_293437734 = createArguments(count = event_subevent_filter_events.size)
            val pos_540492623 = createArguments(count = event_subevent_filter_subevents.size)
            val pos_1271187098 = createArguments(count = all_filter_events.size)
            val pos_1421595304 = createArguments(count = all_filter_items.size)
            val pos_2022751723 = createArguments(count = all_filter_subevents.size)
            // The identifier is null because the SQL text changes with the collection sizes, so
            // one fixed cache key would not fit every variant. The argument count is 11 fixed
            // slots (five search strings, four flags, limit and offset) plus every collection's
            // size. Example: a 2-element `event_filter` and all other collections empty gives 13
            // slots, with the flags at 5, 8, 9 and 10, the events at 6 and 7, limit at 11 and
            // offset at 12.
            return driver.executeQuery(null, """
          |SELECT OrderPosition.id, OrderPosition.attendee_email, OrderPosition.attendee_name, OrderPosition.item, OrderPosition.json_data, OrderPosition.order_ref, OrderPosition.positionid, OrderPosition.secret, OrderPosition.server_id, OrderPosition.subevent_id, OrderPosition.variation_id
          |FROM OrderPosition
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |LEFT JOIN Item ON OrderPosition.item = Item.id
          |WHERE (
          |    UPPER(OrderPosition.secret) LIKE ?
          |    OR UPPER(OrderPosition.attendee_name) LIKE ?
          |    OR UPPER(OrderPosition.attendee_email) LIKE ?
          |    OR UPPER(orders.email) LIKE ?
          |    OR UPPER(orders.code) LIKE ?
          |)
          |AND (
          |    CASE WHEN (?) THEN (orders.event_slug IN $pos_901916222) ELSE 0 END
          |    OR CASE WHEN (?) THEN (orders.event_slug IN $pos_450749489 AND OrderPosition.item IN $pos_378135105) ELSE 0 END
          |    OR CASE WHEN (?) THEN (orders.event_slug IN $pos_293437734 AND OrderPosition.subevent_id IN $pos_540492623) ELSE 0 END
          |    OR CASE WHEN (?) THEN (orders.event_slug IN $pos_1271187098 AND OrderPosition.item IN $pos_1421595304 AND OrderPosition.subevent_id IN $pos_2022751723) ELSE 0 END
          |)
          |LIMIT ?
          |OFFSET ?
          """.trimMargin(), mapper, 11 + event_filter.size + event_item_filter_events.size +
                event_item_filter_items.size + event_subevent_filter_events.size +
                event_subevent_filter_subevents.size + all_filter_events.size + all_filter_items.size
                + all_filter_subevents.size) {
                // Order follows the WHERE clause: 0 secret and 4 order code take the starts-with
                // pattern; 1 attendee name, 2 attendee email and 3 order email take the contains
                // pattern.
                bindString(0, queryStartsWith)
                bindString(1, queryContains)
                bindString(2, queryContains)
                bindString(3, queryContains)
                bindString(4, queryStartsWith)
                // Each flag sits just before its own placeholder groups, matching the `CASE WHEN
                // (?)` that opens its branch.
                bindBoolean(5, use_event_filter)
                event_filter.forEachIndexed { index, eventFilter ->
                    bindString(6 + index, eventFilter)
                }
                // The fixed part of the offset grows by one after every flag, because each flag
                // takes one slot ahead of the values that follow it.
                bindBoolean(6 + event_filter.size, use_event_item_filter)
                event_item_filter_events.forEachIndexed { index, eventItemFilterEvents ->
                    bindString(7 + index + event_filter.size, eventItemFilterEvents)
                }
                event_item_filter_items.forEachIndexed { index, eventItemFilterItems ->
                    bindLong(7 + index + event_filter.size + event_item_filter_events.size,
                        eventItemFilterItems)
                }
                // The flag comes after both item-filter groups, which is why both of their sizes
                // are added here.
                bindBoolean(7 + event_filter.size + event_item_filter_events.size +
                        event_item_filter_items.size, use_event_subevent_filter)
                event_subevent_filter_events.forEachIndexed { index, eventSubeventFilterEvents ->
                    bindString(8 + index + event_filter.size + event_item_filter_events.size +
                            event_item_filter_items.size, eventSubeventFilterEvents)
                }
                event_subevent_filter_subevents.forEachIndexed { index,
                    eventSubeventFilterSubevents ->
                    bindLong(8 + index + event_filter.size + event_item_filter_events.size +
                            event_item_filter_items.size + event_subevent_filter_events.size,
                        eventSubeventFilterSubevents)
                }
                // Five earlier collections plus three earlier flags and five search slots give
                // this index. With all collections empty, it is 8.
                bindBoolean(8 + event_filter.size + event_item_filter_events.size +
                        event_item_filter_items.size + event_subevent_filter_events.size +
                        event_subevent_filter_subevents.size, use_all_filter)
                all_filter_events.forEachIndexed { index, allFilterEvents ->
                    bindString(9 + index + event_filter.size + event_item_filter_events.size +
                            event_item_filter_items.size + event_subevent_filter_events.size +
                            event_subevent_filter_subevents.size, allFilterEvents)
                }
                all_filter_items.forEachIndexed { index, allFilterItems ->
                    bindLong(9 + index + event_filter.size + event_item_filter_events.size +
                            event_item_filter_items.size + event_subevent_filter_events.size +
                            event_subevent_filter_subevents.size + all_filter_events.size,
                        allFilterItems)
                }
                // The last collection. Its offset adds the sizes of all seven collections before
                // it.
                all_filter_subevents.forEachIndexed { index, allFilterSubevents ->
                    bindLong(9 + index + event_filter.size + event_item_filter_events.size +
                            event_item_filter_items.size + event_subevent_filter_events.size +
                            event_subevent_filter_subevents.size + all_filter_events.size +
                            all_filter_items.size, allFilterSubevents)
                }
                // With all collections empty, limit binds at 9 and offset at 10, giving the 11
                // fixed slots counted in the argument total.
                bindLong(9 + event_filter.size + event_item_filter_events.size +
                        event_item_filter_items.size + event_subevent_filter_events.size +
                        event_subevent_filter_subevents.size + all_filter_events.size +
                        all_filter_items.size + all_filter_subevents.size, limit)
                bindLong(10 + event_filter.size + event_item_filter_events.size +
                        event_item_filter_items.size + event_subevent_filter_events.size +
                        event_subevent_filter_subevents.size + all_filter_events.size +
                        all_filter_items.size + all_filter_subevents.size, offset)
            }
        }

        /**
         * The label shown when the query is printed, naming the source file and query.
         */
        override fun toString(): String = "compat.sq:searchOrderPosition"
    }

    /**
     * Like the search query, it keeps its arguments so the SQL can be rebuilt whenever it re-runs.
     */
    private inner class CountOrderPositionForStatusQuery<out T : Any>(
        public val event_slug: String?,
        public val include_pending: Boolean,
        public val subevent_id: Long,
        public val not_all_items: Boolean,
        public val list_item_ids: Collection<Long>,
        public val only_checked_in_list_server_id: Long,
        public val item_id: Long?,
        public val variation_id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * `CheckIn` is included because the checked-in filter reads it in a subquery, so new
         * check-ins change the count.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("OrderPosition", "orders", "CheckIn", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("OrderPosition", "orders", "CheckIn", listener = listener)
        }

        /**
         * Only `list_item_ids` varies in size. The SQL also changes with the null-ness of
         * `event_slug` and `item_id`, so the identifier is null here too.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            val pos_313336631 = createArguments(count = list_item_ids.size)
            // The argument count is 10 fixed slots plus the list size. With `event_slug` "x",
            // `subevent_id` 0, `not_all_items` false, `only_checked_in_list_server_id` 0,
            // `item_id` 5 and `variation_id` 0, only the event, status and item comparisons
            // restrict rows.
            return driver.executeQuery(null, """
          |SELECT COUNT(DISTINCT OrderPosition.id)
          |FROM OrderPosition
          |LEFT JOIN orders ON OrderPosition.order_ref = orders.id
          |WHERE(
          |    orders.event_slug ${ if (event_slug == null) "IS" else "=" } ?
          |    AND CASE WHEN (?)
          |        THEN orders.status IN ('p', 'n')
          |        ELSE (orders.status = 'p' OR (orders.status = 'n' AND orders.valid_if_pending = 1))
          |    END
          |    AND CASE WHEN (? > 0) THEN OrderPosition.subevent_id = ? ELSE 1 END
          |    AND CASE WHEN (?) THEN OrderPosition.item IN $pos_313336631 ELSE 1 END
          |    AND CASE WHEN (? > 0) THEN
          |        (OrderPosition.id IN (SELECT position FROM CheckIn WHERE listId = ? AND type = 'entry'))
          |    ELSE
          |        1
          |    END
          |    AND OrderPosition.item ${ if (item_id == null) "IS" else "=" } ?
          |    AND CASE WHEN (? > 0) THEN OrderPosition.variation_id = ? ELSE 1 END
          |)
          """.trimMargin(), mapper, 10 + list_item_ids.size) {
                // A null slug binds NULL, which pairs with the `IS` chosen in the SQL text; with
                // `=`, a NULL would match no row.
                bindString(0, event_slug)
                bindBoolean(1, include_pending)
                // `subevent_id` is bound twice: first for the `> 0` test, then as the value
                // compared when the test passes.
                bindLong(2, subevent_id)
                bindLong(3, subevent_id)
                bindBoolean(4, not_all_items)
                // These ids fill the IN group at slots 5 onward. When `not_all_items` is false,
                // the CASE yields 1 and the group does not restrict rows.
                list_item_ids.forEachIndexed { index, listItemIds ->
                    bindLong(5 + index, listItemIds)
                }
                // Bound twice, like `subevent_id`: once for the `> 0` test and once as the
                // `listId` in the `CheckIn` subquery, which counts only `entry` rows.
                bindLong(5 + list_item_ids.size, only_checked_in_list_server_id)
                bindLong(6 + list_item_ids.size, only_checked_in_list_server_id)
                // A null `item_id` becomes `IS NULL`, so only positions without an item are
                // counted.
                bindLong(7 + list_item_ids.size, item_id)
                // Bound twice: 0 or below turns off the variation check, and a positive value must
                // equal `variation_id`.
                bindLong(8 + list_item_ids.size, variation_id)
                bindLong(9 + list_item_ids.size, variation_id)
            }
        }

        /**
         * The label shown when the query is printed, naming the source file and query.
         */
        override fun toString(): String = "compat.sq:countOrderPositionForStatus"
    }
}
