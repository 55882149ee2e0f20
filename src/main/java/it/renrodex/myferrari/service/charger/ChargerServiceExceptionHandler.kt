/*
 * Installed in a coroutine context, it receives exceptions that no coroutine caught and hands them
 * to D.d between separator lines, labelled with the given service's runtime class name.
 */
package it.renrodex.myferrari.service.charger

import it.renrodex.myferrari.util.D
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChargerServiceExceptionHandler(private val service:ChargerService) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        D.d("========================================")
        D.d("${service::class.java.simpleName} EXCEPTION ---> $exception")
        D.d("----------------------------------------")
    }
}
