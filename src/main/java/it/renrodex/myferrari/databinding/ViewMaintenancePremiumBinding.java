/*
 * Gives typed access to every named view in layout view_maintenance_premium. That layout holds a
 * circular dashed progress with its title and percentage text, three progress bars with titles and
 * footers, a check image, a request button and the premium title and subtitle. inflate builds the
 * layout and calls bind, which looks up twenty children by id in a fixed order. If all are found,
 * bind passes them with the root to the constructor; otherwise it throws a NullPointerException
 * naming the first missing id. premiumMainContainer is not looked up: it is the root view itself.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress;

import it.renrodex.myferrari.R;

/**
 * A view binding for {@link android.view.View} instances inflated from layout/view_maintenance_premium.xml.
 *
 */
public final class ViewMaintenancePremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final AppCompatTextView circularTitle;

  /**
   * Typed as the DashedCircularProgress widget from the glomadrian library, so a view with id
   * dashed_circular must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final DashedCircularProgress dashedCircular;

  @NonNull
  public final AppCompatTextView footer1;

  @NonNull
  public final AppCompatTextView footer2;

  @NonNull
  public final AppCompatTextView footer3;

  /**
   * A ConstraintLayout Guideline; it is found by id like the other children even though it is only
   * a layout helper.
   */
  @NonNull
  public final Guideline guideDashed;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Found by id somewhere under the root, unlike premiumMainContainer, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final AppCompatTextView percentageCircular;

  /**
   * Same ConstraintLayout instance as root, filled from rootView rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout premiumMainContainer;

  @NonNull
  public final AppCompatTextView premiumSubtitle;

  @NonNull
  public final AppCompatTextView premiumTitle;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  public ViewMaintenancePremiumBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnRequest, @NonNull AppCompatTextView circularTitle,
      @NonNull DashedCircularProgress dashedCircular, @NonNull AppCompatTextView footer1,
      @NonNull AppCompatTextView footer2, @NonNull AppCompatTextView footer3,
      @NonNull Guideline guideDashed, @NonNull AppCompatImageView imgCheck,
      @NonNull ConstraintLayout mainConstraint, @NonNull LinearLayout mainLinear,
      @NonNull AppCompatTextView percentageCircular,
      @NonNull ConstraintLayout premiumMainContainer, @NonNull AppCompatTextView premiumSubtitle,
      @NonNull AppCompatTextView premiumTitle, @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull LinearLayout progressContainer, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.root = root;
    this.btnRequest = btnRequest;
    this.circularTitle = circularTitle;
    this.dashedCircular = dashedCircular;
    this.footer1 = footer1;
    this.footer2 = footer2;
    this.footer3 = footer3;
    this.guideDashed = guideDashed;
    this.imgCheck = imgCheck;
    this.mainConstraint = mainConstraint;
    this.mainLinear = mainLinear;
    this.percentageCircular = percentageCircular;
    this.premiumMainContainer = premiumMainContainer;
    this.premiumSubtitle = premiumSubtitle;
    this.premiumTitle = premiumTitle;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressContainer = progressContainer;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMaintenancePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaintenancePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a non-null parent only supplies layout params; the
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_maintenance_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaintenancePremiumBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both footer2 and title3 are absent, the
      // break happens at footer2 and the message names it.
      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.circular_title;
      AppCompatTextView circularTitle = ViewBindings.findChildViewById(rootView, id);
      if (circularTitle == null) {
        break missingId;
      }

      id = R.id.dashed_circular;
      // The target type comes from this assignment, so the widget must match
      // DashedCircularProgress exactly or a subclass of it.
      DashedCircularProgress dashedCircular = ViewBindings.findChildViewById(rootView, id);
      if (dashedCircular == null) {
        break missingId;
      }

      id = R.id.footer1;
      AppCompatTextView footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }

      id = R.id.footer2;
      AppCompatTextView footer2 = ViewBindings.findChildViewById(rootView, id);
      if (footer2 == null) {
        break missingId;
      }

      id = R.id.footer3;
      AppCompatTextView footer3 = ViewBindings.findChildViewById(rootView, id);
      if (footer3 == null) {
        break missingId;
      }

      id = R.id.guide_dashed;
      // Guidelines carry an id, so the same null check applies to them as to visible views.
      Guideline guideDashed = ViewBindings.findChildViewById(rootView, id);
      if (guideDashed == null) {
        break missingId;
      }

      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.percentage_circular;
      AppCompatTextView percentageCircular = ViewBindings.findChildViewById(rootView, id);
      if (percentageCircular == null) {
        break missingId;
      }

      // No id is set here, so this line can never be reported as missing; if rootView is not a
      // ConstraintLayout, the cast throws ClassCastException partway through the lookups.
      ConstraintLayout premiumMainContainer = (ConstraintLayout) rootView;

      id = R.id.premium_subtitle;
      AppCompatTextView premiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubtitle == null) {
        break missingId;
      }

      id = R.id.premium_title;
      AppCompatTextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order. Many neighbours share a type,
      // such as footer1, footer2 and footer3 or the three ProgressBars, so a swap compiles
      // silently but crosses the fields.
      return new ViewMaintenancePremiumBinding((ConstraintLayout) rootView, btnRequest,
          circularTitle, dashedCircular, footer1, footer2, footer3, guideDashed, imgCheck,
          mainConstraint, mainLinear, percentageCircular, premiumMainContainer, premiumSubtitle,
          premiumTitle, progress1, progress2, progress3, progressContainer, title1, title2, title3);
    }
    // The message reads like Missing required view with ID: package:id/footer2, using the resource
    // name that getResourceName derives from the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
