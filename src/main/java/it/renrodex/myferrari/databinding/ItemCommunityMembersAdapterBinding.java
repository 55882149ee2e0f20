/*
 * Keeps direct references to the views of one community member row: a circular avatar image, a
 * text view beside it, a title, a next icon and the ConstraintLayout root. Either inflate path
 * loads R.layout.item_community_members_adapter and passes it to bind. bind resolves the four
 * children by ID and throws with the missing view's resource name if any lookup fails. Callers
 * then read the public final fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.R;

public final class ItemCommunityMembersAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatTextView txtAvatar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Here the root is the first parameter and the children follow in the order bind looks them up.
   */
  public ItemCommunityMembersAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatTextView txtAvatar, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icNext = icNext;
    this.txtAvatar = txtAvatar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMembersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMembersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_members_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMembersAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, ic_next, txt_avatar, then txt_title. The first null aborts the rest with
    // id still on that child. findChildViewById's result is cast to the declared type at
    // assignment, so a view of another class under one of these IDs throws ClassCastException.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.txt_avatar;
      AppCompatTextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCommunityMembersAdapterBinding((ConstraintLayout) rootView, avatar, icNext,
          txtAvatar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
