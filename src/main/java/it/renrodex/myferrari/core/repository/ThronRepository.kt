package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.ThronApi
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import it.renrodex.myferrari.model.race_blocks.ThronToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single instance is shared by every injection point.
 */
@Singleton
class ThronRepository @Inject constructor(private val thronApi: ThronApi) {
    suspend fun token(): Result<ThronToken> = withContext(Dispatchers.IO) {
        runCatching { thronApi.token() }
    }

    /**
     * contentId may be omitted. Both calls run on the IO dispatcher, and runCatching turns each
     * reply into a Result.
     */
    suspend fun thronPlaylist(token: String, contentId: String = ""): Result<ThronPlaylist> =
        withContext(Dispatchers.IO) {
            runCatching { thronApi.thronPlaylist(token = token, contentId = contentId) }
        }
}
