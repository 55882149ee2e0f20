/*
 * Builds a car's photo page from the view model's media list: the personal gallery, the cover, the
 * album, production shots, restoration stages, and the factory and ceremony collections. onCreate
 * inflates the layout, sets up the photo delegate, renders once, and then subscribes to
 * configuration, car data, cover-reset and upload results, several of which call loadData again so
 * every section is rebuilt. A photo chosen from the popup menu goes to the delegate, comes back
 * through onPhotoTaken, and is uploaded by the view model. The upload result then drives
 * analytics, chosen by the fromCamera flag, and a success or error modal.
 */
package it.renrodex.myferrari.activity.car.gallery

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.classiche_restoration.ClassicheRestorationDetailActivity
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.fromCamera
import it.renrodex.myferrari.activity.delegate.fromGallery
import it.renrodex.myferrari.activity.delegate.init
import it.renrodex.myferrari.adapter.ClassicheRestorationAdapter
import it.renrodex.myferrari.adapter.PersonalPhotoGalleryAdapter
import it.renrodex.myferrari.adapter.PhotoGalleryAdapterItem
import it.renrodex.myferrari.databinding.ActivityPhotoGalleryBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setImageShimmer
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toHtml
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.FilePickerFragment
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.CustomGridLayout
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PhotoGalleryType

/**
 * Screen listing every photo group for one car; it receives the picked picture through
 * FilePickerFragment.PictureCallback and the returned bitmap through PhotoDelegate.OnPhotoTaken.
 */
@AndroidEntryPoint
class PhotoGalleryActivity : Hilt_PhotoGalleryActivity(),
    FilePickerFragment.PictureCallback,
    PhotoDelegate.OnPhotoTaken {

    /**
     * Assigned in onCreate before any setup method runs; every section reads its views from here,
     * so nothing may touch it before setContentView.
     */
    private lateinit var viewBinding: ActivityPhotoGalleryBinding

    /**
     * Overrides the superclass's view model property with one scoped to this activity, so it keeps
     * chassis, car id and default cover id across configuration changes.
     */
    override val _viewModel: PhotoGalleryViewModel by viewModels()

    /**
     * Must have init called in onCreate before fromCamera or fromGallery is used from the popup
     * menu.
     */
    private val photoDelegate by photoDelegate()
    /**
     * Records which source the last pick came from; it is set just before the delegate is launched
     * and read only when an upload succeeds, to choose the camera or upload analytics event.
     */
    private var fromCamera: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Initialised first, before anything that could open the camera or gallery.
        photoDelegate.init()
        loadData()
        // Runs independently of the data load; the disclaimer text is set each time the
        // configuration collector fires.
        lifecycleScope.launch(Dispatchers.Main) {
            _viewModel.getUgcBusinessConfigurationData().collectParams {
                setupDisclaimerSection()
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            _viewModel.getCarData().collectParams {
                // A missing cover is treated as an empty id so it can be compared with the stored
                // default id.
                val actualCoverCardId = _viewModel.carDetailResponseData.value?.cover?.id ?: ""
                // A changed id means the cover was replaced since the last emission, for example
                // stored "a1" and now "b2", so the success modal appears; equal ids show nothing.
                if (actualCoverCardId != _viewModel.defaultCarCoverId) {
                    val message = getString(R.string.myFerrari_photos_modalRemoveCoverPhoto_alertSubtitle_successUpdate)
                    ModalSuccessHandler.showModalFadeSuccess(
                        this@PhotoGalleryActivity,
                        message,
                        false,
                    )
                }
                loadData()
                // The stored default is refreshed after the comparison, so the next emission is
                // compared against this cover rather than the one from page creation.
                _viewModel.setDefaultCoverId(_viewModel.carDetailResponseData.value?.cover?.id)
            }
        }
        _viewModel.resetCoverData.observe(
            this,
            {
                // Called first for every result, success or error, before any modal is shown.
                _viewModel.resetErrorTag()
                if (it is ViewModelResult.Success) {
                    ModalSuccessHandler.showBottomSheetFadeSuccess(
                        this,
                        R.string.myFerrari_photos_modalRemoveCoverPhoto_alertTitle_successDelete.getStringValue(),
                        R.string.myFerrari_photos_modalRemoveCoverPhoto_alertSubtitle_successDelete.getStringValue(),
                    )
                }
                if (it is ViewModelResult.Error) {
                    // The trailing callback passed here shows a second modal built from the
                    // error's fallback title, subtitle and response.
                    ModalErrorHandler.showModal(
                        this,
                        R.string.myFerrari_photos_modalRemoveCoverPhoto_alertTitle_error.getStringValue(),
                        R.string.myFerrari_photos_modalRemoveCoverPhoto_alertSubtitle_error.getStringValue(),
                        it.messages,
                    ) {
                        ModalErrorHandler.showModal(
                            this,
                            it.fallbackTitle,
                            it.fallbackSubtitle,
                            it.errorResposne,
                        )
                    }
                }
            },
        )
        _viewModel.uploadPhotoData.observe(
            this,
            {
                // Like the cover-reset observer, this clears the error tag before branching on the
                // result.
                _viewModel.resetErrorTag()
                if (it is ViewModelResult.Success) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (fromCamera) {
                            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarCoverCamera, AnalyticsEventType.Click)
                        } else {
                            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarCoverUpload, AnalyticsEventType.Click)
                        }
                    }
                    // Rebuilds every section so the new photo appears without reopening the
                    // screen.
                    loadData()
                    // An empty default cover id selects the first-upload title only; otherwise the
                    // substitute title and subtitle are shown.
                    if (_viewModel.defaultCarCoverId.isEmpty()) {
                        ModalSuccessHandler.showBottomSheetFadeSuccess(
                            this,
                            R.string.myFerrari_photos_modalUpload_alertTitle_success.getStringValue(),
                        )
                    } else {
                        ModalSuccessHandler.showBottomSheetFadeSuccess(
                            this,
                            R.string.myFerrari_photos_modalUpload_alertTitleSubstitute_success.getStringValue(),
                            R.string.myFerrari_photos_modalUpload_alertSubtitleSubstitute_success.getStringValue(),
                        )
                    }
                }
                if (it is ViewModelResult.Error) {
                    ModalErrorHandler.showModal(
                        this,
                        R.string.myFerrari_photos_modalUpload_alertTitle_error.getStringValue(),
                        R.string.myFerrari_photos_modalUpload_alertSubtitle_error.getStringValue(),
                    )
                }
            },
        )
        // Logged once per onCreate, so it is logged again when the activity is recreated.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGallery, AnalyticsEventType.View)
    }

    /**
     * Each call starts a new collection on lifecycleScope, and every emission re-runs all four
     * setup methods; each one both shows and hides its views, so a later render never leaves a
     * section from an earlier one visible.
     */
    private fun loadData() {
        lifecycleScope.launch {
            _viewModel.getCarMediaList().collectCarData {
                setupUi(it?.personalPhotoGallery)
                setupCoverSection(it?.coverPhotoLayout?.coverPhoto, it?.coverPhotoLayout?.coverDetailPageLink)
                setupAlbumSection(it?.albumPhotoLayout)
                setupProductionSection(it?.productionPhotoLayout?.photos ?: emptyList())
            }
        }
    }

    /**
     * Renders the personal gallery, the restoration list and the two factory collections from one
     * gallery object; a null gallery takes the empty or hidden branch of each section.
     */
    private fun setupUi(personalPhotoGallery: PersonalPhotoGallery?) {
        visible(viewBinding.mainContainer)
        val personalPhotoData = personalPhotoGallery?.personalPhoto
        // Both a null list and an empty list show only the placeholder card, whose tap opens the
        // same add-photo menu as the add icon.
        if (personalPhotoData.isNullOrEmpty()) {
            visible(viewBinding.yourGalleryPlaceholderCard)

            // Hide everything else
            gone(viewBinding.rclYourGalleryPhotos)
            gone(viewBinding.yourGalleryMainPhoto)
            gone(viewBinding.btnSeeAllYourGallery)
            setOnSafeClickListener(viewBinding.yourGalleryPlaceholderCard) {
                openAddPhotoMenu(it)
            }
        } else {
            // The first photo is always the large main image; the grid below holds only the photos
            // after it.
            val mainPhotoUrl = personalPhotoData[0].url
            gone(viewBinding.yourGalleryPlaceholderCard)
            visible(viewBinding.icYourGalleryAdd)
            visible(viewBinding.yourGalleryMainPhoto)
            val shimmer = viewBinding.shimmerImg
            viewBinding.yourGalleryMainPhoto.setImageShimmer(shimmer, mainPhotoUrl)
            setOnSafeClickListener(viewBinding.yourGalleryMainPhoto) {
                YourGalleryActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, _viewModel.carId, false)
            }
            // The grid is filled only when there is at least one photo beyond the main one.
            if (personalPhotoData.size > 1) {
                visible(viewBinding.rclYourGalleryPhotos)
                gridLayoutManager(viewBinding.rclYourGalleryPhotos, 2)
                fixedSize(viewBinding.rclYourGalleryPhotos)
                val adapter =
                    PersonalPhotoGalleryAdapter(
                        { item ->
                            lifecycleScope.launch(Dispatchers.Main) {
                                // A cover item opens the cover bottom sheet; any other item calls
                                // sendIntent with the view model's default chassis and id.
                                if (item.isCover) {
                                    showBottomSheetCover(item.imageUrl, viewBinding.root)
                                } else {
                                    sendIntent(
                                        this@PhotoGalleryActivity,
                                        _viewModel.defaultCarChassis,
                                        _viewModel.defaultCarId,
                                    )
                                }
                            }
                        },
                        PhotoGalleryType.YOUR_GALLERY,
                    )
                viewBinding.rclYourGalleryPhotos.adapter = adapter
                // Shows at most two extra photos, indexes 1 and 2: with 2 photos the grid gets one
                // item, and with 5 it gets indexes 1 and 2.
                val itemsToShow = personalPhotoData.subList(1, minOf(personalPhotoData.size, 3))
                adapter.submitList(
                    itemsToShow.map {
                        PhotoGalleryAdapterItem(
                            id = it.id,
                            imageUrl = it.url,
                            isCover = it.isCover,
                        )
                    },
                )
                // With exactly 3 photos both extras fit in the grid and the see-all button stays
                // hidden; from 4 photos on it appears.
                if (personalPhotoData.size > 3) {
                    visible(viewBinding.btnSeeAllYourGallery)
                    setOnSafeClickListener(viewBinding.btnSeeAllYourGallery) {
                        YourGalleryActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, _viewModel.carId, false)
                    }
                } else {
                    gone(viewBinding.btnSeeAllYourGallery)
                }
            } else {
                gone(viewBinding.rclYourGalleryPhotos)
                gone(viewBinding.btnSeeAllYourGallery)
            }
        }
        // Bound on every render, even when the gallery is empty.
        setOnSafeClickListener(viewBinding.icYourGalleryAdd) {
            openAddPhotoMenu(it)
            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryAddpic, AnalyticsEventType.Click)
        }
        personalPhotoGallery?.classicheRestoration?.run {
            // Both a positive count and a non-empty items list are required; a count above zero
            // with no items still hides the section.
            if (this.count > 0 && items.isNotEmpty()) {
                visible(viewBinding.classicheRestorationTitle)
                visible(viewBinding.rclClassicheRestoration)
                verticalLayoutManager(viewBinding.rclClassicheRestoration)
                val adapter = ClassicheRestorationAdapter(items) {
                    // Builds a copy holding only the stages whose type matches the tapped item and
                    // sets its type to that one, so the detail screen gets a single stage group.
                    val stage = copy(items = items.filter { item -> item.type == it.type }, type = it.type)
                    // putExtra only accepts this value because its type is Parcelable or
                    // Serializable; the detail activity reads it back under the
                    // "classiche_restoration" key.
                    startActivity(Intent(this@PhotoGalleryActivity, ClassicheRestorationDetailActivity::class.java).putExtra("classiche_restoration", stage))
                }
                viewBinding.rclClassicheRestoration.adapter = adapter
                AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryClassiche, AnalyticsEventType.View)
            } else {
                gone(viewBinding.classicheRestorationTitle)
                gone(viewBinding.rclClassicheRestoration)
            }
        } ?: run {
            // A missing restoration object hides the title and list the same way an empty one
            // does.
            gone(viewBinding.classicheRestorationTitle)
            gone(viewBinding.rclClassicheRestoration)
        }
        val factoryCollectionData = personalPhotoGallery?.factoryCollection
        // A null or empty factory collection hides its title and grid.
        if (!factoryCollectionData.isNullOrEmpty()) {
            visible(viewBinding.deliveryTitle)
            visible(viewBinding.rclDeliveryPhotos)
            gridLayoutManager(viewBinding.rclDeliveryPhotos, 2)
            fixedSize(viewBinding.rclDeliveryPhotos)
            val adapter =
                PersonalPhotoGalleryAdapter(
                    { item ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Opens the detail screen with the tapped photo's thumbnail URL and
                            // id; both boolean flags are false here, unlike the cover entry point.
                            PhotoDetailActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, item.imageUrl, item.id, false, false)
                        }
                    },
                    PhotoGalleryType.DELIVERY,
                )
            viewBinding.rclDeliveryPhotos.adapter = adapter
            adapter.submitList(
                factoryCollectionData.map {
                    PhotoGalleryAdapterItem(
                        id = it.id,
                        imageUrl = it.content.thumb ?: "",
                        isCover = false,
                    )
                },
            )
            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryCps, AnalyticsEventType.View)
        } else {
            gone(viewBinding.deliveryTitle)
            gone(viewBinding.rclDeliveryPhotos)
        }
        val ceremonyCollectionData = personalPhotoGallery?.factoryCollectionCeremony
        // This section mirrors the factory collection above: it has its own adapter type and
        // analytics event, and is hidden when null or empty.
        if (!ceremonyCollectionData.isNullOrEmpty()) {
            visible(viewBinding.ceremonyCollectionTitle)
            visible(viewBinding.rclCeremonyCollectionPhotos)
            gridLayoutManager(viewBinding.rclCeremonyCollectionPhotos, 2)
            fixedSize(viewBinding.rclCeremonyCollectionPhotos)
            val ceremonyAdapter =
                PersonalPhotoGalleryAdapter(
                    { item ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            PhotoDetailActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, item.imageUrl, item.id, false, false)
                        }
                    },
                    PhotoGalleryType.CEREMONY,
                )
            viewBinding.rclCeremonyCollectionPhotos.adapter = ceremonyAdapter
            ceremonyAdapter.submitList(
                ceremonyCollectionData.map {
                    PhotoGalleryAdapterItem(
                        id = it.id,
                        imageUrl = it.content.thumb ?: "",
                        isCover = false,
                    )
                },
            )
            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryCeremony, AnalyticsEventType.View)
        } else {
            gone(viewBinding.ceremonyCollectionTitle)
            gone(viewBinding.rclCeremonyCollectionPhotos)
        }
        // Receives the gallery even when it is null; the call runs in its own coroutine and does
        // not block the rest of the render.
        lifecycleScope.launch { personalPhotoGallery.showTestDriveIfEligible() }
    }

    /**
     * The cover URL is passed in, but the cover id is read from the view model at tap time, so a
     * click after a cover change uses the newest id.
     */
    private fun setupCoverSection(coverPhotoUrl: String?, coverDetailPageLink: String?) {
        // A null cover URL hides the cover image, its title and the actions icon; a cover shows them.
        if (coverPhotoUrl != null) {
            visible(viewBinding.icCoverActions)
            visible(viewBinding.coverPhoto)
            visible(viewBinding.coverTitle)
            val shimmer = viewBinding.shimmerImgCover
            viewBinding.coverPhoto.setImageShimmer(shimmer, coverPhotoUrl)
            setOnSafeClickListener(viewBinding.coverPhoto) {
                PhotoDetailActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, coverPhotoUrl ?: "", _viewModel.carDetailResponseData.value?.cover?.id ?: "", true, true, _viewModel.carId)
            }
        } else {
            gone(viewBinding.icCoverActions)
            gone(viewBinding.coverPhoto)
            gone(viewBinding.coverTitle)
        }
        // This listener is set in both branches; in the null branch the icon is hidden, and the
        // URL given to the detail screen would be empty.
        setOnSafeClickListener(viewBinding.icCoverActions) {
            PhotoDetailActivity.sendIntent(this@PhotoGalleryActivity, _viewModel.chassis, coverPhotoUrl ?: "", _viewModel.carDetailResponseData.value?.cover?.id ?: "", true, true, _viewModel.carId)
        }
    }

    /**
     * Album photos have no id of their own, so the URL serves as both item id and image; every
     * album item is marked as not the cover.
     */
    private fun setupAlbumSection(albumPhotoLayout: List<Car.Photo>?) {
        if (albumPhotoLayout.isNullOrEmpty()) {
            gone(viewBinding.albumTitle)
            gone(viewBinding.rclAlbum)
        } else {
            visible(viewBinding.albumTitle)
            visible(viewBinding.rclAlbum)
            gridLayoutManager(viewBinding.rclAlbum, 2)
            fixedSize(viewBinding.rclAlbum)
            val adapter =
                PersonalPhotoGalleryAdapter(
                    { item ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (item.isCover) {
                                showBottomSheetCover(item.imageUrl, viewBinding.root)
                            } else {
                                sendIntent(
                                    this@PhotoGalleryActivity,
                                    _viewModel.defaultCarChassis,
                                    _viewModel.defaultCarId,
                                )
                            }
                        }
                    },
                    PhotoGalleryType.ALBUM,
                )
            viewBinding.rclAlbum.adapter = adapter
            // Using the URL as the id means two album entries with the same URL share one id.
            adapter.submitList(
                albumPhotoLayout.map {
                    PhotoGalleryAdapterItem(
                        id = it.url,
                        imageUrl = it.url,
                        isCover = false,
                    )
                },
            )
        }
    }

    /**
     * An empty list hides the production title and grid; otherwise a custom grid with two columns
     * holds the photos.
     */
    private fun setupProductionSection(photos: List<Car.Photo>) {
        if (photos.isNotEmpty()) {
            visible(viewBinding.productionTitle)
            visible(viewBinding.rclProductionPhotos)

            val columnsCounter = 2
            val gridLayoutManager = CustomGridLayout(this, columnsCounter)
            viewBinding.rclProductionPhotos.layoutManager = gridLayoutManager
            fixedSize(viewBinding.rclProductionPhotos)

            // The first item and every item at the start or end of a group of six spans the full row
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Traced for the first thirteen positions: 0 is full width, 1 to 4 fill two
                    // rows of two, 5 and 6 are full width, 7 to 10 fill two more rows, and 11 and
                    // 12 are full width.
                    override fun getSpanSize(position: Int): Int =
                        if (position == 0 || (position + 1) % 6 == 0 || position % 6 == 0) columnsCounter else 1
                }

            // Aggiornamento Adapter con le proprietà corrette
            val adapter =
                PersonalPhotoGalleryAdapter(
                    { item ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (item.isCover) {
                                showBottomSheetCover(item.imageUrl, viewBinding.root)
                            } else {
                                sendIntent(
                                    this@PhotoGalleryActivity,
                                    _viewModel.defaultCarChassis,
                                    _viewModel.defaultCarId,
                                )
                            }
                        }
                    },
                    PhotoGalleryType.PRODUCTION,
                )
            viewBinding.rclProductionPhotos.adapter = adapter
            // Unlike the album, production photos carry their own cover flag, so tapping the cover
            // one opens the cover bottom sheet.
            adapter.submitList(
                photos.map {
                    PhotoGalleryAdapterItem(
                        id = it.url,
                        imageUrl = it.url,
                        isCover = it.isCoverPhoto,
                    )
                },
            )
        } else {
            gone(viewBinding.productionTitle)
            gone(viewBinding.rclProductionPhotos)
        }
    }

    /**
     * The footer string is turned into HTML-styled text before it is shown; this runs each time
     * the configuration collector fires.
     */
    private fun setupDisclaimerSection() {
        viewBinding.disclaimerBody.text =
            R.string.myFerrari_photos_shootings_footerBody
                .getStringValue()
                .toHtml()
    }

    /**
     * The popup is themed through a wrapper context so it uses the popup menu style rather than
     * the activity theme.
     */
    private fun openAddPhotoMenu(view: View) {
        val wrapper = ContextThemeWrapper(this, R.style.Theme_PopupMenu)
        val popup = PopupMenu(wrapper, view)
        popup.menuInflater.inflate(R.menu.menu_photo_upload, popup.menu)
        popup.setForceShowIcon(true)
        popup.show()
        // Item indexes are tied to the order in the menu resource: the first entry must be the
        // camera and the second the gallery.
        popup.menu.getItem(0).setOnMenuItemClickListener {
            pictureFromCamera()
            true
        }

        popup.menu.getItem(1).setOnMenuItemClickListener {
            pictureFromGallery()
            true
        }
    }

    /**
     * The flag is set before the delegate opens the camera, so it is already correct when the
     * upload result arrives.
     */
    override fun pictureFromCamera() {
        fromCamera = true
        photoDelegate.fromCamera()
    }

    override fun pictureFromGallery() {
        fromCamera = false
        photoDelegate.fromGallery()
    }

    /**
     * A null bitmap, such as a cancelled pick, is ignored and no upload starts.
     */
    override fun onPhotoTaken(bitmap: Bitmap?) {
        bitmap?.let {
            lifecycleScope.launch {
                // The result arrives later through uploadPhotoData, whose observer in onCreate
                // shows the modal and reloads the page.
                _viewModel.uploadPhoto(this@PhotoGalleryActivity, bitmap)
            }
        }
    }

    companion object {
        /**
         * carId may be omitted; both extras are written under the keys "chassis" and "carId".
         */
        fun sendIntent(
            activity: Activity,
            chassis: String,
            carId: Long? = null,
        ) {
            val intent = Intent(activity, PhotoGalleryActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeLong("carId", carId)
            activity.startActivity(intent)
        }
    }
}
