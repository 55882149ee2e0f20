/*
 * Holds the main screen's state. The selected tab and whether the legal notice is showing are
 * stored under savedStateKey keys through ModelObjectHandleDef. Legal acceptance and two dialog
 * flags are stored under preference keys through PreferencePropertyDefault. Creating the model
 * starts loading startup data in viewModelScope, and the remote config flow is exposed as
 * LiveData. The sales reference dealer is fetched only when retrieveSalesReferenceDealer is
 * called, so observers see Loading until a result is posted.
 */
package it.renrodex.myferrari.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.LoginRepository
import it.renrodex.myferrari.core.repository.RemoteConfigRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.identifiers.SalesReferenceDealer
import it.renrodex.myferrari.util.PreferencePropertyDefault
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    handle: SavedStateHandle,
    val loginRepository: LoginRepository,
    val coreRepository: CoreRepository,
    val identifiersRepository: IdentifiersRepository,
    val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(handle) {

    /**
     * Falls back to MainActivity.Tab.MyFerrari when nothing is stored under this key;
     * legalsShowing below falls back to false.
     */
    var selectedTab: MainActivity.Tab by ModelObjectHandleDef(
        savedStateKey("param.selected_tab"), MainActivity.Tab.MyFerrari)

    var legalsShowing: Boolean by ModelObjectHandleDef(
        savedStateKey("param.legals_showing"), false)

    var legalsAccepted: Boolean by PreferencePropertyDefault(
        this, "prefs.key.legals_accepted", Boolean::class.javaObjectType, false)

    /**
     * Both dialog flags default to true, so each dialog counts as pending until its flag is set to
     * false.
     */
    var showEcommerceDialog: Boolean by PreferencePropertyDefault(
        this, "prefs.key.showEcommerceDialog", Boolean::class.javaObjectType, true)
    var showWorldFinalDialog: Boolean by PreferencePropertyDefault(
        this, "prefs.key.showWorldFinalDialog", Boolean::class.javaObjectType, true)


    val configLiveData =  remoteConfigRepository.configFlow.asLiveData()

    private val salesReferenceDealerData =
        MutableLiveData<Resource<SalesReferenceDealer>>(Resource.Loading())

    init {
        viewModelScope.launch {
            coreRepository.loadStartupData()
        }
    }

    fun getSalesReferenceDealerData(): LiveData<Resource<SalesReferenceDealer>> =
        salesReferenceDealerData

    fun retrieveSalesReferenceDealer() {
        viewModelScope.launch {
            // A success wraps the dealer in Success, and a failure becomes Error with its message,
            // or an empty string when there is none; each call posts a new result.
            salesReferenceDealerData.postValue(identifiersRepository.salesReferenceDealer().fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") }))
        }
    }
}
