/*
 * Connects the community detail layout, R.layout.activity_community_detail, to typed references
 * for its root ConstraintLayout and each identified child view, among them a LineChart with its
 * title, a ViewPager with a CircleIndicator, the profile image and an ActivityToolbar. The flow
 * matches the community screen's binding: both inflate methods end in bind, bind finds each child
 * by ID in a fixed order and passes them to the constructor, and the first missing ID aborts with
 * a NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ActivityToolbar;
import me.relex.circleindicator.CircleIndicator;

/**
 * All fields are final and assigned once, so a binding stays tied to the hierarchy it was created
 * from.
 */
public final class ActivityCommunityDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatTextView chartTitle;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ActivityToolbar toolbar;

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new hierarchy detached and with no parent to derive layout params from; the
    // caller must add it to a window or container.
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
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns references without checking them; only bind ensures each one is non-null and found
   * under the root.
   */
  public ActivityCommunityDetailBinding(ConstraintLayout root, LineChart chart,
      AppCompatTextView chartTitle, EmptyStateView emptyState, ConstraintLayout headerContainer,
      CircleIndicator indicator, ProgressBar loader, ConstraintLayout mainContainer,
      AppCompatTextView name, AppCompatTextView number, ViewPager pager, CircleImageView profileImage,
      FrameLayout profileImageContainer, ActivityToolbar toolbar) {
    this.root = root;
    this.chart = chart;
    this.chartTitle = chartTitle;
    this.emptyState = emptyState;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.name = name;
    this.number = number;
    this.pager = pager;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, once the labeled block is left by break, the
    // error below names the view that was not found; for example, a layout without pager gets
    // through chart to number and then reports pager.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_title;
      AppCompatTextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.toolbar;
      // Typed as ActivityToolbar here, unlike the Toolbar on the community screen, so a toolbar
      // view of another class under this ID fails with ClassCastException.
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all lookups succeed; the root is cast rather than looked up, and a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityCommunityDetailBinding((ConstraintLayout) rootView, chart, chartTitle,
          emptyState, headerContainer, indicator, loader, mainContainer, name, number, pager,
          profileImage, profileImageContainer, toolbar);
    }
    // Converts the numeric ID to its full resource name, such as it.renrodex.myferrari:id/chart,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; later ones are never checked once the block breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
