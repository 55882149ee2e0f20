/*
 * Loads a community member's detail for the current year from CoreRepository and publishes it
 * through LiveData as a Resource that starts at Loading. The request is built from
 * communityDetailData, so that property should be set before getCommunityDetails runs; otherwise
 * each request field is sent as an empty string. On success the returned profile and lap times are
 * stored in their own properties, which, like the input, are backed by ModelObjectHandle under
 * keys from savedStateKey.
 */
package it.renrodex.myferrari.activity.for_me.community_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.race.CommunityDetailProfile
import it.renrodex.myferrari.model.race.CommunityDetailResponse
import it.renrodex.myferrari.model.race.LapTime
import it.renrodex.myferrari.model.view_models.CommunityDetailData
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/**
 * ViewModel for the community detail screen.
 */
@HiltViewModel
class CommunityDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    var communityDetailData: CommunityDetailData? by ModelObjectHandle<CommunityDetailData>(
        savedStateKey("param.community_detail_data")
    )

    /**
     * Only a successful fetch writes this and lapTimes; a failure leaves their previous values in
     * place.
     */
    var profile: CommunityDetailProfile? by ModelObjectHandle<CommunityDetailProfile>(
        savedStateKey("param.profile")
    )

    var lapTimes: List<LapTime>? by ModelObjectHandle<List<LapTime>>(
        savedStateKey("param.laptimes")
    )

    /**
     * Only this class writes the state; getCommunityDetails replaces the initial Loading with
     * Success or Error.
     */
    private val _communityDetailsState = MutableLiveData<Resource<CommunityDetailResponse>>(Resource.Loading())

    fun getCommunityDetails() {
        viewModelScope.launch {
            // The member's link is asked for this year's program, market and group; the profile
            // and lap times are kept before the result is posted.
            val data = communityDetailData
            // The Result is folded into a Resource: a success keeps the whole response, and a
            // failure without a message becomes an Error with an empty message.
            _communityDetailsState.postValue(coreRepository.getCommunityDetails(data?.link ?: "",
                LocalDate.now().year.toString(), data?.market ?: "", data?.program ?: "", data?.group ?: "")
                .onSuccess { profile = it.profile; lapTimes = it.laptimes }
                .fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") }))
        }
    }

    val communityDetailsData: LiveData<Resource<CommunityDetailResponse>>
        get() = _communityDetailsState
}
