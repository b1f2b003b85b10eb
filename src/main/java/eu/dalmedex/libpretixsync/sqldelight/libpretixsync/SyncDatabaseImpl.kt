/*
 * Builds the synchronous database object: newInstance hands one SqlDriver and ten table adapters
 * to SyncDatabaseImpl, whose constructor eagerly creates one query group per table area, passing
 * the driver to every group and the matching adapter to the ten groups that take one. Transactions
 * come from TransacterImpl on that same driver. Schema.create must run once on an empty database
 * before any group is used, because the groups work on the tables it makes. Schema.version is 1,
 * and migrate runs no statement.
 */
package eu.dalmedex.libpretixsync.sqldelight.libpretixsync

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import eu.dalmedex.libpretixsync.sqldelight.*

import kotlin.reflect.KClass

/**
 * Lets callers reach the schema as SyncDatabase::class.schema while the implementing class stays
 * internal; it always yields the same Schema object.
 */
internal val KClass<SyncDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = SyncDatabaseImpl.Schema

/**
 * Forwards its arguments positionally to the SyncDatabaseImpl constructor. Each adapter has its
 * own Adapter type, so passing two of them in swapped order would not compile. Each call builds a
 * new instance with fresh query groups.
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
): SyncDatabase = SyncDatabaseImpl(driver, CheckInAdapter, ClosingAdapter, DiscountAdapter,
    EventAdapter, QueuedCheckInAdapter, ReceiptAdapter, ReceiptLineAdapter, ReceiptPaymentAdapter,
    ReusableMediumAdapter, SubEventAdapter)

/**
 * One instance per driver: every query group shares the driver, so a write through one group
 * notifies the live queries of all of them.
 */
internal class SyncDatabaseImpl(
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
) : TransacterImpl(driver), SyncDatabase {
  // Groups are built in the constructor, once per instance, in declaration order. Those created
  // with the driver alone get no column adapter, while each of the ten that take one receives the
  // adapter named after its table.
  override val badgeLayoutItemQueries: BadgeLayoutItemQueries = BadgeLayoutItemQueries(driver)

  override val badgeLayoutQueries: BadgeLayoutQueries = BadgeLayoutQueries(driver)

  override val blockedTicketSecretQueries: BlockedTicketSecretQueries =
      BlockedTicketSecretQueries(driver)

  override val cachedPdfImageQueries: CachedPdfImageQueries = CachedPdfImageQueries(driver)

  override val cashierQueries: CashierQueries = CashierQueries(driver)

  override val checkInListQueries: CheckInListQueries = CheckInListQueries(driver)

  // CheckInQueries gets the CheckIn.Adapter so that it can convert custom-typed CheckIn columns
  // when it reads and writes rows.
  override val checkInQueries: CheckInQueries = CheckInQueries(driver, CheckInAdapter)

  override val closingQueries: ClosingQueries = ClosingQueries(driver, ClosingAdapter)

  override val compatQueries: CompatQueries = CompatQueries(driver)

  override val discountQueries: DiscountQueries = DiscountQueries(driver, DiscountAdapter)

  override val eventQueries: EventQueries = EventQueries(driver, EventAdapter)

  override val itemCategoryQueries: ItemCategoryQueries = ItemCategoryQueries(driver)

  override val itemQueries: ItemQueries = ItemQueries(driver)

  override val mediumKeySetQueries: MediumKeySetQueries = MediumKeySetQueries(driver)

  override val orderCleanupQueries: OrderCleanupQueries = OrderCleanupQueries(driver)

  override val orderPositionQueries: OrderPositionQueries = OrderPositionQueries(driver)

  override val orderQueries: OrderQueries = OrderQueries(driver)

  override val questionQueries: QuestionQueries = QuestionQueries(driver)

  override val queuedCallQueries: QueuedCallQueries = QueuedCallQueries(driver)

  override val queuedCheckInQueries: QueuedCheckInQueries =
      QueuedCheckInQueries(driver, QueuedCheckInAdapter)

  override val queuedOrderQueries: QueuedOrderQueries = QueuedOrderQueries(driver)

  override val quotaQueries: QuotaQueries = QuotaQueries(driver)

  // ReceiptLineQueries and ReceiptPaymentQueries each get their own table adapter rather than
  // sharing the Receipt.Adapter given to receiptQueries.
  override val receiptLineQueries: ReceiptLineQueries =
      ReceiptLineQueries(driver, ReceiptLineAdapter)

  override val receiptPaymentQueries: ReceiptPaymentQueries =
      ReceiptPaymentQueries(driver, ReceiptPaymentAdapter)

  override val receiptQueries: ReceiptQueries = ReceiptQueries(driver, ReceiptAdapter)

  override val resourceSyncStatusQueries: ResourceSyncStatusQueries =
      ResourceSyncStatusQueries(driver)

  override val reusableMediumQueries: ReusableMediumQueries =
      ReusableMediumQueries(driver, ReusableMediumAdapter)

  override val revokedTicketSecretQueries: RevokedTicketSecretQueries =
      RevokedTicketSecretQueries(driver)

  override val settingsQueries: SettingsQueries = SettingsQueries(driver)

  override val subEventQueries: SubEventQueries = SubEventQueries(driver, SubEventAdapter)

  override val taxRuleQueries: TaxRuleQueries = TaxRuleQueries(driver)

  override val ticketLayoutQueries: TicketLayoutQueries = TicketLayoutQueries(driver)

  /**
   * Version 1 creates every table the query groups use; a database that extends this one (the
   * app's scan database) creates its tables through this same object.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The single version this schema knows; create builds the table set for it.
    override val version: Long
      get() = 1

    // Runs one CREATE TABLE per statement, each without IF NOT EXISTS, so it needs an empty
    // database: if BadgeLayout already exists, the first statement throws and no later table is
    // made. The null identifier keeps the driver from caching a prepared statement, and 0 is the
    // count of bound parameters.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Every table uses id INTEGER PRIMARY KEY, which in SQLite aliases the rowid: inserting a
      // row with a null id normally assigns one more than the largest id, e.g. 8 after a row with
      // id 7. Flags such as is_default are INTEGER NOT NULL because SQLite has no boolean type.
      driver.execute(null, "CREATE TABLE BadgeLayout (id INTEGER PRIMARY KEY NOT NULL, background_filename TEXT, event_slug TEXT, is_default INTEGER NOT NULL, json_data TEXT, server_id INTEGER)", 0)
      // The layout and item columns are plain integers with no REFERENCES, so deleting a
      // BadgeLayout or an Item leaves its BadgeLayoutItem rows in place.
      driver.execute(null, "CREATE TABLE BadgeLayoutItem (id INTEGER PRIMARY KEY NOT NULL, item INTEGER, json_data TEXT, layout INTEGER, server_id INTEGER)", 0)
      // Only id and blocked are NOT NULL; secret, event_slug and server_id may be NULL, and
      // updated is stored as TEXT.
      driver.execute(null, "CREATE TABLE BlockedTicketSecret (id INTEGER PRIMARY KEY NOT NULL, blocked INTEGER NOT NULL, event_slug TEXT, json_data TEXT, secret TEXT, server_id INTEGER, updated TEXT)", 0)
      driver.execute(null, "CREATE TABLE CachedPdfImage (id INTEGER PRIMARY KEY NOT NULL, etag TEXT, key TEXT, orderposition_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE Cashier (id INTEGER PRIMARY KEY NOT NULL, active INTEGER NOT NULL, json_data TEXT, name TEXT, pin TEXT, nfc_uid TEXT, server_id INTEGER, userid TEXT)", 0)
      // position names OrderPosition before that table is created further down, which SQLite
      // accepts because it resolves REFERENCES only when rows change. SQLite leaves foreign keys
      // off unless the connection enables them; when they are enabled, deleting an OrderPosition
      // deletes its CheckIn rows.
      driver.execute(null, "CREATE TABLE CheckIn (id INTEGER PRIMARY KEY NOT NULL, datetime TEXT, json_data TEXT, listId INTEGER, position INTEGER REFERENCES OrderPosition(id) ON DELETE CASCADE, server_id INTEGER, type TEXT, local_nonce TEXT, local_annulled TEXT)", 0)
      driver.execute(null, "CREATE TABLE CheckInList (id INTEGER PRIMARY KEY NOT NULL, all_items INTEGER NOT NULL, event_slug TEXT, include_pending INTEGER NOT NULL, json_data TEXT, name TEXT, server_id INTEGER, subevent_id INTEGER)", 0)
      // This join table has no primary key or unique constraint, so the same ItemId/CheckInListId
      // pair can be stored twice. Deleting a CheckInList cascades to its rows, while ItemId has no
      // REFERENCES and its rows survive an Item delete.
      driver.execute(null, "CREATE TABLE CheckInList_Item (ItemId INTEGER, CheckInListId INTEGER REFERENCES CheckInList(id) ON DELETE CASCADE)", 0)
      driver.execute(null, "CREATE TABLE Closing (id INTEGER PRIMARY KEY NOT NULL, cash_counted REAL, cashier_name TEXT, cashier_numericid INTEGER, cashier_userid TEXT, datetime TEXT, dsfinvk_uploaded INTEGER, first_receipt INTEGER, invoice_settings TEXT, json_data TEXT, last_receipt INTEGER, open INTEGER NOT NULL, payment_sum REAL, payment_sum_cash REAL, server_id INTEGER)", 0)
      // Unlike most tables, Discount makes server_id, event_slug and json_data NOT NULL, so every
      // insert must supply all three.
      driver.execute(null, "CREATE TABLE Discount (id INTEGER PRIMARY KEY NOT NULL, server_id INTEGER NOT NULL, event_slug TEXT NOT NULL, active INTEGER NOT NULL, available_from TEXT, available_until TEXT, position INTEGER NOT NULL, json_data TEXT NOT NULL)", 0)
      driver.execute(null, "CREATE TABLE Event (id INTEGER PRIMARY KEY NOT NULL, currency TEXT, date_from TEXT, date_to TEXT, has_subevents INTEGER NOT NULL, json_data TEXT, live INTEGER NOT NULL, slug TEXT)", 0)
      // server_id is NOT NULL here, while category_id, ticket_layout_id and
      // ticket_layout_pretixpos_id are nullable integers with no REFERENCES.
      driver.execute(null, "CREATE TABLE Item (id INTEGER PRIMARY KEY NOT NULL, active INTEGER NOT NULL, admission INTEGER NOT NULL, category_id INTEGER, checkin_text TEXT, event_slug TEXT, json_data TEXT, picture_filename TEXT, position INTEGER, server_id INTEGER NOT NULL, ticket_layout_id INTEGER, ticket_layout_pretixpos_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE ItemCategory (id INTEGER PRIMARY KEY NOT NULL, event_slug TEXT, is_addon INTEGER NOT NULL, json_data TEXT, position INTEGER, server_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE MediumKeySet (id INTEGER PRIMARY KEY NOT NULL, active INTEGER NOT NULL, diversification_key TEXT, json_data TEXT, media_type TEXT, organizer TEXT, public_id INTEGER, uid_key TEXT)", 0)
      // An unquoted table named Order would collide with the SQL keyword ORDER, so the table is
      // called orders, and OrderPosition.order_ref points to it under that name.
      driver.execute(null, "CREATE TABLE orders (id INTEGER PRIMARY KEY NOT NULL, checkin_attention INTEGER NOT NULL, checkin_text TEXT, code TEXT, deleteAfterTimestamp INTEGER, email TEXT, event_slug TEXT, json_data TEXT, status TEXT, valid_if_pending INTEGER)", 0)
      // With foreign keys enabled, deleting an order cascades: its OrderPosition rows go, which in
      // turn removes their CheckIn rows and their ReusableMedium_OrderPosition links.
      driver.execute(null, "CREATE TABLE OrderPosition (id INTEGER PRIMARY KEY NOT NULL, attendee_email TEXT, attendee_name TEXT, item INTEGER, json_data TEXT, order_ref INTEGER REFERENCES orders(id) ON DELETE CASCADE, positionid INTEGER, secret TEXT, server_id INTEGER, subevent_id INTEGER, variation_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE Question (id INTEGER PRIMARY KEY NOT NULL, event_slug TEXT, json_data TEXT, position INTEGER, required INTEGER NOT NULL, server_id INTEGER)", 0)
      // Same shape as CheckInList_Item: duplicate pairs are allowed, rows go with their Question,
      // and ItemId is unchecked.
      driver.execute(null, "CREATE TABLE Question_Item (ItemId INTEGER, QuestionId INTEGER REFERENCES Question(id) ON DELETE CASCADE)", 0)
      driver.execute(null, "CREATE TABLE QueuedCall (id INTEGER PRIMARY KEY NOT NULL, body TEXT, idempotency_key TEXT, url TEXT)", 0)
      driver.execute(null, "CREATE TABLE QueuedCheckIn (id INTEGER PRIMARY KEY NOT NULL, answers TEXT, checkinListId INTEGER, datetime TEXT, datetime_string TEXT, event_slug TEXT, nonce TEXT, secret TEXT, source_type TEXT, type TEXT, annulled TEXT)", 0)
      driver.execute(null, "CREATE TABLE QueuedOrder (id INTEGER PRIMARY KEY NOT NULL, error TEXT, event_slug TEXT, idempotency_key TEXT, locked INTEGER, payload TEXT, receipt INTEGER)", 0)
      driver.execute(null, "CREATE TABLE Quota (id INTEGER PRIMARY KEY NOT NULL, available INTEGER, available_number INTEGER, event_slug TEXT, json_data TEXT, server_id INTEGER, size INTEGER, subevent_id INTEGER)", 0)
      // The column order is reversed from the other two join tables: QuotaId comes first and
      // carries the cascade, while ItemId has no REFERENCES.
      driver.execute(null, "CREATE TABLE Quota_Item (QuotaId INTEGER REFERENCES Quota(id) ON DELETE CASCADE, ItemId INTEGER)", 0)
      // currency, canceled, printed and training are NOT NULL. closing is a plain integer without
      // REFERENCES to Closing, so removing a Closing leaves its receipts in place.
      driver.execute(null, "CREATE TABLE Receipt (id INTEGER PRIMARY KEY NOT NULL, additional_text TEXT, canceled INTEGER NOT NULL, cashier_name TEXT, cashier_numericid INTEGER, cashier_userid TEXT, chosen_cart_id TEXT, closing INTEGER, currency TEXT NOT NULL, datetime_closed TEXT, datetime_opened TEXT, email_to TEXT, event_slug TEXT, fiscalisation_data TEXT, fiscalisation_qr TEXT, fiscalisation_text TEXT, invoice_name_parts TEXT, open INTEGER, order_code TEXT, order_email TEXT, order_phone TEXT, payment_data TEXT, payment_type TEXT, printed INTEGER NOT NULL, server_id INTEGER, started INTEGER, training INTEGER NOT NULL, websecret TEXT)", 0)
      // receipt, addon_to, tax_rule and discount_id carry no REFERENCES, so removing a Receipt
      // does not remove its ReceiptLine rows.
      driver.execute(null, "CREATE TABLE ReceiptLine (id INTEGER PRIMARY KEY NOT NULL, addon_to INTEGER, answers TEXT, attendee_city TEXT, attendee_company TEXT, attendee_country TEXT, attendee_email TEXT, attendee_name TEXT, attendee_street TEXT, attendee_zipcode TEXT, canceled INTEGER NOT NULL, canceled_because_of_receipt INTEGER, cart_expires TEXT, cart_id TEXT, cart_position_id INTEGER, created TEXT, custom_price_input REAL, event_date_from TEXT, event_date_to TEXT, gift_card_id INTEGER, gift_card_secret TEXT, is_bundled INTEGER, item_id INTEGER, listed_price REAL, positionid INTEGER, price REAL, price_after_voucher REAL, price_calculated_from_net INTEGER, receipt INTEGER, remote_error TEXT, requested_valid_from TEXT, sale_text TEXT, seat_guid TEXT, seat_name TEXT, secret TEXT, subevent_id INTEGER, subevent_text TEXT, tax_rate REAL, tax_rule INTEGER, tax_value REAL, tax_code TEXT, type TEXT, use_reusable_medium INTEGER, variation_id INTEGER, voucher_code TEXT, line_price_gross REAL, discount_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE ReceiptPayment (id INTEGER PRIMARY KEY NOT NULL, amount REAL, detailsJson TEXT, payment_type TEXT, receipt INTEGER, status TEXT)", 0)
      driver.execute(null, "CREATE TABLE ResourceSyncStatus (id INTEGER PRIMARY KEY NOT NULL, event_slug TEXT, last_modified TEXT, meta TEXT, resource TEXT, status TEXT)", 0)
      driver.execute(null, "CREATE TABLE ReusableMedium (id INTEGER PRIMARY KEY NOT NULL, active INTEGER NOT NULL, customer_id INTEGER, expires TEXT, identifier TEXT, json_data TEXT, linked_giftcard_id INTEGER, server_id INTEGER, type TEXT)", 0)
      // Both columns are NOT NULL and both cascade, so removing either the medium or the order
      // position deletes the link row.
      driver.execute(null, "CREATE TABLE ReusableMedium_OrderPosition (ReusableMediumId INTEGER NOT NULL REFERENCES ReusableMedium(id) ON DELETE CASCADE, OrderPositionId INTEGER NOT NULL REFERENCES OrderPosition(id) ON DELETE CASCADE)", 0)
      driver.execute(null, "CREATE TABLE RevokedTicketSecret (id INTEGER PRIMARY KEY NOT NULL, created TEXT, event_slug TEXT, json_data TEXT, secret TEXT, server_id INTEGER)", 0)
      // Holds only an id; create makes no further column for it.
      driver.execute(null, "CREATE TABLE Settings (id INTEGER PRIMARY KEY NOT NULL)", 0)
      driver.execute(null, "CREATE TABLE SubEvent (id INTEGER PRIMARY KEY NOT NULL, active INTEGER NOT NULL, date_from TEXT, date_to TEXT, event_slug TEXT, json_data TEXT, server_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE TaxRule (id INTEGER PRIMARY KEY NOT NULL, event_slug TEXT, json_data TEXT, server_id INTEGER)", 0)
      driver.execute(null, "CREATE TABLE TicketLayout (id INTEGER PRIMARY KEY NOT NULL, background_filename TEXT, event_slug TEXT, is_default INTEGER NOT NULL, json_data TEXT, server_id INTEGER)", 0)
      // The statements above ran synchronously on the driver, so create returns the ready Unit
      // value.
      return QueryResult.Unit
    }

    // Returns QueryResult.Unit for any oldVersion/newVersion pair, without running a statement or
    // invoking the AfterVersion callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
