/*
 * Entry point to the local sync database, exposing one query object for each table group through a
 * single handle built on a SqlDriver. Callers create it with the companion invoke, passing the
 * driver and the column adapters. Every query object then runs against that driver. Work that must
 * commit or roll back as one unit goes inside transaction or transactionWithResult, which come
 * from Transacter. The Schema property gives the table definitions, which have to exist on the
 * driver before any query runs.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.dalmedex.libpretixsync.sqldelight.libpretixsync.newInstance
import eu.dalmedex.libpretixsync.sqldelight.libpretixsync.schema

/**
 * Because it extends Transacter, calls on any of these query properties made inside a transaction
 * block share that transaction.
 */
public interface SyncDatabase : Transacter {
  public val badgeLayoutItemQueries: BadgeLayoutItemQueries

  public val badgeLayoutQueries: BadgeLayoutQueries

  public val blockedTicketSecretQueries: BlockedTicketSecretQueries

  public val cachedPdfImageQueries: CachedPdfImageQueries

  public val cashierQueries: CashierQueries

  public val checkInListQueries: CheckInListQueries

  public val checkInQueries: CheckInQueries

  public val closingQueries: ClosingQueries

  public val compatQueries: CompatQueries

  public val discountQueries: DiscountQueries

  public val eventQueries: EventQueries

  public val itemCategoryQueries: ItemCategoryQueries

  public val itemQueries: ItemQueries

  public val mediumKeySetQueries: MediumKeySetQueries

  public val orderCleanupQueries: OrderCleanupQueries

  public val orderPositionQueries: OrderPositionQueries

  public val orderQueries: OrderQueries

  public val questionQueries: QuestionQueries

  public val queuedCallQueries: QueuedCallQueries

  public val queuedCheckInQueries: QueuedCheckInQueries

  public val queuedOrderQueries: QueuedOrderQueries

  public val quotaQueries: QuotaQueries

  public val receiptLineQueries: ReceiptLineQueries

  public val receiptPaymentQueries: ReceiptPaymentQueries

  public val receiptQueries: ReceiptQueries

  public val resourceSyncStatusQueries: ResourceSyncStatusQueries

  public val reusableMediumQueries: ReusableMediumQueries

  public val revokedTicketSecretQueries: RevokedTicketSecretQueries

  public val settingsQueries: SettingsQueries

  public val subEventQueries: SubEventQueries

  public val taxRuleQueries: TaxRuleQueries

  public val ticketLayoutQueries: TicketLayoutQueries

  /**
   * Under SQLDelight's Transacter rules, noEnclosing set to true makes the call throw if a
   * transaction is already open, instead of joining it.
   */
  public override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)

  /**
   * Runs the body the same way as transaction and returns whatever the body returns.
   */
  public override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R

  public companion object {
    /**
     * The adapters cover the tables whose columns need type conversion. They go to newInstance by
     * position, so their order here must match its parameter order.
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
    ): SyncDatabase = SyncDatabase::class.newInstance(driver, CheckInAdapter, ClosingAdapter, DiscountAdapter,
        EventAdapter, QueuedCheckInAdapter, ReceiptAdapter, ReceiptLineAdapter, ReceiptPaymentAdapter,
        ReusableMediumAdapter, SubEventAdapter)

    /**
     * The getter fetches the schema again on each access. It is used to create or migrate the
     * tables for a driver.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = SyncDatabase::class.schema
  }
}
