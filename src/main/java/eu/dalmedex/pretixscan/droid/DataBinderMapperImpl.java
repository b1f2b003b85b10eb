/*
 * Turns layout resource ids and view tags into binding objects for this module. getDataBinder
 * first maps an R.layout id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks the concrete binding class by the root view's tag, which names the resource folder variant
 * the view came from. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through InnerBrLookup.
 * collectDependencies returns two further mappers to be consulted alongside this one.
 */
package eu.dalmedex.pretixscan.droid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.pretixscan.droid.databinding.ActivityCheckinlistSelectBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityEventSelectBindingH840dpPortImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityEventSelectBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityEventSelectBindingW840dpImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityMainBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityPleaseReinstallBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivitySetupBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityWelcomeBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ActivityWelcomeBindingW840dpImpl;
import eu.dalmedex.pretixscan.droid.databinding.DialogPinBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.IncludeEventSelectListBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ItemCheckinlistBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ItemEventBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ItemEventSelectionBindingImpl;
import eu.dalmedex.pretixscan.droid.databinding.ItemSearchresultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHECKINLISTSELECT = 1;

  private static final int LAYOUT_ACTIVITYEVENTSELECT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSETUP = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_DIALOGPIN = 6;

  private static final int LAYOUT_INCLUDEEVENTSELECTLIST = 7;

  private static final int LAYOUT_ITEMCHECKINLIST = 8;

  private static final int LAYOUT_ITEMEVENT = 9;

  private static final int LAYOUT_ITEMEVENTSELECTION = 10;

  private static final int LAYOUT_ITEMSEARCHRESULT = 11;

  private static final int LAYOUT_ACTIVITYPLEASEREINSTALL = 12;

  /**
   * Maps R.layout ids to the LAYOUT_ constants above. The capacity of 12 matches the twelve
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout is registered once, however many folder variants it has. The variants are told
    // apart later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_checkinlist_select, LAYOUT_ACTIVITYCHECKINLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_event_select, LAYOUT_ACTIVITYEVENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.include_event_select_list, LAYOUT_INCLUDEEVENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.item_checkinlist, LAYOUT_ITEMCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.item_event_selection, LAYOUT_ITEMEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.item_searchresult, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.dalmedex.pretixscan.droid.R.layout.activity_please_reinstall, LAYOUT_ACTIVITYPLEASEREINSTALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any id not put in the static block gets 0 from get, skips the whole block and
    // returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and file, so it selects between variants of one layout.
      // An untagged view fails here with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact strings of that layout's variants and throws
      // IllegalArgumentException with the received tag if none matches. If a layout's folder
      // variants change, its strings here and its keys in InnerLayoutIdLookup must change
      // together.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKINLISTSELECT: {
          if ("layout/activity_checkinlist_select_0".equals(tag)) {
            return new ActivityCheckinlistSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkinlist_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSELECT: {
          // activity_event_select has three variants: default, width of at least 840dp, and height
          // of at least 840dp in portrait. Each has its own Impl class, but all are returned as
          // the same abstract binding type.
          if ("layout/activity_event_select_0".equals(tag)) {
            return new ActivityEventSelectBindingImpl(component, view);
          }
          if ("layout-w840dp/activity_event_select_0".equals(tag)) {
            return new ActivityEventSelectBindingW840dpImpl(component, view);
          }
          if ("layout-h840dp-port/activity_event_select_0".equals(tag)) {
            return new ActivityEventSelectBindingH840dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          // The w840dp variant is tested first here, but the order has no effect because a tag can
          // equal only one of the strings.
          if ("layout-w840dp/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingW840dpImpl(component, view);
          }
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIN: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEVENTSELECTLIST: {
          if ("layout/include_event_select_list_0".equals(tag)) {
            return new IncludeEventSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_event_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKINLIST: {
          if ("layout/item_checkinlist_0".equals(tag)) {
            return new ItemCheckinlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkinlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSELECTION: {
          if ("layout/item_event_selection_0".equals(tag)) {
            return new ItemEventSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_searchresult_0".equals(tag)) {
            return new ItemSearchresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLEASEREINSTALL: {
          if ("layout/activity_please_reinstall_0".equals(tag)) {
            return new ActivityPleaseReinstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_please_reinstall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws in its case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When it is present the method still returns null,
      // because no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-w840dp/activity_welcome_0" and "layout/activity_welcome_0" both return
    // R.layout.activity_welcome.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0..20, since SparseArray.get with no default gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Fresh instances are built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new eu.dalmedex.libpretixui.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the BR name table is built on the first use of convertBrIdToString
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0..20 must match the BR constants one for one. 21 is only the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptBarcode");
      sKeys.put(2, "birthdate");
      sKeys.put(3, "checkinListName");
      sKeys.put(4, "data");
      sKeys.put(5, "dgcServer");
      sKeys.put(6, "dgcState");
      sKeys.put(7, "disclaimer1");
      sKeys.put(8, "eventSelection");
      sKeys.put(9, "hasHardwareScanner");
      sKeys.put(10, "instructionsText");
      sKeys.put(11, "item");
      sKeys.put(12, "name");
      sKeys.put(13, "res");
      sKeys.put(14, "scanResult");
      sKeys.put(15, "settings");
      sKeys.put(16, "storedResults");
      sKeys.put(17, "uiState");
      sKeys.put(18, "hasAcceptableResult");
      sKeys.put(19, "hasResult");
      sKeys.put(20, "hasScannedResult");
    }
  }

  /**
   * Uses the same holder pattern for the tag-to-layout table read by getLayoutId. Its keys are
   * exactly the tag strings that getDataBinder compares.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout variant, 15 in all. Several keys share a layout id, so the map cannot be
     * inverted by id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Three keys map to activity_event_select and two to activity_welcome, giving fifteen keys
      // for twelve layouts.
      sKeys.put("layout/activity_checkinlist_select_0", eu.dalmedex.pretixscan.droid.R.layout.activity_checkinlist_select);
      sKeys.put("layout/activity_event_select_0", eu.dalmedex.pretixscan.droid.R.layout.activity_event_select);
      sKeys.put("layout-w840dp/activity_event_select_0", eu.dalmedex.pretixscan.droid.R.layout.activity_event_select);
      sKeys.put("layout-h840dp-port/activity_event_select_0", eu.dalmedex.pretixscan.droid.R.layout.activity_event_select);
      sKeys.put("layout/activity_main_0", eu.dalmedex.pretixscan.droid.R.layout.activity_main);
      sKeys.put("layout/activity_setup_0", eu.dalmedex.pretixscan.droid.R.layout.activity_setup);
      sKeys.put("layout-w840dp/activity_welcome_0", eu.dalmedex.pretixscan.droid.R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_0", eu.dalmedex.pretixscan.droid.R.layout.activity_welcome);
      sKeys.put("layout/dialog_pin_0", eu.dalmedex.pretixscan.droid.R.layout.dialog_pin);
      sKeys.put("layout/include_event_select_list_0", eu.dalmedex.pretixscan.droid.R.layout.include_event_select_list);
      sKeys.put("layout/item_checkinlist_0", eu.dalmedex.pretixscan.droid.R.layout.item_checkinlist);
      sKeys.put("layout/item_event_0", eu.dalmedex.pretixscan.droid.R.layout.item_event);
      sKeys.put("layout/item_event_selection_0", eu.dalmedex.pretixscan.droid.R.layout.item_event_selection);
      sKeys.put("layout/item_searchresult_0", eu.dalmedex.pretixscan.droid.R.layout.item_searchresult);
      sKeys.put("layout/activity_please_reinstall_0", eu.dalmedex.pretixscan.droid.R.layout.activity_please_reinstall);
    }
  }
}
