/*
 * Typed handle for the activity_covid_check layout, with one final field per view, eight bindable
 * variables, and static factories that either inflate the layout or attach to an already inflated
 * root. Callers get an instance from inflate or bind, then push state in through the setters,
 * whose bodies a concrete subclass supplies. The getters only read back what was last stored, so
 * nothing here computes anything from the views.
 */
package eu.dalmedex.libpretixui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

import eu.dalmedex.libpretixui.android.R;
import eu.dalmedex.libpretixui.android.covid.CovidCheckSettings;

import org.joda.time.LocalDate;

/**
 * Abstract so the mapper can hand back a concrete subclass while callers depend only on these
 * fields and accessors.
 */
public abstract class ActivityCovidCheckBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor, so they refer to one inflated
   * hierarchy for the binding's whole life; inflating again yields a new binding.
   */
  @NonNull
  public final ImageButton btCapture;

  /**
   * Fields and constructor parameters share the same alphabetical order by name. Adding a view
   * means inserting both at matching positions, because the arguments are positional and many
   * share a type, so a swap would still compile.
   */
  @NonNull
  public final ConstraintLayout clCured;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clScanInvalid;

  @NonNull
  public final ConstraintLayout clScanValid;

  @NonNull
  public final ConstraintLayout clScannedData;

  @NonNull
  public final ConstraintLayout clTested;

  @NonNull
  public final ConstraintLayout clTested2;

  @NonNull
  public final ConstraintLayout clVacc;

  @NonNull
  public final ImageView ivCured;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivScanInvalid;

  @NonNull
  public final ImageView ivScanValid;

  @NonNull
  public final ImageView ivScannedData;

  @NonNull
  public final ImageView ivTested;

  @NonNull
  public final ImageView ivTested2;

  @NonNull
  public final ImageView ivVacc;

  /**
   * The only view type from the slidetoact library; the view in the layout must be of this class,
   * or the concrete binding's cast fails when it binds.
   */
  @NonNull
  public final SlideToActView staConfirm;

  @NonNull
  public final TextView tvCuredHead;

  @NonNull
  public final TextView tvCuredMax;

  @NonNull
  public final TextView tvCuredMaxDate;

  @NonNull
  public final TextView tvCuredMin;

  @NonNull
  public final TextView tvCuredMinDate;

  @NonNull
  public final TextView tvDGCserver;

  @NonNull
  public final TextView tvDGCupdate;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvOtherHead;

  @NonNull
  public final TextView tvPersonDetails;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvScanInvalid;

  @NonNull
  public final TextView tvScanInvalidReason;

  @NonNull
  public final TextView tvScanValid;

  @NonNull
  public final TextView tvScannedDataHead;

  @NonNull
  public final TextView tvScannedDataPersonDetails;

  @NonNull
  public final TextView tvScannedDataPersonName;

  @NonNull
  public final TextView tvTested2Head;

  @NonNull
  public final TextView tvTested2Max;

  @NonNull
  public final TextView tvTested2MaxDate;

  @NonNull
  public final TextView tvTested2Min;

  @NonNull
  public final TextView tvTested2MinDate;

  @NonNull
  public final TextView tvTestedHead;

  @NonNull
  public final TextView tvTestedMax;

  @NonNull
  public final TextView tvTestedMaxDate;

  @NonNull
  public final TextView tvTestedMin;

  @NonNull
  public final TextView tvTestedMinDate;

  @NonNull
  public final TextView tvVaccHead;

  @NonNull
  public final TextView tvVaccMax;

  @NonNull
  public final TextView tvVaccMaxDate;

  @NonNull
  public final TextView tvVaccMin;

  @NonNull
  public final TextView tvVaccMinDate;

  /**
   * The bindable variables are protected so the concrete setters can store into them; each one is
   * null until its setter runs.
   */
  @Bindable
  protected LocalDate mBirthdate;

  /**
   * Its date methods read the clock on every call, so dates derived from it depend on when they
   * are computed, not on when setSettings ran.
   */
  @Bindable
  protected CovidCheckSettings mSettings;

  /**
   * The Boolean variables are boxed, so each one holds null, true or false, and callers see null
   * before the first set.
   */
  @Bindable
  protected Boolean mAcceptBarcode;

  @Bindable
  protected Boolean mHasScannedResult;

  @Bindable
  protected Boolean mHasAcceptableResult;

  @Bindable
  protected Boolean mHasHardwareScanner;

  @Bindable
  protected Boolean mHasResult;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; _bindingComponent
   * carries any custom adapters, passed through unchanged.
   */
  protected ActivityCovidCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCapture, ConstraintLayout clCured, ConstraintLayout clOther,
      ConstraintLayout clScanInvalid, ConstraintLayout clScanValid, ConstraintLayout clScannedData,
      ConstraintLayout clTested, ConstraintLayout clTested2, ConstraintLayout clVacc,
      ImageView ivCured, ImageView ivHead, ImageView ivOther, ImageView ivPerson,
      ImageView ivScanInvalid, ImageView ivScanValid, ImageView ivScannedData, ImageView ivTested,
      ImageView ivTested2, ImageView ivVacc, SlideToActView staConfirm, TextView tvCuredHead,
      TextView tvCuredMax, TextView tvCuredMaxDate, TextView tvCuredMin, TextView tvCuredMinDate,
      TextView tvDGCserver, TextView tvDGCupdate, TextView tvHead, TextView tvInstructions,
      TextView tvOtherHead, TextView tvPersonDetails, TextView tvPersonName, TextView tvScanInvalid,
      TextView tvScanInvalidReason, TextView tvScanValid, TextView tvScannedDataHead,
      TextView tvScannedDataPersonDetails, TextView tvScannedDataPersonName, TextView tvTested2Head,
      TextView tvTested2Max, TextView tvTested2MaxDate, TextView tvTested2Min,
      TextView tvTested2MinDate, TextView tvTestedHead, TextView tvTestedMax,
      TextView tvTestedMaxDate, TextView tvTestedMin, TextView tvTestedMinDate, TextView tvVaccHead,
      TextView tvVaccMax, TextView tvVaccMaxDate, TextView tvVaccMin, TextView tvVaccMinDate) {
    // The base class must be set up first, as Java requires, before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCapture = btCapture;
    this.clCured = clCured;
    this.clOther = clOther;
    this.clScanInvalid = clScanInvalid;
    this.clScanValid = clScanValid;
    this.clScannedData = clScannedData;
    this.clTested = clTested;
    this.clTested2 = clTested2;
    this.clVacc = clVacc;
    this.ivCured = ivCured;
    this.ivHead = ivHead;
    this.ivOther = ivOther;
    this.ivPerson = ivPerson;
    this.ivScanInvalid = ivScanInvalid;
    this.ivScanValid = ivScanValid;
    this.ivScannedData = ivScannedData;
    this.ivTested = ivTested;
    this.ivTested2 = ivTested2;
    this.ivVacc = ivVacc;
    this.staConfirm = staConfirm;
    this.tvCuredHead = tvCuredHead;
    this.tvCuredMax = tvCuredMax;
    this.tvCuredMaxDate = tvCuredMaxDate;
    this.tvCuredMin = tvCuredMin;
    this.tvCuredMinDate = tvCuredMinDate;
    this.tvDGCserver = tvDGCserver;
    this.tvDGCupdate = tvDGCupdate;
    this.tvHead = tvHead;
    this.tvInstructions = tvInstructions;
    this.tvOtherHead = tvOtherHead;
    this.tvPersonDetails = tvPersonDetails;
    this.tvPersonName = tvPersonName;
    this.tvScanInvalid = tvScanInvalid;
    this.tvScanInvalidReason = tvScanInvalidReason;
    this.tvScanValid = tvScanValid;
    this.tvScannedDataHead = tvScannedDataHead;
    this.tvScannedDataPersonDetails = tvScannedDataPersonDetails;
    this.tvScannedDataPersonName = tvScannedDataPersonName;
    this.tvTested2Head = tvTested2Head;
    this.tvTested2Max = tvTested2Max;
    this.tvTested2MaxDate = tvTested2MaxDate;
    this.tvTested2Min = tvTested2Min;
    this.tvTested2MinDate = tvTested2MinDate;
    this.tvTestedHead = tvTestedHead;
    this.tvTestedMax = tvTestedMax;
    this.tvTestedMaxDate = tvTestedMaxDate;
    this.tvTestedMin = tvTestedMin;
    this.tvTestedMinDate = tvTestedMinDate;
    this.tvVaccHead = tvVaccHead;
    this.tvVaccMax = tvVaccMax;
    this.tvVaccMaxDate = tvVaccMaxDate;
    this.tvVaccMin = tvVaccMin;
    this.tvVaccMinDate = tvVaccMinDate;
  }

  /**
   * The getter below returns mBirthdate, so it reflects a set value only once the concrete
   * subclass has stored it in that field.
   */
  public abstract void setBirthdate(@Nullable LocalDate birthdate);

  /**
   * Returns the stored field as it is; no view is read.
   */
  @Nullable
  public LocalDate getBirthdate() {
    return mBirthdate;
  }

  /**
   * To change the rules, pass a new CovidCheckSettings; its properties are vals, so it cannot be
   * edited in place.
   */
  public abstract void setSettings(@Nullable CovidCheckSettings settings);

  @Nullable
  public CovidCheckSettings getSettings() {
    return mSettings;
  }

  public abstract void setAcceptBarcode(@Nullable Boolean acceptBarcode);

  @Nullable
  public Boolean getAcceptBarcode() {
    return mAcceptBarcode;
  }

  /**
   * hasScannedResult, hasAcceptableResult and hasResult are separate flags; nothing here keeps
   * them consistent with each other, so callers must set each one.
   */
  public abstract void setHasScannedResult(@Nullable Boolean hasScannedResult);

  @Nullable
  public Boolean getHasScannedResult() {
    return mHasScannedResult;
  }

  public abstract void setHasAcceptableResult(@Nullable Boolean hasAcceptableResult);

  @Nullable
  public Boolean getHasAcceptableResult() {
    return mHasAcceptableResult;
  }

  public abstract void setHasHardwareScanner(@Nullable Boolean hasHardwareScanner);

  @Nullable
  public Boolean getHasHardwareScanner() {
    return mHasHardwareScanner;
  }

  public abstract void setHasResult(@Nullable Boolean hasResult);

  @Nullable
  public Boolean getHasResult() {
    return mHasResult;
  }

  /**
   * A null name is allowed, as it is for every variable here.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root;
   * when root is given, it supplies the layout parameters either way.
   */
  @NonNull
  public static ActivityCovidCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCovidCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_covid_check and returns the binding that the
    // mapper creates for it, cast to this type.
    return ViewDataBinding.<ActivityCovidCheckBinding>inflateInternal(inflater, R.layout.activity_covid_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are dropped until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityCovidCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCovidCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCovidCheckBinding>inflateInternal(inflater, R.layout.activity_covid_check, null, false, component);
  }

  /**
   * For a view inflated elsewhere from activity_covid_check; the view must be that layout's root.
   */
  public static ActivityCovidCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCovidCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static bind of ViewDataBinding looks up the binding by layout id; the cast
    // assumes the mapper returns this type for that id.
    return (ActivityCovidCheckBinding)bind(component, view, R.layout.activity_covid_check);
  }
}
