/*
 * Maps a cached PDF image record to a database table through requery: each static attribute ties
 * one column to direct field access plus a per-column PropertyState slot, and $TYPE gathers them
 * with a factory and a proxy provider. Every public getter and setter goes through the instance's
 * EntityProxy rather than the fields, so the proxy can track which columns are loaded or modified.
 * Each record has a database-assigned id and carries an order position id, an etag and a key, the
 * last three each indexed for lookups.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class CachedPdfImage extends AbstractCachedPdfImage {
    /**
     * Primary key attribute: the first inner Property reads and writes the inherited id field
     * directly, and the second holds its load/modify state. Because it is marked generated and
     * read-only, the database assigns the value on insert and the class offers only getId, with no
     * setter.
     */
    public final static NumericAttributeDelegate<CachedPdfImage, Long> ID = new NumericAttributeDelegate<>(new AttributeBuilder<CachedPdfImage, Long>("id", Long.class).setProperty(new Property<CachedPdfImage, Long>() {
        public Long get(CachedPdfImage object) {
            return object.id;
        }

        public void set(CachedPdfImage object, Long value) {
            object.id = value;
        }
    }).setPropertyName("id").setPropertyState(new Property<CachedPdfImage, PropertyState>() {
        public PropertyState get(CachedPdfImage object) {
            return object.$id_state;
        }

        public void set(CachedPdfImage object, PropertyState value) {
            object.$id_state = value;
        }
    }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).buildNumeric());

    /**
     * Indexed, nullable column linking the image to an order position; unlike ID it is writable,
     * so setOrderposition_id can change it through the proxy.
     */
    public final static NumericAttributeDelegate<CachedPdfImage, Long> ORDERPOSITION_ID = new NumericAttributeDelegate<>(new AttributeBuilder<CachedPdfImage, Long>("orderposition_id", Long.class).setProperty(new Property<CachedPdfImage, Long>() {
        public Long get(CachedPdfImage object) {
            return object.orderposition_id;
        }

        public void set(CachedPdfImage object, Long value) {
            object.orderposition_id = value;
        }
    }).setPropertyName("orderposition_id").setPropertyState(new Property<CachedPdfImage, PropertyState>() {
        public PropertyState get(CachedPdfImage object) {
            return object.$orderposition_id_state;
        }

        public void set(CachedPdfImage object, PropertyState value) {
            object.$orderposition_id_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildNumeric());

    /**
     * Indexed nullable string; built with buildString so queries get string operators on it as
     * well as equality.
     */
    public final static StringAttributeDelegate<CachedPdfImage, String> ETAG = new StringAttributeDelegate<>(new AttributeBuilder<CachedPdfImage, String>("etag", String.class).setProperty(new Property<CachedPdfImage, String>() {
        public String get(CachedPdfImage object) {
            return object.etag;
        }

        public void set(CachedPdfImage object, String value) {
            object.etag = value;
        }
    }).setPropertyName("etag").setPropertyState(new Property<CachedPdfImage, PropertyState>() {
        public PropertyState get(CachedPdfImage object) {
            return object.$etag_state;
        }

        public void set(CachedPdfImage object, PropertyState value) {
            object.$etag_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildString());

    /**
     * Indexed nullable string, separate from the id; since it is not unique, several rows may
     * share one key.
     */
    public final static StringAttributeDelegate<CachedPdfImage, String> KEY = new StringAttributeDelegate<>(new AttributeBuilder<CachedPdfImage, String>("key", String.class).setProperty(new Property<CachedPdfImage, String>() {
        public String get(CachedPdfImage object) {
            return object.key;
        }

        public void set(CachedPdfImage object, String value) {
            object.key = value;
        }
    }).setPropertyName("key").setPropertyState(new Property<CachedPdfImage, PropertyState>() {
        public PropertyState get(CachedPdfImage object) {
            return object.$key_state;
        }

        public void set(CachedPdfImage object, PropertyState value) {
            object.$key_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setIndexed(true).setIndexNames("").buildString());

    /**
     * Must stay below all four attribute fields, because Java runs static initializers in text
     * order and an attribute declared later would still be null when addAttribute runs. Not
     * cacheable, so the entity store keeps no instances between queries.
     */
    public static final Type<CachedPdfImage> $TYPE =
            new TypeBuilder<>(CachedPdfImage.class, "CachedPdfImage").setBaseType(AbstractCachedPdfImage.class).setCacheable(false).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<CachedPdfImage>() {
        @Override
        public CachedPdfImage get() {
            // Factory the store calls to create empty instances when it turns query rows into
            // entities.
            return new CachedPdfImage();
        }
    }).setProxyProvider(new Function<CachedPdfImage, EntityProxy<CachedPdfImage>>() {
        @Override
        public EntityProxy<CachedPdfImage> apply(CachedPdfImage entity) {
            // Hands requery each instance's own proxy, through which it reaches the attribute
            // Property callbacks and state slots.
            return entity.$proxy;
        }
    }).addAttribute(ETAG).addAttribute(ID).addAttribute(ORDERPOSITION_ID).addAttribute(KEY).build();
    /**
     * Transient, so Java serialization skips it; each instance gets its own proxy bound to $TYPE,
     * which is already set because static fields are initialized before any instance exists.
     */
    private final transient EntityProxy<CachedPdfImage> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * One state slot per column, read and written only through the setPropertyState callbacks
     * above.
     */
    private PropertyState $etag_state;
    private PropertyState $id_state;
    private PropertyState $key_state;
    private PropertyState $orderposition_id_state;

    /**
     * There is no setter because ID is read-only and database-generated; the value appears once
     * the row has been inserted.
     */
    public Long getId() {
        return $proxy.get(ID);
    }

    public Long getOrderposition_id() {
        return $proxy.get(ORDERPOSITION_ID);
    }

    public void setOrderposition_id(Long orderposition_id) {
        $proxy.set(ORDERPOSITION_ID, orderposition_id);
    }

    public String getEtag() {
        return $proxy.get(ETAG);
    }

    public void setEtag(String etag) {
        $proxy.set(ETAG, etag);
    }

    public String getKey() {
        return $proxy.get(KEY);
    }

    public void setKey(String key) {
        $proxy.set(KEY, key);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality, hashCode and toString all delegate to the proxy, keeping the three consistent;
        // an object of any other class never equals a CachedPdfImage.
        return obj instanceof CachedPdfImage && ((CachedPdfImage) obj).$proxy.equals(this.$proxy);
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
