/*
 * Builds a fixed-look screen from nested composable lambdas: screen wraps greetingSurface in a
 * light theme with dynamic color off, and greetingSurface wraps greeting in a full-size background
 * Surface. Each lambda is a @JvmField, so Java callers read the field itself rather than a getter.
 * greetingPreview makes the same Greeting call but sits outside that theme chain.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivivex.logic_proofstruetables.ui.theme.LogicProofsTrueTablesTheme

@Suppress("ktlint:standard:function-naming")
internal object AddProofContent {
    /**
     * The innermost layer of screen; it passes the literal "Android" to Greeting.
     */
    @JvmField
    val greeting: @Composable () -> Unit = {
        Greeting("Android")
    }

    /**
     * Fills all available space with the theme background behind the greeting.
     */
    @JvmField
    val greetingSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = greeting,
        )
    }

    /**
     * Light palette with dynamic color off, so this content looks the same whatever the system
     * dark mode or wallpaper colors are.
     */
    @JvmField
    val screen: @Composable () -> Unit = {
        LogicProofsTrueTablesTheme(
            darkTheme = false,
            dynamicColor = false,
            content = greetingSurface,
        )
    }

    @JvmField
    val greetingPreview: @Composable () -> Unit = {
        Greeting("Android")
    }
}
