/*
 * Describes the badge layout entity to requery. Each static attribute pairs a column name with
 * accessors for the inherited field and for a private load-state field, and $TYPE gathers all of
 * them with a factory and a proxy lookup. The public getters and setters go through the
 * per-instance EntityProxy rather than the fields, so the proxy sees every access; equals,
 * hashCode and toString delegate to it as well.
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
 * This is an entity class, modeling a badge layout. Persistence is handled by the requery library.
 */
public class BadgeLayout extends AbstractBadgeLayout {
    /**
     * Primary key, marked generated and read-only, so the store assigns the value on insert and
     * this class offers no setter for it; it stays nullable so a new, unsaved layout can carry a
     * null id.
     */
    public static final NumericAttributeDelegate<BadgeLayout, Long> ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("id",
            Long.class).setProperty(new Property<BadgeLayout, Long>() {
        @Override
        public Long get(BadgeLayout entity) {
            return entity.id;
        }

        @Override
        public void set(BadgeLayout entity, Long value) {
            entity.id = value;
        }
    }).setPropertyName("id").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        // The state accessor lets requery record, per attribute, whether the value is loaded or
        // modified, kept in the matching private $..._state field.
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$id_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$id_state = value;
        }
    }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .buildNumeric());

    /**
     * Raw layout JSON; setDefinition gives the column an explicit TEXT type instead of the default
     * mapping for a String.
     */
    public static final StringAttributeDelegate<BadgeLayout, String> JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<>("json_data",
            String.class).setProperty(new Property<BadgeLayout, String>() {
        @Override
        public String get(BadgeLayout entity) {
            return entity.json_data;
        }

        @Override
        public void set(BadgeLayout entity, String value) {
            entity.json_data = value;
        }
    }).setPropertyName("json_data").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$json_data_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$json_data_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT")
            .buildString());

    /**
     * Id of the layout on the server, nullable and not unique, so the schema itself does not
     * reject repeated server ids.
     */
    public static final NumericAttributeDelegate<BadgeLayout, Long> SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id",
            Long.class).setProperty(new Property<BadgeLayout, Long>() {
        @Override
        public Long get(BadgeLayout entity) {
            return entity.server_id;
        }

        @Override
        public void set(BadgeLayout entity, Long value) {
            entity.server_id = value;
        }
    }).setPropertyName("server_id").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$server_id_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$server_id_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /**
     * Name of the background file; nullable, so a layout may have no background.
     */
    public static final StringAttributeDelegate<BadgeLayout, String> BACKGROUND_FILENAME = new StringAttributeDelegate<>(new AttributeBuilder<>("background_filename",
            String.class).setProperty(new Property<BadgeLayout, String>() {
        @Override
        public String get(BadgeLayout entity) {
            return entity.background_filename;
        }

        @Override
        public void set(BadgeLayout entity, String value) {
            entity.background_filename = value;
        }
    }).setPropertyName("background_filename").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$background_filename_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$background_filename_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * Event the layout belongs to; nullable and not unique, so many layouts can share one slug.
     */
    public static final StringAttributeDelegate<BadgeLayout, String> EVENT_SLUG = new StringAttributeDelegate<>(new AttributeBuilder<>("event_slug",
            String.class).setProperty(new Property<BadgeLayout, String>() {
        @Override
        public String get(BadgeLayout entity) {
            return entity.event_slug;
        }

        @Override
        public void set(BadgeLayout entity, String value) {
            entity.event_slug = value;
        }
    }).setPropertyName("event_slug").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$event_slug_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$event_slug_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * The field is a primitive boolean, hence a BooleanProperty with unboxed getBoolean/setBoolean
     * accessors and a column marked non-nullable.
     */
    public static final AttributeDelegate<BadgeLayout, Boolean> IS_DEFAULT = new AttributeDelegate<>(new AttributeBuilder<>("is_default",
            boolean.class).setProperty(new BooleanProperty<BadgeLayout>() {
        @Override
        public Boolean get(BadgeLayout entity) {
            return entity.is_default;
        }

        @Override
        public void set(BadgeLayout entity, Boolean value) {
            // A null passed to the boxed setter is ignored and the field keeps its value, because
            // assigning null to the primitive would throw NullPointerException on unboxing.
            if (value != null) {
                entity.is_default = value;
            }
        }

        @Override
        public boolean getBoolean(BadgeLayout entity) {
            return entity.is_default;
        }

        @Override
        public void setBoolean(BadgeLayout entity, boolean value) {
            entity.is_default = value;
        }
    }).setPropertyName("is_default").setPropertyState(new Property<BadgeLayout, PropertyState>() {
        @Override
        public PropertyState get(BadgeLayout entity) {
            return entity.$is_default_state;
        }

        @Override
        public void set(BadgeLayout entity, PropertyState value) {
            entity.$is_default_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build());

    /**
     * Entity metadata requery uses to create and map instances: the factory builds blank layouts,
     * the proxy provider returns each instance's own proxy, and all six attributes are registered;
     * it is marked not cacheable, so instances are not held in the entity cache.
     */
    public static final Type<BadgeLayout> $TYPE = new TypeBuilder<>(BadgeLayout.class, "BadgeLayout")
            .setBaseType(AbstractBadgeLayout.class).setCacheable(false).setImmutable(false).setReadOnly(false)
            .setStateless(false).setView(false).setFactory(new Supplier<BadgeLayout>() {
        @Override
        public BadgeLayout get() {
            return new BadgeLayout();
        }
    }).setProxyProvider(new Function<BadgeLayout, EntityProxy<BadgeLayout>>() {
        @Override
        public EntityProxy<BadgeLayout> apply(BadgeLayout entity) {
            return entity.$proxy;
        }
    }).addAttribute(BadgeLayout.BACKGROUND_FILENAME).addAttribute(BadgeLayout.SERVER_ID)
            .addAttribute(BadgeLayout.EVENT_SLUG).addAttribute(BadgeLayout.ID).addAttribute(BadgeLayout.JSON_DATA)
            .addAttribute(BadgeLayout.IS_DEFAULT).build();

    /**
     * Per-attribute states, read and written only through the setPropertyState accessors declared
     * above.
     */
    private PropertyState $background_filename_state;
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $is_default_state;
    private PropertyState $json_data_state;
    private PropertyState $server_id_state;
    /**
     * Built as each instance is constructed, after $TYPE exists because static fields are
     * initialised first; transient keeps it out of Java serialization.
     */
    private final transient EntityProxy<BadgeLayout> $proxy = new EntityProxy<>(this, BadgeLayout.$TYPE);

    /**
     * Reads through the proxy rather than the id field, so the value requery holds for the entity
     * is returned.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Setting through the proxy lets requery mark the attribute modified so the change is written
     * on the next update; assigning json_data directly would bypass that tracking.
     */
    public void setJson_data(String json_data) {
        $proxy.set(JSON_DATA, json_data);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long server_id) {
        $proxy.set(SERVER_ID, server_id);
    }

    public String getBackground_filename() {
        return $proxy.get(BACKGROUND_FILENAME);
    }

    public void setBackground_filename(String background_filename) {
        $proxy.set(BACKGROUND_FILENAME, background_filename);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String event_slug) {
        $proxy.set(EVENT_SLUG, event_slug);
    }

    /**
     * The boxed Boolean returned by the proxy is unboxed into the primitive return value.
     */
    public boolean isIs_default() {
        return $proxy.get(IS_DEFAULT);
    }

    public void setIs_default(boolean is_default) {
        $proxy.set(IS_DEFAULT, is_default);
    }

    @Override
    public boolean equals(Object obj) {
        // Two layouts are equal when their proxies are equal, so equality follows the proxy rather
        // than any field comparison in this class.
        return obj instanceof BadgeLayout && ((BadgeLayout) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy so it stays consistent with equals, as hash-based collections
        // require.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
