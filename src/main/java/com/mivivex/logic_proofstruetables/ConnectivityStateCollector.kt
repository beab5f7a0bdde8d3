/*
 * Forwards each ConnectionState a flow emits into a Compose produceState scope, so the produced
 * state holds the latest value received.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.ProduceStateScope
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityStateCollector(
    private val scope: ProduceStateScope<ConnectionState>,
) : FlowCollector<ConnectionState> {

    override suspend fun emit(state: ConnectionState) {
        scope.value = state
    }
}
