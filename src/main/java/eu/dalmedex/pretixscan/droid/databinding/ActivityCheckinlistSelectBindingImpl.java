/*
 * Concrete binding for the check-in list layout, with no variables to bind. It fills the base
 * class fields from the views found by mapBindings. The slot numbers in sViewsWithIds decide which
 * array index each view lands in, and the constructor casts each index to the expected widget
 * type.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.R;

public class ActivityCheckinlistSelectBindingImpl extends ActivityCheckinlistSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 is left for the root LinearLayout, which is why the ids start at 1 and mapBindings
    // is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.swipe_container, 3);
    sViewsWithIds.put(R.id.checkinlists_list, 4);
    sViewsWithIds.put(R.id.cbMultievent, 5);
    sViewsWithIds.put(R.id.btnOk, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityCheckinlistSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCheckinlistSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag once mapping is done, then records this binding on the root through
    // setRootTag so the view can later be matched back to this object.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit, 0x1, is enough because there are no variables. executeBindings only
        // clears it.
        mDirtyFlags = 0x1L;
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
    // Accepts any id and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
