/*
 * Builds a shareable image of one drive and sends it to another app. onCreate reads the drive id
 * and data items written by sendIntent, then steps the user through tabs for canvas size,
 * background source (map, own photo or exclusive model image), overlay data, and title with text
 * colour. Each choice is stored through __viewModel.saveShareInfo under driveId and read back with
 * shareInfo, so handlers copy and save, and a recreated screen resumes the saved step. The route
 * and the Next button wait until both onMapReady and a global layout have happened. The last step
 * snapshots the map or pixel-copies the card, writes a JPEG and opens a share chooser.
 */
package it.renrodex.myferrari.activity.drives.share

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.init
import it.renrodex.myferrari.core.car.CarModel
import it.renrodex.myferrari.databinding.ActivityDriveShareBinding
import it.renrodex.myferrari.extension.byteArray
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.onTextChange
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toBitmap
import it.renrodex.myferrari.extension.toHumanString
import it.renrodex.myferrari.extension.queryIntent
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.extension.onGlobalLayout
import it.renrodex.myferrari.fragment.dialog.drives.DriveDataSelectDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveMapTypeDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveSourceSelectDialog
import it.renrodex.myferrari.fragment.dialog.drives.OnDriveDataChangeCallback
import it.renrodex.myferrari.fragment.dialog.exclusive.ExclusiveDialog
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.view.ImageCheckGroupView
import it.renrodex.myferrari.view.ProportionFrame
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.getFile
import it.renrodex.myferrari.activity.getUri
import java.io.FileOutputStream
import java.io.IOException
import java.time.Duration

@AndroidEntryPoint
class DriveShareActivity : Hilt_DriveShareActivity(), OnMapReadyCallback, PhotoDelegate.OnPhotoTaken,
    PhotoDelegate.OnPhotoDiscard, OnDriveDataChangeCallback {
    override val __viewModel: DriveShareViewModel by viewModels()
    private val photoDelegate by photoDelegate()

    /**
     * Assigned at the start of onCreate; every handler set up there reads it, so nothing may touch
     * it earlier.
     */
    private lateinit var binding: ActivityDriveShareBinding
    /**
     * Null until onMapReady; applyMapType and convertViewToImage check it before use.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set once the root view has been laid out, not when the map is ready. The route is drawn only
     * when both this flag and googleMap are set.
     */
    private var mapReady: Boolean = false
    /**
     * Index of the last background source actually applied (0 for map, 1 for own photo), so
     * cancelling the photo dialog can restore it.
     */
    private var photoSourceIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriveShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        photoDelegate.init()

        AnalyticsLogger.log(AnalyticsEvent.MyferrariStoriesDriveShare, AnalyticsEventType.Tap, hashMapOf())

        // A missing extra yields an empty id, which then keys the share info like any other id.
        __viewModel.driveId = intent.readString("drive_id").orEmpty()
        // The items arrive as a count plus one Parcelable per index, matching the keys sendIntent
        // writes; a missing count means no items.
        val driveDataItemsSize = intent.getIntExtra("drive_data_items.list.size", 0)
        val driveDataItems = ArrayList<DriveShareViewModel.DriveDataItem>()
        for (i in 0 until driveDataItemsSize) {
            val key = "drive_data_items.list.item.$i"
            // From API 33 the typed getParcelableExtra is used; older releases only offer the
            // deprecated untyped one.
            val item: DriveShareViewModel.DriveDataItem? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(key)
            } else {
                intent.getParcelableExtra(key, DriveShareViewModel.DriveDataItem::class.java)
            }
            // Entries that fail to read are skipped, so the list can be shorter than the announced
            // count.
            if (item != null) {
                driveDataItems.add(item)
            }
        }
        __viewModel.driveDataItems = driveDataItems

        // Stays off until applyMapType has run with a map and a completed layout, so nothing can
        // be captured before the route is drawn.
        binding.next.isEnabled = false
        binding.next.text = getString(R.string.myFerrari_newCar_continueButton)

        // Hidden until an own photo or the exclusive image is chosen; center-crop makes the
        // picture fill the card.
        binding.imageView.invisible()
        binding.imageView.adjustViewBounds = true
        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Without data items the Data tab is left out, so tab positions after Source no longer
        // equal EditMode ordinals. onCheckedChanged and editTabIndex convert between the two.
        if (__viewModel.driveDataItems.isEmpty()) {
            binding.imageEdit.setup(
                listOf(
                    ImageCheckGroupView.Item(R.drawable.ic_canvas, getString(R.string.connectedCar_stories_size_title), false),
                    ImageCheckGroupView.Item(R.drawable.ic_image, getString(R.string.connectedCar_stories_image_title), false),
                    ImageCheckGroupView.Item(R.drawable.ic_title, getString(R.string.connectedCar_stories_edit_title), false)
                )
            )
        } else {
            binding.imageEdit.setup(
                listOf(
                    ImageCheckGroupView.Item(R.drawable.ic_canvas, getString(R.string.connectedCar_stories_size_title), false),
                    ImageCheckGroupView.Item(R.drawable.ic_image, getString(R.string.connectedCar_stories_image_title), false),
                    ImageCheckGroupView.Item(R.drawable.ic_gps, getString(R.string.connectedCar_stories_data_title), false),
                    ImageCheckGroupView.Item(R.drawable.ic_title, getString(R.string.connectedCar_stories_edit_title), false)
                )
            )
        }
        // Resets the background to the map: only the first source item is checked, and the map
        // source is applied (index 0 opens no dialog). The Source step is then shown.
        binding.adjustMap.setOnSafeClickListener {
            photoSourceIndex = 0
            for (i in 0 until binding.imageSource.childCount) {
                binding.imageSource.setChecked(i, i == 0)
            }
            updateImageSource(0, true)
            updatePanels(DriveShareViewModel.EditMode.Source)
            binding.imageEdit.setChecked(DriveShareViewModel.EditMode.Source.ordinal, true)
        }
        binding.driveDataLabel.setOnSafeClickListener {
            showDriveDataDialog()
        }
        // Each change re-reads the share info and saves a copy with only the title replaced.
        binding.titleEdit.onTextChange {
            __viewModel.saveShareInfo(
                __viewModel.driveId,
                __viewModel.shareInfo(__viewModel.driveId).copy(
                    imageData = __viewModel.shareInfo(__viewModel.driveId).imageData.copy(
                        title = it.toString()
                    )
                )
            )
        }
        // A tab position maps straight to EditMode.values(), except that with no data items any
        // position at or past Data's ordinal moves up one, because that tab is missing. For
        // example, if Data's ordinal is 2, the third tab (position 2) selects ordinal 3.
        binding.imageEdit.onCheckedChanged = { mode ->
            updatePanels(
                DriveShareViewModel.EditMode.values()[
                    if (__viewModel.driveDataItems.isEmpty() && mode >= DriveShareViewModel.EditMode.Data.ordinal) mode + 1 else mode
                ]
            )
        }
        // The size item's position indexes ImageSize.values(), so the item order must match the
        // enum order.
        binding.imageSize.onItemChanged = {
            __viewModel.saveShareInfo(
                __viewModel.driveId,
                __viewModel.shareInfo(__viewModel.driveId).copy(imageSize = DriveShareViewModel.ImageSize.values()[it])
            )
        }
        // Passes userTap true, so choosing own photo or the exclusive image opens its dialog.
        binding.imageSource.onItemChanged = {
            updateImageSource(it, true)
        }
        // The map loads asynchronously. Without the fragment, googleMap stays null, applyMapType
        // never acts and Next stays disabled.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_view_container)
        if (mapFragment != null) {
            (mapFragment as SupportMapFragment).getMapAsync(this)
        }
        binding.mapType.setOnSafeClickListener {
            showMapTypeDialog()
        }

        // Restores the saved step; editTabIndex turns its mode into the tab position, which
        // differs for Edit when the Data tab is absent.
        val mode = __viewModel.shareInfo(__viewModel.driveId).mode
        binding.imageEdit.setChecked(editTabIndex(mode), true)
        updatePanels(mode)
        // Uses userTap false, so restoring an own-photo or exclusive background does not reopen
        // its dialog.
        updateImageSource(__viewModel.shareInfo(__viewModel.driveId).imageSource.ordinal, false)

        val imageSize = __viewModel.shareInfo(__viewModel.driveId).imageSize
        // Checks exactly one of the first three size items, the one whose position equals the
        // saved size's ordinal; onResume repeats this.
        for (imageSizeIndex in 0 until 3) {
            binding.imageSize.setChecked(imageSizeIndex, imageSizeIndex == imageSize.ordinal)
        }

        binding.label.text = __viewModel.shareInfo(__viewModel.driveId).imageData.title

        // Any other colour value leaves both buttons unchecked.
        when (__viewModel.shareInfo(__viewModel.driveId).imageData.textColor) {
            DriveShareViewModel.TextColor.White -> binding.textColorGroup.check(R.id.text_color_white)
            DriveShareViewModel.TextColor.Black -> binding.textColorGroup.check(R.id.text_color_black)
            else -> {
            }
        }
        // Registered after the initial check, so restoring the saved colour does not save it
        // again. Unchecking a button does nothing, and an unknown button id saves White.
        binding.textColorGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                __viewModel.saveShareInfo(
                    __viewModel.driveId,
                    __viewModel.shareInfo(__viewModel.driveId).copy(
                        imageData = __viewModel.shareInfo(__viewModel.driveId).imageData.copy(
                            textColor = when (checkedId) {
                                R.id.text_color_white -> DriveShareViewModel.TextColor.White
                                R.id.text_color_black -> DriveShareViewModel.TextColor.Black
                                else -> DriveShareViewModel.TextColor.White
                            }
                        )
                    )
                )
                // Redraws the label and overlay colours with the new choice.
                updateTextColors()
            }
        }

        binding.toolbar.setOnMenuRightClick {
            finish()
        }
        // Next moves Size or Source to Data, Data to Edit, and on Edit produces and shares the
        // image; the first three cases also check a tab for the new step.
        binding.next.setOnSafeClickListener {
            when (__viewModel.shareInfo(__viewModel.driveId).mode) {
                DriveShareViewModel.EditMode.Size -> {
                    updatePanels(DriveShareViewModel.EditMode.Data)
                    binding.imageEdit.setChecked(DriveShareViewModel.EditMode.Data.ordinal, true)
                }
                DriveShareViewModel.EditMode.Source -> {
                    updatePanels(DriveShareViewModel.EditMode.Data)
                    binding.imageEdit.setChecked(DriveShareViewModel.EditMode.Data.ordinal, true)
                }
                DriveShareViewModel.EditMode.Data -> {
                    updatePanels(DriveShareViewModel.EditMode.Edit)
                    // editTabIndex is needed here because the Edit tab sits one position lower
                    // when the Data tab is absent.
                    binding.imageEdit.setChecked(editTabIndex(DriveShareViewModel.EditMode.Edit), true)
                }
                DriveShareViewModel.EditMode.Edit -> {
                    // The final step: capture the chosen background with its overlay and hand it
                    // to the share chooser.
                    convertViewToImage()
                }
            }
        }

        // Applies the saved colour and fills the overlay text before the first frame.
        updateTextColors()
        // The route can only be fitted into the map once the layout has been measured
        binding.root.onGlobalLayout {
            // If onMapReady has already stored the map, the route is drawn now; otherwise
            // onMapReady draws it when the map arrives.
            mapReady = true
            applyMapType()
        }

        // Shows a photo kept in the view model from before recreation, decoding the stored bytes
        // back into a bitmap.
        __viewModel.bitmapArray?.let {
            binding.imageView.setImageBitmap(it.toBitmap())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes markers and polylines from the map when the activity goes away.
        googleMap?.clear()
    }

    /**
     * A null bitmap, such as a cancelled pick, changes nothing. A real photo becomes source 1, is
     * kept as bytes for recreation, and is shown without reopening the source dialog.
     */
    override fun onPhotoTaken(bitmap: Bitmap?) {
        if (bitmap != null) {
            photoSourceIndex = 1
            __viewModel.bitmapArray = bitmap.byteArray()
            binding.imageView.setImageBitmap(bitmap)
            updateImageSource(1, false)
        }
    }

    /**
     * Puts the check back on the last applied source and reapplies it. For example, cancelling the
     * photo dialog while the map was in use re-checks item 0 and shows the map again.
     */
    override fun onPhotoDiscard() {
        for (i in 0 until binding.imageSource.childCount) {
            binding.imageSource.setChecked(i, photoSourceIndex == i)
        }
        updateImageSource(photoSourceIndex, false)
    }

    /**
     * A map background comes from GoogleMap.snapshot. Since snapshot returns nothing itself, the
     * error path runs only when no map exists, and a null snapshot simply shares nothing. Any
     * other background is copied from the window pixels of the share card.
     */
    private fun convertViewToImage() {
        when (__viewModel.shareInfo(__viewModel.driveId).imageSource) {
            DriveShareViewModel.ImageSource.Map -> {
                googleMap?.snapshot { bitmap ->
                    if (bitmap != null) {
                        shareBitmap(bitmap)
                    }
                } ?: onErrorGenericApi()
            }
            else -> {
                captureView(binding.shareTripCard, window) { bitmap ->
                    shareBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Converts a mode to its tab position. With no data items, Edit maps to its ordinal minus one;
     * every other mode keeps its ordinal.
     */
    private fun editTabIndex(mode: DriveShareViewModel.EditMode): Int =
        if (__viewModel.driveDataItems.isEmpty() && mode == DriveShareViewModel.EditMode.Edit) mode.ordinal - 1 else mode.ordinal

    /**
     * Offers every item from the intent with the saved selection pre-checked. The result comes
     * back through onDriveDataChanged, since this activity is passed as the callback.
     */
    private fun showDriveDataDialog() {
        DriveDataSelectDialog.show(
            this,
            __viewModel.driveDataItems,
            __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems,
            this
        )
    }

    /**
     * Keeps the chosen type in the view model and applies it at once, which also redraws the
     * route.
     */
    private fun showMapTypeDialog() {
        DriveMapTypeDialog.show(this, __viewModel.mapType) {
            __viewModel.mapType = it
            applyMapType()
        }
    }

    private fun updatePanels(mode: DriveShareViewModel.EditMode) {
        // The step shown is the share info's mode, which Next and a restart read back.
        __viewModel.saveShareInfo(__viewModel.driveId, __viewModel.shareInfo(__viewModel.driveId).copy(mode = mode))
        // Exactly one of the four panels is visible per mode, and the adjust-map button is hidden
        // in every mode.
        when (mode) {
            DriveShareViewModel.EditMode.Size -> {
                binding.imageSize.visible()
                binding.imageSource.invisible()
                binding.adjustMap.invisible()
                binding.imageData.invisible()
                binding.imageText.invisible()
            }
            DriveShareViewModel.EditMode.Source -> {
                binding.imageSize.invisible()
                binding.imageSource.visible()
                binding.adjustMap.invisible()
                binding.imageData.invisible()
                binding.imageText.invisible()
            }
            DriveShareViewModel.EditMode.Data -> {
                binding.imageSize.invisible()
                binding.imageSource.invisible()
                binding.adjustMap.invisible()
                binding.imageData.visible()
                binding.imageText.invisible()
            }
            DriveShareViewModel.EditMode.Edit -> {
                binding.imageSize.invisible()
                binding.imageSource.invisible()
                binding.adjustMap.invisible()
                binding.imageData.invisible()
                binding.imageText.visible()
            }
        }
    }

    // index: 0 = map, 1 = own photo, 2 = exclusive image of the car model
    private fun updateImageSource(index: Int, userTap: Boolean) {
        // Saves the source first, so index must be a valid ImageSource ordinal; the view changes
        // below follow.
        __viewModel.saveShareInfo(
            __viewModel.driveId,
            __viewModel.shareInfo(__viewModel.driveId).copy(imageSource = DriveShareViewModel.ImageSource.values()[index])
        )
        when (index) {
            // Map background: the map view takes touches and the map-type button shows, while the
            // photo view is hidden.
            0 -> {
                binding.mapView.catchTouch = true
                binding.imageView.setZoomable(true)
                binding.mapView.visible()
                binding.imageView.invisible()
                binding.mapType.visible()
                photoSourceIndex = 0
            }
            1 -> {
                binding.mapView.catchTouch = false
                binding.imageView.setZoomable(false)
                // A tap opens the select dialog, and the current background stays visible until a
                // photo arrives. onPhotoTaken then calls back here with userTap false, and
                // dismissing the dialog runs onPhotoDiscard.
                if (userTap) {
                    DriveSourceSelectDialog.newInstance({
                        photoDelegate.showSelectAction()
                    }, {
                        onPhotoDiscard()
                    })
                        .show(supportFragmentManager, TAG_DIALOG_SELECT_SOURCE)
                } else {
                    // Non-tap path, reached from onPhotoTaken or a restore, where the photo is
                    // already known: swap the map for the photo view.
                    binding.mapView.invisible()
                    binding.imageView.visible()
                    binding.mapType.invisible()
                }
            }
            2 -> {
                binding.mapView.catchTouch = false
                binding.imageView.setZoomable(false)
                binding.mapView.invisible()
                binding.imageView.visible()
                binding.mapType.invisible()
                if (userTap) {
                    // The model comes from the first Model-type data item, or is blank when there
                    // is none. A name CarModel cannot resolve gets a toast instead of the dialog.
                    val modelName = __viewModel.driveDataItems
                        .firstOrNull { it.type == DriveShareViewModel.DriveDataType.Model }?.value ?: ""
                    val model = CarModel.fromString(modelName)
                    if (model != null) {
                        // Confirming jumps to the Data step; the other callback falls back to the
                        // map background.
                        ExclusiveDialog.show(
                            this,
                            model,
                            {
                                updatePanels(DriveShareViewModel.EditMode.Data)
                                binding.imageEdit.setChecked(DriveShareViewModel.EditMode.Data.ordinal, true)
                            },
                            {
                                updateImageSource(0, true)
                            }
                        )
                    } else {
                        Toast.makeText(this, "Missing model!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Text uses the chosen colour with a contrasting shadow: white text gets a black shadow, and
     * the reverse. All data slots are then cleared and refilled by the number of selected items.
     * When item 0 is a model, its name goes to data1 and the following items fill slots 2 to 4.
     * Otherwise items 0 to 2 fill slots 2 to 4, so a fourth non-model item is not shown. More than
     * four items leaves every slot empty.
     */
    private fun updateTextColors() {
        val labelColor = if (__viewModel.shareInfo(__viewModel.driveId).imageData.textColor == DriveShareViewModel.TextColor.White) {
            color(R.color.white)
        } else {
            color(R.color.black)
        }
        val shadowColor = if (__viewModel.shareInfo(__viewModel.driveId).imageData.textColor == DriveShareViewModel.TextColor.White) {
            color(R.color.black)
        } else {
            color(R.color.white)
        }

        binding.label.setTextColor(labelColor)
        // The title gets a wider shadow (radius 4, offset 2) than the small value and unit texts,
        // which use 0.5.
        binding.label.setShadowLayer(4f, 2f, 2f, shadowColor)

        binding.data1.setTextColor(labelColor)
        binding.data1.setShadowLayer(3f, 2f, 2f, shadowColor)

        binding.dataValue2.setTextColor(labelColor)
        binding.dataValue2.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)
        binding.dataUnit2.setTextColor(labelColor)
        binding.dataUnit2.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)

        binding.dataValue3.setTextColor(labelColor)
        binding.dataValue3.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)
        binding.dataUnit3.setTextColor(labelColor)
        binding.dataUnit3.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)

        binding.dataValue4.setTextColor(labelColor)
        binding.dataValue4.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)
        binding.dataUnit4.setTextColor(labelColor)
        binding.dataUnit4.setShadowLayer(0.5f, 0.5f, 0.5f, shadowColor)

        // Clearing first stops values from an earlier, longer selection from staying on screen.
        binding.data1.text = ""
        binding.dataValue2.text = ""
        binding.dataUnit2.text = ""
        binding.dataValue3.text = ""
        binding.dataUnit3.text = ""
        binding.dataValue4.text = ""
        binding.dataUnit4.text = ""
        if (__viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems.isNotEmpty()) {
            val itemCount = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems.size
            when (itemCount) {
                1 -> {
                    // hasModelItem looks only at item 0, which onDriveDataChanged has ordered by
                    // type. With items [model, X], data1 gets the model name and slot 2 gets X.
                    if (hasModelItem()) {
                        binding.data1.text = getModelName()
                    } else {
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].unit
                    }
                }
                2 -> {
                    if (hasModelItem()) {
                        binding.data1.text = getModelName()
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                    } else {
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].unit
                        binding.dataValue3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                    }
                }
                3 -> {
                    if (hasModelItem()) {
                        binding.data1.text = getModelName()
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                        binding.dataValue3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].value
                        binding.dataUnit3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].unit
                    } else {
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].unit
                        binding.dataValue3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                        binding.dataValue4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].value
                        binding.dataUnit4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].unit
                    }
                }
                4 -> {
                    if (hasModelItem()) {
                        binding.data1.text = getModelName()
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                        binding.dataValue3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].value
                        binding.dataUnit3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].unit
                        binding.dataValue4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[3].value
                        binding.dataUnit4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[3].unit
                    } else {
                        binding.dataValue2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].value
                        binding.dataUnit2.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].unit
                        binding.dataValue3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].value
                        binding.dataUnit3.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[1].unit
                        binding.dataValue4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].value
                        binding.dataUnit4.text = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[2].unit
                    }
                }
            }
        }
    }

    /**
     * Returns null unless item 0 is a Model item whose value CarModel.fromString resolves; the
     * resolved model's name is shown, not the raw value.
     */
    private fun getModelName(): String? {
        return if (__viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems.isNotEmpty() &&
            __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].type == DriveShareViewModel.DriveDataType.Model
        ) {
            val modelName = __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].value
            CarModel.fromString(modelName)?.name
        } else {
            null
        }
    }

    /**
     * Precondition: at least one selected item exists, otherwise the index throws.
     * updateTextColors only calls it after checking.
     */
    private fun hasModelItem(): Boolean {
        return __viewModel.shareInfo(__viewModel.driveId).imageData.selectedItems[0].type == DriveShareViewModel.DriveDataType.Model
    }

    /**
     * Re-syncs the size checks from the saved share info on every resume.
     */
    override fun onResume() {
        super.onResume()
        val imageSize = __viewModel.shareInfo(__viewModel.driveId).imageSize
        for (imageSizeIndex in 0 until 3) {
            binding.imageSize.setChecked(imageSizeIndex, imageSizeIndex == imageSize.ordinal)
        }
    }

    /**
     * Keeps the map. The route is drawn here only if layout has already finished; otherwise the
     * global-layout callback draws it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (mapReady) {
            applyMapType()
        }
    }

    /**
     * Empty coordinates draw nothing. Otherwise a start marker goes at the first point and a goal
     * marker at the last, titled with the drive's start and end times; a single point puts both
     * markers on it. Every point joins one geodesic red polyline and the camera bounds.
     */
    private fun drawRoute(googleMap: GoogleMap) {
        val coordinates = __viewModel.coordinates
        if (coordinates.isNotEmpty()) {
            val paint = PolylineOptions()
            val builder = LatLngBounds.builder()
            val size = coordinates.size
            val startText: String? = __viewModel.drive?.journeyStartTime?.toHumanString()
            val endText: String? = __viewModel.drive?.journeyEndTime?.toHumanString()
            googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start))
                    .position(coordinates[0]).title(startText)
            )
            googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_goal))
                    .position(coordinates[size - 1]).title(endText)
            )
            coordinates.forEach {
                paint.add(it)
                paint.width(20f)
                paint.color(getColorValue(R.color.ferrari_red))
                paint.geodesic(true)
                builder.include(it)
            }
            googleMap.addPolyline(paint)
            // newLatLngBounds needs a map that has been laid out, so the camera moves only once
            // the map has loaded, with 1 pixel of padding.
            googleMap.setOnMapLoadedCallback {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 1))
            }
        }
    }

    /**
     * Acts only when both the layout flag and the map are set: it sets the type, draws the route
     * and enables Next. It is reached from the layout callback, onMapReady and the map type
     * dialog.
     */
    private fun applyMapType() {
        if (mapReady && googleMap != null) {
            googleMap!!.mapType = __viewModel.mapType.googleMapType
            drawRoute(googleMap!!)
            binding.next.isEnabled = true
        }
    }

    /**
     * Copies the screen pixels under the view, located by its window position, into a bitmap of
     * the view's size. The callback runs on the main thread and only on success, so a failed copy
     * produces nothing.
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        PixelCopy.request(
            window,
            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height),
            bitmap,
            { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    bitmapCallback(bitmap)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }

    companion object {

        /**
         * Fragment tag for the image source dialog.
         */
        const val TAG_DIALOG_SELECT_SOURCE = "select_source"

        /**
         * Writes the keys onCreate reads (drive id, item count and one Parcelable per index), plus
         * the chassis.
         */
        fun sendIntent(
            activity: AppCompatActivity,
            chassis: String,
            driveId: String,
            driveDataItems: List<DriveShareViewModel.DriveDataItem>
        ) {
            val intent = Intent(activity, DriveShareActivity::class.java)
            intent.writeString("chassis", chassis)
            intent.writeString("drive_id", driveId)
            intent.putExtra("drive_data_items.list.size", driveDataItems.size)
            for (value in driveDataItems.withIndex()) {
                intent.putExtra("drive_data_items.list.item.${value.index}", value.value)
            }
            activity.startActivity(intent)
        }
    }

    data class ShareBitmapOpt(
        val proportion: ProportionFrame.Proportion,
        val title: String,
        val model: String?,
        val labels: List<Label>,
        val color: DriveShareViewModel.TextColor
    ) {
        data class Label(
            val label: String = "",
            val unit: String = ""
        )
    }

    /**
     * Sorts the chosen items by their type's enum order before saving, which fixes what sits at
     * index 0 for hasModelItem and getModelName, then redraws the overlay.
     */
    override fun onDriveDataChanged(items: MutableList<DriveShareViewModel.DriveDataItem>) {
        val sortedItems = items.sortedBy { it.type }
        val shareInfo = __viewModel.shareInfo(__viewModel.driveId).run {
            copy(
                imageData = imageData.copy(
                    selectedItems = sortedItems
                )
            )
        }
        __viewModel.saveShareInfo(__viewModel.driveId, shareInfo)
        updateTextColors()
    }

    /**
     * Writes the bitmap bytes to temp_trip.jpeg, replacing any earlier contents. On IOException it
     * shows an error and stops without opening a chooser.
     */
    private fun shareBitmap(bitmap: Bitmap) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        val tempImageFile = getFile("temp_trip.jpeg")
        try {
            tempImageFile.createNewFile()
            FileOutputStream(tempImageFile).use { it.write(bitmap.byteArray(100)) }
        } catch (ioe: IOException) {
            ioe.printStackTrace()
            onErrorGenericApi()
            return
        }
        // The URI is looked up by the same file name just written.
        val uri = getUri("temp_trip.jpeg")
        // Read access travels with the intent, and every app able to receive it is also granted
        // read and write on the URI, since the chooser target is not known in advance.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        val resInfoList = packageManager.queryIntent(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        startActivity(Intent.createChooser(intent, getString(R.string.connectedCar_stories_shareDrive_title)))
        // Logged as soon as the chooser opens, whether or not the user completes the share.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariStoriesDriveSave, AnalyticsEventType.Tap, hashMapOf())
    }
}

/**
 * Shows hours and leftover minutes, or minutes alone under one hour: 125 minutes gives "2h:5m" and
 * 45 minutes gives "45m". Minutes are not zero-padded.
 */
val Duration.formatted: String
    get() {
        val minutes = this.toMinutes()
        val hours = this.toHours()
        return if (hours > 0) {
            "${hours}h:${minutes % 60}m"
        } else {
            "${minutes}m"
        }
    }
