/*
 * Declares a stored revoked ticket secret record to the requery ORM, with the same proxy-backed
 * shape used for other entities. Six static attribute delegates each link an inherited field to
 * its own PropertyState slot, and $TYPE gathers them with a factory and a proxy lookup. Each
 * instance owns an EntityProxy built from $TYPE. All accessors, equality, hashing and text form go
 * through that proxy.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Concrete entity over AbstractRevokedTicketSecret. The delegates read and write its fields
 * directly, so those fields must remain accessible here.
 */
public class RevokedTicketSecret extends AbstractRevokedTicketSecret {

    /**
     * Generated, read-only key with no public setter. It is nullable, so an unsaved instance holds
     * null.
     */
    public static final NumericAttributeDelegate<RevokedTicketSecret, Long> ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("id", Long.class)
            .setProperty(new Property<RevokedTicketSecret, Long>() {
                public Long get(final RevokedTicketSecret instance) {
                    return instance.id;
                }

                public void set(final RevokedTicketSecret instance, final Long value) {
                    instance.id = value;
                }
            })

            .setPropertyName("id")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$id_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    /**
     * The secret string is indexed and nullable. No uniqueness is declared (setUnique(false)), so
     * more than one row may hold the same secret.
     */
    public static final StringAttributeDelegate<RevokedTicketSecret, String> SECRET = new StringAttributeDelegate<>(new AttributeBuilder<>("secret", String.class)
            .setProperty(new Property<RevokedTicketSecret, String>() {
                public String get(final RevokedTicketSecret instance) {
                    return instance.secret;
                }

                public void set(final RevokedTicketSecret instance, final String value) {
                    instance.secret = value;
                }
            })

            .setPropertyName("secret")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$secret_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$secret_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildString());


    /**
     * Indexed nullable string, declared the same way as SECRET, so both can serve as string
     * conditions in queries.
     */
    public static final StringAttributeDelegate<RevokedTicketSecret, String> EVENT_SLUG = new StringAttributeDelegate<>(new AttributeBuilder<>("event_slug", String.class)
            .setProperty(new Property<RevokedTicketSecret, String>() {
                public String get(final RevokedTicketSecret instance) {
                    return instance.event_slug;
                }

                public void set(final RevokedTicketSecret instance, final String value) {
                    instance.event_slug = value;
                }
            })

            .setPropertyName("event_slug")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$event_slug_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$event_slug_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildString());


    /**
     * setDefinition("TEXT") makes the column TEXT explicitly. No JSON parsing or check happens in
     * this class.
     */
    public static final StringAttributeDelegate<RevokedTicketSecret, String> JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<>("json_data", String.class)
            .setProperty(new Property<RevokedTicketSecret, String>() {
                public String get(final RevokedTicketSecret instance) {
                    return instance.json_data;
                }

                public void set(final RevokedTicketSecret instance, final String value) {
                    instance.json_data = value;
                }
            })

            .setPropertyName("json_data")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$json_data_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$json_data_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT").buildString());


    /**
     * Plain nullable Long with no index, unlike the two indexed strings above.
     */
    public static final NumericAttributeDelegate<RevokedTicketSecret, Long> SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id", Long.class)
            .setProperty(new Property<RevokedTicketSecret, Long>() {
                public Long get(final RevokedTicketSecret instance) {
                    return instance.server_id;
                }

                public void set(final RevokedTicketSecret instance, final Long value) {
                    instance.server_id = value;
                }
            })

            .setPropertyName("server_id")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$server_id_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$server_id_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    /**
     * The creation moment is kept as a String, and no format is enforced here.
     */
    public static final StringAttributeDelegate<RevokedTicketSecret, String> CREATED = new StringAttributeDelegate<>(new AttributeBuilder<>("created", String.class)
            .setProperty(new Property<RevokedTicketSecret, String>() {
                public String get(final RevokedTicketSecret instance) {
                    return instance.created;
                }

                public void set(final RevokedTicketSecret instance, final String value) {
                    instance.created = value;
                }
            })

            .setPropertyName("created")
            .setPropertyState(new Property<RevokedTicketSecret, PropertyState>() {
                public PropertyState get(final RevokedTicketSecret instance) {
                    return instance.$created_state;
                }

                public void set(final RevokedTicketSecret instance, final PropertyState value) {
                    instance.$created_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * Must follow all the delegates it adds, because static fields initialize in textual order.
     * The type is non-cacheable, mutable and not stateless.
     */
    public static final Type<RevokedTicketSecret> $TYPE = new TypeBuilder<>(RevokedTicketSecret.class, "RevokedTicketSecret")
            .setBaseType(AbstractRevokedTicketSecret.class).setCacheable(false)
            .setImmutable(false).setReadOnly(false)
            .setStateless(false).setView(false)
            .setFactory(new Supplier<RevokedTicketSecret>() {
                // The field initializer for $proxy runs inside this constructor call, so each
                // instance the factory returns comes with its proxy ready.
                public RevokedTicketSecret get() {
                    return new RevokedTicketSecret();
                }
            })

            .setProxyProvider(new Function<RevokedTicketSecret, EntityProxy<RevokedTicketSecret>>() {
                // Gives the library the private per-instance proxy.
                public EntityProxy<RevokedTicketSecret> apply(final RevokedTicketSecret instance) {
                    return instance.$proxy;
                }
            })
            .addAttribute(CREATED)
            .addAttribute(SERVER_ID)
            .addAttribute(EVENT_SLUG)
            .addAttribute(ID)
            .addAttribute(JSON_DATA)
            .addAttribute(SECRET)
            .build();

    /**
     * Per-instance proxy, created after $TYPE is already initialized. Marked transient, so it is
     * left out of Java serialization.
     */
    private final transient EntityProxy<RevokedTicketSecret> $proxy = new EntityProxy<RevokedTicketSecret>(this, $TYPE);
    /**
     * One state slot per attribute, null until written through the matching delegate's state
     * Property.
     */
    private PropertyState $created_state;
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $secret_state;
    private PropertyState $server_id_state;

    /**
     * Only a getter exists, matching the read-only key.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    /**
     * Access goes through $proxy so the matching PropertyState can be updated. Writing the
     * inherited field directly would skip the proxy.
     */
    public String getSecret() {
        return $proxy.get(SECRET);
    }

    public void setSecret(String value) {
        $proxy.set(SECRET, value);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String value) {
        $proxy.set(EVENT_SLUG, value);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long value) {
        $proxy.set(SERVER_ID, value);
    }

    public String getCreated() {
        return $proxy.get(CREATED);
    }

    public void setCreated(String value) {
        $proxy.set(CREATED, value);
    }

    /**
     * Equal only to another RevokedTicketSecret whose proxy equals this one's.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RevokedTicketSecret && ((RevokedTicketSecret) o).$proxy.equals(this.$proxy);
    }

    /**
     * Shares its source with equals, keeping the hash contract.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Text form supplied by the proxy.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
