/*
 * Maps a check-in list to a database row for requery. Its columns are static attributes, and every
 * getter and setter goes through a per-instance EntityProxy that tracks each field's
 * PropertyState. Each attribute pairs a Property over the inherited field with a Property over its
 * state field. $TYPE registers them together with a factory and a proxy provider, so requery can
 * build instances and reach their proxies. The items attribute is a read-only many-to-many
 * relation to Item with CheckInList_Item as its referenced class, exposed only through getItems.
 * The flags all_items and include_pending are primitive, non-nullable booleans with unboxed
 * accessors.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.CascadeAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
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

import java.util.List;

/**
 * Concrete entity over AbstractCheckInList; id and items get no Java setter because both
 * attributes are read-only.
 */
public class CheckInList extends AbstractCheckInList {

    /**
     * Generated primary key, assigned by the database on insert; being read-only, it has no setter
     * here.
     */
    public static final NumericAttributeDelegate<CheckInList, Long>
            ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckInList, Long>("id", Long.class)
            .setProperty(new Property<CheckInList, Long>() {
                @Override
                public Long get(CheckInList entity) {
                    return entity.id;
                }

                @Override
                public void set(CheckInList entity, Long value) {
                    entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$id_state = value;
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
     * Many-to-many list of Item entities. ListAttributeBuilder lets the property hold a List while
     * Item is given as the element type. It is read-only with CascadeAction.NONE, so saving a
     * CheckInList does not cascade a save to the items. It is a bare Attribute rather than a
     * delegate, so it offers no typed query operators.
     */
    public static final Attribute<CheckInList, List<Item>>
            ITEMS = new ListAttributeBuilder<CheckInList, List<Item>, Item>("items", List.class, Item.class)
            .setProperty(new Property<CheckInList, List<Item>>() {
                @Override
                public List<Item> get(CheckInList entity) {
                    return entity.items;
                }

                @Override
                public void set(CheckInList entity, List<Item> value) {
                    entity.items = value;
                }
            })
            .setPropertyName("items")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$items_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$items_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setCascadeAction(CascadeAction.NONE)
            .setCardinality(Cardinality.MANY_TO_MANY)
            .setReferencedClass(CheckInList_Item.class)
            .build();


    /**
     * Nullable json_data column, declared as TEXT instead of the default string column type.
     */
    public static final StringAttributeDelegate<CheckInList, String>
            JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<CheckInList, String>("json_data", String.class)
            .setProperty(new Property<CheckInList, String>() {
                @Override
                public String get(CheckInList entity) {
                    return entity.json_data;
                }

                @Override
                public void set(CheckInList entity, String value) {
                    entity.json_data = value;
                }
            })
            .setPropertyName("json_data")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$json_data_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$json_data_state = value;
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
     * Nullable name column; the string delegate adds string operators such as like for queries.
     */
    public static final StringAttributeDelegate<CheckInList, String>
            NAME = new StringAttributeDelegate<>(new AttributeBuilder<CheckInList, String>("name", String.class)
            .setProperty(new Property<CheckInList, String>() {
                @Override
                public String get(CheckInList entity) {
                    return entity.name;
                }

                @Override
                public void set(CheckInList entity, String value) {
                    entity.name = value;
                }
            })
            .setPropertyName("name")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$name_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString());

    /**
     * Nullable event_slug column, held as a plain string with no relation to another entity.
     * Filtering lists by event is therefore a string comparison on this column.
     */
    public static final StringAttributeDelegate<CheckInList, String>
            EVENT_SLUG = new StringAttributeDelegate<>(new AttributeBuilder<CheckInList, String>("event_slug", String.class)
            .setProperty(new Property<CheckInList, String>() {
                @Override
                public String get(CheckInList entity) {
                    return entity.event_slug;
                }

                @Override
                public void set(CheckInList entity, String value) {
                    entity.event_slug = value;
                }
            })
            .setPropertyName("event_slug")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$event_slug_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$event_slug_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString());

    /**
     * Nullable subevent_id held as a plain Long with no foreign-key behavior, so lists without a
     * value can be stored.
     */
    public static final NumericAttributeDelegate<CheckInList, Long>
            SUBEVENT_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckInList, Long>("subevent_id", Long.class)
            .setProperty(new Property<CheckInList, Long>() {
                @Override
                public Long get(CheckInList entity) {
                    return entity.subevent_id;
                }

                @Override
                public void set(CheckInList entity, Long value) {
                    entity.subevent_id = value;
                }
            })
            .setPropertyName("subevent_id")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$subevent_id_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$subevent_id_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric());


    /**
     * Non-nullable flag declared with Boolean.TYPE, the primitive boolean class. The
     * BooleanProperty below serves both boxed get/set and unboxed getBoolean/setBoolean, so
     * requery can read and write the flag without boxing.
     */
    public static final AttributeDelegate<CheckInList, Boolean>
            ALL_ITEMS = new AttributeDelegate<>(new AttributeBuilder<CheckInList, Boolean>("all_items", Boolean.TYPE)
            .setProperty(new BooleanProperty<CheckInList>()
            {
                @Override
                public Boolean get(CheckInList entity) {
                    return entity.all_items;
                }

                @Override
                public void set(CheckInList entity, Boolean value) {
                    entity.all_items = value;
                }

                // The unboxed accessors read and write the same field as get/set above, so both
                // paths always agree.
                @Override
                public boolean getBoolean(CheckInList entity) {
                    return entity.all_items;
                }

                @Override
                public void setBoolean(CheckInList entity, boolean value) {
                    entity.all_items = value;
                }
            })
            .setPropertyName("all_items")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$all_items_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$all_items_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build());

    /**
     * Second primitive flag, built the same way as ALL_ITEMS: non-nullable, Boolean.TYPE, with
     * boxed and unboxed accessors over include_pending.
     */
    public static final AttributeDelegate<CheckInList, Boolean>
            INCLUDE_PENDING = new AttributeDelegate<>(new AttributeBuilder<CheckInList, Boolean>("include_pending", Boolean.TYPE)
            .setProperty(new BooleanProperty<CheckInList>()
            {
                @Override
                public Boolean get(CheckInList entity) {
                    return entity.include_pending;
                }

                @Override
                public void set(CheckInList entity, Boolean value) {
                    entity.include_pending = value;
                }

                @Override
                public boolean getBoolean(CheckInList entity) {
                    return entity.include_pending;
                }

                @Override
                public void setBoolean(CheckInList entity, boolean value) {
                    entity.include_pending = value;
                }
            })
            .setPropertyName("include_pending")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$include_pending_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$include_pending_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build());

    /**
     * Nullable server_id held as a plain Long; unlike CheckIn's server_id, it is not marked
     * indexed.
     */
    public static final NumericAttributeDelegate<CheckInList, Long>
            SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckInList, Long>("server_id", Long.class)
            .setProperty(new Property<CheckInList, Long>() {
                @Override
                public Long get(CheckInList entity) {
                    return entity.server_id;
                }

                @Override
                public void set(CheckInList entity, Long value) {
                    entity.server_id = value;
                }
            })
            .setPropertyName("server_id")
            .setPropertyState(new Property<CheckInList, PropertyState>() {
                @Override
                public PropertyState get(CheckInList entity) {
                    return entity.$server_id_state;
                }

                @Override
                public void set(CheckInList entity, PropertyState value) {
                    entity.$server_id_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric());

    /**
     * The backing type for this entity. Provides access to all the meta attributes defined for the type.
     */
    public static final Type<CheckInList> $TYPE = new TypeBuilder<>(CheckInList.class, "CheckInList")
            .setBaseType(AbstractCheckInList.class)
            .setCacheable(false)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<CheckInList>() {
                // requery calls this factory to obtain an empty instance before filling it from a
                // row; the new instance builds its own proxy in its field initializer.
                @Override
                public CheckInList get() {
                    return new CheckInList();
                }
            })
            .setProxyProvider(new Function<CheckInList, EntityProxy<CheckInList>>() {
                // Returns the instance's own proxy, through which requery reads and records that
                // entity's field state.
                @Override
                public EntityProxy<CheckInList> apply(CheckInList entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute(SERVER_ID)
            .addAttribute(SUBEVENT_ID)
            .addAttribute(EVENT_SLUG)
            .addAttribute(ALL_ITEMS)
            .addAttribute(ID)
            .addAttribute(ITEMS)
            .addAttribute(JSON_DATA)
            .addAttribute(INCLUDE_PENDING)
            .addAttribute(NAME)
            .build();

    /**
     * One PropertyState per attribute, reached only through the setPropertyState accessors above.
     * ITEMS has one too, even though it is read-only.
     */
    private PropertyState $all_items_state;
    private PropertyState $event_slug_state;
    private PropertyState $id_state;
    private PropertyState $include_pending_state;
    private PropertyState $items_state;
    private PropertyState $json_data_state;
    private PropertyState $name_state;
    private PropertyState $server_id_state;
    private PropertyState $subevent_id_state;
    /**
     * Bound to $TYPE, which static initialization assigns before any constructor runs, so each
     * proxy receives a built type. The transient modifier keeps it out of Java serialization.
     */
    private final transient EntityProxy<CheckInList> $proxy = new EntityProxy<CheckInList>(this, CheckInList.$TYPE);

    /**
     * Returns the generated key through the proxy; there is no setter because ID is read-only.
     */
    public Long getId()
    {
        return $proxy.get(ID);
    }

    /**
     * Returns the related items through the proxy; with ITEMS read-only there is no setter, so the
     * list is changed only through its elements' own persistence.
     */
    public List<Item> getItems()
    {
        return $proxy.get(ITEMS);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    public String getName() {
        return $proxy.get(NAME);
    }

    public void setName(String value) {
        $proxy.set(NAME, value);
    }

    public String getEvent_slug() {
        return $proxy.get(EVENT_SLUG);
    }

    public void setEvent_slug(String value) {
        $proxy.set(EVENT_SLUG, value);
    }

    public Long getSubevent_id() {
        return $proxy.get(SUBEVENT_ID);
    }

    public void setSubevent_id(Long value) {
        $proxy.set(SUBEVENT_ID, value);
    }

    /**
     * The proxy returns a boxed Boolean, which Java unboxes to the primitive return value.
     */
    public boolean isAll_items() {
        return $proxy.get(ALL_ITEMS);
    }

    /**
     * The primitive argument is autoboxed for the proxy's set, which records the change in
     * $all_items_state for the next save.
     */
    public void setAll_items(boolean value) {
        $proxy.set(ALL_ITEMS, value);
    }

    /**
     * Same boxed-to-primitive path as isAll_items, reading include_pending.
     */
    public boolean isInclude_pending() {
        return $proxy.get(INCLUDE_PENDING);
    }

    public void setInclude_pending(boolean value) {
        $proxy.set(INCLUDE_PENDING, value);
    }

    /**
     * Reads server_id through the proxy; the setter below writes it the same way and marks it
     * changed.
     */
    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long value) {
        $proxy.set(SERVER_ID, value);
    }

    /**
     * A null or non-CheckInList argument fails the instanceof test and yields false; otherwise the
     * two proxies decide equality.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CheckInList &&
                ((CheckInList) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Uses the proxy's hash so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form is whatever the proxy renders.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }

}
