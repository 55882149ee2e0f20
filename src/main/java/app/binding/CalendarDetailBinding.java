/*
 * Plain holder for 39 views of one screen. Its constructor stores each argument in a public final
 * field without lookups or null checks, so the caller must supply every view itself. getRoot
 * returns rootView, but the class does not implement ViewBinding, so it cannot be passed where a
 * ViewBinding is expected.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.potyvideo.library.AndExoPlayerView;
import me.relex.circleindicator.CircleIndicator;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of the calendar event's detail screen, looked up by the older ForMeCalendarDetailActivity.
 */
public final class CalendarDetailBinding {
    /**
     * Returned by getRoot. Nothing ties it to mainContainer, so the two can differ.
     */
    public final ConstraintLayout rootView;
    /**
     * One of four RecyclerViews here, along with documentsContainer, mainRecycler and
     * videoContainer. Each needs its own adapter.
     */
    public final RecyclerView agendaContainer;
    public final AppCompatImageView agendaDividerVertical;
    /**
     * A second ProgressBar, separate from loader, so the two can be shown or hidden independently.
     */
    public final ProgressBar blocksLoader;
    public final AppCompatButton btnMore;
    public final AppCompatImageView cover;
    public final AppCompatTextView description;
    /**
     * A ConstraintLayout Guideline, a layout-only helper that is not drawn, despite the field's
     * name.
     */
    public final Guideline divider;
    public final RecyclerView documentsContainer;
    public final AppCompatImageView icLocation;
    public final AppCompatImageView icNotification;
    public final AppCompatImageView icNotificationChevron;
    public final AppCompatImageView icTime;
    public final AppCompatImageView imgAgendaAdd;
    /**
     * Comes from the me.relex library, whose indicator attaches to a classic ViewPager. That
     * matches the type of pager below.
     */
    public final CircleIndicator indicator;
    public final ConstraintLayout infoContainer;
    public final ProgressBar loader;
    public final AppCompatTextView location;
    public final ConstraintLayout mainContainer;
    public final RecyclerView mainRecycler;
    public final ConstraintLayout notificationContainer;
    public final AppCompatTextView notificationTitle;
    /**
     * A classic ViewPager, driven by a PagerAdapter.
     */
    public final ViewPager pager;
    public final LinearLayout photosContainer;
    public final AppCompatImageView redSeparator;
    /**
     * A NestedScrollView, which lets nested scrolling children such as the RecyclerViews here pass
     * scroll events to it.
     */
    public final NestedScrollView scrollview;
    public final AppCompatTextView time;
    public final ConstraintLayout timeLocationContainer;
    public final AppCompatTextView title;
    public final AppCompatTextView titleAgenda;
    public final AppCompatTextView titleAgendaAdd;
    public final AppCompatTextView titleDocuments;
    public final AppCompatTextView titlePhotos;
    public final AppCompatTextView titleVideo;
    /**
     * The app's own ActivityToolbar view, held as a single field rather than by its inner views.
     */
    public final ActivityToolbar toolbar;
    public final AppCompatTextView type;
    public final RecyclerView videoContainer;
    /**
     * A third-party AndExoPlayerView, while videoPlayerContainer holds the ConstraintLayout around
     * it.
     */
    public final AndExoPlayerView videoPlayer;
    public final ConstraintLayout videoPlayerContainer;

    /**
     * Assigns all 39 arguments in order. Passing null for any of them leaves that field null.
     */
    public CalendarDetailBinding(ConstraintLayout rootView, RecyclerView agendaContainer, AppCompatImageView agendaDividerVertical, ProgressBar blocksLoader, AppCompatButton btnMore, AppCompatImageView cover, AppCompatTextView description, Guideline divider, RecyclerView documentsContainer, AppCompatImageView icLocation, AppCompatImageView icNotification, AppCompatImageView icNotificationChevron, AppCompatImageView icTime, AppCompatImageView imgAgendaAdd, CircleIndicator indicator, ConstraintLayout infoContainer, ProgressBar loader, AppCompatTextView location, ConstraintLayout mainContainer, RecyclerView mainRecycler, ConstraintLayout notificationContainer, AppCompatTextView notificationTitle, ViewPager pager, LinearLayout photosContainer, AppCompatImageView redSeparator, NestedScrollView scrollview, AppCompatTextView time, ConstraintLayout timeLocationContainer, AppCompatTextView title, AppCompatTextView titleAgenda, AppCompatTextView titleAgendaAdd, AppCompatTextView titleDocuments, AppCompatTextView titlePhotos, AppCompatTextView titleVideo, ActivityToolbar toolbar, AppCompatTextView type, RecyclerView videoContainer, AndExoPlayerView videoPlayer, ConstraintLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.agendaContainer = agendaContainer;
        this.agendaDividerVertical = agendaDividerVertical;
        this.blocksLoader = blocksLoader;
        this.btnMore = btnMore;
        this.cover = cover;
        this.description = description;
        this.divider = divider;
        this.documentsContainer = documentsContainer;
        this.icLocation = icLocation;
        this.icNotification = icNotification;
        this.icNotificationChevron = icNotificationChevron;
        this.icTime = icTime;
        this.imgAgendaAdd = imgAgendaAdd;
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
        this.title = title;
        this.titleAgenda = titleAgenda;
        this.titleAgendaAdd = titleAgendaAdd;
        this.titleDocuments = titleDocuments;
        this.titlePhotos = titlePhotos;
        this.titleVideo = titleVideo;
        this.toolbar = toolbar;
        this.type = type;
        this.videoContainer = videoContainer;
        this.videoPlayer = videoPlayer;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    /**
     * Returns the same rootView field that the constructor set, with no other logic.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
