/*
 * Supplies app-wide Hilt bindings for the network auth pieces. It builds both the request
 * interceptor and the token authenticator from the concrete SessionManager, not its
 * ISessionManager interface.
 */
package it.renrodex.myferrari.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.network.AuthInterceptor
import it.renrodex.myferrari.core.network.TokenAuthenticator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthenticatorModule {

    @Provides
    @Singleton
    fun provideAuthInterceptor(sessionManager: SessionManager): AuthInterceptor {
        return AuthInterceptor(sessionManager)
    }

    @Provides
    @Singleton
    fun provideTokenAuthenticator(sessionManager: SessionManager): TokenAuthenticator {
        return TokenAuthenticator(sessionManager)
    }
}
