/*
 * Declares a single suspend call that fetches remote configuration, returning nothing.
 */
package it.renrodex.myferrari.core.repository

interface IRemoteConfigRepository {
    suspend fun fetchRemoteConfig()
}
