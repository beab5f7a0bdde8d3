/*
 * Six theme colours, each base colour paired with the colour drawn on it.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.ui.graphics.Color

data class AppColorScheme(
    val background: Color,
    val onBackground: Color,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color
)
