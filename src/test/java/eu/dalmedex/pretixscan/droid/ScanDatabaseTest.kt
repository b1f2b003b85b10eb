/*
 * Takes the application Robolectric started and checks the database it opens: first the file on
 * disk, then the scan query groups reading rows written through the sync query groups. Rows come
 * from sample() copies with only the tested columns replaced.
 */
package eu.dalmedex.pretixscan.droid

import eu.dalmedex.libpretixsync.sqldelight.BadgeLayoutItem
import eu.dalmedex.libpretixsync.sqldelight.CheckInList
import eu.dalmedex.libpretixsync.sqldelight.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database the app opens at start; each scan query group on rows written through the sync queries. */
@RunWith(RobolectricTestRunner::class)
class ScanDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as ScanApplication
    private val db = app.db

    @Test
    fun startOpensItsDatabaseFileWithTheTables() {
        assertTrue(app.getDatabasePath(ScanApplication.DATABASE_NAME).isFile)
        db.queuedCallQueries.insert("{}", "k", "https://x/api/")
        // a second start finds the file: the tables are not created again and the row stays
        app.onCreate()
        // Read through app.db rather than the field, so the count comes from the database the
        // second onCreate set up.
        assertEquals(1L, app.db.scanQueuedCallQueries.count().executeAsOne())
    }

    @Test
    fun checkInListsOfAnEventAndOfASubEvent() {
        // Ids 1 to 5 have subevents 5, 0, 7, null and 5 with names b, z, a, c and a; list 6
        // belongs to another event.
        val lists = listOf(5L to "b", 0L to "z", 7L to "a", null to "c", 5L to "a").mapIndexed { i, (sub, name) ->
            sample(CheckInList::class.java, i + 1L).copy(event_slug = "e", subevent_id = sub, name = name)
        } + sample(CheckInList::class.java, 6).copy(event_slug = "other", subevent_id = 0)
        lists.forEach { db.checkInListQueries.insert(it.all_items, it.event_slug, it.include_pending, it.json_data, it.name, it.server_id, it.subevent_id) }
        val q = db.scanCheckInListQueries
        // by subevent, then name; a null subevent sorts first
        assertEquals(listOf(4L, 2, 5, 1, 3), q.getAllLists("e").executeAsList().map { it.id })
        // The insert passes no id, so the whole row matches its sample only because row ids come
        // out 1 to 6 in insert order.
        assertEquals(lists[1], q.getAllLists("e").executeAsList()[1])
        // Subevent-0 lists appear for any subevent, while the null-subevent list 4 joins only for
        // a null argument.
        assertEquals(listOf(2L, 5, 1), q.getAllListsWithSubEvent("e", 5).executeAsList().map { it.id })
        assertEquals(listOf(4L, 2), q.getAllListsWithSubEvent("e", null).executeAsList().map { it.id })
    }

    @Test
    fun badgeLayoutItemForAnItem() {
        val items = listOf(7L, 8L, null).mapIndexed { i, item -> sample(BadgeLayoutItem::class.java, i + 1L).copy(item = item) }
        items.forEach { db.badgeLayoutItemQueries.insert(it.json_data, it.server_id, it.item, it.layout) }
        // A null item finds the row whose item is null.
        assertEquals(items[0], db.scanBadgeLayoutItemQueries.selectForItem(7).executeAsOne())
        assertEquals(items[2], db.scanBadgeLayoutItemQueries.selectForItem(null).executeAsOne())
    }

    @Test
    fun queuedCallsAndCheckInsCounted() {
        listOf("https://x/api/orders/1/", "https://x/api/orders/2/", "https://x/api/checkinrpc/redeem/")
            .forEach { db.queuedCallQueries.insert("{}", it, it) }
        db.queuedCheckInQueries.insert(null, 1, null, null, "e", "n", "s", null, "entry", null)
        assertEquals(3L, db.scanQueuedCallQueries.count().executeAsOne())
        // The LIKE pattern matches the two order URLs and not the redeem call.
        assertEquals(2L, db.scanQueuedCallQueries.countWhereUrlLike("%/orders/%").executeAsOne())
        assertEquals(1L, db.scanQueuedCheckInQueries.count().executeAsOne())
    }
}
