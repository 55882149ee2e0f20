/*
 * Builds typed, non-null references to the 37 identified child views of the
 * activity_calendar_details layout, plus its ConstraintLayout root, in a single immutable object.
 * Control runs from either inflate overload into bind, which looks up every view by id in a fixed
 * order. bind stops at the first one not found and throws, so a returned binding always has every
 * field set. The object holds no other state; callers read the public final fields and getRoot
 * after inflate or bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.potyvideo.library.AndExoPlayerView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.circleindicator.CircleIndicator2;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete layout. Instances are meant to come from inflate or bind, where every view is checked
 * before construction.
 */
public final class ActivityCalendarDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the view it receives to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException rather than a
   * missing-id error.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agendaContainer;

  @NonNull
  public final AppCompatImageView agendaDividerVertical;

  @NonNull
  public final ProgressBar blocksLoader;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A Guideline is a zero-size ConstraintLayout helper used to position other views. It is still
   * looked up and required like any visible view, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final RecyclerView documentsContainer;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatImageView icNotification;

  @NonNull
  public final AppCompatImageView icNotificationChevron;

  @NonNull
  public final AppCompatImageView icTime;

  @NonNull
  public final AppCompatImageView imageAgendaAdd;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final AppCompatTextView notificationTitle;

  /**
   * pager and indicator are separate views with separate ids. Nothing in this class links them;
   * any connection between the two is made by whoever uses the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final AppCompatImageView redSeparator;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ConstraintLayout timeLocationContainer;

  @NonNull
  public final AppCompatTextView titleDocuments;

  @NonNull
  public final AppCompatTextView titlePhotos;

  @NonNull
  public final AppCompatTextView titleVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final RecyclerView videoContainer;

  /**
   * AndExoPlayerView comes from an external library. The lookup only needs its runtime class to
   * match, because the result of findChildViewById is inferred from the declared local type.
   */
  @NonNull
  public final AndExoPlayerView videoPlayer;

  @NonNull
  public final ConstraintLayout videoPlayerContainer;

  public ActivityCalendarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agendaContainer, @NonNull AppCompatImageView agendaDividerVertical,
      @NonNull ProgressBar blocksLoader, @NonNull AppCompatButton btnMore,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView description,
      @NonNull Guideline divider, @NonNull RecyclerView documentsContainer,
      @NonNull EmptyStateView emptyState, @NonNull AppCompatImageView icLocation,
      @NonNull AppCompatImageView icNotification,
      @NonNull AppCompatImageView icNotificationChevron, @NonNull AppCompatImageView icTime,
      @NonNull AppCompatImageView imageAgendaAdd, @NonNull CircleIndicator2 indicator,
      @NonNull ConstraintLayout infoContainer, @NonNull ProgressBar loader,
      @NonNull AppCompatTextView location, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView mainRecycler, @NonNull ConstraintLayout notificationContainer,
      @NonNull AppCompatTextView notificationTitle, @NonNull ViewPager2 pager,
      @NonNull LinearLayout photosContainer, @NonNull AppCompatImageView redSeparator,
      @NonNull NestedScrollView scrollview, @NonNull AppCompatTextView time,
      @NonNull ConstraintLayout timeLocationContainer, @NonNull AppCompatTextView titleDocuments,
      @NonNull AppCompatTextView titlePhotos, @NonNull AppCompatTextView titleVideo,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView type,
      @NonNull RecyclerView videoContainer, @NonNull AndExoPlayerView videoPlayer,
      @NonNull ConstraintLayout videoPlayerContainer) {
    // The arguments arrive in the same order bind passes them. Any view added or removed must
    // change the field list, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.agendaContainer = agendaContainer;
    this.agendaDividerVertical = agendaDividerVertical;
    this.blocksLoader = blocksLoader;
    this.btnMore = btnMore;
    this.cover = cover;
    this.description = description;
    this.divider = divider;
    this.documentsContainer = documentsContainer;
    this.emptyState = emptyState;
    this.icLocation = icLocation;
    this.icNotification = icNotification;
    this.icNotificationChevron = icNotificationChevron;
    this.icTime = icTime;
    this.imageAgendaAdd = imageAgendaAdd;
    this.indicator = indicator;
    this.infoContainer = infoContainer;
    this.loader = loader;
    this.location = location;
    this.mainContainer = mainContainer;
    this.mainRecycler = mainRecycler;
    this.notificationContainer = notificationContainer;
    this.notificationTitle = notificationTitle;
    this.pager = pager;
    this.photosContainer = photosContainer;
    this.redSeparator = redSeparator;
    this.scrollview = scrollview;
    this.time = time;
    this.timeLocationContainer = timeLocationContainer;
    this.titleDocuments = titleDocuments;
    this.titlePhotos = titlePhotos;
    this.titleVideo = titleVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.type = type;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  /**
   * Returns the ConstraintLayout type rather than View, which is allowed because the return type
   * narrows the interface's. Callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for an activity's content view: inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root
    // keeps only what the layout itself supplies until something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater but still passes parent. The parent supplies layout
    // params for the root's layout_ attributes, while attaching is left to the explicit step
    // below. With parent set and attachToParent false, the root is sized for that container but
    // not yet added to it.
    View root = inflater.inflate(R.layout.activity_calendar_details, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the inflated layout itself.
    // Passing true to inflate would return the parent instead, and bind would then be given the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of activity_calendar_details. Each id is searched among
   * rootView's descendants only, so it works on a hierarchy that is not attached to a window.
   */
  @NonNull
  public static ActivityCalendarDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // The labelled block acts as a single failure exit. The first lookup that returns null breaks
    // out and skips the constructor call, and success returns from inside the block. Only the
    // failure path reaches the code after it.
    missingId: {
      // The id is stored before each lookup, so a failed check leaves id set to that view's id.
      // Checks run in the listed order, so with several views missing only the first is reported.
      id = R.id.agenda_container;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup. A leaf view passed to bind therefore fails on this first check with
      // agenda_container named.
      RecyclerView agendaContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaContainer == null) {
        break missingId;
      }

      // Example: if agenda_container exists but agenda_divider_vertical does not, id is
      // R.id.agenda_divider_vertical when the block is left, and that name appears in the
      // exception message.
      id = R.id.agenda_divider_vertical;
      AppCompatImageView agendaDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (agendaDividerVertical == null) {
        break missingId;
      }

      id = R.id.blocksLoader;
      ProgressBar blocksLoader = ViewBindings.findChildViewById(rootView, id);
      if (blocksLoader == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documents_container;
      RecyclerView documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.ic_location;
      AppCompatImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_notification;
      AppCompatImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = R.id.ic_notification_chevron;
      AppCompatImageView icNotificationChevron = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationChevron == null) {
        break missingId;
      }

      id = R.id.ic_time;
      AppCompatImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.image_agenda_add;
      AppCompatImageView imageAgendaAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAgendaAdd == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photos_container;
      LinearLayout photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.red_separator;
      AppCompatImageView redSeparator = ViewBindings.findChildViewById(rootView, id);
      if (redSeparator == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_location_container;
      ConstraintLayout timeLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLocationContainer == null) {
        break missingId;
      }

      id = R.id.title_documents;
      AppCompatTextView titleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (titleDocuments == null) {
        break missingId;
      }

      id = R.id.title_photos;
      AppCompatTextView titlePhotos = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotos == null) {
        break missingId;
      }

      id = R.id.title_video;
      AppCompatTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.video_container;
      RecyclerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_player;
      AndExoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Last required view. Once this check passes, all 37 lookups have succeeded and construction
      // cannot see a null.
      id = R.id.video_player_container;
      ConstraintLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of the wrong type with all ids
      // present therefore throws ClassCastException here rather than the missing-id exception.
      return new ActivityCalendarDetailsBinding((ConstraintLayout) rootView, agendaContainer,
          agendaDividerVertical, blocksLoader, btnMore, cover, description, divider,
          documentsContainer, emptyState, icLocation, icNotification, icNotificationChevron, icTime,
          imageAgendaAdd, indicator, infoContainer, loader, location, mainContainer, mainRecycler,
          notificationContainer, notificationTitle, pager, photosContainer, redSeparator,
          scrollview, time, timeLocationContainer, titleDocuments, titlePhotos, titleVideo, toolbar,
          tvTitle, type, videoContainer, videoPlayer, videoPlayerContainer);
    }
    // Resources.getResourceName turns the numeric id into a readable package:type/entry string,
    // e.g. ending in id/video_player, so the message names the view instead of an opaque integer.
    // It can throw Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a checked exception, so callers are not forced to
    // handle it. It matches the @NonNull promise that a binding with null fields is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
