/*
 * Maps one database row for requery that holds a ticket secret and an event slug (both indexed), a
 * blocked flag, a JSON text value, an update value stored as a string, and a server id, keyed by a
 * store-generated id. Each static attribute pairs a column with a Property for the inherited field
 * and a Property for that field's PropertyState. $TYPE registers all seven attributes, and every
 * getter and setter goes through the instance's EntityProxy. BLOCKED is the only attribute
 * declared non-nullable and the only one built from boolean.class, which is why it uses a
 * BooleanProperty with primitive accessors.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Adds requery metadata and proxy-backed accessors to AbstractBlockedTicketSecret. The data fields
 * are inherited, and only the Property objects below touch them directly.
 */
public class BlockedTicketSecret extends AbstractBlockedTicketSecret {

    /**
     * Primary key, flagged generated and read-only, so the store assigns it and only a getter
     * exists. It is nullable, so it reads as null before the row is stored.
     */
    public static final NumericAttributeDelegate<BlockedTicketSecret, Long> ID = new NumericAttributeDelegate(
            new AttributeBuilder("id", Long.class)
                    .setProperty(new Property<BlockedTicketSecret, Long>() {
                        @Override
                        public Long get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.id;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, Long id) {
                            blockedTicketSecret.id = id;
                        }
                    })
                    .setPropertyName("id")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        // State slot for id. Every attribute has its own slot, which requery reads
                        // and writes through this pair of methods.
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$id_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$id_state = state;
                        }
                    })
                    .setKey(true)
                    .setGenerated(true)
                    .setReadOnly(true)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .buildNumeric());

    /**
     * Indexed but not unique, and nullable. The table itself therefore allows the same secret in
     * several rows, and a query by secret can return more than one.
     */
    public static final StringAttributeDelegate<BlockedTicketSecret, String> SECRET = new StringAttributeDelegate(
            new AttributeBuilder("secret", String.class)
                    .setProperty(new Property<BlockedTicketSecret, String>() {
                        @Override
                        public String get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.secret;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, String secret) {
                            blockedTicketSecret.secret = secret;
                        }
                    })
                    .setPropertyName("secret")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$secret_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$secret_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
                    .setIndexed(true).setIndexNames("").buildString());

    /**
     * Also indexed and not unique. Filtering on both this and SECRET narrows the match to one
     * slug, but nothing here makes that pair unique.
     */
    public static final StringAttributeDelegate<BlockedTicketSecret, String> EVENT_SLUG = new StringAttributeDelegate(
            new AttributeBuilder("event_slug", String.class)
                    .setProperty(new Property<BlockedTicketSecret, String>() {
                        @Override
                        public String get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.event_slug;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, String event_slug) {
                            blockedTicketSecret.event_slug = event_slug;
                        }
                    })
                    .setPropertyName("event_slug")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$event_slug_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$event_slug_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
                    .setIndexed(true).setIndexNames("").buildString());

    /**
     * JSON payload kept as text. The TEXT definition sets the column type, and this class never
     * parses or validates the content.
     */
    public static final StringAttributeDelegate<BlockedTicketSecret, String> JSON_DATA = new StringAttributeDelegate(
            new AttributeBuilder("json_data", String.class)
                    .setProperty(new Property<BlockedTicketSecret, String>() {
                        @Override
                        public String get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.json_data;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, String json_data) {
                            blockedTicketSecret.json_data = json_data;
                        }
                    })
                    .setPropertyName("json_data")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$json_data_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$json_data_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT")
                    .buildString());

    /**
     * Stored as a string with no format check, so SQL sorting or comparison on this column works
     * on the text, not on any parsed value.
     */
    public static final StringAttributeDelegate<BlockedTicketSecret, String> UPDATED = new StringAttributeDelegate(
            new AttributeBuilder("updated", String.class)
                    .setProperty(new Property<BlockedTicketSecret, String>() {
                        @Override
                        public String get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.updated;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, String updated) {
                            blockedTicketSecret.updated = updated;
                        }
                    })
                    .setPropertyName("updated")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$updated_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$updated_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * A plain nullable number with no unique or foreign-key flag. Nothing in this class links it
     * to the local id.
     */
    public static final NumericAttributeDelegate<BlockedTicketSecret, Long> SERVER_ID = new NumericAttributeDelegate(
            new AttributeBuilder("server_id", Long.class)
                    .setProperty(new Property<BlockedTicketSecret, Long>() {
                        @Override
                        public Long get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.server_id;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, Long server_id) {
                            blockedTicketSecret.server_id = server_id;
                        }
                    })
                    .setPropertyName("server_id")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$server_id_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$server_id_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /**
     * Declared with boolean.class and nullable false, so the column cannot hold null. The accessor
     * is a BooleanProperty, which offers primitive getBoolean and setBoolean as well as the boxed
     * get and set.
     */
    public static final AttributeDelegate<BlockedTicketSecret, Boolean> BLOCKED = new AttributeDelegate(
            new AttributeBuilder("blocked", boolean.class)
                    .setProperty(new BooleanProperty<BlockedTicketSecret>() {
                        @Override
                        public Boolean get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.blocked;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, Boolean blocked) {
                            // A null Boolean is ignored rather than unboxed, because unboxing null
                            // would throw a NullPointerException. The field keeps its previous
                            // value: a flag that is true stays true after set(entity, null).
                            if (blocked != null) {
                                blockedTicketSecret.blocked = blocked;
                            }
                        }

                        // Primitive path with no boxing. It reads and writes the same field as the
                        // boxed pair above.
                        @Override
                        public boolean getBoolean(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.blocked;
                        }

                        @Override
                        public void setBoolean(BlockedTicketSecret blockedTicketSecret, boolean blocked) {
                            blockedTicketSecret.blocked = blocked;
                        }

                    })
                    .setPropertyName("blocked")
                    .setPropertyState(new Property<BlockedTicketSecret, PropertyState>() {
                        @Override
                        public PropertyState get(BlockedTicketSecret blockedTicketSecret) {
                            return blockedTicketSecret.$blocked_state;
                        }

                        @Override
                        public void set(BlockedTicketSecret blockedTicketSecret, PropertyState state) {
                            blockedTicketSecret.$blocked_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build());

    /**
     * The {@link Type} describing {@link BlockedTicketSecret}.
     */
    public static final Type<BlockedTicketSecret> $TYPE = new TypeBuilder(BlockedTicketSecret.class, "BlockedTicketSecret")
            .setBaseType(AbstractBlockedTicketSecret.class)
            .setCacheable(false).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<BlockedTicketSecret>() {
                // $TYPE is declared after all seven attributes because addAttribute below reads
                // those static fields, and static initializers run in textual order. Moved
                // earlier, it would receive nulls. This factory gives requery an empty instance to
                // fill when it reads a row.
                @Override
                public BlockedTicketSecret get() {
                    return new BlockedTicketSecret();
                }
            }).setProxyProvider(new Function<BlockedTicketSecret, EntityProxy<BlockedTicketSecret>>() {
                // Gives requery each instance's own proxy, which carries the tracked state for
                // that entity.
                @Override
                public EntityProxy<BlockedTicketSecret> apply(BlockedTicketSecret blockedTicketSecret) {
                    return blockedTicketSecret.$proxy;
                }
            }).addAttribute(SERVER_ID).addAttribute(EVENT_SLUG).addAttribute(BLOCKED).addAttribute(UPDATED).addAttribute(ID).addAttribute(JSON_DATA).addAttribute(SECRET).build();

    /**
     * One state slot per attribute. Only the PropertyState accessors in the attribute definitions
     * touch them.
     */
    private PropertyState $blocked_state;
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $secret_state;
    private PropertyState $server_id_state;
    private PropertyState $updated_state;

    /**
     * Built per instance with this and $TYPE, so $TYPE must be initialized before any instance
     * exists. Being transient, it is skipped by Java serialization.
     */
    private final transient EntityProxy<BlockedTicketSecret> $proxy = new EntityProxy(this, $TYPE);

    public Long getId() {
        return $proxy.get(ID);
    }

    /**
     * Read through the proxy like every other getter, so requery's state for SECRET is consulted
     * rather than the raw field.
     */
    public String getSecret() {
        return $proxy.get(SECRET);
    }

    /**
     * Writing through the proxy lets requery record the change, so a later update writes it.
     * Assigning the inherited field directly would bypass that.
     */
    public void setSecret(String secret) {
        $proxy.set(SECRET, secret);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    /**
     * Same proxy path as setSecret. Null is accepted because the column is nullable.
     */
    public void setEvent_slug(String eventSlug) {
        $proxy.set(EVENT_SLUG, eventSlug);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Stored as given, including null or malformed JSON.
     */
    public void setJson_data(String jsonData) {
        $proxy.set(JSON_DATA, jsonData);
    }

    public String getUpdated() {
        return $proxy.get(UPDATED);
    }

    /**
     * Takes any string. No date or number format is checked here.
     */
    public void setUpdated(String updated) {
        $proxy.set(UPDATED, updated);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    /**
     * A Long set here is unrelated to the generated key returned by getId.
     */
    public void setServer_id(Long serverId) {
        $proxy.set(SERVER_ID, serverId);
    }

    /**
     * The proxy returns a Boolean that is unboxed here. This matches the non-nullable declaration
     * of BLOCKED.
     */
    public boolean isBlocked() {
        return $proxy.get(BLOCKED);
    }

    /**
     * The primitive is boxed for the proxy call, so a value passed from here is never null and the
     * null guard in the Property's set does not apply.
     */
    public void setBlocked(boolean blocked) {
        $proxy.set(BLOCKED, blocked);
    }

    /**
     * Both equality and hash code come from the proxy, so they agree with each other. An object of
     * another class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof BlockedTicketSecret && ((BlockedTicketSecret) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text comes from the proxy rather than from the fields directly.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
