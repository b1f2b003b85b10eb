/*
 * Concrete PIN dialog binding that keeps textView31 showing the string in data.text. It tracks
 * changes on two levels. setData marks bit 0x2 when the holder object is replaced. The holder's
 * ObservableField text is registered as local field 0, and when it reports a change,
 * onChangeDataText marks bit 0x1. executeBindings then takes a snapshot of the bits, reads the
 * holder again, moves the registration to its current text field, and pushes the string into the
 * view.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;

public class DialogPinBindingImpl extends DialogPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views mapped to bindings slots 2 to 16. Slots 0 (root) and 1 (textView31) are
        // found through tags instead, matching the two setTag(null) calls below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.llKeyboard, 3);
        sViewsWithIds.put(R.id.keyboardButtonView1, 4);
        sViewsWithIds.put(R.id.keyboardButtonView2, 5);
        sViewsWithIds.put(R.id.keyboardButtonView3, 6);
        sViewsWithIds.put(R.id.keyboardButtonView4, 7);
        sViewsWithIds.put(R.id.keyboardButtonView5, 8);
        sViewsWithIds.put(R.id.keyboardButtonView6, 9);
        sViewsWithIds.put(R.id.keyboardButtonView7, 10);
        sViewsWithIds.put(R.id.keyboardButtonView8, 11);
        sViewsWithIds.put(R.id.keyboardButtonView9, 12);
        sViewsWithIds.put(R.id.keyboardButtonView00, 13);
        sViewsWithIds.put(R.id.keyboardButtonView0, 14);
        sViewsWithIds.put(R.id.keyboardButtonViewBackspace, 15);
        sViewsWithIds.put(R.id.textView_headline, 16);
    }

    public DialogPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving slot 0 for the data.text observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[14]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[13]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[4]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[5]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[6]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[7]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[8]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[9]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[10]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[11]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[12]
            , (eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        this.activityOperationInput.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. It lies inside the 0x7 mask, so the first
                // pass reads the holder and sets the text.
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
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A variable of another type throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that pending text or full-invalidation bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, data.text, is the only registered observable. Any other id is reported as
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.String> DataText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty and returns true. A
        // notification for any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes made during the pass set fresh bits and
            // cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder data = mData;
        // data.text
        androidx.databinding.ObservableField<java.lang.String> dataText = null;
        // data.text.get()
        java.lang.String dataTextGet = null;

        // 0x7 covers every flag: a new holder, a changed text or full invalidation. For example,
        // after the text field changes, the flags are 0x1, and this block reads the holder,
        // re-registers and sets the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // With a null holder, dataText stays null, so the registration below is cleared
                // and the view gets null.
                dataText = data.getText();
            }
            // Moves observation in slot 0 to the current text field. After setData swaps holders,
            // changes to the old holder's text no longer reach this binding.
            updateRegistration(0, dataText);

            if (dataText != null) {
                dataTextGet = dataText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the holder or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, dataTextGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.text
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
