/*
 * Converts a receipt payment into a JSON object, parsing its stored details into nested payment
 * data.
 */
package eu.dalmedex.libpretixsync.sqldelight

import org.json.JSONObject

fun ReceiptPayment.toJSON(): JSONObject {
    return JSONObject().apply {
        this.put("id", id)
        this.put("payment_type", payment_type)
        this.put("status", status)
        this.put("amount", amount)
        // A null column or the literal text "null" gives an empty object; any other text must
        // parse as JSON or construction throws.
        this.put("payment_data",
            if (detailsJson != null && detailsJson != "null") {
                JSONObject(detailsJson)
            } else {
                JSONObject()
            })
    }
}
