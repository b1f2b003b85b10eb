/*
 * Binds a ViewDataHolder to the main scanner screen, turning 18 of its observable fields into view
 * texts, visibilities and a background color. setData and the per-slot change handlers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set (or all of them after setData or invalidateAll), and
 * writes only the matching views. Each handler owns the bit whose position equals its slot number,
 * so onFieldChange, the updateRegistration calls and the section masks must all agree on slots 0
 * to 17. During a pass, bits above 19 of the local flag words record which side of a condition was
 * taken, and later blocks test them to decide which dependent values to compute.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;

/**
 * Holds the views found in the inflated main layout and keeps them in step with one
 * ViewDataHolder. The base type receives most view references. Views and an included toolbar
 * binding that only this class needs are kept in the private fields below.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts through it; the toolbar in slot 31
     * is bound by hand in the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 42 of the bindings array, so mapBindings can place views that
     * it finds by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 32);
        sViewsWithIds.put(R.id.textView10, 33);
        sViewsWithIds.put(R.id.scannerView2, 34);
        sViewsWithIds.put(R.id.textView9, 35);
        sViewsWithIds.put(R.id.fabKioskExitKiosk, 36);
        sViewsWithIds.put(R.id.fabKioskEnterKiosk, 37);
        sViewsWithIds.put(R.id.cardView, 38);
        sViewsWithIds.put(R.id.frameLayout, 39);
        sViewsWithIds.put(R.id.imageView, 40);
        sViewsWithIds.put(R.id.textView, 41);
        sViewsWithIds.put(R.id.cardView2, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image used as the exit hint; its visibility comes from the hint block near the end of
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Binding of the included toolbar; it stays null when slot 31 holds no view, and nothing in
     * this class reads it after construction.
     */
    @Nullable
    private final eu.dalmedex.pretixscan.droid.databinding.IncludeMainToolbarBinding mboundView11;
    /**
     * Its background is replaced with a drawable of the color that the holder's getColor returns
     * for the current result state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView111;
    /**
     * Becomes visible only while the isOffline field holds true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Entry icon, visible only while scanType equals exactly "entry".
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Exit icon, visible only while scanType equals exactly "exit".
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the scan type label, chosen from four string resources by scan type and kiosk mode;
     * its Resources object is also used to load those strings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows configDetails as text; no code here changes its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Image used as the entry hint, written together with the exit hint under mask 0xc0280.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Entry point at inflation: mapBindings walks the root view once and fills a 43-element array,
     * slots 0 to 42, which the private constructor then unpacks by index.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 18 to the base type as the number of observable slots, matching local field ids 0 to
     * 17 used by onFieldChange and updateRegistration. Each cast assumes the view at that slot has
     * the shown class; if a layout change moved a different view into a slot, the cast would throw
     * ClassCastException here.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (eu.dalmedex.pretixscan.droid.ui.ScannerView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so that tag
        // no longer carries binding information once setup is done.
        this.attentionFlag.setTag(null);
        this.ibPrint.setTag(null);
        this.ivResultOffline.setTag(null);
        this.ivStatusIconError.setTag(null);
        this.ivStatusIconSuccess.setTag(null);
        this.ivStatusIconSuccessExit.setTag(null);
        this.ivStatusIconWarning.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 31 holds the included toolbar's root; the toolbar binding is created only when that
        // slot is filled.
        this.mboundView11 = bindings[31] != null ? eu.dalmedex.pretixscan.droid.databinding.IncludeMainToolbarBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView111 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbResultProgress.setTag(null);
        this.pbSearchProgress.setTag(null);
        this.recyclerViewSearch.setTag(null);
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.tvHardwareScan.setTag(null);
        this.tvSearchEmpty.setTag(null);
        this.vHardwareScan.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass with everything dirty, so the views get their initial state
        // even before setData is called; with no holder yet, that pass treats every field as
        // absent.
        invalidateAll();
    }

    /**
     * Sets only bit 19 (0x80000) and clears the second word. Every section mask in executeBindings
     * contains 0xc0000, so that single bit makes the next pass re-read all 18 fields and rewrite
     * every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word has a bit set, that is between a change being recorded
     * and executeBindings taking the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; any other id returns false and changes nothing. A value for
     * BR.data that is not a ViewDataHolder fails the cast with ClassCastException, while null is
     * passed on to setData.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((eu.dalmedex.pretixscan.droid.ui.ViewDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The holder is stored before bit 18 (0x40000) is set, so the pass that the bit triggers reads
     * the new holder. Like bit 19, bit 18 is in every section mask, so a new holder refreshes
     * every view. With null, no section finds a field, booleans unbox to false and texts are null;
     * for example textView1 is cleared and hidden and every status icon is GONE.
     */
    @Override
    public void setData(@Nullable eu.dalmedex.pretixscan.droid.ui.ViewDataHolder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners on this binding that the data property changed, then queues the
        // rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to the handler that owns that slot. Slot
     * numbers must match the first argument of the updateRegistration calls in executeBindings. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataEventName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAttention((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataDetail5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataDetail1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataResultState((androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState>) object, fieldId);
            case 5 :
                return onChangeDataKioskMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataDetail4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataScanType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataSearchState((androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState>) object, fieldId);
            case 9 :
                return onChangeDataHardwareScan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDataIsOffline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDataConfigDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataDetail3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataShowPrint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeDataDetail6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDataDetail2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDataResultOffline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeDataResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below follow one rule: only a whole-value notification (BR._all) marks the
     * handler's bit and returns true, and any other fieldId returns false and leaves the flags
     * alone. Here slot 0 sets bit 0 (0x1), which mask 0xc0001 tests.
     */
    private boolean onChangeDataEventName(androidx.databinding.ObservableField<java.lang.String> DataEventName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), tested by mask 0xc0002 for the attention flag.
     */
    private boolean onChangeDataAttention(androidx.databinding.ObservableField<java.lang.Boolean> DataAttention, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, tested by mask 0xc0004 for detail5.
     */
    private boolean onChangeDataDetail5(androidx.databinding.ObservableField<java.lang.String> DataDetail5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, tested by mask 0xc0008 for detail1.
     */
    private boolean onChangeDataDetail1(androidx.databinding.ObservableField<java.lang.String> DataDetail1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; mask 0xc0010 then recomputes all five status visibilities and the result
     * color together.
     */
    private boolean onChangeDataResultState(androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState> DataResultState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which is part of both 0xc0020 (hardware scan text) and 0xc00a0 (scan type
     * label), because the label text depends on kiosk mode.
     */
    private boolean onChangeDataKioskMode(androidx.databinding.ObservableField<java.lang.Boolean> DataKioskMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, tested by mask 0xc0040 for detail4.
     */
    private boolean onChangeDataDetail4(androidx.databinding.ObservableField<java.lang.String> DataDetail4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which masks 0xc0080, 0xc00a0 and 0xc0280 all contain, because scan type
     * feeds the icons, the label and the hints.
     */
    private boolean onChangeDataScanType(androidx.databinding.ObservableField<java.lang.String> DataScanType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, tested by mask 0xc0100 for the search area.
     */
    private boolean onChangeDataSearchState(androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState> DataSearchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, tested by 0xc0200 for vHardwareScan and by 0xc0280 for the hints.
     */
    private boolean onChangeDataHardwareScan(androidx.databinding.ObservableField<java.lang.Boolean> DataHardwareScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, tested by mask 0xc0400 for the offline view.
     */
    private boolean onChangeDataIsOffline(androidx.databinding.ObservableField<java.lang.Boolean> DataIsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, tested by mask 0xc0800 for the config text.
     */
    private boolean onChangeDataConfigDetails(androidx.databinding.ObservableField<java.lang.String> DataConfigDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, tested by mask 0xc1000 for detail3.
     */
    private boolean onChangeDataDetail3(androidx.databinding.ObservableField<java.lang.String> DataDetail3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, tested by mask 0xc2000 for the print button.
     */
    private boolean onChangeDataShowPrint(androidx.databinding.ObservableField<java.lang.Boolean> DataShowPrint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, tested by mask 0xc4000 for detail6.
     */
    private boolean onChangeDataDetail6(androidx.databinding.ObservableField<java.lang.String> DataDetail6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, tested by mask 0xc8000 for detail2.
     */
    private boolean onChangeDataDetail2(androidx.databinding.ObservableField<java.lang.String> DataDetail2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, tested by mask 0xd0000 for the offline result icon.
     */
    private boolean onChangeDataResultOffline(androidx.databinding.ObservableField<java.lang.Boolean> DataResultOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, the highest field bit, just below the setData bit 18 and the
     * invalidate bit 19; mask 0xe0000 tests it.
     */
    private boolean onChangeDataResultText(androidx.databinding.ObservableField<java.lang.String> DataResultText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads the holder fields whose bits are set, derives texts and
     * visibilities, then writes only the views whose inputs changed. Locals start as null, 0 or
     * false. Each write at the end is guarded by the same mask under which its value was computed,
     * so a default from a section that did not run is not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies both flag words and clears them under the same lock the handlers use. A change
        // that arrives while views are being written sets its bit again and is handled by a later
        // pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass works on one holder even if setData runs
        // meanwhile; that call sets bit 18 again for the next pass.
        eu.dalmedex.pretixscan.droid.ui.ViewDataHolder data = mData;
        java.lang.String eventNameText = null;
        int eventNameVisibility = 0;
        int attentionVisibility = 0;
        java.lang.String detail5Text = null;
        boolean detail5NotNull = false;
        java.lang.String detail1Text = null;
        int detail1Visibility = 0;
        int resultColor = 0;
        int statusSuccessVisibility = 0;
        int statusWarningVisibility = 0;
        int statusErrorVisibility = 0;
        int statusSuccessExitVisibility = 0;
        int resultProgressVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dataKioskMode = null;
        java.lang.Boolean dataKioskModeGet = null;
        int hardwareScanTextVisibility = 0;
        java.lang.String detail4Text = null;
        boolean detail4NotNull = false;
        androidx.databinding.ObservableField<java.lang.String> dataScanType = null;
        java.lang.String scanTypeText = null;
        boolean scanTypeIsEntry = false;
        boolean scanTypeIsExit = false;
        int entryIconVisibility = 0;
        int exitIconVisibility = 0;
        int searchResultsVisibility = 0;
        int searchProgressVisibility = 0;
        int searchEmptyVisibility = 0;
        boolean notHardwareScan = false;
        int hardwareScanVisibility = 0;
        int offlineVisibility = 0;
        java.lang.String configDetailsText = null;
        java.lang.String detail3Text = null;
        boolean detail3NotNull = false;
        int printVisibility = 0;
        java.lang.String detail6Text = null;
        boolean detail6NotNull = false;
        java.lang.String detail2Text = null;
        int detail2Visibility = 0;
        int resultOfflineVisibility = 0;
        java.lang.String resultText = null;
        int resultTextVisibility = 0;

        // 0xfffff covers bits 0 to 19, which are the 18 field bits plus the setData and invalidate
        // bits; if none is set, the reading phase is skipped. Each section below tests its own
        // field bit together with 0xc0000.
        if ((dirtyFlags & 0xfffffL) != 0) {

                // Example: 0xc0001 is bit 0 (eventName) plus bits 18 and 19, so this section runs
                // when the event name changes, after setData, or after invalidateAll.
                if ((dirtyFlags & 0xc0001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataEventName = null;
                    if (data != null) {
                        // read data.eventName
                        dataEventName = data.getEventName();
                    }
                    // Registers slot 0 with the field object the holder has now, replacing any
                    // earlier one; passing null when the holder or field is absent removes the
                    // listener, so changes to an old field no longer arrive.
                    updateRegistration(0, dataEventName);

                    if (dataEventName != null) {
                        // read data.eventName.get()
                        eventNameText = dataEventName.get();
                    }

                    // Bits set here and in the matching blocks below record which side of a
                    // condition was taken; later blocks in this method test some of them before
                    // computing dependent values.
                    boolean eventNameNotNull = eventNameText != null;
                    if((dirtyFlags & 0xc0001L) != 0) {
                        if(eventNameNotNull) {
                                dirtyFlags_1 |= 0x8000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x4000L;
                        }
                    }
                    // Only null hides textView1 (GONE); any non-null text keeps it visible,
                    // whatever its content.
                    eventNameVisibility = ((eventNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc0002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> dataAttention = null;
                    if (data != null) {
                        // read data.attention
                        dataAttention = data.getAttention();
                    }
                    updateRegistration(1, dataAttention);

                    // safeUnbox turns a missing field or a null Boolean into false, so
                    // attentionFlag stays hidden unless the field holds true.
                    boolean attention = androidx.databinding.ViewDataBinding.safeUnbox(dataAttention != null ? dataAttention.get() : null);
                    if((dirtyFlags & 0xc0002L) != 0) {
                        if(attention) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    attentionVisibility = ((attention) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc0004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail5 = null;
                    if (data != null) {
                        // read data.detail5
                        dataDetail5 = data.getDetail5();
                    }
                    updateRegistration(2, dataDetail5);

                    if (dataDetail5 != null) {
                        // read data.detail5.get()
                        detail5Text = dataDetail5.get();
                    }

                    // Only the null test happens here. Whether detail5 is shown also depends on
                    // the literal-text test after this phase, so its visibility is computed later
                    // instead of in this section.
                    detail5NotNull = detail5Text != null;
                    if((dirtyFlags & 0xc0004L) != 0) {
                        if(detail5NotNull) {
                                dirtyFlags_1 |= 0x80000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc0008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail1 = null;
                    if (data != null) {
                        // read data.detail1
                        dataDetail1 = data.getDetail1();
                    }
                    updateRegistration(3, dataDetail1);

                    if (dataDetail1 != null) {
                        // read data.detail1.get()
                        detail1Text = dataDetail1.get();
                    }

                    // detail1 and detail2 hide only on null, unlike details 3 to 6, which also
                    // hide on the text "null".
                    boolean detail1NotNull = detail1Text != null;
                    if((dirtyFlags & 0xc0008L) != 0) {
                        if(detail1NotNull) {
                                dirtyFlags_1 |= 0x800L;
                        }
                        else {
                                dirtyFlags_1 |= 0x400L;
                        }
                    }
                    detail1Visibility = ((detail1NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc0010L) != 0) {
                    androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState> dataResultState = null;
                    if (data != null) {
                        // read data.resultState
                        dataResultState = data.getResultState();
                    }
                    updateRegistration(4, dataResultState);

                    // A null state matches none of the five constants, so all four status icons
                    // and the result progress bar become GONE.
                    eu.dalmedex.pretixscan.droid.ui.ResultState resultState = null;
                    if (dataResultState != null) {
                        // read data.resultState.get()
                        resultState = dataResultState.get();
                    }
                    // The comparisons are against one value, so at most one of these five views is
                    // visible; for example ERROR shows only ivStatusIconError.
                    boolean resultIsSuccess = resultState == eu.dalmedex.pretixscan.droid.ui.ResultState.SUCCESS;
                    boolean resultIsWarning = resultState == eu.dalmedex.pretixscan.droid.ui.ResultState.WARNING;
                    boolean resultIsError = resultState == eu.dalmedex.pretixscan.droid.ui.ResultState.ERROR;
                    boolean resultIsSuccessExit = resultState == eu.dalmedex.pretixscan.droid.ui.ResultState.SUCCESS_EXIT;
                    boolean resultIsLoading = resultState == eu.dalmedex.pretixscan.droid.ui.ResultState.LOADING;
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(resultIsSuccess) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(resultIsWarning) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(resultIsError) {
                                dirtyFlags_1 |= 0x2L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1L;
                        }
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(resultIsSuccessExit) {
                                dirtyFlags_1 |= 0x200L;
                        }
                        else {
                                dirtyFlags_1 |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(resultIsLoading) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // Without a holder the color stays 0 and is still applied as the background
                    // below; getColor receives the state even when that state is null.
                    if (data != null) {
                        // read data.getColor(data.resultState.get())
                        resultColor = data.getColor(resultState);
                    }
                    statusSuccessVisibility = ((resultIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    statusWarningVisibility = ((resultIsWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    statusErrorVisibility = ((resultIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    statusSuccessExitVisibility = ((resultIsSuccessExit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    resultProgressVisibility = ((resultIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (data != null) {
                        // read data.kioskMode
                        dataKioskMode = data.getKioskMode();
                    }
                    // Slot 5 is registered again in the kiosk text block; when a holder is present
                    // both calls pass the same field.
                    updateRegistration(5, dataKioskMode);

                    if (dataKioskMode != null) {
                        // read data.kioskMode.get()
                        dataKioskModeGet = dataKioskMode.get();
                    }
                    boolean kioskMode = androidx.databinding.ViewDataBinding.safeUnbox(dataKioskModeGet);
                    if((dirtyFlags & 0x20000000L) != 0) {
                        if(kioskMode) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x10000000L) != 0) {
                        if(kioskMode) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // The hardware-scan text follows the inverse of kiosk mode: true hides
                    // tvHardwareScan, while false, null or no field shows it.
                    boolean notKioskMode = !kioskMode;
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(notKioskMode) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    hardwareScanTextVisibility = ((notKioskMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc0040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail4 = null;
                    if (data != null) {
                        // read data.detail4
                        dataDetail4 = data.getDetail4();
                    }
                    updateRegistration(6, dataDetail4);

                    if (dataDetail4 != null) {
                        // read data.detail4.get()
                        detail4Text = dataDetail4.get();
                    }

                    detail4NotNull = detail4Text != null;
                    if((dirtyFlags & 0xc0040L) != 0) {
                        if(detail4NotNull) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                }

                // Mask 0xc00a0 contains the kiosk bit 0x20 as well as the scan type bit 0x80. A
                // kiosk-only change therefore re-reads the scan type here, because the label needs
                // it.
                if ((dirtyFlags & 0xc00a0L) != 0) {
                    if (data != null) {
                        // read data.scanType
                        dataScanType = data.getScanType();
                    }
                    updateRegistration(7, dataScanType);

                    if (dataScanType != null) {
                        // read data.scanType.get()
                        scanTypeText = dataScanType.get();
                    }
                    // The icons depend on scan type alone, so they are recomputed only when
                    // 0xc0080 matches; a kiosk-only change skips this part.
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        if (scanTypeText != null) {
                            // String.equals is exact and case-sensitive, so "Entry" or " entry"
                            // counts as not entry and hides mboundView4.
                            scanTypeIsEntry = scanTypeText.equals("entry");
                        }
                        if((dirtyFlags & 0xc0080L) != 0) {
                            if(scanTypeIsEntry) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        entryIconVisibility = ((scanTypeIsEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // Computed on every run of this section, because both the label and the exit
                    // icon use it.
                    if (scanTypeText != null) {
                        scanTypeIsExit = scanTypeText.equals("exit");
                    }
                    // Bit 0x20000000 (exit) or 0x10000000 (not exit) selects which of the two
                    // label texts the kiosk text block loads later in this pass.
                    if((dirtyFlags & 0xc00a0L) != 0) {
                        if(scanTypeIsExit) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0080L) != 0) {
                        if(scanTypeIsExit) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // When 0xc0080 matches, "exit" shows mboundView5 and any other value hides it.
                    // The VISIBLE that a kiosk-only pass produces is not written, because
                    // mboundView5 is set only under 0xc0080.
                    exitIconVisibility = (((dirtyFlags & 0xc0080L) != 0 && !scanTypeIsExit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0xc0100L) != 0) {
                    androidx.databinding.ObservableField<eu.dalmedex.pretixscan.droid.ui.ResultState> dataSearchState = null;
                    if (data != null) {
                        // read data.searchState
                        dataSearchState = data.getSearchState();
                    }
                    updateRegistration(8, dataSearchState);

                    eu.dalmedex.pretixscan.droid.ui.ResultState searchState = null;
                    if (dataSearchState != null) {
                        // read data.searchState.get()
                        searchState = dataSearchState.get();
                    }
                    // Three states drive the search area: SUCCESS shows the result list, LOADING
                    // the progress bar, WARNING the empty text. ERROR, null or any other value
                    // hides all three.
                    boolean searchIsSuccess = searchState == eu.dalmedex.pretixscan.droid.ui.ResultState.SUCCESS;
                    boolean searchIsLoading = searchState == eu.dalmedex.pretixscan.droid.ui.ResultState.LOADING;
                    boolean searchIsWarning = searchState == eu.dalmedex.pretixscan.droid.ui.ResultState.WARNING;
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(searchIsSuccess) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(searchIsLoading) {
                                dirtyFlags_1 |= 0x80L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(searchIsWarning) {
                                dirtyFlags_1 |= 0x8L;
                        }
                        else {
                                dirtyFlags_1 |= 0x4L;
                        }
                    }
                    searchResultsVisibility = ((searchIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    searchProgressVisibility = ((searchIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    searchEmptyVisibility = ((searchIsWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Mask 0xc0280 matches on a scan type change (0x80) or a hardware scan change
                // (0x200), because the hint images depend on both.
                if ((dirtyFlags & 0xc0280L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> dataHardwareScan = null;
                    if (data != null) {
                        // read data.hardwareScan
                        dataHardwareScan = data.getHardwareScan();
                    }
                    updateRegistration(9, dataHardwareScan);

                    boolean hardwareScan = androidx.databinding.ViewDataBinding.safeUnbox(dataHardwareScan != null ? dataHardwareScan.get() : null);
                    if((dirtyFlags & 0xc0200L) != 0) {
                        if(hardwareScan) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    // With no hardware scanner, bits 0x80000000 and 0x200000000 are set. The scan
                    // type re-read block after this phase tests them to get scan type values that
                    // this pass may not have read yet.
                    notHardwareScan = !hardwareScan;
                    if((dirtyFlags & 0xc0280L) != 0) {
                        if(notHardwareScan) {
                                dirtyFlags |= 0x80000000L | 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L | 0x100000000L;
                        }
                    }
                    // Gives VISIBLE only when hardwareScan is true in a pass where 0xc0200
                    // matched. The value from a pass where only scan type changed is not written,
                    // because vHardwareScan is updated only under 0xc0200.
                    hardwareScanVisibility = (((dirtyFlags & 0xc0200L) != 0 && !hardwareScan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0xc0400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> dataIsOffline = null;
                    if (data != null) {
                        // read data.isOffline
                        dataIsOffline = data.isOffline();
                    }
                    updateRegistration(10, dataIsOffline);

                    // True shows mboundView2; false, null or no field hides it.
                    boolean offline = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOffline != null ? dataIsOffline.get() : null);
                    if((dirtyFlags & 0xc0400L) != 0) {
                        if(offline) {
                                dirtyFlags_1 |= 0x2000000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1000000L;
                        }
                    }
                    offlineVisibility = ((offline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // configDetails is only copied as text; a null value is passed to setText
                // unchanged.
                if ((dirtyFlags & 0xc0800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataConfigDetails = null;
                    if (data != null) {
                        // read data.configDetails
                        dataConfigDetails = data.getConfigDetails();
                    }
                    updateRegistration(11, dataConfigDetails);

                    if (dataConfigDetails != null) {
                        // read data.configDetails.get()
                        configDetailsText = dataConfigDetails.get();
                    }
                }

                if ((dirtyFlags & 0xc1000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail3 = null;
                    if (data != null) {
                        // read data.detail3
                        dataDetail3 = data.getDetail3();
                    }
                    updateRegistration(12, dataDetail3);

                    if (dataDetail3 != null) {
                        // read data.detail3.get()
                        detail3Text = dataDetail3.get();
                    }

                    // As for details 4 to 6, a non-null detail3 sets a bit that lets the
                    // literal-text test after this phase run.
                    detail3NotNull = detail3Text != null;
                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(detail3NotNull) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc2000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> dataShowPrint = null;
                    if (data != null) {
                        // read data.showPrint
                        dataShowPrint = data.getShowPrint();
                    }
                    updateRegistration(13, dataShowPrint);

                    // ibPrint shows only while showPrint holds true; null or no field hides it.
                    boolean showPrint = androidx.databinding.ViewDataBinding.safeUnbox(dataShowPrint != null ? dataShowPrint.get() : null);
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(showPrint) {
                                dirtyFlags_1 |= 0x800000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x400000L;
                        }
                    }
                    printVisibility = ((showPrint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc4000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail6 = null;
                    if (data != null) {
                        // read data.detail6
                        dataDetail6 = data.getDetail6();
                    }
                    updateRegistration(14, dataDetail6);

                    if (dataDetail6 != null) {
                        // read data.detail6.get()
                        detail6Text = dataDetail6.get();
                    }

                    detail6NotNull = detail6Text != null;
                    if((dirtyFlags & 0xc4000L) != 0) {
                        if(detail6NotNull) {
                                dirtyFlags_1 |= 0x200000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x100000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc8000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataDetail2 = null;
                    if (data != null) {
                        // read data.detail2
                        dataDetail2 = data.getDetail2();
                    }
                    updateRegistration(15, dataDetail2);

                    if (dataDetail2 != null) {
                        // read data.detail2.get()
                        detail2Text = dataDetail2.get();
                    }

                    // detail2 is hidden only when it is null.
                    boolean detail2NotNull = detail2Text != null;
                    if((dirtyFlags & 0xc8000L) != 0) {
                        if(detail2NotNull) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    detail2Visibility = ((detail2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xd0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> dataResultOffline = null;
                    if (data != null) {
                        // read data.resultOffline
                        dataResultOffline = data.getResultOffline();
                    }
                    updateRegistration(16, dataResultOffline);

                    // ivResultOffline follows resultOffline under mask 0xd0000, which is bit 16
                    // plus bits 18 and 19.
                    boolean resultOffline = androidx.databinding.ViewDataBinding.safeUnbox(dataResultOffline != null ? dataResultOffline.get() : null);
                    if((dirtyFlags & 0xd0000L) != 0) {
                        if(resultOffline) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    resultOfflineVisibility = ((resultOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xe0000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dataResultText = null;
                    if (data != null) {
                        // read data.resultText
                        dataResultText = data.getResultText();
                    }
                    updateRegistration(17, dataResultText);

                    if (dataResultText != null) {
                        // read data.resultText.get()
                        resultText = dataResultText.get();
                    }

                    // textView2 shows the result text and is hidden when the text is null.
                    boolean resultTextNotNull = resultText != null;
                    if((dirtyFlags & 0xe0000L) != 0) {
                        if(resultTextNotNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    resultTextVisibility = ((resultTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // the literal text "null" counts as no value for the details 3 to 6
        boolean detail6Shown = false;
        if ((dirtyFlags_1 & 0x200000L) != 0) {
            // Example: detail6 holding "null" sets the non-null bit, so this test runs and gives
            // false, and textView8 is hidden while still receiving that text.
            detail6Shown = !"null".equals(detail6Text);
        }
        boolean detail5Shown = false;
        if ((dirtyFlags_1 & 0x80000L) != 0) {
            detail5Shown = !"null".equals(detail5Text);
        }
        boolean detail4Shown = false;
        // The detail4 test uses a bit in the first flag word, while the detail5 and detail6 tests
        // use bits in the second; each of these bits is set only when the text is non-null.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            detail4Shown = !"null".equals(detail4Text);
        }
        // Bits 0x80000000 and 0x200000000 come from the hardware scan section when no hardware
        // scanner is present. This block makes sure the entry and exit comparisons have values for
        // the hint logic below.
        if ((dirtyFlags & 0x280000000L) != 0) {
            // Re-fetches the scan type field from the holder. For example, if only hardwareScan
            // changed (bit 0x200), the scan type section did not run and scanTypeText is still
            // null. Registering slot 7 again keeps its listener on the current field.
            androidx.databinding.ObservableField<java.lang.String> scanTypeField = data != null ? data.getScanType() : dataScanType;
            updateRegistration(7, scanTypeField);
            java.lang.String scanType = scanTypeField != null ? scanTypeField.get() : scanTypeText;
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (scanType != null) {
                    scanTypeIsEntry = scanType.equals("entry");
                }
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(scanTypeIsEntry) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (scanType != null) {
                    scanTypeIsExit = scanType.equals("exit");
                }
                if((dirtyFlags & 0xc00a0L) != 0) {
                    if(scanTypeIsExit) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(scanTypeIsExit) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        boolean detail3Shown = false;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            detail3Shown = !"null".equals(detail3Text);
        }

        int exitHintVisibility = 0;
        int entryHintVisibility = 0;
        // Example: hardwareScan false and scanType "exit" make the exit hint VISIBLE and the entry
        // hint GONE; with hardwareScan true both hints are GONE, whatever the scan type.
        if ((dirtyFlags & 0xc0280L) != 0) {
            // the scan type hints only show without a hardware scanner
            boolean showExitHint = notHardwareScan ? scanTypeIsExit : false;
            // Overwriting scanTypeIsEntry leaves mboundView4 alone only because
            // entryIconVisibility was already derived from it in the scan type section. Moving
            // that computation after this point would hide the entry icon whenever a hardware
            // scanner is present.
            if (!notHardwareScan) {
                scanTypeIsEntry = false;
            }
            if((dirtyFlags & 0xc0280L) != 0) {
                if(scanTypeIsEntry) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            exitHintVisibility = ((showExitHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            entryHintVisibility = ((scanTypeIsEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int detail3Visibility = 0;
        // detail3 is visible only when it is non-null and is not the text "null".
        if ((dirtyFlags & 0xc1000L) != 0) {
            if (!detail3NotNull) {
                detail3Shown = false;
            }
            if((dirtyFlags & 0xc1000L) != 0) {
                if(detail3Shown) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            detail3Visibility = ((detail3Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int detail4Visibility = 0;
        if ((dirtyFlags & 0xc0040L) != 0) {
            // Example: detail4 null gives GONE, "null" gives GONE, and any other text gives
            // VISIBLE.
            detail4Visibility = ((detail4NotNull && detail4Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int detail5Visibility = 0;
        if ((dirtyFlags & 0xc0004L) != 0) {
            detail5Visibility = ((detail5NotNull && detail5Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int detail6Visibility = 0;
        if ((dirtyFlags & 0xc4000L) != 0) {
            if (!detail6NotNull) {
                detail6Shown = false;
            }
            if((dirtyFlags & 0xc4000L) != 0) {
                if(detail6Shown) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            detail6Visibility = ((detail6Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String scanTypeExitText = null;
        java.lang.String scanTypeEntryText = null;
        // Runs whenever the scan type section set either label bit, which happens on every pass
        // that matched 0xc00a0.
        if ((dirtyFlags & 0x30000000L) != 0) {
            // Re-fetches kiosk mode because the kiosk section runs only under 0xc0020. When only
            // scan type changed (0x80), dataKioskModeGet is still null and would otherwise unbox
            // to false.
            androidx.databinding.ObservableField<java.lang.Boolean> kioskModeField = data != null ? data.getKioskMode() : dataKioskMode;
            updateRegistration(5, kioskModeField);
            boolean kioskMode = androidx.databinding.ViewDataBinding.safeUnbox(kioskModeField != null ? kioskModeField.get() : dataKioskModeGet);
            if((dirtyFlags & 0x20000000L) != 0) {
                if(kioskMode) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(kioskMode) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Example: scanType "exit" with kiosk mode true loads R.string.scantype_exit_kiosk;
            // with kiosk mode false it loads R.string.scantype_exit.
            if ((dirtyFlags & 0x20000000L) != 0) {
                android.content.res.Resources resources = this.mboundView6.getResources();
                scanTypeExitText = resources.getString(kioskMode ? R.string.scantype_exit_kiosk : R.string.scantype_exit);
            }
            // Any scan type other than "exit", including null, takes the entry texts, in their
            // kiosk or normal form.
            if ((dirtyFlags & 0x10000000L) != 0) {
                android.content.res.Resources resources = this.mboundView6.getResources();
                scanTypeEntryText = resources.getString(kioskMode ? R.string.scantype_entry_kiosk : R.string.scantype_entry);
            }
        }
        java.lang.String scanTypeLabel = null;
        if ((dirtyFlags & 0xc00a0L) != 0) {
            // Picks the text loaded for the chosen side. The two label bits exclude each other, so
            // the other text stays null and is not picked.
            scanTypeLabel = scanTypeIsExit ? scanTypeExitText : scanTypeEntryText;
        }

        // Writing phase: each view is changed only when its own mask matched, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.attentionFlag.setVisibility(attentionVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.ibPrint.setVisibility(printVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.ivResultOffline.setVisibility(resultOfflineVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.ivStatusIconError.setVisibility(statusErrorVisibility);
            this.ivStatusIconSuccess.setVisibility(statusSuccessVisibility);
            this.ivStatusIconSuccessExit.setVisibility(statusSuccessExitVisibility);
            this.ivStatusIconWarning.setVisibility(statusWarningVisibility);
            // The background becomes a color drawable of resultColor; a zero color from a missing
            // holder is applied the same way.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView111, androidx.databinding.adapters.Converters.convertColorToDrawable(resultColor));
            this.pbResultProgress.setVisibility(resultProgressVisibility);
        }
        // Both hint images use mask 0xc0280, the same mask under which the hint block computed
        // their values.
        if ((dirtyFlags & 0xc0280L) != 0) {
            this.mboundView10.setVisibility(exitHintVisibility);
            this.mboundView9.setVisibility(entryHintVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.mboundView2.setVisibility(offlineVisibility);
        }
        // The icons use 0xc0080 alone, so a kiosk-only change leaves them as they are.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.mboundView4.setVisibility(entryIconVisibility);
            this.mboundView5.setVisibility(exitIconVisibility);
        }
        // The label mask includes kiosk mode, so a kiosk change by itself rewrites mboundView6.
        if ((dirtyFlags & 0xc00a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scanTypeLabel);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, configDetailsText);
        }
        // The search views are written together, so the three visibilities computed from one state
        // always stay consistent.
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.pbSearchProgress.setVisibility(searchProgressVisibility);
            this.recyclerViewSearch.setVisibility(searchResultsVisibility);
            this.tvSearchEmpty.setVisibility(searchEmptyVisibility);
        }
        // Text and visibility of each text view are written together, so a hidden view still holds
        // the latest text.
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, eventNameText);
            this.textView1.setVisibility(eventNameVisibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, resultText);
            this.textView2.setVisibility(resultTextVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, detail1Text);
            this.textView3.setVisibility(detail1Visibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, detail2Text);
            this.textView4.setVisibility(detail2Visibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, detail3Text);
            this.textView5.setVisibility(detail3Visibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, detail4Text);
            this.textView6.setVisibility(detail4Visibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, detail5Text);
            this.textView7.setVisibility(detail5Visibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, detail6Text);
            this.textView8.setVisibility(detail6Visibility);
        }
        // tvHardwareScan follows kiosk mode only, while vHardwareScan below follows hardwareScan
        // only.
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.tvHardwareScan.setVisibility(hardwareScanTextVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.vHardwareScan.setVisibility(hardwareScanVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Both flag words start with every bit set; invalidateAll in the constructor replaces them
     * with 0x80000 and 0 before any pass runs. mDirtyFlags holds the change bits 0 to 19 that the
     * handlers, setData and invalidateAll set under the object lock.
     */
    private  long mDirtyFlags_1 = -1L;
}
