/*
 * Fetches five profile contact data sets (countries, phone, mobile and office country codes,
 * preferred contact methods) from the core repository and publishes each through its own LiveData.
 * Every public loader starts a coroutine in viewModelScope and returns its Job, and the matching
 * private suspend function awaits the repository and replaces that stream's value. The three
 * prefix choices are kept in saved-state handles, while the local* fields are plain in-memory
 * values.
 */
package it.renrodex.myferrari.fragment.profile.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.profile.lovva.PLContactMethodsResponse
import it.renrodex.myferrari.model.profile.lovva.PLCountriesResponse
import it.renrodex.myferrari.model.profile.lovva.PLPhoneCountryCodesResponse
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    identifiersRepository: IdentifiersRepository,
    eventManager: EventManager
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {

    /**
     * Each prefix is read and written through a ModelObjectHandle with its own savedStateKey, so
     * the three values are stored independently.
     */
    private val mobilePrefixHandle =
        ModelObjectHandle<String>(savedStateKey("param.mobile_prefix"))
    var mobilePrefix by mobilePrefixHandle

    private val prefixHandle = ModelObjectHandle<String>(savedStateKey("param.prefix"))
    var prefix by prefixHandle

    private val officePrefixHandle = ModelObjectHandle<String>(savedStateKey("param.office_prefix"))
    var officePrefix by officePrefixHandle

    /**
     * Every stream starts as Resource.Loading, so an observer sees a loading state before its
     * loader has been called or has finished.
     */
    private val _countriesData = MutableLiveData<Resource<PLCountriesResponse>>(Resource.Loading())
    val countriesData: LiveData<Resource<PLCountriesResponse>>
        get() = _countriesData
    private val _phoneCountryCodeData =
        MutableLiveData<Resource<PLPhoneCountryCodesResponse>>(Resource.Loading())
    val phoneCountryCodeData: LiveData<Resource<PLPhoneCountryCodesResponse>>
        get() = _phoneCountryCodeData
    private val _mobileCountryCodeData =
        MutableLiveData<Resource<PLPhoneCountryCodesResponse>>(Resource.Loading())
    val mobileCountryCodeData: LiveData<Resource<PLPhoneCountryCodesResponse>>
        get() = _mobileCountryCodeData
    private val _officeCountryCodeData =
        MutableLiveData<Resource<PLPhoneCountryCodesResponse>>(Resource.Loading())
    val officeCountryCodeData: LiveData<Resource<PLPhoneCountryCodesResponse>>
        get() = _officeCountryCodeData
    private val _preferredContactMethodData =
        MutableLiveData<Resource<PLContactMethodsResponse>>(Resource.Loading())
    val preferredContactMethodData: LiveData<Resource<PLContactMethodsResponse>>
        get() = _preferredContactMethodData


    /**
     * These nullable fields are not backed by saved state, so they start as null again whenever
     * the view model is created anew.
     */
    var localStates: PLCountriesResponse? = null

    var localPhoneCodes: PLPhoneCountryCodesResponse? = null

    var localMobilePhoneCodes: PLPhoneCountryCodesResponse? = null

    var localOfficePhoneCodes: PLPhoneCountryCodesResponse? = null

    var localContactMethods: PLContactMethodsResponse? = null

    /**
     * Calling a loader twice starts two coroutines, and whichever finishes last sets the value.
     * The Job lets the caller wait for or cancel the load, and viewModelScope cancels it when the
     * view model is cleared.
     */
    fun countries(): Job = viewModelScope.launch {
        loadCountries()
    }

    fun mobileCountryCode(): Job = viewModelScope.launch {
        loadMobileCountryCode()
    }

    fun officeCountryCode(): Job = viewModelScope.launch {
        loadOfficeCountryCode()
    }

    fun phoneCountryCode(): Job = viewModelScope.launch {
        loadPhoneCountryCode()
    }

    fun preferredContactMethod(): Job = viewModelScope.launch {
        loadPreferredContactMethod()
    }

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here;
     * whatever resource() makes of the repository result replaces the Loading value.
     */
    private suspend fun loadCountries() {
        _countriesData.value = coreRepository.getProfileContactCountries().resource()
    }

    private suspend fun loadMobileCountryCode() {
        _mobileCountryCodeData.value = coreRepository.getProfileContactMobileCountryCode().resource()
    }

    private suspend fun loadOfficeCountryCode() {
        _officeCountryCodeData.value = coreRepository.getProfileContactOfficeCountryCode().resource()
    }

    private suspend fun loadPhoneCountryCode() {
        _phoneCountryCodeData.value = coreRepository.getProfileContactPhoneCountryCode().resource()
    }

    private suspend fun loadPreferredContactMethod() {
        _preferredContactMethodData.value = coreRepository.getProfileContactPreferredContactMethod().resource()
    }


}
