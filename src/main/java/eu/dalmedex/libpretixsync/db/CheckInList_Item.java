/*
 * Maps one row of a join table linking a check-in list to an item for the requery ORM. It has two
 * Long attributes, and both are composite-key parts and foreign keys with CASCADE on delete and
 * update. Each attribute descriptor reads and writes an inherited field and a per-attribute
 * PropertyState slot directly. $TYPE registers both attributes, a factory and the proxy lookup.
 * Public accessors, equality, hashing and text all go through the instance's EntityProxy, so
 * requery can track what was loaded or changed.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class CheckInList_Item extends AbstractCheckInList_Item {

    /**
     * Part of the composite key, yet marked nullable. The Property below touches the inherited
     * field directly, bypassing the proxy. The referenced attribute comes from a Supplier, so
     * CheckInList.ID is only read when requery calls it, not while this class initialises.
     */
    public static final NumericAttributeDelegate<CheckInList_Item, Long>
            CHECK_IN_LIST_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckInList_Item, Long>
            ("CheckInListId", Long.class).setProperty(new Property<CheckInList_Item, Long>() {
        @Override
        public Long get(CheckInList_Item instance) {
            return instance.CheckInListId;
        }

        @Override
        public void set(CheckInList_Item instance, Long value) {
            instance.CheckInListId = value;
        }
    }).setPropertyName("CheckInListId")
            .setPropertyState(new Property<CheckInList_Item, PropertyState>() {
                @Override
                public PropertyState get(CheckInList_Item instance) {
                    return instance.$CheckInListId_state;
                }

                @Override
                public void set(CheckInList_Item instance, PropertyState value) {
                    instance.$CheckInListId_state = value;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false)
            .setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(CheckInList.class).setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return CheckInList.ID;
                }
            }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).buildNumeric());

    /**
     * Mirrors CHECK_IN_LIST_ID, but points at Item.ID, so deleting or re-keying an Item cascades
     * into these rows.
     */
    public static final NumericAttributeDelegate<CheckInList_Item, Long>
            ITEM_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckInList_Item, Long>
            ("ItemId", Long.class).setProperty(new Property<CheckInList_Item, Long>() {
        @Override
        public Long get(CheckInList_Item instance) {
            return instance.ItemId;
        }

        @Override
        public void set(CheckInList_Item instance, Long value) {
            instance.ItemId = value;
        }
    }).setPropertyName("ItemId")
            .setPropertyState(new Property<CheckInList_Item, PropertyState>() {
                @Override
                public PropertyState get(CheckInList_Item instance) {
                    return instance.$ItemId_state;
                }

                @Override
                public void set(CheckInList_Item instance, PropertyState value) {
                    instance.$ItemId_state = value;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false)
            .setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(Item.class).setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return Item.ID;
                }
            }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).buildNumeric());

    /**
     * Must stay below both attribute fields, because static initialisers run in textual order and
     * addAttribute would otherwise receive null. The factory builds empty instances, and the proxy
     * provider hands back each instance's own proxy.
     */
    public static final Type<CheckInList_Item> $TYPE = new TypeBuilder<>(CheckInList_Item.class, "CheckInList_Item").setBaseType(AbstractCheckInList_Item.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<CheckInList_Item>() {
        @Override
        public CheckInList_Item get() {
            return new CheckInList_Item();
        }
    }).setProxyProvider(new Function<CheckInList_Item, EntityProxy<CheckInList_Item>>() {
        @Override
        public EntityProxy<CheckInList_Item> apply(CheckInList_Item instance) {
            return instance.$proxy;
        }
    }).addAttribute(CHECK_IN_LIST_ID).addAttribute(ITEM_ID).build();

    private PropertyState $CheckInListId_state;
    private PropertyState $ItemId_state;
    /**
     * Built per instance from $TYPE, which is already set because static fields initialise first.
     * Transient keeps it out of Java serialisation.
     */
    private final transient EntityProxy<CheckInList_Item> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * @return value of the CheckInListId property.
     */
    public Long getCheckInListId() {
        // Reads through the proxy rather than the field, so the attribute's tracked state is
        // consulted.
        return $proxy.get(CHECK_IN_LIST_ID);
    }

    /**
     * Sets the CheckInListId value.
     *
     * @param checkInListId value to set
     */
    public void setCheckInListId(Long checkInListId) {
        // Writing through the proxy lets it mark the attribute as modified for the next update.
        $proxy.set(CHECK_IN_LIST_ID, checkInListId);
    }

    /**
     * @return value of the ItemId property.
     */
    public Long getItemId() {
        return $proxy.get(ITEM_ID);
    }

    /**
     * Sets the ItemId value.
     *
     * @param itemId value to set
     */
    public void setItemId(Long itemId) {
        $proxy.set(ITEM_ID, itemId);
    }

    @Override
    public boolean equals(Object obj) {
        // Two rows are equal when their proxies are equal, so identity follows requery's view of
        // the entity rather than object identity.
        return obj instanceof CheckInList_Item && ((CheckInList_Item) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the same proxy as equals, keeping both consistent for hashed collections.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
