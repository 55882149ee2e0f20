/*
 * Declares the Retrofit service for the app's backend, where each suspend method describes one
 * HTTP call: path segments come from @Path, query strings from @Query, and bodies from @Body or
 * multipart @Part lists. Retrofit generates the implementation, so the request is set only by the
 * annotations and the return type. Methods returning Response<T> hand HTTP error statuses back to
 * the caller for inspection. Methods returning a bare model, a nullable model or nothing throw on
 * a non-2xx status. Several methods share a URL stem and differ only by verb, an extra query or
 * the body type, so the annotation, not the method name, decides which request goes out.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.amity.AmityTokenResponse
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.authentication.SSO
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
import it.renrodex.myferrari.model.connected.TripKmDriven
import it.renrodex.myferrari.model.connected.VehicleHealthResponse
import it.renrodex.myferrari.model.dealer.ChangePreferredDealerBody
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.dlum.Dlum2Response
import it.renrodex.myferrari.model.dlum.Dlum3Response
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DriveTagsResponse
import it.renrodex.myferrari.model.drive.DrivesResponse
import it.renrodex.myferrari.model.enquiry.Enquiry
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import it.renrodex.myferrari.model.event_catalog.EventCatalogListResponse
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.FerrariEventsResponse
import it.renrodex.myferrari.model.garage.AddNewCarResponse
import it.renrodex.myferrari.model.garage.CarDocument
import it.renrodex.myferrari.model.garage.CarsResponse
import it.renrodex.myferrari.model.garage.ClassicheRestorationResponse
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.garage.PhotoFactory
import it.renrodex.myferrari.model.garage.VehicleCover
import it.renrodex.myferrari.model.login.ChangePasswordRequestBody
import it.renrodex.myferrari.model.login.TokenRegistrationBody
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
import it.renrodex.myferrari.model.race.CommunityDetailResponse
import it.renrodex.myferrari.model.race.CommunityProfile
import it.renrodex.myferrari.model.race.LapTimesResponse
import it.renrodex.myferrari.model.race.StaffResponse
import it.renrodex.myferrari.model.race_blocks.StagesBlock
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule
import it.renrodex.myferrari.model.rating.RequestSendRating
import it.renrodex.myferrari.model.rating.RequestSendRatingFeedback
import it.renrodex.myferrari.model.registration.LegalsResponse
import it.renrodex.myferrari.model.road_assistance.RoadAssistanceResponse
import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.model.summary.VehicleSummary
import it.renrodex.myferrari.model.view_models.TerminateOwnershipBody

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CoreApi {

    /**
     * The otac value is URL-encoded into the path, and redirectUri and client_id become query
     * parameters. Because the result is a Response, a rejected code arrives as an unsuccessful
     * response rather than an exception.
     */
    @GET("authentication/sso/{otac}")
    suspend fun requestSso(
        @Path("otac") otac: String,
        @Query("redirectUri") redirectUri: String,
        @Query("client_id") clientId: String
    ): Response<SSO>

    /**
     * Paging values travel as strings; for example, limit "20" with offset "40" asks for items 41
     * to 60. A null category leaves the parameter out of the URL entirely instead of sending an
     * empty value.
     */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Query("category") category: String?
    ): Response<ProfileNotificationsResponse>

    @GET("authentication/amity-token")
    suspend fun getAmityToken(@Query("userId") userId: String): Response<AmityTokenResponse>

    /**
     * Both ids go in the query string, while the map is serialized as the request body by the
     * configured converter. An empty map still produces a body.
     */
    @POST("profile/amity-community")
    suspend fun addAmityCommunity(
        @Query("userId") userId: String,
        @Query("communityId") communityId: String,
        @Body() body: HashMap<String, String>
    ): Response<Unit>

    /**
     * Response<Unit> throws away any body, so callers must check isSuccessful; a failing status
     * does not throw.
     */
    @PATCH("notifications/{id}")
    suspend fun markNotification(@Path("id") notificationId: String): retrofit2.Response<Unit>

    @GET("notifications/categories-LOVVA")
    suspend fun getNotificationsCategories(): Response<ProfileNotificationsCategoryResponse>

    /**
     * This read, addCharger, chargerPin, chargerSign and deleteCharger all live under the same
     * trickle-charger stem keyed by chassis. Only the verb and the trailing segments tell them
     * apart.
     */
    @GET("connected-car/trickle-charger/{chassis}")
    suspend fun getChargers(@Path("chassis") chassis: String): Response<TrickleChargers>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped for this call alone.
     */
    @GET("/garage/factory-collection-ceremony/{chassis}")
    suspend fun getPhotoFactory(@Path("chassis") chassis: String): Response<PhotoFactory>

    @POST("connected-car/trickle-charger/{chassis}")
    suspend fun addCharger(
        @Path("chassis") chassis: String,
        @Body() body: SmartCharger.AssociationData
    ): Response<Unit>

    /**
     * This is a GET with a Unit result, so only the status code reaches the caller, through the
     * Response.
     */
    @GET("connected-car/trickle-charger/{chassis}/pin/{serial_number}")
    suspend fun chargerPin(
        @Path("chassis") chassis: String,
        @Path("serial_number") serialNumber: String
    ): Response<Unit>

    /**
     * The Csr object is serialized as the POST body, and the parsed CsrResponse is read from the
     * successful Response.
     */
    @POST("connected-car/trickle-charger/{chassis}/csr")
    suspend fun chargerSign(
        @Path("chassis") chassis: String,
        @Body body: SmartCharger.Csr
    ): Response<SmartCharger.CsrResponse>

    /**
     * Both identifiers are path segments. The reply body is converted to a String by whichever
     * converter accepts that type.
     */
    @DELETE("connected-car/trickle-charger/{chassis}/{trickleChargerAssociationId}")
    suspend fun deleteCharger(
        @Path("chassis") chassis: String,
        @Path("trickleChargerAssociationId") trickleChargerAssociationId: String
    ): Response<String>

    /**
     * This call and the next three are separate GET requests on the same chassis. Callers that
     * need several of them issue one request per call.
     */
    @GET("connected-car/health-check/{chassis}")
    suspend fun getCarHealthCheck(@Path("chassis") chassis: String): Response<HealthCheck>

    @GET("connected-car/health-check/{chassis}/static-data")
    suspend fun getCarStaticData(@Path("chassis") chassis: String): Response<HealthCheckStatic>

    @GET("connected-car/health-check/{chassis}/connected-health")
    suspend fun getCarVehicleHealth(@Path("chassis") chassis: String): Response<VehicleHealthResponse>

    @GET("connected-car/health-check/{chassis}/issues")
    suspend fun getCarIssues(@Path("chassis") chassis: String): Response<Issues>

    /**
     * The map is sent as the PATCH body, so only the keys placed in it are sent to the server.
     */
    @PATCH("connected-car/settings/{chassis}")
    suspend fun settingsUpdate(
        @Path("chassis") chassis: String,
        @Body body: HashMap<String, Any>
    ): Response<Unit>

    @GET("profile/contact/dealers")
    suspend fun getContactDealers(): Response<DealerResponse>

    @GET("dealers")
    suspend fun getAllDealers(): Response<DealerResponse>

    /**
     * The Long id is formatted into the path with toString; for example, 42 becomes
     * profile/contact/dealers/42. The response carries a DealerResponse rather than Unit.
     */
    @PATCH("profile/contact/dealers/{id}")
    suspend fun changePreferredDealer(
        @Path("id") id: Long,
        @Body body: ChangePreferredDealerBody
    ): Response<DealerResponse>

    @GET("dealers/roadside-assistance")
    suspend fun getRoadsideDealers(): Response<RoadAssistanceResponse>

    /**
     * The static header is added to this request only. pushNotification is rendered as "true" or
     * "false" in the query.
     */
    @GET("profile/identifiers")
    @Headers("myFerrari-version: 2")
    suspend fun identifiers(@Query("pushNotification") pushNotification: Boolean): Response<Identifiers>

    @GET("configurator/configurations")
    suspend fun getConfigurations(): Response<ConfigurationsResponse>

    @POST("configurator/configurations/{id}/send-to-dealer/{code}")
    suspend fun configurationSendToDealer(
        @Path("id") id: String,
        @Path("code") code: String
    ): Response<Unit>

    /**
     * Unlike most methods here, this returns Drive directly, so a non-2xx status surfaces as a
     * thrown exception that the caller must catch.
     */
    @PATCH("connected-car/trip-statistics/{chassis}/{id}")
    suspend fun driveEdit(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body() body: HashMap<String, Any>
    ): Drive

    @DELETE("configurator/configurations/{id}")
    suspend fun deleteConfiguration(
        @Path("id") id: String
    ): Response<Unit>

    @GET("campaigns")
    suspend fun getCampaigns(): Response<CampaignsResponse>

    @GET("campaigns/internal/{id}")
    suspend fun getCampaignDetail(@Path("id") campaignId: String): Response<CampaignDetail>

    @GET
    suspend fun getCampaignPage(@Url url: String): RawRaceModule

    /**
     * A null typeCode omits the filter parameter; limit and offset are paged as strings, as in
     * getNotifications.
     */
    @GET("requests")
    suspend fun getProfileRequests(
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Query("typeCode") typeCode: String?
    ): Response<ProfileRequestResponse>

    @GET("requests/type-LOVVA")
    suspend fun getProfileRequestsCategory(): Response<ProfileRequestCategoryResponse>

    // Garage

    @GET("garage/vehicles")
    suspend fun getVehicles(): Response<CarsResponse>

    /**
     * The chassis is a path segment here, whereas getOpportunities sends it as a query parameter.
     */
    @GET("garage/classiche-restoration/{chassis}")
    suspend fun getClassicheRestoration(@Path("chassis") chassis: String): Response<ClassicheRestorationResponse>

    @POST("requests/add-new-car")
    suspend fun addNewCar(@Body body: NewCar): Response<AddNewCarResponse>

    @Multipart
    @POST("media/PUP")
    suspend fun changeProfileImage(@Part params: List<MultipartBody.Part>): Response<Unit>

    @POST("requests/remove-car")
    suspend fun terminateOwnership(@Body body: TerminateOwnershipBody): Response<String>

    /**
     * The chassis is in the path and the file parts come from the caller's list. The resulting
     * VehicleCover is returned in the Response, and deleteVehicleCover removes it through DELETE
     * on the same path.
     */
    @Multipart
    @POST("media/PCP/{chassis}")
    suspend fun updateVehicleCover(
        @Path("chassis") chassis: String,
        @Part params: List<MultipartBody.Part>
    ): Response<VehicleCover>

    @DELETE("media/PCP/{chassis}")
    suspend fun deleteVehicleCover(@Path("chassis") chassis: String): Response<Unit>

    /**
     * Same multipart pattern as updateVehicleCover, but under the MAN media path, and the reply is
     * parsed as a CarDocument.
     */
    @Multipart
    @POST("media/MAN/{chassis}")
    suspend fun updateVehicleDocument(
        @Path("chassis") chassis: String,
        @Part params: List<MultipartBody.Part>
    ): Response<CarDocument>

    // Enquiries

    @POST("enquiries/new/{type}")
    suspend fun updateEnquiry(
        @Path("type") type: String,
        @Body body: Enquiry
    ): Response<Unit>

    /**
     * Multipart upload with no path parameters; success is signalled only by the Response status.
     */
    @Multipart
    @POST("media/new/customer-care-form/upload")
    suspend fun updateCustomerCareForm(@Part params: List<MultipartBody.Part>): Response<Unit>

    /**
     * Unlike the garage reads above, the chassis goes in the query string here.
     */
    @GET("garage/vehicles/interest-to-sell")
    suspend fun getOpportunities(@Query("chassis") chassis: String): Response<Opportunities>

    /**
     * This call and getInterestToSellPriceCurrencies parse into the same
     * InterestToSellDropdownResponse type and differ only in path.
     */
    @GET("garage/vehicles/interest-to-sell/odometer-LOVVA")
    suspend fun getInterestToSellOdometerUnitMeasures(): Response<InterestToSellDropdownResponse>

    @GET("garage/vehicles/interest-to-sell/currency-LOVVA")
    suspend fun getInterestToSellPriceCurrencies(): Response<InterestToSellDropdownResponse>

    @PATCH("garage/vehicles/interest-to-sell/opportunities/{optyNumber}")
    suspend fun removeInterestToSell(
        @Path("optyNumber") optyNumber: String
    ): Response<Unit>

    /**
     * The interest-to-sell data is an untyped map serialized as the body, so the key names are not
     * checked at compile time.
     */
    @POST("enquiries/new/interest-to-sell")
    suspend fun registerInterestToSell(
        @Body body: HashMap<String, Any>
    ): Response<Unit>

    @GET("profile/contact")
    suspend fun getProfileContact(): Response<ProfileContact>

    /**
     * Partial update through a map body. The reply is parsed as the ProfileContact, the same type
     * that getProfileContact reads.
     */
    @PATCH("profile/contact")
    suspend fun updateProfileContact(@Body body: HashMap<String, Any>): Response<ProfileContact>

    /**
     * This and the following argument-free -LOVVA getters each read one option list for the
     * profile contact form. Each parses into its own response type.
     */
    @GET("profile/contact/capsule-collection/size-LOVVA")
    suspend fun getProfileContactCapsuleCollection(): Response<PLSizesResponse>

    @GET("profile/contact/citizenship-LOVVA")
    suspend fun getProfileContactCitizenship(): Response<PLCitizenshipResponse>

    @GET("profile/contact/communication-language-LOVVA")
    suspend fun getProfileContactCommunicationLanguage(): Response<PLCommunicationLanguageResponse>

    @GET("profile/contact/countries-LOVVA")
    suspend fun getProfileContactCountries(): Response<PLCountriesResponse>

    @GET("profile/contact/genders-LOVVA")
    suspend fun getProfileContactGenders(): Response<PLGenderResponse>

    @GET("profile/contact/hobbies-LOVVA")
    suspend fun getProfileContactHobbies(): Response<HobbiesResponse>

    @GET("profile/contact/interests-LOVVA")
    suspend fun getProfileContactInterests(): Response<InterestsResponse>

    @GET("profile/contact/marital-status-LOVVA")
    suspend fun getProfileContactMaritalStatus(): Response<PLMaritalStatusResponse>

    /**
     * The mobile, office and plain phone country-code lists share PLPhoneCountryCodesResponse, so
     * one parser serves all three paths.
     */
    @GET("profile/contact/mobile-phone-country-code-LOVVA")
    suspend fun getProfileContactMobileCountryCode(): Response<PLPhoneCountryCodesResponse>

    @GET("profile/contact/mother-tongue-LOVVA")
    suspend fun getProfileContactMotherTongue(): Response<PLMotherTongueResponse>

    @GET("profile/contact/occupation-LOVVA")
    suspend fun getProfileContactOccupation(): Response<PLOccupationResponse>

    @GET("profile/contact/office-phone-country-code-LOVVA")
    suspend fun getProfileContactOfficeCountryCode(): Response<PLPhoneCountryCodesResponse>

    @GET("profile/contact/phone-country-code-LOVVA")
    suspend fun getProfileContactPhoneCountryCode(): Response<PLPhoneCountryCodesResponse>

    @GET("profile/contact/preferred-contact-method-LOVVA")
    suspend fun getProfileContactPreferredContactMethod(): Response<PLContactMethodsResponse>

    @GET("profile/contact/readings-magazines-LOVVA")
    suspend fun getProfileContactReadingsMagazines(): Response<ReadingMagazinesResponse>

    /**
     * The body is parsed straight into a top-level list rather than a wrapper object.
     */
    @GET("profile/contact/customer-care-lovva")
    suspend fun getProfileContactServiceInfo(): Response<List<CustomerServiceInfo>>

    /**
     * PUT with a typed body; a wrong password shows up only as an unsuccessful Response status.
     */
    @PUT("profile/password/change")
    suspend fun changePassword(@Body body: ChangePasswordRequestBody): Response<Unit>

    @GET("profile/pin-registration/legals-LOVVA")
    suspend fun getProfileLegals(): Response<LegalsResponse>

    @GET("profile/contact/newsletters-LOVVA")
    suspend fun getProfileNewsletter(): Response<NewsletterResponse>

    @GET("profile/contact/sports-LOVVA")
    suspend fun getProfileContactSports(): Response<SportsResponse>

    /**
     * The id selects the capsule-collection entry and the map carries the changed fields.
     */
    @PATCH("profile/contact/capsule-collection/{id}")
    suspend fun updateCapsuleCollection(
        @Path("id") id: String,
        @Body() body: HashMap<String, Any>
    ): Response<Unit>

    @GET("profile/contact/capsule-collection")
    suspend fun getCapsuleCollection(): Response<CapsuleCollectionResponse>

    /**
     * Same path as getInviteFriendUrl. GET reads availability, while POST creates the invitation
     * URL.
     */
    @GET("profile/member-get-member/invitation")
    suspend fun getInviteFriendAvailability(): Response<InviteFriend>

    /**
     * The default empty string lets callers omit the body, while a body is still attached to the
     * POST.
     */
    @POST("profile/member-get-member/invitation")
    suspend fun getInviteFriendUrl(@Body body: String = ""): Response<InviteFriendUrl>

    /**
     * Register and deregister send the same TokenRegistrationBody shape and differ only in the
     * last path segment.
     */
    @POST("notifications/devices/register")
    suspend fun deviceRegister(@Body() body: TokenRegistrationBody): Response<Unit>

    @POST("notifications/devices/deregister")
    suspend fun deviceUnregister(@Body() body: TokenRegistrationBody): Response<Unit>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @GET("calendar/ferrari-experiences-catalog")
    suspend fun getCalendarEventsCatalogCategories(): Response<List<EventCatalogCategory>>

    /**
     * The slug is URL-encoded into the path, so a slash inside it is escaped rather than adding a
     * segment.
     */
    @GET("calendar/ferrari-experiences-catalog/categories/{slug}")
    suspend fun getCalendarEventsCatalog(@Path("slug") slug: String): Response<EventCatalogListResponse>

    @GET("calendar/ferrari-experiences-catalog/event/{slug}")
    suspend fun getCalendarEventsCatalogDetail(@Path("slug") slug: String): Response<EventCatalogDetail>

    /**
     * startDate, limit and skip are all strings; for example, limit "10" with skip "20" asks for
     * the third block of ten events from startDate on.
     */
    @GET("calendar/global-event-catalog")
    suspend fun getCalendarFerrariEvents(
        @Query("startDate") startDate: String,
        @Query("limit") limit: String,
        @Query("skip") skip: String
    ): Response<FerrariEventsResponse>

    @GET("calendar/global-event-catalog/{id}")
    suspend fun getCalendarFerrariEventDetail(@Path("id") calendarId: String): Response<FerrariEvent>

    @GET("calendar/{id}")
    suspend fun getCalendarDetail(@Path("id") calendarId: String): Response<CalendarDetails>

    /**
     * Both date bounds are required query parameters. Their format is passed through as given.
     */
    @GET("calendar")
    suspend fun getCalendar(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<CalendarListResponse>

    @POST("profile/ratings")
    suspend fun sendRating(@Body body: RequestSendRating): Response<Unit>

    /**
     * The uuid in the path picks the rating, and the feedback body is sent as a PATCH.
     */
    @PATCH("profile/ratings/{uuid}")
    suspend fun sendRatingFeedback(
        @Path("uuid") uuid: String,
        @Body body: RequestSendRatingFeedback
    ): Response<Unit>

    /**
     * The nullable bare return lets an empty reply body come back as null, while an error status
     * still throws.
     */
    @GET("connected-car/trip-statistics/{chassis}")
    suspend fun getDrives(
        @Path("chassis") chassis: String,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): DrivesResponse?

    @GET("garage/vehicles/dlum3d/{chassis}")
    suspend fun get3Dlum(
        @Path("chassis") chassis: String,
        @Query("status") status: String?,
        @Query("v") v: String
    ): Response<Dlum3Response>

    /**
     * Same path as get3Dlum with an extra contractId query. A null status is omitted from both.
     */
    @GET("garage/vehicles/dlum3d/{chassis}")
    suspend fun get3DlumWithContractId(
        @Path("chassis") chassis: String,
        @Query("status") status: String?,
        @Query("contractId") contractId: String,
        @Query("v") v: String
    ): Response<Dlum3Response>

    /**
     * refresh defaults to true, so it is sent as refresh=true unless the caller passes false. A
     * null status or version drops that parameter.
     */
    @GET("garage/vehicles/dlum/{chassis}")
    suspend fun get2Dlum(
        @Path("chassis") chassis: String,
        @Query("status") status: String?,
        @Query("v") version: String?,
        @Query("refresh") refresh: Boolean = true
    ): Response<Dlum2Response>

    /**
     * Bare return type, so a failing status throws instead of returning a Response.
     */
    @GET("connected-car/trip-statistics/{chassis}/km-driven")
    suspend fun getKmDriven(
        @Path("chassis") chassis: String,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): TripKmDriven

    /**
     * Nullable Drive lets an empty body resolve to null rather than failing on a missing value.
     */
    @GET("connected-car/trip-statistics/{chassis}/{id}")
    suspend fun getDriveDetails(
        @Path("chassis") chassis: String,
        @Path("id") id: String
    ): Drive?

    @HTTP(method = "DELETE", path = "connected-car/trip-statistics/{chassis}/{id}", hasBody = true)
    suspend fun driveDelete(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    )

    /**
     * The data points come back as a top-level JSON-style list parsed into DataPoint items, and
     * failures throw.
     */
    @GET("connected-car/trip-statistics/{chassis}/{id}/data-points")
    suspend fun getDriveDataPoints(
        @Path("chassis") chassis: String,
        @Path("id") id: String
    ): List<DataPoint>

    /**
     * The merge request body lists what to merge, and the merged Drive is returned directly.
     */
    @POST("connected-car/trip-statistics/{chassis}/merge")
    suspend fun driveMerge(
        @Path("chassis") chassis: String,
        @Body body: Drive.MergeBody
    ): Drive

    /**
     * PATCH and driveUnsetPreferred's POST hit the identical path. The HTTP verb alone selects
     * which of the two requests the server receives.
     */
    @PATCH("connected-car/trip-statistics/set-preferred/{chassis}/{id}")
    suspend fun driveSetPreferred(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    )

    @POST("connected-car/trip-statistics/set-preferred/{chassis}/{id}")
    suspend fun driveUnsetPreferred(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    )

    @GET("connected-car/trip-statistics/{chassis}/tags")
    suspend fun getTripStatisticsTags(@Path("chassis") chassis: String): DriveTagsResponse

    @HTTP(method = "DELETE", path = "connected-car/trip-statistics/{chassis}/tags/{tagId}", hasBody = true)
    suspend fun tripStatisticsDeleteTag(
        @Path("chassis") chassis: String,
        @Path("tagId") tagId: String,
        @Body body: String = ""
    )

    /**
     * The tag fields travel in a map body, and the created Drive.DriveTag is returned directly.
     */
    @POST("connected-car/trip-statistics/{chassis}/tags")
    suspend fun tripStatisticsNewTag(
        @Path("chassis") chassis: String,
        @Body body: HashMap<String, Any>
    ): Drive.DriveTag

    /**
     * locale and apikey are sent as query parameters. The nullable return allows an empty body to
     * become null, while error statuses throw.
     */
    @GET("calendar/generic-event/{calendarId}/pages/{slug}")
    suspend fun getCalendarGenericEventsCatalogDetail(
        @Path("calendarId") calendarId: String,
        @Path("slug") slug: String,
        @Query("locale") locale: String,
        @Query("apikey") apikey: String
    ): RawRaceModule?

    @GET("calendar/session-summary/{slug}")
    suspend fun getSessionSummary(@Path("slug") slug: String): Response<SessionSummary>

    @GET("calendar/vehicle-summary/{slug}")
    suspend fun getVehicleSummary(@Path("slug") slug: String): Response<VehicleSummary>

    /**
     * Two overloads share this PATCH path. Kotlin picks the overload from the body type,
     * CommunityFlagPatchBody here and CommunityFlagBioBody below.
     */
    @PATCH("cch/profile")
    suspend fun updateCchProfile(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String,
        @Body body: CommunityFlagPatchBody
    ): Response<Unit>

    @PATCH("cch/profile")
    suspend fun updateCchProfile(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String,
        @Body body: CommunityFlagBioBody
    ): Response<Unit>

    /**
     * This call and the cch methods below send the same four year, market, program and group query
     * parameters, so callers pass the same context set each time.
     */
    @GET("cch/")
    suspend fun getRaceModule(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): Response<RawRaceModule>

    @GET
    suspend fun getRacePage(
        @Url url: String,
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): RawRaceModule

    @GET
    suspend fun getCommunityDetails(
        @Url url: String,
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): Response<CommunityDetailResponse>

    @GET("cch/profile")
    suspend fun getCchProfile(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): Response<CommunityProfile>

    @GET("cch/lap-times")
    suspend fun getCchLaptimes(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): Response<LapTimesResponse>

    @GET("cch/staff")
    suspend fun getCchStaff(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): Response<StaffResponse>

    /**
     * Unlike the other cch reads, this returns StagesBlock directly, so a failing status throws.
     */
    @GET("cch/stages")
    suspend fun getCchStages(
        @Query("year") year: String,
        @Query("market") market: String,
        @Query("program") program: String,
        @Query("group") group: String
    ): StagesBlock
}
