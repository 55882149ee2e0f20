/*
 * Reads the LOVVA newsletter data and partially updates the profile contact.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ProfileApi {
    /**
     * The body is an untyped map, so the request carries exactly the keys the caller puts in it,
     * and the updated ProfileContact comes back.
     */
    @PATCH("profile/contact")
    suspend fun updateProfileContact(@Body body: HashMap<String, Any>): Response<ProfileContact>

    @GET("profile/contact/newsletters-LOVVA")
    suspend fun getProfileNewsletter(): Response<NewsletterResponse>
}
