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
import it.renrodex.myferrari.model.community.CommunityFlagBioBody
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.model.view_models.CommunityData
import it.renrodex.myferrari.util.Resource
import java.time.LocalDate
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

    /** The community's requests are asked for the current year. */
    private val year: String
        get() = LocalDate.now().year.toString()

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
     * Asks for the member's avatar. Exceptions from the call are caught here.
     */
    fun loadProfilePicture() {
        viewModelScope.launch {
            try {
                identifiersRepository.avatar()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requires communityData to be set, or this throws NullPointerException. A failure posts its
     * message, or "" when there is none.
     */
    fun getCchProfile() = viewModelScope.launch {
        val data = communityData!!
        getCchProfileLiveData.postValue(coreRepository.getCchProfile(year, data.market, data.program, data.group)
            .fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") }))
    }

    /**
     * Requires communityData to be set. Results go to cchProfileData (the saved bio on success)
     * under the same rule as getCchProfile.
     */
    fun updateCchProfile(bio: String) {
        viewModelScope.launch {
            val data = communityData!!
            cchProfileLiveData.postValue(coreRepository.updateCchProfile(year, data.market, data.program, data.group, CommunityFlagBioBody(bio))
                .fold({ Resource.Success(bio) }, { Resource.Error(it.message ?: "") }))
        }
    }

    /**
     * Posts to changeProfileImageData under the same rule (the picture's URI on success).
     */
    fun changeProfileImage(uri: Uri) = viewModelScope.launch {
        changeProfileImageLiveData.postValue(mediaRepository.uploadProfilePicture(uri)
            .fold({ Resource.Success(uri.toString()) }, { Resource.Error(it.message ?: "") }))
    }
}
