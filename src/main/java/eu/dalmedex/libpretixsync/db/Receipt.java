/*
 * Maps one receipt row to a persistent requery entity: each column and relation becomes a static
 * attribute descriptor, with a getter and, for writable columns, a setter. Every accessor forwards
 * to a per-instance EntityProxy. The proxy reads and writes the inherited fields through the
 * Property objects built in the static initializer, and records each column's load or change
 * status in the matching PropertyState field. The static descriptors also serve as typed query
 * expressions, so callers can write date comparisons or string conditions against them. A receipt
 * links to one Closing and to lists of ReceiptLine, ReceiptPayment and QueuedOrder entries, whose
 * foreign keys sit on the child side through their RECEIPT attributes.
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
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;
import java.util.List;

/**
 * The value fields that the Property accessors touch (id, closing, lines and so on) are not
 * declared here, so they are inherited from AbstractReceipt or above. This class adds only the
 * PropertyState slots, the proxy and the metadata that describe those fields to requery.
 */
public class Receipt extends AbstractReceipt {
    /**
     * Key attribute for the id column. It is database-generated and read-only, which is why the
     * class has getId but no setId. As a numeric delegate it supports ordering and range
     * conditions in queries.
     */
    public static final NumericAttributeDelegate<Receipt, Long> ID;

    /**
     * A plain Long view of the same closing column that CLOSING maps as an object. It is
     * registered with addExpression rather than addAttribute, so queries can filter on a closing's
     * id without loading a Closing. It has no Property, so it never reads or writes an instance.
     */
    public static final QueryExpression<Long> CLOSING_ID;

    /**
     * Many-to-one link to a Closing. Closing.RECEIPTS is named as the inverse side, so the two
     * ends describe one relation.
     */
    public static final AttributeDelegate<Receipt, Closing> CLOSING;

    public static final StringAttributeDelegate<Receipt, String> CHOSEN_CART_ID;

    public static final NumericAttributeDelegate<Receipt, Long> SERVER_ID;

    /**
     * Date columns are declared as numeric delegates so queries can compare them and range over
     * them. DATETIME_CLOSED below follows the same rule.
     */
    public static final NumericAttributeDelegate<Receipt, Date> DATETIME_OPENED;

    public static final NumericAttributeDelegate<Receipt, Date> DATETIME_CLOSED;

    public static final StringAttributeDelegate<Receipt, String> ADDITIONAL_TEXT;

    /**
     * The only text column declared not nullable. Its schema default is set in the static
     * initializer.
     */
    public static final StringAttributeDelegate<Receipt, String> CURRENCY;

    /**
     * The flags OPEN, STARTED, PRINTED, TRAINING and CANCELED all use primitive boolean as the
     * attribute type. Only OPEN and STARTED allow null in the schema.
     */
    public static final AttributeDelegate<Receipt, Boolean> OPEN;

    public static final StringAttributeDelegate<Receipt, String> EMAIL_TO;

    public static final AttributeDelegate<Receipt, Boolean> STARTED;

    public static final AttributeDelegate<Receipt, Boolean> PRINTED;

    public static final AttributeDelegate<Receipt, Boolean> TRAINING;

    /**
     * LINES, PAYMENTS and QUEUEDORDERS are one-to-many lists. They are read-only attributes, so
     * none of them has a setter on this class.
     */
    public static final Attribute<Receipt, List<ReceiptLine>> LINES;

    public static final Attribute<Receipt, List<ReceiptPayment>> PAYMENTS;

    public static final Attribute<Receipt, List<QueuedOrder>> QUEUEDORDERS;

    public static final StringAttributeDelegate<Receipt, String> FISCALISATION_QR;

    public static final StringAttributeDelegate<Receipt, String> EVENT_SLUG;

    public static final StringAttributeDelegate<Receipt, String> CASHIER_USERID;

    public static final StringAttributeDelegate<Receipt, String> PAYMENT_DATA;

    public static final AttributeDelegate<Receipt, Boolean> CANCELED;

    public static final StringAttributeDelegate<Receipt, String> ORDER_CODE;

    public static final StringAttributeDelegate<Receipt, String> FISCALISATION_TEXT;

    public static final StringAttributeDelegate<Receipt, String> CASHIER_NAME;

    public static final StringAttributeDelegate<Receipt, String> PAYMENT_TYPE;

    public static final StringAttributeDelegate<Receipt, String> FISCALISATION_DATA;

    public static final NumericAttributeDelegate<Receipt, Long> CASHIER_NUMERICID;

    /**
     * Entity type metadata, assigned last in the static initializer. Each instance's proxy is
     * created from it, and it carries the factory that makes new Receipt objects.
     */
    public static final Type<Receipt> $TYPE;

    /**
     * One state slot per attribute, reached only through the setPropertyState accessors below. The
     * proxy uses these slots to tell whether a value still has to be fetched, has been loaded, or
     * has been modified since it was last saved.
     */
    private PropertyState $additional_text_state;

    private PropertyState $canceled_state;

    private PropertyState $cashier_name_state;

    private PropertyState $cashier_numericid_state;

    private PropertyState $cashier_userid_state;

    private PropertyState $chosen_cart_id_state;

    private PropertyState $closing_state;

    private PropertyState $currency_state;

    private PropertyState $datetime_closed_state;

    private PropertyState $datetime_opened_state;

    private PropertyState $email_to_state;

    private PropertyState $event_slug_state;

    private PropertyState $fiscalisation_data_state;

    private PropertyState $fiscalisation_qr_state;

    private PropertyState $fiscalisation_text_state;

    private PropertyState $id_state;

    private PropertyState $lines_state;

    private PropertyState $open_state;

    private PropertyState $order_code_state;

    private PropertyState $payment_data_state;

    private PropertyState $payment_type_state;

    private PropertyState $payments_state;

    private PropertyState $printed_state;

    private PropertyState $queuedorders_state;

    private PropertyState $server_id_state;

    private PropertyState $started_state;

    private PropertyState $training_state;

    /**
     * Initialized during construction from $TYPE, which the static initializer has already built,
     * because class initialization completes before any instance exists. Marking it transient
     * keeps it out of Java serialization. Every getter, setter, equals, hashCode and toString in
     * this class goes through it.
     */
    private final transient EntityProxy<Receipt> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * The true argument lets the proxy fetch the value first when its state shows it is not
     * loaded. Every getter in this class passes true the same way. The id column is nullable and
     * assigned by the database, so a receipt that has no row yet can return null here.
     */
    public Long getId() {
        return this.$proxy.get(ID, true);
    }

    /**
     * Returns the linked Closing object. For a query condition on only the closing's key, use
     * CLOSING_ID instead, which needs no Closing instance.
     */
    public Closing getClosing() {
        return this.$proxy.get(CLOSING, true);
    }

    /**
     * Writing through the proxy marks the closing attribute as modified. Because CLOSING carries
     * CascadeAction.SAVE, saving this receipt also saves the Closing assigned here.
     */
    public void setClosing(Closing closing) {
        this.$proxy.set(CLOSING, closing);
    }

    public String getChosen_cart_id() {
        return this.$proxy.get(CHOSEN_CART_ID, true);
    }

    /**
     * Setters go through the proxy rather than the field so the attribute's state changes to
     * modified and the next update picks it up. Assigning the inherited field directly would leave
     * that state untouched.
     */
    public void setChosen_cart_id(String chosenCartId) {
        this.$proxy.set(CHOSEN_CART_ID, chosenCartId);
    }

    public Long getServer_id() {
        return this.$proxy.get(SERVER_ID, true);
    }

    public void setServer_id(Long serverId) {
        this.$proxy.set(SERVER_ID, serverId);
    }

    /**
     * Returns the Date held by the proxy; the column is nullable, so null is possible.
     */
    public Date getDatetime_opened() {
        return this.$proxy.get(DATETIME_OPENED, true);
    }

    public void setDatetime_opened(Date datetimeOpened) {
        this.$proxy.set(DATETIME_OPENED, datetimeOpened);
    }

    public Date getDatetime_closed() {
        return this.$proxy.get(DATETIME_CLOSED, true);
    }

    public void setDatetime_closed(Date datetimeClosed) {
        this.$proxy.set(DATETIME_CLOSED, datetimeClosed);
    }

    public String getAdditional_text() {
        return this.$proxy.get(ADDITIONAL_TEXT, true);
    }

    public void setAdditional_text(String additionalText) {
        this.$proxy.set(ADDITIONAL_TEXT, additionalText);
    }

    public String getCurrency() {
        return this.$proxy.get(CURRENCY, true);
    }

    public void setCurrency(String currency) {
        this.$proxy.set(CURRENCY, currency);
    }

    /**
     * The proxy hands back a Boolean that is unboxed into the primitive return value. The OPEN
     * Property ignores null writes, so on that path the flag keeps its last boolean value.
     */
    public boolean isOpen() {
        return this.$proxy.get(OPEN, true);
    }

    /**
     * The primitive argument is boxed for the proxy, so the Property's null check is never
     * triggered from this setter.
     */
    public void setOpen(boolean open) {
        this.$proxy.set(OPEN, open);
    }

    public String getEmail_to() {
        return this.$proxy.get(EMAIL_TO, true);
    }

    public void setEmail_to(String emailTo) {
        this.$proxy.set(EMAIL_TO, emailTo);
    }

    public boolean isStarted() {
        return this.$proxy.get(STARTED, true);
    }

    public void setStarted(boolean started) {
        this.$proxy.set(STARTED, started);
    }

    public boolean isPrinted() {
        return this.$proxy.get(PRINTED, true);
    }

    public void setPrinted(boolean printed) {
        this.$proxy.set(PRINTED, printed);
    }

    public boolean isTraining() {
        return this.$proxy.get(TRAINING, true);
    }

    public void setTraining(boolean training) {
        this.$proxy.set(TRAINING, training);
    }

    /**
     * Returns the list the proxy holds. There is no setter because LINES is read-only. Entries
     * belong to this receipt through ReceiptLine.RECEIPT, the foreign key on the line side.
     */
    public List<ReceiptLine> getLines() {
        return this.$proxy.get(LINES, true);
    }

    /**
     * Same arrangement as getLines, with ownership held by ReceiptPayment.RECEIPT.
     */
    public List<ReceiptPayment> getPayments() {
        return this.$proxy.get(PAYMENTS, true);
    }

    /**
     * Same arrangement as getLines, with ownership held by QueuedOrder.RECEIPT.
     */
    public List<QueuedOrder> getQueuedorders() {
        return this.$proxy.get(QUEUEDORDERS, true);
    }

    public String getFiscalisation_qr() {
        return this.$proxy.get(FISCALISATION_QR, true);
    }

    public void setFiscalisation_qr(String fiscalisationQr) {
        this.$proxy.set(FISCALISATION_QR, fiscalisationQr);
    }

    public String getEvent_slug() {
        return this.$proxy.get(EVENT_SLUG, true);
    }

    public void setEvent_slug(String eventSlug) {
        this.$proxy.set(EVENT_SLUG, eventSlug);
    }

    public String getCashier_userid() {
        return this.$proxy.get(CASHIER_USERID, true);
    }

    public void setCashier_userid(String cashierUserid) {
        this.$proxy.set(CASHIER_USERID, cashierUserid);
    }

    public String getPayment_data() {
        return this.$proxy.get(PAYMENT_DATA, true);
    }

    public void setPayment_data(String paymentData) {
        this.$proxy.set(PAYMENT_DATA, paymentData);
    }

    /**
     * CANCELED is not nullable, and unlike PRINTED and TRAINING its schema declares no default
     * value.
     */
    public boolean isCanceled() {
        return this.$proxy.get(CANCELED, true);
    }

    public void setCanceled(boolean canceled) {
        this.$proxy.set(CANCELED, canceled);
    }

    public String getOrder_code() {
        return this.$proxy.get(ORDER_CODE, true);
    }

    public void setOrder_code(String orderCode) {
        this.$proxy.set(ORDER_CODE, orderCode);
    }

    public String getFiscalisation_text() {
        return this.$proxy.get(FISCALISATION_TEXT, true);
    }

    public void setFiscalisation_text(String fiscalisationText) {
        this.$proxy.set(FISCALISATION_TEXT, fiscalisationText);
    }

    public String getCashier_name() {
        return this.$proxy.get(CASHIER_NAME, true);
    }

    public void setCashier_name(String cashierName) {
        this.$proxy.set(CASHIER_NAME, cashierName);
    }

    public String getPayment_type() {
        return this.$proxy.get(PAYMENT_TYPE, true);
    }

    public void setPayment_type(String paymentType) {
        this.$proxy.set(PAYMENT_TYPE, paymentType);
    }

    public String getFiscalisation_data() {
        return this.$proxy.get(FISCALISATION_DATA, true);
    }

    public void setFiscalisation_data(String fiscalisationData) {
        this.$proxy.set(FISCALISATION_DATA, fiscalisationData);
    }

    /**
     * The cashier is recorded in three independent nullable columns: cashier_userid, cashier_name
     * and cashier_numericid. None of these accessors keeps the other two in step.
     */
    public Long getCashier_numericid() {
        return this.$proxy.get(CASHIER_NUMERICID, true);
    }

    public void setCashier_numericid(Long cashierNumericid) {
        this.$proxy.set(CASHIER_NUMERICID, cashierNumericid);
    }

    /**
     * Two receipts are equal when their proxies are equal, so equality follows EntityProxy's own
     * rule rather than a field comparison here. A null or non-Receipt argument fails the
     * instanceof test and yields false.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Receipt && ((Receipt)other).$proxy.equals(this.$proxy);
    }

    /**
     * Delegates to the same proxy that equals uses, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    /**
     * Delegates to the proxy, so the text comes from EntityProxy and not from fields listed here.
     */
    @Override
    public String toString() {
        return this.$proxy.toString();
    }

    static {
        // The static initializer builds each attribute descriptor in turn and builds $TYPE last,
        // because $TYPE registers them all. For ID, the Property pair gives the proxy direct
        // access to the inherited id field, and the state pair gives it access to $id_state. Key,
        // generated and read-only together mean the database assigns the value and the application
        // does not write it. Nullable lets an unsaved receipt carry no id.
        ID = new NumericAttributeDelegate(new AttributeBuilder("id", Long.class)
                .setProperty(new Property<Receipt, Long>() {
                    // Value accessors like this one let the proxy read and write fields directly
                    // through plain method calls instead of reflection.
                    public Long get(Receipt receipt) {
                        return receipt.id;
                    }

                    public void set(Receipt receipt, Long id) {
                        receipt.id = id;
                    }
                })
                .setPropertyName("id")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    // Every attribute gets a second Property pair like this one, pointing at its
                    // own PropertyState field. Pointing it at another attribute's field would make
                    // the proxy track one column's status under another column.
                    public PropertyState get(Receipt receipt) {
                        return receipt.$id_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$id_state = state;
                    }
                })
                .setKey(true)
                .setGenerated(true)
                .setReadOnly(true)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Uses the same column name, referenced class, referenced attribute and referential
        // actions as CLOSING, but is typed Long and has no Property accessors. That makes it only
        // a query expression over the raw key.
        CLOSING_ID = new AttributeBuilder("closing", Long.class)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(Closing.class)
                .setReferencedAttribute(new Supplier<Attribute>() {
                    // The referenced attribute is supplied through a Supplier, so Closing's static
                    // fields are read only when the metadata asks for them, not while this class
                    // is still being initialized.
                    public Attribute get() {
                        return Closing.ID;
                    }
                })
                .setIndexed(true)
                .setIndexNames("")
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .setCascadeAction(CascadeAction.SAVE)
                .setMappedAttribute(new Supplier<Attribute>() {
                    // Closing.RECEIPTS, the inverse list on the Closing side, is also read lazily,
                    // for the same reason as the referenced attribute above.
                    public Attribute get() {
                        return Closing.RECEIPTS;
                    }
                })
                .build();
        // Foreign key column to Closing.ID with CASCADE on delete and on update. Deleting a
        // Closing row deletes its receipts, and changing its id changes theirs. CascadeAction.SAVE
        // makes a save of the receipt also save the referenced Closing. MANY_TO_ONE with
        // Closing.RECEIPTS as the mapped attribute joins both ends into one relation.
        CLOSING = new AttributeDelegate(new AttributeBuilder("closing", Closing.class)
                .setProperty(new Property<Receipt, Closing>() {
                    // The Property carries the Closing object reference, while the column it maps
                    // holds the referenced Closing.ID value.
                    public Closing get(Receipt receipt) {
                        return receipt.closing;
                    }

                    public void set(Receipt receipt, Closing closing) {
                        receipt.closing = closing;
                    }
                })
                .setPropertyName("closing")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$closing_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$closing_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(Closing.class)
                .setReferencedAttribute(new Supplier<Attribute>() {
                    public Attribute get() {
                        return Closing.ID;
                    }
                })
                .setIndexed(true)
                .setIndexNames("")
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .setCascadeAction(CascadeAction.SAVE)
                .setCardinality(Cardinality.MANY_TO_ONE)
                .setMappedAttribute(new Supplier<Attribute>() {
                    public Attribute get() {
                        return Closing.RECEIPTS;
                    }
                })
                .build());
        // A nullable text column. String delegates add string conditions such as pattern matching
        // to the query API on top of equality.
        CHOSEN_CART_ID = new StringAttributeDelegate(new AttributeBuilder("chosen_cart_id", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.chosen_cart_id;
                    }

                    public void set(Receipt receipt, String chosenCartId) {
                        receipt.chosen_cart_id = chosenCartId;
                    }
                })
                .setPropertyName("chosen_cart_id")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$chosen_cart_id_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$chosen_cart_id_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable Long, kept separate from the generated id key. Being numeric, it can be
        // compared and ordered in queries.
        SERVER_ID = new NumericAttributeDelegate(new AttributeBuilder("server_id", Long.class)
                .setProperty(new Property<Receipt, Long>() {
                    public Long get(Receipt receipt) {
                        return receipt.server_id;
                    }

                    public void set(Receipt receipt, Long serverId) {
                        receipt.server_id = serverId;
                    }
                })
                .setPropertyName("server_id")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$server_id_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$server_id_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // A Date mapped through a numeric delegate. Queries can therefore use greater-than,
        // less-than or between on it, for example to select receipts opened after a given instant.
        DATETIME_OPENED = new NumericAttributeDelegate(new AttributeBuilder("datetime_opened", Date.class)
                .setProperty(new Property<Receipt, Date>() {
                    public Date get(Receipt receipt) {
                        return receipt.datetime_opened;
                    }

                    public void set(Receipt receipt, Date datetimeOpened) {
                        receipt.datetime_opened = datetimeOpened;
                    }
                })
                .setPropertyName("datetime_opened")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$datetime_opened_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$datetime_opened_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Same shape as DATETIME_OPENED. It is nullable, so the closing time may be absent while
        // the opening time is set.
        DATETIME_CLOSED = new NumericAttributeDelegate(new AttributeBuilder("datetime_closed", Date.class)
                .setProperty(new Property<Receipt, Date>() {
                    public Date get(Receipt receipt) {
                        return receipt.datetime_closed;
                    }

                    public void set(Receipt receipt, Date datetimeClosed) {
                        receipt.datetime_closed = datetimeClosed;
                    }
                })
                .setPropertyName("datetime_closed")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$datetime_closed_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$datetime_closed_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // A nullable free-text column with no default.
        ADDITIONAL_TEXT = new StringAttributeDelegate(new AttributeBuilder("additional_text", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.additional_text;
                    }

                    public void set(Receipt receipt, String additionalText) {
                        receipt.additional_text = additionalText;
                    }
                })
                .setPropertyName("additional_text")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$additional_text_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$additional_text_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Not nullable, with a schema default. The default is written as SQL text, so the single
        // quotes inside the Java string are part of the literal. Without them, SQL would read the
        // default as an identifier rather than a string.
        CURRENCY = new StringAttributeDelegate(new AttributeBuilder("currency", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.currency;
                    }

                    public void set(Receipt receipt, String currency) {
                        receipt.currency = currency;
                    }
                })
                .setPropertyName("currency")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$currency_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$currency_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .setDefaultValue("'EUR'")
                .buildString());
        // Boolean flags use BooleanProperty, which adds getBoolean and setBoolean so the proxy can
        // move the value without boxing. The schema default is the SQL text 0, and this column is
        // declared nullable.
        OPEN = new AttributeDelegate(new AttributeBuilder("open", boolean.class)
                .setProperty(new BooleanProperty<Receipt>() {
                    public Boolean get(Receipt receipt) {
                        return receipt.open;
                    }

                    // The boxed write path guards against null before assigning, so a null from a
                    // result set or caller leaves the flag unchanged instead of failing on
                    // unboxing.
                    public void set(Receipt receipt, Boolean open) {
                        if (open != null)
                            receipt.open = open;
                    }

                    // The primitive read path returns the same field as get; only the return type
                    // differs.
                    public boolean getBoolean(Receipt receipt) {
                        return receipt.open;
                    }

                    public void setBoolean(Receipt receipt, boolean open) {
                        receipt.open = open;
                    }
                })
                .setPropertyName("open")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$open_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$open_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setDefaultValue("0")
                .build());
        // A nullable text column with no default.
        EMAIL_TO = new StringAttributeDelegate(new AttributeBuilder("email_to", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.email_to;
                    }

                    public void set(Receipt receipt, String emailTo) {
                        receipt.email_to = emailTo;
                    }
                })
                .setPropertyName("email_to")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$email_to_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$email_to_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Same pattern as OPEN: primitive boolean type, nullable in the schema, SQL default 0, and
        // null boxed writes ignored.
        STARTED = new AttributeDelegate(new AttributeBuilder("started", boolean.class)
                .setProperty(new BooleanProperty<Receipt>() {
                    public Boolean get(Receipt receipt) {
                        return receipt.started;
                    }

                    public void set(Receipt receipt, Boolean started) {
                        if (started != null)
                            receipt.started = started;
                    }

                    public boolean getBoolean(Receipt receipt) {
                        return receipt.started;
                    }

                    public void setBoolean(Receipt receipt, boolean started) {
                        receipt.started = started;
                    }
                })
                .setPropertyName("started")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$started_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$started_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setDefaultValue("0")
                .build());
        // Same BooleanProperty pattern as OPEN and STARTED, but declared not nullable, with SQL
        // default 0.
        PRINTED = new AttributeDelegate(new AttributeBuilder("printed", boolean.class)
                .setProperty(new BooleanProperty<Receipt>() {
                    public Boolean get(Receipt receipt) {
                        return receipt.printed;
                    }

                    // Like OPEN and STARTED, a null Boolean is skipped.
                    public void set(Receipt receipt, Boolean printed) {
                        if (printed != null)
                            receipt.printed = printed;
                    }

                    public boolean getBoolean(Receipt receipt) {
                        return receipt.printed;
                    }

                    public void setBoolean(Receipt receipt, boolean printed) {
                        receipt.printed = printed;
                    }
                })
                .setPropertyName("printed")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$printed_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$printed_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .setDefaultValue("0")
                .build());
        // This column is not nullable and defaults to "0", like PRINTED.
        TRAINING = new AttributeDelegate(new AttributeBuilder("training", boolean.class)
                .setProperty(new BooleanProperty<Receipt>() {
                    public Boolean get(Receipt receipt) {
                        return receipt.training;
                    }

                    public void set(Receipt receipt, Boolean training) {
                        // The same null guard as the other flags; a null Boolean leaves training
                        // as it was.
                        if (training != null)
                            receipt.training = training;
                    }

                    public boolean getBoolean(Receipt receipt) {
                        return receipt.training;
                    }

                    public void setBoolean(Receipt receipt, boolean training) {
                        receipt.training = training;
                    }
                })
                .setPropertyName("training")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$training_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$training_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .setDefaultValue("0")
                .build());
        // One-to-many list whose foreign key is held by ReceiptLine.RECEIPT. Being read-only, it
        // is filled from that side rather than stored as a column of this row. CascadeAction.SAVE
        // makes a save of the receipt also save the lines in the list.
        LINES = new ListAttributeBuilder("lines", List.class, ReceiptLine.class)
                .setProperty(new Property<Receipt, List<ReceiptLine>>() {
                    public List<ReceiptLine> get(Receipt receipt) {
                        return receipt.lines;
                    }

                    // Reachable only through the attribute metadata. The class itself exposes no
                    // public setter for lines.
                    public void set(Receipt receipt, List<ReceiptLine> lines) {
                        receipt.lines = lines;
                    }
                })
                .setPropertyName("lines")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$lines_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$lines_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(true)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setCascadeAction(CascadeAction.SAVE)
                .setCardinality(Cardinality.ONE_TO_MANY)
                .setMappedAttribute(new Supplier<Attribute>() {
                    public Attribute get() {
                        return ReceiptLine.RECEIPT;
                    }
                })
                .build();
        // Same arrangement as LINES: read-only, cascades SAVE, and is mapped by
        // ReceiptPayment.RECEIPT.
        PAYMENTS = new ListAttributeBuilder("payments", List.class, ReceiptPayment.class)
                .setProperty(new Property<Receipt, List<ReceiptPayment>>() {
                    public List<ReceiptPayment> get(Receipt receipt) {
                        return receipt.payments;
                    }

                    public void set(Receipt receipt, List<ReceiptPayment> payments) {
                        receipt.payments = payments;
                    }
                })
                .setPropertyName("payments")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$payments_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$payments_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(true)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setCascadeAction(CascadeAction.SAVE)
                .setCardinality(Cardinality.ONE_TO_MANY)
                .setMappedAttribute(new Supplier<Attribute>() {
                    public Attribute get() {
                        return ReceiptPayment.RECEIPT;
                    }
                })
                .build();
        // Same arrangement as LINES: read-only, cascades SAVE, and is mapped by
        // QueuedOrder.RECEIPT.
        QUEUEDORDERS = new ListAttributeBuilder("queuedorders", List.class, QueuedOrder.class)
                .setProperty(new Property<Receipt, List<QueuedOrder>>() {
                    public List<QueuedOrder> get(Receipt receipt) {
                        return receipt.queuedorders;
                    }

                    public void set(Receipt receipt, List<QueuedOrder> queuedorders) {
                        receipt.queuedorders = queuedorders;
                    }
                })
                .setPropertyName("queuedorders")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$queuedorders_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$queuedorders_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(true)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setCascadeAction(CascadeAction.SAVE)
                .setCardinality(Cardinality.ONE_TO_MANY)
                .setMappedAttribute(new Supplier<Attribute>() {
                    public Attribute get() {
                        return QueuedOrder.RECEIPT;
                    }
                })
                .build();
        // A nullable text column without a default. The other fiscalisation columns,
        // FISCALISATION_TEXT and FISCALISATION_DATA, are declared the same way and are set
        // independently.
        FISCALISATION_QR = new StringAttributeDelegate(new AttributeBuilder("fiscalisation_qr", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.fiscalisation_qr;
                    }

                    public void set(Receipt receipt, String fiscalisationQr) {
                        receipt.fiscalisation_qr = fiscalisationQr;
                    }
                })
                .setPropertyName("fiscalisation_qr")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$fiscalisation_qr_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$fiscalisation_qr_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column. Being a String delegate, it supports equality and string
        // conditions in queries.
        EVENT_SLUG = new StringAttributeDelegate(new AttributeBuilder("event_slug", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.event_slug;
                    }

                    public void set(Receipt receipt, String eventSlug) {
                        receipt.event_slug = eventSlug;
                    }
                })
                .setPropertyName("event_slug")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$event_slug_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$event_slug_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column. It is one of three cashier columns, alongside CASHIER_NAME and
        // CASHIER_NUMERICID.
        CASHIER_USERID = new StringAttributeDelegate(new AttributeBuilder("cashier_userid", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.cashier_userid;
                    }

                    public void set(Receipt receipt, String cashierUserid) {
                        receipt.cashier_userid = cashierUserid;
                    }
                })
                .setPropertyName("cashier_userid")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$cashier_userid_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$cashier_userid_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column whose content is not interpreted anywhere in this class.
        PAYMENT_DATA = new StringAttributeDelegate(new AttributeBuilder("payment_data", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.payment_data;
                    }

                    public void set(Receipt receipt, String paymentData) {
                        receipt.payment_data = paymentData;
                    }
                })
                .setPropertyName("payment_data")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$payment_data_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$payment_data_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Not nullable, and unlike PRINTED and TRAINING it sets no default value. The schema
        // therefore supplies nothing for this column when an insert leaves it out.
        CANCELED = new AttributeDelegate(new AttributeBuilder("canceled", boolean.class)
                .setProperty(new BooleanProperty<Receipt>() {
                    public Boolean get(Receipt receipt) {
                        return receipt.canceled;
                    }

                    public void set(Receipt receipt, Boolean canceled) {
                        if (canceled != null)
                            receipt.canceled = canceled;
                    }

                    public boolean getBoolean(Receipt receipt) {
                        return receipt.canceled;
                    }

                    public void setBoolean(Receipt receipt, boolean canceled) {
                        receipt.canceled = canceled;
                    }
                })
                .setPropertyName("canceled")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$canceled_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$canceled_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .build());
        // A nullable text column without a default.
        ORDER_CODE = new StringAttributeDelegate(new AttributeBuilder("order_code", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.order_code;
                    }

                    public void set(Receipt receipt, String orderCode) {
                        receipt.order_code = orderCode;
                    }
                })
                .setPropertyName("order_code")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$order_code_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$order_code_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column, set independently of FISCALISATION_QR and FISCALISATION_DATA.
        FISCALISATION_TEXT = new StringAttributeDelegate(new AttributeBuilder("fiscalisation_text", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.fiscalisation_text;
                    }

                    public void set(Receipt receipt, String fiscalisationText) {
                        receipt.fiscalisation_text = fiscalisationText;
                    }
                })
                .setPropertyName("fiscalisation_text")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$fiscalisation_text_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$fiscalisation_text_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column, stored separately from the cashier's user id and numeric id.
        CASHIER_NAME = new StringAttributeDelegate(new AttributeBuilder("cashier_name", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.cashier_name;
                    }

                    public void set(Receipt receipt, String cashierName) {
                        receipt.cashier_name = cashierName;
                    }
                })
                .setPropertyName("cashier_name")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$cashier_name_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$cashier_name_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column, independent of PAYMENT_DATA and of the PAYMENTS list.
        PAYMENT_TYPE = new StringAttributeDelegate(new AttributeBuilder("payment_type", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.payment_type;
                    }

                    public void set(Receipt receipt, String paymentType) {
                        receipt.payment_type = paymentType;
                    }
                })
                .setPropertyName("payment_type")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$payment_type_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$payment_type_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable text column with no default.
        FISCALISATION_DATA = new StringAttributeDelegate(new AttributeBuilder("fiscalisation_data", String.class)
                .setProperty(new Property<Receipt, String>() {
                    public String get(Receipt receipt) {
                        return receipt.fiscalisation_data;
                    }

                    public void set(Receipt receipt, String fiscalisationData) {
                        receipt.fiscalisation_data = fiscalisationData;
                    }
                })
                .setPropertyName("fiscalisation_data")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$fiscalisation_data_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$fiscalisation_data_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // A nullable Long. As a numeric delegate, it can be compared and ordered in queries.
        CASHIER_NUMERICID = new NumericAttributeDelegate(new AttributeBuilder("cashier_numericid", Long.class)
                .setProperty(new Property<Receipt, Long>() {
                    public Long get(Receipt receipt) {
                        return receipt.cashier_numericid;
                    }

                    public void set(Receipt receipt, Long cashierNumericid) {
                        receipt.cashier_numericid = cashierNumericid;
                    }
                })
                .setPropertyName("cashier_numericid")
                .setPropertyState(new Property<Receipt, PropertyState>() {
                    public PropertyState get(Receipt receipt) {
                        return receipt.$cashier_numericid_state;
                    }

                    public void set(Receipt receipt, PropertyState state) {
                        receipt.$cashier_numericid_state = state;
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // This statement must stay last in the initializer, because it reads every attribute field
        // assigned above; moved earlier, it would register null descriptors. Cacheable false keeps
        // Receipt instances out of the entity cache. Stateless false means the proxy tracks
        // per-attribute state through the $..._state fields. CLOSING_ID is added with
        // addExpression, not addAttribute, so it can be queried but is not a mapped property.
        $TYPE = new TypeBuilder(Receipt.class, "Receipt").setBaseType(AbstractReceipt.class)
                .setCacheable(false)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new Supplier<Receipt>() {
            // The factory makes empty Receipt objects for the runtime, and each new object builds
            // its own proxy from $TYPE during construction.
            public Receipt get() {
                return new Receipt();
            }
        }).setProxyProvider(new Function<Receipt, EntityProxy<Receipt>>() {
            // Gives the runtime access to the private $proxy of any Receipt, which it needs to
            // read and write attribute values and states.
            public EntityProxy<Receipt> apply(Receipt receipt) {
                return receipt.$proxy;
            }
        }).addAttribute(SERVER_ID).addAttribute(EVENT_SLUG).addAttribute(CASHIER_NAME).addAttribute(LINES).addAttribute(ADDITIONAL_TEXT).addAttribute(STARTED).addAttribute(CANCELED).addAttribute(FISCALISATION_TEXT).addAttribute(PAYMENT_DATA).addAttribute(EMAIL_TO).addAttribute(ID).addAttribute(FISCALISATION_DATA).addAttribute(CURRENCY).addAttribute(PAYMENTS).addAttribute(DATETIME_CLOSED).addAttribute(FISCALISATION_QR).addAttribute(CLOSING).addAttribute(PRINTED).addAttribute(ORDER_CODE).addAttribute(CHOSEN_CART_ID).addAttribute(CASHIER_NUMERICID).addAttribute(DATETIME_OPENED).addAttribute(QUEUEDORDERS).addAttribute(CASHIER_USERID).addAttribute(OPEN).addAttribute(TRAINING).addAttribute(PAYMENT_TYPE).addExpression(CLOSING_ID).build();
    }
}
