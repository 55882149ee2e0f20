/*
 * Contract for observing whether the device currently has internet access.
 */
package it.renrodex.myferrari.compose.manager

import kotlinx.coroutines.flow.Flow

interface IComposeNetworkManager {
    fun isOnline(): Flow<Boolean>
}
