/*
 * Describes a stored reusable medium record to the requery ORM and exposes its columns through
 * proxy-backed accessors. Each static attribute delegate pairs a Property that reads and writes
 * one inherited field with a second Property that reads and writes that field's PropertyState
 * slot. $TYPE gathers all ten delegates together with a factory and a proxy lookup. Every instance
 * builds its own EntityProxy from $TYPE, and every public getter and setter goes through that
 * proxy rather than touching the field. Equality, hashing and the text form are also delegated to
 * the proxy.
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
 * Concrete entity over AbstractReusableMedium. The delegates below read and write the inherited
 * fields (id, server_id, identifier and the rest) directly, so those fields must stay accessible
 * from this class.
 */
public class ReusableMedium extends AbstractReusableMedium {

    /**
     * Primary key, marked generated and read-only, so the class offers no public setter. The value
     * reaches the field only through this Property's set. It is nullable, so a fresh instance can
     * carry a null id.
     */
    public static final NumericAttributeDelegate<ReusableMedium, Long> ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("id", Long.class)
            .setProperty(new Property<ReusableMedium, Long>() {
                public Long get(final ReusableMedium instance) {
                    return instance.id;
                }

                public void set(final ReusableMedium instance, final Long value) {
                    instance.id = value;
                }
            })

            .setPropertyName("id")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                // The state slot is kept apart from the value so the proxy can record, for each
                // attribute, a PropertyState of its own. Both accessors only move that reference
                // and never interpret it.
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$id_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    /**
     * Indexed, with an empty setIndexNames argument, and nullable. Unlike ID it is neither key nor
     * generated, so callers assign it through setServer_id.
     */
    public static final NumericAttributeDelegate<ReusableMedium, Long> SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id", Long.class)
            .setProperty(new Property<ReusableMedium, Long>() {
                public Long get(final ReusableMedium instance) {
                    return instance.server_id;
                }

                public void set(final ReusableMedium instance, final Long value) {
                    instance.server_id = value;
                }
            })

            .setPropertyName("server_id")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$server_id_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$server_id_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildNumeric());


    /**
     * Indexed nullable string built with buildString, so the delegate is a StringAttributeDelegate
     * usable for string conditions in queries.
     */
    public static final StringAttributeDelegate<ReusableMedium, String> IDENTIFIER = new StringAttributeDelegate<>(new AttributeBuilder<>("identifier", String.class)
            .setProperty(new Property<ReusableMedium, String>() {
                public String get(final ReusableMedium instance) {
                    return instance.identifier;
                }

                public void set(final ReusableMedium instance, final String value) {
                    instance.identifier = value;
                }
            })

            .setPropertyName("identifier")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$identifier_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$identifier_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildString());


    /**
     * Plain nullable Long column with no index. Nothing here declares a relation, so it holds only
     * the number itself.
     */
    public static final NumericAttributeDelegate<ReusableMedium, Long> CUSTOMER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("customer_id", Long.class)
            .setProperty(new Property<ReusableMedium, Long>() {
                public Long get(final ReusableMedium instance) {
                    return instance.customer_id;
                }

                public void set(final ReusableMedium instance, final Long value) {
                    instance.customer_id = value;
                }
            })

            .setPropertyName("customer_id")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$customer_id_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$customer_id_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    /**
     * Like the giftcard link below, a plain nullable Long column, not indexed and not a declared
     * relation. Each link can be null on its own, and nothing here requires either one to be set.
     */
    public static final NumericAttributeDelegate<ReusableMedium, Long> LINKED_ORDERPOSITION_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("linked_orderposition_id", Long.class)
            .setProperty(new Property<ReusableMedium, Long>() {
                public Long get(final ReusableMedium instance) {
                    return instance.linked_orderposition_id;
                }

                public void set(final ReusableMedium instance, final Long value) {
                    instance.linked_orderposition_id = value;
                }
            })

            .setPropertyName("linked_orderposition_id")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$linked_orderposition_id_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$linked_orderposition_id_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    public static final NumericAttributeDelegate<ReusableMedium, Long> LINKED_GIFTCARD_ID = new NumericAttributeDelegate<>(new AttributeBuilder<>("linked_giftcard_id", Long.class)
            .setProperty(new Property<ReusableMedium, Long>() {
                public Long get(final ReusableMedium instance) {
                    return instance.linked_giftcard_id;
                }

                public void set(final ReusableMedium instance, final Long value) {
                    instance.linked_giftcard_id = value;
                }
            })

            .setPropertyName("linked_giftcard_id")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$linked_giftcard_id_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$linked_giftcard_id_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());


    /**
     * setDefinition("TEXT") fixes the column type to TEXT instead of the mapping otherwise derived
     * from String.
     */
    public static final StringAttributeDelegate<ReusableMedium, String> JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<>("json_data", String.class)
            .setProperty(new Property<ReusableMedium, String>() {
                public String get(final ReusableMedium instance) {
                    return instance.json_data;
                }

                public void set(final ReusableMedium instance, final String value) {
                    instance.json_data = value;
                }
            })

            .setPropertyName("json_data")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$json_data_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$json_data_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT").buildString());


    /**
     * The only attribute typed as primitive boolean.class and marked non-nullable. The field it
     * backs is a primitive, so it always has a value.
     */
    public static final AttributeDelegate<ReusableMedium, Boolean> ACTIVE = new AttributeDelegate<>(new AttributeBuilder<>("active", boolean.class)
            .setProperty(new BooleanProperty<ReusableMedium>() {
                public Boolean get(final ReusableMedium instance) {
                    return instance.active;
                }

                // A null value is ignored, because unboxing null into the primitive field would
                // throw NullPointerException. For example, if active is true and null is written,
                // active stays true.
                public void set(final ReusableMedium instance, final Boolean value) {
                    if (value != null) {
                        instance.active = value;
                    }
                }

                // The primitive accessors read and write the field without boxing; BooleanProperty
                // requires them alongside the boxed pair.
                public boolean getBoolean(final ReusableMedium instance) {
                    return instance.active;
                }

                public void setBoolean(final ReusableMedium instance, final boolean value) {
                    instance.active = value;
                }
            })

            .setPropertyName("active")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$active_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$active_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build());


    /**
     * Plain nullable string column, not indexed. Any text the caller writes is stored unchanged.
     */
    public static final StringAttributeDelegate<ReusableMedium, String> TYPE = new StringAttributeDelegate<>(new AttributeBuilder<>("type", String.class)
            .setProperty(new Property<ReusableMedium, String>() {
                public String get(final ReusableMedium instance) {
                    return instance.type;
                }

                public void set(final ReusableMedium instance, final String value) {
                    instance.type = value;
                }
            })

            .setPropertyName("type")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$type_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$type_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());


    /**
     * Expiry is stored as a String, not a date type. No parsing or format check happens here; the
     * value is kept exactly as written.
     */
    public static final StringAttributeDelegate<ReusableMedium, String> EXPIRES = new StringAttributeDelegate<>(new AttributeBuilder<>("expires", String.class)
            .setProperty(new Property<ReusableMedium, String>() {
                public String get(final ReusableMedium instance) {
                    return instance.expires;
                }

                public void set(final ReusableMedium instance, final String value) {
                    instance.expires = value;
                }
            })

            .setPropertyName("expires")
            .setPropertyState(new Property<ReusableMedium, PropertyState>() {
                public PropertyState get(final ReusableMedium instance) {
                    return instance.$expires_state;
                }

                public void set(final ReusableMedium instance, final PropertyState value) {
                    instance.$expires_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * Must stay below every delegate it adds. Static fields initialize in textual order, so
     * referring to them from above would be an illegal forward reference. The type is marked
     * non-cacheable, mutable and not stateless, and its base type is AbstractReusableMedium.
     */
    public static final Type<ReusableMedium> $TYPE = new TypeBuilder<>(ReusableMedium.class, "ReusableMedium")
            .setBaseType(AbstractReusableMedium.class).setCacheable(false)
            .setImmutable(false).setReadOnly(false)
            .setStateless(false).setView(false)
            .setFactory(new Supplier<ReusableMedium>() {
                // Factory for an empty instance. The $proxy field initializer runs during
                // construction, so every instance made here already has its proxy.
                public ReusableMedium get() {
                    return new ReusableMedium();
                }
            })

            .setProxyProvider(new Function<ReusableMedium, EntityProxy<ReusableMedium>>() {
                // Returns the private per-instance proxy, giving the library access to it from
                // outside the class.
                public EntityProxy<ReusableMedium> apply(final ReusableMedium instance) {
                    return instance.$proxy;
                }
            })
            .addAttribute(SERVER_ID)
            .addAttribute(ACTIVE)
            .addAttribute(LINKED_GIFTCARD_ID)
            .addAttribute(EXPIRES)
            .addAttribute(CUSTOMER_ID)
            .addAttribute(ID)
            .addAttribute(IDENTIFIER)
            .addAttribute(JSON_DATA)
            .addAttribute(LINKED_ORDERPOSITION_ID)
            .addAttribute(TYPE)
            .build();

    /**
     * Built once per instance from $TYPE, which class initialization has already completed before
     * any constructor runs. Marked transient, so Java serialization leaves it out.
     */
    private final transient EntityProxy<ReusableMedium> $proxy = new EntityProxy<ReusableMedium>(this, $TYPE);
    /**
     * One PropertyState slot per attribute, all null until the proxy writes them through the
     * delegates' state accessors. Each name must match its delegate's state Property.
     */
    private PropertyState $active_state;
    private PropertyState $customer_id_state;
    private PropertyState $expires_state;
    private PropertyState $id_state;
    private PropertyState $identifier_state;
    private PropertyState $json_data_state;
    private PropertyState $linked_giftcard_id_state;
    private PropertyState $linked_orderposition_id_state;
    private PropertyState $server_id_state;
    private PropertyState $type_state;

    /**
     * Read-only key, so there is only a getter. It returns null until a value has been written
     * into the field through the ID delegate.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    /**
     * Getters and setters go through $proxy rather than the fields, so every read and write passes
     * the proxy, which can update the matching PropertyState. Writing the inherited field directly
     * would skip that.
     */
    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long value) {
        $proxy.set(SERVER_ID, value);
    }

    public String getIdentifier() {
        return $proxy.get(IDENTIFIER);
    }

    public void setIdentifier(String value) {
        $proxy.set(IDENTIFIER, value);
    }

    public Long getCustomer_id() {
        return $proxy.get(CUSTOMER_ID);
    }

    public void setCustomer_id(Long value) {
        $proxy.set(CUSTOMER_ID, value);
    }

    public Long getLinked_orderposition_id() {
        return $proxy.get(LINKED_ORDERPOSITION_ID);
    }

    public void setLinked_orderposition_id(Long value) {
        $proxy.set(LINKED_ORDERPOSITION_ID, value);
    }

    public Long getLinked_giftcard_id() {
        return $proxy.get(LINKED_GIFTCARD_ID);
    }

    public void setLinked_giftcard_id(Long value) {
        $proxy.set(LINKED_GIFTCARD_ID, value);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    /**
     * Unboxes the proxy's Boolean result into the primitive return type.
     */
    public boolean isActive() {
        return $proxy.get(ACTIVE);
    }

    /**
     * The primitive argument is boxed for the proxy, so the null branch of ACTIVE's set is never
     * reached from here.
     */
    public void setActive(boolean value) {
        $proxy.set(ACTIVE, value);
    }

    public String getType() {
        return $proxy.get(TYPE);
    }

    public void setType(String value) {
        $proxy.set(TYPE, value);
    }

    public String getExpires() {
        return $proxy.get(EXPIRES);
    }

    public void setExpires(String value) {
        $proxy.set(EXPIRES, value);
    }

    /**
     * True only for another ReusableMedium whose proxy equals this one's. The result therefore
     * follows EntityProxy's notion of equality, not field comparison written here.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ReusableMedium && ((ReusableMedium) o).$proxy.equals(this.$proxy);
    }

    /**
     * Taken from the same proxy that equals compares, so equal objects give equal hash codes.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form comes entirely from the proxy.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
