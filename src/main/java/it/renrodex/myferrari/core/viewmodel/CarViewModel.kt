/*
 * Holds the screen state for one garage car and turns repository calls into observable results.
 * The car is identified by a chassis or, when the chassis is empty, by a numeric id. Each loader
 * launches in viewModelScope, calls a repository and posts the outcome into a LiveData of
 * Resource, which starts as Loading and then holds Success or Error. Car lookups go through car(),
 * which resolves the car from the garage manager and sends a CarInit event on every call, so a
 * helper that calls it twice sends two events. Chargers, health checks and issues are read from
 * the garage manager's cache and fetched only when absent or when a reload is forced.
 */
package it.renrodex.myferrari.core.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsActivity
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.TripKmDriven
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.connected.VehicleHealthResponse
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.dlum.Dlum2Response
import it.renrodex.myferrari.model.dlum.Dlum3Response
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.Configuration
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.util.Resource

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The lint suppression covers the SimpleDateFormat in localToUTC, which is built from a pattern
 * alone with the default locale.
 */
@SuppressLint("SimpleDateFormat")
open class CarViewModel(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    val vehicleRepository: IVehicleRepository,
    val mediaRepository: IMediaRepository,
    val driveRepository: DriveRepository
) : BaseViewModel(handle) {

    /**
     * Every car lookup uses this key first; the empty default makes car() fall back to carId.
     */
    var chassis:String by ModelObjectHandleDef(savedStateKey("param.chassis"), "")

    /**
     * Read by car() only when chassis is empty, and by loadCarConfigurations for cars not in
     * order; 0L unless set.
     */
    var carId:Long by ModelObjectHandleDef(savedStateKey("param.cardId"), 0L)

    /**
     * Nullable with no default, so it reads null until a value is stored under its key.
     */
    var openConnectedSettings:Boolean? by ModelObjectHandle<Boolean?>(savedStateKey("param.openConnectedSettings"))

    private val _garageUiState = MutableStateFlow(CarUiState())
    val garageUiState: StateFlow<CarUiState> get() = _garageUiState

    /**
     * Recomputed on each garage emission. The car matching chassis gives its cover url and id. If
     * no car matches or it has no cover, the first configuration image url is used with a null id.
     * Sharing starts with the first collector, lasts as long as the scope, and replays the last
     * value to late collectors.
     */
    val coverShared: SharedFlow<CoverUiState> = vehicleRepository.vehicleFlow.map {
        val img = it.firstOrNull { it.chassis == chassis }?.cover ?: return@map CoverUiState(getCarImageUrl(), null)
        return@map CoverUiState(
            img.url,
            img.id
        )
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Shared the same way as coverShared, passing the repository's gallery emissions on unchanged.
     */
    val photoGalleryShared: SharedFlow<PersonalPhotoGallery> = mediaRepository.photoGalleryFlow.shareIn(viewModelScope, SharingStarted.Lazily,1)

    fun init() {
        viewModelScope.launch { }
    }

    /** Loads the garage again from the backend, so the screens following it get the car as it is now. */
    suspend fun reloadCar() {
        // The repository's cache is cleared before the fetch; on failure the garage manager keeps
        // the cars it already had.
        vehicleRepository.cleanCacheMap()
        vehicleRepository.vehicles().onSuccess { garageManager.setCarsGarage(it.items) }
    }

    /**
     * Every LiveData below starts as Loading, so an observer attached before the first answer sees
     * Loading, then Success or Error.
     */
    private val _configurations = MutableLiveData<Resource<List<Configuration>>>(Resource.Loading())
    val configurations: LiveData<Resource<List<Configuration>>> get() = _configurations
    private val _kmDrivenData = MutableLiveData<Resource<TripKmDriven>>(Resource.Loading())
    val kmDrivenData: LiveData<Resource<TripKmDriven>> get() = _kmDrivenData
    private val _smartChargerData = MutableLiveData<Resource<List<SmartCharger>>>(Resource.Loading())
    val smartChargerData: LiveData<Resource<List<SmartCharger>>> get() = _smartChargerData
    private val _deleteChargerData = MutableLiveData<Resource<String>>(Resource.Loading())
    val deleteChargerData: LiveData<Resource<String>> get() = _deleteChargerData
    private val _signChargerData = MutableLiveData<Resource<SmartCharger.CsrResponse>>(Resource.Loading())
    val signChargerData: LiveData<Resource<SmartCharger.CsrResponse>> get() = _signChargerData
    private val _settingsUpdateData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val settingsUpdateData: LiveData<Resource<Unit>> get() = _settingsUpdateData
    private val _manuals = MutableLiveData<Resource<List<Document>>>(Resource.Loading())
    val manuals: LiveData<Resource<List<Document>>> get() = _manuals

    private val _data2Dlum = MutableLiveData<Resource<Dlum2Response>>(Resource.Loading())
    val data2Dlum: LiveData<Resource<Dlum2Response>> get() = _data2Dlum

    fun get2Dlum(version: String?) {
        viewModelScope.launch {
            // Loading first, so a screen observing again doesn't take an earlier car's answer.
            _data2Dlum.value = Resource.Loading()
            // Asked for the car's status; the version names the copy downloaded before, if any.
            _data2Dlum.postValue(coreRepository.get2Dlum(chassis, car()?.status?.value, version).toResource())
        }
    }

    private val _data3Dlum = MutableLiveData<Resource<Dlum3Response>>(Resource.Loading())
    val data3Dlum: LiveData<Resource<Dlum3Response>> get() = _data3Dlum

    fun get3Dlum() {
        viewModelScope.launch {
            // Reset as in get2Dlum; car() is read once so status and contract id come from the
            // same car.
            _data3Dlum.value = Resource.Loading()
            val car = car()
            _data3Dlum.postValue(coreRepository.get3Dlum(chassis, car?.status?.value, car?.contractId).toResource())
        }
    }

    private val _photoGalleryData = MutableLiveData<Resource<PersonalPhotoGallery>>(Resource.Loading())
    val photoGalleryData: LiveData<Resource<PersonalPhotoGallery>> get() = _photoGalleryData

    /**
     * Formats in UTC whatever the device zone: with pattern HH:mm, 14:00 in a UTC+2 zone gives
     * 12:00. A failure while formatting is printed and yields an empty string.
     */
    open fun localToUTC(dateFormat: String, date: Date): String {
        val dateFormatter: DateFormat = SimpleDateFormat(dateFormat)
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            dateFormatter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    suspend fun car(): Car? {
        // A non-empty chassis wins: with a chassis set and carId 5, the car is looked up by
        // chassis and carId is ignored.
        val car =  when(chassis.isNotEmpty()) {
            true -> garageManager.car(chassis)
            else -> garageManager.car(carId)
        }
        // Sent on every call, whether or not a car was found, and with the chassis even when the
        // lookup used carId.
        eventManager.sendEvent(GarageEvent.CarInit(chassis))
        return car
    }

    /**
     * Null when car() finds no car; each call runs a fresh lookup and sends one more CarInit
     * event, as connectedDetail does too.
     */
    suspend fun carCell(): CarCell? = car()?.let { CarCell(it) }

    suspend fun afterSalesReferenceDealer(): Dealer? {
        // Returns null when the car cannot be resolved; the lookup itself uses the resolved car's
        // chassis.
        val carChassis = car()?.chassis ?: return null
        // A failed request and a response without a dealer both give null.
        return vehicleRepository.afterSalesReferenceDealer(carChassis).getOrNull()?.afterSalesReferenceDealer
    }

    suspend fun connectedDetail(): ConnectedCarDetailData? = car()?.let { ConnectedCarDetailData(it) }

    fun loadPhotoGalleryData() {
        // No reset to Loading here, so the LiveData shows the previous result until the new answer
        // is posted.
        viewModelScope.launch { _photoGalleryData.postValue(mediaRepository.personalPhotoGallery(chassis).toResource()) }
    }

    fun loadManuals(car: Car) {
        // Manuals are requested by the car's model, not by its chassis.
        viewModelScope.launch { _manuals.postValue(vehicleRepository.manuals(car.model).toResource()) }
    }

    /**
     * Uses the chassis passed in rather than the stored one, so any car's distance can be
     * requested.
     */
    fun getKmDriven(chassis:String, period: TripKmDriven.Period) {
        viewModelScope.launch { _kmDrivenData.postValue(driveRepository.getKmDriven(chassis, period).toResource()) }
    }

    fun settingsUpdate(chassis: String, type: ConnectedSettingsActivity.SettingsType, value: Boolean) {
        viewModelScope.launch {
            // The setting is sent under the car's own field; once taken, the garage's car follows it
            // (a consent change is pending until the car confirms it).
            val result = when (type) {
                ConnectedSettingsActivity.SettingsType.PrivacyMode ->
                    coreRepository.settingsUpdate(chassis, hashMapOf<String, Any>("privacyMode" to value))
                        .onSuccess { garageManager.setPrivacyMode(chassis, value) }
                ConnectedSettingsActivity.SettingsType.Consent ->
                    coreRepository.settingsUpdate(chassis, hashMapOf<String, Any>("consent" to value))
                        .onSuccess {
                            garageManager.setConsent(chassis,
                                if (value) VehicleHealth.ConsentStatus.PendingTurningOn else VehicleHealth.ConsentStatus.PendingTurningOff)
                        }
            }
            // Posted for success and failure alike; the garage manager changes only on success.
            _settingsUpdateData.postValue(result.toResource())
        }
    }

    fun deleteCharger(chassis: String, trickleChargerAssociationId: String) {
        // Posts the repository's answer as it is; nothing here touches the garage manager's
        // charger cache.
        viewModelScope.launch { _deleteChargerData.postValue(coreRepository.deleteCharger(chassis, trickleChargerAssociationId).toResource()) }
    }

    /** The charger is paired with the car under the name given; the car's chargers, read again, are the answer. */
    fun addCharger(chassis: String, displayName: String, trickleChargerId: String) {
        viewModelScope.launch {
            // Without a resolved car, the vin is sent as an empty string.
            val association = SmartCharger.AssociationData(trickleChargerId, displayName, car()?.vin.orEmpty())
            // Only a successful pairing triggers the forced reload; if that reload fails, the
            // result is still a success holding an empty list.
            val result = coreRepository.addCharger(chassis, association).map { getChargers(chassis, forceReload = true).orEmpty() }
            _smartChargerData.postValue(result.toResource())
        }
    }

    /** The charger's certificate signing request, signed for the car. */
    fun signCharger(chassis: String, csr: String) {
        // The raw csr text is wrapped before sending; the posted value is the repository's
        // CsrResponse.
        viewModelScope.launch { _signChargerData.postValue(coreRepository.chargerSign(chassis, SmartCharger.Csr(csr)).toResource()) }
    }

    /** A repository's answer as the screens observe it: its value, or its error's message. */
    private fun <T> Result<T>.toResource(): Resource<T> = fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") })

    private suspend fun getCarImageUrl(): String? {
        val car = car()
        // Only the first configuration image counts: its urlWB when non-empty, else its url. With
        // urlWB empty and url set, url is returned; no car or no images gives null.
        return car?.carConfigurationImages?.firstOrNull()?.let { image -> image.urlWB.takeIf { !it.isNullOrEmpty() } ?: image.url }
    }

    suspend fun getCover(): String?{
        // Unlike getCarImageUrl, a missing car returns null here. A car without a cover falls back
        // to the configuration image, which resolves the car a second time.
        val car = car() ?: return null
        return car.cover?.url ?: getCarImageUrl()
    }

    suspend fun loadCarConfigurations() {
        // A car in order is requested by orderId with no id; any other car is requested by carId.
        val inOrder = car()?.status == Car.Status.InOrder
        val result = vehicleRepository.configurations(
            id = if(inOrder) null else carId,
            orderId = if(inOrder) car()?.orderId else null
        )
        result.onSuccess {
            _configurations.postValue(Resource.Success(it))
        }.onFailure {
            val msg = it.message ?: "Si è verificato un errore!"
            result.loge(msg)
            _configurations.value = Resource.Error(msg)
        }
    }

    // region smart chargers
    suspend fun getChargers(chassis: String, forceReload:Boolean = false): List<SmartCharger>? =
        when(garageManager.getChargers(chassis) == null || forceReload){
         // A fetch happens when nothing is cached or a reload is forced. On success the items
         // replace the cache and are returned; on failure null is returned and the cache stays as
         // it was. Otherwise the cached list is returned with no request.
         true-> coreRepository.getChargers(chassis).getOrNull()?.let {
            garageManager.setChargers(chassis, it.items)
            it.items
        }
        else -> garageManager.getChargers(chassis)
    }
    // endregion

    // region health checks
    suspend fun getHealthCheck(chassis: String, forceReload:Boolean = false): HealthCheck? = when(garageManager.getHealthCheck(chassis) == null || forceReload) {
        // Same caching rule as getChargers: a failed fetch returns null without clearing a cached
        // check.
        true -> coreRepository.getHealthCheck(chassis).getOrNull()?.also {
            garageManager.setHealthCheck(chassis, it)
        }
        else -> garageManager.getHealthCheck(chassis)
    }

    suspend fun getIssues(chassis: String, forceReload:Boolean = false): Issues? = when(garageManager.getIssues(chassis) == null || forceReload) {
        // Issues follow the same rule: once cached, they are served until forceReload is passed.
        true -> coreRepository.getCarIssues(chassis).getOrNull()?.also {
            garageManager.setIssues(chassis, it)
        }
        else -> garageManager.getIssues(chassis)
    }

    /**
     * Asks the repository on every call; a success stores its vehicleHealth part in the garage
     * manager and returns the whole response.
     */
    suspend fun getVehicleHealth(chassis: String, forceReload:Boolean = false): VehicleHealthResponse? = coreRepository.getVehicleHealth(chassis).getOrNull()?.also {
        garageManager.setVehicleHealth(chassis, it.vehicleHealth)
    }

    suspend fun getHealthCheckStatic(chassis: String, forceReload:Boolean = false): HealthCheckStatic? {
        // A cached value is returned directly unless a reload is forced; otherwise the value is
        // fetched and cached only if the fetch succeeds.
        if (!forceReload && garageManager.getHealthCheckStatic(chassis) != null) {
            garageManager.getHealthCheckStatic(chassis)?.let { return it }
        }
        return coreRepository.getStaticData(chassis).getOrNull()?.also {
            garageManager.setHealthCheckStatic(chassis, it)
        }
    }

    // endregion
}
