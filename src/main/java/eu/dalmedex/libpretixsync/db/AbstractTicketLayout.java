/*
 * Holds a ticket layout for an event with its default flag and background file name; getJSON
 * reparses json_data on every call.
 */
package eu.dalmedex.libpretixsync.db;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractTicketLayout implements RemoteObject {
    public Long id;

    public String json_data;

    public Long server_id;

    public String event_slug;

    public boolean is_default;

    public String background_filename;

    @Override
    public JSONObject getJSON() throws JSONException {
        return new JSONObject(this.json_data);
    }

}
