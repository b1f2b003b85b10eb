/*
 * Declares five text columns of a non-cached database entity, keyed by the resource string.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.Entity;
import io.requery.Key;

@Entity(cacheable = false)
public class AbstractResourceLastModified {
    @Key
    public String resource;
    public String meta;
    public String event_slug;
    public String last_modified;
    public String status;
}
