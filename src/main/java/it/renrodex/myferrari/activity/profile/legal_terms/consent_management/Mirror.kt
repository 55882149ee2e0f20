package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import it.renrodex.myferrari.util.Resource

/**
 * Hands a request's result to the screen's handlers: a success to setOnSuccess with its data, an
 * error to setOnError with its message and any earlier data, then either one to setOnComplete. A
 * Loading result reaches no handler unless [loadingData] asks for the earlier data it carries
 * (as a success, without completing).
 */
class Mirror<T> private constructor() {
    private var onSuccess: (T?) -> Unit = {}
    private var onError: (String, T?) -> Unit = { _, _ -> }
    private var onComplete: () -> Unit = {}

    fun setOnSuccess(block: (T?) -> Unit) {
        onSuccess = block
    }

    fun setOnError(block: (String, T?) -> Unit) {
        onError = block
    }

    fun setOnComplete(block: () -> Unit) {
        onComplete = block
    }

    companion object {
        fun <T> invoke(result: Optional<T>, loadingData: Boolean, handlers: Mirror<T>.() -> Unit) {
            val mirror = Mirror<T>().apply(handlers)
            when (result) {
                is Resource.Success -> {
                    mirror.onSuccess(result.data)
                    mirror.onComplete()
                }
                is Resource.Error -> {
                    mirror.onError(result.message.orEmpty(), result.data)
                    mirror.onComplete()
                }
                is Resource.Loading -> if (loadingData && result.data != null) mirror.onSuccess(result.data)
            }
        }
    }
}
