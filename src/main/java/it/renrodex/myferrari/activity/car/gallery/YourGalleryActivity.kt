/*
 * Shows the user's own photos of one car in a two-column grid, where each photo can be deleted or
 * made the cover, and lets a new photo be added from the camera or the gallery. onCreate reads the
 * cover mode from the intent, starts a load through the view model, and then reacts to what comes
 * back. The gallery flow fills the grid. A successful upload or delete loads the list again, and a
 * successful set-cover closes the screen. Every load first shows the loading state, which
 * setupGallery or a successful result ends. A taken photo is written to a temporary file and
 * uploaded by its uri.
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
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.fromCamera
import it.renrodex.myferrari.activity.delegate.fromGallery
import it.renrodex.myferrari.activity.delegate.init
import it.renrodex.myferrari.adapter.PersonalPhotoGalleryAdapter
import it.renrodex.myferrari.adapter.PhotoGalleryAdapterItem
import it.renrodex.myferrari.extension.createBitmapTempFileUri
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.databinding.ActivityYourGalleryBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.FilePickerFragment
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.activity.onError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YourGalleryActivity : Hilt_YourGalleryActivity(), FilePickerFragment.PictureCallback,
    PhotoDelegate.OnPhotoTaken {
    override val _viewModel: YourGalleryViewModel by viewModels()
    private lateinit var _viewBinding: ActivityYourGalleryBinding
    private val photoDelegate by photoDelegate()
    private lateinit var photoGalleryAdapter: PersonalPhotoGalleryAdapter
    /**
     * Read once in onCreate from the "isSetCoverMode" extra. It only chooses the analytics event
     * and the title text.
     */
    private var setCoverMode = false
    private var pickedFromCamera = false

    companion object {
        /**
         * Puts the chassis, the optional carId and the mode flag into the intent as extras and
         * starts the screen. onCreate itself reads back only the mode flag.
         */
        fun sendIntent(activity: Activity, chassis: String, carId: Long? = null, isSetCoverMode: Boolean) =
            Intent(activity, YourGalleryActivity::class.java).run {
                writeString("chassis", chassis)
                writeLong("carId", carId)
                writeBool("isSetCoverMode", isSetCoverMode)
                activity.startActivity(this)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityYourGalleryBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        photoDelegate.init()
        intent.readBool("isSetCoverMode").also { setCoverMode = it }
        if (setCoverMode)
            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryEditCover, AnalyticsEventType.View)
        else
            AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarGalleryPersonal, AnalyticsEventType.View)
        // The loading state stays up until setupGallery receives a list or a request result
        // succeeds.
        startLoading()
        _viewModel.loadPhotoGalleryData()
        // Collects for as long as the activity's lifecycleScope is alive. Each emission rebuilds
        // the grid from its personalPhoto list.
        lifecycleScope.launch(Dispatchers.Main) {
            _viewModel.photoGalleryShared.collect { setupGallery(it.personalPhoto) }
        }
        // After a successful upload or delete, the list is fetched again, so the grid always shows
        // the reloaded data rather than a local edit.
        _viewModel.uploadPhotoData.observe(this) { resource ->
            resource.handleDataState(dataBinder = { loadData() })
        }
        _viewModel.deletePhotoData.observe(this) { resource ->
            resource.handleDataState(dataBinder = { loadData() })
        }
        // Setting the cover ends this screen instead of reloading it, because the result only
        // matters to the screen that opened it.
        _viewModel.setCoverData.observe(this) { resource ->
            resource.handleDataState(dataBinder = { finish() })
        }
        _viewBinding.mainTitle.text = getStringValue(
            if (!setCoverMode)
                R.string.myFerrari_photos_yourGallery_sectionTitle
            else
                R.string.myFerrari_photos_cover_changeCTA
        )
        _viewBinding.icAdd.setOnSafeClickListener { setupAddPhotoMenu(it) }
        _viewBinding.icBack.setOnSafeClickListener { finish() }
    }

    private fun loadData() {
        startLoading()
        _viewModel.loadPhotoGalleryData()
    }

    private fun setupAddPhotoMenu(view: View) {
        val wrapper = ContextThemeWrapper(this, R.style.Theme_PopupMenu)
        val menu = PopupMenu(wrapper, view)
        menu.menuInflater.inflate(R.menu.menu_your_gallery_add, menu.menu)
        menu.setForceShowIcon(true)
        menu.show()
        // Menu items are looked up by position, with 0 for the camera and 1 for the gallery. The
        // order in menu_your_gallery_add must match these positions.
        menu.menu.getItem(0).setOnMenuItemClickListener {
            pictureFromCamera()
            true
        }
        menu.menu.getItem(1).setOnMenuItemClickListener {
            pictureFromGallery()
            true
        }
    }

    private fun setupGallery(list: List<Car.PersonalMedia>?) {
        stopLoading()
        // Only an empty list shows the empty state; a null list still sets up the grid
        if (list != null && list.isEmpty()) {
            _viewBinding.emptyState.visible()
            _viewBinding.emptyState.setup { loadData() }
            return
        }
        _viewBinding.emptyState.gone()
        _viewBinding.rclYourGalleryPhotos.gridLayoutManager(2)
        _viewBinding.rclYourGalleryPhotos.fixedSize()
        // A new adapter is built on every emission. The delete callback passes the photo's id and
        // whether it is the cover. The set-cover callback passes only the id.
        photoGalleryAdapter = PersonalPhotoGalleryAdapter(
            { photo -> _viewModel.deletePhoto(photo.id, photo.isCover) },
            { _, photo -> _viewModel.setCoverPhoto(photo.id) }
        )
        _viewBinding.rclYourGalleryPhotos.adapter = photoGalleryAdapter
        // Each PersonalMedia becomes one item with its id, url and cover flag. For example, three
        // photos give three grid cells, while a null list submits null and shows an empty grid.
        photoGalleryAdapter.submitList(list?.map { PhotoGalleryAdapterItem(it.id, it.url, it.isCover) })
    }

    override fun onPhotoTaken(bitmap: Bitmap?) {
        // A null bitmap, when no photo came back, is ignored.
        bitmap?.run {
            lifecycleScope.launch {
                _viewModel.uploadYourGalleryPhoto(createBitmapTempFileUri(this@run), false)
            }
        }
    }

    /**
     * Records the source and hands over to the delegate to open the camera.
     */
    override fun pictureFromCamera() =
        run {
            pickedFromCamera = true
            photoDelegate.fromCamera()
        }

    /**
     * Same as the camera path, but the delegate opens the gallery picker.
     */
    override fun pictureFromGallery() =
        run {
            pickedFromCamera = false
            photoDelegate.fromGallery()
        }

    /** A request's result: done, the screen shows it ([dataBinder]); failed, the error. */
    private fun <T> Resource<T>.handleDataState(dataBinder: (T?) -> Unit) {
        // A Loading value does nothing, so the initial or reset state of a result never triggers a
        // reload. The Error branch does not call stopLoading.
        when (this) {
            is Resource.Success -> {
                stopLoading()
                dataBinder(data)
            }
            is Resource.Error -> onError(message)
            is Resource.Loading -> Unit
        }
    }
}
