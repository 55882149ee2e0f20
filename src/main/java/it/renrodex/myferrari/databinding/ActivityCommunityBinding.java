/*
 * Connects the community screen's layout, R.layout.activity_community, to typed references for its
 * root ConstraintLayout and each of its identified child views, such as the bio texts, the members
 * RecyclerView, the profile image and the toolbar. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up every child by ID in a fixed order and hands them all to the constructor, so
 * a binding returned from bind holds a non-null reference in each widget field. If any lookup
 * fails, no binding is built and a NullPointerException names the first missing ID.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the one view
 * hierarchy it was built from; inflating again needs a new binding.
 */
public final class ActivityCommunityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object bind was given, cast to ConstraintLayout;
   * getRoot returns it.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView bio;

  @NonNull
  public final AppCompatTextView bioTitle;

  @NonNull
  public final AppCompatButton editBio;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final ConstraintLayout membersContainer;

  @NonNull
  public final AppCompatTextView membersTitle;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final ConstraintLayout placeholderImage;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCameraAction;

  /**
   * Shortcut with no parent and no attaching: the new hierarchy comes back detached, so the caller
   * must place it, and with no parent the inflater has none to build the root's layout params
   * from.
   */
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the returned
    // view is the layout's own root rather than the parent; a non-null parent still lets the
    // inflater give that root matching layout params.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    // Attaching is done by hand after inflation so that bind below still receives the layout root;
    // a null parent with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge on bind, so freshly inflated views get the same lookups and
    // missing-view check as views passed to bind directly.
    return bind(root);
  }

  /**
   * Stores the references as given, with no checks of its own; bind is the path that ensures each
   * argument is non-null and found under the same root.
   */
  public ActivityCommunityBinding(ConstraintLayout root, AppCompatTextView bio,
      AppCompatTextView bioTitle, AppCompatButton editBio, AppCompatTextView email,
      EmptyStateView emptyState, ConstraintLayout headerContainer,
      AppCompatImageView headerSeparator, AppCompatImageView icCamera, ProgressBar loader,
      ConstraintLayout mainContainer, RecyclerView members, ConstraintLayout membersContainer,
      AppCompatTextView membersTitle, AppCompatTextView name, AppCompatTextView number,
      AppCompatTextView phone, ConstraintLayout placeholderImage,
      ConstraintLayout profileContainer, CircleImageView profileImage,
      FrameLayout profileImageContainer, ScrollView scrollview, Toolbar toolbar,
      AppCompatTextView txtCameraAction) {
    this.root = root;
    this.bio = bio;
    this.bioTitle = bioTitle;
    this.editBio = editBio;
    this.email = email;
    this.emptyState = emptyState;
    this.headerContainer = headerContainer;
    this.headerSeparator = headerSeparator;
    this.icCamera = icCamera;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.members = members;
    this.membersContainer = membersContainer;
    this.membersTitle = membersTitle;
    this.name = name;
    this.number = number;
    this.phone = phone;
    this.placeholderImage = placeholderImage;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.txtCameraAction = txtCameraAction;
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step stores the ID before its lookup so the failing one is the one reported. For
      // example, if the layout lacked edit_bio, bio and bio_title would be found, id would become
      // R.id.edit_bio, that lookup would return null, and the break would leave the message naming
      // edit_bio.
      id = R.id.bio;
      // findChildViewById returns null when no view under rootView has the ID; the result is
      // assigned to the declared widget type, so a view of a different class under that ID fails
      // with ClassCastException instead of the missing-view error.
      AppCompatTextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_title;
      AppCompatTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.edit_bio;
      AppCompatButton editBio = ViewBindings.findChildViewById(rootView, id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.members;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_container;
      ConstraintLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.members_title;
      AppCompatTextView membersTitle = ViewBindings.findChildViewById(rootView, id);
      if (membersTitle == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ConstraintLayout placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_camera_action;
      AppCompatTextView txtCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is not looked up by ID but cast
      // directly, so a rootView that is not a ConstraintLayout fails with ClassCastException here,
      // after all child checks have passed.
      return new ActivityCommunityBinding((ConstraintLayout) rootView, bio, bioTitle, editBio,
          email, emptyState, headerContainer, headerSeparator, icCamera, loader, mainContainer,
          members, membersContainer, membersTitle, name, number, phone, placeholderImage,
          profileContainer, profileImage, profileImageContainer, scrollview, toolbar,
          txtCameraAction);
    }
    // Turns the numeric ID into its full resource name, such as it.renrodex.myferrari:id/bio, so
    // the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; only
    // the first missing view is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
