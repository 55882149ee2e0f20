/*
 * Shows the detail page of one calendar event. onCreate hides the content, picks one of two
 * loading calls and LiveData streams by a view-model flag, and observes the chosen stream. Each
 * emission fades the content in and runs fillData, fillAgenda, fillMedia and fillBlocks, which all
 * read _viewModel.calendarDetailsData rather than the emitted value, so that property must be
 * updated before the stream posts. Back closes an open video player first; otherwise it returns
 * RESULT_OK with the calendarId as "slug".
 */
package it.renrodex.myferrari.activity.calendar.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsActivity
import it.renrodex.myferrari.adapter.CalendarAgendaAdapter
import it.renrodex.myferrari.adapter.CalendarMediaAdapter
import it.renrodex.myferrari.adapter.CalendarMediaType
import it.renrodex.myferrari.adapter.pager.PhotoFullPageAdapter
import it.renrodex.myferrari.adapter.raceBlocks.BlocksRouter
import it.renrodex.myferrari.adapter.raceBlocks.RaceBlocksAdapter
import it.renrodex.myferrari.databinding.ActivityCalendarDetailsBinding
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue

/**
 * Hilt injects into this activity. The blocks state it writes (raceBlocksData, program, router,
 * elements) and the callbacks it passes on are members not declared in this class.
 */
@AndroidEntryPoint
class ForMeCalendarDetailActivity : Hilt_ForMeCalendarDetailActivity() {
    /**
     * viewModels() scopes this to the activity, so it survives configuration changes and keeps
     * calendarDetailsData across recreation.
     */
    override val _viewModel: ForMeCalendarDetailViewModel by viewModels()
    /**
     * Assigned at the start of onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewBinding: ActivityCalendarDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCalendarDetailsBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Hide the main content
        _viewBinding.mainContainer.gone()

        // Set toolbar
        _viewBinding.toolbar.apply {
            setOnMenuLeftClick { onBackPressed() }
            setMenuLeftDescription(getStringValue(R.string.generic_close))
            setSeparatorDrawable(drawable(R.drawable.separator_header_dark))
            hideTitle()
        }

        // mainRecycler gets its layout manager now, but its adapter is set only after the blocks
        // finish loading in fillBlocks.
        _viewBinding.mainRecycler.verticalLayoutManager()

        // Get data
        if (_viewModel.isFerrariEvent) {
            // A missing calendarId is sent as an empty string instead of skipping the request.
            _viewModel.getCalendarFerrariEventDetail(_viewModel.calendarDetailsData?.calendarId ?: "")
            // The observer follows this activity's lifecycle and ignores the emitted value. Every
            // emission runs all four fill methods again from calendarDetailsData.
            _viewModel.calendarFerrariEventDetailData.observe(this) {
                _viewBinding.mainContainer.fadeIn()
                fillData()
                fillAgenda()
                fillMedia()
                fillBlocks()
            }
        } else {
            _viewModel.getCalendarDetail(_viewModel.calendarDetailsData?.calendarId ?: "")
            _viewModel.calendarDetailData.observe(this) {
                _viewBinding.mainContainer.fadeIn()
                fillData()
                fillAgenda()
                fillMedia()
                fillBlocks()
            }
        }
        // Logged once per onCreate, before any detail arrives, so it uses only the data the view
        // model already holds; missing fields are logged as empty strings.
        AnalyticsLogger.log(AnalyticsEvent.ForyouEvent, AnalyticsEventType.View, hashMapOf(
            "calendarType" to (_viewModel.calendarDetailsData?.category ?: ""),
            "title" to (_viewModel.calendarDetailsData?.title ?: ""),
            "id" to (_viewModel.calendarDetailsData?.calendarId ?: "")
        ))
    }

    /**
     * Hides the loader, then binds the header fields. When calendarDetailsData is null, the loader
     * is the only view that changes.
     */
    private fun fillData() {
        _viewBinding.loader.gone()
        _viewModel.calendarDetailsData?.let { data ->
            _viewBinding.cover.setImage(data.coverURL)
            _viewBinding.tvTitle.text = data.title
            _viewBinding.type.text = data.type
            _viewBinding.time.text = data.time
            _viewBinding.location.text = data.location
            // The row is hidden only when both time and location are null or empty; for example, a
            // time of "10:00" with no location still shows it.
            _viewBinding.timeLocationContainer.visibility =
                if (data.location.isNullOrEmpty() && data.time.isNullOrEmpty()) View.GONE else View.VISIBLE
            _viewBinding.description.text = data.description
            _viewBinding.description.visibility =
                if (data.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            _viewBinding.btnMore.visibility = if (data.url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener is set even when the button is hidden; with a null url, a click does
            // nothing.
            _viewBinding.btnMore.setOnClickListener {
                data.url?.let { url ->
                    AnalyticsLogger.log(
                        AnalyticsEvent.EventDetailReadmore, AnalyticsEventType.Tap, hashMapOf(
                            "calendarType" to (data.details?.category ?: ""),
                            "title" to (data.title ?: ""),
                            "id" to (data.calendarId ?: "")
                        )
                    )
                    openBrowser(url)
                }
            }
            // Opens a geo URI with the encoded location as its query. A null location leaves the
            // row without a click listener.
            data.location?.let { location ->
                _viewBinding.timeLocationContainer.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location))))
                }
            }
            // The notifications row shows only when hasNotification is true; tapping it passes
            // notificationsData to CalendarDetailNotificationsActivity.
            _viewBinding.notificationContainer.visibility =
                if (data.notificationsData.hasNotification) View.VISIBLE else View.GONE
            _viewBinding.notificationContainer.setOnClickListener {
                CalendarDetailNotificationsActivity.sendIntent(this, data.notificationsData)
            }
        }
    }

    /**
     * The agenda list and its add button are set up only for a non-empty agenda. A null agenda or
     * null details takes the elvis branch and hides both.
     */
    private fun fillAgenda() {
        _viewModel.calendarDetailsData?.agenda?.let { agenda ->
            if (agenda.isEmpty()) {
                hideAgendaSection()
            } else {
                _viewBinding.agendaContainer.verticalLayoutManager()
                _viewBinding.agendaContainer.adapter = CalendarAgendaAdapter(agenda)
                _viewBinding.imageAgendaAdd.setOnSafeClickListener {
                    // The permission callback below clicks this button again once a permission is
                    // granted.
                    _viewModel.addEventToCalendar(this)
                }
            }
        } ?: hideAgendaSection()
    }

    /**
     * When both blocksModule and calendarId are present, builds RaceBlocksData and loads blocks
     * asynchronously into mainRecycler. Without a module, it hides the loader and the list. A
     * module with a null calendarId returns early and leaves both as they were.
     */
    private fun fillBlocks() {
        val blocksModule = _viewModel.calendarDetailsData?.blocksModule
        if (blocksModule != null) {
            val calendarId = _viewModel.calendarDetailsData?.calendarId ?: return
            // calendarId serves as both the slug and the calendarId of the blocks request.
            raceBlocksData = RaceBlocksData(
                slug = calendarId,
                module = blocksModule,
                calendarId = _viewModel.calendarDetailsData?.calendarId
            )
            program = ""
            router = BlocksRouter(this)
            _viewBinding.blocksLoader.fadeIn()
            raceBlocksData?.loadData { result ->
                // The loaded blocks fill the blocks list, as on a race page.
                result.onSuccess { blocks ->
                    elements = blocks
                    _viewBinding.mainRecycler.adapter = RaceBlocksAdapter(blocks, callbacks, this, supportFragmentManager, raceBlocksData!!)
                    _viewBinding.mainRecycler.visible()
                }
                // The loader fades out on success and on failure alike; on failure mainRecycler
                // keeps its previous state and no error is shown.
                _viewBinding.blocksLoader.fadeOut()
            }
            // Returns so the no-module branch below does not hide the list that the load is about
            // to fill.
            return
        }
        _viewBinding.blocksLoader.fadeOut()
        _viewBinding.mainRecycler.gone()
    }

    /**
     * Photos, videos and documents are each shown only when their list is non-empty; null media or
     * a null list hides that section.
     */
    private fun fillMedia() {
        _viewModel.calendarDetailsData?.media?.photos?.let { photos ->
            if (photos.isEmpty()) {
                hidePhotosSection()
            } else {
                // The pager receives only the photo ids.
                _viewBinding.pager.adapter = PhotoFullPageAdapter(photos.map { it.id }, this)
                _viewBinding.indicator.setViewPager(_viewBinding.pager)
            }
        } ?: hidePhotosSection()

        _viewModel.calendarDetailsData?.media?.videos?.let { videos ->
            if (videos.isEmpty()) {
                hideVideosSection()
            } else {
                _viewBinding.videoContainer.verticalLayoutManager()
                // Tapping a video shows the player overlay and loads the video by id; back closes
                // this overlay before it leaves the page.
                _viewBinding.videoContainer.adapter = CalendarMediaAdapter(CalendarMediaType.Video, videos) { video ->
                    _viewBinding.videoPlayerContainer.fadeIn()
                    _viewBinding.videoPlayer.setSource(video.id)
                }
            }
        } ?: hideVideosSection()

        _viewModel.calendarDetailsData?.media?.documents?.let { documents ->
            if (documents.isEmpty()) {
                hideDocumentsSection()
            } else {
                _viewBinding.documentsContainer.verticalLayoutManager()
                // This activity attaches no action of its own to document taps.
                _viewBinding.documentsContainer.adapter =
                    CalendarMediaAdapter(CalendarMediaType.Document, documents) { }
            }
        } ?: hideDocumentsSection()
    }

    /**
     * Each entry in grantResults is handled separately: a grant clicks the agenda add button again
     * to retry, and a denial shows a toast. requestCode is not checked, so two grants lead to two
     * clicks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                _viewBinding.imageAgendaAdd.performClick()
            } else {
                Toast.makeText(this@ForMeCalendarDetailActivity, "Permission not granted", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This helper and the three below only set views to gone. Nothing makes them visible again, so
     * a later emission that has data does not bring back a hidden section.
     */
    private fun hideAgendaSection() {
        _viewBinding.agendaContainer.gone()
        _viewBinding.imageAgendaAdd.gone()
    }

    private fun hideDocumentsSection() {
        _viewBinding.titleDocuments.gone()
        _viewBinding.documentsContainer.gone()
    }

    private fun hidePhotosSection() {
        _viewBinding.titlePhotos.gone()
        _viewBinding.photosContainer.gone()
    }

    private fun hideVideosSection() {
        _viewBinding.titleVideo.gone()
        _viewBinding.videoContainer.gone()
    }

    private fun finishWithCalendarResult() {
        val returnIntent = Intent()
        // A null calendarId is still stored, as a null extra.
        returnIntent.putExtra("slug", this@ForMeCalendarDetailActivity._viewModel.calendarDetailsData?.calendarId)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * With the video overlay open, back exits full screen, stops playback and hides the overlay,
     * and the page stays open. Otherwise the result is set and finish is called before
     * super.onBackPressed.
     */
    override fun onBackPressed() {
        if (_viewBinding.videoPlayerContainer.isVisible) {
            _viewBinding.videoPlayer.exitFullScreen.performClick()
            _viewBinding.videoPlayer.stopPlayer()
            _viewBinding.videoPlayerContainer.gone()
        } else {
            finishWithCalendarResult()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy. The binding is already set at this point,
        // because onCreate assigns it before anything else.
        _viewBinding.videoPlayer.releasePlayer()
    }
}
