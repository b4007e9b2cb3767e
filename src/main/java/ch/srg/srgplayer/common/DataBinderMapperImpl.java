/*
 * Maps layout resource ids and view tags to the binding classes for six layouts, and converts
 * binding variable ids to their names. getDataBinder first turns an R.layout id into a local
 * constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building the matching binding. getLayoutId runs the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup. The two tables and the switch must list the same layouts, or a
 * layout will resolve in one direction and not the other.
 */
package ch.srg.srgplayer.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemCrewRoleBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridChannelBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridGapsBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridProgramBindingImpl;
import ch.srg.srgplayer.common.databinding.ItemTvGuideGridTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * is kept to mean that a layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTGRIDTVGUIDE = 1;

  private static final int LAYOUT_ITEMCREWROLE = 2;

  private static final int LAYOUT_ITEMTVGUIDEGRIDCHANNEL = 3;

  private static final int LAYOUT_ITEMTVGUIDEGRIDGAPS = 4;

  private static final int LAYOUT_ITEMTVGUIDEGRIDPROGRAM = 5;

  private static final int LAYOUT_ITEMTVGUIDEGRIDTIME = 6;

  /**
   * Keyed by R.layout id and valued by the local constants above; it is filled once in the static
   * block, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_tv_guide, LAYOUT_FRAGMENTGRIDTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crew_role, LAYOUT_ITEMCREWROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_grid_channel, LAYOUT_ITEMTVGUIDEGRIDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_grid_gaps, LAYOUT_ITEMTVGUIDEGRIDGAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_grid_program, LAYOUT_ITEMTVGUIDEGRIDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_guide_grid_time, LAYOUT_ITEMTVGUIDEGRIDTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table, such as a layout from another module, yields 0, skips
    // the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root must carry its tag; a missing tag throws at once instead of
      // returning null as an unknown layout id does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGRIDTVGUIDE: {
          // Tags take the form layout/<name>_0; a view whose layout id is known but whose tag
          // names another layout raises IllegalArgumentException that reports the tag received.
          if ("layout/fragment_grid_tv_guide_0".equals(tag)) {
            return new FragmentGridTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREWROLE: {
          if ("layout/item_crew_role_0".equals(tag)) {
            return new ItemCrewRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crew_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDCHANNEL: {
          if ("layout/item_tv_guide_grid_channel_0".equals(tag)) {
            return new ItemTvGuideGridChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDGAPS: {
          if ("layout/item_tv_guide_grid_gaps_0".equals(tag)) {
            return new ItemTvGuideGridGapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_gaps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDPROGRAM: {
          if ("layout/item_tv_guide_grid_program_0".equals(tag)) {
            return new ItemTvGuideGridProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEGRIDTIME: {
          if ("layout/item_tv_guide_grid_time_0".equals(tag)) {
            return new ItemTvGuideGridTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tv_guide_grid_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the lookup in getDataBinder: the tag layout/item_crew_role_0 gives
    // R.layout.item_crew_role, while a null or unlisted tag gives 0, the same "not handled" value
    // used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 8 gives null, because SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the one other mapper handed back to the caller, alongside the
    // six layouts listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry 0, _all, is the id compared against fieldId in the binding classes' change callbacks to
   * detect a change of the whole observed value.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "channelSelected");
      sKeys.put(3, "gaps");
      sKeys.put(4, "gridViewModel");
      sKeys.put(5, "itemHandler");
      sKeys.put(6, "programItem");
      sKeys.put(7, "timeline");
      sKeys.put(8, "tvGuideViewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so renaming a tag means
   * changing it in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_grid_tv_guide_0", R.layout.fragment_grid_tv_guide);
      sKeys.put("layout/item_crew_role_0", R.layout.item_crew_role);
      sKeys.put("layout/item_tv_guide_grid_channel_0", R.layout.item_tv_guide_grid_channel);
      sKeys.put("layout/item_tv_guide_grid_gaps_0", R.layout.item_tv_guide_grid_gaps);
      sKeys.put("layout/item_tv_guide_grid_program_0", R.layout.item_tv_guide_grid_program);
      sKeys.put("layout/item_tv_guide_grid_time_0", R.layout.item_tv_guide_grid_time);
    }
  }
}
