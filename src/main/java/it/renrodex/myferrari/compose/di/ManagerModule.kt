/*
 * Hilt module in the app-wide component that binds each manager interface to its concrete class.
 */
package it.renrodex.myferrari.compose.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.compose.manager.ComposeNetworkManager
import it.renrodex.myferrari.compose.manager.IComposeNetworkManager
import it.renrodex.myferrari.compose.ui.init.route.ComposeEventManager
import it.renrodex.myferrari.compose.ui.init.route.IComposeEventManager
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ManagerModule {

    /**
     * Scoped, so all injection sites share one event manager.
     */
    @Singleton
    @Binds
    abstract fun bindComposeEventManager(eventManager: ComposeEventManager): IComposeEventManager

    /**
     * Unscoped, so each injection creates a new network manager.
     */
    @Binds
    abstract fun bindComposeNetworkManager(manager: ComposeNetworkManager) : IComposeNetworkManager
}
