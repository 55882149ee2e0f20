/*
 * Resolves data-binding objects for the fifteen layouts of this module. A static table turns each
 * R.layout id into a small local code. getDataBinder switches on that code, checks the root view's
 * tag against the expected "layout/<name>_0" string, and constructs the matching binding class,
 * throwing when the tag is missing or different. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. Layout ids not in the table give null and unknown tags give 0, rather
 * than an error.
 */
package com.elvivik.socialcloud.uikit.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityPickMemberListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityActivitySelectMembersListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityFragmentSelectMembersListBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemAddedMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemBottomSheetBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemHeaderSelectMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemSelectMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemSelectedMemberBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAddedMemberWithCountBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAudioRecorderBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewReadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ComposeTraceCheck;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 15 and must stay positive and distinct: getDataBinder treats 0 as
   * the miss value for an unknown layout id, so a code of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_AMITYACTIVITYPICKMEMBERLIST = 2;

  private static final int LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST = 3;

  private static final int LAYOUT_AMITYCOMPONENTAVATAR = 4;

  private static final int LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST = 5;

  private static final int LAYOUT_AMITYITEMADDEDMEMBER = 6;

  private static final int LAYOUT_AMITYITEMBOTTOMSHEET = 7;

  private static final int LAYOUT_AMITYITEMHEADERSELECTMEMBER = 8;

  private static final int LAYOUT_AMITYITEMSELECTMEMBER = 9;

  private static final int LAYOUT_AMITYITEMSELECTEDMEMBER = 10;

  private static final int LAYOUT_AMITYTOOLBAR = 11;

  private static final int LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT = 12;

  private static final int LAYOUT_AMITYVIEWAUDIORECORDER = 13;

  private static final int LAYOUT_AMITYVIEWAVATAR = 14;

  private static final int LAYOUT_AMITYVIEWREADMORE = 15;

  /**
   * Translates the large, non-contiguous R.layout ids into the small local codes the switch
   * statements use; the initial capacity of 15 matches the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here without a matching switch case falls through to return null, and a case
    // whose layout is not entered here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_activity_base_toolbar_fragment_container, LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_activity_pick_member_list, LAYOUT_AMITYACTIVITYPICKMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_activity_select_members_list, LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_component_avatar, LAYOUT_AMITYCOMPONENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_fragment_select_members_list, LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_added_member, LAYOUT_AMITYITEMADDEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_bottom_sheet, LAYOUT_AMITYITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_header_select_member, LAYOUT_AMITYITEMHEADERSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_select_member, LAYOUT_AMITYITEMSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_selected_member, LAYOUT_AMITYITEMSELECTEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_toolbar, LAYOUT_AMITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_added_member_with_count, LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_audio_recorder, LAYOUT_AMITYVIEWAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_avatar, LAYOUT_AMITYVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_read_more, LAYOUT_AMITYVIEWREADMORE);
  }

  /**
   * Builds the binding for an inflated single root view. For example, layoutId
   * R.layout.amity_toolbar maps to code 11, the tag must equal "layout/amity_toolbar_0", and an
   * AmityToolbarBindingImpl is returned. Any other non-null tag throws IllegalArgumentException,
   * while a layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and that is how layout ids outside this
    // module are recognized and skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be checked against the expected string, so it fails with a
      // RuntimeException before any case runs, even for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER: {
          // equals is called on the string literal, so a tag of any non-String type just fails the
          // match and reaches the throw instead of causing a cast error.
          if ("layout/amity_activity_base_toolbar_fragment_container_0".equals(tag)) {
            return new AmityActivityBaseToolbarFragmentContainerBindingImpl(component, view);
          }
          // The received tag goes into the message, so a mismatch reports what the view actually
          // carried.
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_activity_base_toolbar_fragment_container is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYACTIVITYPICKMEMBERLIST: {
          if ("layout/amity_activity_pick_member_list_0".equals(tag)) {
            return new AmityActivityPickMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_activity_pick_member_list is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYACTIVITYSELECTMEMBERSLIST: {
          if ("layout/amity_activity_select_members_list_0".equals(tag)) {
            return new AmityActivitySelectMembersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_activity_select_members_list is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            // This layout's binding constructor takes a View array, so the single root is wrapped
            // in a one-element array; the array overload below reaches the same constructor with
            // several roots.
            return new AmityComponentAvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_component_avatar is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYFRAGMENTSELECTMEMBERSLIST: {
          if ("layout/amity_fragment_select_members_list_0".equals(tag)) {
            return new AmityFragmentSelectMembersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_fragment_select_members_list is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYITEMADDEDMEMBER: {
          if ("layout/amity_item_added_member_0".equals(tag)) {
            return new AmityItemAddedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_item_added_member is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYITEMBOTTOMSHEET: {
          if ("layout/amity_item_bottom_sheet_0".equals(tag)) {
            return new AmityItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_item_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYITEMHEADERSELECTMEMBER: {
          if ("layout/amity_item_header_select_member_0".equals(tag)) {
            return new AmityItemHeaderSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_item_header_select_member is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYITEMSELECTMEMBER: {
          if ("layout/amity_item_select_member_0".equals(tag)) {
            return new AmityItemSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_item_select_member is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYITEMSELECTEDMEMBER: {
          if ("layout/amity_item_selected_member_0".equals(tag)) {
            return new AmityItemSelectedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_item_selected_member is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYTOOLBAR: {
          if ("layout/amity_toolbar_0".equals(tag)) {
            return new AmityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYVIEWADDEDMEMBERWITHCOUNT: {
          if ("layout/amity_view_added_member_with_count_0".equals(tag)) {
            return new AmityViewAddedMemberWithCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_view_added_member_with_count is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYVIEWAUDIORECORDER: {
          if ("layout/amity_view_audio_recorder_0".equals(tag)) {
            return new AmityViewAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_view_audio_recorder is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYVIEWAVATAR: {
          if ("layout/amity_view_avatar_0".equals(tag)) {
            return new AmityViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_view_avatar is invalid. Received: ", tag));
        }
        case  LAYOUT_AMITYVIEWREADMORE: {
          if ("layout/amity_view_read_more_0".equals(tag)) {
            return new AmityViewReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_view_read_more is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout id is not in the lookup table, or is in the table without a matching
    // case.
    return null;
  }

  /**
   * Handles inflations that yield several root views. Only amity_component_avatar is recognized
   * here, so every other known layout id returns null from this overload even though the
   * single-view overload accepts it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            return new AmityComponentAvatarBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ComposeTraceCheck.buildMessage("The tag for amity_component_avatar is invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout ids outside the table and for known layouts other than the avatar
    // component.
    return null;
  }

  /**
   * Declares the base adapters mapper as the one dependency of this mapper; a new list and a new
   * mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name: 13 gives "viewModel", and any id outside 0 to 13 gives
   * null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVar = InnerBrLookup.sKeys.get(localId);
    return tmpVar;
  }

  /**
   * Inverse of the tag checks in getDataBinder: "layout/amity_toolbar_0" yields
   * R.layout.amity_toolbar, while a null or unrecognized tag yields 0 without throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so absence is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds only static data for the id-to-name table of binding variables; the private constructor
   * means it is never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 14 matches ids 0 through 13 below. The ids are dense, and after "_all" the names
     * run in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the "_all" entry that data binding uses for a change to every property, not a
      // named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "delete");
      sKeys.put(4, "disable");
      sKeys.put(5, "isSender");
      sKeys.put(6, "leftDrawable");
      sKeys.put(7, "leftString");
      sKeys.put(8, "listener");
      sKeys.put(9, "menuItem");
      sKeys.put(10, "rightDrawable");
      sKeys.put(11, "rightString");
      sKeys.put(12, "rightStringActive");
      sKeys.put(13, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keyed by the exact tag strings that getDataBinder compares against, so the tags here and the
   * literals in the switch must be edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 15 matches the fifteen tags, and every value is a layout id that is also a key of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // The fully qualified R is the same class the unqualified references in the outer lookup
      // use, since both are in this package.
      sKeys.put("layout/amity_activity_base_toolbar_fragment_container_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_base_toolbar_fragment_container);
      sKeys.put("layout/amity_activity_pick_member_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_pick_member_list);
      sKeys.put("layout/amity_activity_select_members_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_activity_select_members_list);
      sKeys.put("layout/amity_component_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_component_avatar);
      sKeys.put("layout/amity_fragment_select_members_list_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_fragment_select_members_list);
      sKeys.put("layout/amity_item_added_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_added_member);
      sKeys.put("layout/amity_item_bottom_sheet_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_bottom_sheet);
      sKeys.put("layout/amity_item_header_select_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_header_select_member);
      sKeys.put("layout/amity_item_select_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_select_member);
      sKeys.put("layout/amity_item_selected_member_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_item_selected_member);
      sKeys.put("layout/amity_toolbar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_toolbar);
      sKeys.put("layout/amity_view_added_member_with_count_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_added_member_with_count);
      sKeys.put("layout/amity_view_audio_recorder_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_audio_recorder);
      sKeys.put("layout/amity_view_avatar_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_avatar);
      sKeys.put("layout/amity_view_read_more_0", com.elvivik.socialcloud.uikit.common.R.layout.amity_view_read_more);
    }

    private InnerLayoutIdLookup() {}
  }
}
