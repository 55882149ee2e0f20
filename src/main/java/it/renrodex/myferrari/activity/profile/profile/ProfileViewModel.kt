/*
 * Backs the profile screen by reading the cached profile held by garageManager through computed
 * getters and by running repository calls in viewModelScope, whose results land in LiveData
 * streams the UI observes. Each stream starts as Resource.Loading and is overwritten by its
 * matching launch function on every call. Derived values, such as the customer-since span and
 * decoded bitmaps, are recomputed on each read and never stored.
 */
package it.renrodex.myferrari.activity.profile.profile

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.INotificationRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.LoginRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.core.viewmodel.LoginBaseViewModel
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.base64ToBitmap
import it.renrodex.myferrari.model.capsule_collection.CapsuleCollectionResponse
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.profile.InviteFriend
import it.renrodex.myferrari.model.profile.InviteFriendUrl
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.util.resource

import java.time.LocalDate
import java.time.Period

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Passes every injected dependency to LoginBaseViewModel; coreRepository, mediaRepository,
 * identifiersRepository, garageManager and sessionManager used below are reached through that base
 * class.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: VehicleRepository,
    loginRepository: LoginRepository,
    driveRepository: DriveRepository,
    mediaRepository: MediaRepository,
    identifiersRepository: IdentifiersRepository,
    notificationRepository: INotificationRepository,
    eventManager: EventManager
) : LoginBaseViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    loginRepository,
    driveRepository,
    identifiersRepository,
    notificationRepository,
    eventManager
) {

    /**
     * Starts false and is never updated here, so whoever observes it must also set it.
     */
    val hasUnreadNotifications = MutableLiveData(false)

    private val _notificationData: MutableLiveData<Resource<List<ProfileNotification>>> =
        MutableLiveData(Resource.Loading())
    val notificationData: LiveData<Resource<List<ProfileNotification>>> = _notificationData

    fun getNotifications() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed;
            // the repository already returns a Resource, so it is stored unchanged.
            _notificationData.value = coreRepository.getProfileNotifications(0)
        }
    }

    private val _changeProfileImageData: MutableLiveData<Resource<String>> =
        MutableLiveData(Resource.Loading())
    val changeProfileImageData: LiveData<Resource<String>> = _changeProfileImageData

    fun changeProfileImage(uri: Uri): Job = viewModelScope.launch {
        // The upload's success value is replaced by the picked Uri as a string, so observers
        // receive the local image address rather than anything the server returned; resource()
        // then wraps the outcome for the UI.
        _changeProfileImageData.value = mediaRepository.uploadProfilePicture(uri).map { uri.toString() }.resource()
    }

    val profileContact: ProfileContact?
        get() = garageManager.profile

    val details: ProfileContact.Details?
        get() = profileContact?.details

    val address: ProfileContact.Address?
        get() = profileContact?.address

    val contacts: ProfileContact.Contacts?
        get() = profileContact?.contacts

    val hobbies: ProfileContact.Hobbies?
        get() = profileContact?.hobbies

    /**
     * True only when isContact is explicitly false; a missing profile or a null flag both give
     * false.
     */
    fun isAccount(): Boolean {
        return profileContact?.isContact == false
    }

    val preName: String?
        get() = profileContact?.salutoryIntroduction

    val fullName: String
        get() = profileContact?.firstName.orEmpty() + "\n" + profileContact?.lastName.orEmpty()

    /**
     * Null when identifiers, customerSince or the parsed date is missing.
     */
    val ferraristaSince: Pair<Int, String>?
        get() = sessionManager.sessionState.identifiers?.customerSince?.toDate(DateFormat.ServerDate)?.let {
            val years = Period.between(it, LocalDate.now()).years
            val months = Period.between(it, LocalDate.now()).months
            val days = Period.between(it, LocalDate.now()).days
            // Reports only the largest nonzero unit: a date 2 months and 10 days ago gives years
            // 0, months 2, so Pair(2, plural months text); a date of today falls to the else
            // branch as Pair(0, singular day text), because only counts above 1 pick the plural.
            when {
                years > 0 -> Pair(
                    years,
                    getStringValue(if (years > 1) R.string.profile_ferraristaSince_years else R.string.profile_ferraristaSince_year)
                )
                months > 0 -> Pair(
                    months,
                    getStringValue(if (months > 1) R.string.profile_ferraristaSince_months else R.string.profile_ferraristaSince_month)
                )
                else -> Pair(
                    days,
                    getStringValue(
                        if (days > 1) R.string.profile_ferraristaSince_days else R.string.profile_ferraristaSince_day
                    )
                )
            }
        }

    /**
     * Decodes the base64 text on every access, so callers that read it repeatedly should keep the
     * result; null when the profile or the field is missing.
     */
    val qrcode: Bitmap?
        get() = profileContact?.qrcode?.base64ToBitmap()

    val avatar: Bitmap?
        get() = profileContact?.avatar?.base64ToBitmap()

    private val _inviteFriendAvailabilityData: MutableLiveData<Resource<InviteFriend>> =
        MutableLiveData(Resource.Loading())
    val getInviteFriendAvailabilityData: LiveData<Resource<InviteFriend>> =
        _inviteFriendAvailabilityData

    fun getInviteFriendAvailability(): Job = viewModelScope.launch {
        // Replaces the Loading placeholder with the repository outcome wrapped by resource().
        _inviteFriendAvailabilityData.value = coreRepository.getInviteFriendAvailability().resource()
    }

    private val _inviteFriendUrlData: MutableLiveData<Resource<InviteFriendUrl>> =
        MutableLiveData(Resource.Loading())
    val getInviteFriendUrlData: LiveData<Resource<InviteFriendUrl>> = _inviteFriendUrlData

    fun getInviteFriendUrl(): Job = viewModelScope.launch {
        // Same pattern as the availability call, feeding a separate stream so the two requests can
        // complete independently.
        _inviteFriendUrlData.value = coreRepository.getInviteFriendUrl().resource()
    }

    fun loadProfilePicture() {
        viewModelScope.launch {
            // Only a successful lookup updates garageManager; a failure is dropped without
            // emitting anything.
            identifiersRepository.avatar().onSuccess { garageManager.setProfileAvatar(it.url) }
        }
    }

    private val _capsuleCollectionData: MutableLiveData<Resource<CapsuleCollectionResponse>> =
        MutableLiveData(Resource.Loading())
    val getCapsuleCollectionData: LiveData<Resource<CapsuleCollectionResponse>> =
        _capsuleCollectionData

    fun getCapsuleCollection(): Job = viewModelScope.launch {
        // Overwrites any previous value, so repeated calls show only the latest response.
        _capsuleCollectionData.value = coreRepository.getCapsuleCollection().resource()
    }

    val shouldShowCapsuleCollection: Boolean
        get() = profileContact?.specialLimitedCarEligibility == true
}
