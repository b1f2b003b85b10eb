/*
 * Declares the app's database type, which extends the library SyncDatabase and adds four
 * scan-specific query groups. The transaction methods are declared again here with the signatures
 * from Transacter. The companion object returns the schema and builds instances through the schema
 * and newInstance extensions on this interface's class, found in the app package. Callers supply a
 * SqlDriver plus one column adapter for each table that needs type conversion.
 */
package eu.dalmedex.pretixscan.sqldelight

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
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
import eu.dalmedex.pretixscan.sqldelight.app.newInstance
import eu.dalmedex.pretixscan.sqldelight.app.schema

public interface SyncDatabase : Transacter, eu.dalmedex.libpretixsync.sqldelight.SyncDatabase {
  public val scanBadgeLayoutItemQueries: ScanBadgeLayoutItemQueries

  public val scanCheckInListQueries: ScanCheckInListQueries

  public val scanQueuedCallQueries: ScanQueuedCallQueries

  public val scanQueuedCheckInQueries: ScanQueuedCheckInQueries

  /**
   * Per Transacter, if noEnclosing is true, calling this inside an open transaction throws instead
   * of joining that transaction.
   */
  public override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)

  /**
   * Works like transaction, but returns the value that bodyWithReturn computes.
   */
  public override fun <R> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithReturn<R>.() -> R,
  ): R

  public companion object {
    /**
     * A getter, so the schema is looked up through the extension on each access rather than
     * stored.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = SyncDatabase::class.schema

    /**
     * The invoke operator lets callers write SyncDatabase(driver, ...). The arguments are
     * forwarded in the same order as declared, so any adapter added here must also be added in
     * that call.
     */
    public operator fun invoke(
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
    ): SyncDatabase = SyncDatabase::class.newInstance(
      driver,
      CheckInAdapter,
      ClosingAdapter,
      DiscountAdapter,
      EventAdapter,
      QueuedCheckInAdapter,
      ReceiptAdapter,
      ReceiptLineAdapter,
      ReceiptPaymentAdapter,
      ReusableMediumAdapter,
      SubEventAdapter,
    )
  }
}
