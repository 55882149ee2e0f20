/*
 * Declares suspend calls to update profile contact data from a loose key-value body and read
 * newsletter state.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse

interface IProfileRepository {
    suspend fun updateProfileContact(body: HashMap<String, Any>): Result<ProfileContact>
    suspend fun getProfileNewsletter(): Result<NewsletterResponse>
}
