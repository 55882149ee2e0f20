/*
 * Loads the profile's notifications, notification categories and campaign details from
 * CoreRepository, and marks notifications as read. Each request writes its own MutableLiveData of
 * Resource, and a getter exposes that data to the UI as read-only LiveData. All requests are
 * launched in viewModelScope, so they are cancelled with the ViewModel. The page number and the
 * selected category are kept in the saved-state handle.
 */
package it.renrodex.myferrari.activity.profile.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.campaign.CampaignDetail
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategory
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategoryResponse
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProfileNotificationsViewModel @Inject constructor(handle: SavedStateHandle,
                                                        private val coreRepository: CoreRepository) : BaseViewModel(handle) {

    /**
     * Kept in the handle under a key built by savedStateKey, and reads 0 until it is assigned.
     */
    var page: Int by ModelObjectHandleDef(savedStateKey("param.page"), 0)
    /**
     * Kept in the handle the same way but with no default, so it reads null until it is set.
     */
    var currentCategory: ProfileNotificationsCategory? by ModelObjectHandle<ProfileNotificationsCategory>(savedStateKey("param.profile_notifications_category"))

    /**
     * All four start as Loading, so an observer attached before the first request sees Loading
     * rather than no value.
     */
    private val notificationData = MutableLiveData<Resource<List<ProfileNotification>>>(Resource.Loading())
    private val getNotificationsCategoriesData = MutableLiveData<Resource<ProfileNotificationsCategoryResponse>>(Resource.Loading())
    private val markAsReadData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    private val getCampaignDetailData = MutableLiveData<Resource<CampaignDetail>>(Resource.Loading())

    /**
     * Reads garageManager on every call without caching, and gives null when no profile is held.
     */
    fun getProfileContact(): ProfileContact? {
        return garageManager.profile
    }

    /**
     * Replaced only when getNotifications succeeds, so a failed load leaves the previous list in
     * place.
     */
    var notifications: List<ProfileNotification> = ArrayList()

    fun getNotifications(page: Int) {
        // Back to Loading first, so an observer added now does not get the previous result.
        notificationData.value = Resource.Loading()
        viewModelScope.launch {
            // viewModelScope runs on the main thread by default, so value can be set directly.
            // onSuccess caches the list before the resource is published.
            notificationData.value = coreRepository.getProfileNotifications(page).onSuccess { notifications = it }
        }
    }
    fun getCampaignDetail(campaignId: String): Job {
        // Runs on IO, so the result must go through postValue, because setting value off the main
        // thread throws. Posts made close together may deliver only the last one. The value goes
        // back to Loading first, so an observer added now does not get the previous campaign.
        getCampaignDetailData.value = Resource.Loading()
        return viewModelScope.launch(Dispatchers.IO) {
            getCampaignDetailData.postValue(coreRepository.getCampaignDetail(campaignId).resource())
        }
    }
    fun getGetCampaignDetailData(): LiveData<Resource<CampaignDetail>> {
        return getCampaignDetailData
    }
    fun getGetNotificationsCategoriesData(): LiveData<Resource<ProfileNotificationsCategoryResponse>> {
        return getNotificationsCategoriesData
    }
    fun getMarkAsReadData(): LiveData<Resource<Unit>> {
        return markAsReadData
    }
    fun getNotificationData(): LiveData<Resource<List<ProfileNotification>>> {
        return notificationData
    }
    /**
     * Unlike the other loaders, this does not reset to Loading first, so an observer added during
     * a reload gets the previous response until the new one is posted.
     */
    fun getNotificationsCategories(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getNotificationsCategoriesData.postValue(coreRepository.getNotificationsCategories().resource())
        }
    }
    fun markAsRead(notificationId: String): Job {
        return viewModelScope.launch {
            // Runs on the main thread without a Loading reset, so between calls observers keep the
            // last outcome.
            markAsReadData.value = coreRepository.markNotificationAsRead(notificationId)
        }
    }

}
