/*
 * Binds one event-selection list row: it holds a check-in list name and an EventSelection, and
 * pushes their values into four TextViews. Each setter stores its value, sets its bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose bits are set. Bit 0x1 stands for the list name, 0x2 for
 * the event selection and 0x4 for a full refresh, which invalidateAll sets and the constructor
 * triggers so the row is filled once at creation.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;
import eu.dalmedex.pretixscan.utils.BindingConversionsKt;

public class ItemEventSelectionBindingImpl extends ItemEventSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 8 of the bindings array;
        // slots 0 to 4 hold the root and the four bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivListIcon, 5);
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(R.id.deleteButton, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEventSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange never has a field
        // to react to; the view order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the bound TextViews drops the markers that mapBindings
        // used to locate them.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvList.setTag(null);
        this.tvSlug.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside both masks that
                // executeBindings tests (0x6 and 0x5), so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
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
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was ignored; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.checkinListName == variableId) {
            setCheckinListName((java.lang.String) variable);
        }
        else if (BR.eventSelection == variableId) {
            setEventSelection((eu.dalmedex.pretixscan.droid.EventSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckinListName(@Nullable java.lang.String CheckinListName) {
        this.mCheckinListName = CheckinListName;
        synchronized(this) {
            // Flag 0x1 alone only reaches the 0x5 branch of executeBindings, so only tvList is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkinListName);
        super.requestRebind();
    }
    @Override
    public void setEventSelection(@Nullable eu.dalmedex.pretixscan.droid.EventSelection EventSelection) {
        this.mEventSelection = EventSelection;
        synchronized(this) {
            // Flag 0x2 only reaches the 0x6 branches, which refresh the date, slug and title but
            // not tvList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a setter running while views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkinListName = mCheckinListName;
        eu.dalmedex.pretixscan.droid.EventSelection eventSelection = mEventSelection;
        org.joda.time.DateTime eventSelectionDateFrom = null;
        java.lang.String BindingConversionsKtFormatDateTimeRangeEventSelectionDateFromEventSelectionDateTo = null;
        java.lang.String eventSelectionEventSlug = null;
        java.lang.String eventSelectionEventName = null;
        org.joda.time.DateTime eventSelectionDateTo = null;

        // Mask 0x6 matches a changed selection or a full refresh. Example: after only
        // setEventSelection, flags are 0x2, and 0x2 & 0x6 = 2 runs this block, while 0x2 & 0x5 = 0
        // skips tvList. A null selection leaves all four locals null and passes null dates to
        // formatDateTimeRange.
        if ((dirtyFlags & 0x6L) != 0) {

                if (eventSelection != null) {
                    // read eventSelection.dateFrom
                    eventSelectionDateFrom = eventSelection.getDateFrom();
                    // read eventSelection.eventSlug
                    eventSelectionEventSlug = eventSelection.getEventSlug();
                    // read eventSelection.eventName
                    eventSelectionEventName = eventSelection.getEventName();
                    // read eventSelection.dateTo
                    eventSelectionDateTo = eventSelection.getDateTo();
                }


                // read BindingConversionsKt.formatDateTimeRange(eventSelection.dateFrom, eventSelection.dateTo)
                BindingConversionsKtFormatDateTimeRangeEventSelectionDateFromEventSelectionDateTo = BindingConversionsKt.formatDateTimeRange(eventSelectionDateFrom, eventSelectionDateTo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, BindingConversionsKtFormatDateTimeRangeEventSelectionDateFromEventSelectionDateTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlug, eventSelectionEventSlug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eventSelectionEventName);
        }
        // Mask 0x5 covers the list-name bit and the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvList, checkinListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkinListName
        flag 1 (0x2L): eventSelection
        flag 2 (0x4L): null
    flag mapping end*/
}
