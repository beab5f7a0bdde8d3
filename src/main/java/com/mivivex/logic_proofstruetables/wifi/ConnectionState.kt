/*
 * Reports network connectivity as a two-value ConnectionState, either as a one-off query of the
 * active network or as a callbackFlow. Both paths use the private connectivityManager extension.
 * The flow registers a callback for internet-capable networks when collection starts and removes
 * it when the collector cancels.
 */
package com.mivivex.logic_proofstruetables.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Whether the device has a network with internet access.
 */
sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}

private val Context.connectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Available while the active network goes over Wi-Fi or mobile data.
 */
fun Context.getCurrentConnectivityState(): ConnectionState {
    // A null capabilities result, as with no active network, counts as Unavailable. An active
    // network using another transport, such as Ethernet, also counts as Unavailable.
    val capabilities = connectivityManager.run { getNetworkCapabilities(activeNetwork) }
    val connected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    return if (connected) ConnectionState.Available else ConnectionState.Unavailable
}

/**
 * Emits the current state, then Available when a network comes and the state left when one goes.
 */
fun Context.observeConnectivityAsFlow(): Flow<ConnectionState> = callbackFlow {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(ConnectionState.Available)
        }

        override fun onLost(network: Network) {
            // onLost re-queries instead of sending Unavailable, because another network may still
            // be active. For example, losing Wi-Fi while mobile data stays up yields Available.
            trySend(getCurrentConnectivityState())
        }
    }
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, callback)
    // The initial state is sent after registering, so a collector gets a value at once even if no
    // callback ever fires.
    trySend(getCurrentConnectivityState())
    // awaitClose holds the flow open until the collector cancels, then unregisters the callback so
    // it does not outlive collection.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}
