/*
 * Maps layout resource IDs and view tags to binding classes for three layouts: covid check, photo
 * capture and scan. A layout ID is first turned into a local index from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match that layout's tag string before a
 * binding is built. getLayoutId goes the other way, from tag to resource ID, and
 * convertBrIdToString turns BR numbers into property names. collectDependencies returns the base
 * adapters mapper as the single dependency.
 */
package eu.dalmedex.libpretixui.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.libpretixui.android.databinding.ActivityCovidCheckBindingImpl;
import eu.dalmedex.libpretixui.android.databinding.ActivityPhotoCaptureBindingImpl;
import eu.dalmedex.libpretixui.android.databinding.ActivityScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and both
   * getDataBinder overloads treat 0 as a layout they do not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid_check, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_capture, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID gives 0 here, skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted. A known layout whose view has any other tag throws
          // instead of returning null.
          if ("layout/activity_covid_check_0".equals(tag)) {
            return new ActivityCovidCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_covid_check is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_photo_capture_0".equals(tag)) {
            return new ActivityPhotoCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_capture is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input. For a known layout it first requires views[0] to have a tag,
    // and throws if it does not.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs without an entry, such as 3, 4 or 7, return null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must match the BR constants. Key 0 maps to "_all", which has no BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptBarcode");
      sKeys.put(2, "birthdate");
      sKeys.put(5, "dgcServer");
      sKeys.put(6, "dgcState");
      sKeys.put(9, "hasHardwareScanner");
      sKeys.put(10, "instructionsText");
      sKeys.put(12, "name");
      sKeys.put(14, "scanResult");
      sKeys.put(15, "settings");
      sKeys.put(16, "storedResults");
      sKeys.put(17, "uiState");
      sKeys.put(18, "hasAcceptableResult");
      sKeys.put(19, "hasResult");
      sKeys.put(20, "hasScannedResult");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource ID. These are the same three strings that
     * getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_covid_check_0", R.layout.activity_covid_check);
      sKeys.put("layout/activity_photo_capture_0", R.layout.activity_photo_capture);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
    }
  }
}
