/*
 * Wraps the app's CoreApi endpoints for the rest of the app. Most methods switch to
 * Dispatchers.IO, make one api call inside runCatching and hand back a Result, so an exception
 * thrown by the call becomes a failed Result instead of reaching the caller. A few methods build
 * on those wrappers: they turn a Result into the util Resource type for screens, or page through
 * notifications. Because the class is a @Singleton, its one cacheMap is shared by all callers.
 * loadStartupData, getAmityToken and the calendar-detail methods write to that map, and anything
 * kept there is served until cleanCacheMap or clearCalendarDetailsCache drops it, after which the
 * next read fetches again.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.CoreApi
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.amity.AmityTokenResponse
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.util.SharedPrefs
import java.net.URLEncoder
import it.renrodex.myferrari.model.calendar.CalendarDetails
import it.renrodex.myferrari.model.calendar.CalendarListResponse
import it.renrodex.myferrari.model.campaign.CampaignDetail
import it.renrodex.myferrari.model.campaign.CampaignsResponse
import it.renrodex.myferrari.model.capsule_collection.CapsuleCollectionResponse
import it.renrodex.myferrari.model.community.CommunityFlagBioBody
import it.renrodex.myferrari.model.community.CommunityFlagPatchBody
import it.renrodex.myferrari.model.configurations.ConfigurationsResponse
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.TrickleChargers
import it.renrodex.myferrari.model.connected.VehicleHealthResponse
import it.renrodex.myferrari.model.dealer.ChangePreferredDealerBody
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.dlum.Dlum2Response
import it.renrodex.myferrari.model.dlum.Dlum3Response
import it.renrodex.myferrari.model.enquiry.Enquiry
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import it.renrodex.myferrari.model.event_catalog.EventCatalogListResponse
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.FerrariEventsResponse
import it.renrodex.myferrari.model.garage.AddNewCarResponse
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarDocument
import it.renrodex.myferrari.model.garage.CarsResponse
import it.renrodex.myferrari.model.garage.ClassicheRestorationResponse
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.garage.PhotoFactory
import it.renrodex.myferrari.model.garage.VehicleCover
import it.renrodex.myferrari.model.login.ChangePasswordRequestBody
import it.renrodex.myferrari.model.login.TokenRegistrationBody
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategoryResponse
import it.renrodex.myferrari.model.notifications.ProfileNotificationsResponse
import it.renrodex.myferrari.model.opportunities.InterestToSellDropdownResponse
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.model.profile.InviteFriend
import it.renrodex.myferrari.model.profile.InviteFriendUrl
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.ProfileRequestCategoryResponse
import it.renrodex.myferrari.model.profile.ProfileRequestResponse
import it.renrodex.myferrari.model.profile.lovva.CustomerServiceInfo
import it.renrodex.myferrari.model.profile.lovva.HobbiesResponse
import it.renrodex.myferrari.model.profile.lovva.InterestsResponse
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse
import it.renrodex.myferrari.model.profile.lovva.PLCitizenshipResponse
import it.renrodex.myferrari.model.profile.lovva.PLCommunicationLanguageResponse
import it.renrodex.myferrari.model.profile.lovva.PLContactMethodsResponse
import it.renrodex.myferrari.model.profile.lovva.PLCountriesResponse
import it.renrodex.myferrari.model.profile.lovva.PLGenderResponse
import it.renrodex.myferrari.model.profile.lovva.PLMaritalStatusResponse
import it.renrodex.myferrari.model.profile.lovva.PLMotherTongueResponse
import it.renrodex.myferrari.model.profile.lovva.PLOccupationResponse
import it.renrodex.myferrari.model.profile.lovva.PLPhoneCountryCodesResponse
import it.renrodex.myferrari.model.profile.lovva.PLSizesResponse
import it.renrodex.myferrari.model.profile.lovva.ReadingMagazinesResponse
import it.renrodex.myferrari.model.profile.lovva.SportsResponse
import it.renrodex.myferrari.model.registration.LegalsResponse
import it.renrodex.myferrari.model.race.CommunityDetailResponse
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.model.race.LapTimesResponse
import it.renrodex.myferrari.model.race.StaffResponse
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule
import it.renrodex.myferrari.model.rating.RequestSendRating
import it.renrodex.myferrari.model.rating.RequestSendRatingFeedback
import it.renrodex.myferrari.model.road_assistance.RoadAssistanceResponse
import it.renrodex.myferrari.model.view_models.TerminateOwnershipBody
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.ResponseBody

@Singleton
class CoreRepository @Inject constructor(
        private val api: CoreApi
) {

    /**
     * A concurrent map shared by every user of the singleton, whose calls run at once on IO
     * threads. Keys are Strings and values are untyped, so readers must cast what they get back.
     */
    private val cacheMap = ConcurrentHashMap<String, Any>()


    /**
     * Two overloads share this name and differ only in the body type: CommunityFlagPatchBody here
     * and CommunityFlagBioBody below. Kotlin picks one by the body's static type, and each passes
     * the same four path strings unchanged to the api call of the same name.
     */
    suspend fun updateCchProfile(
            year: String,
            market: String,
            program: String,
            group: String,
            body: CommunityFlagPatchBody

    ): Result<Unit> = withContext(Dispatchers.IO) {

            // runCatching catches whatever the call throws, of any kind, and returns it as
            // Result.failure, so callers must check the Result rather than wrap this in try/catch.
            runCatching {
                api.updateCchProfile(
                        year, market, program, group, body
                )
            }

    }

    suspend fun updateCchProfile(
            year: String,
            market: String,
            program: String,
            group: String,
            body: CommunityFlagBioBody

    ): Result<Unit> = withContext(Dispatchers.IO) {

        runCatching {
            api.updateCchProfile(
                    year, market, program, group, body
            )
        }

    }

    suspend fun addAmityCommunity(
        userId: String,
        communityId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching {
                // The third argument is an empty HashMap, so nothing beyond userId and communityId
                // comes from the caller.
                api.addAmityCommunity(
                        userId, communityId, HashMap()
                )
            }

    }

    /**
     * chassis and the AssociationData body pass through unchanged. Success carries Unit, so the
     * caller learns only whether the call completed.
     */
    suspend fun addCharger(chassis : String, body: SmartCharger.AssociationData): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching {
                api.addCharger(
                    chassis, body
                )
            }

    }

    /**
     * The AddNewCarResponse comes back as the api produced it. The VIN kept for calendar lookups
     * is not touched, so getCurrentVehicleFin keeps its earlier answer until
     * clearCalendarDetailsCache.
     */
    suspend fun addNewCar(body: NewCar): Result<AddNewCarResponse> = withContext(Dispatchers.IO) {

            runCatching { api.addNewCar(body) }

    }

    suspend fun changePassword(body: ChangePasswordRequestBody): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.changePassword(body) }

    }

    suspend fun changePreferredDealer(id : Long): Result<DealerResponse> = withContext(Dispatchers.IO) {

            // The dealer id goes as its own argument, and the body is a freshly built default
            // ChangePreferredDealerBody. The DealerResponse is returned but not written to
            // cacheMap["dealers"], so the copy stored by loadStartupData stays as it was.
            runCatching { api.changePreferredDealer(id, ChangePreferredDealerBody()) }

    }

    suspend fun changeProfileImage(params: List<MultipartBody.Part>): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.changeProfileImage(params) }

    }


    /** The backend sends the charger's PIN to the owner's e-mail. */
    suspend fun chargerPin(chassis: String, serialNumber: String): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.chargerPin(chassis, serialNumber) }

    }

    suspend fun chargerSign(
            chassis: String,
            body: SmartCharger.Csr
    ): Result<SmartCharger.CsrResponse> = withContext(Dispatchers.IO) {

            // Only the Csr body and chassis are sent. Nothing here ties this call to chargerPin,
            // so any order between them is up to the caller.
            runCatching { api.chargerSign(chassis,body) }

    }

    /**
     * Empties the whole shared map: the startup dealers and configurations, the community token
     * and every calendar.* entry. The next getAmityToken and calendar-detail reads fetch again.
     * The timestamp saved in SharedPrefs is left as it is.
     */
    fun cleanCacheMap(){
        cacheMap.clear()
    }

    /**
     * The data the home shows first, fetched when it opens and kept in cacheMap until the next
     * cleanCacheMap: the user's dealers and configurator configurations.
     */
    suspend fun loadStartupData() {
        // The two fetches run one after the other. Each switches to IO itself, while this method
        // does not. A value is stored only on success, so a failed fetch keeps whatever an earlier
        // run stored under that key, or nothing.
        getContactDealers().onSuccess { cacheMap["dealers"] = it }
        getConfigurations().onSuccess { cacheMap["configurations"] = it }
    }

    suspend fun configurationSendToDealer(
        id: String,
        code: String
    ): Result<Unit> = withContext(Dispatchers.IO) {

            // id and code are forwarded in that order. Sending a configuration to a dealer leaves
            // cacheMap["configurations"] unchanged.
            runCatching { api.configurationSendToDealer(id,code) }

    }

    suspend fun deleteCharger(chassis: String, trickleChargerAssociationId : String): Result<String> = withContext(Dispatchers.IO) {

            // Unlike most deletes here, success carries a String body rather than Unit. The
            // charger is chosen by trickleChargerAssociationId within chassis.
            runCatching { api.deleteCharger(chassis, trickleChargerAssociationId) }

    }

    /**
     * The configurations list stored by loadStartupData is not updated after a delete. Screens
     * reading that key see the deleted entry until loadStartupData runs again.
     */
    suspend fun deleteConfiguration(id: String): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.deleteConfiguration(id) }

    }

    suspend fun deleteVehicleCover(chassis : String): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.deleteVehicleCover(chassis) }

    }


    /**
     * deviceRegister and deviceUnregister send the same TokenRegistrationBody type. Nothing here
     * records whether a device is registered, so every call reaches the api.
     */
    suspend fun deviceRegister(body: TokenRegistrationBody): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.deviceRegister(body) }

    }


    suspend fun deviceUnregister(body: TokenRegistrationBody): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.deviceUnregister(body) }

    }

    suspend fun downloadFile(fileUrl: String): Result<ResponseBody> = withContext(Dispatchers.IO) {

            // The returned ResponseBody is an open OkHttp stream, and whoever reads it must close
            // it. Reading happens on the caller's dispatcher, because the IO context ends once the
            // call returns.
            runCatching { api.downloadFile(fileUrl) }

    }

    suspend fun get2Dlum(chassis: String, status: String?, version: String?): Result<Dlum2Response> = withContext(Dispatchers.IO) {

            // status and version may be null and are forwarded as null. How a null is sent is
            // decided by the api declaration.
            runCatching { api.get2Dlum(chassis, status, version) }

    }

    /**
     * A non-null contractId picks the contract endpoint, and null picks the plain one. For
     * example, contractId "C1" calls get3DlumWithContractId(chassis, status, "C1", …), while null
     * calls get3Dlum. An empty but non-null contractId still takes the contract route.
     */
    suspend fun get3Dlum(chassis: String, status: String?, contractId: String?): Result<Dlum3Response> = withContext(Dispatchers.IO) {

            // No version is held here, so the latest manual is asked for.
            runCatching { contractId?.let { api.get3DlumWithContractId(chassis, status, it, "") } ?: api.get3Dlum(chassis, status, "") }

    }

    suspend fun getAllDealers(): Result<DealerResponse> = withContext(Dispatchers.IO) {

            // getDealer folds this Result. Success becomes Resource.Success, and failure becomes
            // Resource.Error carrying the exception's message, or an empty message when the
            // exception has none.
            runCatching { api.getAllDealers() }

    }

    /** Every dealer, as the resource the new-car dealer list shows (an error keeps its message). */
    suspend fun getDealer(): Resource<DealerResponse> =
        getAllDealers().fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") })

    suspend fun getAmityToken(userId : String): Result<AmityTokenResponse> = withContext(Dispatchers.IO) {

            // This raw fetch neither reads nor updates the token kept by the overload below, or
            // its SharedPrefs timestamp.
            runCatching { api.getAmityToken(userId) }

    }

    /**
     * The member's community token: the one kept since the last fetch, or, when refresh is asked or
     * none is kept, a fresh one, whose time is kept under "prefs.key.amity_timestamp". "" when none
     * can be had.
     */
    suspend fun getAmityToken(identifiers: Identifiers, refresh: Boolean): String {
        // The safe cast yields null both for a missing key and for a value that is not a String.
        val kept = cacheMap["amity_token"] as? String
        // Without refresh, a kept token wins and no network call is made. With refresh, the kept
        // one is ignored for this call but stays in the map if the fetch fails.
        if (!refresh && kept != null) return kept
        // A failed call or a null token returns "" without storing anything, so the next call
        // tries again. For example, refresh=true with a failed fetch returns "" even though an
        // older token is still kept.
        val token = getAmityToken(identifiers.amityUserId).getOrNull()?.token ?: return ""
        cacheMap["amity_token"] = token
        // The timestamp is written only after a new token is stored, as epoch milliseconds turned
        // into a string. Returning a kept token above leaves it untouched.
        SharedPrefs.saveSharedPreference("prefs.key.amity_timestamp", System.currentTimeMillis().toString())
        return token
    }

    /** The community's home page on the community web, signed in with the member's token. */
    suspend fun getAmityHomePageUrl(communityId: String, token: String): String = withContext(Dispatchers.IO) {
        // URLEncoder uses form encoding, so a space becomes "+" and "/" becomes %2F. For example,
        // id "a b" gives "community/a+b?token=…". backendUrl is joined exactly as it is, so any
        // separating slash must already be part of it.
        Core.backendUrl + "community/" + URLEncoder.encode(communityId, "UTF-8") + "?token=" + URLEncoder.encode(token, "UTF-8")
    }

    /**
     * forceRefresh is nullable and defaults to false; there is no cache to bypass.
     */
    suspend fun getCalendar(startDate : String, endDate : String, forceRefresh : Boolean? = false): Result<CalendarListResponse> = withContext(Dispatchers.IO) {

            // startDate and endDate pass through as plain strings. Their format and their order
            // are not checked here.
            runCatching { api.getCalendar(startDate, endDate) }

    }

    suspend fun getCalendarDetail(calendarId : String): Result<CalendarDetails> = withContext(Dispatchers.IO) {

            // getCalendarDetails reaches this through keptCalendarDetail, where vehicleFin only
            // forms the cache key and is never sent. A direct call here skips the kept copy and
            // stores nothing.
            runCatching { api.getCalendarDetail(calendarId) }

    }

    /**
     * The vehicle whose calendar details are kept: the VIN of the garage's first car ("" without
     * one), read once and kept until clearCalendarDetailsCache.
     */
    suspend fun getCurrentVehicleFin(): String =
        cacheMap["calendar.vehicle_fin"] as? String
            ?: (getVehicles().getOrNull()?.items?.firstOrNull()?.vin ?: "").also { cacheMap["calendar.vehicle_fin"] = it }

    /** A calendar entry's details for that vehicle: Loading, then the kept details or the fetched ones. */
    fun getCalendarDetails(vehicleFin: String, calendarId: String): Flow<Resource<CalendarDetails>> =
        keptCalendarDetail("calendar.detail.$vehicleFin.$calendarId") { getCalendarDetail(calendarId) }

    /** The same for an event of the event catalog. */
    fun getCalendarFerrariEventDetail(vehicleFin: String, calendarId: String): Flow<Resource<FerrariEvent>> =
        keptCalendarDetail("calendar.event.$vehicleFin.$calendarId") { getCalendarFerrariEventDetail(calendarId) }

    /** Drops the kept calendar details and the vehicle they were read for. */
    fun clearCalendarDetailsCache() {
        // Removing from the keys view removes the map entries themselves. The "calendar." prefix
        // also covers calendar.vehicle_fin, which getCurrentVehicleFin keeps even when it is ""
        // after a failed or empty garage fetch. This method and cleanCacheMap are the only ways
        // here to read that VIN again.
        cacheMap.keys.removeAll { it.startsWith("calendar.") }
    }

    /**
     * Because of erasure, the cast to T checks nothing at runtime. Correct types rest on each key
     * prefix holding a single type: "calendar.detail." for CalendarDetails and "calendar.event."
     * for FerrariEvent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> keptCalendarDetail(key: String, fetch: suspend () -> Result<T>): Flow<Resource<T>> = flow {
        // Loading is emitted first on every collection, even when a kept value makes the answer
        // immediate.
        emit(Resource.Loading())
        // The map is read when the flow is collected, not when it is built. Collecting the same
        // flow again after clearCalendarDetailsCache therefore fetches anew.
        val kept = cacheMap[key] as? T
        // Only a successful fetch is stored. A failure is emitted through resource() and not kept,
        // so the next collection retries. Two collectors racing on a missing key both fetch, and
        // the later put wins.
        emit(if (kept != null) Resource.Success(kept) else fetch().onSuccess { cacheMap[key] = it }.resource())
    }

    suspend fun getCalendarEventsCatalog(slug: String): Result<EventCatalogListResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getCalendarEventsCatalog(slug) }

    }

    suspend fun getCalendarEventsCatalogCategories(): Result<List<EventCatalogCategory>> = withContext(Dispatchers.IO) {

    runCatching { api.getCalendarEventsCatalogCategories() }

}

    suspend fun getCalendarEventsCatalogDetail(slug: String): Result<EventCatalogDetail> = withContext(Dispatchers.IO) {

            runCatching { api.getCalendarEventsCatalogDetail(slug) }

    }

    suspend fun getCalendarFerrariEventDetail(calendarId: String): Result<FerrariEvent> = withContext(Dispatchers.IO) {

            // The event-detail flow wraps this call under the key
            // "calendar.event.<vehicleFin>.<calendarId>". Only calendarId is sent.
            runCatching { api.getCalendarFerrariEventDetail(calendarId) }

    }

    suspend fun getCalendarFerrariEvents(
            limit: String,
            skip: String,
            forceRefresh: Boolean = false
    ): Result<FerrariEventsResponse> = withContext(Dispatchers.IO) {

            runCatching {
                // The first argument is today's date from LocalDate.now(), taken in the device's
                // default time zone and written in ISO year-month-day form, so results shift at
                // local midnight. limit and skip are strings passed unchanged.
                api.getCalendarFerrariEvents(
                        LocalDate.now().toString(),
                        limit,
                        skip
                )
            }

    }

    suspend fun getCampaignDetail(campaignId: String, forceRefresh: Boolean? = false): Result<CampaignDetail> = withContext(Dispatchers.IO) {

            runCatching { api.getCampaignDetail(campaignId) }

    }

    suspend fun getCampaigns(forceRefresh: Boolean? = false): Result<CampaignsResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getCampaigns() }

    }

    suspend fun getCapsuleCollection(): Result<CapsuleCollectionResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getCapsuleCollection() }

    }

    suspend fun getCarIssues(chassis: String): Result<Issues> = withContext(Dispatchers.IO) {

            runCatching { api.getCarIssues(chassis) }

    }

    /**
     * getCchLaptimes, getCchProfile, getCchStaff and getRaceModule take the same four strings in
     * the order year, market, program, group. Since all four are Strings, a swapped argument
     * compiles and is not caught here.
     */
    suspend fun getCchLaptimes(
            year: String,
            market: String,
            program: String,
            group: String
    ): Result<LapTimesResponse> = withContext(Dispatchers.IO) {

            runCatching {
                api.getCchLaptimes(
                        year,
                        market,
                        program,
                        group
                )
            }

    }

    suspend fun getCchProfile(
            year: String,
            market: String,
            program: String,
            group: String
    ): Result<CommunityProfile> = withContext(Dispatchers.IO) {

            runCatching {
                api.getCchProfile(
                        year,
                        market,
                        program,
                        group
                )
            }

    }

    suspend fun getCchStaff(
            year: String,
            market: String,
            program: String,
            group: String
    ): Result<StaffResponse> =  withContext(Dispatchers.IO) {

                runCatching {
                    api.getCchStaff(
                            year,
                            market,
                            program,
                            group
                    )
                }

    }

    suspend fun getChargers(
        chassis: String
    ): Result<TrickleChargers> = withContext(Dispatchers.IO) {

            runCatching {
                api.getChargers(
                        chassis
                )
            }

    }

    suspend fun getClassicheRestoration(
            chassis: String
    ): Result<ClassicheRestorationResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getClassicheRestoration(chassis) }

    }

    suspend fun getCommunityDetails(
            url: String,
            year: String,
            market: String,
            program: String,
            group: String
    ): Result<CommunityDetailResponse> = withContext(Dispatchers.IO) {

            runCatching {
                // url goes ahead of the four community keys. Whether it is a full address or a
                // path is for the api declaration to decide.
                api.getCommunityDetails(
                        url,
                        year,
                        market,
                        program,
                        group
                )
            }

    }

    suspend fun getConfigurations(forceRefresh: Boolean = false): Result<ConfigurationsResponse> = withContext(Dispatchers.IO) {

            // loadStartupData also calls this. A direct call here returns a fresh list but does
            // not refresh the copy stored under "configurations".
            runCatching { api.getConfigurations() }

    }

    suspend fun getContactDealers(forceRefresh: Boolean? = false): Result<DealerResponse> = withContext(Dispatchers.IO) {

            // The same holds for "dealers": a direct call returns fresh data and leaves the stored
            // startup copy alone.
            runCatching { api.getContactDealers() }

    }

    suspend fun getHealthCheck(chassis: String): Result<HealthCheck> = withContext(Dispatchers.IO) {

            // getHealthCheck, getStaticData and getVehicleHealth call api methods with a Car
            // prefix. The names differ between the two layers, so search by both when tracing a
            // call.
            runCatching { api.getCarHealthCheck(chassis) }

    }

    suspend fun getInviteFriendAvailability(): Result<InviteFriend> = withContext(Dispatchers.IO) {

            runCatching { api.getInviteFriendAvailability() }

    }

    suspend fun getInviteFriendUrl(): Result<InviteFriendUrl> = withContext(Dispatchers.IO) {

            runCatching { api.getInviteFriendUrl() }

    }

    suspend fun getNotifications(
            limit: String,
            offset: String,
            category: String?
    ): Result<ProfileNotificationsResponse> = withContext(Dispatchers.IO) {

            // getProfileNotifications sends limit "50", offset page × 50 and category null. For
            // example, page 3 gives offset "150". A negative page gives a negative offset, which
            // nothing here rejects.
            runCatching { api.getNotifications(limit, offset, category) }

    }

    /** One page (from 0) of the user's notifications, 50 a page, as the notification lists show it. */
    suspend fun getProfileNotifications(page: Int): Resource<List<ProfileNotification>> =
        getNotifications("50", "${page * 50}", null).map { it.items }.resource()

    suspend fun getNotificationsCategories(forceRefresh: Boolean? = false): Result<ProfileNotificationsCategoryResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getNotificationsCategories() }

    }

    suspend fun getPhotoFactory(
            chassis: String
    ): Result<PhotoFactory> = withContext(Dispatchers.IO) {

            runCatching {
                api.getPhotoFactory(
                        chassis
                )
            }

    }

    suspend fun getProfileContact(
    ): Result<ProfileContact> = withContext(Dispatchers.IO) {

            // This call and the getProfileContact* methods below each fetch one record or
            // pick-list and return it unchanged. None is kept in cacheMap, so each call reaches
            // the api.
            runCatching { api.getProfileContact() }

    }


    suspend fun getProfileContactCapsuleCollection(
    ): Result<PLSizesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactCapsuleCollection() }

    }


    suspend fun getProfileContactCitizenship(
    ): Result<PLCitizenshipResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactCitizenship() }

    }

    suspend fun getProfileContactCommunicationLanguage(
    ): Result<PLCommunicationLanguageResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactCommunicationLanguage() }

    }


    suspend fun getProfileContactCountries(
    ): Result<PLCountriesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactCountries() }

    }


    suspend fun getProfileContactGenders(
    ): Result<PLGenderResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactGenders() }

    }


    suspend fun getProfileContactHobbies(
    ): Result<HobbiesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactHobbies() }

    }


    suspend fun getProfileContactInterests(
    ): Result<InterestsResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactInterests() }

    }


    suspend fun getProfileContactMaritalStatus(
    ): Result<PLMaritalStatusResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactMaritalStatus() }

    }

    /**
     * Mobile, office and phone country codes come from three separate endpoints that all return
     * PLPhoneCountryCodesResponse. The type alone does not tell them apart.
     */
    suspend fun getProfileContactMobileCountryCode(
    ): Result<PLPhoneCountryCodesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactMobileCountryCode() }

    }

    suspend fun getProfileContactMotherTongue(
    ): Result<PLMotherTongueResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactMotherTongue() }

    }

    suspend fun getProfileContactOccupation(
    ): Result<PLOccupationResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactOccupation() }

    }


    suspend fun getProfileContactOfficeCountryCode(
    ): Result<PLPhoneCountryCodesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactOfficeCountryCode() }

    }

    suspend fun getProfileContactPhoneCountryCode(
    ): Result<PLPhoneCountryCodesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactPhoneCountryCode() }

    }


    suspend fun getProfileContactPreferredContactMethod(
    ): Result<PLContactMethodsResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactPreferredContactMethod() }

    }

    suspend fun getProfileContactReadingsMagazines(
    ): Result<ReadingMagazinesResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactReadingsMagazines() }

    }


    suspend fun getProfileContactServiceInfo(
    ): Result<List<CustomerServiceInfo>> = withContext(Dispatchers.IO) {

            // Unlike the other pick-lists, this returns a bare List of CustomerServiceInfo rather
            // than a response wrapper.
            runCatching { api.getProfileContactServiceInfo() }

    }


    suspend fun getProfileContactSports(
    ): Result<SportsResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileContactSports() }

    }


    suspend fun getProfileNewsletter(
    ): Result<NewsletterResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileNewsletter() }

    }

    /** The legal texts the newsletter and legal screen asks consent for. */
    suspend fun getProfileLegals(): Result<LegalsResponse> = withContext(Dispatchers.IO) {
            runCatching { api.getProfileLegals() }
    }


    suspend fun getProfileRequests(
            limit: String,
            offset: String,
            typeCode: String?
    ): Result<ProfileRequestResponse> = withContext(Dispatchers.IO) {

            // A null typeCode is forwarded as null. limit and offset are strings, as with
            // notifications, so any numeric paging is worked out by the caller.
            runCatching {
                api.getProfileRequests(
                        limit,
                        offset,
                        typeCode
                )
            }

    }


    suspend fun getProfileRequestsCategory(

    ): Result<ProfileRequestCategoryResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getProfileRequestsCategory() }

    }

    suspend fun getRaceModule(
            year: String,
            market: String,
            program: String,
            group: String,
            forceRefresh: Boolean? = false
    ): Result<RawRaceModule> = withContext(Dispatchers.IO) {

            runCatching {
                api.getRaceModule(
                        year,
                        market,
                        program,
                        group
                )
            }

    }


    suspend fun getRoadsideDealers(

    ): Result<RoadAssistanceResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getRoadsideDealers() }

    }


    suspend fun getStaticData(chassis: String): Result<HealthCheckStatic> = withContext(Dispatchers.IO) {

            runCatching { api.getCarStaticData(chassis) }

    }

    suspend fun getVehicleHealth(chassis: String): Result<VehicleHealthResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getCarVehicleHealth(chassis) }

    }

    suspend fun getVehicles(): Result<CarsResponse> = withContext(Dispatchers.IO) {

            // getCurrentVehicleFin reads the first item's vin from this result once and keeps it.
            // Calling getVehicles directly does not refresh that kept VIN.
            runCatching { api.getVehicles() }

    }

    suspend fun interestToSell(
            chassis: String
    ): Result<Opportunities> = withContext(Dispatchers.IO) {

            runCatching {
                // The api method is getOpportunities, not a name matching this repository method.
                // The Opportunities result is returned as is.
                api.getOpportunities(
                        chassis
                )
            }

    }

    suspend fun interestToSellOdometerUnitMeasures(): Result<InterestToSellDropdownResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getInterestToSellOdometerUnitMeasures() }

    }

    suspend fun interestToSellPriceCurrencies(): Result<InterestToSellDropdownResponse> = withContext(Dispatchers.IO) {

            runCatching { api.getInterestToSellPriceCurrencies() }

    }

    suspend fun interestToSellRegister(
        car: Car,
        dealer: Dealer,
        price : String,
        currencyCode : String,
        odometer : String,
        odometerUOM : String,
        note: String,
        ): Result<Unit> = withContext(Dispatchers.IO) {

                // currencyCode lands in SellData's currency field, while the other values keep
                // their names. All strings, price and odometer included, pass through unparsed.
                runCatching {
                    api.registerInterestToSell(
                            SellData(
                                    car = car,
                                    dealer = dealer,
                                    price = price,
                                    currency = currencyCode,
                                    odometer = odometer,
                                    odometerUOM = odometerUOM,
                                    note = note
                            )
                    )
                }

    }

    suspend fun markNotification(notificationId: String): Result<Unit> = withContext(Dispatchers.IO) {

            // markNotificationAsRead converts this Result with resource(). Calling this method
            // directly keeps the Result form.
            runCatching { api.markNotification(notificationId) }

    }

    /** Marks the notification read for the lists that show it; the answer carries no data. */
    suspend fun markNotificationAsRead(notificationId: String): Resource<Unit> =
        markNotification(notificationId).resource()

    suspend fun removeInterestToSell(optyNumber: String): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.removeInterestToSell(optyNumber) }

    }

    suspend fun sendRating(rating: RequestSendRating): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.sendRating(rating) }

    }

    suspend fun sendRatingFeedback(
            uuid: String, feedback: RequestSendRatingFeedback
    ): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching {
                // uuid travels apart from the feedback body. Nothing here links it to an earlier
                // sendRating call.
                api.sendRatingFeedback(
                        uuid, feedback
                )
            }

    }

    suspend fun settingsUpdate(chassis: String, body: HashMap<String, Any>): Result<Unit> = withContext(Dispatchers.IO) {

            // settingsUpdate, updateCapsuleCollection and updateProfileContact take an untyped
            // HashMap<String, Any>. Keys and value types are not checked here, so the api's
            // serializer decides how each value is sent.
            runCatching { api.settingsUpdate(chassis, body) }

    }


    suspend fun terminateOwnership(body: TerminateOwnershipBody): Result<String> = withContext(Dispatchers.IO) {

            // Success carries the raw String body, as deleteCharger does.
            runCatching { api.terminateOwnership(body) }

    }

    suspend fun updateCapsuleCollection(id: String, body: HashMap<String, Any>): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.updateCapsuleCollection(id, body) }

    }

    suspend fun updateCustomerCareForm(params: List<MultipartBody.Part>): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.updateCustomerCareForm(params) }

    }

    suspend fun updateEnquiry(type: String, body : Enquiry): Result<Unit> = withContext(Dispatchers.IO) {

            runCatching { api.updateEnquiry(type,body) }

    }

    suspend fun updateProfileContact(body: HashMap<String, Any>): Result<ProfileContact> = withContext(Dispatchers.IO) {

            // The returned ProfileContact is handed straight back. No contact data is stored in
            // cacheMap, so nothing kept here needs clearing after an update.
            runCatching { api.updateProfileContact(body) }

    }

    suspend fun updateVehicleCover(chassis: String, params: List<MultipartBody.Part>): Result<VehicleCover> = withContext(Dispatchers.IO) {

            // The caller builds the multipart parts. The new VehicleCover comes back from this
            // call, while deleteVehicleCover above removes the cover by chassis alone.
            runCatching { api.updateVehicleCover(chassis, params) }

    }

    suspend fun updateVehicleDocument(
            chassis: String, params: List<MultipartBody.Part>
    ): Result<CarDocument> = withContext(Dispatchers.IO) {

            runCatching {
                // Same pattern for documents: chassis and the caller's parts go unchanged, and the
                // stored CarDocument comes back.
                api.updateVehicleDocument(
                        chassis, params
                )
            }

    }

    companion object

}
