/*
 * Inflates the toolbar layout straight into a parent the caller supplies, then finds nine child
 * views beneath that parent: two menu slots, each with a container, an icon and a progress bar,
 * plus a status icon, a title and a separator. The parent becomes the root, so getRoot returns the
 * container that was passed in, not a view the layout created. bind checks the ids in a fixed
 * order and throws on the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView menuLeft;

  @NonNull
  public final FrameLayout menuLeftContainer;

  @NonNull
  public final ProgressBar menuLeftLoading;

  @NonNull
  public final AppCompatImageView menuRight;

  @NonNull
  public final FrameLayout menuRightContainer;

  @NonNull
  public final ProgressBar menuRightLoading;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView title;

  public ToolbarBinding(@NonNull View rootView, @NonNull AppCompatImageView headerSeparator,
      @NonNull AppCompatImageView menuLeft, @NonNull FrameLayout menuLeftContainer,
      @NonNull ProgressBar menuLeftLoading, @NonNull AppCompatImageView menuRight,
      @NonNull FrameLayout menuRightContainer, @NonNull ProgressBar menuRightLoading,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.headerSeparator = headerSeparator;
    this.menuLeft = menuLeft;
    this.menuLeftContainer = menuLeftContainer;
    this.menuLeftLoading = menuLeftLoading;
    this.menuRight = menuRight;
    this.menuRightContainer = menuRightContainer;
    this.menuRightLoading = menuRightLoading;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent could not hold the inflated views, so it is rejected with an exception named
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become part of
    // parent's tree.
    inflater.inflate(R.layout.toolbar, parent);
    // Binding parent rather than an inflated root is what makes parent the rootView of the
    // returned holder.
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks to the throw, leaving id on the view that was missing. If
    // menu_left_loading is absent, the first three views were found, id holds
    // R.id.menu_left_loading, and menu_right and the later ids are never searched.
    missingId: {
      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.menu_left;
      AppCompatImageView menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.menu_left_container;
      FrameLayout menuLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuLeftContainer == null) {
        break missingId;
      }

      id = R.id.menu_left_loading;
      ProgressBar menuLeftLoading = ViewBindings.findChildViewById(rootView, id);
      if (menuLeftLoading == null) {
        break missingId;
      }

      id = R.id.menu_right;
      AppCompatImageView menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.menu_right_container;
      FrameLayout menuRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuRightContainer == null) {
        break missingId;
      }

      id = R.id.menu_right_loading;
      ProgressBar menuRightLoading = ViewBindings.findChildViewById(rootView, id);
      if (menuRightLoading == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts a parent of any container
      // type.
      return new ToolbarBinding(rootView, headerSeparator, menuLeft, menuLeftContainer,
          menuLeftLoading, menuRight, menuRightContainer, menuRightLoading, statusIcon, title);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
