/*
 * Backs a profile form that collects name, surname, gender, city, country, citizenship and a
 * document, then sends them as one multipart request. initProperties fetches the country and
 * citizenship lists that the picker titles and result handlers read; until it finishes, those
 * lists are empty and picker results find no match. Each change method replaces the single
 * SomeDataUiState with a copy, and sendCustomerCareForm reads that state and publishes the
 * repository's answer through customerCareFormData.
 */
package it.renrodex.myferrari.activity.profile.some_data

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.extension.toByteArray
import it.renrodex.myferrari.model.profile.Gender
import it.renrodex.myferrari.model.profile.lovva.HobbyCountry
import it.renrodex.myferrari.model.profile.lovva.HobbyItemDisplay
import it.renrodex.myferrari.model.profile.lovva.PLCitizenshipResponse
import it.renrodex.myferrari.model.profile.lovva.PLCountriesResponse
import it.renrodex.myferrari.model.utils.multipartData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SomeDataViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository,
) : BaseViewModel(handle) {

    /**
     * Null until initProperties' fetches return a value; they stay null if a fetch gives none, and
     * the list titles then read as empty.
     */
    var responseCitizenship: PLCitizenshipResponse? = null
    var responseCountries: PLCountriesResponse? = null

    /**
     * Starts with a default state, so the current value is not null and each copy-based setter
     * below takes effect.
     */
    private val _uiState = MutableLiveData(SomeDataUiState())
    val uiState: LiveData<SomeDataUiState>
        get() = _uiState

    /**
     * Observers see Loading before any form is sent; each send replaces it with the repository's
     * outcome.
     */
    private val _customerCareFormData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val customerCareFormData: LiveData<Resource<Unit>>
        get() = _customerCareFormData

    fun initProperties() {
        // The countries fetch finishes before the citizenship fetch starts, because both run one
        // after the other in a single coroutine.
        viewModelScope.launch {
            responseCountries = coreRepository.getProfileContactCountries().getOrNull()
            responseCitizenship = coreRepository.getProfileContactCitizenship().getOrNull()
        }
    }

    fun onCitizenshipChange(value: HobbyItemDisplay) {
        _uiState.value = uiState.value?.copy(citizenship = value)
    }

    fun onCityChange(value: String) {
        _uiState.value = uiState.value?.copy(city = value)
    }

    fun onCountryChange(value: HobbyCountry) {
        _uiState.value = uiState.value?.copy(country = value)
    }

    fun onGenderChanged(value: Gender) {
        _uiState.value = uiState.value?.copy(gender = value)
    }

    fun onNameChange(value: String) {
        _uiState.value = uiState.value?.copy(name = value)
    }

    fun onSurnameChange(value: String) {
        _uiState.value = uiState.value?.copy(surname = value)
    }

    fun onUriDocumentChange(value: Uri) {
        // Choosing a document also clears the loading flag in the same copy.
        _uiState.value = uiState.value?.copy(loading = false, uriDocument = value)
    }

    fun sendCustomerCareForm() {
        // The document bytes and fields are read on the calling thread before the coroutine
        // starts, so later edits do not change this request; with no document chosen this is null.
        val document = uiState.value?.uriDocument?.toByteArray()
        // An unset gender, country or citizenship is sent as an empty text.
        val params = hashMapOf(
            "firstname" to uiState.value?.name.toString(),
            "lastname" to uiState.value?.surname.toString(),
            "gender" to uiState.value?.gender?.code.orEmpty(),
            "city" to uiState.value?.city.toString(),
            "country" to uiState.value?.country?.code.orEmpty(),
            "citizenship" to uiState.value?.citizenship?.code.orEmpty(),
        )

        viewModelScope.launch {
            // postValue hands the result to the main thread, so observers see it only after the
            // repository call returns.
            _customerCareFormData.postValue(
                coreRepository.updateCustomerCareForm(multipartData(
                    params,
                    document,
                )).resource()
            )
        }
    }

    /** The titles the citizenship and country lists show, and the selected ones ("" when none). */
    val citizenships: List<String>
        get() = responseCitizenship?.items?.map { it.title } ?: emptyList()
    val countries: List<String>
        get() = responseCountries?.items?.map { it.title } ?: emptyList()
    val selectedCitizenship: String
        get() = uiState.value?.citizenship?.title ?: ""
    val selectedCountry: String
        get() = uiState.value?.country?.title ?: ""

    /** The list answers with the chosen title under "value"; a cancelled list changes nothing. */
    fun onCitizenshipResult(result: ActivityResult) {
        val value = result.data?.getStringExtra("value")?.takeIf { result.resultCode == Activity.RESULT_OK }
        // The chosen title is matched against the fetched items; with duplicate titles the first
        // item wins, and a title not in the list leaves the state as is.
        responseCitizenship?.items?.firstOrNull { it.title == value }?.let { onCitizenshipChange(it) }
    }

    fun onCountryResult(result: ActivityResult) {
        // Same matching as for citizenship, against the fetched countries.
        val value = result.data?.getStringExtra("value")?.takeIf { result.resultCode == Activity.RESULT_OK }
        responseCountries?.items?.firstOrNull { it.title == value }?.let { onCountryChange(it) }
    }
}
