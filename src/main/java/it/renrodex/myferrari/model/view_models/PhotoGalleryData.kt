/*
 * Builds a car's gallery sections as lists of photo cells. The lists start empty and stay so until
 * loadSections fills cover, photos and shootings from the car's configuration images and photo
 * shootings. Parcelize writes only the constructor's car, so a restored instance has empty lists
 * again.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.getCarPhotoShootings
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Check download file")
data class PhotoGalleryData(val car: Car): Parcelable {

    var coverCellData: List<PhotoCellData> = listOf()
    var factoryCellData: List<PhotoCellData> = listOf()
    var photoCellData: List<PhotoCellData> = listOf()
    var shootingsCellData: List<PhotoCellData> = listOf()

    /**
     * A null image list, or one with no cover entry, gives false.
     */
    val hasCover get() = car.carConfigurationImages?.find { it.isCoverPhoto } != null

    val isNotInOrder get() = car.status != Car.Status.InOrder

    /**
     * The photo section holds the car's configuration images; loadFakeTestData is not called.
     */
    fun loadSections() {
        loadCoverSection()
        loadPhotosSection()
        loadShootingsSection()
    }

    private fun loadCoverSection() {
        // With no image list or no cover entry, the method returns early and coverCellData keeps
        // its previous value.
        val cover = car.carConfigurationImages?.find { it.isCoverPhoto } ?: return
        coverCellData = listOf(
            PhotoCellData(type = PhotoCellType.Photo, thumb = cover.url)
        )
    }

    private fun loadPhotosSection() {
        // Every configuration image is mapped, so the cover also appears in this section; a null
        // list leaves photoCellData unchanged.
        val photoData = car.carConfigurationImages?.map {
            PhotoCellData(type = PhotoCellType.Photo, thumb = it.url)
        } ?: return
        this.photoCellData = photoData
    }

    private fun loadShootingsSection() {
        // Unlike the other sections, this one is always reassigned; each shooting string becomes a
        // Photo cell's thumb.
        shootingsCellData = getCarPhotoShootings(car).map {
            PhotoCellData(type = PhotoCellType.Photo, thumb = it)
        }
    }

    // Replaces the photo section with the shootings, each listed twice
    private fun loadFakeTestData() {
        val factoryImg = getCarPhotoShootings(car).map {
            PhotoCellData(type = PhotoCellType.Photo, thumb = it)
        }.toMutableList()
        // The appended copies get new identifiers, so they are not equal to the first set.
        for (shooting in getCarPhotoShootings(car)) {
            factoryImg.add(PhotoCellData(type = PhotoCellType.Photo, thumb = shooting))
        }
        photoCellData = factoryImg
    }
}
