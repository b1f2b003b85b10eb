/*
 * Maps a check-in record to a database row for the requery ORM. Each persisted column is a static
 * attribute, and every getter and setter goes through a per-instance EntityProxy. Each attribute
 * pairs a Property that reads or writes the backing field with a second Property over that field's
 * PropertyState, which the proxy uses to track the field. The static $TYPE gathers the attributes
 * with a factory and a proxy provider, so requery can create instances and reach their proxies
 * when loading or saving rows. The position attribute links each check-in many-to-one to an
 * OrderPosition, whose CHECKINS attribute is the other side of that link.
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

import java.util.Date;

/**
 * The persisted fields are inherited from AbstractCheckIn. The Property implementations below
 * touch them directly, while callers use the proxy-backed getters and setters.
 */
public class CheckIn extends AbstractCheckIn {
    /**
     * Primary key column id. It is generated and read-only, so the database assigns it on insert
     * and no Java setter is offered. The numeric delegate lets queries use comparison operators on
     * it.
     */
    public static final NumericAttributeDelegate<CheckIn, Long>
            ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckIn, Long>("id", Long.class)
            .setProperty(new Property<CheckIn, Long>() {
                // Raw field access that requery uses on the entity; it writes the field directly
                // and does not itself touch the PropertyState.
                @Override
                public Long get(CheckIn entity) {
                    return entity.id;
                }

                @Override
                public void set(CheckIn entity, Long value) {
                    entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                // Holds requery's state for the id field; each attribute has its own $..._state
                // field, so states of different columns never overlap.
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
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
     * Column listId, indexed so check-ins can be looked up by list id without a full scan. It is a
     * plain Long with no foreign key, so nothing is loaded or cascaded through it.
     */
    public static final NumericAttributeDelegate<CheckIn, Long>
            LIST_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckIn, Long>("listId", Long.class)
            .setProperty(new Property<CheckIn, Long>() {
                @Override
                public Long get(CheckIn entity) {
                    return entity.listId;
                }

                @Override
                public void set(CheckIn entity, Long value) {
                    entity.listId = value;
                }
            })
            .setPropertyName("listId")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$listId_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
                    entity.$listId_state = value;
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
     * Nullable, indexed server_id column; like listId it is a plain value with no relation
     * behavior.
     */
    public static final NumericAttributeDelegate<CheckIn, Long>
            SERVER_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CheckIn, Long>("server_id", Long.class)
            .setProperty(new Property<CheckIn, Long>() {
                @Override
                public Long get(CheckIn entity) {
                    return entity.server_id;
                }

                @Override
                public void set(CheckIn entity, Long value) {
                    entity.server_id = value;
                }
            })
            .setPropertyName("server_id")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$server_id_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
                    entity.$server_id_state = value;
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
     * Query-only view of the same position column as a raw Long. It is registered with
     * addExpression instead of addAttribute and has no Property, so it can be compared in where
     * clauses against an OrderPosition id without loading the position entity. Its foreign-key
     * settings repeat those of POSITION so both describe the column the same way.
     */
    public static final QueryExpression<Long>
            POSITION_ID = new AttributeBuilder<CheckIn, Long>("position", Long.class)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setForeignKey(true)
            .setReferencedClass(OrderPosition.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                // The Supplier defers reading OrderPosition.ID until requery asks for it, rather
                // than while this class's static initializer is still running.
                @Override
                public Attribute get(){
                    return OrderPosition.ID;
                }
            })
            .setIndexed(true)
            .setIndexNames("")
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setMappedAttribute(new Supplier<Attribute>(){
                // Names OrderPosition.CHECKINS as the other side of this relation, so requery
                // treats that collection and this column as one link.
                @Override
                public Attribute get(){
                    return OrderPosition.CHECKINS;
                }
            })
            .build();
    /**
     * Many-to-one link to the OrderPosition, stored in the position column as that position's id.
     * With delete and update set to CASCADE, deleting a position row or changing its id deletes or
     * updates its check-ins in the database. CascadeAction.SAVE means saving a check-in also saves
     * the position it points to.
     */
    public static final AttributeDelegate<CheckIn, OrderPosition>
            POSITION = new AttributeDelegate<>(new AttributeBuilder<CheckIn, OrderPosition>("position", OrderPosition.class)
            .setProperty(new Property<CheckIn, OrderPosition>() {
                @Override
                public OrderPosition get(CheckIn entity) {
                    return entity.position;
                }

                @Override
                public void set(CheckIn entity, OrderPosition value) {
                    entity.position = value;
                }
            })
            .setPropertyName("position")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$position_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
                    entity.$position_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setForeignKey(true)
            .setReferencedClass(OrderPosition.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get(){
                    return OrderPosition.ID;
                }
            })
            .setIndexed(true)
            .setIndexNames("")
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setCardinality(Cardinality.MANY_TO_ONE)
            .setMappedAttribute(new Supplier<Attribute>(){
                @Override
                public Attribute get(){
                    return OrderPosition.CHECKINS;
                }
            })
            .build());

    /**
     * Nullable json_data column, declared explicitly as TEXT instead of the default string column
     * type.
     */
    public static final StringAttributeDelegate<CheckIn, String>
            JSON_DATA = new StringAttributeDelegate<>(new AttributeBuilder<CheckIn, String>("json_data", String.class)
            .setProperty(new Property<CheckIn, String>() {
                @Override
                public String get(CheckIn entity) {
                    return entity.json_data;
                }

                @Override
                public void set(CheckIn entity, String value) {
                    entity.json_data = value;
                }
            })
            .setPropertyName("json_data")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$json_data_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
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
     * Nullable type column; the string delegate adds string operators for queries.
     */
    public static final StringAttributeDelegate<CheckIn, String>
            TYPE = new StringAttributeDelegate<>(new AttributeBuilder<CheckIn, String>("type", String.class)
            .setProperty(new Property<CheckIn, String>() {
                @Override
                public String get(CheckIn entity) {
                    return entity.type;
                }

                @Override
                public void set(CheckIn entity, String value) {
                    entity.type = value;
                }
            })
            .setPropertyName("type")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$type_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
                    entity.$type_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString());

    /**
     * Nullable datetime column. A Date with a numeric delegate lets queries order by it and bound
     * it with gt or lt.
     */
    public static final NumericAttributeDelegate<CheckIn, Date>
            DATETIME = new NumericAttributeDelegate<>(new AttributeBuilder<CheckIn, Date>("datetime", Date.class)
            .setProperty(new Property<CheckIn, Date>() {
                @Override
                public Date get(CheckIn entity) {
                    return entity.datetime;
                }

                @Override
                public void set(CheckIn entity, Date value) {
                    entity.datetime = value;
                }
            })
            .setPropertyName("datetime")
            .setPropertyState(new Property<CheckIn, PropertyState>() {
                @Override
                public PropertyState get(CheckIn entity) {
                    return entity.$datetime_state;
                }

                @Override
                public void set(CheckIn entity, PropertyState value) {
                    entity.$datetime_state = value;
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
    public static final Type<CheckIn> $TYPE = new TypeBuilder<>(CheckIn.class, "CheckIn")
            .setBaseType(AbstractCheckIn.class)
            .setCacheable(false)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<CheckIn>() {
                // requery calls this factory to get an empty instance before filling it from a
                // row; the new instance builds its own proxy in its field initializer.
                @Override
                public CheckIn get() {
                    return new CheckIn();
                }
            })
            .setProxyProvider(new Function<CheckIn, EntityProxy<CheckIn>>() {
                // Hands requery the instance's own proxy, through which it reads and records field
                // state for that entity.
                @Override
                public EntityProxy<CheckIn> apply(CheckIn entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute(POSITION)
            .addAttribute(SERVER_ID)
            .addAttribute(DATETIME)
            .addAttribute(LIST_ID)
            .addAttribute(ID)
            .addAttribute(JSON_DATA)
            .addAttribute(TYPE)
            .addExpression(POSITION_ID)
            .build();

    /**
     * One PropertyState per attribute, reached only through the setPropertyState accessors above;
     * POSITION_ID has none because it has no Property.
     */
    private PropertyState $datetime_state;
    private PropertyState $id_state;
    private PropertyState $json_data_state;
    private PropertyState $listId_state;
    private PropertyState $position_state;
    private PropertyState $server_id_state;
    private PropertyState $type_state;
    /**
     * Bound to $TYPE, which static initialization assigns before any constructor can run, so every
     * proxy gets a built type. The transient modifier keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<CheckIn> $proxy = new EntityProxy<CheckIn>(this, CheckIn.$TYPE);

    /**
     * No matching setter exists because ID is read-only and generated.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public Long getListId() {
        return $proxy.get(LIST_ID);
    }

    public void setListId(Long value) {
        $proxy.set(LIST_ID, value);
    }

    public Long getServer_id() {
        return $proxy.get(SERVER_ID);
    }

    public void setServer_id(Long value) {
        $proxy.set(SERVER_ID, value);
    }

    public OrderPosition getPosition() {
        return $proxy.get(POSITION);
    }

    /**
     * Setting through the proxy records the change in $position_state, so the next save writes the
     * new position id and applies the SAVE cascade.
     */
    public void setPosition(OrderPosition value) {
        $proxy.set(POSITION, value);
    }

    public String getJson_data() {
        return $proxy.get(JSON_DATA);
    }

    public void setJson_data(String value) {
        $proxy.set(JSON_DATA, value);
    }

    /**
     * Overrides the base-class getter, so base-class code that reads the type also goes through
     * the proxy.
     */
    @Override
    public String getType() {
        return $proxy.get(TYPE);
    }

    public void setType(String value) {
        $proxy.set(TYPE, value);
    }

    public Date getDatetime() {
        return $proxy.get(DATETIME);
    }

    public void setDatetime(Date value) {
        $proxy.set(DATETIME, value);
    }

    /**
     * A null or non-CheckIn argument fails the instanceof test and yields false; otherwise the two
     * proxies decide equality.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CheckIn &&
                ((CheckIn) obj).$proxy.equals(this.$proxy);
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
