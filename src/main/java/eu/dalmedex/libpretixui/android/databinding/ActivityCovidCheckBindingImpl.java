/*
 * Binds a COVID entry-check screen layout to eight variables: a birthdate, check settings, a name
 * and five Boolean flags. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings copies and clears those bits under a lock,
 * recomputes texts and visibilities only for the groups whose bits are set, and then writes them
 * to the views. Bits 0x1 to 0x80 stand for the eight variables and 0x100 means "everything".
 * Higher bits only record which way a condition went during the current pass. The constructor lays
 * the view tree into a 56-slot array and passes fixed slots to the superclass fields.
 */
package eu.dalmedex.libpretixui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.dalmedex.libpretixui.android.BR;
import eu.dalmedex.libpretixui.android.R;
import eu.dalmedex.libpretixui.android.covid.CovidCheckSettings;

import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Concrete binding for the covid check layout; the superclass declares the view fields and the
 * m-prefixed variable fields that this class fills and reads.
 */
public class ActivityCovidCheckBindingImpl extends ActivityCovidCheckBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 23 through 55 of the array that mapBindings fills; every slot number
     * here must match a cast index in the private constructor, or the wrong view would be cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 23);
        sViewsWithIds.put(R.id.tvHead, 24);
        sViewsWithIds.put(R.id.tvDGCserver, 25);
        sViewsWithIds.put(R.id.tvDGCupdate, 26);
        sViewsWithIds.put(R.id.ivPerson, 27);
        sViewsWithIds.put(R.id.tvInstructions, 28);
        sViewsWithIds.put(R.id.ivVacc, 29);
        sViewsWithIds.put(R.id.tvVaccHead, 30);
        sViewsWithIds.put(R.id.tvVaccMin, 31);
        sViewsWithIds.put(R.id.tvVaccMax, 32);
        sViewsWithIds.put(R.id.ivCured, 33);
        sViewsWithIds.put(R.id.tvCuredHead, 34);
        sViewsWithIds.put(R.id.tvCuredMin, 35);
        sViewsWithIds.put(R.id.tvCuredMax, 36);
        sViewsWithIds.put(R.id.ivTested, 37);
        sViewsWithIds.put(R.id.tvTestedHead, 38);
        sViewsWithIds.put(R.id.tvTestedMin, 39);
        sViewsWithIds.put(R.id.ivTested2, 40);
        sViewsWithIds.put(R.id.tvTested2Head, 41);
        sViewsWithIds.put(R.id.tvTested2Min, 42);
        sViewsWithIds.put(R.id.ivOther, 43);
        sViewsWithIds.put(R.id.tvOtherHead, 44);
        sViewsWithIds.put(R.id.clScannedData, 45);
        sViewsWithIds.put(R.id.ivScannedData, 46);
        sViewsWithIds.put(R.id.tvScannedDataHead, 47);
        sViewsWithIds.put(R.id.tvScannedDataPersonName, 48);
        sViewsWithIds.put(R.id.tvScannedDataPersonDetails, 49);
        sViewsWithIds.put(R.id.ivScanInvalid, 50);
        sViewsWithIds.put(R.id.tvScanInvalid, 51);
        sViewsWithIds.put(R.id.tvScanInvalidReason, 52);
        sViewsWithIds.put(R.id.ivScanValid, 53);
        sViewsWithIds.put(R.id.tvScanValid, 54);
        sViewsWithIds.put(R.id.staConfirm, 55);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container at slot 22 whose visibility follows hasAcceptableResult alone, unlike clScanValid,
     * which also needs hasScannedResult.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    /**
     * Container at slot 3, shown only while hasResult is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityCovidCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array size: one more than the highest slot used, 55 for staConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityCovidCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange never reacting; the casts must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (com.ncorti.slidetoact.SlideToActView) bindings[55]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so those tags do not stay on
        // the views after mapping.
        this.btCapture.setTag(null);
        this.clCured.setTag(null);
        this.clOther.setTag(null);
        this.clScanInvalid.setTag(null);
        this.clScanValid.setTag(null);
        this.clTested.setTag(null);
        this.clTested2.setTag(null);
        this.clVacc.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCuredMaxDate.setTag(null);
        this.tvCuredMinDate.setTag(null);
        this.tvPersonDetails.setTag(null);
        this.tvPersonName.setTag(null);
        this.tvTested2Max.setTag(null);
        this.tvTested2MaxDate.setTag(null);
        this.tvTested2MinDate.setTag(null);
        this.tvTestedMax.setTag(null);
        this.tvTestedMaxDate.setTag(null);
        this.tvTestedMinDate.setTag(null);
        this.tvVaccMaxDate.setTag(null);
        this.tvVaccMinDate.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first executeBindings to compute and write every group, because 0x100 is part
        // of every variable group mask.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale and schedules a pass, replacing any bits set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every group mask used later (0x101, 0x102, 0x110, 0x118,
                // 0x124, 0x140, 0x150, 0x180), so all views are rewritten on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it, so several changes made in a row share
        // one pass.
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work is exactly a non-zero dirty mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter; an object of the wrong type fails on the
     * cast, and an unknown id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.birthdate == variableId) {
            setBirthdate((org.joda.time.LocalDate) variable);
        }
        else if (BR.settings == variableId) {
            setSettings((eu.dalmedex.libpretixui.android.covid.CovidCheckSettings) variable);
        }
        else if (BR.acceptBarcode == variableId) {
            setAcceptBarcode((java.lang.Boolean) variable);
        }
        else if (BR.hasScannedResult == variableId) {
            setHasScannedResult((java.lang.Boolean) variable);
        }
        else if (BR.hasAcceptableResult == variableId) {
            setHasAcceptableResult((java.lang.Boolean) variable);
        }
        else if (BR.hasHardwareScanner == variableId) {
            setHasHardwareScanner((java.lang.Boolean) variable);
        }
        else if (BR.hasResult == variableId) {
            setHasResult((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and sets the bit afterwards, so a pass that clears bit 0x1 always
     * sees the new value; the other seven setters follow the same pattern with their own bit.
     */
    @Override
    public void setBirthdate(@Nullable org.joda.time.LocalDate Birthdate) {
        this.mBirthdate = Birthdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the birthdate changed, apart from the view
        // rebind requested next.
        notifyPropertyChanged(BR.birthdate);
        super.requestRebind();
    }
    /**
     * Settings bit 0x2 drives every option section, its date texts and the optional max rows.
     */
    @Override
    public void setSettings(@Nullable eu.dalmedex.libpretixui.android.covid.CovidCheckSettings Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }
    /**
     * Bit 0x4; acceptBarcode shares the 0x124 group with hasHardwareScanner because together they
     * decide the capture button.
     */
    @Override
    public void setAcceptBarcode(@Nullable java.lang.Boolean AcceptBarcode) {
        this.mAcceptBarcode = AcceptBarcode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.acceptBarcode);
        super.requestRebind();
    }
    /**
     * Bit 0x8; used only together with hasAcceptableResult for the valid-scan panel.
     */
    @Override
    public void setHasScannedResult(@Nullable java.lang.Boolean HasScannedResult) {
        this.mHasScannedResult = HasScannedResult;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasScannedResult);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of three groups, 0x110, 0x118 and 0x150, because three panels depend on
     * this flag.
     */
    @Override
    public void setHasAcceptableResult(@Nullable java.lang.Boolean HasAcceptableResult) {
        this.mHasAcceptableResult = HasAcceptableResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasAcceptableResult);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in mask 0x124, so a change here also recomputes the capture button.
     */
    @Override
    public void setHasHardwareScanner(@Nullable java.lang.Boolean HasHardwareScanner) {
        this.mHasHardwareScanner = HasHardwareScanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasHardwareScanner);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in 0x140 (no-result container) and 0x150 (invalid-scan panel).
     */
    @Override
    public void setHasResult(@Nullable java.lang.Boolean HasResult) {
        this.mHasResult = HasResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasResult);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the person name text only.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    /**
     * Computes every derived value first and writes views only at the end, each write guarded by
     * the same mask that decided whether its value was computed.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the same lock the setters use, so a setter running
        // during this pass sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so one pass works on one consistent set of values even if a
        // setter runs meanwhile.
        LocalDate birthdate = mBirthdate;
        CovidCheckSettings settings = mSettings;
        java.lang.Boolean acceptBarcode = mAcceptBarcode;
        java.lang.Boolean hasScannedResult = mHasScannedResult;
        java.lang.Boolean hasAcceptableResult = mHasAcceptableResult;
        java.lang.Boolean hasHardwareScanner = mHasHardwareScanner;
        java.lang.Boolean hasResult = mHasResult;
        java.lang.String name = mName;

        boolean birthdateNotNull = false;
        int personDetailsVisibility = 0;

        boolean allowTestedAntigenUnknown = false;
        boolean allowTestedPcr = false;
        boolean allowOther = false;
        boolean allowVaccinated = false;
        boolean allowCured = false;
        java.lang.String testedMaxDateText = null;
        java.lang.String curedMaxDateText = null;
        java.lang.String testedMinDateText = null;
        java.lang.String curedMinDateText = null;
        java.lang.String vaccMaxDateText = null;
        java.lang.String tested2MinDateText = null;
        java.lang.String vaccMinDateText = null;
        java.lang.String tested2MaxDateText = null;
        int tested2MaxVisibility = 0;
        int testedMaxVisibility = 0;

        // 0x101 is the birthdate bit plus the all bit.
        if ((dirtyFlags & 0x101L) != 0) {

                // read birthdate != null
                birthdateNotNull = (birthdate) != (null);
            if((dirtyFlags & 0x101L) != 0) {
                if(birthdateNotNull) {
                        // 0x4000 marks a non-null birthdate and later decides whether the
                        // birthdate text is formatted at all.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read birthdate != null ? View.VISIBLE : View.GONE
                personDetailsVisibility = ((birthdateNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x102 is the settings bit plus the all bit; with null settings every allow flag stays
        // false and every date stays null, so all option sections end up hidden.
        if ((dirtyFlags & 0x102L) != 0) {
                LocalDateTime testedPcrMinDateTime = null;
                LocalDate curedMinDate = null;
                LocalDate vaccMaxDate = null;
                LocalDateTime testedOtherMinDateTime = null;
                int allowTestedPcrMin = 0;
                LocalDate vaccMinDate = null;
                LocalDateTime testedOtherMaxDateTime = null;
                int allowTestedAntigenUnknownMin = 0;
                LocalDateTime testedPcrMaxDateTime = null;
                LocalDate curedMaxDate = null;

                // All settings values are read here in one go so that the later branches depend
                // only on these locals.
                if (settings != null) {
                    testedPcrMinDateTime = settings.testedPcrMinDateTime();
                    allowTestedAntigenUnknown = settings.getAllow_tested_antigen_unknown();
                    allowTestedPcr = settings.getAllow_tested_pcr();
                    curedMinDate = settings.curedMinDate();
                    vaccMaxDate = settings.vaccMaxDate();
                    testedOtherMinDateTime = settings.testedOtherMinDateTime();
                    allowOther = settings.getAllow_other();
                    allowVaccinated = settings.getAllow_vaccinated();
                    allowTestedPcrMin = settings.getAllow_tested_pcr_min();
                    vaccMinDate = settings.vaccMinDate();
                    testedOtherMaxDateTime = settings.testedOtherMaxDateTime();
                    allowTestedAntigenUnknownMin = settings.getAllow_tested_antigen_unknown_min();
                    testedPcrMaxDateTime = settings.testedPcrMaxDateTime();
                    curedMaxDate = settings.curedMaxDate();
                    allowCured = settings.getAllow_cured();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(allowTestedAntigenUnknown) {
                        // True-branch bits of the five allow flags (this one, pcr 0x100000000000,
                        // other 0x1000, vaccinated 0x1000000, cured 0x1000000000) are combined
                        // later to decide whether accept_manual is read.
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(allowTestedPcr) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(allowOther) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(allowVaccinated) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(allowCured) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // Joda values become java.util.Date for the format resources; a missing date
                // passes null as the format argument.
                Date testedPcrMinDate = ((testedPcrMinDateTime) != (null) ? testedPcrMinDateTime.toDate() : (null));
                Date curedMinDateValue = ((curedMinDate) != (null) ? curedMinDate.toDate() : (null));
                Date vaccMaxDateValue = ((vaccMaxDate) != (null) ? vaccMaxDate.toDate() : (null));
                Date testedOtherMinDate = ((testedOtherMinDateTime) != (null) ? testedOtherMinDateTime.toDate() : (null));

                // read settings.getAllow_tested_pcr_min() > 0
                boolean hasTestedPcrMin = (allowTestedPcrMin > 0);
                // read settings.getAllow_tested_antigen_unknown_min() > 0
                boolean hasTestedAntigenUnknownMin = (allowTestedAntigenUnknownMin > 0);
            if((dirtyFlags & 0x102L) != 0) {
                if(hasTestedPcrMin) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(hasTestedAntigenUnknownMin) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }

                Date vaccMinDateValue = ((vaccMinDate) != (null) ? vaccMinDate.toDate() : (null));
                Date testedOtherMaxDate = ((testedOtherMaxDateTime) != (null) ? testedOtherMaxDateTime.toDate() : (null));
                Date testedPcrMaxDate = ((testedPcrMaxDateTime) != (null) ? testedPcrMaxDateTime.toDate() : (null));
                Date curedMaxDateValue = ((curedMaxDate) != (null) ? curedMaxDate.toDate() : (null));

                // Date-time fields (tested) use datetime_format and calendar dates (cured,
                // vaccinated) use date_format; each TextView's own Resources supply the format
                // string.
                testedMinDateText = tvTestedMinDate.getResources().getString(R.string.datetime_format, testedPcrMinDate);
                curedMinDateText = tvCuredMinDate.getResources().getString(R.string.date_format, curedMinDateValue);
                vaccMaxDateText = tvVaccMaxDate.getResources().getString(R.string.date_format, vaccMaxDateValue);
                tested2MinDateText = tvTested2MinDate.getResources().getString(R.string.datetime_format, testedOtherMinDate);
                // read allow_tested_pcr_min > 0 ? View.VISIBLE : View.GONE
                testedMaxVisibility = ((hasTestedPcrMin) ? (View.VISIBLE) : (View.GONE));
                // read allow_tested_antigen_unknown_min > 0 ? View.VISIBLE : View.GONE
                tested2MaxVisibility = ((hasTestedAntigenUnknownMin) ? (View.VISIBLE) : (View.GONE));
                vaccMinDateText = tvVaccMinDate.getResources().getString(R.string.date_format, vaccMinDateValue);
                tested2MaxDateText = tvTested2MaxDate.getResources().getString(R.string.datetime_format, testedOtherMaxDate);
                testedMaxDateText = tvTestedMaxDate.getResources().getString(R.string.datetime_format, testedPcrMaxDate);
                curedMaxDateText = tvCuredMaxDate.getResources().getString(R.string.date_format, curedMaxDateValue);
        }

        boolean acceptBarcodeBoolean = false;
        // 0x124 covers acceptBarcode, hasHardwareScanner and the all bit.
        if ((dirtyFlags & 0x124L) != 0) {

                // read acceptBarcode
                acceptBarcodeBoolean = ViewDataBinding.safeUnbox(acceptBarcode);
            if((dirtyFlags & 0x124L) != 0) {
                if(acceptBarcodeBoolean) {
                        // 0x1000000000000 records acceptBarcode true and later decides whether
                        // hasHardwareScanner is read.
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }

        boolean hasScannedResultBoolean = false;
        // 0x118 covers hasScannedResult, hasAcceptableResult and the all bit, the inputs of the
        // valid-scan panel.
        if ((dirtyFlags & 0x118L) != 0) {

                // read hasScannedResult
                hasScannedResultBoolean = ViewDataBinding.safeUnbox(hasScannedResult);
            if((dirtyFlags & 0x118L) != 0) {
                if(hasScannedResultBoolean) {
                        // 0x4000000000000 records a true hasScannedResult; it is one of the two
                        // bits that trigger the second read of hasAcceptableResult.
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }

        boolean hasAcceptableResultBoolean = false;
        int acceptableResultVisibility = 0;
        // 0x110 covers hasAcceptableResult and the all bit; the result feeds mboundView22 and, in
        // the same pass, the valid-scan check.
        if ((dirtyFlags & 0x110L) != 0) {

                // read hasAcceptableResult
                hasAcceptableResultBoolean = ViewDataBinding.safeUnbox(hasAcceptableResult);
            if((dirtyFlags & 0x110L) != 0) {
                if(hasAcceptableResultBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read hasAcceptableResult ? View.VISIBLE : View.GONE
                acceptableResultVisibility = ((hasAcceptableResultBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        boolean hasResultBoolean = false;
        int noResultVisibility = 0;
        // 0x150 adds the hasAcceptableResult bit because the invalid-scan panel needs both flags;
        // the nested 0x140 checks cover values that depend on hasResult alone.
        if ((dirtyFlags & 0x150L) != 0) {

                // read hasResult
                hasResultBoolean = ViewDataBinding.safeUnbox(hasResult);
            if((dirtyFlags & 0x140L) != 0) {
                if(hasResultBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x150L) != 0) {
                if(hasResultBoolean) {
                        // 0x10000000000 records hasResult true and later gates the computation of
                        // !hasAcceptableResult.
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {

                // read hasResult ? View.GONE : View.VISIBLE
                noResultVisibility = ((hasResultBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }

        boolean nameNotNull = false;
        // 0x180 covers name and the all bit.
        if ((dirtyFlags & 0x180L) != 0) {

                // read name != null
                nameNotNull = (name) != (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(nameNotNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        boolean acceptManual = false;
        // only needed when one of the allow_* flags is set
        if ((dirtyFlags & 0x10101001001000L) != 0) {

                // read settings.getAccept_manual()
                if (settings != null) {
                    acceptManual = settings.getAccept_manual();
                }
        }

        boolean notHasAcceptableResult = false;
        // The mask is the hasScannedResult-true bit plus the hasResult-true bit; the flag is
        // unboxed again here so its value is at hand even when group 0x110 was not dirty.
        if ((dirtyFlags & 0x4010000000000L) != 0) {

                // read hasAcceptableResult
                hasAcceptableResultBoolean = ViewDataBinding.safeUnbox(hasAcceptableResult);
            if((dirtyFlags & 0x110L) != 0) {
                if(hasAcceptableResultBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The negation is needed only when hasResult is true, because otherwise the invalid
            // panel is hidden regardless.
            if((dirtyFlags & 0x10000000000L) != 0) {

                // read !hasAcceptableResult
                notHasAcceptableResult = !hasAcceptableResultBoolean;
            }
        }

        boolean notHasHardwareScanner = false;
        // Reads the hardware-scanner flag only when acceptBarcode was true in this pass; a null
        // flag unboxes to false, so the negation is true.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // read !hasHardwareScanner
                notHasHardwareScanner = !ViewDataBinding.safeUnbox(hasHardwareScanner);
        }

        java.lang.String personName = null;
        // A null name shows the localized unknown-name string, while an empty name is shown as it
        // is.
        if ((dirtyFlags & 0x180L) != 0) {

                // read name != null ? name : @string/covid_check_name_unknown
                personName = ((nameNotNull) ? (name) : (tvPersonName.getResources().getString(R.string.covid_check_name_unknown)));
        }

        java.lang.String birthdateText = null;
        // Only set when birthdate was non-null, so toDate is never reached on a null birthdate and
        // the null branch of the ternary is not taken here.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read birthdate != null ? birthdate.toDate() : null
                Date birthdateToDate = ((birthdate) != (null) ? birthdate.toDate() : (null));

                // read @string/date_format
                birthdateText = (tvPersonDetails.getResources().getString(R.string.date_format, birthdateToDate));
        }

        int vaccVisibility = 0;
        int curedVisibility = 0;
        int otherVisibility = 0;
        int testedVisibility = 0;
        int tested2Visibility = 0;
        // A section is shown only when its kind is allowed and manual acceptance is on; for
        // example, allow_vaccinated true with accept_manual false leaves clVacc GONE.
        if ((dirtyFlags & 0x102L) != 0) {

                // read allow_other ? settings.getAccept_manual() : false
                boolean otherManual = ((allowOther) ? (acceptManual) : (false));
                // read allow_vaccinated ? settings.getAccept_manual() : false
                boolean vaccManual = ((allowVaccinated) ? (acceptManual) : (false));
                // read allow_cured ? settings.getAccept_manual() : false
                boolean curedManual = ((allowCured) ? (acceptManual) : (false));
                // read allow_tested_pcr ? settings.getAccept_manual() : false
                boolean testedPcrManual = ((allowTestedPcr) ? (acceptManual) : (false));
                // read allow_tested_antigen_unknown ? settings.getAccept_manual() : false
                boolean testedAntigenUnknownManual = ((allowTestedAntigenUnknown) ? (acceptManual) : (false));
            if((dirtyFlags & 0x102L) != 0) {
                if(otherManual) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(vaccManual) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(curedManual) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(testedPcrManual) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(testedAntigenUnknownManual) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                vaccVisibility = ((vaccManual) ? (View.VISIBLE) : (View.GONE));
                curedVisibility = ((curedManual) ? (View.VISIBLE) : (View.GONE));
                otherVisibility = ((otherManual) ? (View.VISIBLE) : (View.GONE));
                testedVisibility = ((testedPcrManual) ? (View.VISIBLE) : (View.GONE));
                tested2Visibility = ((testedAntigenUnknownManual) ? (View.VISIBLE) : (View.GONE));
        }

        // read birthdate != null ? formatted birthdate : ""
        java.lang.String personDetailsText = ((dirtyFlags & 0x101L) != 0) ? ((birthdateNotNull) ? (birthdateText) : ("")) : (null);

        // When birthdate is null, the details text becomes the empty string and the view is GONE;
        // if group 0x101 is not dirty, the text stays null but is not written.
        int scanInvalidVisibility = 0;
        // The invalid panel shows only when hasResult is true and hasAcceptableResult is false or
        // null; for example, hasResult true and hasAcceptableResult null gives VISIBLE.
        if ((dirtyFlags & 0x150L) != 0) {

                // read hasResult ? !hasAcceptableResult : false
                boolean scanInvalid = ((hasResultBoolean) ? (notHasAcceptableResult) : (false));
            if((dirtyFlags & 0x150L) != 0) {
                if(scanInvalid) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                scanInvalidVisibility = ((scanInvalid) ? (View.VISIBLE) : (View.GONE));
        }

        int captureVisibility = 0;
        // The capture button shows when barcodes are accepted and no hardware scanner is present;
        // acceptBarcode true with hasHardwareScanner null also shows it.
        if ((dirtyFlags & 0x124L) != 0) {

                // read acceptBarcode ? !hasHardwareScanner : false
                boolean showCapture = ((acceptBarcodeBoolean) ? (notHasHardwareScanner) : (false));
            if((dirtyFlags & 0x124L) != 0) {
                if(showCapture) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                captureVisibility = ((showCapture) ? (View.VISIBLE) : (View.GONE));
        }

        int scanValidVisibility = 0;
        // The valid panel needs both hasScannedResult and hasAcceptableResult true, while
        // mboundView22 follows hasAcceptableResult alone.
        if ((dirtyFlags & 0x118L) != 0) {

                // read hasScannedResult ? hasAcceptableResult : false
                boolean scanValid = ((hasScannedResultBoolean) ? (hasAcceptableResultBoolean) : (false));
            if((dirtyFlags & 0x118L) != 0) {
                if(scanValid) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                scanValidVisibility = ((scanValid) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view is written only if its group was dirty, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x124L) != 0) {
                this.btCapture.setVisibility(captureVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                this.clCured.setVisibility(curedVisibility);
                this.clOther.setVisibility(otherVisibility);
                this.clTested.setVisibility(testedVisibility);
                this.clTested2.setVisibility(tested2Visibility);
                this.clVacc.setVisibility(vaccVisibility);
                // Null texts reach TextViewBindingAdapter only when their group is dirty, and the
                // settings group always fills all eight date texts before this point.
                TextViewBindingAdapter.setText(this.tvCuredMaxDate, curedMaxDateText);
                TextViewBindingAdapter.setText(this.tvCuredMinDate, curedMinDateText);
                // A max label and its date share one visibility, so the whole max row appears or
                // disappears together.
                this.tvTested2Max.setVisibility(tested2MaxVisibility);
                TextViewBindingAdapter.setText(this.tvTested2MaxDate, tested2MaxDateText);
                this.tvTested2MaxDate.setVisibility(tested2MaxVisibility);
                TextViewBindingAdapter.setText(this.tvTested2MinDate, tested2MinDateText);
                this.tvTestedMax.setVisibility(testedMaxVisibility);
                TextViewBindingAdapter.setText(this.tvTestedMaxDate, testedMaxDateText);
                this.tvTestedMaxDate.setVisibility(testedMaxVisibility);
                TextViewBindingAdapter.setText(this.tvTestedMinDate, testedMinDateText);
                TextViewBindingAdapter.setText(this.tvVaccMaxDate, vaccMaxDateText);
                TextViewBindingAdapter.setText(this.tvVaccMinDate, vaccMinDateText);
        }
        if ((dirtyFlags & 0x150L) != 0) {
                this.clScanInvalid.setVisibility(scanInvalidVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {
                this.clScanValid.setVisibility(scanValidVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.mboundView22.setVisibility(acceptableResultVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.mboundView3.setVisibility(noResultVisibility);
        }
        // Visibility and text come from the same birthdate check, so a hidden details view also
        // has its text cleared to the empty string.
        if ((dirtyFlags & 0x101L) != 0) {
                this.tvPersonDetails.setVisibility(personDetailsVisibility);
                TextViewBindingAdapter.setText(this.tvPersonDetails, personDetailsText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonName, personName);
        }
    }

    /**
     * No observable fields are registered (the count is 0 in the constructor), so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
