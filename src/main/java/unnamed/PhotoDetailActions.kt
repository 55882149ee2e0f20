package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.gallery.PhotoDetailActivity
import it.renrodex.myferrari.activity.car.gallery.PhotoDetailViewModel
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.CoroutineScope

// The photo screen's requests and taps (PhotoDetailActivity, PhotoDetailViewModel): each works on
// the photo the screen shows, by the car's chassis and the photo's media id.

/** Deletes the photo from the car's photos. */
class DeletePhotoAction(private val viewModel: PhotoDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        _deletePhotoData.postValue(mediaRepository.deletePhoto(chassis, mediaID, isCover).resource())
    }
}

/** The photo stops being the car's cover; the car is reloaded, as the gallery's reset reloads it. */
class ResetVehicleCoverAction(private val viewModel: PhotoDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        val result = mediaRepository.resetCover(chassis, mediaID)
        if (result.isSuccess) reloadCar()
        _setCoverData.postValue(result.resource())
    }
}

/** The photo becomes the car's cover. */
class SetCoverPhotoAction(private val viewModel: PhotoDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // The car is reloaded before the screen hears of it (it then closes), as the gallery's upload reloads it.
        val result = mediaRepository.setAsCover(chassis, mediaID)
        if (result.isSuccess) reloadCar()
        _setCoverData.postValue(result.resource())
    }
}

/**
 * The photo screen's listeners; [id]: 0 = the delete result, 1 = the cover result (done: the
 * screen closes; failed: the error is shown), 2 = back, 3 = share the photo's address.
 */
class PhotoDetailListener(private val activity: PhotoDetailActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0, 1 -> when (value) {
                is Resource.Success<*> -> {
                    activity.stopLoading()
                    activity.finish()
                }
                is Resource.Error<*> -> activity.onError(value.message)
                else -> Unit
            }
            2 -> activity.finish()
            3 -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity._viewModel.imageUrl),
                    activity.getString(R.string.generic_share),
                )
            )
        }
    }
}

/**
 * The photo's actions menu: the cover can be removed; another photo can become the cover or be
 * deleted.
 */
class ActionsClickListener(private val activity: PhotoDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity._viewModel
        val menu = PopupMenu(activity, view)
        if (viewModel.isCover) {
            menu.menu.add(R.string.myFerrari_configuration_detail_menu_delete).setOnMenuItemClickListener {
                activity.startLoading()
                viewModel.resetVehicleCover()
                true
            }
        } else {
            menu.menu.add(R.string.myFerrari_photos_cover_changeCTA).setOnMenuItemClickListener {
                activity.startLoading()
                viewModel.setCoverPhoto()
                true
            }
            menu.menu.add(R.string.myFerrari_configuration_detail_menu_delete).setOnMenuItemClickListener {
                activity.startLoading()
                viewModel.deletePhoto()
                true
            }
        }
        menu.show()
    }
}
