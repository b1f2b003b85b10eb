/*
 * Gives requery a typed description of the resource-tracking entity and routes property access on
 * instances through an entity proxy. Each of the five String fields gets a static attribute built
 * from two accessor pairs: one for the field value and one for its private PropertyState. The
 * $TYPE descriptor gathers those attributes together with a factory and a proxy lookup. Every
 * instance creates its own EntityProxy bound to $TYPE, and the getters, setters, equals, hashCode
 * and toString all delegate to it. Static fields initialize in source order, so the attributes
 * must stay declared before $TYPE or it would be built from nulls.
 */
package eu.dalmedex.libpretixsync.db;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Generated representation of the entity {@link AbstractResourceLastModified}.
 */

public class ResourceLastModified extends AbstractResourceLastModified implements Persistable {

    /**
     * The attribute reference for {@link AbstractResourceLastModified#resource}.
     */
    public static final StringAttributeDelegate<ResourceLastModified,String> RESOURCE = new StringAttributeDelegate<>(new AttributeBuilder<>("resource", String.class)
        .setProperty(new Property<ResourceLastModified, String>() {
            // Raw field read that the library calls through the attribute; unlike getResource it
            // does not pass through the proxy, so it returns exactly what the inherited field
            // holds.
            public String get(ResourceLastModified entity) {
                return entity.resource;
            }
            // Writes the inherited public field directly; code that assigns entity.resource itself
            // takes this same bare path and skips the proxy, so such a change is not recorded in
            // $resource_state.
            public void set(ResourceLastModified entity, String value) {
                entity.resource = value;
            }
        })
        .setPropertyName("resource")
        .setPropertyState(new Property<ResourceLastModified, PropertyState>() {
            // Lets the proxy read the state it keeps for resource, which it could not reach
            // otherwise because the field is private to this class.
            public PropertyState get(ResourceLastModified entity) {
                return entity.$resource_state;
            }
            public void set(ResourceLastModified entity, PropertyState value) {
                entity.$resource_state = value;
            }
        })
        .setKey(true)
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());
    /**
     * Per-attribute state for resource, null until the proxy first sets it; resource is the only
     * attribute built with setKey(true), so it is the value that identifies an entity's row.
     */
    private PropertyState $resource_state;
    /**
     * The attribute reference for {@link AbstractResourceLastModified#meta}.
     */
    public static final StringAttributeDelegate<ResourceLastModified,String> META = new StringAttributeDelegate<>(new AttributeBuilder<>("meta", String.class)
        .setProperty(new Property<ResourceLastModified, String>() {
            // Same raw accessor pattern as resource; meta is stored and returned as a plain
            // String, and nothing here parses it.
            public String get(ResourceLastModified entity) {
                return entity.meta;
            }
            public void set(ResourceLastModified entity, String value) {
                entity.meta = value;
            }
        })
        .setPropertyName("meta")
        .setPropertyState(new Property<ResourceLastModified, PropertyState>() {
            public PropertyState get(ResourceLastModified entity) {
                return entity.$meta_state;
            }
            public void set(ResourceLastModified entity, PropertyState value) {
                entity.$meta_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());
    /**
     * State slot for meta, read and written only through the META attribute's state accessor.
     */
    private PropertyState $meta_state;
    /**
     * The attribute reference for {@link AbstractResourceLastModified#event_slug}.
     */
    public static final StringAttributeDelegate<ResourceLastModified,String> EVENT_SLUG = new StringAttributeDelegate<>(new AttributeBuilder<>("event_slug", String.class)
        .setProperty(new Property<ResourceLastModified, String>() {
            // event_slug is built without the key or unique flag, so nothing in this descriptor
            // stops several entities from sharing one slug.
            public String get(ResourceLastModified entity) {
                return entity.event_slug;
            }
            public void set(ResourceLastModified entity, String value) {
                entity.event_slug = value;
            }
        })
        .setPropertyName("event_slug")
        .setPropertyState(new Property<ResourceLastModified, PropertyState>() {
            public PropertyState get(ResourceLastModified entity) {
                return entity.$event_slug_state;
            }
            public void set(ResourceLastModified entity, PropertyState value) {
                entity.$event_slug_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());
    private PropertyState $event_slug_state;
    /**
     * The attribute reference for {@link AbstractResourceLastModified#last_modified}.
     */
    public static final StringAttributeDelegate<ResourceLastModified,String> LAST_MODIFIED = new StringAttributeDelegate<>(new AttributeBuilder<>("last_modified", String.class)
        .setProperty(new Property<ResourceLastModified, String>() {
            // last_modified is kept as a String, so any comparison or ordering of these values is
            // textual unless a caller parses them first.
            public String get(ResourceLastModified entity) {
                return entity.last_modified;
            }
            public void set(ResourceLastModified entity, String value) {
                entity.last_modified = value;
            }
        })
        .setPropertyName("last_modified")
        .setPropertyState(new Property<ResourceLastModified, PropertyState>() {
            public PropertyState get(ResourceLastModified entity) {
                return entity.$last_modified_state;
            }
            public void set(ResourceLastModified entity, PropertyState value) {
                entity.$last_modified_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());
    private PropertyState $last_modified_state;
    /**
     * The attribute reference for {@link AbstractResourceLastModified#status}.
     */
    public static final StringAttributeDelegate<ResourceLastModified,String> STATUS = new StringAttributeDelegate<>(new AttributeBuilder<>("status", String.class)
        .setProperty(new Property<ResourceLastModified, String>() {
            // status is likewise an opaque nullable String; its attribute enforces no set of
            // allowed values.
            public String get(ResourceLastModified entity) {
                return entity.status;
            }
            public void set(ResourceLastModified entity, String value) {
                entity.status = value;
            }
        })
        .setPropertyName("status")
        .setPropertyState(new Property<ResourceLastModified, PropertyState>() {
            public PropertyState get(ResourceLastModified entity) {
                return entity.$status_state;
            }
            public void set(ResourceLastModified entity, PropertyState value) {
                entity.$status_state = value;
            }
        })
        .setGenerated(false)
        .setReadOnly(false)
        .setLazy(false)
        .setNullable(true)
        .setUnique(false)
        .buildString());
    /**
     * Last of the five state slots; each one pairs with the attribute declared directly above it.
     */
    private PropertyState $status_state;
    /**
     * The type descriptor singleton for the class {@link ResourceLastModified}.
     */
    public static final Type<ResourceLastModified> $TYPE = new TypeBuilder<>(ResourceLastModified.class, "ResourceLastModified")
        .setBaseType(AbstractResourceLastModified.class)
        .setCacheable(false)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<ResourceLastModified>() {
            // Factory the library calls when it needs a fresh instance; constructing one also
            // creates that instance's own proxy bound to $TYPE.
            public ResourceLastModified get() {
                return new ResourceLastModified();
            }
        })
        .setProxyProvider(new Function<ResourceLastModified, EntityProxy<ResourceLastModified>>() {
            // Hands the library an entity's proxy, which it cannot otherwise reach because $proxy
            // is private; generic code uses this to get state and attribute access for any
            // ResourceLastModified.
            public EntityProxy<ResourceLastModified> apply(ResourceLastModified entity) {
                return entity.$proxy;
            }
        })
        .addAttribute(META) .addAttribute(STATUS) .addAttribute(EVENT_SLUG) .addAttribute(LAST_MODIFIED)
        .addAttribute(RESOURCE)
        .build();

    /**
     * Internal proxy methods for the entity state and property access.
     */
    private final transient EntityProxy<ResourceLastModified> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Getter for the property referenced by {@link #RESOURCE}.
     * @return The current value.
     */
    public String getResource() {
        // Reads through the proxy, which in turn calls the RESOURCE attribute's field getter;
        // because each instance's proxy is bound to $TYPE at construction, $TYPE must already be
        // built before any instance exists.
        return $proxy.get(RESOURCE);
    }

    /**
     * Setter for the property referenced by {@link #RESOURCE}.
     * @param value The new value.
     */
    public void setResource(String value) {
        // Goes through the proxy, which stores the value through the attribute's field setter and
        // updates $resource_state, so the library can tell that the key was changed.
        $proxy.set(RESOURCE, value);
    }

    /**
     * Getter for the property referenced by {@link #META}.
     * @return The current value.
     */
    public String getMeta() {
        return $proxy.get(META);
    }

    /**
     * Setter for the property referenced by {@link #META}.
     * @param value The new value.
     */
    public void setMeta(String value) {
        $proxy.set(META, value);
    }

    /**
     * Getter for the property referenced by {@link #EVENT_SLUG}.
     * @return The current value.
     */
    public String getEvent_slug() {
        // Same proxy path as getResource; a null result is possible because every attribute is
        // declared nullable.
        return $proxy.get(EVENT_SLUG);
    }

    /**
     * Setter for the property referenced by {@link #EVENT_SLUG}.
     * @param value The new value.
     */
    public void setEvent_slug(String value) {
        $proxy.set(EVENT_SLUG, value);
    }

    /**
     * Getter for the property referenced by {@link #LAST_MODIFIED}.
     * @return The current value.
     */
    public String getLast_modified() {
        return $proxy.get(LAST_MODIFIED);
    }

    /**
     * Setter for the property referenced by {@link #LAST_MODIFIED}.
     * @param value The new value.
     */
    public void setLast_modified(String value) {
        // As with every setter here, null is accepted because the attribute is nullable, and the
        // value is neither validated nor trimmed.
        $proxy.set(LAST_MODIFIED, value);
    }

    /**
     * Getter for the property referenced by {@link #STATUS}.
     * @return The current value.
     */
    public String getStatus() {
        return $proxy.get(STATUS);
    }

    /**
     * Setter for the property referenced by {@link #STATUS}.
     * @param value The new value.
     */
    public void setStatus(String value) {
        $proxy.set(STATUS, value);
    }

    /**
     * Equality is decided by comparing the two proxies, not by object identity or the raw fields;
     * the instanceof test also makes null and other types compare unequal.
     */
    @Override public boolean equals(Object obj) {
        return obj instanceof ResourceLastModified && ((ResourceLastModified) obj).$proxy.equals($proxy);
    }

    /**
     * Delegates to the same proxy as equals, which keeps the hash consistent with equality.
     */
    @Override public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text comes from the proxy, so it reflects the proxy's view of the attributes rather than
     * a format defined here.
     */
    @Override public String toString() {
        return $proxy.toString();
    }
}
