/*
 * Holds typed references to the views of the fragment_events layout and can be built in two ways:
 * inflate creates the layout from its resource and then hands the new root to bind, while bind
 * takes an already inflated root and looks up each required child by id. The lookups run in a
 * fixed order and stop at the first child that cannot be found, which is reported as a
 * NullPointerException naming that id's resource entry. The placeholder container is not kept as a
 * plain view but wrapped in its own nested binding. Every field is final, so the references never
 * change after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ForMeCalendarView;
import it.renrodex.myferrari.view.RaceView;
import it.renrodex.myferrari.view.UniversalHeaderView;
import it.renrodex.myferrari.view.circleindicator.CircleIndicatorRecyclerView;
import it.renrodex.myferrari.view.events.FerrariEventsView;

public final class FragmentEventsBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout. It is the very object that was passed to bind, cast
   * to FrameLayout, and it is what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ForMeCalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final EmptyStateView calendarEmptyState;

  @NonNull
  public final UniversalHeaderView calendarHeader;

  @NonNull
  public final ProgressBar calendarLoader;

  @NonNull
  public final FrameLayout campaignContainer;

  @NonNull
  public final AppCompatImageView campaignDivider;

  @NonNull
  public final CircleIndicatorRecyclerView campaignIndicator;

  @NonNull
  public final ProgressBar campaignLoader;

  @NonNull
  public final RecyclerView campaignPager;

  @NonNull
  public final UniversalHeaderView catalogHeader;

  @NonNull
  public final FerrariEventsView ferrariEvents;

  @NonNull
  public final ProgressBar ferrariEventsLoader;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Unlike the other fields, this is a binding object and not a view. The placeholder's own
   * children are reached through it, not through separate lookups on this binding's root.
   */
  @NonNull
  public final ViewExclusivePlaceholderBinding placeholderContainer;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final ShapeableImageView profileIcon;

  @NonNull
  public final ProgressBar profileLoader;

  @NonNull
  public final AppCompatTextView profileRole;

  @NonNull
  public final MaterialCardView profileView;

  @NonNull
  public final AppCompatImageView raceDirectionImage;

  @NonNull
  public final RaceView raceF1Club;

  @NonNull
  public final RaceView raceFerrariExperiences;

  @NonNull
  public final AppCompatImageView raceImage;

  @NonNull
  public final AppCompatImageView raceImageLogo;

  @NonNull
  public final EmptyStateView raceLayoutLoader;

  @NonNull
  public final RaceView raceMyStore;

  @NonNull
  public final RaceView racePilotCourse;

  @NonNull
  public final AppCompatTextView raceTitle;

  @NonNull
  public final RaceView raceWorldFinals;

  @NonNull
  public final RecyclerView races;

  @NonNull
  public final FrameLayout racesContainer;

  @NonNull
  public final UniversalHeaderView racesHeader;

  @NonNull
  public final ProgressBar racesLoader;

  @NonNull
  public final RaceView racesPlaceholder;

  @NonNull
  public final AppCompatImageView rpImage;

  @NonNull
  public final AppCompatImageView rpPollInfoButton;

  @NonNull
  public final AppCompatTextView rpPollName;

  @NonNull
  public final LinearLayout rpQuestionAnswerContainer;

  @NonNull
  public final AppCompatTextView rpQuestionRace;

  @NonNull
  public final AppCompatTextView rpQuestionText;

  @NonNull
  public final ProgressBar rpQuestionTitleLoader;

  @NonNull
  public final NestedScrollView scrollview;

  public FragmentEventsBinding(@NonNull FrameLayout rootView, @NonNull ForMeCalendarView calendar,
      @NonNull ConstraintLayout calendarContainer, @NonNull EmptyStateView calendarEmptyState,
      @NonNull UniversalHeaderView calendarHeader, @NonNull ProgressBar calendarLoader,
      @NonNull FrameLayout campaignContainer, @NonNull AppCompatImageView campaignDivider,
      @NonNull CircleIndicatorRecyclerView campaignIndicator, @NonNull ProgressBar campaignLoader,
      @NonNull RecyclerView campaignPager, @NonNull UniversalHeaderView catalogHeader,
      @NonNull FerrariEventsView ferrariEvents, @NonNull ProgressBar ferrariEventsLoader,
      @NonNull LinearLayout mainContainer,
      @NonNull ViewExclusivePlaceholderBinding placeholderContainer,
      @NonNull AppCompatTextView profile, @NonNull ShapeableImageView profileIcon,
      @NonNull ProgressBar profileLoader, @NonNull AppCompatTextView profileRole,
      @NonNull MaterialCardView profileView, @NonNull AppCompatImageView raceDirectionImage,
      @NonNull RaceView raceF1Club, @NonNull RaceView raceFerrariExperiences,
      @NonNull AppCompatImageView raceImage, @NonNull AppCompatImageView raceImageLogo,
      @NonNull EmptyStateView raceLayoutLoader, @NonNull RaceView raceMyStore,
      @NonNull RaceView racePilotCourse, @NonNull AppCompatTextView raceTitle,
      @NonNull RaceView raceWorldFinals, @NonNull RecyclerView races,
      @NonNull FrameLayout racesContainer, @NonNull UniversalHeaderView racesHeader,
      @NonNull ProgressBar racesLoader, @NonNull RaceView racesPlaceholder,
      @NonNull AppCompatImageView rpImage, @NonNull AppCompatImageView rpPollInfoButton,
      @NonNull AppCompatTextView rpPollName, @NonNull LinearLayout rpQuestionAnswerContainer,
      @NonNull AppCompatTextView rpQuestionRace, @NonNull AppCompatTextView rpQuestionText,
      @NonNull ProgressBar rpQuestionTitleLoader, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarEmptyState = calendarEmptyState;
    this.calendarHeader = calendarHeader;
    this.calendarLoader = calendarLoader;
    this.campaignContainer = campaignContainer;
    this.campaignDivider = campaignDivider;
    this.campaignIndicator = campaignIndicator;
    this.campaignLoader = campaignLoader;
    this.campaignPager = campaignPager;
    this.catalogHeader = catalogHeader;
    this.ferrariEvents = ferrariEvents;
    this.ferrariEventsLoader = ferrariEventsLoader;
    this.mainContainer = mainContainer;
    this.placeholderContainer = placeholderContainer;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.profileLoader = profileLoader;
    this.profileRole = profileRole;
    this.profileView = profileView;
    this.raceDirectionImage = raceDirectionImage;
    this.raceF1Club = raceF1Club;
    this.raceFerrariExperiences = raceFerrariExperiences;
    this.raceImage = raceImage;
    this.raceImageLogo = raceImageLogo;
    this.raceLayoutLoader = raceLayoutLoader;
    this.raceMyStore = raceMyStore;
    this.racePilotCourse = racePilotCourse;
    this.raceTitle = raceTitle;
    this.raceWorldFinals = raceWorldFinals;
    this.races = races;
    this.racesContainer = racesContainer;
    this.racesHeader = racesHeader;
    this.racesLoader = racesLoader;
    this.racesPlaceholder = racesPlaceholder;
    this.rpImage = rpImage;
    this.rpPollInfoButton = rpPollInfoButton;
    this.rpPollName = rpPollName;
    this.rpQuestionAnswerContainer = rpQuestionAnswerContainer;
    this.rpQuestionRace = rpQuestionRace;
    this.rpQuestionText = rpQuestionText;
    this.rpQuestionTitleLoader = rpQuestionTitleLoader;
    this.scrollview = scrollview;
  }

  /**
   * Returns the root typed as FrameLayout rather than plain View, so callers need no cast to use
   * FrameLayout methods on it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * at inflation time. The view is left unattached, and the caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. Otherwise the addView call
   * below fails with a NullPointerException.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. Parent is still used to build the root's layout params, and attaching is done by
    // hand below only if it was requested.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks, so a layout resource that lacks any
    // required id fails here rather than later.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, because ids are searched beneath
   * rootView. The final cast also requires rootView itself to be a FrameLayout, or it throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block stands in for early returns. A failed lookup breaks out past the
    // constructor call to the error code after the block, while full success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.calendar;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches or when rootView is not a ViewGroup.
      ForMeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      // For example, suppose calendar and calendar_container are found but calendar_empty_state is
      // absent. Then id still holds R.id.calendar_empty_state when the block is left, and that is
      // the name reported in the exception.
      id = R.id.calendar_empty_state;
      EmptyStateView calendarEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (calendarEmptyState == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      UniversalHeaderView calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendar_loader;
      ProgressBar calendarLoader = ViewBindings.findChildViewById(rootView, id);
      if (calendarLoader == null) {
        break missingId;
      }

      id = R.id.campaign_container;
      FrameLayout campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }

      id = R.id.campaign_divider;
      AppCompatImageView campaignDivider = ViewBindings.findChildViewById(rootView, id);
      if (campaignDivider == null) {
        break missingId;
      }

      id = R.id.campaign_indicator;
      // The generic lookup casts to the declared type at this assignment. If the layout puts a
      // view of another class under this id, the result is a ClassCastException here, not the
      // missing-view error; the same holds for every typed lookup in this method.
      CircleIndicatorRecyclerView campaignIndicator = ViewBindings.findChildViewById(rootView, id);
      if (campaignIndicator == null) {
        break missingId;
      }

      id = R.id.campaign_loader;
      ProgressBar campaignLoader = ViewBindings.findChildViewById(rootView, id);
      if (campaignLoader == null) {
        break missingId;
      }

      id = R.id.campaign_pager;
      RecyclerView campaignPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignPager == null) {
        break missingId;
      }

      id = R.id.catalog_header;
      UniversalHeaderView catalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (catalogHeader == null) {
        break missingId;
      }

      id = R.id.ferrari_events;
      FerrariEventsView ferrariEvents = ViewBindings.findChildViewById(rootView, id);
      if (ferrariEvents == null) {
        break missingId;
      }

      id = R.id.ferrari_events_loader;
      ProgressBar ferrariEventsLoader = ViewBindings.findChildViewById(rootView, id);
      if (ferrariEventsLoader == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      // Fetched as a plain View because it is only handed on to the nested binding. Its class is
      // not checked at this point.
      View placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the remaining lookups. If the
      // nested bind throws, the ids after this one are never checked.
      ViewExclusivePlaceholderBinding binding_placeholderContainer = ViewExclusivePlaceholderBinding.bind(placeholderContainer);

      id = R.id.profile;
      AppCompatTextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ShapeableImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_loader;
      ProgressBar profileLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileLoader == null) {
        break missingId;
      }

      id = R.id.profile_role;
      AppCompatTextView profileRole = ViewBindings.findChildViewById(rootView, id);
      if (profileRole == null) {
        break missingId;
      }

      id = R.id.profile_view;
      MaterialCardView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.race_direction_image;
      AppCompatImageView raceDirectionImage = ViewBindings.findChildViewById(rootView, id);
      if (raceDirectionImage == null) {
        break missingId;
      }

      // The id keeps its mixed case in R.id, and the field name raceF1Club follows from it.
      // Renaming the id in the layout means changing both this lookup and the field.
      id = R.id.race_f1Club;
      RaceView raceF1Club = ViewBindings.findChildViewById(rootView, id);
      if (raceF1Club == null) {
        break missingId;
      }

      id = R.id.race_ferrariExperiences;
      RaceView raceFerrariExperiences = ViewBindings.findChildViewById(rootView, id);
      if (raceFerrariExperiences == null) {
        break missingId;
      }

      id = R.id.race_image;
      AppCompatImageView raceImage = ViewBindings.findChildViewById(rootView, id);
      if (raceImage == null) {
        break missingId;
      }

      id = R.id.race_image_logo;
      AppCompatImageView raceImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (raceImageLogo == null) {
        break missingId;
      }

      id = R.id.race_layout_loader;
      EmptyStateView raceLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (raceLayoutLoader == null) {
        break missingId;
      }

      id = R.id.race_myStore;
      RaceView raceMyStore = ViewBindings.findChildViewById(rootView, id);
      if (raceMyStore == null) {
        break missingId;
      }

      id = R.id.race_pilotCourse;
      RaceView racePilotCourse = ViewBindings.findChildViewById(rootView, id);
      if (racePilotCourse == null) {
        break missingId;
      }

      id = R.id.race_title;
      AppCompatTextView raceTitle = ViewBindings.findChildViewById(rootView, id);
      if (raceTitle == null) {
        break missingId;
      }

      id = R.id.race_worldFinals;
      RaceView raceWorldFinals = ViewBindings.findChildViewById(rootView, id);
      if (raceWorldFinals == null) {
        break missingId;
      }

      id = R.id.races;
      RecyclerView races = ViewBindings.findChildViewById(rootView, id);
      if (races == null) {
        break missingId;
      }

      id = R.id.races_container;
      FrameLayout racesContainer = ViewBindings.findChildViewById(rootView, id);
      if (racesContainer == null) {
        break missingId;
      }

      id = R.id.races_header;
      UniversalHeaderView racesHeader = ViewBindings.findChildViewById(rootView, id);
      if (racesHeader == null) {
        break missingId;
      }

      id = R.id.races_loader;
      ProgressBar racesLoader = ViewBindings.findChildViewById(rootView, id);
      if (racesLoader == null) {
        break missingId;
      }

      id = R.id.races_placeholder;
      RaceView racesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (racesPlaceholder == null) {
        break missingId;
      }

      id = R.id.rp_image;
      AppCompatImageView rpImage = ViewBindings.findChildViewById(rootView, id);
      if (rpImage == null) {
        break missingId;
      }

      id = R.id.rp_poll_info_button;
      AppCompatImageView rpPollInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (rpPollInfoButton == null) {
        break missingId;
      }

      id = R.id.rp_poll_name;
      AppCompatTextView rpPollName = ViewBindings.findChildViewById(rootView, id);
      if (rpPollName == null) {
        break missingId;
      }

      id = R.id.rp_question_answer_container;
      LinearLayout rpQuestionAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpQuestionAnswerContainer == null) {
        break missingId;
      }

      id = R.id.rp_question_race;
      AppCompatTextView rpQuestionRace = ViewBindings.findChildViewById(rootView, id);
      if (rpQuestionRace == null) {
        break missingId;
      }

      id = R.id.rp_question_text;
      AppCompatTextView rpQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (rpQuestionText == null) {
        break missingId;
      }

      id = R.id.rp_question_title_loader;
      ProgressBar rpQuestionTitleLoader = ViewBindings.findChildViewById(rootView, id);
      if (rpQuestionTitleLoader == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 43 child ids were found.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the RaceView and ProgressBar ones, so swapping two of them would still compile but
      // would bind the wrong view without any error.
      return new FragmentEventsBinding((FrameLayout) rootView, calendar, calendarContainer,
          calendarEmptyState, calendarHeader, calendarLoader, campaignContainer, campaignDivider,
          campaignIndicator, campaignLoader, campaignPager, catalogHeader, ferrariEvents,
          ferrariEventsLoader, mainContainer, binding_placeholderContainer, profile, profileIcon,
          profileLoader, profileRole, profileView, raceDirectionImage, raceF1Club,
          raceFerrariExperiences, raceImage, raceImageLogo, raceLayoutLoader, raceMyStore,
          racePilotCourse, raceTitle, raceWorldFinals, races, racesContainer, racesHeader,
          racesLoader, racesPlaceholder, rpImage, rpPollInfoButton, rpPollName,
          rpQuestionAnswerContainer, rpQuestionRace, rpQuestionText, rpQuestionTitleLoader,
          scrollview);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the full package:type/entry form, so a missing scrollview is reported with a name
    // ending in id/scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
