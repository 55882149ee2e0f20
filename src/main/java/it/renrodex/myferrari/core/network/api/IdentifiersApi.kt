/*
 * Declares the authenticated profile endpoints. Some pin the backend's API version through a fixed
 * myFerrari-version header, so two methods can share a path and differ only in that header.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.identifiers.Avatar
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.identifiers.SalesReferenceDealer
import it.renrodex.myferrari.model.login.ConsentData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Query

interface IdentifiersApi {
    @Headers("myFerrari-version: 2")
    @GET("profile/identifiers")
    suspend fun identifiers(@Query("pushNotification") pushNotification: Boolean): Response<Identifiers>

    /**
     * Same path and query as identifiers, but it sends version 3 instead of 2; both responses
     * parse into the same Identifiers type.
     */
    @Headers("myFerrari-version: 3")
    @GET("profile/identifiers")
    suspend fun identifiersV3(@Query("pushNotification") pushNotification: Boolean): Response<Identifiers>

    @Headers("myFerrari-version: 2")
    @GET("profile/avatar")
    suspend fun avatar(): Response<Avatar>

    /**
     * The ConsentData body goes out as JSON in a PATCH, and only the response status matters to
     * the caller.
     */
    @PATCH("profile/consents")
    suspend fun consents(@Body consent: ConsentData): Response<Unit>

    /**
     * The nullable type argument lets a JSON null body come through as null.
     */
    @GET("profile/sales-reference-dealer")
    suspend fun salesReferenceDealer(): Response<SalesReferenceDealer?>

    @GET("profile/races-participant")
    suspend fun racesParticipant(): Response<Races>
}
