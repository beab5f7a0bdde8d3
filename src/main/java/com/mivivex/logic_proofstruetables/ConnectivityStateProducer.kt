package com.mivivex.logic_proofstruetables

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.observeConnectivityAsFlow

/**
 * Suspends for as long as the connectivity flow is collected, ending when the flow completes or
 * the producing coroutine is cancelled.
 */
internal suspend fun ProduceStateScope<ConnectionState>.connectivityStateProducer(context: Context) {
    // В случае, если получено новое состояние подключения, присваиваем переменной состояния новое значение
    context.observeConnectivityAsFlow().collect(ConnectivityStateCollector(this))
}
