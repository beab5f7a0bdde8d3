/*
 * Collects the context's connectivity flow and hands each emitted ConnectionState to a
 * ConnectivityStateCollector built on the given produce-state scope. The call suspends for as long
 * as the flow keeps emitting.
 */
package com.mivivex.logic_proofstruetables

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.observeConnectivityAsFlow

suspend fun observeConnectivityState(scope: ProduceStateScope<ConnectionState>, context: Context) {
    (context.observeConnectivityAsFlow().collect(ConnectivityStateCollector(scope)))
}
