package it.renrodex.myferrari.activity.for_me.community

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.model.view_models.CommunityData
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated("Extend ProfileViewModel")
@HiltViewModel
class CommunityViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    val mediaRepository: MediaRepository,
    val identifiersRepository: IdentifiersRepository
) : BaseViewModel(handle) {

    /**
     * Held in the saved state, so it survives process recreation. The activity sets it from its
     * intent.
     */
    private val communityDataHandle = ModelObjectHandle<CommunityData?>(savedStateKey("param.community_data"))
    var communityData: CommunityData? by communityDataHandle

    /**
     * Each stream starts as Loading, so a new observer first receives Loading, which the
     * activity's observers ignore.
     */
    private val getCchProfileLiveData: MutableLiveData<Resource<CommunityProfile>> =
        MutableLiveData(Resource.Loading())
    val getCchProfileData: LiveData<Resource<CommunityProfile>>
        get() = getCchProfileLiveData

    private val cchProfileLiveData: MutableLiveData<Resource<String>> =
        MutableLiveData(Resource.Loading())
    val cchProfileData: LiveData<Resource<String>>
        get() = cchProfileLiveData

    private val changeProfileImageLiveData: MutableLiveData<Resource<String>> =
        MutableLiveData(Resource.Loading())
    val changeProfileImageData: LiveData<Resource<String>>
        get() = changeProfileImageLiveData

    /**
     * Uses the community's userId when there is one, otherwise the getAvatar overload with no
     * argument. Exceptions from either call are caught here.
     */
    fun loadProfilePicture() {
        viewModelScope.launch {
            try {
                val userId = communityData?.userId
                if (userId != null) {
                    mediaRepository.getAvatar(userId)
                } else {
                    mediaRepository.getAvatar()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requires communityData and its userId to be set, or this throws NullPointerException.
     * Success needs both non-null data and SUCCESS status. Any other response posts a failure with
     * its message, or "" when there is none.
     */
    fun getCchProfile() = viewModelScope.launch {
        identifiersRepository.getCchProfile(communityData!!.userId!!) { response ->
            if (response.data != null) {
                if (response.status == Resource.ResponseState.SUCCESS) {
                    getCchProfileLiveData.onSuccess(response.data.profile)
                } else {
                    getCchProfileLiveData.onFailure(response.message ?: "")
                }
            } else {
                getCchProfileLiveData.onFailure(response.message ?: "")
            }
        }
    }

    /**
     * Requires communityData to be set, while its userId is passed on even when null. Results go
     * to cchProfileData under the same success rule as getCchProfile.
     */
    fun updateCchProfile(bio: String) {
        viewModelScope.launch {
            identifiersRepository.updateCchProfile(
                userId = communityData!!.userId,
                bio = bio
            ) { response ->
                if (response.data != null) {
                    if (response.status == Resource.ResponseState.SUCCESS) {
                        cchProfileLiveData.onSuccess(response.data)
                    } else {
                        cchProfileLiveData.onFailure(response.message ?: "")
                    }
                } else {
                    cchProfileLiveData.onFailure(response.message ?: "")
                }
            }
        }
    }

    /**
     * Posts to changeProfileImageData under the same rule: success only with non-null data and
     * SUCCESS status.
     */
    fun changeProfileImage(uri: Uri) = viewModelScope.launch {
        mediaRepository.changeProfileImage(uri) { response ->
            if (response.data != null) {
                if (response.status == Resource.ResponseState.SUCCESS) {
                    changeProfileImageLiveData.onSuccess(response.data)
                } else {
                    changeProfileImageLiveData.onFailure(response.message ?: "")
                }
            } else {
                changeProfileImageLiveData.onFailure(response.message ?: "")
            }
        }
    }
}
