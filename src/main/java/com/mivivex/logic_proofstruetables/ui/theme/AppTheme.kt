package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.runtime.Composable

/**
 * Reads the nearest provided scheme, so it can only be read during composition.
 */
object AppTheme {
    val colorScheme: AppColorScheme
        @Composable get() = LocalAppColorScheme.current
}
