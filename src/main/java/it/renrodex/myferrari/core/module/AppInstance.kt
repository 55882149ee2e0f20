/*
 * Holds the injected application-scoped coroutine scope in one shared instance.
 */
package it.renrodex.myferrari.core.module

import it.renrodex.myferrari.core.annotation.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class AppInstance @Inject constructor(
    @ApplicationScope val coroutineScope: CoroutineScope
)
