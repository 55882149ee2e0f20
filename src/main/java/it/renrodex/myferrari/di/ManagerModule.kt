/*
 * Tells Hilt which concrete class to supply whenever one of five manager interfaces is requested
 * in the application-wide component. @Binds methods are abstract and never run: Hilt reads only
 * their signatures, so each implementation must itself be injectable.
 */
package it.renrodex.myferrari.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.GarageManager
import it.renrodex.myferrari.core.manager.IDriveManager
import it.renrodex.myferrari.core.manager.IEventManager
import it.renrodex.myferrari.core.manager.IGarageManager
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.core.manager.ITagManager
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.manager.TagManager

@Module
@InstallIn(SingletonComponent::class)
abstract class ManagerModule {

    /**
     * None of these bindings carries a scope, so whether callers share an instance depends on how
     * each implementation class is annotated.
     */
    @Binds
    abstract fun bindGarageManager(impl: GarageManager): IGarageManager

    @Binds
    abstract fun bindEventManager(impl: EventManager): IEventManager

    /**
     * AuthenticatorModule injects SessionManager by its concrete type, a path that does not go
     * through this interface binding.
     */
    @Binds
    abstract fun bindSessionManager(impl: SessionManager): ISessionManager

    @Binds
    abstract fun bindTagManager(impl: TagManager): ITagManager

    @Binds
    abstract fun bindDriveManager(impl: DriveManager): IDriveManager
}
