/*
 * Binds one ticket search result to a list row of seven views: a warning icon, the attendee name,
 * the order code, the secret, a coloured status text and the ticket name. setRes stores the
 * result, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * flags under the lock and reads the result's fields. It then adds derived bits that decide which
 * branches are computed: redeemed or not, paid or pending, and whether the name and variation are
 * shown. The dirty-flag field is the state shared between the setters and the binding pass, and
 * each read or write of it here happens inside synchronized(this).
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.libpretixsync.check.TicketCheckProvider;
import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;

public class ItemSearchresultBindingImpl extends ItemSearchresultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the result changed and bit 0x2 means everything was invalidated. Higher bits
     * are set only on the local copy inside executeBindings to pick branches. It starts at -1 so a
     * new instance counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views of the root into the array that the private
        // constructor unpacks by index. There are no included layouts and no extra id-only views,
        // so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. That matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivWarning.setTag(null);
        this.rlResult.setTag(null);
        this.tvAttendeeName.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvSecret.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTicketName.setTag(null);
        setRootTag(root);
        // This forces a first full binding, so the views are filled even before setRes is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is overwritten with only the invalidate bit rather than ORed. Any 0x1
                // set earlier is replaced, but either bit passes the 0x3 checks, so the outcome is
                // the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the res variable is known here. Any other id leaves the binding untouched and
        // returns false, so callers can tell the variable was not accepted.
        if (BR.res == variableId) {
            setRes((eu.dalmedex.libpretixsync.check.TicketCheckProvider.SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable eu.dalmedex.libpretixsync.check.TicketCheckProvider.SearchResult Res) {
        this.mRes = Res;
        synchronized(this) {
            // The bit is ORed in under the lock so a pass already in progress does not lose it.
            // That pass cleared the field when it started, so a later pass picks the change up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together so that a setRes arriving during this pass
            // marks a new rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resIsRedeemed = false;
        boolean resIsRequireAttention = false;
        int resIsRequireAttentionViewVISIBLEViewGONE = 0;
        java.lang.String resOrderCodeAndPositionId = null;
        java.lang.String resAttendeeName = null;
        java.lang.String resSecret = null;
        java.lang.String resVariation = null;
        java.lang.String resTicket = null;
        boolean resAttendeeNameNotNull = false;
        boolean resVariationNotNull = false;
        boolean resAttendeeNameNotNullString = false;
        boolean resVariationNotNullString = false;
        boolean resAttendeeNameShown = false;
        boolean resVariationShown = false;
        TicketCheckProvider.SearchResult.Status resGetStatus = null;
        boolean resGetStatusPAID = false;
        boolean resGetStatusPENDING = false;
        int tvStatusColorDalmedexBrandRedTvStatusColorDalmedexBrandGreenTvStatusColorDalmedexBrandOrange = 0;
        java.lang.String tvStatusTextNotRedeemed = null;
        java.lang.String tvStatusText = null;
        java.lang.String variationSuffix = null;
        java.lang.String tvTicketNameText = null;
        eu.dalmedex.libpretixsync.check.TicketCheckProvider.SearchResult res = mRes;

        // Either base bit means the result or the whole binding changed. When res is null, all
        // fields keep their defaults: false, null and View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (res != null) {
                    // read res.isRedeemed
                    resIsRedeemed = res.isRedeemed();
                    // read res.attendee_name
                    resAttendeeName = res.getAttendee_name();
                    // read res.secret
                    resSecret = res.getSecret();
                    // read res.orderCodeAndPositionId()
                    resOrderCodeAndPositionId = res.orderCodeAndPositionId();
                    // read res.variation
                    resVariation = res.getVariation();
                    // read res.ticket
                    resTicket = res.getTicket();
                    // read res.isRequireAttention
                    resIsRequireAttention = res.isRequireAttention();
                }
            // Redeemed rows skip the status lookup entirely. Only the not-redeemed bits 0x100
            // (text) and 0x10000 (colour) lead to reading res.status further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(resIsRedeemed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(resIsRequireAttention) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read res.attendee_name != null
                resAttendeeNameNotNull = (resAttendeeName) != (null);
                // read res.variation != null
                resVariationNotNull = (resVariation) != (null);
                // read res.isRequireAttention ? View.VISIBLE : View.GONE
                resIsRequireAttentionViewVISIBLEViewGONE = ((resIsRequireAttention) ? (View.VISIBLE) : (View.GONE));
            // These bits only gate whether the literal string "null" check runs. A null name never
            // reaches equals.
            if((dirtyFlags & 0x3L) != 0) {
                if(resAttendeeNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(resVariationNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // A value that is the four-character text "null" is treated like a missing one. For
        // example, a variation of "null" produces no suffix.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !"null".equals(res.variation)
                resVariationNotNullString = !"null".equals(resVariation);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read !"null".equals(res.attendee_name)
                resAttendeeNameNotNullString = !"null".equals(resAttendeeName);
        }
        // The status is read here only for rows that are not redeemed. With res null, the status
        // stays null, which is neither PAID nor PENDING.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (res != null) {
                    // read res.status
                    resGetStatus = res.getStatus();
                }

                // read res.status == PAID
                resGetStatusPAID = resGetStatus == TicketCheckProvider.SearchResult.Status.PAID;
            if((dirtyFlags & 0x100L) != 0) {
                if(resGetStatusPAID) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(resGetStatusPAID) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Not redeemed: PAID gives green and anything else gives red. A redeemed row never
            // sets 0x10000, so its colour comes only from the orange branch below.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read res.status == PAID ? @color/dalmedex_brand_green : @color/dalmedex_brand_red
                tvStatusColorDalmedexBrandRedTvStatusColorDalmedexBrandGreenTvStatusColorDalmedexBrandOrange = ((resGetStatusPAID) ? (getColorFromResource(tvStatus, R.color.dalmedex_brand_green)) : (getColorFromResource(tvStatus, R.color.dalmedex_brand_red)));
            }
        }
        // The shown flags reduce to "not null and not the text null". For example, an attendee
        // name of null or "null" gives false, while "Ann" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read res.attendee_name != null ? !"null".equals(res.attendee_name) : false
                resAttendeeNameShown = ((resAttendeeNameNotNull) ? (resAttendeeNameNotNullString) : (false));
                // read res.variation != null ? !"null".equals(res.variation) : false
                resVariationShown = ((resVariationNotNull) ? (resVariationNotNullString) : (false));
                // Orange is assigned only when redeemed. Otherwise the green or red value chosen
                // above stays in the same variable.
                if (resIsRedeemed) {
                    // read @color/dalmedex_brand_orange
                    tvStatusColorDalmedexBrandRedTvStatusColorDalmedexBrandGreenTvStatusColorDalmedexBrandOrange = getColorFromResource(tvStatus, R.color.dalmedex_brand_orange);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(resAttendeeNameShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(resVariationShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4000 was set only for a not-redeemed row that is not PAID. So PENDING maps to
        // unpaid and every other status, including a null one, maps to canceled.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read res.status == PENDING
                resGetStatusPENDING = resGetStatus == TicketCheckProvider.SearchResult.Status.PENDING;
            if((dirtyFlags & 0x4000L) != 0) {
                if(resGetStatusPENDING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read res.status == PENDING ? @string/status_unpaid : @string/status_canceled
                tvStatusTextNotRedeemed = tvStatus.getResources().getString(((resGetStatusPENDING) ? (R.string.status_unpaid) : (R.string.status_canceled)));
        }
        // The suffix is built only when the variation will be shown. Otherwise it stays null and
        // is never used.
        if ((dirtyFlags & 0x8L) != 0) {
                // read " - " + res.variation
                variationSuffix = " - " + resVariation;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A hidden name is written as an empty string, so a row without an attendee clears
                // any text left from an earlier result instead of showing "null".
                if (!resAttendeeNameShown) {
                    resAttendeeName = "";
                }
                // read res.ticket + (variation shown ? " - " + res.variation : "")
                tvTicketNameText = resTicket + ((resVariationShown) ? (variationSuffix) : (""));
        }
        // This overwrites the unpaid or canceled text only for PAID rows. The 0x4000 block above
        // is not entered for PAID, so the two assignments never both run.
        if ((dirtyFlags & 0x100L) != 0) {
                if (resGetStatusPAID) {
                    // read @string/status_valid
                    tvStatusTextNotRedeemed = tvStatus.getResources().getString(R.string.status_valid);
                }
        }
        // Redeemed takes priority over every status. Otherwise the order is valid for PAID, unpaid
        // for PENDING, and canceled for the rest.
        if ((dirtyFlags & 0x3L) != 0) {
                // read res.isRedeemed ? @string/status_redeemed : status text
                tvStatusText = ((resIsRedeemed) ? (tvStatus.getResources().getString(R.string.status_redeemed)) : (tvStatusTextNotRedeemed));
        }
        // All seven views are written together on every full pass. Because of this, a recycled row
        // never keeps a stale value from a previous result.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivWarning.setVisibility(resIsRequireAttentionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendeeName, resAttendeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, resOrderCodeAndPositionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecret, resSecret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            this.tvStatus.setTextColor(tvStatusColorDalmedexBrandRedTvStatusColorDalmedexBrandGreenTvStatusColorDalmedexBrandOrange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, tvTicketNameText);
        }
    }
}
