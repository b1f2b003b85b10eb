/*
 * Reads and inserts rows of the ReceiptLine table through a SqlDriver. Each of the three lookups
 * has two forms: one takes a mapper over all 47 columns, and a shorter one builds ReceiptLine
 * objects with it. The mapper reads cursor columns by position, so the column order in each inner
 * query class's SELECT must match the index order in the mapper lambdas. Dates are stored as
 * strings and BigDecimal values as doubles, and ReceiptLineAdapter converts them both ways. The
 * select queries listen on the "ReceiptLine" key and insert notifies that key, so observed queries
 * are told to refresh after a write.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal
import java.util.Date

/**
 * Gets driver access and notifyQueries from TransacterImpl. The adapter holds one column adapter
 * for each Date or BigDecimal column: two date adapters and seven decimal adapters, used by both
 * the insert and the select mappers.
 */
public class ReceiptLineQueries(
  driver: SqlDriver,
  private val ReceiptLineAdapter: ReceiptLine.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns a lazy Query; the SQL runs only when the caller executes it or re-executes it after a
   * notification. The mapper receives columns 0 to 46 in SELECT order. Only id (index 0) and
   * canceled (index 10) are force-unwrapped, so a NULL in either throws. Every other column may be
   * null, and the ?.let calls run an adapter's decode only when the raw value is non-null. For
   * example, a NULL in column 16 passes null as custom_price_input without calling
   * custom_price_inputAdapter.
   */
  public fun <T : Any> selectById(id: Long, mapper: (
    id: Long,
    addon_to: Long?,
    answers: String?,
    attendee_city: String?,
    attendee_company: String?,
    attendee_country: String?,
    attendee_email: String?,
    attendee_name: String?,
    attendee_street: String?,
    attendee_zipcode: String?,
    canceled: Boolean,
    canceled_because_of_receipt: Boolean?,
    cart_expires: Date?,
    cart_id: String?,
    cart_position_id: Long?,
    created: Date?,
    custom_price_input: BigDecimal?,
    event_date_from: String?,
    event_date_to: String?,
    gift_card_id: Long?,
    gift_card_secret: String?,
    is_bundled: Boolean?,
    item_id: Long?,
    listed_price: BigDecimal?,
    positionid: Long?,
    price: BigDecimal?,
    price_after_voucher: BigDecimal?,
    price_calculated_from_net: Boolean?,
    receipt: Long?,
    remote_error: String?,
    requested_valid_from: String?,
    sale_text: String?,
    seat_guid: String?,
    seat_name: String?,
    secret: String?,
    subevent_id: Long?,
    subevent_text: String?,
    tax_rate: BigDecimal?,
    tax_rule: Long?,
    tax_value: BigDecimal?,
    tax_code: String?,
    type: String?,
    use_reusable_medium: Long?,
    variation_id: Long?,
    voucher_code: String?,
    line_price_gross: BigDecimal?,
    discount_id: Long?,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11),
      cursor.getString(12)?.let { ReceiptLineAdapter.cart_expiresAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15)?.let { ReceiptLineAdapter.createdAdapter.decode(it) },
      cursor.getDouble(16)?.let { ReceiptLineAdapter.custom_price_inputAdapter.decode(it) },
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19),
      cursor.getString(20),
      cursor.getBoolean(21),
      cursor.getLong(22),
      cursor.getDouble(23)?.let { ReceiptLineAdapter.listed_priceAdapter.decode(it) },
      cursor.getLong(24),
      cursor.getDouble(25)?.let { ReceiptLineAdapter.priceAdapter.decode(it) },
      cursor.getDouble(26)?.let { ReceiptLineAdapter.price_after_voucherAdapter.decode(it) },
      cursor.getBoolean(27),
      cursor.getLong(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34),
      cursor.getLong(35),
      cursor.getString(36),
      cursor.getDouble(37)?.let { ReceiptLineAdapter.tax_rateAdapter.decode(it) },
      cursor.getLong(38),
      cursor.getDouble(39)?.let { ReceiptLineAdapter.tax_valueAdapter.decode(it) },
      cursor.getString(40),
      cursor.getString(41),
      cursor.getLong(42),
      cursor.getLong(43),
      cursor.getString(44),
      cursor.getDouble(45)?.let { ReceiptLineAdapter.line_price_grossAdapter.decode(it) },
      cursor.getLong(46)
    )
  }

  /**
   * Maps each row straight into a ReceiptLine, passing the arguments in the same positional order
   * as the constructor. The first lambda parameter is named id_ because the name id is already
   * taken by this method's parameter. Position is all that links them, so a column added to the
   * table must be added at the same spot here, in the mapper and in the SELECT list.
   */
  public fun selectById(id: Long): Query<ReceiptLine> = selectById(id) { id_, addon_to, answers,
      attendee_city, attendee_company, attendee_country, attendee_email, attendee_name,
      attendee_street, attendee_zipcode, canceled, canceled_because_of_receipt, cart_expires,
      cart_id, cart_position_id, created, custom_price_input, event_date_from, event_date_to,
      gift_card_id, gift_card_secret, is_bundled, item_id, listed_price, positionid, price,
      price_after_voucher, price_calculated_from_net, receipt, remote_error, requested_valid_from,
      sale_text, seat_guid, seat_name, secret, subevent_id, subevent_text, tax_rate, tax_rule,
      tax_value, tax_code, type, use_reusable_medium, variation_id, voucher_code, line_price_gross,
      discount_id ->
    ReceiptLine(
      id_,
      addon_to,
      answers,
      attendee_city,
      attendee_company,
      attendee_country,
      attendee_email,
      attendee_name,
      attendee_street,
      attendee_zipcode,
      canceled,
      canceled_because_of_receipt,
      cart_expires,
      cart_id,
      cart_position_id,
      created,
      custom_price_input,
      event_date_from,
      event_date_to,
      gift_card_id,
      gift_card_secret,
      is_bundled,
      item_id,
      listed_price,
      positionid,
      price,
      price_after_voucher,
      price_calculated_from_net,
      receipt,
      remote_error,
      requested_valid_from,
      sale_text,
      seat_guid,
      seat_name,
      secret,
      subevent_id,
      subevent_text,
      tax_rate,
      tax_rule,
      tax_value,
      tax_code,
      type,
      use_reusable_medium,
      variation_id,
      voucher_code,
      line_price_gross,
      discount_id
    )
  }

  /**
   * Reads the same 47 columns as selectById, but for any number of ids at once. Because the SQL
   * uses IN, an id listed twice still yields its row only once. There is no ORDER BY, so rows do
   * not necessarily come back in the order of the collection. With an empty collection, no
   * parameters are bound.
   */
  public fun <T : Any> selectByIdList(id: Collection<Long>, mapper: (
    id: Long,
    addon_to: Long?,
    answers: String?,
    attendee_city: String?,
    attendee_company: String?,
    attendee_country: String?,
    attendee_email: String?,
    attendee_name: String?,
    attendee_street: String?,
    attendee_zipcode: String?,
    canceled: Boolean,
    canceled_because_of_receipt: Boolean?,
    cart_expires: Date?,
    cart_id: String?,
    cart_position_id: Long?,
    created: Date?,
    custom_price_input: BigDecimal?,
    event_date_from: String?,
    event_date_to: String?,
    gift_card_id: Long?,
    gift_card_secret: String?,
    is_bundled: Boolean?,
    item_id: Long?,
    listed_price: BigDecimal?,
    positionid: Long?,
    price: BigDecimal?,
    price_after_voucher: BigDecimal?,
    price_calculated_from_net: Boolean?,
    receipt: Long?,
    remote_error: String?,
    requested_valid_from: String?,
    sale_text: String?,
    seat_guid: String?,
    seat_name: String?,
    secret: String?,
    subevent_id: Long?,
    subevent_text: String?,
    tax_rate: BigDecimal?,
    tax_rule: Long?,
    tax_value: BigDecimal?,
    tax_code: String?,
    type: String?,
    use_reusable_medium: Long?,
    variation_id: Long?,
    voucher_code: String?,
    line_price_gross: BigDecimal?,
    discount_id: Long?,
  ) -> T): Query<T> = SelectByIdListQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11),
      cursor.getString(12)?.let { ReceiptLineAdapter.cart_expiresAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15)?.let { ReceiptLineAdapter.createdAdapter.decode(it) },
      cursor.getDouble(16)?.let { ReceiptLineAdapter.custom_price_inputAdapter.decode(it) },
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19),
      cursor.getString(20),
      cursor.getBoolean(21),
      cursor.getLong(22),
      cursor.getDouble(23)?.let { ReceiptLineAdapter.listed_priceAdapter.decode(it) },
      cursor.getLong(24),
      cursor.getDouble(25)?.let { ReceiptLineAdapter.priceAdapter.decode(it) },
      cursor.getDouble(26)?.let { ReceiptLineAdapter.price_after_voucherAdapter.decode(it) },
      cursor.getBoolean(27),
      cursor.getLong(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34),
      cursor.getLong(35),
      cursor.getString(36),
      cursor.getDouble(37)?.let { ReceiptLineAdapter.tax_rateAdapter.decode(it) },
      cursor.getLong(38),
      cursor.getDouble(39)?.let { ReceiptLineAdapter.tax_valueAdapter.decode(it) },
      cursor.getString(40),
      cursor.getString(41),
      cursor.getLong(42),
      cursor.getLong(43),
      cursor.getString(44),
      cursor.getDouble(45)?.let { ReceiptLineAdapter.line_price_grossAdapter.decode(it) },
      cursor.getLong(46)
    )
  }

  /**
   * Builds ReceiptLine objects from selectByIdList, with the same positional mapping as the
   * single-id form. The first parameter is again named id_ because the method's own parameter is
   * called id.
   */
  public fun selectByIdList(id: Collection<Long>): Query<ReceiptLine> = selectByIdList(id) { id_,
      addon_to, answers, attendee_city, attendee_company, attendee_country, attendee_email,
      attendee_name, attendee_street, attendee_zipcode, canceled, canceled_because_of_receipt,
      cart_expires, cart_id, cart_position_id, created, custom_price_input, event_date_from,
      event_date_to, gift_card_id, gift_card_secret, is_bundled, item_id, listed_price, positionid,
      price, price_after_voucher, price_calculated_from_net, receipt, remote_error,
      requested_valid_from, sale_text, seat_guid, seat_name, secret, subevent_id, subevent_text,
      tax_rate, tax_rule, tax_value, tax_code, type, use_reusable_medium, variation_id,
      voucher_code, line_price_gross, discount_id ->
    ReceiptLine(
      id_,
      addon_to,
      answers,
      attendee_city,
      attendee_company,
      attendee_country,
      attendee_email,
      attendee_name,
      attendee_street,
      attendee_zipcode,
      canceled,
      canceled_because_of_receipt,
      cart_expires,
      cart_id,
      cart_position_id,
      created,
      custom_price_input,
      event_date_from,
      event_date_to,
      gift_card_id,
      gift_card_secret,
      is_bundled,
      item_id,
      listed_price,
      positionid,
      price,
      price_after_voucher,
      price_calculated_from_net,
      receipt,
      remote_error,
      requested_valid_from,
      sale_text,
      seat_guid,
      seat_name,
      secret,
      subevent_id,
      subevent_text,
      tax_rate,
      tax_rule,
      tax_value,
      tax_code,
      type,
      use_reusable_medium,
      variation_id,
      voucher_code,
      line_price_gross,
      discount_id
    )
  }

  /**
   * Returns the lines whose receipt column equals receipt_id. Passing null matches the lines whose
   * receipt is NULL, rather than matching nothing, because of the IS switch in
   * SelectForReceiptIdQuery.
   */
  public fun <T : Any> selectForReceiptId(receipt_id: Long?, mapper: (
    id: Long,
    addon_to: Long?,
    answers: String?,
    attendee_city: String?,
    attendee_company: String?,
    attendee_country: String?,
    attendee_email: String?,
    attendee_name: String?,
    attendee_street: String?,
    attendee_zipcode: String?,
    canceled: Boolean,
    canceled_because_of_receipt: Boolean?,
    cart_expires: Date?,
    cart_id: String?,
    cart_position_id: Long?,
    created: Date?,
    custom_price_input: BigDecimal?,
    event_date_from: String?,
    event_date_to: String?,
    gift_card_id: Long?,
    gift_card_secret: String?,
    is_bundled: Boolean?,
    item_id: Long?,
    listed_price: BigDecimal?,
    positionid: Long?,
    price: BigDecimal?,
    price_after_voucher: BigDecimal?,
    price_calculated_from_net: Boolean?,
    receipt: Long?,
    remote_error: String?,
    requested_valid_from: String?,
    sale_text: String?,
    seat_guid: String?,
    seat_name: String?,
    secret: String?,
    subevent_id: Long?,
    subevent_text: String?,
    tax_rate: BigDecimal?,
    tax_rule: Long?,
    tax_value: BigDecimal?,
    tax_code: String?,
    type: String?,
    use_reusable_medium: Long?,
    variation_id: Long?,
    voucher_code: String?,
    line_price_gross: BigDecimal?,
    discount_id: Long?,
  ) -> T): Query<T> = SelectForReceiptIdQuery(receipt_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11),
      cursor.getString(12)?.let { ReceiptLineAdapter.cart_expiresAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15)?.let { ReceiptLineAdapter.createdAdapter.decode(it) },
      cursor.getDouble(16)?.let { ReceiptLineAdapter.custom_price_inputAdapter.decode(it) },
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19),
      cursor.getString(20),
      cursor.getBoolean(21),
      cursor.getLong(22),
      cursor.getDouble(23)?.let { ReceiptLineAdapter.listed_priceAdapter.decode(it) },
      cursor.getLong(24),
      cursor.getDouble(25)?.let { ReceiptLineAdapter.priceAdapter.decode(it) },
      cursor.getDouble(26)?.let { ReceiptLineAdapter.price_after_voucherAdapter.decode(it) },
      cursor.getBoolean(27),
      cursor.getLong(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34),
      cursor.getLong(35),
      cursor.getString(36),
      cursor.getDouble(37)?.let { ReceiptLineAdapter.tax_rateAdapter.decode(it) },
      cursor.getLong(38),
      cursor.getDouble(39)?.let { ReceiptLineAdapter.tax_valueAdapter.decode(it) },
      cursor.getString(40),
      cursor.getString(41),
      cursor.getLong(42),
      cursor.getLong(43),
      cursor.getString(44),
      cursor.getDouble(45)?.let { ReceiptLineAdapter.line_price_grossAdapter.decode(it) },
      cursor.getLong(46)
    )
  }

  /**
   * The lambda can use the plain name id here because this method's parameter is named receipt_id,
   * so nothing is shadowed.
   */
  public fun selectForReceiptId(receipt_id: Long?): Query<ReceiptLine> =
      selectForReceiptId(receipt_id) { id, addon_to, answers, attendee_city, attendee_company,
      attendee_country, attendee_email, attendee_name, attendee_street, attendee_zipcode, canceled,
      canceled_because_of_receipt, cart_expires, cart_id, cart_position_id, created,
      custom_price_input, event_date_from, event_date_to, gift_card_id, gift_card_secret,
      is_bundled, item_id, listed_price, positionid, price, price_after_voucher,
      price_calculated_from_net, receipt, remote_error, requested_valid_from, sale_text, seat_guid,
      seat_name, secret, subevent_id, subevent_text, tax_rate, tax_rule, tax_value, tax_code, type,
      use_reusable_medium, variation_id, voucher_code, line_price_gross, discount_id ->
    ReceiptLine(
      id,
      addon_to,
      answers,
      attendee_city,
      attendee_company,
      attendee_country,
      attendee_email,
      attendee_name,
      attendee_street,
      attendee_zipcode,
      canceled,
      canceled_because_of_receipt,
      cart_expires,
      cart_id,
      cart_position_id,
      created,
      custom_price_input,
      event_date_from,
      event_date_to,
      gift_card_id,
      gift_card_secret,
      is_bundled,
      item_id,
      listed_price,
      positionid,
      price,
      price_after_voucher,
      price_calculated_from_net,
      receipt,
      remote_error,
      requested_valid_from,
      sale_text,
      seat_guid,
      seat_name,
      secret,
      subevent_id,
      subevent_text,
      tax_rate,
      tax_rule,
      tax_value,
      tax_code,
      type,
      use_reusable_medium,
      variation_id,
      voucher_code,
      line_price_gross,
      discount_id
    )
  }

  /**
   * Takes every column except id, so the id comes from the table definition. Nullable arguments
   * are bound as SQL NULL. The call runs right away rather than returning a lazy Query, and it
   * returns the QueryResult that driver.execute produces for the statement.
   */
  public fun insert(
    addon_to: Long?,
    answers: String?,
    attendee_city: String?,
    attendee_company: String?,
    attendee_country: String?,
    attendee_email: String?,
    attendee_name: String?,
    attendee_street: String?,
    attendee_zipcode: String?,
    canceled: Boolean,
    canceled_because_of_receipt: Boolean?,
    cart_expires: Date?,
    cart_id: String?,
    cart_position_id: Long?,
    created: Date?,
    custom_price_input: BigDecimal?,
    event_date_from: String?,
    event_date_to: String?,
    gift_card_id: Long?,
    gift_card_secret: String?,
    is_bundled: Boolean?,
    item_id: Long?,
    listed_price: BigDecimal?,
    positionid: Long?,
    price: BigDecimal?,
    price_after_voucher: BigDecimal?,
    price_calculated_from_net: Boolean?,
    receipt: Long?,
    remote_error: String?,
    requested_valid_from: String?,
    sale_text: String?,
    seat_guid: String?,
    seat_name: String?,
    secret: String?,
    subevent_id: Long?,
    subevent_text: String?,
    tax_rate: BigDecimal?,
    tax_rule: Long?,
    tax_value: BigDecimal?,
    tax_code: String?,
    type: String?,
    use_reusable_medium: Long?,
    variation_id: Long?,
    voucher_code: String?,
    line_price_gross: BigDecimal?,
    discount_id: Long?,
  ): QueryResult<Long> {
    // The last argument, 46, must equal both the number of ? placeholders and the number of bind
    // calls below. The integer identifier is passed again to notifyQueries after the statement
    // runs.
    val result = driver.execute(-159601026,
        """
    |INSERT INTO ReceiptLine (
    |    addon_to,
    |    answers,
    |    attendee_city,
    |    attendee_company,
    |    attendee_country,
    |    attendee_email,
    |    attendee_name,
    |    attendee_street,
    |    attendee_zipcode,
    |    canceled,
    |    canceled_because_of_receipt,
    |    cart_expires,
    |    cart_id,
    |    cart_position_id,
    |    created,
    |    custom_price_input,
    |    event_date_from,
    |    event_date_to,
    |    gift_card_id,
    |    gift_card_secret,
    |    is_bundled,
    |    item_id,
    |    listed_price,
    |    positionid,
    |    price,
    |    price_after_voucher,
    |    price_calculated_from_net,
    |    receipt,
    |    remote_error,
    |    requested_valid_from,
    |    sale_text,
    |    seat_guid,
    |    seat_name,
    |    secret,
    |    subevent_id,
    |    subevent_text,
    |    tax_rate,
    |    tax_rule,
    |    tax_value,
    |    tax_code,
    |    type,
    |    use_reusable_medium,
    |    variation_id,
    |    voucher_code,
    |    line_price_gross,
    |    discount_id
    |)
    |VALUES (
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 46) {
          // Bind indices are 0-based and follow the INSERT column list. Since id is absent here,
          // each column sits one position lower than in the SELECT. For example, addon_to is bound
          // at 0 but read at cursor index 1.
          bindLong(0, addon_to)
          bindString(1, answers)
          bindString(2, attendee_city)
          bindString(3, attendee_company)
          bindString(4, attendee_country)
          bindString(5, attendee_email)
          bindString(6, attendee_name)
          bindString(7, attendee_street)
          bindString(8, attendee_zipcode)
          // canceled is the only non-nullable Boolean parameter, which matches the force-unwrap of
          // cursor index 10 in the mappers.
          bindBoolean(9, canceled)
          bindBoolean(10, canceled_because_of_receipt)
          // The Date is stored as whatever string cart_expiresAdapter.encode returns, and read
          // back by cart_expiresAdapter.decode. Both sides must use the same adapter for values to
          // survive a round trip.
          bindString(11, cart_expires?.let { ReceiptLineAdapter.cart_expiresAdapter.encode(it) })
          bindString(12, cart_id)
          bindLong(13, cart_position_id)
          // created follows the same rule as cart_expires, going through createdAdapter in both
          // directions.
          bindString(14, created?.let { ReceiptLineAdapter.createdAdapter.encode(it) })
          // BigDecimal values are stored as doubles. A value that a double cannot hold exactly
          // comes back from decode as the adapter's conversion of that double, not as the original
          // BigDecimal.
          bindDouble(15,
              custom_price_input?.let { ReceiptLineAdapter.custom_price_inputAdapter.encode(it) })
          bindString(16, event_date_from)
          bindString(17, event_date_to)
          bindLong(18, gift_card_id)
          bindString(19, gift_card_secret)
          bindBoolean(20, is_bundled)
          bindLong(21, item_id)
          // listed_price is bound at 22 and read at cursor index 23, the same one-place shift
          // caused by the missing id.
          bindDouble(22, listed_price?.let { ReceiptLineAdapter.listed_priceAdapter.encode(it) })
          bindLong(23, positionid)
          // price goes through priceAdapter, and price_after_voucher on the next binding has its
          // own adapter, even though both are decimal columns.
          bindDouble(24, price?.let { ReceiptLineAdapter.priceAdapter.encode(it) })
          bindDouble(25,
              price_after_voucher?.let { ReceiptLineAdapter.price_after_voucherAdapter.encode(it) })
          bindBoolean(26, price_calculated_from_net)
          bindLong(27, receipt)
          bindString(28, remote_error)
          bindString(29, requested_valid_from)
          bindString(30, sale_text)
          bindString(31, seat_guid)
          bindString(32, seat_name)
          bindString(33, secret)
          bindLong(34, subevent_id)
          bindString(35, subevent_text)
          // tax_rate and tax_value, at 36 and 38, use separate adapters, while tax_rule between
          // them is bound as a plain Long.
          bindDouble(36, tax_rate?.let { ReceiptLineAdapter.tax_rateAdapter.encode(it) })
          bindLong(37, tax_rule)
          bindDouble(38, tax_value?.let { ReceiptLineAdapter.tax_valueAdapter.encode(it) })
          bindString(39, tax_code)
          bindString(40, type)
          bindLong(41, use_reusable_medium)
          bindLong(42, variation_id)
          bindString(43, voucher_code)
          // line_price_gross is bound at 44 and read at cursor index 45.
          bindDouble(44,
              line_price_gross?.let { ReceiptLineAdapter.line_price_grossAdapter.encode(it) })
          // discount_id is the last binding, at index 45, which is why the statement declares 46
          // parameters.
          bindLong(45, discount_id)
        }
    // Runs after the insert has executed, so listeners registered under "ReceiptLine" by any of
    // the three query classes are told to re-run. The emitted key must match the key used in
    // addListener, or observers would miss new rows.
    notifyQueries(-159601026, {emit ->
      emit("ReceiptLine")
    })
    return result
  }

  /**
   * Inner class, so it uses the enclosing class's driver. It keeps the id so the query can be run
   * again on each execution.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the table key "ReceiptLine", which is the same key insert emits.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ReceiptLine", listener = listener)
    }

    /**
     * Must be called with the same listener instance that was added, so the driver can drop that
     * registration under "ReceiptLine".
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ReceiptLine", listener = listener)
    }

    /**
     * The SQL text is fixed, so a constant identifier is passed along with it. The SELECT list
     * order defines the cursor indices 0 to 46 that the mapper in selectById reads.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1463461939,
      sql = """
      |SELECT ReceiptLine.id, ReceiptLine.addon_to, ReceiptLine.answers, ReceiptLine.attendee_city, ReceiptLine.attendee_company, ReceiptLine.attendee_country, ReceiptLine.attendee_email, ReceiptLine.attendee_name, ReceiptLine.attendee_street, ReceiptLine.attendee_zipcode, ReceiptLine.canceled, ReceiptLine.canceled_because_of_receipt, ReceiptLine.cart_expires, ReceiptLine.cart_id, ReceiptLine.cart_position_id, ReceiptLine.created, ReceiptLine.custom_price_input, ReceiptLine.event_date_from, ReceiptLine.event_date_to, ReceiptLine.gift_card_id, ReceiptLine.gift_card_secret, ReceiptLine.is_bundled, ReceiptLine.item_id, ReceiptLine.listed_price, ReceiptLine.positionid, ReceiptLine.price, ReceiptLine.price_after_voucher, ReceiptLine.price_calculated_from_net, ReceiptLine.receipt, ReceiptLine.remote_error, ReceiptLine.requested_valid_from, ReceiptLine.sale_text, ReceiptLine.seat_guid, ReceiptLine.seat_name, ReceiptLine.secret, ReceiptLine.subevent_id, ReceiptLine.subevent_text, ReceiptLine.tax_rate, ReceiptLine.tax_rule, ReceiptLine.tax_value, ReceiptLine.tax_code, ReceiptLine.type, ReceiptLine.use_reusable_medium, ReceiptLine.variation_id, ReceiptLine.voucher_code, ReceiptLine.line_price_gross, ReceiptLine.discount_id
      |FROM ReceiptLine
      |WHERE id = ?
      """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      // Binds the single ? in WHERE id = ? at index 0.
      bindLong(0, id)
    }

    /**
     * Names the query by its source label, which makes it identifiable in logs and debugging.
     */
    override fun toString(): String = "ReceiptLine.sq:selectById"
  }

  /**
   * Holds the id collection. The number of placeholders and the bindings are recomputed from it on
   * each execute call.
   */
  private inner class SelectByIdListQuery<out T : Any>(
    public val id: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the same "ReceiptLine" key, so an insert also refreshes list lookups.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ReceiptLine", listener = listener)
    }

    /**
     * Removes a listener previously added under "ReceiptLine".
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ReceiptLine", listener = listener)
    }

    /**
     * The SQL text changes with the size of the collection, and the identifier is null here,
     * unlike the fixed-text selectById query.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Builds a parenthesized list of id.size placeholders. For example, three ids give (?, ?,
      // ?), which goes into the IN clause.
      val idIndexes = createArguments(count = id.size)
      return driver.executeQuery(
        identifier = null,
        sql = """
          |SELECT ReceiptLine.id, ReceiptLine.addon_to, ReceiptLine.answers, ReceiptLine.attendee_city, ReceiptLine.attendee_company, ReceiptLine.attendee_country, ReceiptLine.attendee_email, ReceiptLine.attendee_name, ReceiptLine.attendee_street, ReceiptLine.attendee_zipcode, ReceiptLine.canceled, ReceiptLine.canceled_because_of_receipt, ReceiptLine.cart_expires, ReceiptLine.cart_id, ReceiptLine.cart_position_id, ReceiptLine.created, ReceiptLine.custom_price_input, ReceiptLine.event_date_from, ReceiptLine.event_date_to, ReceiptLine.gift_card_id, ReceiptLine.gift_card_secret, ReceiptLine.is_bundled, ReceiptLine.item_id, ReceiptLine.listed_price, ReceiptLine.positionid, ReceiptLine.price, ReceiptLine.price_after_voucher, ReceiptLine.price_calculated_from_net, ReceiptLine.receipt, ReceiptLine.remote_error, ReceiptLine.requested_valid_from, ReceiptLine.sale_text, ReceiptLine.seat_guid, ReceiptLine.seat_name, ReceiptLine.secret, ReceiptLine.subevent_id, ReceiptLine.subevent_text, ReceiptLine.tax_rate, ReceiptLine.tax_rule, ReceiptLine.tax_value, ReceiptLine.tax_code, ReceiptLine.type, ReceiptLine.use_reusable_medium, ReceiptLine.variation_id, ReceiptLine.voucher_code, ReceiptLine.line_price_gross, ReceiptLine.discount_id
          |FROM ReceiptLine
          |WHERE id IN $idIndexes
          """.trimMargin(),
        mapper = mapper,
        parameters = id.size
      ) {
        // Binds the ids in the collection's iteration order to indices 0 to size minus 1. This
        // matches parameters = id.size, so each placeholder gets exactly one value.
        id.forEachIndexed { index, id_ ->
          bindLong(index, id_)
        }
      }
    }

    /**
     * Names the query by its source label for logs and debugging.
     */
    override fun toString(): String = "ReceiptLine.sq:selectByIdList"
  }

  /**
   * receipt_id may be null, and that null changes the SQL text as well as the bound value.
   */
  private inner class SelectForReceiptIdQuery<out T : Any>(
    public val receipt_id: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the "ReceiptLine" key like the other two query classes.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ReceiptLine", listener = listener)
    }

    /**
     * Removes a listener previously added under "ReceiptLine".
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ReceiptLine", listener = listener)
    }

    /**
     * The WHERE clause uses IS when receipt_id is null and = otherwise, because in SQL receipt =
     * NULL is never true. For example, receipt_id 7 produces WHERE receipt = ?, while null
     * produces WHERE receipt IS ? bound to NULL, which matches unassigned lines. Since the text
     * has these two forms, the identifier is null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = null,
      sql = """
          |SELECT ReceiptLine.id, ReceiptLine.addon_to, ReceiptLine.answers, ReceiptLine.attendee_city, ReceiptLine.attendee_company, ReceiptLine.attendee_country, ReceiptLine.attendee_email, ReceiptLine.attendee_name, ReceiptLine.attendee_street, ReceiptLine.attendee_zipcode, ReceiptLine.canceled, ReceiptLine.canceled_because_of_receipt, ReceiptLine.cart_expires, ReceiptLine.cart_id, ReceiptLine.cart_position_id, ReceiptLine.created, ReceiptLine.custom_price_input, ReceiptLine.event_date_from, ReceiptLine.event_date_to, ReceiptLine.gift_card_id, ReceiptLine.gift_card_secret, ReceiptLine.is_bundled, ReceiptLine.item_id, ReceiptLine.listed_price, ReceiptLine.positionid, ReceiptLine.price, ReceiptLine.price_after_voucher, ReceiptLine.price_calculated_from_net, ReceiptLine.receipt, ReceiptLine.remote_error, ReceiptLine.requested_valid_from, ReceiptLine.sale_text, ReceiptLine.seat_guid, ReceiptLine.seat_name, ReceiptLine.secret, ReceiptLine.subevent_id, ReceiptLine.subevent_text, ReceiptLine.tax_rate, ReceiptLine.tax_rule, ReceiptLine.tax_value, ReceiptLine.tax_code, ReceiptLine.type, ReceiptLine.use_reusable_medium, ReceiptLine.variation_id, ReceiptLine.voucher_code, ReceiptLine.line_price_gross, ReceiptLine.discount_id
          |FROM ReceiptLine
          |WHERE receipt ${if (receipt_id == null) "IS" else "="} ?
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      // Binds at index 0. A null receipt_id binds SQL NULL, which pairs with the IS form chosen
      // above.
      bindLong(0, receipt_id)
    }

    /**
     * Names the query by its source label for logs and debugging.
     */
    override fun toString(): String = "ReceiptLine.sq:selectForReceiptId"
  }
}
