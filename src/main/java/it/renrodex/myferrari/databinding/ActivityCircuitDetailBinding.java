/*
 * Binds the views of the circuit detail layout to typed, final fields so code can reach them
 * without repeated id lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order. Only when every child is found does it call the constructor, which just
 * stores the references; the first missing id aborts with a NullPointerException naming that id.
 * The fields are final, so one instance stays tied to one inflated view tree.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; after
 * construction it only holds references and does no further lookups.
 */
public final class ActivityCircuitDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root of
   * another class fails with ClassCastException only after all child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final ConstraintLayout circuitContainer;

  @NonNull
  public final AppCompatImageView circuitImage;

  @NonNull
  public final ConstraintLayout coverContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView driverData;

  @NonNull
  public final AppCompatTextView driverTitle;

  @NonNull
  public final AppCompatImageView icRankingChevron;

  @NonNull
  public final AppCompatImageView icStaffChevron;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * A Guideline is still a view here and is looked up like the others, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final ConstraintLayout rankingContainer;

  @NonNull
  public final AppCompatTextView rankingTitle;

  @NonNull
  public final AppCompatTextView recordData;

  @NonNull
  public final AppCompatTextView recordTitle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final ConstraintLayout staffContainer;

  @NonNull
  public final AppCompatTextView staffTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Typed as the app's own Toolbar class rather than a platform toolbar; the view behind this id
   * must be of that class or the assignment in bind throws.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ConstraintLayout videoContainer;

  public ActivityCircuitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTitle, @NonNull ConstraintLayout circuitContainer,
      @NonNull AppCompatImageView circuitImage, @NonNull ConstraintLayout coverContainer,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView driverData,
      @NonNull AppCompatTextView driverTitle, @NonNull AppCompatImageView icRankingChevron,
      @NonNull AppCompatImageView icStaffChevron, @NonNull RoundedImageView img,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout leftContainer,
      @NonNull ProgressBar loader, @NonNull LinearLayout mainContainer, @NonNull Guideline middle,
      @NonNull ConstraintLayout rankingContainer, @NonNull AppCompatTextView rankingTitle,
      @NonNull AppCompatTextView recordData, @NonNull AppCompatTextView recordTitle,
      @NonNull ConstraintLayout rightContainer, @NonNull ScrollView scrollview,
      @NonNull AppCompatImageView separator, @NonNull ConstraintLayout staffContainer,
      @NonNull AppCompatTextView staffTitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull Toolbar toolbar, @NonNull VideoView video,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.circuitContainer = circuitContainer;
    this.circuitImage = circuitImage;
    this.coverContainer = coverContainer;
    this.date = date;
    this.driverData = driverData;
    this.driverTitle = driverTitle;
    this.icRankingChevron = icRankingChevron;
    this.icStaffChevron = icStaffChevron;
    this.img = img;
    this.infoContainer = infoContainer;
    this.leftContainer = leftContainer;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.middle = middle;
    this.rankingContainer = rankingContainer;
    this.rankingTitle = rankingTitle;
    this.recordData = recordData;
    this.recordTitle = recordTitle;
    this.rightContainer = rightContainer;
    this.scrollview = scrollview;
    this.separator = separator;
    this.staffContainer = staffContainer;
    this.staffTitle = staffTitle;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.video = video;
    this.videoContainer = videoContainer;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root gets no layout params from a parent, and
   * the caller decides where to put it.
   */
  @NonNull
  public static ActivityCircuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so LayoutInflater can build layout params from it, but always with
   * attachToRoot false, so the returned view is the layout root itself; attaching is then done by
   * hand. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCircuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circuit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircuitDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; the return
    // inside runs only when all 29 lookups found their view, so a partial binding is never built.
    missingId: {
      // id is set before each lookup, so whichever break fires, id still holds the id that failed.
      // Lookups run in this order, so only the first missing view is reported even if several are
      // absent.
      id = R.id.bg_title;
      // findChildViewById is generic, so if the view found under this id is of another class, the
      // assignment throws ClassCastException before the null check is reached.
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.circuit_container;
      ConstraintLayout circuitContainer = ViewBindings.findChildViewById(rootView, id);
      if (circuitContainer == null) {
        break missingId;
      }

      id = R.id.circuit_image;
      AppCompatImageView circuitImage = ViewBindings.findChildViewById(rootView, id);
      if (circuitImage == null) {
        break missingId;
      }

      id = R.id.cover_container;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driver_data;
      AppCompatTextView driverData = ViewBindings.findChildViewById(rootView, id);
      if (driverData == null) {
        break missingId;
      }

      id = R.id.driver_title;
      AppCompatTextView driverTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverTitle == null) {
        break missingId;
      }

      id = R.id.ic_ranking_chevron;
      AppCompatImageView icRankingChevron = ViewBindings.findChildViewById(rootView, id);
      if (icRankingChevron == null) {
        break missingId;
      }

      id = R.id.ic_staff_chevron;
      AppCompatImageView icStaffChevron = ViewBindings.findChildViewById(rootView, id);
      if (icStaffChevron == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ranking_container;
      ConstraintLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.ranking_title;
      AppCompatTextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitle == null) {
        break missingId;
      }

      id = R.id.record_data;
      AppCompatTextView recordData = ViewBindings.findChildViewById(rootView, id);
      if (recordData == null) {
        break missingId;
      }

      id = R.id.record_title;
      AppCompatTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.staff_container;
      ConstraintLayout staffContainer = ViewBindings.findChildViewById(rootView, id);
      if (staffContainer == null) {
        break missingId;
      }

      id = R.id.staff_title;
      AppCompatTextView staffTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; it must be the ConstraintLayout at the top of
      // activity_circuit_detail.
      return new ActivityCircuitDetailBinding((ConstraintLayout) rootView, bgTitle,
          circuitContainer, circuitImage, coverContainer, date, driverData, driverTitle,
          icRankingChevron, icStaffChevron, img, infoContainer, leftContainer, loader,
          mainContainer, middle, rankingContainer, rankingTitle, recordData, recordTitle,
          rightContainer, scrollview, separator, staffContainer, staffTitle, title, titleContainer,
          toolbar, video, videoContainer);
    }
    // Example: if the layout lacks the date view, the four earlier lookups pass, id becomes
    // R.id.date, its lookup returns null and the break lands here; getResourceName turns that id
    // into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this exception is unchecked, it passes through both inflate methods to their callers
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
