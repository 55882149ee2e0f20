/*
 * Holds direct references to the views of two layouts, and the variant field is set to 1 or 0 by
 * whichever constructor ran. Each constructor fills every field. Fields typed with a concrete
 * class, such as titleText, progressBar and scrollView, have that type in both variants. The
 * Object fields hold different classes in the two variants, so a caller must read variant before
 * casting them; for example, dealerView is a DealerView in variant 1 but an ActivityToolbar in
 * variant 0. The two constructors differ in their second parameter type, AppCompatButton or
 * AppCompatImageView, which lets Java choose between them.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.RoundedImageView;
import it.renrodex.myferrari.view.UniversalHeaderView;

import me.relex.circleindicator.CircleIndicator;

public final class DealerHomeBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  /**
   * firstAction, secondAction and thirdAction are AppCompatButtons in variant 1 and
   * ConstraintLayouts in variant 0, so button-specific calls need a variant 1 check.
   */
  public final Object firstAction;

  public final Object secondAction;

  public final Object thirdAction;

  public final LinearLayout buttonsLayout;

  /**
   * This field is a LinearLayout in variant 1 and a ConstraintLayout in variant 0. Both are
   * ViewGroups, so a ViewGroup cast holds in either variant.
   */
  public final Object extraLayout;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView headerImage;

  public final ConstraintLayout contentLayout;

  /**
   * This field is an EmptyStateView in variant 1 and an AppCompatImageView in variant 0.
   */
  public final Object emptyView;

  /**
   * headerView and secondHeaderView are UniversalHeaderViews in variant 1 and AppCompatTextViews
   * in variant 0.
   */
  public final Object headerView;

  /**
   * This field is a CircleIndicator in variant 1 and an AppCompatTextView in variant 0. pagerView
   * follows the same split, with a ViewPager in variant 1 and an AppCompatTextView in variant 0.
   */
  public final Object indicatorView;

  public final ProgressBar progressBar;

  public final Object pagerView;

  public final ConstraintLayout bodyLayout;

  public final Object secondHeaderView;

  /**
   * This field is a ProgressBar in variant 1 and an AppCompatTextView in variant 0.
   */
  public final Object secondLoadingView;

  /**
   * This field is a RecyclerView in variant 1 and a RoundedImageView in variant 0, so adapter code
   * applies only to variant 1.
   */
  public final Object mediaView;

  /**
   * This field is a ProgressBar in variant 1 and a Guideline in variant 0. Both are View
   * subclasses, so only View methods work without a variant check.
   */
  public final Object auxiliaryView;

  /**
   * This field is a DealerView in variant 1 and an ActivityToolbar in variant 0.
   */
  public final Object dealerView;

  public final AppCompatImageView closeImage;

  /**
   * This field holds a VideoView only in variant 0; in variant 1 it is a LinearLayout.
   */
  public final Object videoView;

  public final AppCompatTextView descriptionText;

  public final ScrollView scrollView;

  public final ConstraintLayout footerLayout;

  /**
   * Builds variant 1, in which the actions are buttons, the pager has its indicator and mediaView
   * is a list.
   */
  public DealerHomeBinding(ConstraintLayout rootLayout, AppCompatButton firstAction,
      AppCompatButton secondAction, AppCompatButton thirdAction, LinearLayout buttonsLayout,
      LinearLayout extraLayout, ConstraintLayout headerLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView headerImage, ConstraintLayout contentLayout,
      EmptyStateView emptyView, UniversalHeaderView headerView, CircleIndicator indicatorView,
      ProgressBar progressBar, ViewPager pagerView, ConstraintLayout bodyLayout,
      UniversalHeaderView secondHeaderView, ProgressBar secondLoadingView, RecyclerView mediaView,
      ConstraintLayout listLayout, ProgressBar auxiliaryView, DealerView dealerView,
      AppCompatImageView closeImage, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      LinearLayout videoView, AppCompatTextView descriptionText, ScrollView scrollView,
      ConstraintLayout footerLayout) {
    variant = 1;
    this.rootLayout = rootLayout;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.buttonsLayout = buttonsLayout;
    this.extraLayout = extraLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.progressBar = progressBar;
    this.pagerView = pagerView;
    this.bodyLayout = bodyLayout;
    this.secondHeaderView = secondHeaderView;
    this.secondLoadingView = secondLoadingView;
    this.mediaView = mediaView;
    this.auxiliaryView = auxiliaryView;
    this.dealerView = dealerView;
    this.closeImage = closeImage;
    this.videoView = videoView;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
  }

  /**
   * Builds variant 0, in which the actions are ConstraintLayouts, videoView is a real VideoView
   * and most header, indicator and pager fields are AppCompatTextViews.
   */
  public DealerHomeBinding(ConstraintLayout rootLayout, AppCompatImageView headerImage,
      ConstraintLayout headerLayout, AppCompatImageView closeImage, ConstraintLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, RoundedImageView mediaView,
      ConstraintLayout bodyLayout, ConstraintLayout mediaLayout, ProgressBar progressBar,
      LinearLayout buttonsLayout, Guideline auxiliaryView, ConstraintLayout footerLayout,
      AppCompatTextView headerView, AppCompatTextView indicatorView, AppCompatTextView pagerView,
      ConstraintLayout firstAction, ScrollView scrollView, AppCompatImageView emptyView,
      ConstraintLayout secondAction, AppCompatTextView secondHeaderView,
      AppCompatTextView secondLoadingView, ConstraintLayout thirdAction, ActivityToolbar dealerView,
      VideoView videoView, ConstraintLayout extraLayout) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.mediaView = mediaView;
    this.bodyLayout = bodyLayout;
    this.progressBar = progressBar;
    this.buttonsLayout = buttonsLayout;
    this.auxiliaryView = auxiliaryView;
    this.footerLayout = footerLayout;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
    this.firstAction = firstAction;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.secondAction = secondAction;
    this.secondHeaderView = secondHeaderView;
    this.secondLoadingView = secondLoadingView;
    this.thirdAction = thirdAction;
    this.dealerView = dealerView;
    this.videoView = videoView;
    this.extraLayout = extraLayout;
  }
}
