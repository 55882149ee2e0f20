/*
 * Declares account-related lookups and a consent update as suspend calls returning Result, so
 * implementations report failure as a value rather than throwing.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.identifiers.Avatar
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.identifiers.SalesReferenceDealer
import it.renrodex.myferrari.model.login.ConsentData

interface IIdentifiersRepository {
    suspend fun avatar(): Result<Avatar>

    suspend fun salesReferenceDealer(): Result<SalesReferenceDealer>

    suspend fun consents(consentData: ConsentData): Result<Unit>

    suspend fun identifiers(pushNotification: Boolean): Result<Identifiers>

    suspend fun identifierV3(pushNotification: Boolean): Result<Identifiers>

    /**
     * Callers that omit the flag get forceRefresh = false, and any caching behind it is left to
     * implementations.
     */
    suspend fun racesParticipant(forceRefresh: Boolean = false): Result<Races>

    fun cleanCacheMap()
}
