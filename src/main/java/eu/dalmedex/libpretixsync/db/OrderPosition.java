/*
 * Maps order positions onto a relational table through requery metadata, so that entities can be
 * loaded, changed and saved without hand-written SQL. Each static attribute pairs a column with
 * two Property objects: one reads or writes the inherited value field, and one reads or writes
 * that field's PropertyState. $TYPE gathers these attributes, together with a factory and a proxy
 * lookup, into the entity type. Every getter and setter goes through the per-instance $proxy,
 * which uses the same attribute objects. The Order, Item and CheckIn relations are declared on
 * both sides through mapped attributes, and equality and hashing also come from the proxy.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.CascadeAction;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

/**
 * The value fields read and written below, such as id, order and secret, are not declared here, so
 * they come from AbstractOrderPosition. Application code should go through the accessors rather
 * than touch those fields, because only the proxy path keeps the per-field PropertyState up to
 * date.
 */
public class OrderPosition extends AbstractOrderPosition {

    /**
     * The primary key is generated and read-only, so the database assigns it on insert and it is
     * not written by updates. It is nullable because a position that has not yet been saved has no
     * id.
     */
    public static final NumericAttributeDelegate<OrderPosition, Long> ID =
            new NumericAttributeDelegate<>(new AttributeBuilder<>("id", Long.class)
                    .setProperty(new Property<OrderPosition, Long>() {
                        // Reads the field directly rather than calling getId, because getId itself
                        // goes through $proxy and this attribute, and calling it here would loop
                        // back on itself.
                        @Override
                        public Long get(OrderPosition object) {
                            return object.id;
                        }

                        @Override
                        public void set(OrderPosition object, Long value) {
                            object.id = value;
                        }
                    })
                    .setPropertyName("id")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        // Keeps the load or change state of id apart from its value, so the proxy
                        // can tell, for example, a field that was never fetched from one that was
                        // fetched as null.
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$id_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$id_state = value;
                        }
                    })
                    .setKey(true).setGenerated(true).setReadOnly(true).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildNumeric());

    /**
     * Describes the same order_ref column as ORDER, but typed as the raw Long key. Queries can
     * compare against an order's number with it without loading Order objects. It has no Property,
     * so it cannot be read from or set on an instance, and $TYPE registers it as an expression,
     * not an attribute.
     */
    public static final QueryExpression<Long> ORDER_ID =
            new AttributeBuilder<>("order_ref", Long.class)
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setForeignKey(true)
                    .setReferencedClass(Order.class).setReferencedAttribute(new Supplier<Attribute>() {
                        // The Supplier defers reading Order.ID until the metadata is used. Order
                        // in turn refers back to OrderPosition through POSITIONS, so this makes
                        // the order in which the two classes' static fields initialize harmless.
                        @Override
                        public Attribute get() {
                            return Order.ID;
                        }
                    }).setIndexed(true).setIndexNames("")
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.CASCADE)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setMappedAttribute(new Supplier<Attribute>() {
                        // Names Order.POSITIONS as the other side of this relation, so both ends
                        // describe one foreign key rather than two.
                        @Override
                        public Attribute get() {
                            return Order.POSITIONS;
                        }
                    })
                    .build();
    /**
     * Many positions point to one order through the order_ref column. CASCADE on delete removes a
     * position's row when its order row is deleted, and CASCADE on update follows a change of the
     * order's key. CascadeAction.SAVE makes saving a position also save the Order it references.
     */
    public static final AttributeDelegate<OrderPosition, Order> ORDER =
            new AttributeDelegate<>(new AttributeBuilder<>("order_ref", Order.class)
                    .setProperty(new Property<OrderPosition, Order>() {
                        @Override
                        public Order get(OrderPosition object) {
                            return object.order;
                        }

                        @Override
                        public void set(OrderPosition object, Order value) {
                            object.order = value;
                        }
                    })
                    .setPropertyName("order")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$order_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$order_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setForeignKey(true)
                    .setReferencedClass(Order.class).setReferencedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return Order.ID;
                        }
                    }).setIndexed(true).setIndexNames("")
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.CASCADE)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setCardinality(Cardinality.MANY_TO_ONE)
                    .setMappedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return Order.POSITIONS;
                        }
                    })
                    .build());
    /**
     * Indexed, so queries that filter positions by their secret can use an index instead of
     * scanning the table. The column is not unique, so the database does not stop two rows from
     * sharing a secret.
     */
    public static final StringAttributeDelegate<OrderPosition, String> SECRET =
            new StringAttributeDelegate<>(new AttributeBuilder<>("secret", String.class)
                    .setProperty(new Property<OrderPosition, String>() {
                        @Override
                        public String get(OrderPosition object) {
                            return object.secret;
                        }

                        @Override
                        public void set(OrderPosition object, String value) {
                            object.secret = value;
                        }
                    })
                    .setPropertyName("secret")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$secret_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$secret_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setIndexed(true)
                    .setIndexNames("")
                    .buildString());
    /**
     * A plain nullable text column. Null means no name is stored; the column name and the property
     * name are the same string.
     */
    public static final StringAttributeDelegate<OrderPosition, String> ATTENDEE_NAME =
            new StringAttributeDelegate<>(new AttributeBuilder<>("attendee_name", String.class)
                    .setProperty(new Property<OrderPosition, String>() {
                        @Override
                        public String get(OrderPosition object) {
                            return object.attendee_name;
                        }

                        @Override
                        public void set(OrderPosition object, String value) {
                            object.attendee_name = value;
                        }
                    })
                    .setPropertyName("attendee_name")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$attendee_name_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$attendee_name_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildString());
    /**
     * A plain nullable text column with no index, so a filter on it scans the table.
     */
    public static final StringAttributeDelegate<OrderPosition, String> ATTENDEE_EMAIL =
            new StringAttributeDelegate<>(new AttributeBuilder<>("attendee_email", String.class)
                    .setProperty(new Property<OrderPosition, String>() {
                        @Override
                        public String get(OrderPosition object) {
                            return object.attendee_email;
                        }

                        @Override
                        public void set(OrderPosition object, String value) {
                            object.attendee_email = value;
                        }
                    })
                    .setPropertyName("attendee_email")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$attendee_email_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$attendee_email_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildString());
    /**
     * The raw Long view of the item column, for queries on the key alone. Unlike ORDER_ID, it is
     * not indexed.
     */
    public static final QueryExpression<Long> ITEM_ID =
            new AttributeBuilder<>("item", Long.class)
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setForeignKey(true)
                    .setReferencedClass(Item.class).setReferencedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return Item.ID;
                        }
                    })
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.SET_NULL)
                    .setCascadeAction(CascadeAction.SAVE)
                    .build();
    /**
     * Many positions refer to one Item. Deleting the item row deletes its positions, while a
     * change of the item's key sets this column to null instead of following the new key. Saving a
     * position also saves the referenced Item.
     */
    public static final AttributeDelegate<OrderPosition, Item> ITEM =
            new AttributeDelegate<>(new AttributeBuilder<>("item", Item.class)
                    .setProperty(new Property<OrderPosition, Item>() {
                        @Override
                        public Item get(OrderPosition object) {
                            return object.item;
                        }

                        @Override
                        public void set(OrderPosition object, Item value) {
                            object.item = value;
                        }
                    })
                    .setPropertyName("item")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$item_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$item_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setForeignKey(true)
                    .setReferencedClass(Item.class).setReferencedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return Item.ID;
                        }
                    })
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.SET_NULL)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setCardinality(Cardinality.MANY_TO_ONE)
                    .build());
    /**
     * setDefinition("TEXT") declares the column as TEXT instead of the default string column type.
     * The value is kept as an opaque string, and nothing here parses or checks it.
     */
    public static final StringAttributeDelegate<OrderPosition, String> JSON_DATA =
            new StringAttributeDelegate<>(new AttributeBuilder<>("json_data", String.class)
                    .setProperty(new Property<OrderPosition, String>() {
                        @Override
                        public String get(OrderPosition object) {
                            return object.json_data;
                        }

                        @Override
                        public void set(OrderPosition object, String value) {
                            object.json_data = value;
                        }
                    })
                    .setPropertyName("json_data")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$json_data_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$json_data_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false).setDefinition("TEXT")
                    .buildString());
    /**
     * Has no column in this table. The list is filled from CheckIn rows whose CheckIn.POSITION
     * points here. Because it is read-only it is not written as a column, while CascadeAction.SAVE
     * still saves the listed check-ins when the position is saved.
     */
    public static final Attribute<OrderPosition, List<CheckIn>> CHECKINS =
            new ListAttributeBuilder<>("checkins", List.class, CheckIn.class)
                    .setProperty(new Property<OrderPosition, List<CheckIn>>() {
                        @Override
                        public List<CheckIn> get(OrderPosition object) {
                            return object.checkins;
                        }

                        // The Property still offers a setter so requery can place the loaded list
                        // on the entity, even though the class exposes no public setter for it.
                        @Override
                        public void set(OrderPosition object, List<CheckIn> value) {
                            object.checkins = value;
                        }
                    })
                    .setPropertyName("checkins")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$checkins_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$checkins_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(true).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setCardinality(Cardinality.ONE_TO_MANY)
                    .setMappedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return CheckIn.POSITION;
                        }
                    })
                    .build();
    /**
     * A plain number with no foreign-key constraint, so the database does not check that it
     * matches any existing row.
     */
    public static final NumericAttributeDelegate<OrderPosition, Long> VARIATION_ID =
            new NumericAttributeDelegate<>(new AttributeBuilder<>("variation_id", Long.class)
                    .setProperty(new Property<OrderPosition, Long>() {
                        @Override
                        public Long get(OrderPosition object) {
                            return object.variation_id;
                        }

                        @Override
                        public void set(OrderPosition object, Long value) {
                            object.variation_id = value;
                        }
                    })
                    .setPropertyName("variation_id")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$variation_id_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$variation_id_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildNumeric());
    /**
     * Like variation_id, a bare nullable Long with no referenced class and no index.
     */
    public static final NumericAttributeDelegate<OrderPosition, Long> SUBEVENT_ID =
            new NumericAttributeDelegate<>(new AttributeBuilder<>("subevent_id", Long.class)
                    .setProperty(new Property<OrderPosition, Long>() {
                        @Override
                        public Long get(OrderPosition object) {
                            return object.subevent_id;
                        }

                        @Override
                        public void set(OrderPosition object, Long value) {
                            object.subevent_id = value;
                        }
                    })
                    .setPropertyName("subevent_id")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$subevent_id_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$subevent_id_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildNumeric());
    /**
     * Separate from the generated local key id. This value is set by the caller, not assigned on
     * insert, and nothing here makes it unique.
     */
    public static final NumericAttributeDelegate<OrderPosition, Long> SERVER_ID =
            new NumericAttributeDelegate<>(new AttributeBuilder<>("server_id", Long.class)
                    .setProperty(new Property<OrderPosition, Long>() {
                        @Override
                        public Long get(OrderPosition object) {
                            return object.server_id;
                        }

                        @Override
                        public void set(OrderPosition object, Long value) {
                            object.server_id = value;
                        }
                    })
                    .setPropertyName("server_id")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$server_id_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$server_id_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildNumeric());
    /**
     * A plain nullable Long column with no uniqueness or index. Only its name ties it to anything
     * else.
     */
    public static final NumericAttributeDelegate<OrderPosition, Long> POSITIONID =
            new NumericAttributeDelegate<>(new AttributeBuilder<>("positionid", Long.class)
                    .setProperty(new Property<OrderPosition, Long>() {
                        @Override
                        public Long get(OrderPosition object) {
                            return object.positionid;
                        }

                        @Override
                        public void set(OrderPosition object, Long value) {
                            object.positionid = value;
                        }
                    })
                    .setPropertyName("positionid")
                    .setPropertyState(new Property<OrderPosition, PropertyState>() {
                        @Override
                        public PropertyState get(OrderPosition object) {
                            return object.$positionid_state;
                        }

                        @Override
                        public void set(OrderPosition object, PropertyState value) {
                            object.$positionid_state = value;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false)
                    .setNullable(true).setUnique(false)
                    .buildNumeric());
    /**
     * Must stay below every attribute it adds, because static fields initialize top to bottom. An
     * attribute declared after this point would still be null when it is added. Cacheable false
     * keeps instances of this type out of requery's entity cache.
     */
    public static final Type<OrderPosition> $TYPE =
            new TypeBuilder<>(OrderPosition.class, "OrderPosition")
                    .setBaseType(AbstractOrderPosition.class).setCacheable(false)
                    .setImmutable(false).setReadOnly(false).setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<OrderPosition>() {
                        // Used to create empty instances into which loaded rows are copied. This
                        // needs the constructor to stay public and take no arguments.
                        @Override
                        public OrderPosition get() {
                            return new OrderPosition();
                        }
                    })
                    .setProxyProvider(new Function<OrderPosition, EntityProxy<OrderPosition>>() {
                        // Gives requery the per-instance proxy that holds the attribute states,
                        // without going through reflection.
                        @Override
                        public EntityProxy<OrderPosition> apply(OrderPosition entity) {
                            return entity.$proxy;
                        }
                    })
                    .addAttribute(ORDER)
                    .addAttribute(ATTENDEE_EMAIL)
                    .addAttribute(ITEM)
                    .addAttribute(SERVER_ID)
                    .addAttribute(CHECKINS)
                    .addAttribute(VARIATION_ID)
                    .addAttribute(SUBEVENT_ID)
                    .addAttribute(ATTENDEE_NAME)
                    .addAttribute(ID)
                    .addAttribute(JSON_DATA)
                    .addAttribute(SECRET)
                    .addAttribute(POSITIONID)
                    .addExpression(ORDER_ID)
                    .addExpression(ITEM_ID)
                    .build();
    /**
     * Whether each value has been loaded or changed; the Property objects above keep them.
     */
    private PropertyState $secret_state;
    /**
     * Each of these starts as null on a new instance, and the proxy fills it in as the matching
     * value is loaded or set.
     */
    private PropertyState $attendee_name_state;
    private PropertyState $attendee_email_state;
    private PropertyState $json_data_state;
    private PropertyState $checkins_state;
    private PropertyState $variation_id_state;
    private PropertyState $subevent_id_state;
    private PropertyState $server_id_state;
    private PropertyState $id_state;
    private PropertyState $positionid_state;
    /**
     * Tracks the Order reference itself. The raw key has no state field of its own, because
     * ORDER_ID is only an expression.
     */
    private PropertyState $order_state;
    private PropertyState $item_state;
    /**
     * Transient, so Java serialization skips the proxy. It is built per instance after $TYPE,
     * which static initialization has already set, so the proxy always sees the finished type.
     */
    private final transient EntityProxy<OrderPosition> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * The table column `id`.
     */
    public Long getId() {
        // Returns null until the entity has been inserted and the generated key has been read
        // back.
        return $proxy.get(ID);
    }

    /**
     * The table column `order_ref`.
     */
    public Order getOrder() {
        // Returns the Order entity, not its key. Use ORDER_ID in queries when only the number is
        // needed.
        return $proxy.get(ORDER);
    }

    /**
     * The table column `order_ref`.
     */
    public void setOrder(Order value) {
        // Goes through the proxy, which records the attribute as changed so that the next update
        // writes order_ref. Assigning the field directly would skip that.
        $proxy.set(ORDER, value);
    }

    /**
     * The table column `secret`.
     */
    public String getSecret() {
        // May return null, because the column is nullable.
        return $proxy.get(SECRET);
    }

    /**
     * The table column `secret`.
     */
    public void setSecret(String value) {
        // Marks the secret as changed. Uniqueness against other positions is not enforced by this
        // mapping.
        $proxy.set(SECRET, value);
    }

    /**
     * The table column `attendee_name`.
     */
    public String getAttendee_name() {
        return $proxy.get(ATTENDEE_NAME);
    }

    /**
     * The table column `attendee_name`.
     */
    public void setAttendee_name(String value) {
        $proxy.set(ATTENDEE_NAME, value);
    }

    /**
     * The table column `attendee_email`.
     */
    public String getAttendee_email() {
        return $proxy.get(ATTENDEE_EMAIL);
    }

    /**
     * The table column `attendee_email`.
     */
    public void setAttendee_email(String value) {
        $proxy.set(ATTENDEE_EMAIL, value);
    }

    /**
     * The table column `item`.
     */
    public Item getItem() {
        // Returns the referenced Item entity, or null if the column is null, for example after the
        // item's key changed and SET_NULL applied.
        return $proxy.get(ITEM);
    }

    /**
     * The table column `item`.
     */
    public void setItem(Item value) {
        // Saving this position afterwards also saves the given Item, because of
        // CascadeAction.SAVE.
        $proxy.set(ITEM, value);
    }

    /**
     * The table column `json_data`.
     */
    public String getJson_data() {
        // Returns the stored string as is; callers parse it themselves.
        return $proxy.get(JSON_DATA);
    }

    /**
     * The table column `json_data`.
     */
    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    /**
     * The check-ins referencing this position.
     */
    public List<CheckIn> getCheckins() {
        // There is no matching setter, because the relation is owned by CheckIn. To add a
        // check-in, set its position and save it.
        return $proxy.get(CHECKINS);
    }

    /**
     * The table column `variation_id`.
     */
    public Long getVariation_id() {
        return $proxy.get(VARIATION_ID);
    }

    /**
     * The table column `variation_id`.
     */
    public void setVariation_id(Long value) {
        $proxy.set(VARIATION_ID, value);
    }

    /**
     * The table column `subevent_id`.
     */
    public Long getSubevent_id() {
        return $proxy.get(SUBEVENT_ID);
    }

    /**
     * The table column `subevent_id`.
     */
    public void setSubevent_id(Long value) {
        $proxy.set(SUBEVENT_ID, value);
    }

    /**
     * The table column `server_id`.
     */
    public Long getServer_id() {
        // Distinct from getId: this is the caller-supplied number, while getId is the local
        // generated key.
        return $proxy.get(SERVER_ID);
    }

    /**
     * The table column `server_id`.
     */
    public void setServer_id(Long value) {
        // Marks server_id as changed for the next update.
        $proxy.set(SERVER_ID, value);
    }

    /**
     * The table column `positionid`.
     */
    public Long getPositionid() {
        return $proxy.get(POSITIONID);
    }

    /**
     * The table column `positionid`. The value goes through the proxy so it is written on the next
     * update.
     */
    public void setPositionid(Long value) {
        $proxy.set(POSITIONID, value);
    }

    @Override
    public boolean equals(Object o) {
        // A null or an object of another class gives false through instanceof. Otherwise the
        // result depends only on the two proxies.
        return o instanceof OrderPosition && ((OrderPosition) o).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Uses the same proxy as equals, so positions that are equal also produce equal hash
        // codes.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // Delegates to the proxy, so the text comes from the entity's attribute state rather than
        // from fields listed here.
        return $proxy.toString();
    }
}
