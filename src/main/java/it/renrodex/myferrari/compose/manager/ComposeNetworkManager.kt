/*
 * Reports internet reachability as a flow of booleans driven by the system default network.
 * Collecting onlineFlow registers a ConnectivityManager callback whose events each re-derive the
 * state via isCurrentlyConnected, and cancelling the collection unregisters it. Conflation means a
 * slow collector sees only the newest state.
 */
package it.renrodex.myferrari.compose.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class ComposeNetworkManager @Inject constructor(@ApplicationContext private val context: Context) :
    IComposeNetworkManager {

    /**
     * callbackFlow is cold, so every collector gets its own callback registration and initial
     * value.
     */
    private val onlineFlow = callbackFlow<Boolean> {
        val connectivityManager =
            context.getSystemService(ConnectivityManager::class.java)
        val callback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    // Events ignore the network argument and re-read the active network, so after
                    // onLost another connected network still yields true.
                    channel.trySend(isCurrentlyConnected(connectivityManager))
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities,
                ) {
                    channel.trySend(isCurrentlyConnected(connectivityManager))
                }

                override fun onLost(network: Network) {
                    channel.trySend(isCurrentlyConnected(connectivityManager))
                }
            }
        // Emit the current state first, because no callback arrives while there is no network.
        // If the system service is null, nothing is registered and only this initial false is
        // emitted until the flow is closed.
        channel.trySend(isCurrentlyConnected(connectivityManager))
        connectivityManager?.registerDefaultNetworkCallback(callback)

        // Runs when the collector is cancelled; without it the callback would stay registered with
        // the system.
        awaitClose {
            connectivityManager?.unregisterNetworkCallback(callback)
        }
    }.conflate()

    /**
     * True only if an active network exists and its capabilities include INTERNET; a null manager,
     * no active network or missing capabilities give false.
     */
    private fun isCurrentlyConnected(
        connectivityManager: ConnectivityManager?
    ) = connectivityManager?.run {
        connectivityManager.activeNetwork?.let { net ->
            connectivityManager.getNetworkCapabilities(net)?.let {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
    } ?: false

    override fun isOnline(): Flow<Boolean> = onlineFlow
}
