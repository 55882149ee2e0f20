/*
 * Turns a layout resource id and an inflated root into the matching binding in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a small local number, and a switch on that
 * number checks the root's tag string before constructing the binding. Ids it does not know yield
 * null, and collectDependencies names the mappers that cover other modules' layouts. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a BR
 * variable id back into its name.
 */
package com.elvivik.socialcloud.uikit.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.databinding.AmityItemCommentFooterNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemCommentNewsFeedBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemSettingsRadioContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemSettingsTextContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemSettingsToggleContentBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemTrendingCommunityListBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityViewMainSettingsContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The community module's data-binding mapper (the data-binding build generates it from the module's layouts): it
 * makes the binding of each community layout whose root carries the layout's tag. The app's mapper adds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED = 1;

  private static final int LAYOUT_AMITYITEMCOMMENTNEWSFEED = 2;

  private static final int LAYOUT_AMITYITEMSETTINGSRADIOCONTENT = 3;

  private static final int LAYOUT_AMITYITEMSETTINGSTEXTCONTENT = 4;

  private static final int LAYOUT_AMITYITEMSETTINGSTOGGLECONTENT = 5;

  private static final int LAYOUT_AMITYITEMTRENDINGCOMMUNITYLIST = 6;

  private static final int LAYOUT_AMITYVIEWMAINSETTINGSCONTENT = 7;

  /**
   * Sized for the seven layouts filled in below; each resource id maps to one of the constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Every entry here needs a case in the switch of getDataBinder, or that layout falls through
    // to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_comment_footer_news_feed, LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_comment_news_feed, LAYOUT_AMITYITEMCOMMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_settings_radio_content, LAYOUT_AMITYITEMSETTINGSRADIOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_settings_text_content, LAYOUT_AMITYITEMSETTINGSTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_settings_toggle_content, LAYOUT_AMITYITEMSETTINGSTOGGLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_trending_community_list, LAYOUT_AMITYITEMTRENDINGCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_main_settings_content, LAYOUT_AMITYVIEWMAINSETTINGSCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.amity_item_trending_community_list gives 6, while a layout of another
    // module gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout the view was inflated from; a root with no tag cannot be checked,
      // so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED: {
          // The footer binding is built from a one-element root array, the same constructor the
          // multi-root overload below uses.
          if ("layout/amity_item_comment_footer_news_feed_0".equals(tag)) {
            return new AmityItemCommentFooterNewsFeedBindingImpl(component, new View[]{view});
          }
          // Each case throws when the tag does not name the expected layout, quoting the tag
          // received, instead of casting views of the wrong layout.
          throw new IllegalArgumentException("The tag for amity_item_comment_footer_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMCOMMENTNEWSFEED: {
          if ("layout/amity_item_comment_news_feed_0".equals(tag)) {
            return new AmityItemCommentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_comment_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMSETTINGSRADIOCONTENT: {
          if ("layout/amity_item_settings_radio_content_0".equals(tag)) {
            return new AmityItemSettingsRadioContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_settings_radio_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMSETTINGSTEXTCONTENT: {
          if ("layout/amity_item_settings_text_content_0".equals(tag)) {
            return new AmityItemSettingsTextContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_settings_text_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMSETTINGSTOGGLECONTENT: {
          if ("layout/amity_item_settings_toggle_content_0".equals(tag)) {
            return new AmityItemSettingsToggleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_settings_toggle_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMTRENDINGCOMMUNITYLIST: {
          if ("layout/amity_item_trending_community_list_0".equals(tag)) {
            return new AmityItemTrendingCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_trending_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWMAINSETTINGSCONTENT: {
          if ("layout/amity_view_main_settings_content_0".equals(tag)) {
            return new AmityViewMainSettingsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_main_settings_content is invalid. Received: " + tag);
        }
      }
    }
    // Null means the id is not one of this module's seven layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] is read below; a null or empty array gives null, not an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the whole array is passed on to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the footer layout has a multi-root case; any other known layout passed as an array
      // falls out of the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYITEMCOMMENTFOOTERNEWSFEED: {
          if ("layout/amity_item_comment_footer_news_feed_0".equals(tag)) {
            return new AmityItemCommentFooterNewsFeedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_item_comment_footer_news_feed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the common module's mapper, so layouts and BR ids of those
    // modules are resolved through them as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/amity_item_settings_text_content_0" gives
    // R.layout.amity_item_settings_text_content; a null or unlisted tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class, so the 23 names are built only when convertBrIdToString first reads
   * them; _all is listed along with the 22 variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.addBottomSpace, "addBottomSpace");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.community, "community");
      sKeys.put(BR.delete, "delete");
      sKeys.put(BR.description, "description");
      sKeys.put(BR.disable, "disable");
      sKeys.put(BR.edited, "edited");
      sKeys.put(BR.isCheck, "isCheck");
      sKeys.put(BR.isReplyComment, "isReplyComment");
      sKeys.put(BR.isSender, "isSender");
      sKeys.put(BR.leftDrawable, "leftDrawable");
      sKeys.put(BR.leftString, "leftString");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.menuItem, "menuItem");
      sKeys.put(BR.readOnly, "readOnly");
      sKeys.put(BR.rightDrawable, "rightDrawable");
      sKeys.put(BR.rightString, "rightString");
      sKeys.put(BR.rightStringActive, "rightStringActive");
      sKeys.put(BR.showViewRepliesButton, "showViewRepliesButton");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visibilityDescription, "visibilityDescription");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: the same seven tag strings, each keyed to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/amity_item_comment_footer_news_feed_0", R.layout.amity_item_comment_footer_news_feed);
      sKeys.put("layout/amity_item_comment_news_feed_0", R.layout.amity_item_comment_news_feed);
      sKeys.put("layout/amity_item_settings_radio_content_0", R.layout.amity_item_settings_radio_content);
      sKeys.put("layout/amity_item_settings_text_content_0", R.layout.amity_item_settings_text_content);
      sKeys.put("layout/amity_item_settings_toggle_content_0", R.layout.amity_item_settings_toggle_content);
      sKeys.put("layout/amity_item_trending_community_list_0", R.layout.amity_item_trending_community_list);
      sKeys.put("layout/amity_view_main_settings_content_0", R.layout.amity_view_main_settings_content);
    }
  }
}
