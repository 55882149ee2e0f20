/*
 * Shows one drive: a detail view filled from the view model, a Google map with its route, and
 * actions to share, tag, annotate, retype, merge, toggle preferred or delete it. onCreate sets up
 * the toolbar, empty state and share button, asks for the map and registers observers on the view
 * model's LiveData. Each user action starts loading and calls a view-model method, and the
 * matching observer updates the view and stops loading. The route is drawn only once both the
 * layout pass and onMapReady have happened, whichever comes last. Each drive details result also
 * requests the drive's data points and the tag list.
 */
package it.renrodex.myferrari.activity.drives.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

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
import it.renrodex.myferrari.activity.drives.delegate.shareDelegate
import it.renrodex.myferrari.activity.drives.tags.DriveTagsActivity
import it.renrodex.myferrari.databinding.ActivityDriveDetailBinding
import it.renrodex.myferrari.databinding.ItemStatsBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.onGlobalLayout
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toHumanString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.dialog.drives.DriveDeleteDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveEditNoteDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveMergeConfirmDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveMergeDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveMergedDialog
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DataPointsData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.view.DriveDetailView

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriveDetailActivity : Hilt_DriveDetailActivity(),
    OnMapReadyCallback,
    DriveDetailView.Callback {

    companion object {
        /**
         * Starts this activity with the chassis and drive id stored as string extras under
         * "chassis" and "drive_id".
         */
        fun sendIntent(
            context: Context,
            chassis: String,
            driveId: String
        ) {
            Intent(
                context,
                DriveDetailActivity::class.java
            ).also {
                it.writeString("chassis", chassis)
                it.writeString("drive_id", driveId)
                context.startActivity(it)
            }
        }
    }

    override val _viewModel: DriveDetailViewModel by viewModels()
    /**
     * Returns the same instance as _viewModel, so both names refer to one view model.
     */
    override val __viewModel: DriveDetailViewModel get() = _viewModel
    private val shareDelegate by shareDelegate()

    private lateinit var _viewBinding: ActivityDriveDetailBinding

    private var selectedDrive: Drive? = null
    private var displayedDrive: Drive? = null
    private var cachedDriveId: String? = null

    private var googleMap: GoogleMap? = null
    /**
     * Set on the layout callback. onMapReady uses it to tell whether the layout pass has already
     * happened, so the route is not drawn before then.
     */
    private var shouldDrawRoute: Boolean = false

    private var addNoteDialog: DriveEditNoteDialog? = null

    /**
     * Handed to the detail view in updateUi, so a tap on the note opens the edit dialog prefilled
     * with the current note.
     */
    private val onNoteClick: (String) -> Unit = { note -> showAddNoteDialog(note) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDriveDetailBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // A missing "drive_id" extra becomes an empty string, not null.
        _viewModel.driveId = intent.readString("drive_id").orEmpty()

        // At creation driveData is usually not loaded yet, so the title may start empty. The edit
        // observer below replaces it later.
        _viewBinding.toolbar.title = _viewModel.driveData?.drive?.title.orEmpty()
        // Qualified so that the resource utility is used instead of Activity.getDrawable
        _viewBinding.toolbar.menuRight = it.renrodex.myferrari.util.getDrawable(R.drawable.ic_info_circle)
        _viewBinding.toolbar.menuRightDescription = "info"
        _viewBinding.toolbar.menuRight?.setTint(getColorValue(R.color.gray))
        _viewBinding.toolbar.hasMenuRight = true
        _viewBinding.toolbar.onMenuRightClick = {
            showSnackBarMessage(R.string.tap_on_number_for_more_info)
        }

        _viewBinding.detailView.detailViewContent.invisible()

        _viewBinding.emptyState.invisible()
        _viewBinding.emptyState.onReloadClick = {
            reloadData()
        }

        _viewBinding.share.disable()
        _viewBinding.share.setOnSafeClickListener {
            shareDrive()
        }

        // If no SupportMapFragment is found under map_view, onCreate returns here, so the layout
        // callback and all observers below are never registered.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment ?: return
        mapFragment.getMapAsync(this)

        // The route is drawn only once the layout is done and the map is ready
        _viewBinding.root.onGlobalLayout {
            // Pairs with onMapReady: if the map is already there, drawRoute runs now, and
            // otherwise googleMap is null, drawRoute returns, and onMapReady draws the route
            // later.
            shouldDrawRoute = true
            drawRoute()
        }

        // Runs on every details result, whatever its Resource state. Each time it rebuilds the UI
        // and asks again for data points and tags.
        _viewModel.getDriveDetailsData.observe(this) {
            updateUi()
            loadDriveDataPoints()
            loadTripStatisticsTypes()
        }
        _viewModel.driveUnsetPreferredData.observe(this) {
            showSnackBarResourceMessage(it)
            stopLoading()
        }
        _viewModel.driveEditData.observe(this) { showSnackBarResourceMessage(it) }
        _viewModel.driveMergeData.observe(this) { if (it is Resource.Success) showDriveMergedDialog() }
        // Only a successful delete closes the screen. On failure the message is shown and the user
        // stays on the drive.
        _viewModel.driveDeleteData.observe(this) {
            showSnackBarResourceMessage(it)
            stopLoading()
            if (it is Resource.Success) finish()
        }

        _viewModel.driveEditData.observe(this) { _viewBinding.detailView.refreshTitle() }

        _viewModel.getDriveDataPointsData.observe(this) {
            onDriveDataPoints(it)
        }
        _viewModel.getDriveTagsData.observe(this) {
            // Tags are sorted by title before they reach the view. Their count is passed through
            // unchanged.
            _viewBinding.detailView.onTagsLoaded(it.data?.items.orEmpty().sortedBy { tag -> tag.title }, it.data?.count ?: 0)
            stopLoading()
        }
        _viewModel.driveEditData.observe(this) {
            _viewBinding.detailView.onDriveEditSuccess()
            stopLoading()
        }
        _viewModel.driveEditData.observe(this) {
            // it.data is the edited Drive (none while loading). The toolbar title and selectedDrive
            // follow the edited data, not the initially loaded drive.
            _viewBinding.toolbar.title = it.data?.title ?: _viewBinding.toolbar.title
            selectedDrive = it.data ?: selectedDrive
            stopLoading()
        }
        _viewModel.driveSetPreferredData.observe(this) {
            _viewBinding.detailView.onDriveSetPreferredSuccess()
            stopLoading()
        }
    }

    /**
     * Keeps the map and draws right away only if layout has already finished. Otherwise the layout
     * callback triggers the drawing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        if (!shouldDrawRoute) return

        drawRoute()
    }

    private fun drawRoute() {
        val map = googleMap ?: return
        // Returns without drawing when there is no drive, no coordinate list, or an empty one.
        val coordinates = _viewModel.drive?.coordinates?.takeIf { it.isNotEmpty() } ?: return

        val polyLineOptions = PolylineOptions()
        val latLngBuilder = LatLngBounds.builder()

        // With three coordinates, the start marker goes at index 0 and the goal at index 2. With
        // one coordinate, both markers sit on the same point.
        val lastElementIndex = coordinates.size - 1

        val startLocationTitle = _viewModel.drive?.journeyStartTime?.toHumanString().orEmpty()
        val goalLocationTitle = _viewModel.drive?.journeyEndTime?.toHumanString().orEmpty()
        val startIcon = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start))
            .position(coordinates[0])
            .title(startLocationTitle)
        val goalIcon = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_goal))
            .position(coordinates[lastElementIndex])
            .title(goalLocationTitle)
        map.addMarker(startIcon)
        map.addMarker(goalIcon)

        // Every point extends the polyline and the bounds. Width, colour and geodesic are set
        // again on each pass with the same values.
        coordinates.forEach {
            polyLineOptions.add(it)
                .width(20f)
                .color(getColorValue(R.color.ferrari_red))
                .geodesic(true)
            latLngBuilder.include(it)
        }
        map.addPolyline(polyLineOptions)
        // The camera is fitted to the bounds of all route points, with 100 px of padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 100))
    }

    override fun onStart() {
        super.onStart()

        // Runs each time the activity becomes visible. The share button stays disabled and the
        // spinner shows while the delegate prepares the share message.
        startShareLoading()
    }

    /**
     * The current preferred flag picks the request: a preferred drive is unset, any other drive is
     * set. The matching observer stops the loader.
     */
    override fun toggleDrivePreferred(drive: Drive, refreshIcon: () -> Unit) {
        startLoading()
        if (drive.preferredTrip) {
             _viewModel.driveUnsetPreferred(_viewModel.chassis, drive.id)
        } else {
             _viewModel.driveSetPreferred(_viewModel.chassis, drive.id)
        }
    }

    override fun mergeDrive() {
        showMergeDialog()
    }

    /**
     * Does nothing until driveData has loaded. Once it has, the tags screen receives the drive id,
     * its personal tags and its core tag id.
     */
    override fun addTag() {
        with(_viewModel) {
            driveData?.let {
                DriveTagsActivity.sendIntent(
                    this@DriveDetailActivity,
                    chassis,
                    it.id,
                    it.personalTags,
                    it.coreTagId
                )
            }
        }
    }

    override fun deleteTag(driveTag: Drive.DriveTag) {
        lifecycleScope.launch {
            startLoading()
            _viewModel.deleteDriveTag(_viewModel.chassis, _viewModel.driveId, driveTag)
        }
    }

    /**
     * Nothing is shared while the view model has no drive loaded.
     */
    override fun shareDrive() {
        lifecycleScope.launch {
            _viewModel.drive?.let { drive ->
                shareDelegate.shareDriveChecks(_viewModel.chassis, drive.id, drive)
            }
        }
    }

    fun updateNote(note: String) {
        lifecycleScope.launch {
            startLoading()
            _viewModel.driveEditNote(_viewModel.chassis, _viewModel.driveId, note)
        }
    }

    override fun updateDriveType(driveType: Drive.DriveTag) {
        lifecycleScope.launch {
            startLoading()
            _viewModel.driveEditType(_viewModel.chassis, _viewModel.driveId, driveType)
        }
    }

    /**
     * Deletion is not started directly. deleteDriveImpl runs only from the dialog's confirm
     * callback, and the driveDeleteData observer closes the activity on success.
     */
    override fun deleteDrive() {
        DriveDeleteDialog.newInstance({ deleteDriveImpl() })
            .show(supportFragmentManager, "drive_delete")
    }

    private fun deleteDriveImpl() {
        lifecycleScope.launch {
            startLoading()
            _viewModel.driveDelete(_viewModel.chassis, _viewModel.driveId)
        }
    }

    /**
     * Gathers the neighbouring drives that can be merged. With both present the list holds the
     * earlier drive and then the later one, and with one missing it holds a single entry.
     */
    private fun showMergeDialog() {
        val driveBefore = _viewModel.getDriveBefore()
        val driveAfter = _viewModel.getDriveAfter()

        // When neither neighbour exists, a toast is shown and no dialog opens.
        if (driveBefore == null && driveAfter == null) {
            Toast.makeText(this, "No trip to merge", Toast.LENGTH_SHORT).show()
            return
        }

        val drivesToMerge: MutableList<Drive> = ArrayList()
        driveBefore?.run(drivesToMerge::add)
        driveAfter?.run(drivesToMerge::add)

        // Merging goes through three steps: pick a drive in this dialog, confirm it in
        // askConfirmMergeTrip, then mergeTrip sends the request. A successful driveMergeData
        // result then shows DriveMergedDialog.
        _viewModel.drive?.let { drive ->
            DriveMergeDialog.newInstance(drive, drivesToMerge, { driveToMerge: Drive ->
                askConfirmMergeTrip(drive, driveToMerge)
            }).show(supportFragmentManager, "drive_merge")
        }
    }

    private fun askConfirmMergeTrip(drive: Drive, driveToMerge: Drive) {
        DriveMergeConfirmDialog.newInstance(drive.title, driveToMerge.title, { mergeTrip(drive, driveToMerge) })
            .show(supportFragmentManager, "drive_merge_confirm")
    }

    private fun mergeTrip(drive: Drive, driveToMerge: Drive) {
        lifecycleScope.launch {
            startLoading()
            _viewModel.mergeDrive(_viewModel.chassis, drive.id, driveToMerge.id)
        }
    }

    private fun showDriveMergedDialog() {
        // The activity finishes from the merged dialog's callback, not right after the merge
        // succeeds.
        DriveMergedDialog.newInstance({ finish() })
            .show(supportFragmentManager, "drive_merged")
    }

    private fun showAddNoteDialog(note: String) {
        val dialog = DriveEditNoteDialog.newInstance(note, { updateNote(it) }, { addNoteDialog = null })
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, "edit_note")
    }

    private fun loadDriveDataPoints() {
        _viewModel.getDriveDataPoints(_viewModel.chassis, _viewModel.driveId)
    }

    private fun loadTripStatisticsTypes() {
        _viewModel.getDriveTags(_viewModel.chassis)
    }

    /**
     * The whole Resource, whether loading, error or success, is passed to the view, and the loader
     * is stopped afterwards.
     */
    private fun onDriveDataPoints(dataPoints: Resource<List<DataPoint>>) {
        lifecycleScope.launch {
            _viewBinding.detailView.onDriveDataPointsDataLoaded(dataPoints)
            stopLoading()
        }
    }

    private fun reloadData() {
        // Reloading goes back to the loading state: the empty state is hidden and the loader and
        // share spinner are shown while the drive's details are asked for again.
        _viewBinding.emptyState.invisible()
        _viewBinding.loader.fadeIn()
        startShareLoading()
        _viewModel.getDriveDetails(_viewModel.chassis, _viewModel.driveId)
    }

    /**
     * Setup runs in a coroutine, while the loader fade-out and content fade-in happen right away
     * and do not wait for it.
     */
    private fun updateUi() {
        lifecycleScope.launch {
            _viewModel.driveData?.let { driveData ->
                _viewBinding.detailView.setup(driveData, this@DriveDetailActivity, onNoteClick)
            }
        }
        _viewBinding.loader.fadeOut()
        _viewBinding.mainContainer.fadeIn()
    }

    private fun startShareLoading() {
        _viewBinding.share.disable()
        _viewBinding.shareLoading.visible()

        lifecycleScope.launch {
            shareDelegate.updateShareDriveMessage()
        }
    }

    /**
     * Adapter for a fixed list of label/value pairs. Each position inflates one ItemStatsBinding
     * row and shows that element's label and value text.
     */
    class LabelValueAdapter(private val elements: List<DataPointsData.LabelValue>) :
        RecyclerView.Adapter<LabelValueAdapter.Holder>() {
        override fun getItemCount(): Int = elements.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemStatsBinding.inflate(parent.context.inflater, parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val label = elements[position]
            holder.bind(label)
        }

        /**
         * Keeps its binding so that bind only updates the two text views when a row is reused.
         */
        inner class Holder(var viewBinding: ItemStatsBinding) : RecyclerView.ViewHolder(viewBinding.root) {

            fun bind(item: DataPointsData.LabelValue) {
                viewBinding.label.text = item.label
                viewBinding.value.text = item.value
            }
        }
    }
}
