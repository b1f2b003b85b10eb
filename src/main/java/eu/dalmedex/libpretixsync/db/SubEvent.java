/*
 * Maps a sub-event row to a requery entity with seven columns: a generated key, start and end
 * dates, an event slug, a server id, an active flag and a JSON text payload. Each public getter
 * and setter goes through the per-instance EntityProxy rather than touching fields directly. The
 * proxy then reaches the real fields through the Property objects held by the static attribute
 * delegates. The per-column PropertyState fields record whether each value is loaded or changed.
 * The static $TYPE ties the attributes, a factory and a proxy lookup together, and every
 * instance's proxy is built from it.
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

import java.util.Date;

/**
 * Equality, hashing and printing are also handed to the proxy, so field reads and writes should go
 * through the accessors below for the proxy to see them.
 */
public class SubEvent extends AbstractSubEvent {
    /**
     * There is no matching setter because ID is built read-only and generated, so the store
     * supplies the value rather than the caller.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public Date getDate_to() {
        return $proxy.get(DATE_TO);
    }

    /**
     * Writing through the proxy rather than the field lets it mark date_to as changed, so a later
     * update includes this column; the same holds for every setter here.
     */
    public void setDate_to(Date date_to) {
        $proxy.set(DATE_TO, date_to);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String json_data) {
        $proxy.set(JSON_DATA, json_data);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String event_slug) {
        $proxy.set(EVENT_SLUG, event_slug);
    }

    public Date getDate_from() {
        return $proxy.get(DATE_FROM);
    }

    public void setDate_from(Date date_from) {
        $proxy.set(DATE_FROM, date_from);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long server_id) {
        $proxy.set(SERVER_ID, server_id);
    }

    /**
     * The proxy returns a Boolean that is unboxed here; the ACTIVE attribute is declared
     * non-nullable to match the primitive type.
     */
    public boolean isActive() {
        return $proxy.get(ACTIVE);
    }

    public void setActive(boolean active) {
        $proxy.set(ACTIVE, active);
    }

    /**
     * The attribute delegates must stay declared above $TYPE, because static initializers run in
     * textual order and addAttribute would otherwise receive null.
     */
    public static final NumericAttributeDelegate<SubEvent, Long> ID =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("id", Long.class)
        .setProperty(new Property<SubEvent, Long>() {
            @Override
            public Long get(SubEvent subEvent) {
                return subEvent.id;
            }

            @Override
            public void set(SubEvent subEvent, Long id) {
                subEvent.id = id;
            }
        })
        .setPropertyName("id")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$id_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$id_state = state;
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
     * Dates use the numeric delegate, like the Long columns, so queries can order and compare
     * them; both date columns are nullable.
     */
    public static final NumericAttributeDelegate<SubEvent, Date> DATE_TO =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("date_to", Date.class)
        .setProperty(new Property<SubEvent, Date>() {
            @Override
            public Date get(SubEvent subEvent) {
                return subEvent.date_to;
            }

            @Override
            public void set(SubEvent subEvent, Date date_to) {
                subEvent.date_to = date_to;
            }
        })
        .setPropertyName("date_to")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$date_to_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$date_to_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    /**
     * setDefinition("TEXT") fixes the column type for the JSON payload instead of the default
     * string column definition.
     */
    public static final StringAttributeDelegate<SubEvent, String> JSON_DATA =
    new StringAttributeDelegate<>(new AttributeBuilder<>("json_data", String.class)
        .setProperty(new Property<SubEvent, String>() {
            @Override
            public String get(SubEvent subEvent) {
                return subEvent.json_data;
            }

            @Override
            public void set(SubEvent subEvent, String json_data) {
                subEvent.json_data = json_data;
            }
        })
        .setPropertyName("json_data")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$json_data_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$json_data_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .setDefinition("TEXT")
        .buildString());

    public static final StringAttributeDelegate<SubEvent, String> EVENT_SLUG =
    new StringAttributeDelegate<>(new AttributeBuilder<>("event_slug", String.class)
        .setProperty(new Property<SubEvent, String>() {
            @Override
            public String get(SubEvent subEvent) {
                return subEvent.event_slug;
            }

            @Override
            public void set(SubEvent subEvent, String event_slug) {
                subEvent.event_slug = event_slug;
            }
        })
        .setPropertyName("event_slug")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$event_slug_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$event_slug_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    public static final NumericAttributeDelegate<SubEvent, Date> DATE_FROM =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("date_from", Date.class)
        .setProperty(new Property<SubEvent, Date>() {
            @Override
            public Date get(SubEvent subEvent) {
                return subEvent.date_from;
            }

            @Override
            public void set(SubEvent subEvent, Date date_from) {
                subEvent.date_from = date_from;
            }
        })
        .setPropertyName("date_from")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$date_from_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$date_from_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    public static final NumericAttributeDelegate<SubEvent, Long> SERVER_ID =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id", Long.class)
        .setProperty(new Property<SubEvent, Long>() {
            @Override
            public Long get(SubEvent subEvent) {
                return subEvent.server_id;
            }

            @Override
            public void set(SubEvent subEvent, Long server_id) {
                subEvent.server_id = server_id;
            }
        })
        .setPropertyName("server_id")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$server_id_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$server_id_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    /**
     * The flag is declared with primitive boolean.class and a BooleanProperty, so the proxy can
     * use getBoolean and setBoolean and avoid boxing.
     */
    public static final AttributeDelegate<SubEvent, Boolean> ACTIVE =
    new AttributeDelegate<>(new AttributeBuilder<>("active", boolean.class)
        .setProperty(new BooleanProperty<SubEvent>(){
            @Override
            public Boolean get(SubEvent subEvent) {
                return subEvent.active;
            }

            @Override
            public void set(SubEvent subEvent, Boolean active) {
                // A null from a nullable result or a caller is ignored, leaving the field at its
                // previous value, because unboxing null into the primitive field would throw a
                // NullPointerException.
                if (active != null) {
                    subEvent.active = active;
                }
            }

            // These primitive paths read and write the field directly and cannot receive null.
            @Override
            public boolean getBoolean(SubEvent subEvent) {
                return subEvent.active;
            }

            @Override
            public void setBoolean(SubEvent subEvent, boolean active) {
                subEvent.active = active;
            }
        })
        .setPropertyName("active")
        .setPropertyState(new Property<SubEvent, PropertyState>() {
            @Override
            public PropertyState get(SubEvent subEvent) {
                return subEvent.$active_state;
            }

            @Override
            public void set(SubEvent subEvent, PropertyState state) {
                subEvent.$active_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(false)
        .setUnique(false)
        .build());

    /**
     * One state slot per attribute; each must match the field named in that attribute's
     * setPropertyState accessor, or the proxy would track the wrong column.
     */
    private PropertyState $date_from_state;
    private PropertyState $active_state;
    private PropertyState $date_to_state;
    private PropertyState $server_id_state;
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    /** @hide */
    public static final Type<SubEvent> $TYPE =
    new TypeBuilder<>(SubEvent.class, "SubEvent")
    .setBaseType(AbstractSubEvent.class)
    .setCacheable(false)
    .setImmutable(false)
    .setReadOnly(false)
    .setStateless(false)
    .setView(false)
    .setFactory(new Supplier<SubEvent>() {
            @Override
            public SubEvent get() {
                // The store calls this factory to create an empty SubEvent before filling it from
                // a row, so the class needs an accessible no-argument constructor.
                return new SubEvent();
            }
        })
    .setProxyProvider(new Function<SubEvent, EntityProxy<SubEvent>>() {
            @Override
            public EntityProxy<SubEvent> apply(SubEvent subEvent) {
                // Hands the store the instance's own proxy, the same one the accessors above use.
                return subEvent.$proxy;
            }
        })
    .addAttribute(DATE_FROM)
    .addAttribute(SERVER_ID)
    .addAttribute(ACTIVE)
    .addAttribute(EVENT_SLUG)
    .addAttribute(ID)
    .addAttribute(JSON_DATA)
    .addAttribute(DATE_TO)
    .build();

    @Override
    public boolean equals(Object obj) {
        // The instanceof check makes a non-SubEvent or null argument unequal; otherwise the two
        // proxies decide equality.
        return obj instanceof SubEvent && ((SubEvent) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // Delegated to the same proxy as equals, so equal entities hash alike.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /** @hide */
    @SuppressWarnings("unused")
    private final transient EntityProxy<SubEvent> $proxy =
    new EntityProxy<>(this, $TYPE);
}
