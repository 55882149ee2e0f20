/*
 * Holds the paged notification state for the car notifications screen, on top of CarViewModel.
 * getNotifications fetches one page through the core repository and publishes the result to
 * notificationData. It moves the page forward only on success, so a failed page is requested again
 * on the next call. markAsRead sends one notification's read state and publishes the repository's
 * answer to markAsReadData. Both run in viewModelScope, so they are cancelled when the view model
 * is cleared.
 */
package it.renrodex.myferrari.activity.car.detail_notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CarDetailNotificationsViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {

    /**
     * Next page to request. It is kept in SavedStateHandle, starts at 0 (the screen sets it back to
     * 0 when it is created) and moves forward only after a successful load.
     */
    var page: Int by ModelObjectHandleDef(savedStateKey("param.page"), 0)

    /**
     * Starts as Loading, so observers see no result before the first markAsRead call.
     */
    private val markAsReadLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val markAsReadData: LiveData<Resource<Unit>>
        get() = markAsReadLiveData

    /**
     * Starts as Loading. The activity acts only on Success, so nothing is drawn until a page
     * arrives.
     */
    private val notificationLiveData =
        MutableLiveData<Resource<List<ProfileNotification>>>(Resource.Loading())
    val notificationData: LiveData<Resource<List<ProfileNotification>>>
        get() = notificationLiveData

    /**
     * The page comes in as a parameter, not from the field. For example, a call with 2 that
     * succeeds sets page to 3, while a failure leaves it at 2.
     */
    fun getNotifications(page: Int) {
        // Back to Loading first, so an observer added now does not get the previous page.
        notificationLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val result = coreRepository.getProfileNotifications(page)
            if (result is Resource.Success) {
                // The qualifier is needed because the parameter named page shadows the property.
                this@CarDetailNotificationsViewModel.page = page + 1
            }
            notificationLiveData.value = result
        }
    }

    /**
     * Each call launches its own job, and each result overwrites the last one. Results of
     * overlapping calls can arrive in any order. The activity ignores the returned Job.
     */
    fun markAsRead(notificationId: String): Job = viewModelScope.launch {
        markAsReadLiveData.value = coreRepository.markNotificationAsRead(notificationId)
    }

}
