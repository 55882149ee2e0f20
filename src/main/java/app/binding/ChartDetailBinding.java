/*
 * Holds direct references to the views of four related layouts, and the variant field records
 * which one built the instance. The four constructors set variant to 2, 3, 1 and 0 in that order
 * and fill every field. Java selects the constructor from the argument types, so each argument
 * list must match one overload. Only rootLayout, labelText and titleText keep the same type across
 * variants. The Object fields carry different view classes, so callers must switch on variant
 * before casting them, while getRoot returns rootLayout for any variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Header;

import me.relex.circleindicator.CircleIndicator;

public final class ChartDetailBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  /**
   * This field is an AppCompatButton in variant 2 and a ConstraintLayout in variants 0, 1 and 3.
   */
  public final Object contentLayout;

  public final Object secondaryView;

  /**
   * Only variant 0 stores a LineChart here. Variants 1 and 2 store an AppCompatButton and variant
   * 3 a plain View, so chart calls need a variant 0 check first.
   */
  public final Object chartView;

  /**
   * This field is an EmptyStateView in variant 0, an AppCompatImageView in 1, an AppCompatButton
   * in 2 and a View in 3.
   */
  public final Object emptyView;

  /**
   * This field is a CircleImageView in variant 0, an AppCompatTextView in 1, a Header in 2 and an
   * AppCompatImageView in 3.
   */
  public final Object avatarView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView titleText;

  public final Object subtitleView;

  /**
   * This field is a FrameLayout in variant 0, an AppCompatEditText in 1, an AppCompatTextView in 2
   * and an AppCompatImageView in 3. Only variant 1 gives an editable field here.
   */
  public final Object frameView;

  /**
   * This field is a CircleIndicator in variant 0, a NestedScrollView in 1, an AppCompatTextView in
   * 2 and an AppCompatImageView in 3.
   */
  public final Object indicatorView;

  /**
   * This field is a ProgressBar in variant 0, a VideoLayout in variant 3 and an AppCompatTextView
   * in variants 1 and 2.
   */
  public final Object progressView;

  /**
   * This field is a ViewPager in variant 0, declared as a plain View in variants 1 and 3, and an
   * AppCompatTextView in variant 2.
   */
  public final Object pagerView;

  /**
   * This field is an ActivityToolbar in variants 0 and 1, an AppCompatTextView in 2 and a View in
   * 3.
   */
  public final Object toolbarView;

  /**
   * Builds variant 2, where the first four Object fields are AppCompatButtons, avatarView is a
   * Header and the rest are AppCompatTextViews.
   */
  public ChartDetailBinding(ConstraintLayout rootLayout, AppCompatButton contentLayout,
      AppCompatButton secondaryView, AppCompatButton chartView, AppCompatButton emptyView,
      Header avatarView, AppCompatTextView labelText, AppCompatTextView titleText,
      AppCompatTextView subtitleView, AppCompatTextView frameView, AppCompatTextView indicatorView,
      AppCompatTextView progressView, AppCompatTextView pagerView, AppCompatTextView toolbarView) {
    variant = 2;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryView = secondaryView;
    this.chartView = chartView;
    this.emptyView = emptyView;
    this.avatarView = avatarView;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    this.frameView = frameView;
    this.indicatorView = indicatorView;
    this.progressView = progressView;
    this.pagerView = pagerView;
    this.toolbarView = toolbarView;
  }

  /**
   * All four cases and default return rootLayout, so no variant check is needed to get the root.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Builds variant 3, the only variant that holds a VideoLayout, which it stores in progressView.
   */
  public ChartDetailBinding(ConstraintLayout rootLayout, AppCompatImageView secondaryView, View chartView,
      AppCompatImageView subtitleView, View emptyView, AppCompatImageView avatarView,
      AppCompatImageView frameView, AppCompatImageView indicatorView, ConstraintLayout contentLayout,
      VideoLayout progressView, View pagerView, AppCompatTextView labelText, View toolbarView,
      AppCompatTextView titleText) {
    variant = 3;
    this.rootLayout = rootLayout;
    this.secondaryView = secondaryView;
    this.chartView = chartView;
    this.subtitleView = subtitleView;
    this.emptyView = emptyView;
    this.avatarView = avatarView;
    this.frameView = frameView;
    this.indicatorView = indicatorView;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
    this.pagerView = pagerView;
    this.labelText = labelText;
    this.toolbarView = toolbarView;
    this.titleText = titleText;
  }

  /**
   * Builds variant 1, with an AppCompatEditText in frameView, a NestedScrollView in indicatorView
   * and an ActivityToolbar in toolbarView.
   */
  public ChartDetailBinding(ConstraintLayout rootLayout, AppCompatTextView labelText,
      AppCompatButton secondaryView, AppCompatButton chartView, AppCompatImageView emptyView,
      AppCompatTextView titleText, AppCompatTextView subtitleView, AppCompatTextView avatarView,
      ConstraintLayout contentLayout, AppCompatEditText frameView, NestedScrollView indicatorView,
      AppCompatTextView progressView, ActivityToolbar toolbarView, View pagerView) {
    variant = 1;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.secondaryView = secondaryView;
    this.chartView = chartView;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.frameView = frameView;
    this.indicatorView = indicatorView;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
    this.pagerView = pagerView;
  }

  /**
   * Builds variant 0, which holds a LineChart, a ViewPager with a CircleIndicator, an
   * EmptyStateView and a CircleImageView.
   */
  public ChartDetailBinding(ConstraintLayout rootLayout, LineChart chartView, AppCompatTextView labelText,
      EmptyStateView emptyView, ConstraintLayout contentLayout, CircleImageView avatarView,
      FrameLayout frameView, CircleIndicator indicatorView, ProgressBar progressView,
      ConstraintLayout secondaryView, AppCompatTextView titleText, AppCompatTextView subtitleView,
      ViewPager pagerView, ActivityToolbar toolbarView) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.chartView = chartView;
    this.labelText = labelText;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.frameView = frameView;
    this.indicatorView = indicatorView;
    this.progressView = progressView;
    this.secondaryView = secondaryView;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    this.pagerView = pagerView;
    this.toolbarView = toolbarView;
  }
}
