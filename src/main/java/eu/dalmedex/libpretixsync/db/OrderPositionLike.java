/*
 * Read access to an attendee's name, email and JSON form for remote objects.
 */
package eu.dalmedex.libpretixsync.db;

import org.json.JSONException;
import org.json.JSONObject;

public interface OrderPositionLike extends RemoteObject {
    String getAttendeeName();
    String getAttendeeEmail();
    JSONObject getJSON() throws JSONException;
}
