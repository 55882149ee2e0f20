/*
 * Supplies Hilt's singleton component with the four kotlinx coroutine dispatchers, each bound as
 * CoroutineDispatcher under its own qualifier annotation, so an injection site chooses one by
 * annotation rather than by type.
 */
package it.renrodex.myferrari.core.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.annotation.DefaultDispatcher
import it.renrodex.myferrari.core.annotation.IoDispatcher
import it.renrodex.myferrari.core.annotation.MainDispatcher
import it.renrodex.myferrari.core.annotation.MainImmediateDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers, each under its own qualifier.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs a block at once when already on the main thread instead of posting it,
     * unlike the plain Main dispatcher above.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
