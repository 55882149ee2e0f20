package unnamed

import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.core.repository.LoginRepository
import it.renrodex.myferrari.core.repository.asSWMBackendException
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.identifiers.Avatar
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.identifiers.SalesReferenceDealer
import it.renrodex.myferrari.model.login.ConsentData
import it.renrodex.myferrari.model.login.ResetPasswordBody
import retrofit2.HttpException
import retrofit2.Response

// The bodies of the IdentifiersRepository and LoginRepository calls. Each turns the response into
// a Result: the body of a 2xx response, or a failure carrying the backend error.

/**
 * The body of a successful response; a non-2xx status or a missing body throws HttpException.
 */
private fun <T : Any> Response<out T?>.requireBody(): T {
    val body = body()
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}

/**
 * Runs call and wraps what it returns, or the backend error it throws, into a Result.
 */
private inline fun <T> backendResult(call: () -> T): Result<T> = try {
    Result.success(call())
} catch (e: Exception) {
    Result.failure(e.asSWMBackendException())
}

class IdentifiersBlock(
    private val identifiersRepository: IdentifiersRepository,
    private val pushNotification: Boolean
) {
    suspend operator fun invoke(): Result<Identifiers> = backendResult {
        identifiersRepository.identifiersApi.identifiers(pushNotification).requireBody()
    }
}

class IdentifierV3Block(
    private val identifiersRepository: IdentifiersRepository,
    private val pushNotification: Boolean
) {
    suspend operator fun invoke(): Result<Identifiers> = backendResult {
        identifiersRepository.identifiersApi.identifiersV3(pushNotification).requireBody()
    }
}

class SalesReferenceDealerBlock(private val identifiersRepository: IdentifiersRepository) {
    suspend operator fun invoke(): Result<SalesReferenceDealer> = backendResult {
        identifiersRepository.identifiersApi.salesReferenceDealer().requireBody()
    }
}

class AvatarBlock(private val identifiersRepository: IdentifiersRepository) {
    suspend operator fun invoke(): Result<Avatar> = backendResult {
        identifiersRepository.identifiersApi.avatar().requireBody()
    }
}

/**
 * The races are kept in the repository's cacheMap and served from there until forceRefresh asks
 * for the network again (or the cache is cleaned).
 */
class RacesParticipantBlock(
    private val identifiersRepository: IdentifiersRepository,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Result<Races> {
        val cached = identifiersRepository.cacheMap[CACHE_KEY] as? Races
        if (cached != null && !forceRefresh) return Result.success(cached)
        return backendResult {
            identifiersRepository.identifiersApi.racesParticipant().requireBody().also {
                identifiersRepository.cacheMap[CACHE_KEY] = it
            }
        }
    }

    private companion object {
        const val CACHE_KEY = "races-participant"
    }
}

class ConsentsBlock(
    private val identifiersRepository: IdentifiersRepository,
    private val consentData: ConsentData
) {
    suspend operator fun invoke(): Result<Unit> = backendResult {
        val response = identifiersRepository.identifiersApi.consents(consentData)
        if (!response.isSuccessful) throw HttpException(response)
    }
}

class ResetPasswordBlock(
    private val repository: LoginRepository,
    private val body: ResetPasswordBody
) {
    suspend operator fun invoke(): Result<Unit> = backendResult {
        val response = repository.loginApi.resetPassword(body)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
