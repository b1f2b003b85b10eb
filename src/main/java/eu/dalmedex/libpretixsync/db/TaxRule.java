/*
 * Maps a tax rule row to a requery entity with four columns: a generated key, an event slug, a
 * server id and a JSON text payload. Callers use the getters and setters, which go through a
 * per-instance EntityProxy. The proxy reaches the actual fields through the Property objects in
 * the static attribute delegates and tracks each column in its own PropertyState field. The static
 * $TYPE registers the attributes with a factory and a proxy lookup, and each instance's proxy is
 * built from that type.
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

public class TaxRule extends AbstractTaxRule {
    /**
     * Read-only, with no setter: the key is generated, so its value comes from the store.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Going through the proxy marks the column as changed; assigning the field directly would
     * bypass that tracking.
     */
    public void setJson_data(String json_data) {
        $proxy.set(JSON_DATA, json_data);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String event_slug) {
        $proxy.set(EVENT_SLUG, event_slug);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long server_id) {
        $proxy.set(SERVER_ID, server_id);
    }

    /**
     * The delegates must stay above $TYPE so they are already initialized when addAttribute runs,
     * since static fields initialize in textual order.
     */
    public static final NumericAttributeDelegate<TaxRule, Long> ID =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("id", Long.class)
        .setProperty(new Property<TaxRule, Long>() {
            @Override
            public Long get(TaxRule taxRule) {
                return taxRule.id;
            }

            @Override
            public void set(TaxRule taxRule, Long id) {
                taxRule.id = id;
            }
        })
        .setPropertyName("id")
        .setPropertyState(new Property<TaxRule, PropertyState>() {
            @Override
            public PropertyState get(TaxRule taxRule) {
                return taxRule.$id_state;
            }

            @Override
            public void set(TaxRule taxRule, PropertyState state) {
                taxRule.$id_state = state;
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
     * The payload column is declared as TEXT through setDefinition; the string delegate also gives
     * queries string operations on it.
     */
    public static final StringAttributeDelegate<TaxRule, String> JSON_DATA =
    new StringAttributeDelegate<>(new AttributeBuilder<>("json_data", String.class)
        .setProperty(new Property<TaxRule, String>() {
            @Override
            public String get(TaxRule taxRule) {
                return taxRule.json_data;
            }

            @Override
            public void set(TaxRule taxRule, String json_data) {
                taxRule.json_data = json_data;
            }
        })
        .setPropertyName("json_data")
        .setPropertyState(new Property<TaxRule, PropertyState>() {
            @Override
            public PropertyState get(TaxRule taxRule) {
                return taxRule.$json_data_state;
            }

            @Override
            public void set(TaxRule taxRule, PropertyState state) {
                taxRule.$json_data_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .setDefinition("TEXT")
        .buildString());

    public static final StringAttributeDelegate<TaxRule, String> EVENT_SLUG =
    new StringAttributeDelegate<>(new AttributeBuilder<>("event_slug", String.class)
        .setProperty(new Property<TaxRule, String>() {
            @Override
            public String get(TaxRule taxRule) {
                return taxRule.event_slug;
            }

            @Override
            public void set(TaxRule taxRule, String event_slug) {
                taxRule.event_slug = event_slug;
            }
        })
        .setPropertyName("event_slug")
        .setPropertyState(new Property<TaxRule, PropertyState>() {
            @Override
            public PropertyState get(TaxRule taxRule) {
                return taxRule.$event_slug_state;
            }

            @Override
            public void set(TaxRule taxRule, PropertyState state) {
                taxRule.$event_slug_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * The server id is a nullable Long, so an unset value stays null rather than zero.
     */
    public static final NumericAttributeDelegate<TaxRule, Long> SERVER_ID =
    new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id", Long.class)
        .setProperty(new Property<TaxRule, Long>() {
            @Override
            public Long get(TaxRule taxRule) {
                return taxRule.server_id;
            }

            @Override
            public void set(TaxRule taxRule, Long server_id) {
                taxRule.server_id = server_id;
            }
        })
        .setPropertyName("server_id")
        .setPropertyState(new Property<TaxRule, PropertyState>() {
            @Override
            public PropertyState get(TaxRule taxRule) {
                return taxRule.$server_id_state;
            }

            @Override
            public void set(TaxRule taxRule, PropertyState state) {
                taxRule.$server_id_state = state;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    /**
     * Each state field pairs with one attribute's setPropertyState accessor and lets the proxy
     * know whether that column is loaded or modified.
     */
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $server_id_state;
    /** @hide */
    public static final Type<TaxRule> $TYPE =
    new TypeBuilder<>(TaxRule.class, "TaxRule")
    .setBaseType(AbstractTaxRule.class)
    .setCacheable(false)
    .setImmutable(false)
    .setReadOnly(false)
    .setStateless(false)
    .setView(false)
    .setFactory(new Supplier<TaxRule>() {
            @Override
            public TaxRule get() {
                // The store uses this factory to build empty instances before populating them from
                // query results.
                return new TaxRule();
            }
        })
    .setProxyProvider(new Function<TaxRule, EntityProxy<TaxRule>>() {
            @Override
            public EntityProxy<TaxRule> apply(TaxRule taxRule) {
                // Returns the instance's own proxy, so the store and the accessors share one
                // state.
                return taxRule.$proxy;
            }
        })
    .addAttribute(SERVER_ID)
    .addAttribute(EVENT_SLUG)
    .addAttribute(ID)
    .addAttribute(JSON_DATA)
    .build();

    @Override
    public boolean equals(Object obj) {
        // Only another TaxRule can be equal; equality then rests on the two proxies.
        return obj instanceof TaxRule && ((TaxRule) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // Uses the same proxy as equals to keep hashing consistent with equality.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /** @hide */
    @SuppressWarnings("unused")
    private final transient EntityProxy<TaxRule> $proxy =
    new EntityProxy<>(this, $TYPE);
}
