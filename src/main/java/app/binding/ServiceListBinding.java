/*
 * Holds direct references to the views of eight related layouts, and the variant field records
 * which layout, numbered 0 to 7, built the instance. Each of the eight constructors sets its own
 * fixed variant and fills every field. Java tells the constructors apart only by their argument
 * types, so the argument order must match one overload exactly. rootLayout, headerLayout and
 * titleText keep one concrete type everywhere. The Object fields hold different classes per
 * variant and must be cast only after reading variant, while getRoot returns rootLayout
 * regardless.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import it.renrodex.myferrari.databinding.ViewMaintenancePremiumBinding;
import it.renrodex.myferrari.view.CarMaintenanceView;
import it.renrodex.myferrari.view.CategoryFilterView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ItemLargeLinkView;

public final class ServiceListBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  /**
   * Object fields change type by variant. For example, recyclerView is a RecyclerView in 2, 3 and
   * 5, a TabLayout in 0, a LinearLayout in 6 and a ViewMaintenancePremiumBinding in 1.
   */
  public final Object primaryView;

  /**
   * This field is an AppCompatButton in variant 6 and an AppCompatImageView in every other
   * variant.
   */
  public final Object headerIcon;

  /**
   * This field is an AppCompatButton in variants 4 and 6, a CarMaintenanceView in variant 1 and an
   * AppCompatImageView in variants 0, 2, 3, 5 and 7.
   */
  public final Object headerImg;

  /**
   * This field is a Guideline in variants 4 and 7, an AppCompatButton in 2 and 6, a ViewPager in
   * 0, an EmptyStateView in 5, a LinearLayout in 3 and a CarMaintenanceView in 1.
   */
  public final Object secondaryView;

  /**
   * This field is an AppCompatTextView in variants 0, 2, 4 and 7, a LinearLayout in 6, a
   * ProgressBar in 5, an ItemLargeLinkView in 3 and a LinearLayoutCompat in 1.
   */
  public final Object infoView;

  public final ConstraintLayout headerLayout;

  /**
   * Beyond the cases listed on primaryView, this field is an AppCompatTextView in variant 4 and an
   * AppCompatImageView in variant 7.
   */
  public final Object recyclerView;

  /**
   * This field is a NestedScrollView in variants 1, 3 and 5, an AppCompatEditText in 0 and 2, a
   * RecyclerView in 6, an AppCompatTextView in 4 and a VideoLayout in 7.
   */
  public final Object contentView;

  public final AppCompatTextView titleText;

  /**
   * Builds variant 6, where the first four Object fields are AppCompatButtons and the list is in
   * contentView rather than recyclerView.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatButton primaryView,
      AppCompatButton headerIcon, AppCompatButton headerImg, AppCompatButton secondaryView,
      LinearLayout infoView, ConstraintLayout headerLayout, LinearLayout recyclerView,
      RecyclerView contentView, AppCompatTextView titleText) {
    variant = 6;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.headerIcon = headerIcon;
    this.headerImg = headerImg;
    this.secondaryView = secondaryView;
    this.infoView = infoView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.titleText = titleText;
  }

  /**
   * Cases 0 to 5 and default all return rootLayout. Variants 6 and 7 fall to default, so the
   * result is the same field for every variant.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      case 3:
        return rootLayout;
      case 4:
        return rootLayout;
      case 5:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Builds variant 4, where recyclerView, contentView and infoView are all AppCompatTextViews and
   * secondaryView is a Guideline.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatButton primaryView,
      AppCompatButton headerImg, AppCompatTextView titleText, AppCompatImageView headerIcon,
      ConstraintLayout headerLayout, Guideline secondaryView, AppCompatTextView infoView,
      AppCompatTextView recyclerView, AppCompatTextView contentView) {
    variant = 4;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.headerImg = headerImg;
    this.titleText = titleText;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.secondaryView = secondaryView;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
  }

  /**
   * Builds variant 7, whose contentView is a VideoLayout and whose primaryView is declared only as
   * a View.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon, View primaryView,
      AppCompatImageView headerImg, Guideline secondaryView, AppCompatImageView recyclerView,
      VideoLayout contentView, ConstraintLayout headerLayout, AppCompatTextView titleText,
      AppCompatTextView infoView) {
    variant = 7;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.primaryView = primaryView;
    this.headerImg = headerImg;
    this.secondaryView = secondaryView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.infoView = infoView;
  }

  /**
   * Builds variant 2. It shares its parameter shape with variant 0, and only the third
   * (AppCompatButton or ViewPager) and sixth (RecyclerView or ConstraintLayout) parameter types
   * tell them apart.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      AppCompatButton secondaryView, AppCompatImageView headerImg, AppCompatTextView titleText,
      RecyclerView recyclerView, ConstraintLayout headerLayout, AppCompatTextView infoView,
      ConstraintLayout primaryView, AppCompatEditText contentView) {
    variant = 2;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.secondaryView = secondaryView;
    this.headerImg = headerImg;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.infoView = infoView;
    this.primaryView = primaryView;
    this.contentView = contentView;
  }

  /**
   * Builds variant 0, pairing a ViewPager in secondaryView with a TabLayout in recyclerView.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      ViewPager secondaryView, AppCompatImageView headerImg, AppCompatTextView titleText,
      ConstraintLayout headerLayout, TabLayout recyclerView, AppCompatTextView infoView,
      ConstraintLayout primaryView, AppCompatEditText contentView) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.secondaryView = secondaryView;
    this.headerImg = headerImg;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.infoView = infoView;
    this.primaryView = primaryView;
    this.contentView = contentView;
  }

  /**
   * Builds variant 5, with a CategoryFilterView in primaryView, an EmptyStateView in secondaryView
   * and a ProgressBar in infoView.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      CategoryFilterView primaryView, EmptyStateView secondaryView, AppCompatImageView headerImg,
      ProgressBar infoView, AppCompatTextView titleText, RecyclerView recyclerView,
      NestedScrollView contentView, ConstraintLayout headerLayout) {
    variant = 5;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.headerImg = headerImg;
    this.infoView = infoView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
  }

  /**
   * Builds variant 3, with an EmptyStateView in primaryView and an ItemLargeLinkView in infoView.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      EmptyStateView primaryView, AppCompatImageView headerImg, LinearLayout secondaryView,
      AppCompatTextView titleText, ItemLargeLinkView infoView, RecyclerView recyclerView,
      NestedScrollView contentView, ConstraintLayout headerLayout) {
    variant = 3;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.primaryView = primaryView;
    this.headerImg = headerImg;
    this.secondaryView = secondaryView;
    this.titleText = titleText;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
  }

  /**
   * Builds variant 1. Here recyclerView holds a ViewMaintenancePremiumBinding, so cast it to that type in
   * this variant.
   */
  public ServiceListBinding(ConstraintLayout rootLayout, CarMaintenanceView primaryView,
      CarMaintenanceView headerImg, AppCompatImageView headerIcon, CarMaintenanceView secondaryView,
      LinearLayoutCompat infoView, AppCompatTextView titleText, ViewMaintenancePremiumBinding recyclerView,
      NestedScrollView contentView, ConstraintLayout headerLayout) {
    // In variant 1, primaryView, headerImg and secondaryView all hold CarMaintenanceViews.
    variant = 1;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.headerImg = headerImg;
    this.headerIcon = headerIcon;
    this.secondaryView = secondaryView;
    this.infoView = infoView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
  }
}
