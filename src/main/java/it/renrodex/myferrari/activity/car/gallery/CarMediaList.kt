package it.renrodex.myferrari.activity.car.gallery

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import kotlinx.coroutines.flow.Flow

/** What the car's gallery shows, section by section. */
data class CarMediaList(
    val personalPhotoGallery: PersonalPhotoGallery?,
    val coverPhotoLayout: CoverPhotoLayout?,
    val albumPhotoLayout: List<Car.Photo>?,
    val productionPhotoLayout: ProductionPhotoLayout?,
) {
    data class CoverPhotoLayout(val coverPhoto: String?, val coverDetailPageLink: String?)

    data class ProductionPhotoLayout(val photos: List<Car.Photo>)
}

/** Hands each value of the flow to [block], in order. */
suspend fun <T> Flow<T>.collectParams(block: suspend (T) -> Unit) = collect { block(it) }

/** Hands each car media list (or car) of the flow to [block], in order. */
suspend fun <T> Flow<T>.collectCarData(block: suspend (T) -> Unit) = collect { block(it) }
