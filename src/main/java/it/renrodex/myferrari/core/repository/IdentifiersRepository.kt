/*
 * Serves identifier, dealer, avatar, race-participant and consent requests by moving each call to
 * the IO dispatcher and invoking a dedicated block built with this repository. The blocks receive
 * the repository itself, so they can reach identifiersApi and cacheMap through it, which is why
 * both are public. As a singleton, one cacheMap is shared by every call until cleanCacheMap
 * empties it.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.IdentifiersApi
import it.renrodex.myferrari.model.login.ConsentData

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AvatarBlock
import unnamed.ConsentsBlock
import unnamed.IdentifierV3Block
import unnamed.IdentifiersBlock
import unnamed.RacesParticipantBlock
import unnamed.SalesReferenceDealerBlock

@Singleton
class IdentifiersRepository @Inject constructor(
    val identifiersApi: IdentifiersApi
) : IIdentifiersRepository {

    /**
     * Concurrent map because blocks may run on several IO threads at once; it rejects null keys
     * and values.
     */
    val cacheMap = ConcurrentHashMap<String, Any>()

    override suspend fun identifiers(pushNotification: Boolean) = withContext(Dispatchers.IO) {
        IdentifiersBlock(identifiersRepository = this@IdentifiersRepository, pushNotification)()
    }

    override suspend fun identifierV3(pushNotification: Boolean) = withContext(Dispatchers.IO) {
        IdentifierV3Block(identifiersRepository = this@IdentifiersRepository, pushNotification)()
    }

    override suspend fun salesReferenceDealer() = withContext(Dispatchers.IO) {
        SalesReferenceDealerBlock(identifiersRepository = this@IdentifiersRepository)()
    }

    override suspend fun avatar() = withContext(Dispatchers.IO) {
        AvatarBlock(identifiersRepository = this@IdentifiersRepository)()
    }

    override suspend fun racesParticipant(forceRefresh: Boolean) = withContext(Dispatchers.IO) {
        RacesParticipantBlock(identifiersRepository = this@IdentifiersRepository, forceRefresh = 
                                    forceRefresh)()
    }

    override suspend fun consents(consentData: ConsentData) = withContext(Dispatchers.IO) {
        ConsentsBlock(identifiersRepository = this@IdentifiersRepository, consentData = 
                                consentData)()
    }

    /**
     * Clears on the caller's thread, without switching to the IO dispatcher.
     */
    override fun cleanCacheMap() = cacheMap.clear()

    companion object {
        const val TAG = "IdentifiersRepository"
    }
}
