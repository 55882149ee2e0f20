/*
 * Gives typed access to the comment-action button, like checkbox and reply text of the
 * amity_item_comment_footer_news_feed layout. The holder can be built by inflating that layout or
 * by attaching to a view that is already inflated. The shorter inflate overloads and the
 * one-argument bind fill in DataBindingUtil's default component and forward to the overloads that
 * take a component explicitly. Those pass this layout's id to ViewDataBinding, which creates the
 * concrete subclass and returns it typed as this class.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemCommentFooterNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView reply;

  /**
   * The views are resolved before this runs, so each field can be final and non-null for the
   * binding's whole lifetime.
   */
  public AmityItemCommentFooterNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCommentAction, MaterialCheckBox cbLike, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.reply = reply;
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, null, false, component);
  }

  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout id to ViewDataBinding and narrows the returned binding to this type.
    return (AmityItemCommentFooterNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_footer_news_feed);
  }
}
