/*
 * Database row of a closing, together with the column adapters SQLDelight needs for its
 * non-primitive types; only id and open are non-null.
 */
package eu.dalmedex.libpretixsync.sqldelight

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal
import java.util.Date

public data class Closing(
  public val id: Long,
  public val cash_counted: BigDecimal?,
  public val cashier_name: String?,
  public val cashier_numericid: Long?,
  public val cashier_userid: String?,
  public val datetime: Date?,
  public val dsfinvk_uploaded: Boolean?,
  public val first_receipt: Long?,
  public val invoice_settings: String?,
  public val json_data: String?,
  public val last_receipt: Long?,
  public val `open`: Boolean,
  public val payment_sum: BigDecimal?,
  public val payment_sum_cash: BigDecimal?,
  public val server_id: Long?,
) {
  /**
   * Supplies the conversions for the four columns whose Kotlin types SQLite has no native type
   * for: the amounts are stored as Double and datetime as String.
   */
  public class Adapter(
    public val cash_countedAdapter: ColumnAdapter<BigDecimal, Double>,
    public val datetimeAdapter: ColumnAdapter<Date, String>,
    public val payment_sumAdapter: ColumnAdapter<BigDecimal, Double>,
    public val payment_sum_cashAdapter: ColumnAdapter<BigDecimal, Double>,
  )
}
