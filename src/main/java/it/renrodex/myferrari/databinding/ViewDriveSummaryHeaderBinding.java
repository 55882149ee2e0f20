/*
 * Binds the views of the view_drive_summary_header layout, whose root is a FrameLayout, to typed
 * fields. Callers either inflate the layout, optionally adding it to a parent, or pass an already
 * inflated root to bind. Both paths end in bind, which looks up eight children in a fixed order
 * and builds the binding only when all of them exist. The binding holds the loader, the drives_off
 * and drives_on containers, the ring pager and the tabs, but it sets no visibility or state on any
 * of them.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.renrodex.myferrari.R;

public final class ViewDriveSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final ProgressBar drivesLoader;

  @NonNull
  public final LinearLayout drivesOff;

  @NonNull
  public final LinearLayout drivesOn;

  @NonNull
  public final ViewPager2 drivesRingPager;

  @NonNull
  public final TabLayout drivesRingTabs;

  @NonNull
  public final AppCompatTextView label;

  public ViewDriveSummaryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView action, @NonNull AppCompatTextView caption,
      @NonNull ProgressBar drivesLoader, @NonNull LinearLayout drivesOff,
      @NonNull LinearLayout drivesOn, @NonNull ViewPager2 drivesRingPager,
      @NonNull TabLayout drivesRingTabs, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.action = action;
    this.caption = caption;
    this.drivesLoader = drivesLoader;
    this.drivesOff = drivesOff;
    this.drivesOn = drivesOn;
    this.drivesRingPager = drivesRingPager;
    this.drivesRingTabs = drivesRingTabs;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriveSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriveSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent. The decision to attach is left to the flag below, so addView runs at most once.
    View root = inflater.inflate(R.layout.view_drive_summary_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, which
      // the single-argument overload avoids by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriveSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on any break id still holds the first missing ID
    // in the order action, caption, drives_loader, drives_off, drives_on, drives_ring_pager,
    // drives_ring_tabs, label. For example, if both caption and label are absent, the error names
    // caption.
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.drives_loader;
      ProgressBar drivesLoader = ViewBindings.findChildViewById(rootView, id);
      if (drivesLoader == null) {
        break missingId;
      }

      id = R.id.drives_off;
      LinearLayout drivesOff = ViewBindings.findChildViewById(rootView, id);
      if (drivesOff == null) {
        break missingId;
      }

      id = R.id.drives_on;
      LinearLayout drivesOn = ViewBindings.findChildViewById(rootView, id);
      if (drivesOn == null) {
        break missingId;
      }

      id = R.id.drives_ring_pager;
      ViewPager2 drivesRingPager = ViewBindings.findChildViewById(rootView, id);
      if (drivesRingPager == null) {
        break missingId;
      }

      id = R.id.drives_ring_tabs;
      TabLayout drivesRingTabs = ViewBindings.findChildViewById(rootView, id);
      if (drivesRingTabs == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a FrameLayout fails
      // with a ClassCastException rather than the missing-ID error.
      return new ViewDriveSummaryHeaderBinding((FrameLayout) rootView, action, caption,
          drivesLoader, drivesOff, drivesOn, drivesRingPager, drivesRingTabs, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
