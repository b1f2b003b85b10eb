/*
 * Runs the welcome layout's two-way binding of disclaimer1 on two dirty flags: 0x1 for a changed
 * value and 0x2 for a full invalidation. setDisclaimer1 stores the value, sets 0x1, notifies
 * observers and schedules a pass. executeBindings snapshots the flags and pushes the value to
 * button2 and the checkbox when either flag is set, but attaches the checkbox listener only on
 * 0x2. That listener reads the box back into setDisclaimer1.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;

/**
 * Welcome layout (default). disclaimer1 sets the checkbox and button2's enabled state, and
 * ticking the box writes back into disclaimer1.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 come from ids. Slots 0 to 2 are the root, checkbox and button, so
        // mapBindings gets 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.textView22, 4);
    }
    /**
     * A tap sets 0x1 and schedules a pass that pushes the same state back to the box. The box
     * already matches, so the change does not loop.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of disclaimer1
            boolean disclaimer1 = checkBox.isChecked();
            // Goes through the setter so that button2's enabled state follows the box.
            setDisclaimer1(disclaimer1);
        }
    };

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the button is slot 2 and the
        // checkbox is slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.activityWelcome.setTag(null);
        this.button2.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full refresh, since executeBindings tests 0x3 for the
                // views and 0x2 for the listener.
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
        if (BR.disclaimer1 == variableId) {
            // Unboxing throws NullPointerException when variable is null.
            setDisclaimer1((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisclaimer1(boolean Disclaimer1) {
        this.mDisclaimer1 = Disclaimer1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disclaimer1);
        // Calls made before the pass runs only OR into the same flags, so they merge into one pass
        // with the latest value.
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
            // Snapshot and clear under the lock, so a setter called during this pass marks work
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean disclaimer1 = mDisclaimer1;

        // Example: after a tap dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the views update;
        // after invalidateAll it is 0x2, which passes this test too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button2.setEnabled(disclaimer1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, disclaimer1);
        }
        // Only a full invalidate attaches the listener, so ordinary changes to disclaimer1 do not
        // replace it.
        if ((dirtyFlags & 0x2L) != 0) {
            // With null as the plain listener, the only check listener left on the box is the one
            // that reports back to disclaimer1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    /**
     * All bits are set at construction, then replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disclaimer1
        flag 1 (0x2L): null
    flag mapping end*/
}
