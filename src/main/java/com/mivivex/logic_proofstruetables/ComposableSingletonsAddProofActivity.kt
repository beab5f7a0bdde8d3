package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivivex.logic_proofstruetables.ui.theme.LogicProofsTrueTablesTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAddProofActivityKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Greeting("Android")
    }

    /**
     * Fills all available space with the theme background behind the greeting.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = lambda1,
        )
    }

    /**
     * Light palette with dynamic color off, so this content looks the same whatever the system
     * dark mode or wallpaper colors are.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        LogicProofsTrueTablesTheme(
            darkTheme = false,
            dynamicColor = false,
            content = lambda2,
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        Greeting("Android")
    }
}
