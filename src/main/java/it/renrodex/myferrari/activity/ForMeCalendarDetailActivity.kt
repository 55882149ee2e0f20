/*
 * Shows the detail of one calendar entry and lets the user back out of a full-screen video
 * overlay. A caller uses the companion start, which stores a new CalendarDetailViewModel in
 * CalendarDetailViewModelHolder and then launches the activity. onCreate inflates the layout,
 * builds CalendarDetailBinding from its child views, takes the stored view model, configures the
 * toolbar, asks the view model to load data through CalendarDetailInit and logs a view event. The
 * hide methods only set pairs of sections to GONE and do nothing else. Permission results feed
 * back into the agenda-add image by simulating a tap on it.
 */
package it.renrodex.myferrari.activity

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.potyvideo.library.AndExoPlayerView
import app.binding.CalendarDetailBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import me.relex.circleindicator.CircleIndicator
import app.ui.CalendarDetailInit
import app.ui.ForMeCalendarCloseAction
import app.ui.BaseRaceBlockActivity
import app.ui.CalendarDetailViewModelHolder
import app.viewmodel.CalendarDetailViewModel

/**
 * The detail view model is passed through CalendarDetailViewModelHolder, not through intent extras, and
 * read back in onCreate. If two screens are started back to back, both read the most recently
 * stored view model.
 */
class ForMeCalendarDetailActivity : BaseRaceBlockActivity() {

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Use this rather than building the intent by hand, because the view model is placed in
         * the holder before startActivity, so the new activity's onCreate finds it there. The
         * activity argument only serves as the Intent's context, and the launch itself goes
         * through fragment.
         */
        fun start(activity: Activity?, fragment: Fragment, calendarId: String) {
            val intent = Intent(activity, ForMeCalendarDetailActivity::class.java)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            CalendarDetailViewModelHolder.sharedSettings = CalendarDetailViewModel(calendarId)
            fragment.startActivity(intent, null)
        }
    }

    lateinit var viewBinding: CalendarDetailBinding
    lateinit var calendarViewModel: CalendarDetailViewModel

    /**
     * While the video overlay is visible, back leaves full screen and hides the overlay instead of
     * closing the activity. The user then needs a second back press to leave the screen.
     */
    override fun onBackPressed() {
        if (viewBinding.videoPlayerContainer.visibility == View.VISIBLE) {
            viewBinding.videoPlayer.exitFullScreen.performClick()
            viewBinding.videoPlayer.let {
                it.z.stop()
                it.z.playbackState
                viewBinding.videoPlayerContainer.visibility = View.GONE
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyDefaultTransitions()
        // Inflated without a parent, and the root is attached later through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_calendar_details, null, false)

        // Every child view of the layout is required; the first missing one aborts the screen.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to the type CalendarDetailBinding expects. A view with the right id
        // but the wrong type throws ClassCastException here rather than reaching missingView.
        val agendaContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.agenda_container) as RecyclerView?
            ?: missingView(R.id.agenda_container)
        val agendaDividerVertical = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.agenda_divider_vertical) as AppCompatImageView?
            ?: missingView(R.id.agenda_divider_vertical)
        val blocksLoader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.blocksLoader) as ProgressBar?
            ?: missingView(R.id.blocksLoader)
        val btnMore = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_more) as AppCompatButton?
            ?: missingView(R.id.btn_more)
        val cover = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cover) as AppCompatImageView?
            ?: missingView(R.id.cover)
        val description = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description) as AppCompatTextView?
            ?: missingView(R.id.description)
        val divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider) as Guideline?
            ?: missingView(R.id.divider)
        val documentsContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.documents_container) as RecyclerView?
            ?: missingView(R.id.documents_container)
        val icLocation = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_location) as AppCompatImageView?
            ?: missingView(R.id.ic_location)
        val icNotification = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_notification) as AppCompatImageView?
            ?: missingView(R.id.ic_notification)
        val icNotificationChevron = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_notification_chevron) as AppCompatImageView?
            ?: missingView(R.id.ic_notification_chevron)
        val icTime = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_time) as AppCompatImageView?
            ?: missingView(R.id.ic_time)
        val imgAgendaAdd = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_agenda_add) as AppCompatImageView?
            ?: missingView(R.id.img_agenda_add)
        val indicator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.indicator) as CircleIndicator?
            ?: missingView(R.id.indicator)
        val infoContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_container) as ConstraintLayout?
            ?: missingView(R.id.info_container)
        val loader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: missingView(R.id.loader)
        val location = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.location) as AppCompatTextView?
            ?: missingView(R.id.location)
        val mainContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: missingView(R.id.main_container)
        val mainRecycler = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_recycler) as RecyclerView?
            ?: missingView(R.id.main_recycler)
        val notificationContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.notification_container) as ConstraintLayout?
            ?: missingView(R.id.notification_container)
        val notificationTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.notification_title) as AppCompatTextView?
            ?: missingView(R.id.notification_title)
        val pager = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pager) as ViewPager?
            ?: missingView(R.id.pager)
        val photosContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.photos_container) as LinearLayout?
            ?: missingView(R.id.photos_container)
        val redSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.red_separator) as AppCompatImageView?
            ?: missingView(R.id.red_separator)
        val scrollview = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollview) as NestedScrollView?
            ?: missingView(R.id.scrollview)
        val time = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time) as AppCompatTextView?
            ?: missingView(R.id.time)
        val timeLocationContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_location_container) as ConstraintLayout?
            ?: missingView(R.id.time_location_container)
        val title = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) as AppCompatTextView?
            ?: missingView(R.id.title)
        val titleAgenda = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_agenda) as AppCompatTextView?
            ?: missingView(R.id.title_agenda)
        val titleAgendaAdd = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_agenda_add) as AppCompatTextView?
            ?: missingView(R.id.title_agenda_add)
        val titleDocuments = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_documents) as AppCompatTextView?
            ?: missingView(R.id.title_documents)
        val titlePhotos = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_photos) as AppCompatTextView?
            ?: missingView(R.id.title_photos)
        val titleVideo = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_video) as AppCompatTextView?
            ?: missingView(R.id.title_video)
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: missingView(R.id.toolbar)
        val type = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.type) as AppCompatTextView?
            ?: missingView(R.id.type)
        val videoContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_container) as RecyclerView?
            ?: missingView(R.id.video_container)
        val videoPlayer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_player) as AndExoPlayerView?
            ?: missingView(R.id.video_player)
        val videoPlayerContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_player_container) as ConstraintLayout?
            ?: missingView(R.id.video_player_container)
        // The cast assumes the layout's root element is a ConstraintLayout, and any other root
        // throws here.
        val rootLayout = view as ConstraintLayout
        // Arguments are positional, so their order has to match CalendarDetailBinding's
        // constructor exactly. Two neighbours of the same type, such as the many
        // AppCompatTextViews, would still compile if swapped but would bind the wrong views.
        viewBinding = CalendarDetailBinding(
            rootLayout, agendaContainer, agendaDividerVertical, blocksLoader,
            btnMore, cover, description, divider, documentsContainer,
            icLocation, icNotification, icNotificationChevron, icTime, imgAgendaAdd,
            indicator, infoContainer, loader, location,
            mainContainer, mainRecycler, notificationContainer, notificationTitle, pager,
            photosContainer, redSeparator, scrollview, time,
            timeLocationContainer, title, titleAgenda, titleAgendaAdd, titleDocuments,
            titlePhotos, titleVideo, toolbar, type, videoContainer,
            videoPlayer, videoPlayerContainer
        )
        setContentView(rootLayout)
        // Only this loader is hidden at start; blocksLoader keeps whatever visibility the layout
        // gives it.
        viewBinding.loader.visibility = View.GONE

        // Reads the model that start stored. A null here means the activity was created without
        // going through start, for example after the process was recreated and the static holder
        // was empty again.
        val sharedViewModel = CalendarDetailViewModelHolder.sharedSettings
        if (sharedViewModel == null) {
            showMissingViewModelError()
        } else {
            this.calendarViewModel = sharedViewModel
        }

        viewBinding.toolbar.configure(
            title = "",
            leftAction = ForMeCalendarCloseAction(this),
            showBottomBorder = true
        )
        // Loading starts only after the binding and toolbar are ready. CalendarDetailInit receives
        // this activity as its argument.
        this.calendarViewModel.loadData(init = CalendarDetailInit(this))
        // Values are read right after loadData returns, so type and title are whatever the view
        // model holds at that moment. A null details, calendarType or title is sent as an empty
        // string, and id comes from the view model's calendarId.
        AnalyticsTracker.track(
            AnalyticsEvent.ForyouEvent, InteractionType.View,
            hashMapOf(
                Pair("type", calendarViewModel.details?.calendarType?.value ?: ""),
                Pair("title", calendarViewModel.title ?: ""),
                Pair("id", this.calendarViewModel.calendarId)
            )
        )
    }

    /**
     * Hides the agenda title and list together with the add-to-agenda image and label, so the
     * agenda list and its add action disappear together.
     */
    fun hideOptionalViews() {
        viewBinding.titleAgenda.visibility = View.GONE
        viewBinding.agendaContainer.visibility = View.GONE
        viewBinding.imgAgendaAdd.visibility = View.GONE
        viewBinding.titleAgendaAdd.visibility = View.GONE
    }

    /**
     * Hides the documents section, meaning both its title and its list.
     */
    fun hideLoadingViews() {
        viewBinding.titleDocuments.visibility = View.GONE
        viewBinding.documentsContainer.visibility = View.GONE
    }

    /**
     * Hides the photos section's title and container.
     */
    fun hideMediaViews() {
        viewBinding.titlePhotos.visibility = View.GONE
        viewBinding.photosContainer.visibility = View.GONE
    }

    /**
     * Hides the video section's title and list. The separate full-screen player container is not
     * touched.
     */
    fun hideDocumentViews() {
        viewBinding.titleVideo.visibility = View.GONE
        viewBinding.videoContainer.visibility = View.GONE
    }

    override fun onDestroy() {
        viewBinding.videoPlayer.c()
        super.onDestroy()
    }

    /**
     * requestCode is not checked, so every permission request made from this activity ends up
     * here. Each entry in grantResults produces either one tap on imgAgendaAdd or one toast. For
     * example, two granted permissions give two taps. An empty array, which Android delivers when
     * the request is interrupted, produces neither.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (result in grantResults) {
            if (PackageManager.PERMISSION_GRANTED == result) viewBinding.imgAgendaAdd.performClick() else Toast.makeText(
                this, "Permission not granted", Toast.LENGTH_LONG
            ).show()
        }
    }
}
