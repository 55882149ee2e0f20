package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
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

@AndroidEntryPoint
class DriveDetailView : Hilt_DriveDetailView {
  @Inject
  lateinit var driveManager: IDriveManager

  private val binding: ViewDriveDetailBinding

  /**
   * Delegates to the two-argument constructor, so inflation happens in one place.
   */
  constructor(context: Context) : this(
      context,
      null
  )

  constructor(context: Context, attrs: AttributeSet?) : super(
      context,
      attrs
  ) {
    binding = ViewDriveDetailBinding.inflate(context.getInflater())
    // The root is inflated without a parent and attached here with full width and height that
    // wraps its content.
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
   * Passes the Hilt-injected driveManager on to the shared bind function; driveManager is lateinit
   * and throws if read before injection.
   */
  fun bind(
      activity: DriveDetailActivity,
      chassis: String,
      tripDetail: DriveData,
      dataPointData: DataPointsData,
      tripTypes: List<Drive.DriveTag>,
      model: String,
      onNoteClick: (String) -> Unit
  ) = bind(
      binding,
      activity,
      chassis,
      tripDetail,
      dataPointData,
      tripTypes,
      model,
      driveManager,
      onNoteClick
  )

  interface Callback {
    fun shareDrive()

    fun deleteDrive()

    fun mergeDrive()

    // refreshIcon lets the implementer redraw the preferred icon once the change is done.
    fun toggleDrivePreferred(drive: Drive, refreshIcon: () -> Unit)

    fun updateDriveType(driveType: Drive.DriveTag)

    fun deleteTag(driveTag: Drive.DriveTag)

    fun addTag()
  }
}
