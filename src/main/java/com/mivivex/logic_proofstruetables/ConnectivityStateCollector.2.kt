package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.ProduceStateScope
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes every emitted connection state into the produced state, so the most recent emission
 * always wins.
 */
class ConnectivityStateCollector(
    private val scope: ProduceStateScope<ConnectionState>
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        scope.value = value
    }
}
