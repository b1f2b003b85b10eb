/*
 * Maps one medium key set record to a requery entity with the columns id, public_id, json_data,
 * uid_key, diversification_key, media_type, active and organizer. Each static attribute delegate
 * couples a Property that reads and writes the raw field held in AbstractMediumKeySet with a
 * second Property for that column's PropertyState, stored in a field here. $TYPE collects the
 * eight delegates along with a factory and a proxy provider. Every instance owns an EntityProxy
 * built from $TYPE, and all public getters and setters go through it, so reads and changes are
 * tracked per column. public_id is the only indexed column.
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

public class MediumKeySet extends AbstractMediumKeySet {
    /**
     * The key is generated by the database on insert and read-only, so only getId is offered. It
     * is nullable because an unsaved instance has no key yet.
     */
    public static final NumericAttributeDelegate<MediumKeySet, Long> ID =
    new NumericAttributeDelegate<MediumKeySet, Long>(new AttributeBuilder<MediumKeySet, Long>("id", Long.class)
        .setProperty(new Property<MediumKeySet, Long>() {
            @Override
            public Long get(MediumKeySet target) {
                return target.id;
            }

            @Override
            public void set(MediumKeySet target, Long value) {
                target.id = value;
            }
        })
        .setPropertyName("id")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$id_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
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
     * public_id is nullable and not unique, so this mapping allows several rows to share one value
     * or to leave it empty.
     */
    public static final NumericAttributeDelegate<MediumKeySet, Long> PUBLIC_ID =
    new NumericAttributeDelegate<MediumKeySet, Long>(new AttributeBuilder<MediumKeySet, Long>("public_id", Long.class)
        .setProperty(new Property<MediumKeySet, Long>() {
            @Override
            public Long get(MediumKeySet target) {
                return target.public_id;
            }

            @Override
            public void set(MediumKeySet target, Long value) {
                target.public_id = value;
            }
        })
        .setPropertyName("public_id")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$public_id_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$public_id_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .setIndexed(true)
        .setIndexNames("")
        .buildNumeric());

    /**
     * setDefinition fixes the column type to TEXT instead of the default mapping for a String
     * attribute.
     */
    public static final StringAttributeDelegate<MediumKeySet, String> JSON_DATA =
    new StringAttributeDelegate<MediumKeySet, String>(new AttributeBuilder<MediumKeySet, String>("json_data", String.class)
        .setProperty(new Property<MediumKeySet, String>() {
            @Override
            public String get(MediumKeySet target) {
                return target.json_data;
            }

            @Override
            public void set(MediumKeySet target, String value) {
                target.json_data = value;
            }
        })
        .setPropertyName("json_data")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$json_data_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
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
     * A nullable, non-unique string column. Nothing in this mapping requires it to be present or
     * distinct across rows.
     */
    public static final StringAttributeDelegate<MediumKeySet, String> UID_KEY =
    new StringAttributeDelegate<MediumKeySet, String>(new AttributeBuilder<MediumKeySet, String>("uid_key", String.class)
        .setProperty(new Property<MediumKeySet, String>() {
            @Override
            public String get(MediumKeySet target) {
                return target.uid_key;
            }

            @Override
            public void set(MediumKeySet target, String value) {
                target.uid_key = value;
            }
        })
        .setPropertyName("uid_key")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$uid_key_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$uid_key_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * Declared with the same settings as uid_key: nullable, not unique, not indexed, and loaded
     * eagerly.
     */
    public static final StringAttributeDelegate<MediumKeySet, String> DIVERSIFICATION_KEY =
    new StringAttributeDelegate<MediumKeySet, String>(new AttributeBuilder<MediumKeySet, String>("diversification_key", String.class)
        .setProperty(new Property<MediumKeySet, String>() {
            @Override
            public String get(MediumKeySet target) {
                return target.diversification_key;
            }

            @Override
            public void set(MediumKeySet target, String value) {
                target.diversification_key = value;
            }
        })
        .setPropertyName("diversification_key")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$diversification_key_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$diversification_key_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * Stored as free text. This mapping places no restriction on which values media_type may hold.
     */
    public static final StringAttributeDelegate<MediumKeySet, String> MEDIA_TYPE =
    new StringAttributeDelegate<MediumKeySet, String>(new AttributeBuilder<MediumKeySet, String>("media_type", String.class)
        .setProperty(new Property<MediumKeySet, String>() {
            @Override
            public String get(MediumKeySet target) {
                return target.media_type;
            }

            @Override
            public void set(MediumKeySet target, String value) {
                target.media_type = value;
            }
        })
        .setPropertyName("media_type")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$media_type_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$media_type_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * Boolean.TYPE maps the flag to primitive boolean, and setNullable(false) makes the column NOT
     * NULL.
     */
    public static final AttributeDelegate<MediumKeySet, Boolean> ACTIVE =
    new AttributeDelegate<MediumKeySet, Boolean>(new AttributeBuilder<MediumKeySet, Boolean>("active", Boolean.TYPE)
        .setProperty(new BooleanProperty<MediumKeySet>() {
            @Override
            public Boolean get(MediumKeySet target) {
                return target.active;
            }

            @Override
            public void set(MediumKeySet target, Boolean value) {
                target.active = value;
            }

            // BooleanProperty adds these primitive accessors so the proxy can handle the flag
            // without boxing it into a Boolean.
            @Override
            public boolean getBoolean(MediumKeySet target) {
                return target.active;
            }
            @Override
            public void setBoolean(MediumKeySet target, boolean value) {
                target.active = value;
            }
        })
        .setPropertyName("active")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$active_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$active_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(false)
        .setUnique(false)
        .build());

    /**
     * A nullable string column, so a key set can be stored without an organizer value.
     */
    public static final StringAttributeDelegate<MediumKeySet, String> ORGANIZER =
    new StringAttributeDelegate<MediumKeySet, String>(new AttributeBuilder<MediumKeySet, String>("organizer", String.class)
        .setProperty(new Property<MediumKeySet, String>() {
            @Override
            public String get(MediumKeySet target) {
                return target.organizer;
            }

            @Override
            public void set(MediumKeySet target, String value) {
                target.organizer = value;
            }
        })
        .setPropertyName("organizer")
        .setPropertyState(new Property<MediumKeySet, PropertyState>() {
            @Override
            public PropertyState get(MediumKeySet target) {
                return target.$organizer_state;
            }

            @Override
            public void set(MediumKeySet target, PropertyState value) {
                target.$organizer_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());

    /**
     * $TYPE has to follow all eight attribute delegates, because static fields initialise in
     * textual order and an earlier $TYPE would register null attributes.
     */
    public static final Type<MediumKeySet> $TYPE =
    new TypeBuilder<MediumKeySet>(MediumKeySet.class, "MediumKeySet")
        .setBaseType(AbstractMediumKeySet.class)
        .setCacheable(false)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<MediumKeySet>() {
            @Override
            public MediumKeySet get() {
                return new MediumKeySet();
            }
        })
        .setProxyProvider(new Function<MediumKeySet, EntityProxy<MediumKeySet>>() {
            @Override
            public EntityProxy<MediumKeySet> apply(MediumKeySet entity) {
                return entity.$proxy;
            }
        })
            .addAttribute(DIVERSIFICATION_KEY)
            .addAttribute(ACTIVE)
            .addAttribute(PUBLIC_ID)
            .addAttribute(MEDIA_TYPE)
            .addAttribute(ID)
            .addAttribute(JSON_DATA)
            .addAttribute(UID_KEY)
            .addAttribute(ORGANIZER)
            .build();
    /**
     * These fields remain null until the framework sets them through the state Properties above.
     */
    private PropertyState $active_state;
    private PropertyState $diversification_key_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $media_type_state;
    private PropertyState $organizer_state;
    private PropertyState $public_id_state;
    private PropertyState $uid_key_state;

    /**
     * $TYPE is already initialised by class loading when this instance field is built. The
     * transient modifier keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<MediumKeySet> $proxy =
        new EntityProxy<MediumKeySet>(this, $TYPE);

    /**
     * Returns null for an instance that has not been inserted yet.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public Long getPublic_id() {
        return $proxy.get(PUBLIC_ID);
    }

    /**
     * Goes through the proxy so the column can be recorded as modified, whereas assigning the raw
     * field directly would bypass that tracking.
     */
    public void setPublic_id(Long value) {
        $proxy.set(PUBLIC_ID, value);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    /**
     * Like every getter here, this reads through the proxy rather than the field, so the store can
     * supply the value it tracks.
     */
    public String getUid_key() {
        return $proxy.get(UID_KEY);
    }

    public void setUid_key(String value) {
        $proxy.set(UID_KEY, value);
    }

    public String getDiversification_key() {
        return $proxy.get(DIVERSIFICATION_KEY);
    }

    public void setDiversification_key(String value) {
        $proxy.set(DIVERSIFICATION_KEY, value);
    }

    public String getMedia_type() {
        return $proxy.get(MEDIA_TYPE);
    }

    public void setMedia_type(String value) {
        $proxy.set(MEDIA_TYPE, value);
    }

    /**
     * The proxy yields a Boolean, which is unboxed here to match the primitive return type.
     */
    public boolean isActive() {
        return $proxy.get(ACTIVE);
    }

    /**
     * The primitive argument is boxed when passed to the proxy, so this setter can never store
     * null.
     */
    public void setActive(boolean value) {
        $proxy.set(ACTIVE, value);
    }

    public String getOrganizer() {
        return $proxy.get(ORGANIZER);
    }

    public void setOrganizer(String value) {
        $proxy.set(ORGANIZER, value);
    }

    /**
     * Equality is decided entirely by the two proxies, and anything that is not a MediumKeySet is
     * never equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediumKeySet && ((MediumKeySet) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Uses the same proxy as equals, so two equal instances always produce the same hash.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Delegates to the proxy, so the output is whatever the proxy renders for its current
     * attribute values.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
