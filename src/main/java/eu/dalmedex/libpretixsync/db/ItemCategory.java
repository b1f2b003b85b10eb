/*
 * Maps one item category record to a requery entity with the columns id, json_data, event_slug,
 * position, server_id and is_addon. Each static attribute delegate pairs a Property that reads and
 * writes the raw field held in AbstractItemCategory with a second Property that reads and writes
 * that column's PropertyState, kept in a field of this class. $TYPE gathers the delegates with a
 * factory and a proxy provider. Each instance owns an EntityProxy, and every public getter and
 * setter goes through it, so the store sees one shared record of what was loaded and what was
 * changed.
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

public class ItemCategory extends AbstractItemCategory {
    /**
     * The id is the key and is marked generated, so the database supplies it on insert. It is
     * read-only, so the class exposes getId but no setter, and nullable, so a category that has
     * not been stored yet carries null.
     */
    public static final NumericAttributeDelegate<ItemCategory, Long> ID =
    new NumericAttributeDelegate<ItemCategory, Long>(new AttributeBuilder<ItemCategory, Long>("id", Long.class)
        .setProperty(new Property<ItemCategory, Long>() {
            @Override
            public Long get(ItemCategory target) {
                return target.id;
            }

            @Override
            public void set(ItemCategory target, Long value) {
                target.id = value;
            }
        })
        .setPropertyName("id")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$id_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$id_state = value;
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
     * setDefinition declares the column type as TEXT rather than the default mapping for a String
     * attribute.
     */
    public static final StringAttributeDelegate<ItemCategory, String> JSON_DATA =
    new StringAttributeDelegate<ItemCategory, String>(new AttributeBuilder<ItemCategory, String>("json_data", String.class)
        .setProperty(new Property<ItemCategory, String>() {
            @Override
            public String get(ItemCategory target) {
                return target.json_data;
            }

            @Override
            public void set(ItemCategory target, String value) {
                target.json_data = value;
            }
        })
        .setPropertyName("json_data")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$json_data_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$json_data_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .setDefinition("TEXT")
        .buildString());

    /**
     * A plain nullable string column with no index, so lookups by event slug scan the table unless
     * an index is declared elsewhere.
     */
    public static final StringAttributeDelegate<ItemCategory, String> EVENT_SLUG =
    new StringAttributeDelegate<ItemCategory, String>(new AttributeBuilder<ItemCategory, String>("event_slug", String.class)
        .setProperty(new Property<ItemCategory, String>() {
            @Override
            public String get(ItemCategory target) {
                return target.event_slug;
            }

            @Override
            public void set(ItemCategory target, String value) {
                target.event_slug = value;
            }
        })
        .setPropertyName("event_slug")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$event_slug_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$event_slug_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * Boxed Long and nullable, so setPosition(null) is accepted and stored as NULL.
     */
    public static final NumericAttributeDelegate<ItemCategory, Long> POSITION =
    new NumericAttributeDelegate<ItemCategory, Long>(new AttributeBuilder<ItemCategory, Long>("position", Long.class)
        .setProperty(new Property<ItemCategory, Long>() {
            @Override
            public Long get(ItemCategory target) {
                return target.position;
            }

            @Override
            public void set(ItemCategory target, Long value) {
                target.position = value;
            }
        })
        .setPropertyName("position")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$position_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$position_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    /**
     * server_id is an ordinary nullable column, separate from the local key id and not unique, so
     * this mapping does not reject two rows with the same value.
     */
    public static final NumericAttributeDelegate<ItemCategory, Long> SERVER_ID =
    new NumericAttributeDelegate<ItemCategory, Long>(new AttributeBuilder<ItemCategory, Long>("server_id", Long.class)
        .setProperty(new Property<ItemCategory, Long>() {
            @Override
            public Long get(ItemCategory target) {
                return target.server_id;
            }

            @Override
            public void set(ItemCategory target, Long value) {
                target.server_id = value;
            }
        })
        .setPropertyName("server_id")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$server_id_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$server_id_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildNumeric());

    /**
     * Boolean.TYPE declares the primitive boolean type, and setNullable(false) makes the column
     * NOT NULL.
     */
    public static final AttributeDelegate<ItemCategory, Boolean> IS_ADDON =
    new AttributeDelegate<ItemCategory, Boolean>(new AttributeBuilder<ItemCategory, Boolean>("is_addon", Boolean.TYPE)
        .setProperty(new BooleanProperty<ItemCategory>() {
            @Override
            public Boolean get(ItemCategory target) {
                return target.is_addon;
            }

            @Override
            public void set(ItemCategory target, Boolean value) {
                target.is_addon = value;
            }

            // These primitive accessors come from BooleanProperty and let the proxy read and write
            // the flag without boxing it through get and set.
            @Override
            public boolean getBoolean(ItemCategory target) {
                return target.is_addon;
            }
            @Override
            public void setBoolean(ItemCategory target, boolean value) {
                target.is_addon = value;
            }
        })
        .setPropertyName("is_addon")
        .setPropertyState(new Property<ItemCategory, PropertyState>() {
            @Override
            public PropertyState get(ItemCategory target) {
                return target.$is_addon_state;
            }

            @Override
            public void set(ItemCategory target, PropertyState value) {
                target.$is_addon_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(false)
        .setUnique(false)
        .build());

    /**
     * $TYPE must stay below every attribute delegate, because static initializers run in textual
     * order and addAttribute would otherwise receive null.
     */
    public static final Type<ItemCategory> $TYPE =
    new TypeBuilder<ItemCategory>(ItemCategory.class, "ItemCategory")
        .setBaseType(AbstractItemCategory.class)
        .setCacheable(false)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<ItemCategory>() {
            @Override
            public ItemCategory get() {
                return new ItemCategory();
            }
        })
        .setProxyProvider(new Function<ItemCategory, EntityProxy<ItemCategory>>() {
            @Override
            public EntityProxy<ItemCategory> apply(ItemCategory entity) {
                return entity.$proxy;
            }
        })
            .addAttribute(IS_ADDON)
            .addAttribute(POSITION)
            .addAttribute(SERVER_ID)
            .addAttribute(EVENT_SLUG)
            .addAttribute(ID)
            .addAttribute(JSON_DATA)
            .build();
    /**
     * These fields start as null and are set only through the state Property of each attribute.
     */
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $is_addon_state;
    private PropertyState $json_data_state;
    private PropertyState $position_state;
    private PropertyState $server_id_state;

    /**
     * $TYPE is initialised when the class loads, before any constructor runs, so it is non-null
     * here. The field is transient, so Java serialization skips it.
     */
    private final transient EntityProxy<ItemCategory> $proxy =
        new EntityProxy<ItemCategory>(this, $TYPE);

    /**
     * Returns null until the row has been inserted and the generated key written back.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Writing through the proxy, rather than to the field, lets the proxy record the column as
     * modified for the next update.
     */
    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String value) {
        $proxy.set(EVENT_SLUG, value);
    }

    public Long getPosition() {
        return $proxy.get(POSITION);
    }

    public void setPosition(Long value) {
        $proxy.set(POSITION, value);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long value) {
        $proxy.set(SERVER_ID, value);
    }

    /**
     * The proxy returns a Boolean that is unboxed here to the primitive return type.
     */
    public boolean isIs_addon() {
        return $proxy.get(IS_ADDON);
    }

    public void setIs_addon(boolean value) {
        $proxy.set(IS_ADDON, value);
    }

    /**
     * Only another ItemCategory can be equal. hashCode delegates to the same proxy, so equal
     * objects always report equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemCategory && ((ItemCategory) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text comes from the proxy, so it reflects the attribute values the proxy holds.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
