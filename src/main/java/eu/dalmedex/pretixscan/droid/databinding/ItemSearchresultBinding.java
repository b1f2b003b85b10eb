/*
 * Declares the data-binding contract for a search-result row: seven views from
 * R.layout.item_searchresult and one bindable TicketCheckProvider.SearchResult. A subclass
 * implements setRes and does the actual view updates. The static inflate and bind methods all end
 * in ViewDataBinding helpers keyed to that layout, and the forms without a component argument
 * supply DataBindingUtil's default component.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.libpretixsync.check.TicketCheckProvider;
import eu.dalmedex.pretixscan.droid.R;

public abstract class ItemSearchresultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout rlResult;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Read by getRes; this class never assigns it itself, so it stays null until a subclass does.
   */
  protected TicketCheckProvider.SearchResult mRes;

  protected ItemSearchresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarning, ConstraintLayout rlResult, TextView tvAttendeeName, TextView tvOrderCode,
      TextView tvSecret, TextView tvStatus, TextView tvTicketName) {
    // _localFieldCount tells the base class how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.rlResult = rlResult;
    this.tvAttendeeName = tvAttendeeName;
    this.tvOrderCode = tvOrderCode;
    this.tvSecret = tvSecret;
    this.tvStatus = tvStatus;
    this.tvTicketName = tvTicketName;
  }

  public abstract void setRes(@Nullable TicketCheckProvider.SearchResult res);

  @Nullable
  public TicketCheckProvider.SearchResult getRes() {
    return mRes;
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a non-null root together with true adds the inflated row
    // to root.
    return ViewDataBinding.<ItemSearchresultBinding>inflateInternal(inflater, R.layout.item_searchresult, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSearchresultBinding>inflateInternal(inflater, R.layout.item_searchresult, null, false, component);
  }

  @NonNull
  public static ItemSearchresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchresultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_searchresult.
    return (ItemSearchresultBinding)bind(component, view, R.layout.item_searchresult);
  }
}
