/*
 * Binds the activity_car_configuration_list layout to typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up five required children by id and returns
 * a binding that holds them. If any child is absent, bind throws and names the first missing id.
 * The root must be a ConstraintLayout, and after construction callers use the public final fields
 * instead of repeated lookups.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.renrodex.myferrari.R;

public final class ActivityCarConfigurationListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Only the constructor sets it, using the view bind
   * received.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 carsPager;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  public ActivityCarConfigurationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 carsPager, @NonNull AppCompatImageView headerSeparator,
      @NonNull AppCompatTextView mainTitle, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.carsPager = carsPager;
    this.headerSeparator = headerSeparator;
    this.mainTitle = mainTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarConfigurationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind gets that root. parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_configuration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarConfigurationListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // one. When several views are absent, the order of these checks decides which one is reported.
    missingId: {
      id = R.id.cars_pager;
      ViewPager2 carsPager = ViewBindings.findChildViewById(rootView, id);
      if (carsPager == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // handed to bind is not a ConstraintLayout.
      return new ActivityCarConfigurationListBinding((ConstraintLayout) rootView, carsPager,
          headerSeparator, mainTitle, tabLayout, toolbar);
    }
    // Example: a layout without header_separator passes the cars_pager check, then breaks with id
    // set to R.id.header_separator. The message then ends with a resource name in the form
    // package:id/header_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
