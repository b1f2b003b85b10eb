/*
 * Maps a cashier to a database table with requery: each static attribute ties one column to the
 * inherited field and its PropertyState slot, and $TYPE registers all seven with a factory and a
 * proxy provider. Public accessors never touch the fields directly; they go through the
 * per-instance EntityProxy, which records load and modification state per column so the store
 * knows what to write. Besides a database-generated id, a cashier has an active flag whose column
 * default is 0, a server id, a user id, a name, a PIN and a json_data string stored as TEXT.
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

public class Cashier extends AbstractCashier {
    /**
     * Primary key: generated by the database on insert and read-only, so only getId exists and no
     * setter.
     */
    public final static NumericAttributeDelegate<Cashier, Long> ID = new NumericAttributeDelegate<>(new AttributeBuilder<Cashier, Long>("id", Long.class).setProperty(new Property<Cashier, Long>() {
        public Long get(Cashier object) {
            return object.id;
        }

        public void set(Cashier object, Long value) {
            object.id = value;
        }
    }).setPropertyName("id").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$id_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$id_state = value;
        }
    }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /**
     * Non-nullable boolean column with schema default 0; it uses a BooleanProperty so requery can
     * read and write the field through getBoolean and setBoolean without boxing.
     */
    public final static AttributeDelegate<Cashier, Boolean> ACTIVE = new AttributeDelegate<>(new AttributeBuilder<Cashier, Boolean>("active", boolean.class).setProperty(new BooleanProperty<Cashier>() {
        public Boolean get(Cashier object) {
            return object.active;
        }

        public void set(Cashier object, Boolean value) {
            // A null value is skipped and the field keeps its current value, since the attribute's
            // type is the primitive boolean.
            if (value != null) {
                object.active = value;
            }
        }

        // Unboxed fast path used alongside the boxed get/set above; both read and write the same
        // field.
        public boolean getBoolean(Cashier object) {
            return object.active;
        }

        public void setBoolean(Cashier object, boolean value) {
            object.active = value;
        }
    }).setPropertyName("active").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$active_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$active_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).setDefaultValue("0").build());

    /**
     * Nullable string column with an explicit TEXT definition, so its SQL type comes from this
     * string rather than requery's default mapping for String.
     */
    public final static StringAttributeDelegate<Cashier, String> JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<Cashier, String>("json_data", String.class).setProperty(new Property<Cashier, String>() {
        public String get(Cashier object) {
            return object.json_data;
        }

        public void set(Cashier object, String value) {
            object.json_data = value;
        }
    }).setPropertyName("json_data").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$json_data_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$json_data_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT").buildString());

    /**
     * Nullable and not unique: nothing at this level stops two cashiers sharing a PIN or a cashier
     * having none.
     */
    public final static StringAttributeDelegate<Cashier, String> PIN = new StringAttributeDelegate<>(new AttributeBuilder<Cashier, String>("pin", String.class).setProperty(new Property<Cashier, String>() {
        public String get(Cashier object) {
            return object.pin;
        }

        public void set(Cashier object, String value) {
            object.pin = value;
        }
    }).setPropertyName("pin").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$pin_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$pin_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * Nullable numeric column kept apart from ID: ID is assigned by the database and read-only,
     * while this one is freely writable through setServer_id.
     */
    public final static NumericAttributeDelegate<Cashier, Long> SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<Cashier, Long>("server_id", Long.class).setProperty(new Property<Cashier, Long>() {
        public Long get(Cashier object) {
            return object.server_id;
        }

        public void set(Cashier object, Long value) {
            object.server_id = value;
        }
    }).setPropertyName("server_id").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$server_id_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$server_id_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /**
     * Like PIN and NAME, a plain nullable, non-unique string with no index requested.
     */
    public final static StringAttributeDelegate<Cashier, String> USERID = new StringAttributeDelegate<>(new AttributeBuilder<Cashier, String>("userid", String.class).setProperty(new Property<Cashier, String>() {
        public String get(Cashier object) {
            return object.userid;
        }

        public void set(Cashier object, String value) {
            object.userid = value;
        }
    }).setPropertyName("userid").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$userid_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$userid_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    public final static StringAttributeDelegate<Cashier, String> NAME = new StringAttributeDelegate<>(new AttributeBuilder<Cashier, String>("name", String.class).setProperty(new Property<Cashier, String>() {
        public String get(Cashier object) {
            return object.name;
        }

        public void set(Cashier object, String value) {
            object.name = value;
        }
    }).setPropertyName("name").setPropertyState(new Property<Cashier, PropertyState>() {
        public PropertyState get(Cashier object) {
            return object.$name_state;
        }

        public void set(Cashier object, PropertyState value) {
            object.$name_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString());

    /**
     * Must stay below all seven attribute fields: static initializers run in text order, and any
     * attribute declared after it would still be null when addAttribute runs.
     */
    public static final Type<Cashier> $TYPE =
            new TypeBuilder<>(Cashier.class, "Cashier").setBaseType(AbstractCashier.class).setCacheable(false).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<Cashier>() {
        @Override
        public Cashier get() {
            // Factory the store calls to create empty Cashier instances when it turns query rows
            // into entities.
            return new Cashier();
        }
    }).setProxyProvider(new Function<Cashier, EntityProxy<Cashier>>() {
        @Override
        public EntityProxy<Cashier> apply(Cashier entity) {
            return entity.$proxy;
        }
    }).addAttribute(ACTIVE).addAttribute(PIN).addAttribute(SERVER_ID).addAttribute(USERID).addAttribute(ID).addAttribute(JSON_DATA).addAttribute(NAME).build();
    /**
     * Transient, so Java serialization skips it; each instance gets its own proxy bound to $TYPE,
     * and every accessor below reads or writes through it.
     */
    private final transient EntityProxy<Cashier> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * Seven state slots, one per attribute, touched only via the setPropertyState callbacks.
     */
    private PropertyState $active_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $name_state;
    private PropertyState $pin_state;
    private PropertyState $server_id_state;
    private PropertyState $userid_state;

    /**
     * No setter exists because ID is read-only and generated; the value comes from the database
     * after insert.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public boolean isActive() {
        return $proxy.get(ACTIVE);
    }

    /**
     * Boxes the primitive and passes it through the proxy, so the change is recorded against
     * ACTIVE rather than written straight to the field.
     */
    public void setActive(boolean active) {
        $proxy.set(ACTIVE, active);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Stores the string as given; no parsing or validation of its content happens here.
     */
    public void setJson_data(String json_data) {
        $proxy.set(JSON_DATA, json_data);
    }

    public String getPin() {
        return $proxy.get(PIN);
    }

    public void setPin(String pin) {
        // Stored exactly as passed, with no transformation or format check in this class.
        $proxy.set(PIN, pin);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long server_id) {
        $proxy.set(SERVER_ID, server_id);
    }

    public String getUserid() {
        return $proxy.get(USERID);
    }

    public void setUserid(String userid) {
        $proxy.set(USERID, userid);
    }

    /**
     * Overrides a getName declared in a supertype, so callers holding that supertype also read the
     * name through the proxy.
     */
    @Override
    public String getName() {
        return $proxy.get(NAME);
    }

    public void setName(String name) {
        $proxy.set(NAME, name);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality, hashCode and toString delegate to the proxy, so the three stay consistent; an
        // object of another class never equals a Cashier.
        return obj instanceof Cashier && ((Cashier) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
