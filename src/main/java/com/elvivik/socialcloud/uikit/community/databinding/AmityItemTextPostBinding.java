/*
 * Plain view binding for a text-post item. inflate builds the layout, then bind looks up the
 * expandable feed text view and the link-preview view under the root and keeps them with the root
 * in final fields. There are no variables or rebind steps. If a required child is not found, bind
 * throws an exception that names the missing id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.common.linkpreview.AmityPreviewLinkView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemTextPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  @NonNull
  public final AmityPreviewLinkView viewLinkPreview;

  private AmityItemTextPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityExpandableTextView tvFeed, @NonNull AmityPreviewLinkView viewLinkPreview) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
    this.viewLinkPreview = viewLinkPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. The
    // view is added by hand below when asked, and attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.amity_item_text_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemTextPostBinding bind(@NonNull View rootView) {
    // Each missing child view jumps out with its id, which is then reported.
    int id;
    // Lookups run in order, so when both views are missing, only tvFeed's id is reported.
    missingId: {
      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.viewLinkPreview;
      AmityPreviewLinkView viewLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewLinkPreview == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new AmityItemTextPostBinding((ConstraintLayout) rootView, tvFeed, viewLinkPreview);
    }
    // getResourceName turns the id number into its full resource name, which is used for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
