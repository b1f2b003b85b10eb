/*
 * Abstract data-binding base for the PIN entry dialog. It holds typed references to the layout's
 * views (a constraint-layout root, a keypad of KeyboardButtonView keys, a headline, a text view
 * and a plain view) and holds the PINInputDataHolder variable. The static inflate and bind
 * overloads all pass R.layout.dialog_pin to ViewDataBinding's inflateInternal or bind, which build
 * the binding for that layout. The overloads without a component argument supply DataBindingUtil's
 * default component. A subclass must implement setData; the subclass shown uses it to keep
 * textView31 showing the holder's text.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.R;

public abstract class DialogPinBinding extends ViewDataBinding {
  /**
   * The layout root, at bindings slot 0 in the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout activityOperationInput;

  /**
   * Each keypad key has a field: digits 0 to 9, a double-zero key and backspace. None of them
   * carries a binding expression; they are plain view references.
   */
  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView0;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView00;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView1;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView2;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView3;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView4;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView5;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView6;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView7;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView8;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView9;

  @NonNull
  public final eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonViewBackspace;

  @NonNull
  public final android.widget.LinearLayout llKeyboard;

  /**
   * The only view whose content is bound. The subclass writes data.text into it.
   */
  @NonNull
  public final android.widget.TextView textView31;

  @NonNull
  public final android.widget.TextView textViewHeadline;

  @NonNull
  public final android.view.View view;

  /**
   * Set by the subclass's setData. getData returns it as is and is null until it is set.
   */
  protected eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder mData;

  /**
   * _localFieldCount is the number of observables the base can track for this binding. The
   * subclass passes 1 for the data.text field.
   */
  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout activityOperationInput,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView0,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView00,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView1,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView2,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView3,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView4,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView5,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView6,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView7,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView8,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonView9,
      eu.dalmedex.pretixscan.droid.ui.KeyboardButtonView keyboardButtonViewBackspace,
      android.widget.LinearLayout llKeyboard, android.widget.TextView textView31,
      android.widget.TextView textViewHeadline, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOperationInput = activityOperationInput;
    this.keyboardButtonView0 = keyboardButtonView0;
    this.keyboardButtonView00 = keyboardButtonView00;
    this.keyboardButtonView1 = keyboardButtonView1;
    this.keyboardButtonView2 = keyboardButtonView2;
    this.keyboardButtonView3 = keyboardButtonView3;
    this.keyboardButtonView4 = keyboardButtonView4;
    this.keyboardButtonView5 = keyboardButtonView5;
    this.keyboardButtonView6 = keyboardButtonView6;
    this.keyboardButtonView7 = keyboardButtonView7;
    this.keyboardButtonView8 = keyboardButtonView8;
    this.keyboardButtonView9 = keyboardButtonView9;
    this.keyboardButtonViewBackspace = keyboardButtonViewBackspace;
    this.llKeyboard = llKeyboard;
    this.textView31 = textView31;
    this.textViewHeadline = textViewHeadline;
    this.view = view;
  }

  public abstract void setData(@Nullable eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder Data);

  @Nullable
  public eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder getData() {
    return mData;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated tree from the inflater itself; no addView
    // call is made here.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the resulting tree has no parent.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, which builds the binding for the dialog_pin
    // layout.
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
