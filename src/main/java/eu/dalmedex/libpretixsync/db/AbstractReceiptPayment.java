/*
 * Holds one payment recorded against a receipt and renders it as a JSON object, turning the stored
 * details text into a nested payment_data object.
 */
package eu.dalmedex.libpretixsync.db;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractReceiptPayment implements LocalObject {
    public Long id;

    public Receipt receipt;

    public String payment_type;

    public String status;

    public BigDecimal amount;

    public String detailsJson;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jdata = new JSONObject();
        jdata.put("id", this.id);
        jdata.put("payment_type", this.payment_type);
        jdata.put("status", this.status);
        jdata.put("amount", this.amount);

        // Absent details and the literal text "null" both yield an empty payment_data object, so
        // the key is present in both branches; malformed text makes the JSONObject constructor
        // throw JSONException.
        if (this.detailsJson != null && !this.detailsJson.equals("null")) {
            jdata.put("payment_data", new JSONObject(detailsJson));
        } else {
            jdata.put("payment_data", new JSONObject());
        }

        return jdata;
    }
}
