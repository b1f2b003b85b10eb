/*
 * Binds the wide-screen variant of activity_event_select, using the same slot layout as the other
 * variants so the shared parent sees identical fields. Construction maps nine slots, passes them
 * to the parent, registers the included list's binding as a child and clears the matched tags
 * before the first invalidation. After that, every invalidation, pending check and pass covers the
 * list as well as this binding. This binding's only flag is 0x1, because the layout declares no
 * variables.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.dalmedex.pretixscan.droid.R;

/**
 * activity_event_select for wide screens (w840dp): the calendar beside the event list.
 */
public class ActivityEventSelectBindingW840dpImpl extends ActivityEventSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The event list container (slot 1) holds the included list layout, bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"include_event_select_list"},
            new int[] {2},
            new int[] {R.layout.include_event_select_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 come from these ids and slots 0 and 1 come from tags, so mapBindings needs
        // a size of 9.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.frameLayout2, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.btnCalendar, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    public ActivityEventSelectBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEventSelectBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the buttons in slots 7
        // and 8 come first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.kizitonwose.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (eu.dalmedex.pretixscan.droid.databinding.IncludeEventSelectListBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.eventListContainer.setTag(null);
        setContainedBinding(this.eventSelectList);
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees the list already registered as a child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        eventSelectList.invalidateAll();
        // This one requestRebind covers both bindings, since the list now defers to this one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A true result here while this binding's own flags are clear means only the list has work
        // waiting.
        if (eventSelectList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        executeBindingsOn(eventSelectList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
