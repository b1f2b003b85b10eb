/*
 * Checks rules built into the sync database's generated queries by writing rows through them and
 * reading them back: null-aware matches, IN lists, cleanup selections, cascades, table-wide
 * deletes and live-query notices. The insert helpers fix every argument a test does not vary. The
 * expected row ids assume rows are numbered from 1 in insert order.
 */
package eu.dalmedex.libpretixsync.sqldelight

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rules the sync queries carry: null-aware matches, IN lists, cleanup, compat deletes, live queries. */
class SyncRulesTest {
    /**
     * JUnit makes a new instance for each test method, so syncDb() runs once per test, and the
     * expected ids count on each test starting with no rows.
     */
    private val db = syncDb()

    /**
     * Slug defaults to "e" and layout to null; the layout query in the second test depends on
     * those defaults.
     */
    private fun item(serverId: Long, slug: String? = "e", layout: Long? = null) =
        db.itemQueries.insert(true, true, null, null, slug, null, null, null, serverId, layout, null)

    /**
     * Status defaults to "p"; validIfPending and deleteAfter stay null unless a test sets them.
     */
    private fun order(code: String, slug: String, status: String = "p", validIfPending: Boolean? = null,
                      deleteAfter: Long? = null) =
        db.orderQueries.insert(false, null, code, deleteAfter, null, slug, null, status, validIfPending)

    /**
     * Item 3 and subevent 4 are the defaults that the status-count filters are matched against.
     */
    private fun position(order: Long, serverId: Long, item: Long? = 3, subevent: Long? = 4) =
        db.orderPositionQueries.insert(null, null, item, null, order, 1, "S$serverId", serverId, subevent, null)

    /**
     * A plain SQL equals is never true against null, so these lookups have to match null to null.
     * Tax rule 1, with a null slug and a null server id, is found and deleted by null while rule 2
     * stays. In the relations the second argument is the list, and (2, null) is found only by a
     * null list.
     */
    @Test
    fun nullArgumentsMatchNullColumnsAndEachColumnChoosesItsOwnOperator() {
        val t = db.taxRuleQueries
        t.insert(null, "{}", null)
        t.insert("e", "{}", 5)
        assertEquals(listOf(1L), t.selectByServerId(null).executeAsList().map { it.id })
        assertEquals(listOf(2L), t.selectByServerId(5).executeAsList().map { it.id })
        assertEquals(listOf(1L), t.selectByEventSlug(null).executeAsList().map { it.id })
        t.deleteByServerId(null)
        assertEquals(listOf(2L), t.selectByEventSlug("e").executeAsList().map { it.id })

        val l = db.checkInListQueries
        l.insertItemRelation(null, 1)
        l.insertItemRelation(2, 1)
        l.insertItemRelation(2, null)
        l.deleteItemRelation(null, 1)
        assertEquals(listOf(CheckInList_Item(2, 1)), l.selectRelationsForList(1).executeAsList())
        assertEquals(listOf(CheckInList_Item(2, null)), l.selectRelationsForList(null).executeAsList())

        val p = db.receiptPaymentQueries
        p.insert(BigDecimal("1.00"), null, "cash", null, "paid")
        p.insert(BigDecimal("2.00"), null, "cash", 3, "paid")
        assertEquals(listOf(1L), p.selectForReceiptId(null).executeAsList().map { it.id })
        assertEquals(listOf(2L), p.selectForReceiptId(3).executeAsList().map { it.id })
    }

    /**
     * Item 4 is on slug "f", so ids 1, 3 and 4 with "e" give 1 and 3, and an empty list gives no
     * rows. With a null layout, getWithOutdatedTicketLayoutId returns 1, 3 and 4 but never item 2,
     * whose layout is 7, and the list 1, 4 removes those two.
     */
    @Test
    fun inListsBindEveryElementInPlaceAndAcceptEmptyLists() {
        item(1)
        item(2, layout = 7)
        item(3)
        item(4, slug = "f")
        val q = db.itemQueries
        assertEquals(listOf(1L, 3L), q.selectByServerIdListAndEventSlug(listOf(1, 3, 4), "e").executeAsList().map { it.server_id })
        assertEquals(emptyList<Item>(), q.selectByServerIdListAndEventSlug(emptyList(), "e").executeAsList())
        assertEquals(listOf(1L, 3L, 4L), q.getWithOutdatedTicketLayoutId(emptyList(), null).executeAsList().map { it.server_id })
        assertEquals(listOf(3L), q.getWithOutdatedTicketLayoutId(listOf(1, 4), null).executeAsList().map { it.server_id })

        val c = db.queuedCheckInQueries
        // Annulling nonce "n6" leaves one counted check-in on lists 5 and 6, and two once list 7
        // is added.
        listOf(5L, 6L, 7L).forEach { c.insert(null, it, null, null, "e", "n$it", "s", null, "entry", null) }
        c.setAnnulledByNonce(java.util.Date(0), "n6")
        assertEquals(1L, c.countForSecretAndListsNotAnnulled("s", listOf(5, 6)).executeAsOne())
        assertEquals(2L, c.countForSecretAndListsNotAnnulled("s", listOf(5, 6, 7)).executeAsOne())

        order("AAA", "e")
        order("BBB", "f")
        position(1, 30, item = 3, subevent = 4)
        position(2, 31, item = 5, subevent = 6)
        // Lists of every filter mode sit between the flags: a value bound one place off matches nothing.
        fun search(itemFilterItems: List<Long>) = db.compatQueries.searchOrderPosition("%", "%", false,
            listOf("x", "y"), true, listOf("f"), itemFilterItems, false, listOf("z"), listOf(1), true, listOf("e"),
            listOf(3), listOf(4), 10, 0).executeAsList().map { it.server_id }
        // Position 30 is on order AAA (slug "e", item 3, subevent 4) and position 31 is on BBB
        // (slug "f", item 5, subevent 6). Only itemFilterItems differs between the two calls, and
        // 31 comes back only when that list holds 5.
        assertEquals(listOf(30L, 31L), search(listOf(5)))
        assertEquals(listOf(30L), search(listOf(3)))
        // The last two arguments, 1 and 1, leave just the second of the two matching positions, id
        // 2.
        assertEquals(listOf(2L), db.compatQueries.searchOrderPosition("%", "%", true, listOf("e", "f"), false,
            emptyList(), emptyList(), false, emptyList(), emptyList(), false, emptyList(), emptyList(), emptyList(),
            1, 1).executeAsList().map { it.id })
    }

    /**
     * P has two positions (subevents 4 and 5) and the other orders have one each. Without pending,
     * P's two and NV's one give 3; pending adds N for 4; order C, status "c", never counts.
     * Subevent 4 drops P's subevent-5 position for 2, and subevent 0 does not filter.
     */
    @Test
    fun statusCountFollowsPendingSubeventListAndItemRules() {
        order("P", "e")
        order("NV", "e", status = "n", validIfPending = true)
        order("N", "e", status = "n", validIfPending = false)
        order("C", "e", status = "c")
        (1L..4L).forEach { position(it, 30 + it) }
        position(1, 40, subevent = 5)
        fun count(pending: Boolean, subevent: Long = 0, items: List<Long>? = null, list: Long = 0, item: Long? = 3) =
            db.compatQueries.countOrderPositionForStatus("e", pending, subevent, items != null, items ?: emptyList(),
                list, item, 0).executeAsOne()
        assertEquals(3L, count(pending = false))
        assertEquals(4L, count(pending = true))
        assertEquals(2L, count(pending = false, subevent = 4))
        // No position has item 9 or a null item, so both counts are 0.
        assertEquals(0L, count(pending = true, items = listOf(9)))
        assertEquals(0L, count(pending = true, item = null))
        // Position 1 has an entry on list 77 and position 2 has only an exit there, and only
        // position 1 is counted.
        db.checkInQueries.insert(null, null, 77, 1, null, "entry", null, null)
        db.checkInQueries.insert(null, null, 77, 2, null, "exit", null, null)
        assertEquals(1L, count(pending = true, list = 77))
    }

    /**
     * A is the only order of "e" with no deleteAfter. At time 1000, B (due at 500) qualifies, but
     * subevent 9 keeps it out because it has a position there. At 3000, C (due at 2000) joins.
     * Setting A's deleteAfter to 100 leaves no unscheduled order.
     */
    @Test
    fun cleanupSelectsUnscheduledDueAndOldOrdersAndStaleImages() {
        order("OLD", "old")
        order("A", "e")
        order("B", "e", deleteAfter = 500)
        order("C", "e", deleteAfter = 2000)
        position(3, 30, subevent = 9)
        val q = db.orderCleanupQueries
        assertEquals(1L, q.countOrders("e").executeAsOne())
        assertEquals(listOf(2L), q.selectOrderIds("e").executeAsList())
        assertEquals(emptyList<Long>(), q.selectOrderIdsToDelete(1000, 9).executeAsList())
        assertEquals(listOf(3L), q.selectOrderIdsToDelete(1000, 8).executeAsList())
        assertEquals(listOf(3L, 4L), q.selectOrderIdsToDelete(3000, 8).executeAsList())
        assertEquals(listOf(SelectSubEventIdsForOrder(9)), q.selectSubEventIdsForOrder(3).executeAsList())
        q.updateDeleteAfterTimestamp(100, 2)
        assertEquals(0L, q.countOrders("e").executeAsOne())
        // Slugs missing from the given list count as old; countOrdersByIdList ignores the unknown
        // id 99.
        assertEquals(listOf(SelectOldEventSlugs("old")), q.selectOldEventSlugs(listOf("e")).executeAsList())
        assertEquals(listOf(1L), q.selectOrderIdsForOldEvent("old").executeAsList())
        assertEquals(2L, q.countOrdersByIdList(listOf(1, 3, 99)).executeAsOne())
        q.deleteOrders(listOf(1, 3))
        assertEquals(listOf(2L, 4L), db.orderQueries.selectByCodeList(listOf("OLD", "A", "B", "C")).executeAsList().map { it.id })

        val img = db.cachedPdfImageQueries
        // No position has server id 31, and deleteOld removes that image. deleteUnseen then drops
        // the etags of position 30 that are absent from its list, so "gone" goes and "keep" stays.
        img.insert("keep", "k1", 30)
        img.insert("gone", "k2", 30)
        img.insert("orphan", "k3", 31)
        img.deleteOld()
        img.deleteUnseen(30, listOf("keep"))
        assertEquals(listOf("keep"), (30L..31L).flatMap { img.selectForOrderPosition(it).executeAsList() }.map { it.etag })

        val r = db.resourceSyncStatusQueries
        // Resources match the LIKE pattern "orders%". With slug "e" only "orders" goes, and the
        // slug-free delete then removes "orders_e2" but not "items".
        listOf("orders" to "e", "orders_e2" to "f", "items" to "e").forEach { (res, slug) -> r.insert(slug, null, null, res, null) }
        r.deleteByResourceFilterAndEventSlug("orders%", "e")
        assertEquals(listOf("orders_e2"), r.selectByResourceAndEventSlug("orders_e2", "f").executeAsList().map { it.resource })
        r.deleteByResourceFilter("orders%")
        assertEquals(emptyList<ResourceSyncStatus>(), r.selectByResource("orders_e2").executeAsList())
        assertEquals(1, r.selectByResource("items").executeAsList().size)
    }

    /**
     * With foreign keys on, deleting order 1 also removes its position, that position's check-in
     * and its medium relation, and after deleteOld only image t31 remains. Deleting list server id
     * 7 drops its item relation, and a check-in for the missing position 99 is refused.
     */
    @Test
    fun deletesCascadeToTheRowsThatReferToThem() {
        val db = syncDb(foreignKeys = true)
        listOf("A", "B").forEach { db.orderQueries.insert(false, null, it, null, null, "e", null, "p", null) }
        listOf(1L to 30L, 2L to 31L).forEach { (order, serverId) ->
            db.orderPositionQueries.insert(null, null, null, null, order, 1, "S$serverId", serverId, null, null)
            db.checkInQueries.insert(null, null, 1, order, null, "entry", null, null)
            db.cachedPdfImageQueries.insert("t$serverId", "k$serverId", serverId)
        }
        db.reusableMediumQueries.insert(true, null, null, "m", null, null, 1, "barcode")
        db.reusableMediumQueries.insertOrderPositionRelation(1, 1)

        db.orderCleanupQueries.deleteOrders(listOf(1))
        db.cachedPdfImageQueries.deleteOld()
        assertEquals(listOf(2L), db.orderPositionQueries.selectByIdList(listOf(1, 2)).executeAsList().map { it.id })
        assertEquals(1L, db.checkInQueries.count().executeAsOne())
        assertEquals(emptyList<CheckIn>(), db.checkInQueries.selectByPositionId(1).executeAsList())
        assertEquals(0, db.reusableMediumQueries.selectRelationsForReusableMedium(1).executeAsList().size)
        assertEquals(listOf("t31"), (30L..31L).flatMap { db.cachedPdfImageQueries.selectForOrderPosition(it).executeAsList() }.map { it.etag })

        db.checkInListQueries.insert(true, "e", false, null, "L", 7, null)
        db.checkInListQueries.insertItemRelation(3, 1)
        db.checkInListQueries.deleteByServerId(7)
        assertEquals(emptyList<CheckInList_Item>(), db.checkInListQueries.selectRelationsForList(1).executeAsList())
        assertThrows(Exception::class.java) { db.checkInQueries.insert(null, null, 1, 99, null, "entry", null, null) }
    }

    @Test
    fun compatDeletesEmptyTheirTablesAndNotify() {
        item(1)
        order("A", "e")
        position(1, 30)
        db.checkInQueries.insert(null, null, 1, 1, null, "entry", null, null)
        db.queuedCallQueries.insert(null, null, "u")
        db.queuedOrderQueries.insert(null, "e", "k", false, "{}", null)
        db.resourceSyncStatusQueries.insert("e", null, null, "items", null)
        db.reusableMediumQueries.insert(true, null, null, "x", null, null, 1, "nfc")

        db.compatQueries.lockQueuedOrder(1)
        assertEquals(emptyList<QueuedOrder>(), db.queuedOrderQueries.selectUnlockedWithoutError().executeAsList())
        db.compatQueries.truncateCheckIn()
        db.compatQueries.truncateOrderPosition()
        db.compatQueries.truncateOrder()
        db.compatQueries.truncateResourceSyncStatus()
        db.compatQueries.truncateReusableMedium()
        assertEquals(listOf(0L, 0L, 0L), listOf(db.checkInQueries.count(), db.orderPositionQueries.count(),
            db.orderQueries.count()).map { it.executeAsOne() })
        assertEquals(emptyList<ResourceSyncStatus>(), db.resourceSyncStatusQueries.selectByResource("items").executeAsList())
        assertEquals(emptyList<Any>(), db.reusableMediumQueries.selectServerIds().executeAsList())

        // With two listeners attached, upgradeTransaction inside a transaction followed by
        // truncateAllTables brings heard to 2.
        var heard = 0
        db.itemQueries.selectAll().addListener { heard++ }
        db.queuedCallQueries.count().addListener { heard++ }
        db.transaction { db.compatQueries.upgradeTransaction() }
        db.compatQueries.truncateAllTables()
        assertEquals(2, heard)
        assertEquals(emptyList<Item>(), db.itemQueries.selectAll().executeAsList())
        assertEquals(listOf(0L, null), listOf(db.queuedCallQueries.count().executeAsOne(),
            db.queuedOrderQueries.selectById(1).executeAsOneOrNull()))
    }

    /**
     * A write to any table a live query reads reaches that query, so the item relations notify the
     * items-of-list and questions queries. The event insert reaches no listened query, so heard
     * holds one entry per write, in write order.
     */
    @Test
    fun liveQueriesHearWritesToEveryTableTheyReadAndOnlyCommittedOnes() {
        val heard = mutableListOf<String>()
        db.itemQueries.selectForCheckInList(1).addListener { heard += "items of list" }
        db.questionQueries.selectForItem(1).addListener { heard += "questions" }
        db.itemCategoryQueries.selectByEventSlug("e").addListener { heard += "categories" }
        db.blockedTicketSecretQueries.countBlockedForSecret("s").addListener { heard += "blocked" }

        db.checkInListQueries.insertItemRelation(1, 1)
        db.questionQueries.insertItemRelation(1, 1)
        db.itemCategoryQueries.insert("e", false, null, null, 1)
        db.blockedTicketSecretQueries.insert(true, "e", null, "s", 1, null)
        db.eventQueries.insert(null, null, null, false, null, true, "e")
        assertEquals(listOf("items of list", "questions", "categories", "blocked"), heard)

        heard.clear()
        // Inside the transaction the new item is already readable but nothing is heard yet; the
        // notice comes at commit.
        val id = db.transactionWithResult {
            item(1)
            assertEquals(emptyList<String>(), heard)
            db.itemQueries.selectAll().executeAsOne().id
        }
        assertEquals(listOf("items of list"), heard)
        // error() throws IllegalStateException, which rolls the transaction back: the delete is
        // undone and no listener fires.
        assertThrows(IllegalStateException::class.java) {
            db.transaction { db.itemQueries.deleteByServerId(1); error("abort") }
        }
        assertEquals(listOf("items of list"), heard)
        assertEquals(id, db.itemQueries.selectByServerId(1).executeAsOne().id)
    }
}
