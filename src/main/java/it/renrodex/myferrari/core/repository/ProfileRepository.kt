/*
 * Fetches the profile newsletter settings and sends contact updates through ProfileApi as a
 * singleton, running each call on the IO dispatcher and catching its exceptions into a Result.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.ProfileApi
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.profile.lovva.NewsletterResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ProfileRepository @Inject constructor(
    private val profileApi: ProfileApi
) : IProfileRepository {



    override suspend fun getProfileNewsletter(): Result<NewsletterResponse> = withContext(Dispatchers.IO) {
        runCatching { profileApi.getProfileNewsletter() }
    }

    /**
     * The map goes to the api as is; its keys are not checked here.
     */
    override suspend fun updateProfileContact(body: HashMap<String, Any>): Result<ProfileContact> = withContext(Dispatchers.IO) {
        runCatching { profileApi.updateProfileContact(body) }
    }


}
