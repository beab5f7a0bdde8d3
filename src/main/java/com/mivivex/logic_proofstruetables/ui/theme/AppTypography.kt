package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * LocalAppTypography defaults every style to TextStyle.Default.
 */
data class AppTypography(
    val primaryRegular: TextStyle,
    val primarySemiBold: TextStyle,
    val primaryExtraBold: TextStyle,
    val secondaryRegular: TextStyle,
    val secondarySemiBold: TextStyle,
    val secondaryExtraBold: TextStyle
)
