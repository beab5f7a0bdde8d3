/*
 * Test helper shared by the activity tests that puts Robolectric's ConnectivityManager shadow into
 * an offline state.
 */
package com.mivivex.logic_proofstruetables

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Takes the active network's transports away and tells every network callback it was lost, as
 * the system does when the device goes offline.
 */
fun goOffline() {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val network = manager.activeNetwork!!
    // Empty capabilities have no transport, so getCurrentConnectivityState then reports
    // Unavailable. This must happen before onLost, which re-queries that state.
    shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
    shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
}
