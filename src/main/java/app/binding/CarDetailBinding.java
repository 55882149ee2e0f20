/*
 * Holds direct references to the views of three related screen layouts, and the variant field
 * records which layout built the instance. Each of the three constructors fills every field and
 * sets variant to a fixed value: 2, 1 or 0 in the order they appear. Java chooses the constructor
 * from the argument types. Fields typed Object receive different view classes depending on the
 * variant, so a caller must check variant before casting them. rootLayout, buyButton and titleText
 * keep one type in every variant, and getRoot returns rootLayout whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.CarCoverView;
import it.renrodex.myferrari.view.CarGenuineView;
import it.renrodex.myferrari.view.CarInfoView;
import it.renrodex.myferrari.view.CarPhotoView;
import it.renrodex.myferrari.view.DealerView;

public final class CarDetailBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  /**
   * This field is a ConstraintLayout in every variant, and getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * This field is a View in variant 2, an AppCompatTextView in variant 1 and an AppCompatButton in
   * variant 0. For example, a cast to AppCompatButton succeeds for a variant 0 instance but throws
   * ClassCastException on a non-null view from variant 1.
   */
  public final Object secondButton;

  public final Object iconImage;

  public final AppCompatButton buyButton;

  /**
   * This field is an AppCompatImageView in variants 0 and 2 but an AppCompatTextView in variant 1.
   */
  public final Object carImg;

  public final Object thirdButton;

  public final Object fourthButton;

  public final Object buttonsLayout;

  public final Object toolbar;

  public final Object actionsLayout;

  /**
   * This field is a ProgressBar in variant 2, an AppCompatTextView in variant 1 and a CarCoverView
   * in variant 0.
   */
  public final Object carBody;

  public final Object scrollView;

  /**
   * This field is a ConstraintLayout in variant 2, a LinearLayout in variant 1 and a DealerView in
   * variant 0, so only variant 0 exposes DealerView methods here.
   */
  public final Object carDealerInfo;

  public final AppCompatTextView titleText;

  /**
   * carGenuine, carInfos and carPhoto share one pattern. Each is an AppCompatTextView in variant
   * 2. In variant 1 each is a linear layout (LinearLayoutCompat for the first two, LinearLayout
   * for carPhoto). In variant 0 each is its own view class (CarGenuineView, CarInfoView,
   * CarPhotoView).
   */
  public final Object carGenuine;

  public final Object carInfos;

  public final Object carPhoto;

  /**
   * Builds variant 2. It is the only variant where thirdButton is a CardView and where
   * buttonsLayout and actionsLayout are AppCompatImageViews rather than LinearLayouts.
   */
  public CarDetailBinding(ConstraintLayout rootLayout, View secondButton, AppCompatImageView iconImage,
      AppCompatButton buyButton, AppCompatImageView carImg, CardView thirdButton,
      ConstraintLayout contentLayout, AppCompatImageView fourthButton, AppCompatImageView buttonsLayout,
      ConstraintLayout toolbar, AppCompatImageView actionsLayout, ProgressBar carBody,
      ScrollView scrollView, ConstraintLayout carDealerInfo, AppCompatTextView titleText,
      AppCompatTextView carGenuine, AppCompatTextView carInfos, AppCompatTextView carPhoto) {
    variant = 2;
    this.rootLayout = rootLayout;
    this.secondButton = secondButton;
    this.iconImage = iconImage;
    this.buyButton = buyButton;
    this.carImg = carImg;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.buttonsLayout = buttonsLayout;
    this.toolbar = toolbar;
    this.actionsLayout = actionsLayout;
    this.carBody = carBody;
    this.scrollView = scrollView;
    this.carDealerInfo = carDealerInfo;
    this.titleText = titleText;
    this.carGenuine = carGenuine;
    this.carInfos = carInfos;
    this.carPhoto = carPhoto;
  }

  /**
   * Every branch, default included, returns rootLayout, so the result is the same ConstraintLayout
   * for variants 0, 1 and 2 and for any other value.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Builds variant 1, where most Object fields hold text views or linear layouts and toolbar is an
   * ActivityToolbar. Java picks this overload over the variant 0 one because the third parameter
   * here is a LinearLayout, not an AppCompatButton.
   */
  public CarDetailBinding(ConstraintLayout rootLayout, AppCompatButton buyButton, LinearLayout buttonsLayout,
      NestedScrollView scrollContainer, ActivityToolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView secondButton, AppCompatTextView thirdButton, AppCompatTextView fourthButton,
      AppCompatTextView iconImage, AppCompatTextView carImg, AppCompatTextView carBody,
      LinearLayout actionsLayout, LinearLayout carDealerInfo, LinearLayoutCompat carGenuine,
      LinearLayoutCompat carInfos, LinearLayout carPhoto, LinearLayout scrollView) {
    variant = 1;
    this.rootLayout = rootLayout;
    this.buyButton = buyButton;
    this.buttonsLayout = buttonsLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.iconImage = iconImage;
    this.carImg = carImg;
    this.carBody = carBody;
    this.actionsLayout = actionsLayout;
    this.carDealerInfo = carDealerInfo;
    this.carGenuine = carGenuine;
    this.carInfos = carInfos;
    this.carPhoto = carPhoto;
    // In variant 1, scrollView is filled from the LinearLayout parameter named scrollView, not
    // from the NestedScrollView scrollContainer, so code reading it in this variant must cast to
    // LinearLayout.
    this.scrollView = scrollView;
  }

  /**
   * Builds variant 0, where the car sections are their own view classes and secondButton,
   * thirdButton and fourthButton are all AppCompatButtons.
   */
  public CarDetailBinding(ConstraintLayout rootLayout, AppCompatButton buyButton, AppCompatButton secondButton,
      LinearLayout buttonsLayout, AppCompatButton thirdButton, AppCompatButton fourthButton,
      LinearLayout actionsLayout, AppCompatImageView iconImage, CarCoverView carBody,
      DealerView carDealerInfo, CarGenuineView carGenuine, AppCompatImageView carImg,
      CarInfoView carInfos, ConstraintLayout contentLayout, AppCompatTextView titleText,
      CarPhotoView carPhoto, ScrollView scrollView, ConstraintLayout toolbar) {
    variant = 0;
    this.rootLayout = rootLayout;
    this.buyButton = buyButton;
    this.secondButton = secondButton;
    this.buttonsLayout = buttonsLayout;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.actionsLayout = actionsLayout;
    this.iconImage = iconImage;
    this.carBody = carBody;
    this.carDealerInfo = carDealerInfo;
    this.carGenuine = carGenuine;
    this.carImg = carImg;
    this.carInfos = carInfos;
    this.titleText = titleText;
    this.carPhoto = carPhoto;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }
}
