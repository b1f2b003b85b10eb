/*
 * Round-trip checks for every query group of the sync database. Each test inserts a sample row
 * field by field, reads it back through a selector and compares whole data-class values. It then
 * runs the group's updates and deletes and checks only the columns they should touch. Because
 * sample gives every column a distinct value, a column bound to the wrong parameter breaks
 * equality. Rows get ids counting from 1, which is why a literal 1 names the row just inserted.
 * Foreign keys are off, so rows may reference parents that were never inserted.
 */
package eu.dalmedex.libpretixsync.sqldelight

import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each query group writes rows and reads them back through the generated queries. */
class SyncQueriesTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with its own empty
     * database and its own id sequence.
     */
    private val db = syncDb()

    @Test
    fun badgeLayouts() {
        // is_default is forced true so that selectDefaultForEventSlug finds the row; sample may
        // have left it false.
        val l = sample(BadgeLayout::class.java).copy(is_default = true)
        // No id is passed; the database assigns 1, which matches sample's default id, so whole-row
        // equality holds.
        db.badgeLayoutQueries.insert(l.background_filename, l.event_slug, l.is_default, l.json_data, l.server_id)
        assertEquals(l, db.badgeLayoutQueries.selectDefaultForEventSlug(l.event_slug).executeAsOne())
        // This writes to row 1 and leaves server_id alone, so the expected copy below changes only
        // the background, the flag and the JSON.
        db.badgeLayoutQueries.updateFromJson("bg", l.event_slug, false, "{}", 1)
        assertEquals(l.copy(background_filename = "bg", is_default = false, json_data = "{}"),
            db.badgeLayoutQueries.selectById(1).executeAsOne())

        // An item row has no event slug of its own. layout = 1 ties it to the layout above, and
        // that layout's event slug is what selectByEventSlug then finds it by.
        val i = sample(BadgeLayoutItem::class.java).copy(layout = 1)
        db.badgeLayoutItemQueries.insert(i.json_data, i.server_id, i.item, i.layout)
        assertEquals(i, db.badgeLayoutItemQueries.selectByEventSlug(l.event_slug).executeAsOne())
        // Only json_data and item change, as the expected copy shows, while the trailing arguments
        // keep layout 1 and address row 1. The item is then found by its new value, 7.
        db.badgeLayoutItemQueries.updateFromJson("{}", 7, 1, 1)
        assertEquals(i.copy(json_data = "{}", item = 7), db.badgeLayoutItemQueries.selectByItemId(7).executeAsOne())
    }

    @Test
    fun blockedTicketSecrets() {
        val q = db.blockedTicketSecretQueries
        // blocked is forced true so that countBlockedForSecret has a blocked row to count.
        val s = sample(BlockedTicketSecret::class.java).copy(blocked = true)
        q.insert(s.blocked, s.event_slug, s.json_data, s.secret, s.server_id, s.updated)
        assertEquals(s, q.selectByServerId(s.server_id).executeAsOne())
        // Counts only blocked rows for the secret: 1 here, and 0 after the update below unblocks
        // the row while keeping its secret.
        assertEquals(1L, q.countBlockedForSecret(s.secret).executeAsOne())
        // Sets blocked to false and updated to "u" on row 1. The secret is passed unchanged, so
        // the count falls only because of the blocked flag.
        q.updateFromJson(false, s.event_slug, s.json_data, s.secret, "u", 1)
        assertEquals(0L, q.countBlockedForSecret(s.secret).executeAsOne())
        // The only row is now unblocked, so this removes it and the event is left with no server
        // ids.
        q.deleteNotBlocked()
        assertEquals(emptyList<Long?>(), q.selectServerIdsByEventSlug(s.event_slug).executeAsList())
    }

    @Test
    fun cachedPdfImages() {
        val q = db.cachedPdfImageQueries
        val c = sample(CachedPdfImage::class.java)
        q.insert(c.etag, c.key, c.orderposition_id)
        // The lookup needs both the order position and the key.
        assertEquals(c, q.selectForOrderPositionAndKey(c.orderposition_id, c.key).executeAsOne())
        q.updateEtag("e2", 1)
        // countEtag finds the old etag 0 times and "e2" once. This shows the update replaced the
        // value in place and did not add a row.
        assertEquals(listOf(0L, 1L), listOf(c.etag, "e2").map { q.countEtag(it).executeAsOne() })
    }

    @Test
    fun cashiers() {
        val q = db.cashierQueries
        val c = sample(Cashier::class.java)
        q.insert(c.active, c.json_data, c.name, c.pin, c.nfc_uid, c.server_id, c.userid)
        // The row is found by NFC uid alone.
        assertEquals(c, q.selectByNfcUid(c.nfc_uid).executeAsOne())
        // Toggles active and replaces every other editable column of row 1. server_id is not among
        // them, and the next lookup relies on it staying the same.
        q.updateFromJson(!c.active, "{}", "n", "1234", "uid", "user", 1)
        // !! unwraps the nullable server_id, which sample always fills.
        assertEquals(c.copy(active = !c.active, json_data = "{}", name = "n", pin = "1234", nfc_uid = "uid", userid = "user"),
            q.selectByServerIdList(listOf(c.server_id!!)).executeAsOne())
        // selectServerIds returns a projection row, hence the .server_id.
        assertEquals(c.server_id, q.selectServerIds().executeAsOne().server_id)
    }

    @Test
    fun checkInLists() {
        val q = db.checkInListQueries
        val l = sample(CheckInList::class.java)
        q.insert(l.all_items, l.event_slug, l.include_pending, l.json_data, l.name, l.server_id, l.subevent_id)
        assertEquals(l, q.selectByServerIdAndEventSlug(l.server_id, l.event_slug).executeAsOne())
        // Toggles both flags and sets name, JSON and subevent 3 on row 1. The event slug is passed
        // back unchanged, so the event lookup below still finds the row.
        q.updateFromJson(!l.all_items, l.event_slug, !l.include_pending, "{}", "list", 3, 1)
        assertEquals(l.copy(all_items = !l.all_items, include_pending = !l.include_pending, json_data = "{}", name = "list",
            subevent_id = 3), q.selectByEventSlug(l.event_slug).executeAsOne())

        // Creates item row 1 with server id 55 for the list to point at; every column that can be
        // null is null.
        db.itemQueries.insert(true, true, null, null, "e", null, null, null, 55, null, null)
        // Both ids are 1, so the outcome does not depend on which argument names the item and
        // which the list.
        q.insertItemRelation(1, 1)
        assertEquals(SelectItemIdsForList(1, 1), q.selectItemIdsForList(1).executeAsOne())
        // Membership is checked by the item's server id, not its row id: 55 is in list 1, while 56
        // matches no item.
        assertEquals(listOf(1L, 0L), listOf(55L, 56L).map { q.checkIfItemIsInListByServerId(1, it).executeAsOne() })
        q.deleteItemRelationsForList(1)
        // After the delete the list has no relation rows left.
        assertEquals(emptyList<CheckInList_Item>(), q.selectRelationsForList(1).executeAsList())
    }

    @Test
    fun checkIns() {
        val q = db.checkInQueries
        val c = sample(CheckIn::class.java)
        // local_annulled and datetime both go through the date adapter given to CheckIn.Adapter in
        // syncDb.
        q.insert(c.datetime, c.json_data, c.listId, c.position, c.server_id, c.type, c.local_annulled, c.local_nonce)
        assertEquals(c, q.selectById(1).executeAsOne())
        assertEquals(c.position, q.selectPositionIdByListIdAndType(c.listId, c.type).executeAsOne().position)
        // Passing null as the date clears local_annulled on every row with this nonce, as the
        // expected copy below shows.
        q.setAnnulledByNonce(null, c.local_nonce)
        // Rewrites datetime, json_data, listId, position and type of row 1. server_id and
        // local_nonce are not touched.
        q.updateFromJson(Date(5000), "{}", 9, 8, "exit", 1)
        // The row is found by its new position, 8, which proves the update took effect.
        assertEquals(c.copy(datetime = Date(5000), json_data = "{}", listId = 9, position = 8, type = "exit", local_annulled = null),
            q.selectByPositionId(8).executeAsOne())
        q.deleteById(1)
        // The count of 0 confirms the delete by id removed the only row.
        assertEquals(0L, q.count().executeAsOne())
    }

    @Test
    fun closings() {
        val q = db.closingQueries
        // open false and a null server_id are exactly what selectClosedWithoutServerId looks for.
        val c = sample(Closing::class.java).copy(open = false, server_id = null)
        q.insert(c.cash_counted, c.cashier_name, c.cashier_numericid, c.cashier_userid, c.datetime, c.dsfinvk_uploaded,
            c.first_receipt, c.invoice_settings, c.json_data, c.last_receipt, c.open, c.payment_sum, c.payment_sum_cash,
            c.server_id)
        assertEquals(c, q.selectClosedWithoutServerId().executeAsOne())
        // Gives row 1 the server id 42, which removes it from that selection, as the last
        // assertion checks.
        q.updateServerId(42, 1)
        assertEquals(c.copy(server_id = 42), q.selectByServerId(42).executeAsOne())
        assertEquals(emptyList<Closing>(), q.selectClosedWithoutServerId().executeAsList())
    }

    @Test
    fun discounts() {
        val q = db.discountQueries
        val d = sample(Discount::class.java)
        // Unlike most insert calls here, this one takes server_id first, so its parameters follow
        // the query's own order rather than alphabetical order.
        q.insert(d.server_id, d.event_slug, d.active, d.available_from, d.available_until, d.position, d.json_data)
        assertEquals(d, q.selectByServerIdListAndEventSlug(listOf(d.server_id), d.event_slug).executeAsOne())
        // On row 1 this toggles active, clears available_from, sets available_until to the epoch
        // and sets position to 3.
        q.updateFromJson(d.event_slug, !d.active, null, Date(0), 3, "{}", 1)
        assertEquals(d.copy(active = !d.active, available_from = null, available_until = Date(0), position = 3,
            json_data = "{}"), q.selectByServerId(d.server_id).executeAsOne())
        q.deleteByServerId(d.server_id)
        // After the delete by server id, the event lists no discounts.
        assertEquals(emptyList<Long>(), q.selectServerIdsByEventSlug(d.event_slug).executeAsList())
    }

    @Test
    fun events() {
        val q = db.eventQueries
        val e = sample(Event::class.java)
        q.insert(e.currency, e.date_from, e.date_to, e.has_subevents, e.json_data, e.live, e.slug)
        assertEquals(e, q.selectBySlug(e.slug).executeAsOne())
        // Events are addressed by slug, the last argument, not by row id. The slug itself cannot
        // change through this update.
        q.updateFromJson("EUR", null, Date(0), !e.has_subevents, "{}", !e.live, e.slug)
        assertEquals(e.copy(currency = "EUR", date_from = null, date_to = Date(0), has_subevents = !e.has_subevents,
            json_data = "{}", live = !e.live), q.selectBySlugList(listOf(e.slug!!)).executeAsOne())
        // SelectSlugs wraps a single slug column, and the one event gives one entry.
        assertEquals(listOf(SelectSlugs(e.slug)), q.selectSlugs().executeAsList())
    }

    @Test
    fun itemsAndCategories() {
        val c = sample(ItemCategory::class.java)
        db.itemCategoryQueries.insert(c.event_slug, c.is_addon, c.json_data, c.position, c.server_id)
        assertEquals(c, db.itemCategoryQueries.selectByServerIdListAndEventSlug(listOf(c.server_id!!), c.event_slug).executeAsOne())
        // On row 1 this toggles is_addon and sets position 2 and empty JSON; server_id is
        // untouched.
        db.itemCategoryQueries.updateFromJson(c.event_slug, !c.is_addon, "{}", 2, 1)
        assertEquals(c.copy(is_addon = !c.is_addon, json_data = "{}", position = 2), db.itemCategoryQueries.selectById(1).executeAsOne())

        val q = db.itemQueries
        val i = sample(Item::class.java)
        q.insert(i.active, i.admission, i.category_id, i.checkin_text, i.event_slug, i.json_data, i.picture_filename,
            i.position, i.server_id, i.ticket_layout_id, i.ticket_layout_pretixpos_id)
        assertEquals(i, q.selectByServerIdAndEventSlug(i.server_id, i.event_slug).executeAsOne())
        // This update does not touch either ticket layout column; the two calls that follow set
        // those separately on row 1.
        q.updateFromJson(!i.active, !i.admission, 5, "t", i.event_slug, "{}", "p.png", 6, 1)
        q.updateTicketLayoutId(7, 1)
        q.updateTicketLayoutPretixposId(8, 1)
        assertEquals(i.copy(active = !i.active, admission = !i.admission, category_id = 5, checkin_text = "t",
            json_data = "{}", picture_filename = "p.png", position = 6, ticket_layout_id = 7, ticket_layout_pretixpos_id = 8),
            q.selectByTicketLayoutPretixposId(8).executeAsOne())
        q.deleteByServerId(i.server_id)
        // Deleting by server id empties the table.
        assertEquals(emptyList<Item>(), q.selectAll().executeAsList())
    }

    @Test
    fun mediumKeySets() {
        val q = db.mediumKeySetQueries
        val m = sample(MediumKeySet::class.java)
        q.insert(m.active, m.diversification_key, m.json_data, m.media_type, m.organizer, m.public_id, m.uid_key)
        assertEquals(m, q.selectByPublicId(m.public_id).executeAsOne())
        // Replaces every column of row 1, public_id included, which is now 9.
        q.updateFromJson(!m.active, "d", "{}", "t", "o", 9, "u", 1)
        assertEquals(listOf(m.copy(active = !m.active, diversification_key = "d", json_data = "{}", media_type = "t",
            organizer = "o", public_id = 9, uid_key = "u")), q.selectByPublicIdList(listOf(9L)).executeAsList())
        // The public id list confirms the new value, 9.
        assertEquals(SelectPublicIds(9), q.selectPublicIds().executeAsOne())
    }

    @Test
    fun ordersAndPositions() {
        val o = sample(Orders::class.java)
        db.orderQueries.insert(o.checkin_attention, o.checkin_text, o.code, o.deleteAfterTimestamp, o.email, o.event_slug,
            o.json_data, o.status, o.valid_if_pending)
        assertEquals(o, db.orderQueries.selectByCode(o.code).executeAsOne())
        // Clears deleteAfterTimestamp and valid_if_pending and changes the other columns of row 1.
        // code and event_slug are passed unchanged.
        db.orderQueries.updateFromJson(!o.checkin_attention, "t", o.code, null, "m", o.event_slug, "{}", "p", null, 1)
        val o2 = o.copy(checkin_attention = !o.checkin_attention, checkin_text = "t", deleteAfterTimestamp = null,
            email = "m", json_data = "{}", status = "p", valid_if_pending = null)
        assertEquals(o2, db.orderQueries.selectByCodeList(listOf(o.code!!)).executeAsOne())

        val q = db.orderPositionQueries
        // A position row has no event slug. order_ref = 1 ties it to the order above, whose event
        // slug the lookup below goes through.
        val p = sample(OrderPosition::class.java).copy(order_ref = 1)
        q.insert(p.attendee_email, p.attendee_name, p.item, p.json_data, p.order_ref, p.positionid, p.secret,
            p.server_id, p.subevent_id, p.variation_id)
        assertEquals(p, q.selectBySecretAndEventSlugs(p.secret, listOf(o.event_slug!!)).executeAsOne())
        // Unlike most updates here, this one also rewrites server_id, now 4. The next lookup finds
        // the row by that value.
        q.updateFromJson("a@b", "n", 2, "{}", 1, 3, "sec", 4, 5, 6, 1)
        assertEquals(OrderPosition(1, "a@b", "n", 2, "{}", 1, 3, "sec", 4, 5, 6),
            q.selectByServerIdAndEventSlugs(4, listOf(o.event_slug!!)).executeAsOne())
        // The order still counts once for its event after its update.
        assertEquals(1L, db.orderQueries.countForEventSlug(o.event_slug).executeAsOne())
        db.orderQueries.deleteByCode(o.code)
        assertEquals(0L, db.orderQueries.count().executeAsOne())
        // With foreign keys off, deleting the order cannot cascade to the position. The position
        // is therefore removed here by its server id, 4.
        q.deleteByServerIdList(listOf(4))
        assertEquals(0L, q.count().executeAsOne())
    }

    @Test
    fun questions() {
        val q = db.questionQueries
        val s = sample(Question::class.java)
        q.insert(s.event_slug, s.json_data, s.position, s.required, s.server_id)
        // A second question with server id 2 and position 1, which is below the sample's position
        // of at least 101.
        q.insert(s.event_slug, "{}", 1, s.required, 2)
        assertEquals(s, q.selectByServerId(s.server_id).executeAsOne())
        q.insertItemRelation(9, 1)
        q.insertItemRelation(9, 2)
        // Question 2 was given the lower position, and the selection lists it first.
        assertEquals(listOf(2L, 1L), q.selectForItem(9).executeAsList().map { it.id })
        // Question_Item keeps the argument order of insertItemRelation: item 9 first, then the
        // question.
        assertEquals(listOf(Question_Item(9, 1), Question_Item(9, 2)), listOf(1L, 2L).flatMap {
            q.selectRelationsForQuestion(it).executeAsList() })
        // Updates JSON, position and the required flag of row 1. server_id stays, so the lookup by
        // the sample's server id still finds the row.
        q.updateFromJson(s.event_slug, "{}", 3, !s.required, 1)
        assertEquals(s.copy(json_data = "{}", position = 3, required = !s.required),
            q.selectByServerIdListAndEventSlug(listOf(s.server_id), s.event_slug).executeAsOne())
        q.deleteItemRelation(9, 1)
        // Removing the relation between item 9 and question 1 leaves only question 2 for the item.
        assertEquals(listOf(2L), q.selectForItem(9).executeAsList().map { it.id })
    }

    @Test
    fun queuedCalls() {
        val q = db.queuedCallQueries
        q.insert("{}", "k", "https://x/api")
        // The three strings come back in insert order, after the assigned id 1.
        assertEquals(listOf(QueuedCall(1, "{}", "k", "https://x/api")), q.selectAll().executeAsList())
        assertEquals(1L, q.count().executeAsOne())
        q.delete(1)
        // executeAsOneOrNull gives null instead of throwing when the deleted row is looked up.
        assertEquals(null, q.selectById(1).executeAsOneOrNull())
    }

    @Test
    fun queuedCheckIns() {
        val q = db.queuedCheckInQueries
        val c = sample(QueuedCheckIn::class.java)
        // annulled is passed last, after the alphabetical columns.
        q.insert(c.answers, c.checkinListId, c.datetime, c.datetime_string, c.event_slug, c.nonce, c.secret,
            c.source_type, c.type, c.annulled)
        assertEquals(listOf(c), q.selectAll().executeAsList())
        assertEquals(c, q.selectBySecret(c.secret).executeAsOne())
        // Sets annulled to a date (7000 ms after the epoch) on every row with this nonce.
        q.setAnnulledByNonce(Date(7000), c.nonce)
        assertEquals(Date(7000), q.selectById(1).executeAsOne().annulled)
        q.delete(1)
        assertEquals(0L, q.count().executeAsOne())
    }

    @Test
    fun queuedOrders() {
        val q = db.queuedOrderQueries
        // With a null error and the flag false, the row is returned by selectUnlockedWithoutError.
        q.insert(null, "e", "k", false, "{}", 3)
        assertEquals(listOf(QueuedOrder(1, null, "e", "k", false, "{}", 3)), q.selectUnlockedWithoutError().executeAsList())
        q.updateError("boom", 1)
        // updateError writes the first column, which the constructor call above showed as null.
        assertEquals("boom", q.selectById(1).executeAsOne().error)
        q.delete(1)
        assertEquals(null, q.selectById(1).executeAsOneOrNull())
    }

    @Test
    fun quotas() {
        val q = db.quotaQueries
        val s = sample(Quota::class.java)
        q.insert(s.available, s.available_number, s.event_slug, s.json_data, s.server_id, s.size, s.subevent_id)
        assertEquals(s, q.selectByServerIdListAndEventSlug(listOf(s.server_id!!), s.event_slug).executeAsOne())
        // On row 1 this clears available and sets available_number 2, size 10 and subevent 4;
        // server_id is kept.
        q.updateFromJson(null, 2, s.event_slug, "{}", 10, 4, 1)
        assertEquals(s.copy(available = null, available_number = 2, json_data = "{}", size = 10, subevent_id = 4),
            q.selectById(1).executeAsOne())
        // The row is found under subevent 4 only because of the update above.
        assertEquals(s.server_id, q.selectServerIdsByEventSlugAndSubEvent(s.event_slug, 4).executeAsOne().server_id)
        q.insertItemRelation(7, 1)
        // The relation is inserted as (7, 1) but reads back as Quota_Item(1, 7), because the
        // insert takes its arguments in a different order from the row's fields.
        assertEquals(Quota_Item(1, 7), q.selectRelationsForQuota(1).executeAsOne())
    }

    @Test
    fun receipts() {
        // open_ false and a null server_id make this a receipt that selectClosedWithoutServerId
        // returns.
        val r = sample(Receipt::class.java).copy(open_ = false, server_id = null)
        with(r) {
            db.receiptQueries.insert(null, additional_text, canceled, cashier_name, cashier_numericid, cashier_userid,
                chosen_cart_id, closing, currency, datetime_closed, datetime_opened, email_to, event_slug,
                fiscalisation_data, fiscalisation_qr, fiscalisation_text, invoice_name_parts, open_, order_code,
                order_email, order_phone, payment_data, payment_type, printed, server_id, started, training, websecret)
        }
        assertEquals(r, db.receiptQueries.selectClosedWithoutServerId().executeAsOne())
        db.receiptQueries.updateOrderCode("ABC", 1)
        // The expected copy below shows what this clears on row 1: invoice_name_parts, order_email
        // and order_phone.
        db.receiptQueries.clearLocalOrderAnswerDataById(1)
        db.receiptQueries.updateServerId(5, 1)
        // Only the cleared columns, the order code and the server id differ from the inserted
        // sample.
        assertEquals(r.copy(order_code = "ABC", invoice_name_parts = null, order_email = null, order_phone = null,
            server_id = 5), db.receiptQueries.selectById(1).executeAsOne())

        // receipt = 1 ties the payment to the receipt above, so selectForReceiptId finds it.
        val p = sample(ReceiptPayment::class.java).copy(receipt = 1)
        db.receiptPaymentQueries.insert(p.amount, p.detailsJson, p.payment_type, p.receipt, p.status)
        assertEquals(p, db.receiptPaymentQueries.selectForReceiptId(1).executeAsOne())
        assertEquals(p, db.receiptPaymentQueries.selectById(1).executeAsOne())
    }

    @Test
    fun receiptLines() {
        val l = sample(ReceiptLine::class.java)
        with(l) {
            db.receiptLineQueries.insert(addon_to, answers, attendee_city, attendee_company, attendee_country,
                attendee_email, attendee_name, attendee_street, attendee_zipcode, canceled, canceled_because_of_receipt,
                cart_expires, cart_id, cart_position_id, created, custom_price_input, event_date_from, event_date_to,
                gift_card_id, gift_card_secret, is_bundled, item_id, listed_price, positionid, price, price_after_voucher,
                price_calculated_from_net, receipt, remote_error, requested_valid_from, sale_text, seat_guid, seat_name,
                secret, subevent_id, subevent_text, tax_rate, tax_rule, tax_value, tax_code, type, use_reusable_medium,
                variation_id, voucher_code, line_price_gross, discount_id)
        }
        assertEquals(l, db.receiptLineQueries.selectById(1).executeAsOne())
        // Id 2 does not exist, and the list query returns just the one row rather than failing.
        assertEquals(listOf(l), db.receiptLineQueries.selectByIdList(listOf(1L, 2L)).executeAsList())
        // The line is also found through its receipt id.
        assertEquals(listOf(l), db.receiptLineQueries.selectForReceiptId(l.receipt).executeAsList())
    }

    @Test
    fun resourceSyncStatus() {
        val q = db.resourceSyncStatusQueries
        val s = sample(ResourceSyncStatus::class.java)
        q.insert(s.event_slug, s.last_modified, s.meta, s.resource, s.status)
        assertEquals(s, q.selectByResourceAndEventSlug(s.resource, s.event_slug).executeAsOne())
        q.updateLastModifiedAndMeta("lm", "m", 1)
        q.updateStatus("ok", 1)
        // Both updates hit row 1, and the lookup by resource alone finds it.
        assertEquals(s.copy(last_modified = "lm", meta = "m", status = "ok"), q.selectByResource(s.resource).executeAsOne())
        q.updateLastModified(null, 1)
        // updateLastModified with null clears that column; after it, the row is still found by
        // resource.
        assertEquals(null, q.selectByResource(s.resource).executeAsOne().last_modified)
        q.deleteById(1)
        // Deleting by id leaves no row for the resource.
        assertEquals(emptyList<ResourceSyncStatus>(), q.selectByResource(s.resource).executeAsList())
    }

    @Test
    fun reusableMedia() {
        val q = db.reusableMediumQueries
        val m = sample(ReusableMedium::class.java)
        q.insert(m.active, m.customer_id, m.expires, m.identifier, m.json_data, m.linked_giftcard_id, m.server_id, m.type)
        assertEquals(m, q.selectByServerId(m.server_id).executeAsOne())
        // On row 1 this clears customer_id, expires and linked_giftcard_id and sets identifier
        // "id2" and type "nfc"; server_id stays.
        q.updateFromJson(!m.active, null, null, "id2", "{}", null, "nfc", 1)
        val m2 = m.copy(active = !m.active, customer_id = null, expires = null, identifier = "id2", json_data = "{}",
            linked_giftcard_id = null, type = "nfc")
        assertEquals(listOf(m2), q.selectByServerIdList(listOf(m.server_id)).executeAsList())

        // Creates order row 1 in event "e", with code "C" and status "p".
        db.orderQueries.insert(false, null, "C", null, null, "e", null, "p", null)
        // Creates position row 1 on order 1, with secret "s" and server id 11.
        db.orderPositionQueries.insert(null, null, null, null, 1, 1, "s", 11, null, null)
        // Both ids are 1, so the argument order does not affect the outcome.
        q.insertOrderPositionRelation(1, 1)
        // The medium has no event column of its own; the order and position inserted above give it
        // a link into event "e" before this lookup by identifier, type and event list.
        assertEquals(m2, q.selectForCheck("id2", "nfc", listOf("e")).executeAsOne())
        assertEquals(m2, q.selectByLinkedOrderPosition(1).executeAsOne())
        // From the other side, the position is found through the medium id and the event.
        assertEquals(listOf(1L), db.orderPositionQueries.selectByReusableMediumIdAndEventSlugs(1, listOf("e"))
            .executeAsList().map { it.id })
        assertEquals(ReusableMedium_OrderPosition(1, 1), q.selectRelationsForReusableMedium(1).executeAsOne())
        q.deleteOrderPositionRelation(1, 1)
        // Once the relation is deleted, the position no longer leads to the medium.
        assertEquals(emptyList<ReusableMedium>(), q.selectByLinkedOrderPosition(1).executeAsList())
    }

    @Test
    fun revokedTicketSecrets() {
        val q = db.revokedTicketSecretQueries
        val s = sample(RevokedTicketSecret::class.java)
        q.insert(s.created, s.event_slug, s.json_data, s.secret, s.server_id)
        assertEquals(s, q.selectByServerIdListAndEventSlug(listOf(s.server_id!!), s.event_slug).executeAsOne())
        // Sets created to "c", JSON and the secret to "sec" on row 1; server_id stays.
        q.updateFromJson("c", s.event_slug, "{}", "sec", 1)
        assertEquals(s.copy(created = "c", json_data = "{}", secret = "sec"), q.selectByServerId(s.server_id).executeAsOne())
        // countForSecret finds the old secret 0 times and "sec" once.
        assertEquals(listOf(0L, 1L), listOf(s.secret, "sec").map { q.countForSecret(it).executeAsOne() })
    }

    @Test
    fun subEvents() {
        val q = db.subEventQueries
        val s = sample(SubEvent::class.java)
        q.insert(s.active, s.date_from, s.date_to, s.event_slug, s.json_data, s.server_id)
        assertEquals(s, q.selectByServerIdAndSlug(s.server_id, s.event_slug).executeAsOne())
        // On row 1 this toggles active, clears date_from and sets date_to to the epoch; server_id
        // is kept.
        q.updateFromJson(!s.active, null, Date(0), s.event_slug, "{}", 1)
        assertEquals(s.copy(active = !s.active, date_from = null, date_to = Date(0), json_data = "{}"),
            q.selectByServerIdList(listOf(s.server_id!!)).executeAsOne())
        // selectServerIds returns a projection row with the one server id.
        assertEquals(s.server_id, q.selectServerIds().executeAsOne().server_id)
    }

    @Test
    fun taxRules() {
        val q = db.taxRuleQueries
        val t = sample(TaxRule::class.java)
        q.insert(t.event_slug, t.json_data, t.server_id)
        assertEquals(t, q.selectByEventSlug(t.event_slug).executeAsOne())
        q.updateFromJson(t.event_slug, "{}", 1)
        // The update changed only json_data, so the lookup by server id and event still returns
        // the row.
        assertEquals(t.copy(json_data = "{}"), q.selectByServerIdListAndEventSlug(listOf(t.server_id), t.event_slug).executeAsOne())
        assertEquals(t.server_id, q.selectServerIdsByEventSlug(t.event_slug).executeAsOne().server_id)
    }

    @Test
    fun compatLastInsertedIdAndSearch() {
        // Creates order row 1 with code "ABC12" in event "e".
        db.orderQueries.insert(false, null, "ABC12", null, "mail@example.com", "e", null, "p", null)
        // The id of the order just inserted on this connection is 1.
        assertEquals(1L, db.compatQueries.getLastInsertedOrderId().executeAsOne())
        // Creates a position on order 1 named "Jane Doe", with item 3, subevent 4 and server id
        // 30.
        db.orderPositionQueries.insert(null, "Jane Doe", 3, null, 1, 1, "SECRET1", 30, 4, null)
        // The % in the two patterns is the SQL LIKE wildcard, and "ABC%" covers the code ABC12
        // inserted above.
        val found = db.compatQueries.searchOrderPosition("ABC%", "%JANE%", true, listOf("e"), false, emptyList(),
            emptyList(), false, emptyList(), emptyList(), false, emptyList(), emptyList(), emptyList(), 10, 0)
        assertEquals(listOf(30L), found.executeAsList().map { it.server_id })
        // The position above has subevent 4 and item 3, the values passed here, and it is the one
        // row counted.
        assertEquals(1L, db.compatQueries.countOrderPositionForStatus("e", false, 4, true, listOf(3), 0, 3, 0).executeAsOne())
    }
}
