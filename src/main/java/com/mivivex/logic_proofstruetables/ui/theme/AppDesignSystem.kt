/*
 * Declares the static composition locals that carry the theme's colours, typography, shapes and
 * sizes. Each default uses Unspecified values, TextStyle.Default or RectangleShape. Content
 * composed outside AppTheme therefore gets these placeholders rather than an error.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Unspecified colours stand in until AppTheme provides a real scheme.
 */
val LocalAppColorScheme = staticCompositionLocalOf {
    AppColorScheme(
        background = Color.Unspecified,
        onBackground = Color.Unspecified,
        primary = Color.Unspecified,
        onPrimary = Color.Unspecified,
        secondary = Color.Unspecified,
        onSecondary = Color.Unspecified
    )
}

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(
        primaryRegular = TextStyle.Default,
        primarySemiBold = TextStyle.Default,
        primaryExtraBold = TextStyle.Default,
        secondaryRegular = TextStyle.Default,
        secondarySemiBold = TextStyle.Default,
        secondaryExtraBold = TextStyle.Default,
    )
}
val LocalAppShape = staticCompositionLocalOf {
    AppShape(
        container = RectangleShape,
        button = RectangleShape
    )
}

val LocalAppSize = staticCompositionLocalOf {
    AppSize(
        large = Dp.Unspecified,
        medium = Dp.Unspecified,
        normal = Dp.Unspecified,
        small = Dp.Unspecified
    )
}
