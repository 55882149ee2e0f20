package it.renrodex.myferrari.activity.drives.share

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The share screen of one drive: the data items it may print on the image, and per drive the
 * choices the user made (step, size, source, title, text colour, printed items), kept in the
 * saved state so they survive recreation.
 */
@HiltViewModel
class DriveShareViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    tagManager: TagManager,
    driveManager: DriveManager,
    eventManager: EventManager
) : DriveBaseViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
    tagManager,
    driveManager,
    eventManager
) {

    var driveDataItems: List<DriveDataItem> by ModelObjectHandleDef(savedStateKey("param.drive_data_items"), emptyList())

    /** The photo the user picked, as bytes. */
    var bitmapArray: ByteArray? by ModelObjectHandleDef(savedStateKey("param.bitmap"), null)

    var mapType: MapType by ModelObjectHandleDef(savedStateKey("param.map_type"), MapType.Standard)

    /** The route of the shared drive (empty until the drive is known). */
    val coordinates: List<LatLng>
        get() = drive?.coordinates.orEmpty()

    fun shareInfo(driveId: String): ShareInfo = handle.get<ShareInfo>(shareInfoKey(driveId)) ?: ShareInfo()

    fun saveShareInfo(driveId: String, shareInfo: ShareInfo) {
        handle[shareInfoKey(driveId)] = shareInfo
    }

    private fun shareInfoKey(driveId: String) = savedStateKey("param.share_info.$driveId")

    /** The steps of the share screen, in the order of its selector. */
    enum class EditMode { Size, Source, Data, Edit }

    /** The image formats, in the order of the size selector. */
    enum class ImageSize { Square, Portrait, Story }

    /** 0 = map, 1 = own photo, 2 = exclusive image of the car model. */
    enum class ImageSource { Map, Photo, Exclusive }

    enum class TextColor { White, Black }

    enum class MapType(val googleMapType: Int) {
        Standard(GoogleMap.MAP_TYPE_NORMAL),
        Satellite(GoogleMap.MAP_TYPE_SATELLITE),
        Hybrid(GoogleMap.MAP_TYPE_HYBRID),
    }

    @Parcelize
    data class ShareInfo(
        val mode: EditMode = EditMode.Size,
        val imageSize: ImageSize = ImageSize.Square,
        val imageSource: ImageSource = ImageSource.Map,
        val imageData: ImageData = ImageData(),
    ) : Parcelable

    @Parcelize
    data class ImageData(
        val title: String = "",
        val textColor: TextColor = TextColor.White,
        val selectedItems: List<DriveDataItem> = emptyList(),
    ) : Parcelable

    /** The data a drive can print; the order is the order on the image (the model first). */
    enum class DriveDataType {
        Model,
        GMAXLat,
        GMAXLon,
        Gear,
        Manettino,
        eManettino,
        RpmMax,
        Distance,
        Duration,
        OutTemperatureAvg,
        OutTemperatureMinMax,
        DriveDate,
    }

    /**
     * One datum of the drive: its label in the picker, its value and the unit printed under it.
     * Whether it is checked (or may be) belongs to the picker and is not part of its identity.
     */
    @Parcelize
    data class DriveDataItem(
        val type: DriveDataType,
        val label: String,
        val value: String,
        val unit: String,
    ) : Parcelable {
        @IgnoredOnParcel
        var isChecked: Boolean = false

        @IgnoredOnParcel
        var isUncheckable: Boolean = false

        companion object {
            fun item(type: DriveDataType, title: String, value: String, algorithm: String) =
                DriveDataItem(type = type, label = title, value = value, unit = algorithm)
        }
    }
}
