/*
 * Assembles the scan app's SyncDatabase around the library's sync database. newInstance first
 * builds the library database on the driver with its ten column adapters. It then wraps that
 * database in SyncDatabaseImpl, which delegates every library member to it and adds the four scan
 * query groups on the same driver. The schema property hands back the library's Schema, so
 * creating the schema through the scan type creates the library tables. Because one driver serves
 * both, scan queries and sync queries read the same tables.
 */
package eu.dalmedex.pretixscan.sqldelight.app

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import eu.dalmedex.libpretixsync.sqldelight.CheckIn
import eu.dalmedex.libpretixsync.sqldelight.Closing
import eu.dalmedex.libpretixsync.sqldelight.Discount
import eu.dalmedex.libpretixsync.sqldelight.Event
import eu.dalmedex.libpretixsync.sqldelight.QueuedCheckIn
import eu.dalmedex.libpretixsync.sqldelight.Receipt
import eu.dalmedex.libpretixsync.sqldelight.ReceiptLine
import eu.dalmedex.libpretixsync.sqldelight.ReceiptPayment
import eu.dalmedex.libpretixsync.sqldelight.ReusableMedium
import eu.dalmedex.libpretixsync.sqldelight.SubEvent
import eu.dalmedex.pretixscan.sqldelight.ScanBadgeLayoutItemQueries
import eu.dalmedex.pretixscan.sqldelight.ScanCheckInListQueries
import eu.dalmedex.pretixscan.sqldelight.ScanQueuedCallQueries
import eu.dalmedex.pretixscan.sqldelight.ScanQueuedCheckInQueries
import eu.dalmedex.pretixscan.sqldelight.SyncDatabase

import kotlin.reflect.KClass

/**
 * The scan queries read only tables of the sync database, so its Schema creates them all.
 */
internal val KClass<SyncDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = eu.dalmedex.libpretixsync.sqldelight.SyncDatabase.Schema

/**
 * The scan query groups take no adapters, so all ten go to the library database. Each adapter has
 * its own type, so two passed in swapped places would not compile.
 */
internal fun KClass<SyncDatabase>.newInstance(
  driver: SqlDriver,
  CheckInAdapter: CheckIn.Adapter,
  ClosingAdapter: Closing.Adapter,
  DiscountAdapter: Discount.Adapter,
  EventAdapter: Event.Adapter,
  QueuedCheckInAdapter: QueuedCheckIn.Adapter,
  ReceiptAdapter: Receipt.Adapter,
  ReceiptLineAdapter: ReceiptLine.Adapter,
  ReceiptPaymentAdapter: ReceiptPayment.Adapter,
  ReusableMediumAdapter: ReusableMedium.Adapter,
  SubEventAdapter: SubEvent.Adapter,
): SyncDatabase = SyncDatabaseImpl(driver, eu.dalmedex.libpretixsync.sqldelight.SyncDatabase(driver,
    CheckInAdapter, ClosingAdapter, DiscountAdapter, EventAdapter, QueuedCheckInAdapter,
    ReceiptAdapter, ReceiptLineAdapter, ReceiptPaymentAdapter, ReusableMediumAdapter,
    SubEventAdapter))

/**
 * Every sync query group and the transactions come from the sync database on the same driver; the
 * scan query groups are added beside them.
 */
internal class SyncDatabaseImpl(
  driver: SqlDriver,
  sync: eu.dalmedex.libpretixsync.sqldelight.SyncDatabase,
) : SyncDatabase, eu.dalmedex.libpretixsync.sqldelight.SyncDatabase by sync {
  // Each query group is built once with the database and reused for every call.
  override val scanBadgeLayoutItemQueries: ScanBadgeLayoutItemQueries =
      ScanBadgeLayoutItemQueries(driver)

  override val scanCheckInListQueries: ScanCheckInListQueries = ScanCheckInListQueries(driver)

  override val scanQueuedCallQueries: ScanQueuedCallQueries = ScanQueuedCallQueries(driver)

  override val scanQueuedCheckInQueries: ScanQueuedCheckInQueries = ScanQueuedCheckInQueries(driver)
}
