/*
 * Fills a drive detail screen from one drive's data. The view inflates its layout, and bind hands
 * the data, the injected drive manager and the activity (acting as the Callback) to the binding
 * extension. That extension sets the texts, then shows or hides the g-force, gear and manettino
 * sections depending on whether data exists. It also rebuilds the drive-type chips and
 * personal-tag row and wires the action buttons, which report user actions only through Callback.
 * The chip and tag helpers clear their containers first, so they can be called again on their own
 * to refresh.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.drives.detail.DriveDetailActivity
import it.renrodex.myferrari.core.manager.IDriveManager
import it.renrodex.myferrari.databinding.ViewDriveDetailBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DataPointsData
import it.renrodex.myferrari.model.view_models.DriveData
import javax.inject.Inject
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.detail.DriveDetailActivity.LabelValueAdapter
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.databinding.ViewDriveAddTagBinding
import it.renrodex.myferrari.databinding.ViewTagFilterBinding
import it.renrodex.myferrari.extension.dimension
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.service.FiguriniService
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

/**
 * Hilt generates the Hilt_DriveDetailView base that injects driveManager, which bind reads, so
 * bind must run only after injection.
 */
@AndroidEntryPoint
class DriveDetailView : Hilt_DriveDetailView {
  @Inject
  lateinit var driveManager: IDriveManager

  private val binding: ViewDriveDetailBinding

  constructor(context: Context) : this(
      context,
      null
  )

  constructor(context: Context, attrs: AttributeSet?) : super(
      context,
      attrs
  ) {
    // The root is inflated without a parent, so its size comes from the params given to addView:
    // full width, height wrapping its content.
    binding = ViewDriveDetailBinding.inflate(context.getInflater())
    addView(
        binding.root,
        LayoutParams(
            LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        )
    )
  }

  /**
   * Delegates to the binding extension and adds the injected driveManager, which is used to count
   * drives for the merge button.
   */
  fun bind(
      activity: DriveDetailActivity,
      chassis: String,
      tripDetail: DriveData,
      dataPointData: DataPointsData,
      tripTypes: List<Drive.DriveTag>,
      model: String,
      onNoteClick: (String) -> Unit
  ) = binding.bind(
      activity,
      chassis,
      tripDetail,
      dataPointData,
      tripTypes,
      model,
      driveManager,
      onNoteClick
  )

  /**
   * Every button, chip and tag listener set up by the binding extensions forwards its action to
   * this interface.
   */
  interface Callback {
    fun shareDrive()

    fun deleteDrive()

    fun mergeDrive()

    fun toggleDrivePreferred(drive: Drive, refreshIcon: () -> Unit)

    fun updateDriveType(driveType: Drive.DriveTag)

    fun deleteTag(driveTag: Drive.DriveTag)

    fun addTag()
  }
}

/**
 * Places one view in the tags flexbox with 4dp start and top and 8dp bottom margins. The end
 * margin is 8dp except for the final item. With two personal tags the list holds three items:
 * indexes 0 and 1 get 8dp, and index 2 (the add button) gets 0.
 */
private fun addDriveTagView(
    binding: ViewDriveDetailBinding,
    drivePersonalTagView: ViewGroup,
    tagPosition: Int,
    totalTagCount: Int
) {
    val layoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            4f.dp2pxi,
            4f.dp2pxi,
            if (tagPosition < totalTagCount - 1) 8f.dp2pxi else 0,
            8f.dp2pxi
        )
    }
    binding.tags.addView(drivePersonalTagView, layoutParams)
}

fun ViewDriveDetailBinding.bind(
    callback: DriveDetailView.Callback,
    chassis: String,
    tripDetail: DriveData,
    dataPointData: DataPointsData,
    tripTypes: List<Drive.DriveTag>,
    model: String,
    driveManager: IDriveManager,
    onNoteClick: (String) -> Unit
) {
    title.text = tripDetail.headerTitle
    subtitle.text = tripDetail.subTitle

    noteEdit.setOnSafeClickListener(NoteEditListener(onNoteClick, this))

    // Blank notes show the placeholder string instead.
    setNoteText(tripDetail.notes)

    updateDriveTypes(callback, tripDetail, tripTypes)
    updateTags(callback, tripDetail.personalTags)

    driveDistance.value = tripDetail.formattedDistance
    duration.value = tripDetail.formattedDuration

    // RPM max is always shown. Its text is replaced only when rpmMax is non-empty, so an empty
    // value keeps whatever text the view already had.
    rpmMaxTitle.visible()
    rpmMaxValue.visible()

    if (dataPointData.rpmMax.isNotEmpty()) {
        rpmMaxValue.text = dataPointData.rpmMax
    }

    // The g-force block is hidden only when all four values are null. If any one is present, the
    // block is shown and the null ones are passed through unchanged.
    if (dataPointData.gMaxNorth == null && dataPointData.gMaxSouth == null && dataPointData.gMaxRight == null && dataPointData.gMaxLeft == null) {
        gMaxTitle.gone()
        gMaxView.gone()
    } else {
        gMaxTitle.visible()
        gMaxView.visible()
        // The car drawing for the g-force view is looked up by model name.
        val details = FiguriniService.getGhost(model)
        gMaxView.carFigurini = details
        gMaxView.longNorth = dataPointData.gMaxNorth
        gMaxView.longSouth = dataPointData.gMaxSouth
        gMaxView.latEast = dataPointData.gMaxRight
        gMaxView.latWest = dataPointData.gMaxLeft
    }

    val gears = dataPointData.gears
    if (gears.isEmpty()) {
        gearsTitle.gone()
        this.gears.gone()
    } else {
        gearsTitle.visible()
        this.gears.visible()
        val gearsAdapter = LabelValueAdapter(gears)
        this.gears.adapter = gearsAdapter
    }

    val eManettino = dataPointData.eManettino
    val manettino = dataPointData.manettino

    // There are four cases. Both lists show both panels, and neither hides all four views. With
    // only one list present, the other panel is hidden and the shown panel gets 8dp start and end
    // margins.
    if (eManettino.isNotEmpty() && manettino.isNotEmpty()) {
        //Both
        eManettinoTitle.visible()
        this.eManettino.visible()
        manettinoTitle.visible()
        this.manettino.visible()

        val eManettinoAdapter = LabelValueAdapter(eManettino)
        this.eManettino.adapter = eManettinoAdapter
        val manettinoAdapter = LabelValueAdapter(manettino)
        this.manettino.adapter = manettinoAdapter

    } else if (eManettino.isEmpty() && manettino.isEmpty()) {
        eManettinoTitle.gone()
        this.eManettino.gone()
        manettinoTitle.gone()
        this.manettino.gone()
    } else if (eManettino.isNotEmpty()) {
        manettinoTitle.gone()
        this.manettino.gone()
        eManettinoTitle.visible()
        this.eManettino.visible()

        // The casts require a ConstraintLayout parent. The params are assigned back so the new
        // margins take effect.
        val layoutParamsTitle = eManettinoTitle.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams = this.eManettino.layoutParams as ConstraintLayout.LayoutParams

        layoutParamsTitle.marginStart = 8.dp2pxi
        layoutParamsTitle.marginEnd = 8.dp2pxi

        layoutParams.marginStart = 8.dp2pxi
        layoutParams.marginEnd = 8.dp2pxi

        eManettinoTitle.layoutParams = layoutParamsTitle
        this.eManettino.layoutParams = layoutParams

        val eManettinoAdapter = LabelValueAdapter(eManettino)
        this.eManettino.adapter = eManettinoAdapter


    } else if (manettino.isNotEmpty()) {
        eManettinoTitle.gone()
        this.eManettino.gone()
        manettinoTitle.visible()
        this.manettino.visible()

        val layoutParamsTitle = manettinoTitle.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams = this.manettino.layoutParams as ConstraintLayout.LayoutParams

        layoutParamsTitle.marginStart = 8.dp2pxi
        layoutParamsTitle.marginEnd = 8.dp2pxi

        layoutParams.marginStart = 8.dp2pxi
        layoutParams.marginEnd = 8.dp2pxi

        manettinoTitle.layoutParams = layoutParamsTitle
        this.manettino.layoutParams = layoutParams

        val manettinoAdapter = LabelValueAdapter(manettino)
        this.manettino.adapter = manettinoAdapter
    }

    // Merge is offered only when the manager returns more than one drive for this chassis in the
    // Drives date range. A null result or a single drive hides it.
    val tripsForChassis = driveManager.getDrives(chassis, Drives.startDate(), Drives.endDate())
    if (tripsForChassis != null && tripsForChassis.size > 1) {
        merge.visible()
    } else {
        merge.gone()
    }

    share.setOnSafeClickListener(ShareListener(callback))
    merge.setOnSafeClickListener(MergeListener(callback))
    delete.setOnSafeClickListener(DeleteListener(callback))

    // The icon is drawn from the stored flag first. PreferredListener gets the binding, manager
    // and chassis it needs when the flag is toggled.
    bindDrivePreferredIcon(tripDetail.drive.preferredTrip)
    preferred.setOnSafeClickListener(
        PreferredListener(
            callback = callback,
            tripDetail = tripDetail,
            driveManager = driveManager,
            chassis = chassis,
            binding = this
        )
    )
}

fun ViewDriveDetailBinding.bindDrivePreferredIcon(preferredTrip: Boolean) {
    this.preferred.setImageDrawable(
        if (preferredTrip) {
            R.drawable.ic_trip_preferred.getDrawable()
        } else {
            R.drawable.ic_trip_add_preferred.getDrawable()
        }
    )
}

/**
 * isBlank treats both empty and whitespace-only notes as missing.
 */
fun ViewDriveDetailBinding.setNoteText(notes: String) {
    this.noteText.text =
        if (notes.isBlank()) R.string.connectedCar_tripStatistics_notes_placeholder.getStringValue()
        else notes
}

/**
 * The title is hidden for an empty list, but the container is still cleared below.
 */
fun ViewDriveDetailBinding.updateDriveTypes(
    callback: DriveDetailView.Callback,
    tripDetail: DriveData,
    driveTypes: List<Drive.DriveTag>
) {
    if (driveTypes.isEmpty()) {
        driveTypeTitle.gone()
    } else {
        driveTypeTitle.visible()
    }

    // Clearing first stops repeated calls from stacking duplicate chips. Single selection lets
    // only one drive type appear checked.
    this.driveTypes.removeAllViews()
    this.driveTypes.isSingleSelection = true

    driveTypes.forEach { driveType ->
        val binding = ViewTagFilterBinding.inflate(root.context.getInflater())
        // Each chip needs a distinct id, because the single-selection group tracks its checked
        // child by id.
        binding.root.id = View.generateViewId()
        binding.root.chipMinHeight =
            root.context.dimension(R.dimen.drive_drive_type_view_height)
        binding.root.text = driveType.displayName
        // A chip is checked when its id matches the drive's core tag.
        binding.root.isChecked = tripDetail.isTripCoreTag(driveType.id)
        binding.root.setOnSafeClickListener(DriveTypeListener(callback, driveType))
        this.driveTypes.addView(binding.root)
    }
}

fun ViewDriveDetailBinding.updateTags(
    callback: DriveDetailView.Callback,
    personalTags: List<Drive.DriveTag>
) {
    tags.removeAllViews()
    // EMPTY is appended as a marker for the add-tag button, so that button always comes last. It
    // appears even with no personal tags, as index 0 of a one-item list.
    val viewToAdd = personalTags + Drive.DriveTag.EMPTY

    // The fold only carries one inflater through every step and returns it unchanged; the index
    // feeds the margin rule in addDriveTagView.
    viewToAdd.foldIndexed(root.context.getInflater()) { index, inflater, driveTag ->

        if (driveTag == Drive.DriveTag.EMPTY) {
            val binding = ViewDriveAddTagBinding.inflate(inflater)
            binding.root.id = View.generateViewId()
            binding.root.setOnSafeClickListener(AddTagListener(callback))
            addDriveTagView(this, binding.root, index, viewToAdd.size)
        } else {
            val drivePersonalTagView = DriveTagView(root.context).apply {
                this.id = View.generateViewId()
                // Personal tags are shown uppercase and cannot be checked. Their remove action
                // goes to the callback through RemoveTagListener.
                tag = driveTag.displayName.uppercase()
                this.setCheckable(false)
                this.onRemoveClick = RemoveTagListener(callback, driveTag)
            }
            addDriveTagView(this, drivePersonalTagView, index, viewToAdd.size)
        }
        inflater
    }
}
