/*
 * Maps one database row that ties a BadgeLayout to an Item and carries a JSON text value and a
 * server id, for the requery persistence library. Each static attribute pairs a column with a
 * Property that reads or writes the inherited data field directly, and a second Property for that
 * field's PropertyState. $TYPE gathers these attributes with a factory and a proxy provider. Every
 * public getter and setter goes through the instance's EntityProxy, so reads and writes pass
 * through requery's state tracking instead of touching fields. The static fields must keep this
 * order: $TYPE reads the attributes declared above it, and each new instance's proxy reads $TYPE.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.CascadeAction;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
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

/**
 * Entity class BadgeLayoutItem.
 */
public class BadgeLayoutItem extends AbstractBadgeLayoutItem {

    /** The {@link Long} attribute. */
    public static final NumericAttributeDelegate<BadgeLayoutItem, Long> ID = new NumericAttributeDelegate<BadgeLayoutItem, Long>(
        new AttributeBuilder<BadgeLayoutItem, Long>("id", Long.class)
            .setProperty(new Property<BadgeLayoutItem, Long>() {
                // Raw field access that requery itself uses, bypassing the proxy. The key is
                // flagged generated and read-only below, so the store assigns it and the class
                // offers getId but no setter.
                @Override
                public Long get(BadgeLayoutItem badgeLayoutItem) {
                    return badgeLayoutItem.id;
                }
                @Override
                public void set(BadgeLayoutItem badgeLayoutItem, Long id) {
                     badgeLayoutItem.id = id;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<BadgeLayoutItem, PropertyState>() {
                // Holds the state requery tracks for id in its own field. Every attribute in this
                // class has a matching state slot of this kind.
                @Override
                public PropertyState get(BadgeLayoutItem badgeLayoutItem) {
                    return badgeLayoutItem.$id_state;
                }
                @Override
                public void set(BadgeLayoutItem badgeLayoutItem, PropertyState state) {
                    badgeLayoutItem.$id_state = state;
                }
            })
            .setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /** The {@link Long} attribute. */
    public static final QueryExpression<Long> LAYOUT_ID = new AttributeBuilder<BadgeLayoutItem, Long>("layout", Long.class)
        .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(BadgeLayout.class).setReferencedAttribute(new Supplier<Attribute>() {
                 // The bare foreign-key column "layout" as a query expression. It has no property
                 // accessor and is registered with addExpression, not addAttribute, so queries can
                 // filter on the layout's id without handling a BadgeLayout object. It shares its
                 // column name with LAYOUT below.
                 @Override
                 public Attribute get() {
                     return BadgeLayout.ID;
                 }
             }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).build();

    /** The {@link BadgeLayout} attribute. */
    public static final AttributeDelegate<BadgeLayoutItem, BadgeLayout> LAYOUT = new AttributeDelegate<>(new AttributeBuilder<BadgeLayoutItem, BadgeLayout>("layout", BadgeLayout.class)
        .setProperty(new Property<BadgeLayoutItem, BadgeLayout>() {
            // Object view of the same "layout" column, many-to-one to BadgeLayout. With CASCADE on
            // delete and update, removing or re-keying the referenced layout row removes or
            // re-keys this row as well. CascadeAction.SAVE saves the layout together with this
            // entity.
            @Override
            public BadgeLayout get(BadgeLayoutItem badgeLayoutItem) {
                return badgeLayoutItem.layout;
            }
            @Override
            public void set(BadgeLayoutItem badgeLayoutItem, BadgeLayout layout) {
                 badgeLayoutItem.layout = layout;
            }
        })
        .setPropertyName("layout")
        .setPropertyState(new Property<BadgeLayoutItem, PropertyState>() {
            @Override
            public PropertyState get(BadgeLayoutItem badgeLayoutItem) {
                return badgeLayoutItem.$layout_state;
            }
            @Override
            public void set(BadgeLayoutItem badgeLayoutItem, PropertyState state) {
                badgeLayoutItem.$layout_state = state;
            }
        })
        .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(BadgeLayout.class).setReferencedAttribute(new Supplier<Attribute>() {
                 @Override
                 public Attribute get() {
                     return BadgeLayout.ID;
                 }
             }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_ONE).build());

    /** The {@link Long} attribute. */
    public static final QueryExpression<Long> ITEM_ID = new AttributeBuilder<BadgeLayoutItem, Long>("item", Long.class)
        .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(Item.class).setReferencedAttribute(new Supplier<Attribute>() {
                 // Like LAYOUT_ID, this is the bare "item" column for use in queries. ITEM below
                 // maps the same column to an Item object.
                 @Override
                 public Attribute get() {
                     return Item.ID;
                 }
             }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).build();

    /** The {@link Item} attribute. */
    public static final AttributeDelegate<BadgeLayoutItem, Item> ITEM = new AttributeDelegate<>(new AttributeBuilder<BadgeLayoutItem, Item>("item", Item.class)
        .setProperty(new Property<BadgeLayoutItem, Item>() {
            // Many-to-one to Item with the same cascade rules as LAYOUT: deleting or re-keying the
            // Item row carries over to this row, and saving this entity also saves its item.
            @Override
            public Item get(BadgeLayoutItem badgeLayoutItem) {
                return badgeLayoutItem.item;
            }
            @Override
            public void set(BadgeLayoutItem badgeLayoutItem, Item item) {
                 badgeLayoutItem.item = item;
            }
        })
        .setPropertyName("item")
        .setPropertyState(new Property<BadgeLayoutItem, PropertyState>() {
            @Override
            public PropertyState get(BadgeLayoutItem badgeLayoutItem) {
                return badgeLayoutItem.$item_state;
            }
            @Override
            public void set(BadgeLayoutItem badgeLayoutItem, PropertyState state) {
                badgeLayoutItem.$item_state = state;
            }
        })
        .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(Item.class).setReferencedAttribute(new Supplier<Attribute>() {
                 @Override
                 public Attribute get() {
                     return Item.ID;
                 }
             }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_ONE).build());

    /** The {@link String} attribute. */
    public static final StringAttributeDelegate<BadgeLayoutItem, String> JSON_DATA = new StringAttributeDelegate<BadgeLayoutItem, String>(
            new AttributeBuilder<BadgeLayoutItem, String>("json_data", String.class)
                    .setProperty(new Property<BadgeLayoutItem, String>() {
                        // Kept as an opaque string. The TEXT definition below replaces the default
                        // column type for strings, and nothing in this class parses or checks the
                        // content.
                        @Override
                        public String get(BadgeLayoutItem badgeLayoutItem) {
                            return badgeLayoutItem.json_data;
                        }
                        @Override
                        public void set(BadgeLayoutItem badgeLayoutItem, String jsonData) {
                            badgeLayoutItem.json_data = jsonData;
                        }
                    })
                    .setPropertyName("json_data")
                    .setPropertyState(new Property<BadgeLayoutItem, PropertyState>() {
                        @Override
                        public PropertyState get(BadgeLayoutItem badgeLayoutItem) {
                            return badgeLayoutItem.$json_data_state;
                        }
                        @Override
                        public void set(BadgeLayoutItem badgeLayoutItem, PropertyState state) {
                            badgeLayoutItem.$json_data_state = state;
                        }
                    })
                    .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefinition("TEXT").buildString());

    /** The {@link Long} attribute. */
    public static final NumericAttributeDelegate<BadgeLayoutItem, Long> SERVER_ID = new NumericAttributeDelegate<BadgeLayoutItem, Long>(
        new AttributeBuilder<BadgeLayoutItem, Long>("server_id", Long.class)
            .setProperty(new Property<BadgeLayoutItem, Long>() {
                // A plain nullable number with no key, unique or foreign-key flag, so null and
                // duplicate values are accepted at this level.
                @Override
                public Long get(BadgeLayoutItem badgeLayoutItem) {
                    return badgeLayoutItem.server_id;
                }
                @Override
                public void set(BadgeLayoutItem badgeLayoutItem, Long serverId) {
                     badgeLayoutItem.server_id = serverId;
                }
            })
            .setPropertyName("server_id")
            .setPropertyState(new Property<BadgeLayoutItem, PropertyState>() {
                @Override
                public PropertyState get(BadgeLayoutItem badgeLayoutItem) {
                    return badgeLayoutItem.$server_id_state;
                }
                @Override
                public void set(BadgeLayoutItem badgeLayoutItem, PropertyState state) {
                    badgeLayoutItem.$server_id_state = state;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /** The {@link Type} describing {@link BadgeLayoutItem}. */
    public static final Type<BadgeLayoutItem> $TYPE = new TypeBuilder<>(BadgeLayoutItem.class, "BadgeLayoutItem")
            .setBaseType(AbstractBadgeLayoutItem.class)
        .setCacheable(false).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<BadgeLayoutItem>() {
            // Factory requery calls to create an empty instance, which it then fills through the
            // Property accessors when it reads a row.
            @Override
            public BadgeLayoutItem get() {
                return new BadgeLayoutItem();
            }
        }).setProxyProvider(new Function<BadgeLayoutItem, EntityProxy<BadgeLayoutItem>>() {
            // Hands requery the instance's own proxy, so it can reach the tracked state of any
            // BadgeLayoutItem it holds.
            @Override
            public EntityProxy<BadgeLayoutItem> apply(BadgeLayoutItem badgeLayoutItem) {
                return badgeLayoutItem.$proxy;
            }
        }).addAttribute(ITEM).addAttribute(SERVER_ID).addAttribute(LAYOUT).addAttribute(ID).addAttribute(JSON_DATA).addExpression(ITEM_ID).addExpression(LAYOUT_ID).build();

    /**
     * One state slot per attribute. Only the PropertyState accessors in the attribute definitions
     * above read or write them.
     */
    private PropertyState $id_state;
    private PropertyState $item_state;
    private PropertyState $json_data_state;
    private PropertyState $layout_state;
    private PropertyState $server_id_state;

    /**
     * Built per instance from this and $TYPE, so $TYPE must already exist when the first instance
     * is created. Being transient, it is left out of Java serialization.
     */
    private final transient EntityProxy<BadgeLayoutItem> $proxy = new EntityProxy<BadgeLayoutItem>(this, $TYPE);

    /**
     * Read through the proxy. The attribute is nullable and generated by the store, so a new
     * instance that has not been stored can return null here.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    /**
     * Returns the BadgeLayout object, not its id. Queries that only need the key can use
     * LAYOUT_ID.
     */
    public BadgeLayout getLayout() {
        return $proxy.get(LAYOUT);
    }

    /**
     * Setting through the proxy lets requery record the change, so a later update writes it.
     * Assigning the inherited field directly would skip that tracking.
     */
    public void setLayout(BadgeLayout layout) {
        $proxy.set(LAYOUT, layout);
    }

    public Item getItem() {
        return $proxy.get(ITEM);
    }

    /**
     * Same proxy path as setLayout. Because of CascadeAction.SAVE, the Item passed here is saved
     * along with this entity.
     */
    public void setItem(Item item) {
        $proxy.set(ITEM, item);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    /**
     * Any string, including null, is stored as given. No check is made that it holds valid JSON.
     */
    public void setJson_data(String jsonData) {
        $proxy.set(JSON_DATA, jsonData);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long serverId) {
        $proxy.set(SERVER_ID, serverId);
    }

    /**
     * Both equality and hash code come from the proxy, so the two stay consistent. An object of
     * any other class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof BadgeLayoutItem && ((BadgeLayoutItem) obj).$proxy.equals($proxy);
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
