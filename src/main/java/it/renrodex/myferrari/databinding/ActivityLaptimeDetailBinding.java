/*
 * Gives typed access to the activity_laptime_detail layout, which holds a line chart, a pager with
 * its indicator, a loader, an empty-state view and a toolbar inside a ConstraintLayout root. The
 * inflate overloads build that tree and pass its root to bind; bind also accepts a tree inflated
 * elsewhere. bind looks up the eight child ids in a fixed order and throws on the first one not
 * found, so a returned binding never holds a null view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.circleindicator.CircleIndicator;

public final class ActivityLaptimeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * LineChart comes from the MPAndroidChart library, so bind needs that class on the classpath and
   * the layout must declare it under the chart id.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatTextView chartTitle;

  @NonNull
  public final EmptyStateView emptyState;

  /**
   * This CircleIndicator differs from the CircleIndicator2 used with ViewPager2 elsewhere; it is
   * bound here alongside a ViewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  /**
   * The name follows the layout id main_contaier exactly; renaming that id in the layout without
   * changing the lookup in bind makes bind throw.
   */
  @NonNull
  public final ConstraintLayout mainContaier;

  /**
   * A ViewPager from the androidx.viewpager package, not ViewPager2, so the layout must declare
   * this class under the pager id.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  public ActivityLaptimeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull AppCompatTextView chartTitle,
      @NonNull EmptyStateView emptyState, @NonNull CircleIndicator indicator,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout mainContaier,
      @NonNull ViewPager pager, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.chart = chart;
    this.chartTitle = chartTitle;
    this.emptyState = emptyState;
    this.indicator = indicator;
    this.loader = loader;
    this.mainContaier = mainContaier;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLaptimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaptimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; the parent only decides
    // what kind of layout params that root gets.
    View root = inflater.inflate(R.layout.activity_laptime_detail, parent, false);
    // A true attachToParent needs a non-null parent, which gets the root before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaptimeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run from chart to toolbar, and id always holds the one in progress, so when several
    // children are missing the break reports the earliest in that order.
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

      // Must match the spelling of the layout id exactly; an id named main_container would not be
      // found here.
      id = R.id.main_contaier;
      ConstraintLayout mainContaier = ViewBindings.findChildViewById(rootView, id);
      if (mainContaier == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast fails with ClassCastException unless
      // the layout's root element is a ConstraintLayout.
      return new ActivityLaptimeDetailBinding((ConstraintLayout) rootView, chart, chartTitle,
          emptyState, indicator, loader, mainContaier, pager, toolbar);
    }
    // Turns the failed id into its resource name, for example one ending in id/empty_state, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
