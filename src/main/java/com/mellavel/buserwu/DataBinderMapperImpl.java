/*
 * Resolves this module's layout resources to their data-binding classes, and resolves the reverse
 * direction too: root-view tags back to layout IDs, and binding property IDs to property names. To
 * create a binding, the caller passes an R.layout ID. INTERNAL_LAYOUT_ID_LOOKUP turns that ID into
 * a small local constant, a switch on the constant checks the view's tag, and the matching binding
 * class is constructed. InnerLayoutIdLookup goes from tag string to R.layout ID, and InnerBrLookup
 * goes from numeric property ID to property name. All three tables are static and filled once in
 * static initializers when their class loads. collectDependencies supplies the mappers of other
 * modules and libraries.
 */
package com.mellavel.buserwu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.buserwu.databinding.ActivityCitySelectBindingImpl;
import com.mellavel.buserwu.databinding.ActivityLeadBindingImpl;
import com.mellavel.buserwu.databinding.ActivityLineDetailBindingImpl;
import com.mellavel.buserwu.databinding.ActivityLineSearchBindingImpl;
import com.mellavel.buserwu.databinding.ActivityMainBindingImpl;
import com.mellavel.buserwu.databinding.ActivityNoCityBindingImpl;
import com.mellavel.buserwu.databinding.ActivitySearchLocationBindingImpl;
import com.mellavel.buserwu.databinding.ActivityStationInputBindingImpl;
import com.mellavel.buserwu.databinding.ActivityTripAddBindingImpl;
import com.mellavel.buserwu.databinding.DialogHintLayoutBindingImpl;
import com.mellavel.buserwu.databinding.DialogHpBindingImpl;
import com.mellavel.buserwu.databinding.DialogLoadingBindingImpl;
import com.mellavel.buserwu.databinding.DialogMapSearchBindingImpl;
import com.mellavel.buserwu.databinding.DialogMessageBindingImpl;
import com.mellavel.buserwu.databinding.FragmentCompassBindingImpl;
import com.mellavel.buserwu.databinding.FragmentHomeBindingImpl;
import com.mellavel.buserwu.databinding.FragmentLineBindingImpl;
import com.mellavel.buserwu.databinding.FragmentMapBindingImpl;
import com.mellavel.buserwu.databinding.FragmentMineBindingImpl;
import com.mellavel.buserwu.databinding.FragmentTripBindingImpl;
import com.mellavel.buserwu.databinding.ItemCityBindingImpl;
import com.mellavel.buserwu.databinding.ItemHotCityBindingImpl;
import com.mellavel.buserwu.databinding.ItemLineDetailBindingImpl;
import com.mellavel.buserwu.databinding.ItemLineSearchBindingImpl;
import com.mellavel.buserwu.databinding.ItemSearchLocationBindingImpl;
import com.mellavel.buserwu.databinding.ItemStationBindingImpl;
import com.mellavel.buserwu.databinding.ItemSurroundingsBindingImpl;
import com.mellavel.buserwu.databinding.ItemTripBindingImpl;
import com.mellavel.buserwu.databinding.LayoutHeadBarBindingImpl;
import com.mellavel.buserwu.databinding.MarkerClickSpotTypeBindingImpl;
import com.mellavel.buserwu.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data binding runtime queries this DataBinderMapper subclass through its overridden
 * methods. Each method returns null or 0 when a layout, tag or ID belongs to no layout of this
 * module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local IDs run from 1 to 31. None of them is 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCITYSELECT = 1;

  private static final int LAYOUT_ACTIVITYLEAD = 2;

  private static final int LAYOUT_ACTIVITYLINEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLINESEARCH = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOCITY = 6;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 7;

  private static final int LAYOUT_ACTIVITYSTATIONINPUT = 8;

  private static final int LAYOUT_ACTIVITYTRIPADD = 9;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 10;

  private static final int LAYOUT_DIALOGHP = 11;

  private static final int LAYOUT_DIALOGLOADING = 12;

  private static final int LAYOUT_DIALOGMAPSEARCH = 13;

  private static final int LAYOUT_DIALOGMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTCOMPASS = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLINE = 17;

  private static final int LAYOUT_FRAGMENTMAP = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTTRIP = 20;

  private static final int LAYOUT_ITEMCITY = 21;

  private static final int LAYOUT_ITEMHOTCITY = 22;

  private static final int LAYOUT_ITEMLINEDETAIL = 23;

  private static final int LAYOUT_ITEMLINESEARCH = 24;

  private static final int LAYOUT_ITEMSEARCHLOCATION = 25;

  private static final int LAYOUT_ITEMSTATION = 26;

  private static final int LAYOUT_ITEMSURROUNDINGS = 27;

  private static final int LAYOUT_ITEMTRIP = 28;

  private static final int LAYOUT_LAYOUTHEADBAR = 29;

  private static final int LAYOUT_MARKERCLICKSPOTTYPE = 30;

  private static final int LAYOUT_MINEITEM = 31;

  /**
   * The capacity of 31 equals the number of layouts registered below. It is only an initial size,
   * and the array grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each line pairs a build-assigned R.layout ID with one local constant. A new layout needs
    // four matching pieces: a constant, a line here, a switch case in getDataBinder, and an entry
    // in InnerLayoutIdLookup. If any piece is missing, that layout silently resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_line_detail, LAYOUT_ACTIVITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_line_search, LAYOUT_ACTIVITYLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_no_city, LAYOUT_ACTIVITYNOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_station_input, LAYOUT_ACTIVITYSTATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.activity_trip_add, LAYOUT_ACTIVITYTRIPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.dialog_hp, LAYOUT_DIALOGHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.dialog_map_search, LAYOUT_DIALOGMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_line_detail, LAYOUT_ITEMLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_line_search, LAYOUT_ITEMLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_surroundings, LAYOUT_ITEMSURROUNDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.marker_click_spot_type, LAYOUT_MARKERCLICKSPOTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mellavel.buserwu.R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Builds the binding for one inflated root view in three steps: map layoutId to its local
   * constant, require a tag on the view, then let the switch confirm that the tag names the same
   * layout before constructing the binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID not registered above yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. As a result, an untagged view
      // from another module's layout returns null here instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout whose root view has no tag cannot be verified, so this throws instead of
        // returning a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string, "layout/<layout name>_0". For example,
      // layoutId R.layout.activity_main maps to 5. A tag of "layout/activity_main_0" then yields
      // an ActivityMainBindingImpl. Any other non-null tag, such as "layout/activity_lead_0",
      // throws an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINEDETAIL: {
          if("layout/activity_line_detail_0".equals(tag)) {
            return new ActivityLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINESEARCH: {
          if("layout/activity_line_search_0".equals(tag)) {
            return new ActivityLineSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_search is invalid. Received: " + tag);
        }
        // Like every case, this one is selected by the local constant, and only the tag string
        // decides between building the binding and throwing.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCITY: {
          if("layout/activity_no_city_0".equals(tag)) {
            return new ActivityNoCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONINPUT: {
          if("layout/activity_station_input_0".equals(tag)) {
            return new ActivityStationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPADD: {
          if("layout/activity_trip_add_0".equals(tag)) {
            return new ActivityTripAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHP: {
          if("layout/dialog_hp_0".equals(tag)) {
            return new DialogHpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSEARCH: {
          if("layout/dialog_map_search_0".equals(tag)) {
            return new DialogMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as the activity and dialog layouts above.
        case  LAYOUT_FRAGMENTCOMPASS: {
          if("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINE: {
          if("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIP: {
          if("layout/fragment_trip_0".equals(tag)) {
            return new FragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        // The list-item layouts from here to item_trip follow the same pattern. The check runs
        // each time a binding is created for one of these views.
        case  LAYOUT_ITEMCITY: {
          if("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEDETAIL: {
          if("layout/item_line_detail_0".equals(tag)) {
            return new ItemLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINESEARCH: {
          if("layout/item_line_search_0".equals(tag)) {
            return new ItemLineSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOCATION: {
          if("layout/item_search_location_0".equals(tag)) {
            return new ItemSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURROUNDINGS: {
          if("layout/item_surroundings_0".equals(tag)) {
            return new ItemSurroundingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_surroundings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if("layout/item_trip_0".equals(tag)) {
            return new ItemTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
        // The marker_click_spot_type binding receives the single view directly, like every case
        // before mine_item.
        case  LAYOUT_MARKERCLICKSPOTTYPE: {
          if("layout/marker_click_spot_type_0".equals(tag)) {
            return new MarkerClickSpotTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_click_spot_type is invalid. Received: " + tag);
        }
        // mine_item is the only layout whose binding constructor takes a View array. So the single
        // view is wrapped in a one-element array, which matches what the View[] overload below
        // passes through.
        case  LAYOUT_MINEITEM: {
          if("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered
    // constant has a case above that either returns or throws.
    return null;
  }

  /**
   * The overload for bindings built from several root views handles mine_item alone. Any other
   * layout, local or not, ends in the final return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A local layout other than mine_item matches no case here and falls through to return null
      // without its tag being validated.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Does the reverse lookup from a root-view tag to an R.layout ID. For example,
   * "layout/item_trip_0" returns R.layout.item_trip. A null tag or an unregistered tag returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is checked for null before being returned as an int. Unboxing the null that
    // HashMap.get gives for an unknown tag would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric property ID into its name through InnerBrLookup. For example, 19 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 19, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries whose layouts this mapper does not handle.
   * Each call builds a new list of eight new mapper instances, and the capacity of 8 matches that
   * count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This is the mapper of the androidx data binding base adapters library. The remaining entries
    // come from the packages named on each line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property IDs to property names. The IDs are consecutive from 0, and the names after
   * "_all" are in alphabetical order. The capacity of 20 equals the number of entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // In androidx data binding, ID 0, "_all", is the ID that stands for every property of a
      // bound object at once.
      sKeys.put(0, "_all");
      // From 1 upward, each ID names one bindable variable or property used in layout expressions.
      // Keep these IDs unchanged, because a changed ID would return the wrong name.
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "desc");
      sKeys.put(3, "imgRes");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "item");
      sKeys.put(6, "loadMoreState");
      sKeys.put(7, "onClickAll");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "onItemClickListener");
      sKeys.put(15, "page");
      sKeys.put(16, "position");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tag check in getDataBinder: each tag string that a case accepts maps
   * here to that layout's R.layout ID. Capacity 31 equals the number of layouts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must equal, character for character, the string compared in the matching
      // getDataBinder case. If a key differs, getLayoutId returns 0 for a tag that getDataBinder
      // would accept.
      sKeys.put("layout/activity_city_select_0", com.mellavel.buserwu.R.layout.activity_city_select);
      sKeys.put("layout/activity_lead_0", com.mellavel.buserwu.R.layout.activity_lead);
      sKeys.put("layout/activity_line_detail_0", com.mellavel.buserwu.R.layout.activity_line_detail);
      sKeys.put("layout/activity_line_search_0", com.mellavel.buserwu.R.layout.activity_line_search);
      sKeys.put("layout/activity_main_0", com.mellavel.buserwu.R.layout.activity_main);
      sKeys.put("layout/activity_no_city_0", com.mellavel.buserwu.R.layout.activity_no_city);
      sKeys.put("layout/activity_search_location_0", com.mellavel.buserwu.R.layout.activity_search_location);
      sKeys.put("layout/activity_station_input_0", com.mellavel.buserwu.R.layout.activity_station_input);
      sKeys.put("layout/activity_trip_add_0", com.mellavel.buserwu.R.layout.activity_trip_add);
      sKeys.put("layout/dialog_hint_layout_0", com.mellavel.buserwu.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_hp_0", com.mellavel.buserwu.R.layout.dialog_hp);
      sKeys.put("layout/dialog_loading_0", com.mellavel.buserwu.R.layout.dialog_loading);
      sKeys.put("layout/dialog_map_search_0", com.mellavel.buserwu.R.layout.dialog_map_search);
      sKeys.put("layout/dialog_message_0", com.mellavel.buserwu.R.layout.dialog_message);
      sKeys.put("layout/fragment_compass_0", com.mellavel.buserwu.R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", com.mellavel.buserwu.R.layout.fragment_home);
      sKeys.put("layout/fragment_line_0", com.mellavel.buserwu.R.layout.fragment_line);
      sKeys.put("layout/fragment_map_0", com.mellavel.buserwu.R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", com.mellavel.buserwu.R.layout.fragment_mine);
      sKeys.put("layout/fragment_trip_0", com.mellavel.buserwu.R.layout.fragment_trip);
      sKeys.put("layout/item_city_0", com.mellavel.buserwu.R.layout.item_city);
      sKeys.put("layout/item_hot_city_0", com.mellavel.buserwu.R.layout.item_hot_city);
      sKeys.put("layout/item_line_detail_0", com.mellavel.buserwu.R.layout.item_line_detail);
      sKeys.put("layout/item_line_search_0", com.mellavel.buserwu.R.layout.item_line_search);
      sKeys.put("layout/item_search_location_0", com.mellavel.buserwu.R.layout.item_search_location);
      sKeys.put("layout/item_station_0", com.mellavel.buserwu.R.layout.item_station);
      sKeys.put("layout/item_surroundings_0", com.mellavel.buserwu.R.layout.item_surroundings);
      sKeys.put("layout/item_trip_0", com.mellavel.buserwu.R.layout.item_trip);
      sKeys.put("layout/layout_head_bar_0", com.mellavel.buserwu.R.layout.layout_head_bar);
      sKeys.put("layout/marker_click_spot_type_0", com.mellavel.buserwu.R.layout.marker_click_spot_type);
      // mine_item resolves here like any other layout, even though getDataBinder builds its
      // binding from a View array.
      sKeys.put("layout/mine_item_0", com.mellavel.buserwu.R.layout.mine_item);
    }
  }
}
