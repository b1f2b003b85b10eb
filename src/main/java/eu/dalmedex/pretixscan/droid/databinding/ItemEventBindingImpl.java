/*
 * Concrete binding that fills an event row from a RemoteEvent. Title and slug come from the item,
 * a formatted date range from its start and end, and a badge's text and background colour from
 * whether the event is live. mapBindings fills six slots: slot 0 is the root ConstraintLayout,
 * slots 1 to 4 are the title, date, slug and badge views, and slot 5 is the radio button found by
 * ID. setItem sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * reads the item and writes all five view properties in one pass.
 */
package eu.dalmedex.pretixscan.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.BR;
import eu.dalmedex.pretixscan.droid.R;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button has an ID entry, and no expression writes to it.
        sViewsWithIds.put(R.id.radioButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.apg.mobile.roundtextview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the four views that carry expressions are cleared after mapping,
        // and setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvLive.setTag(null);
        this.tvSlug.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x2, which executeBindings
                // handles the same way as an item change.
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
        // Any ID other than BR.item is rejected with false and changes nothing.
        if (BR.item == variableId) {
            setItem((eu.dalmedex.libpretixsync.setup.RemoteEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable eu.dalmedex.libpretixsync.setup.RemoteEvent Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new event.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshotting and clearing under the lock lets a setItem that arrives mid-update set
            // a fresh bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.dalmedex.libpretixsync.setup.RemoteEvent item = mItem;
        java.lang.String liveTvLiveAndroidStringLabelShopActiveTvLiveAndroidStringLabelShopInactive = null;
        java.lang.String utilsFormatDateTimeRangeItemDate_fromItemDate_to = null;
        int liveTvLiveAndroidColorDalmedexBrandGreenTvLiveAndroidColorDalmedexBrandRed = 0;
        org.joda.time.DateTime itemDate_to = null;
        boolean live = false;
        java.lang.String itemSlug = null;
        java.lang.String itemName = null;
        org.joda.time.DateTime itemDate_from = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: strings and dates stay null and
                // live stays false, so the badge shows the inactive label on the red colour.
                if (item != null) {
                    // read item.date_to
                    itemDate_to = item.getDate_to();
                    // read item.live
                    live = item.getLive();
                    // read item.name
                    itemName = item.getName();
                    // read item.slug
                    itemSlug = item.getSlug();
                    // read item.date_from
                    itemDate_from = item.getDate_from();
                }


            if ((dirtyFlags & 0x3L) != 0) {
                // live selects both badge values together. true gives label_shop_active on the
                // green colour resource, and false gives label_shop_inactive on the red one. Both
                // are resolved through tvLive's resources, so they follow that view's
                // configuration.
                if (live) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read tvLive.getResources().getString(live ? R.string.label_shop_active : R.string.label_shop_inactive)
            liveTvLiveAndroidStringLabelShopActiveTvLiveAndroidStringLabelShopInactive = tvLive.getResources().getString(live ? R.string.label_shop_active : R.string.label_shop_inactive);
            // read live ? @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_green) : @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_red)
            liveTvLiveAndroidColorDalmedexBrandGreenTvLiveAndroidColorDalmedexBrandRed = androidx.databinding.ViewDataBinding.getColorFromResource(tvLive, live ? R.color.dalmedex_brand_green : R.color.dalmedex_brand_red);
            // read utils.formatDateTimeRange(item.date_from, item.date_to)
            utilsFormatDateTimeRangeItemDate_fromItemDate_to = eu.dalmedex.pretixscan.utils.BindingConversionsKt.formatDateTimeRange(itemDate_from, itemDate_to);
        }
        // All five properties are written under the same mask, so invalidateAll alone (0x2)
        // rewrites the date, badge text, badge colour, slug and title. The date text is
        // formatDateTimeRange applied to date_from and date_to.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, utilsFormatDateTimeRangeItemDate_fromItemDate_to);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLive, liveTvLiveAndroidStringLabelShopActiveTvLiveAndroidStringLabelShopInactive);
            // setBgColor receives a colour value already resolved by getColorFromResource, not a
            // resource ID.
            this.tvLive.setBgColor(liveTvLiveAndroidColorDalmedexBrandGreenTvLiveAndroidColorDalmedexBrandRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlug, itemSlug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): tvLive.getResources().getString(live ? R.string.label_shop_active : R.string.label_shop_inactive)
        flag 3 (0x8L): live ? @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_green) : @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_red)
        flag 4 (0x10L): live ? @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_green) : @androidx.annotation.ColorRes(value = R.color.dalmedex_brand_red)
        flag 5 (0x20L): tvLive.getResources().getString(live ? R.string.label_shop_active : R.string.label_shop_inactive)
    flag mapping end*/
}
