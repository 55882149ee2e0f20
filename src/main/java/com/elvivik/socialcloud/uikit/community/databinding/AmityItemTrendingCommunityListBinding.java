/*
 * Abstract data-binding base for one row of the trending community list. It holds eight final view
 * fields and three bindable values: the community, an avatar URL and an item-click listener. The
 * setters are abstract and left to a subclass, and each getter returns its stored field, which is
 * null until set. Creation goes through inflate or bind with the trending-community-list layout
 * id, taking the binding component from DataBindingUtil when none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemTrendingCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communityNameContainer;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references and draws no content
   * of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMembersCount;

  /**
   * The community this row shows; it is stored as given, and only the subclass setter decides what
   * updates when it changes.
   */
  @Bindable
  protected AmityCommunity mCommunity;

  /**
   * Kept apart from mCommunity; this class does not read it from the community object.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Click handler that the row's bindings can use; it is null until setListener is called.
   */
  @Bindable
  protected AmityMyCommunityItemClickListener mListener;

  /**
   * Five of the parameters are TextViews, so passing them in the wrong order still compiles but
   * assigns the wrong view to each field. Callers must follow this exact order.
   */
  public AmityItemTrendingCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout communityNameContainer, Flow flow,
      ShapeableImageView ivAvatar, TextView tvCategory, TextView tvCommName, TextView tvCount,
      TextView tvDot, TextView tvMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNameContainer = communityNameContainer;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.tvCategory = tvCategory;
    this.tvCommName = tvCommName;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvMembersCount = tvMembersCount;
  }

  /**
   * Must store its value in mCommunity, because getCommunity returns that field unchanged.
   */
  public abstract void setCommunity(@Nullable AmityCommunity community);

  @Nullable
  public AmityCommunity getCommunity() {
    return mCommunity;
  }

  /**
   * Must store its value in mAvatarUrl for getAvatarUrl to see it.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Must store its value in mListener for getListener to return it.
   */
  public abstract void setListener(@Nullable AmityMyCommunityItemClickListener listener);

  @Nullable
  public AmityMyCommunityItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_trending_community_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with the trending-community-list
    // layout id.
    return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_trending_community_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, null, false, component);
  }

  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the trending-community-list layout.
    return (AmityItemTrendingCommunityListBinding)bind(component, view, R.layout.amity_item_trending_community_list);
  }
}
