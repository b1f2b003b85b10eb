/*
 * Holds a revoked ticket secret for an event; getJSON reparses the stored json_data text on every
 * call and throws JSONException on invalid text.
 */
package eu.dalmedex.libpretixsync.db;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRevokedTicketSecret implements RemoteObject {
    public Long id;

    public String json_data;

    public Long server_id;

    public String event_slug;

    public String created;

    public String secret;

    @Override
    public JSONObject getJSON() throws JSONException {
        return new JSONObject(this.json_data);
    }
}
