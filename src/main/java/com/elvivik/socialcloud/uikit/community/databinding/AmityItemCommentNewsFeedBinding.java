/*
 * Declares the view references and bindable state for the amity_item_comment_news_feed comment
 * row: avatar, author and time texts, the expandable comment body, an edited label, reaction
 * counts, and the like, reply and action controls. Five nullable Boolean flags and an avatar URL
 * live in protected fields that the getters simply return. The setters are abstract, so a concrete
 * subclass must store each value and update the views. The static inflate and bind methods work
 * like those of the footer binding. Short overloads supply DataBindingUtil's default component and
 * delegate to the versions that hand this layout id to ViewDataBinding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCommentNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutCommentItem;

  @NonNull
  public final ConstraintLayout reactionCountLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView tvCommentBy;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final TextView tvNumberOfReactions;

  @NonNull
  public final AmityExpandableTextView tvPostComment;

  @NonNull
  public final TextView tvReactionSeparator;

  @NonNull
  public final TextView tvUserName;

  /**
   * Boxed Boolean rather than boolean, so each flag can also be null; nothing here supplies a
   * default, so code reading a flag must handle null.
   */
  @Bindable
  protected Boolean mAddBottomSpace;

  @Bindable
  protected Boolean mIsReplyComment;

  /**
   * Stays null until a subclass stores a value through setAvatarUrl; this class only holds the
   * string and loads no image.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected Boolean mEdited;

  @Bindable
  protected Boolean mShowViewRepliesButton;

  @Bindable
  protected Boolean mReadOnly;

  /**
   * Fifteen views arrive already resolved from the inflated hierarchy and go into final fields, so
   * they cannot be replaced after construction.
   */
  public AmityItemCommentNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group actionGroup, ImageButton btnCommentAction,
      MaterialCheckBox cbLike, RelativeLayout commentLayout, ShapeableImageView ivAvatar,
      ConstraintLayout layoutCommentItem, ConstraintLayout reactionCountLayout, TextView reply,
      TextView tvCommentBy, TextView tvCommentTime, TextView tvEdited, TextView tvNumberOfReactions,
      AmityExpandableTextView tvPostComment, TextView tvReactionSeparator, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.commentLayout = commentLayout;
    this.ivAvatar = ivAvatar;
    this.layoutCommentItem = layoutCommentItem;
    this.reactionCountLayout = reactionCountLayout;
    this.reply = reply;
    this.tvCommentBy = tvCommentBy;
    this.tvCommentTime = tvCommentTime;
    this.tvEdited = tvEdited;
    this.tvNumberOfReactions = tvNumberOfReactions;
    this.tvPostComment = tvPostComment;
    this.tvReactionSeparator = tvReactionSeparator;
    this.tvUserName = tvUserName;
  }

  /**
   * The getter below only returns whatever the concrete subclass has written to mAddBottomSpace,
   * so its value depends on the subclass implementing this setter.
   */
  public abstract void setAddBottomSpace(@Nullable Boolean addBottomSpace);

  @Nullable
  public Boolean getAddBottomSpace() {
    return mAddBottomSpace;
  }

  public abstract void setIsReplyComment(@Nullable Boolean isReplyComment);

  @Nullable
  public Boolean getIsReplyComment() {
    return mIsReplyComment;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setEdited(@Nullable Boolean edited);

  @Nullable
  public Boolean getEdited() {
    return mEdited;
  }

  public abstract void setShowViewRepliesButton(@Nullable Boolean showViewRepliesButton);

  @Nullable
  public Boolean getShowViewRepliesButton() {
    return mShowViewRepliesButton;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters to the inflated view but the
   * view is not added to it; this suits parents such as a RecyclerView that add rows themselves.
   */
  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the root element cannot be resolved
    // against a container.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, null, false, component);
  }

  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding and casts the returned binding to this type.
    return (AmityItemCommentNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_news_feed);
  }
}
