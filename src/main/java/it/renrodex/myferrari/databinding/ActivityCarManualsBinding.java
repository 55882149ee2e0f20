/*
 * Binds the activity_car_manuals layout to a typed holder of its root ConstraintLayout and nine
 * child views. The inflate overloads create the view tree and hand it to bind, which resolves
 * every child by id and builds the holder only once all nine are found. Callers then work through
 * the public final fields, and getRoot returns the tree's top view. The holder only finds views:
 * the recycler's adapter and the header texts are left for the caller to set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RaceView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.connected.SmartGuideView;

public final class ActivityCarManualsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RaceView dlum2View;

  @NonNull
  public final RaceView dlum3View;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView manualsHeader;

  @NonNull
  public final RecyclerView ownerManualView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SmartGuideView smartGuideView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tutorialsHeader;

  /**
   * Stores each reference as given and checks nothing, so a binding built directly rather than
   * through bind relies on the caller to pass the matching views.
   */
  public ActivityCarManualsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RaceView dlum2View, @NonNull RaceView dlum3View,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatTextView manualsHeader,
      @NonNull RecyclerView ownerManualView, @NonNull NestedScrollView scrollview,
      @NonNull SmartGuideView smartGuideView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tutorialsHeader) {
    this.rootView = rootView;
    this.dlum2View = dlum2View;
    this.dlum3View = dlum3View;
    this.mainContainer = mainContainer;
    this.manualsHeader = manualsHeader;
    this.ownerManualView = ownerManualView;
    this.scrollview = scrollview;
    this.smartGuideView = smartGuideView;
    this.toolbar = toolbar;
    this.tutorialsHeader = tutorialsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarManualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, which bind needs;
    // when attachToParent is true, the addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_car_manuals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManualsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported in the exception below.
    int id;
    // Each id is stored before its lookup, so when a lookup comes back null the break leaves that
    // id in place. ViewBindings.findChildViewById searches the root's descendants, so a child
    // nested deeper than the first level is still found.
    missingId: {
      id = R.id.dlum2_view;
      RaceView dlum2View = ViewBindings.findChildViewById(rootView, id);
      if (dlum2View == null) {
        break missingId;
      }

      id = R.id.dlum3_view;
      RaceView dlum3View = ViewBindings.findChildViewById(rootView, id);
      if (dlum3View == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.manuals_header;
      AppCompatTextView manualsHeader = ViewBindings.findChildViewById(rootView, id);
      if (manualsHeader == null) {
        break missingId;
      }

      // Only the RecyclerView is located here; no adapter or layout manager is set on it.
      id = R.id.owner_manual_view;
      RecyclerView ownerManualView = ViewBindings.findChildViewById(rootView, id);
      if (ownerManualView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.smart_guide_view;
      SmartGuideView smartGuideView = ViewBindings.findChildViewById(rootView, id);
      if (smartGuideView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorials_header;
      AppCompatTextView tutorialsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws before any binding exists.
      return new ActivityCarManualsBinding((ConstraintLayout) rootView, dlum2View, dlum3View,
          mainContainer, manualsHeader, ownerManualView, scrollview, smartGuideView, toolbar,
          tutorialsHeader);
    }
    // The numeric id is resolved to its resource name, so the exception shows a readable entry
    // such as id/tutorials_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
